/*
 * Callback run by ContextCallbackRegistry.release when the Context it was registered under is
 * released.
 */
package com.example.lupingshenqi.observer;

public interface ContextCallback {
	public void release();
}
