/*
 * Debug logging under the "RootManager" tag, plus a counter handing out command ids 1, 2, 3 and so
 * on. The counter is a plain static int that is never reset.
 */
package com.example.lupingshenqi.root;

import android.util.Log;

public final class RootLog {
	private static int commandCount = 0;
	
	public static int nextCommandId(){
		commandCount++;
		Log.d("RootManager" ,"Return a command id "+commandCount);
		return commandCount;
	}
	
	public static void logMessage(String msg){
		Log.d("RootManager" , msg);
	}
	
	public static void logTagged(String tag ,String msg){
		Log.d("RootManager::"+tag , msg);
	}

}
