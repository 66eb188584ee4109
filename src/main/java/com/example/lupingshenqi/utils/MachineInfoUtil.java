/*
 * Keeps the Android SDK level in one shared instance, created lazily and read when that instance
 * is first made.
 */
package com.example.lupingshenqi.utils;

import android.content.Context;
import android.os.Build;

/**
 * Facts about the device, read once.
 */
public final class MachineInfoUtil {
	private static MachineInfoUtil instance;

	public final int SDK_VERSION;

	private MachineInfoUtil() {
		SDK_VERSION = Build.VERSION.SDK_INT;
	}

	/**
	 * Synchronized, so first calls from several threads at once still create only one instance.
	 */
	public static synchronized MachineInfoUtil getInstance(Context context) {
		if (instance == null) {
			instance = new MachineInfoUtil();
		}
		return instance;
	}
}
