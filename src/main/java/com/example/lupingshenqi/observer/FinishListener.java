/*
 * Callback run by FinishListenerRegistry.notifyFinish, after which the listener is no longer
 * registered.
 */
package com.example.lupingshenqi.observer;

public interface FinishListener {

	public void finish();
}
