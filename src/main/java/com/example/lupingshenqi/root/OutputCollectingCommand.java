/*
 * Root command that gathers every output line into a shared StringBuilder, adding a newline after
 * each. On completion it passes the whole text to the CommandResultBuilder as a custom message.
 * RootManager.execute builds its Result from that message.
 */
package com.example.lupingshenqi.root;

final class OutputCollectingCommand extends RootCommand{
	private final CommandResultBuilder resultBuilder;
	private final StringBuilder output;
	
	OutputCollectingCommand(RootManager rootManager, String[] commands,
			StringBuilder output,
			CommandResultBuilder resultBuilder) {
		super(commands);
		this.output = output;
		this.resultBuilder = resultBuilder;
	}
	
	@Override
	public final void onFinished() {
	    this.resultBuilder.setCustomMessage(this.output.toString());
	}

	@Override
	public final void onLine(String line) {
	    // String.valueOf turns a null line into the text "null".
	    this.output.append(String.valueOf(line) + "\n");
	}

	
}
