package com.example.lupingshenqi.root;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.concurrent.TimeoutException;

/**
 * One "su" process, found through the PATH, that runs one command. An end mark echoed after the
 * command lines tells the command finished; a shell that ends before the mark was refused root.
 */
public final class Shell {
	private static final String END_MARK = "-root-command-end-";
	private static final long TIMEOUT = 20 * 1000L;

	private final Process process;
	private RootCommand command;
	private boolean finished = false;
	private boolean closed = false;

	private Shell() throws IOException {
		this.process = new ProcessBuilder("su").redirectErrorStream(true).start();
	}

	public static Shell open() throws IOException {
		return new Shell();
	}

	/**
	 * Writes the command lines, the end mark and "exit" to the shell. Output is read on a
	 * ShellRunnable thread.
	 */
	public final Shell add(RootCommand command) throws IOException {
		this.command = command;
		new Thread(new ShellRunnable(this)).start();
		OutputStreamWriter writer = new OutputStreamWriter(process.getOutputStream());
		for (String line : command.commands) {
			writer.write(line + "\n");
		}
		writer.write("echo " + END_MARK + "\nexit\n");
		writer.flush();
		return this;
	}

	public final synchronized void waitForFinish() throws InterruptedException, TimeoutException, RootException {
		long end = System.currentTimeMillis() + TIMEOUT;
		while (!finished) {
			if (closed) {
				throw new RootException("Root access denied");
			}
			long left = end - System.currentTimeMillis();
			if (left <= 0) {
				process.destroy();
				throw new TimeoutException("Root command did not finish in " + TIMEOUT + " ms");
			}
			wait(left);
		}
	}

	/**
	 * Run by ShellRunnable: hands every line before the end mark to the command, until the shell
	 * ends.
	 */
	final void readOutput() throws IOException {
		BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
		try {
			String line;
			while ((line = reader.readLine()) != null) {
				if (line.equals(END_MARK)) {
					command.onFinished();
					synchronized (this) {
						finished = true;
						notifyAll();
					}
				} else {
					command.onLine(line);
				}
			}
		} finally {
			synchronized (this) {
				closed = true;
				notifyAll();
			}
		}
	}
}
