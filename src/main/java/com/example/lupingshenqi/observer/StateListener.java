/*
 * Receives the start and stop notifications broadcast by StateListenerRegistry.
 */
package com.example.lupingshenqi.observer;

public interface StateListener {
	public void onStart();
	public void onStop();
}
