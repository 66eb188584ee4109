/*
 * Runnable that calls readOutput on the given Shell and logs the message of any IOException
 * through RootLog instead of throwing.
 */
package com.example.lupingshenqi.root;

import java.io.IOException;

final class ShellRunnable implements Runnable{
	private Shell shell;
	
	ShellRunnable(Shell shell){
		this.shell = shell;
	}

	@Override
	public final void run() {
		try{
			this.shell.readOutput();
		}catch(IOException e){
			RootLog.logMessage(e.getMessage());
		}
	}

}
