package com.example.lupingshenqi.root;

/**
 * Command lines for the root shell. The shell hands each output line to onLine and calls onFinished
 * once the lines have all run.
 */
public abstract class RootCommand {
	final String[] commands;

	RootCommand(String... commands) {
		this.commands = commands;
	}

	public abstract void onLine(String line);

	public abstract void onFinished();
}
