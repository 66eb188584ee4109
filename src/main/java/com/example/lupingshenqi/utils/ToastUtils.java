package com.example.lupingshenqi.utils;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

/**
 * Shows toasts at once, or posts them to a handler's thread. A posted toast goes through a handler
 * of its own, so clearing the given handler's messages does not drop it.
 */
public final class ToastUtils {

	public static void showToast(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}

	public static void showLongToast(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
	}

	public static void showLongToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_LONG).show();
	}

	public static void postToast(Handler handler, Context context, String text, int duration) {
		postToast(handler, context, text, duration, 0L);
	}

	public static void postToast(Handler handler, Context context, String text, int duration, long delayMillis) {
		new Handler(handler.getLooper()).postDelayed(new ToastTask(context, text, duration), delayMillis);
	}
}
