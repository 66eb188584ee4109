package com.example.lupingshenqi.utils;

import android.content.Context;

import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Screen capture below Android 5.0, where an app cannot read the screen itself: the system
 * screencap tool is run through a root shell.
 */
public final class BuildProp {

	/**
	 * Saves the screen as an image at path and returns true when the root shell finished
	 * without error. Without root, or when the shell fails, it returns false.
	 */
	public static boolean captureScreen(Context context, String path) {
		try {
			Process process = Runtime.getRuntime().exec("su");
			DataOutputStream out = new DataOutputStream(process.getOutputStream());
			out.writeBytes("screencap -p " + path + "\n");
			out.writeBytes("exit\n");
			out.flush();
			out.close();
			return process.waitFor() == 0;
		} catch (IOException e) {
			e.printStackTrace();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return false;
	}
}
