/*
 * Carries what a root command returned: the output or failure text and a status code. ResultEnum
 * pairs each status code with a default message, and CUSTOM has an empty one to be filled in.
 */
package com.example.lupingshenqi.root;

/**
 * Outcome of RootManager.execute, made by CommandResultBuilder.
 */
public final class Result {
	/** The command's output, or the text of its failure. */
	public String message;
	public int statusCode;

	Result(byte flag) {
	}

	public enum ResultEnum {
		CUSTOM(0, ""),
		FAILED(1, "Failed"),
		RUNCOMMAND_FAILED(2, "Run command failed"),
		RUNCOMMAND_FAILED_TIMEOUT(3, "Run command timeout"),
		RUNCOMMAND_FAILED_INTERRUPTED(4, "Run command interrupted"),
		RUNCOMMAND_FAILED_DENIED(5, "Root access denied");

		private final int statusCode;
		private String message;

		ResultEnum(int statusCode, String message) {
			this.statusCode = statusCode;
			this.message = message;
		}

		/**
		 * This changes the text on the shared constant itself, so every later reader of that
		 * constant sees the new message until it is set again.
		 */
		public void setCustomMessage(String message) {
			this.message = message;
		}

		public String getMessage() {
			return message;
		}

		public int getStatusCode() {
			return statusCode;
		}
	}
}
