package com.example.lupingshenqi.root;

final class OutputCollectingCommand extends RootCommand{
	private final CommandResultBuilder resultBuilder;
	private final StringBuilder output;
	
	OutputCollectingCommand(RootManager rootManager, String[] paramArray,
			StringBuilder paramStringBuilder,
			CommandResultBuilder paramCommandResultBuilder) {
		super(paramArray);
		this.output = paramStringBuilder;
		this.resultBuilder = paramCommandResultBuilder;
	}
	
	@Override
	public final void onFinished() {
	    // The collected output becomes the CUSTOM message, unless execute later records a failure.
	    this.resultBuilder.setCustomMessage(this.output.toString());
	}

	@Override
	public final void onLine(String paramString) {
	    StringBuilder localStringBuilder = this.output;
	    // A null line becomes "null". Every line ends with "\n", so lines "a" and "b" give
	    // "a\nb\n".
	    String str = String.valueOf(paramString);
	    localStringBuilder.append(str + "\n");
	}

	
}
