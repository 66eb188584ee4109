/*
 * Root command used by RootManager's check. Any output line containing "uid=0", compared in lower
 * case, sets RootManager.rootGranted to true. Lines without it leave the flag as it was, and
 * finishing does nothing.
 */
package com.example.lupingshenqi.root;

final class UidCheckCommand extends RootCommand {
	UidCheckCommand(RootManager rootManager, String... command){
		super(command);
	}

	@Override
	public final void onLine(String lineInfo) {
		if (lineInfo != null && lineInfo.toLowerCase().contains("uid=0")) {
			RootManager.rootGranted = true;
		}
	}

	@Override
	public final void onFinished() {
	}

}
