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
			// An IOException is only logged, so run() still returns normally.
			Shell.access$3800(this.shell);
		}catch(IOException e){
			RootLog.logMessage(e.getMessage());
		}
	}

}
