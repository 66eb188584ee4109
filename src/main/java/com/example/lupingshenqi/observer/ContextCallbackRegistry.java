/*
 * Maps each Context to the ContextCallbacks registered for it, in a lazily created singleton.
 * register adds a callback under a context and skips duplicates. release later runs all of that
 * context's callbacks, newest first, then forgets the context, so each registration fires at most
 * once.
 */
package com.example.lupingshenqi.observer;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ContextCallbackRegistry {
	private static ContextCallbackRegistry instance = null;
	private static Object lock = new Object();
	private HashMap contextToCallbacks;
	private ContextCallbackRegistry() {
		contextToCallbacks = new HashMap();
	}

	public static ContextCallbackRegistry getInstance() {
		if (instance == null)
			synchronized (lock) {
				if (instance == null)
					instance = new ContextCallbackRegistry();
			}
		return instance;
	}

	/**
	 * Iterates from the end so the last registered callback runs first. A callback that throws is
	 * logged and the rest still run. For a context with nothing registered, only the map removal
	 * happens.
	 */
	public final void release(Context context) {
		List list = (List) contextToCallbacks.get(context);
		if (list != null) {
			for (int i = list.size() - 1; i >= 0; i--)
				try {
					((ContextCallback) list.get(i)).release();
				} catch (Exception ex) {
					ex.printStackTrace();
				}

			list.clear();
		}
		contextToCallbacks.remove(context);
	}

	/**
	 * The list for a context is created on its first registration.
	 */
	public final void register(Context context, ContextCallback contextcallback) {
		List list = (List) contextToCallbacks.get(context);
		if (list == null) {
			list = new ArrayList();
			contextToCallbacks.put(context, list);
		}
		if (!list.contains(contextcallback))
			list.add(contextcallback);
	}

}
