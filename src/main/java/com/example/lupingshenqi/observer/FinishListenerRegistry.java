/*
 * Lazily created singleton holding FinishListeners without duplicates. notifyFinish calls every
 * listener in reverse order of registration and then empties the list. Each listener must
 * therefore be added again to hear a later notification.
 */
package com.example.lupingshenqi.observer;

import java.util.ArrayList;
import java.util.List;

public final class FinishListenerRegistry {
	private static FinishListenerRegistry instance = null;
	private static Object lock = new Object();
	private List listeners;

	private FinishListenerRegistry() {
		listeners = new ArrayList();
	}

	public static FinishListenerRegistry getInstance() {
		if (instance == null)
			synchronized (lock) {
				if (instance == null)
					instance = new FinishListenerRegistry();
			}
		return instance;
	}

	public final void addListener(FinishListener finishlistener) {
		// Recreates the list if it is null, so adding always has a list to write to.
		if (listeners == null)
			listeners = new ArrayList();
		if (!listeners.contains(finishlistener))
			listeners.add(finishlistener);
	}

	public final void notifyFinish() {
		if (listeners != null) {
			// Walking backwards lets remove(i) drop the listener just called without shifting the
			// ones still to visit. If finish throws, remove is skipped for that entry, but the
			// clear below still drops it.
			for (int i = listeners.size() - 1; i >= 0; i--)
				try {
					((FinishListener) listeners.get(i)).finish();
					listeners.remove(i);
				} catch (Exception ex) {
					ex.printStackTrace();
				}

			listeners.clear();
		}
	}

	public final void removeListener(FinishListener finishlistener) {
		if (listeners != null)
			listeners.remove(finishlistener);
	}

}
