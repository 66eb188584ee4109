package com.example.lupingshenqi.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Shows toasts at once, or posts them to a handler's thread. A null handler posts to the main
 * thread.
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
		if (handler == null) {
			handler = new Handler(Looper.getMainLooper());
		}
		handler.postDelayed(new ToastTask(context, text, duration), delayMillis);
	}
}
