/*
 * Lazily created singleton that runs commands in a root shell and checks whether root access is
 * available. execute wraps one command in an OutputCollectingCommand, waits for it, and builds a
 * Result, mapping each exception type to a failure status. Root checks run "id" through
 * UidCheckCommand, which sets the shared static rootGranted flag. requestRoot caches the answer,
 * and once root is granted it repeats the check only when the last one is over ten minutes old.
 */
package com.example.lupingshenqi.root;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public class RootManager {
	private static RootManager instance;
	
	
	private static final String TAG = RootManager.class.getName(); 
	/**
	 * Written by UidCheckCommand.onLine and read by runIdCheck, which resets it to false before
	 * each check.
	 */
	static boolean rootGranted = false;
	
	/**
	 * Last result of requestRoot. It is paired with lastCheckTime, which stays -1 until the first
	 * check.
	 */
	private boolean hasGiven;
	private long lastCheckTime;
	
	private RootManager(){
		this.hasGiven = false;
		this.lastCheckTime = -1l;
	}
	
	public static synchronized RootManager getInstance(){
		if(instance == null){
			instance = new RootManager();
		}
		return instance;
	}
	
	// Runs "id" in the root shell; rootGranted is set when the output reports uid=0
	private boolean runIdCheck(){
		try{
			// Cleared first so a value from an earlier check cannot carry into this one.
			rootGranted = false;
			UidCheckCommand cmd = new UidCheckCommand(this, "id");
			Shell.open().add(cmd).waitForFinish();
			return rootGranted;
		}catch(InterruptedException e){
			e.printStackTrace();
		}catch(IOException e){
			e.printStackTrace();
		}catch(TimeoutException e){
			e.printStackTrace();
		}catch(RootException e){
			e.printStackTrace();
		}
		return false;
	}
	
	
	/**
	 * Empty or null input yields FAILED without opening a shell. Otherwise the collected output
	 * becomes the message on success, and an exception overrides it. Interrupt, I/O error, timeout
	 * and RootException give interrupted, command failed, timeout and denied.
	 */
	public final Result execute(String shellCmd) {
		CommandResultBuilder builder = new CommandResultBuilder();
		 if (TextUtils.isEmpty(shellCmd)) {
           return builder.setFailed().build();
		 }else{
			StringBuilder stringBuilder = new StringBuilder();
			OutputCollectingCommand cmd = new OutputCollectingCommand(this,
					new String[] { shellCmd }, stringBuilder, builder);
			try {
				Shell.open().add(cmd).waitForFinish();
			} catch (InterruptedException e) {
				e.printStackTrace();
				builder.setInterrupted();
			}catch(IOException e){
				e.printStackTrace();
				builder.setCommandFailed();
			}catch(TimeoutException e){
				e.printStackTrace();
				builder.setTimeout();
			}catch(RootException e){
				e.printStackTrace();
				builder.setDenied();
			}
			return builder.build();
		 }
	 }
	
	
	// Re-checks root access when it was not granted yet or the last check is older than ten minutes
	public final boolean requestRoot(){
		// While root is not granted, every call runs the check again.
		if(!this.hasGiven){
			Log.v(TAG, "hasGiven false, before accessroot");
			this.hasGiven = runIdCheck();
			Log.v(TAG, "hasGiven false, after accessroot");
			this.lastCheckTime = System.currentTimeMillis();
			return this.hasGiven;
		}else{
			Log.v(TAG, "hasGiven true, condition before");
			// 10*60*1000 ms is 600000, ten minutes. Example: root granted at t=0; a call at five
			// minutes returns the cached true, and one at eleven minutes runs the check again.
			if(lastCheckTime < 0 || System.currentTimeMillis() - lastCheckTime > 10*60*1000l){
				Log.v(TAG, "hasGiven true, after condition,before accessroot");
				this.hasGiven = runIdCheck();
				Log.v(TAG, "hasGiven true, after condition,after accessroot");
				this.lastCheckTime = System.currentTimeMillis();
			} 
			return this.hasGiven;
		}
	}
	
	/**
	 * Always runs a fresh check and leaves hasGiven and lastCheckTime untouched.
	 */
	public final boolean checkRoot(){
		return runIdCheck();
	}
	
}
