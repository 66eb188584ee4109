/*
 * Collects the outcome of a root shell command as one ResultEnum value and turns it into a Result.
 * Each setter overwrites the previous choice, so the last one called wins. build copies that
 * value's message and status code into a new Result.
 */
package com.example.lupingshenqi.root;

import com.example.lupingshenqi.root.Result.ResultEnum;

public final class CommandResultBuilder {
	private Result.ResultEnum resultEnum;
	
	
	
	public CommandResultBuilder(){
		this.resultEnum = null;
	}
	
	
	public final CommandResultBuilder setTimeout(){
		this.resultEnum = ResultEnum.RUNCOMMAND_FAILED_TIMEOUT;
		return this;
	}
	
	/**
	 * Stores the text on the CUSTOM constant, from which build reads it back through getMessage.
	 */
	public final CommandResultBuilder setCustomMessage(String customMessage){
		this.resultEnum = ResultEnum.CUSTOM;
		this.resultEnum.setCustomMessage(customMessage);
		return this;
	}
	
	public final CommandResultBuilder setDenied(){
		this.resultEnum = ResultEnum.RUNCOMMAND_FAILED_DENIED;
		return this;
	}
	
	public final CommandResultBuilder setInterrupted(){
		this.resultEnum = ResultEnum.RUNCOMMAND_FAILED_INTERRUPTED;
		return this;
	}
	
	public final CommandResultBuilder setCommandFailed(){
		this.resultEnum = ResultEnum.RUNCOMMAND_FAILED;
		return this;
	}
	
	public final CommandResultBuilder setFailed(){
		this.resultEnum = ResultEnum.FAILED;
		return this;
	}
	
	public final Result build(){
		// Thrown when no setter ran before build.
		if(resultEnum == null){
			throw new IllegalStateException("Get a empty or null error message during command execution, can not generate result object");
		}
		Result result = new Result((byte) 0);
		result.message = resultEnum.getMessage();
		result.statusCode = resultEnum.getStatusCode();
		return result;
	}
	

}
