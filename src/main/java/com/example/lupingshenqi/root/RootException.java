/*
 * Checked exception raised during root shell use; RootManager maps it to a denied result.
 */
package com.example.lupingshenqi.root;

public final class RootException extends Exception {
	public RootException(String message){
		super(message);
	}
	
}
