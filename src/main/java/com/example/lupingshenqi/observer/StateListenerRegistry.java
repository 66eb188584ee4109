/*
 * Lazily created singleton list of StateListeners without duplicates. notifyStart and notifyStop
 * call every registered listener in registration order. Unlike finish notification, listeners stay
 * registered until removeListener is called.
 */
package com.example.lupingshenqi.observer;

import java.util.ArrayList;
import java.util.List;

public final class StateListenerRegistry {
	private static StateListenerRegistry instance = null;
	private static Object lock = new Object();
	private List listeners;

	private StateListenerRegistry() {
		listeners = new ArrayList();
	}

	public static StateListenerRegistry getInstance() {
		if (instance == null)
			synchronized (lock) {
				if (instance == null)
					instance = new StateListenerRegistry();
			}
		return instance;
	}

	public final void addListener(StateListener statelistener) {
		if (!listeners.contains(statelistener))
			listeners.add(statelistener);
	}

	public final void notifyStart() {
		// A listener that throws is logged and the loop moves on to the next one.
		for (int i = 0; i < listeners.size(); i++)
			try {
				((StateListener) listeners.get(i)).onStart();
			} catch (Exception ex) {
				ex.printStackTrace();
			}

	}

	public final void removeListener(StateListener statelistener) {
		listeners.remove(statelistener);
	}

	public final void notifyStop() {
		for (int i = 0; i < listeners.size(); i++)
			try {
				((StateListener) listeners.get(i)).onStop();
			} catch (Exception ex) {
				ex.printStackTrace();
			}

	}
}
