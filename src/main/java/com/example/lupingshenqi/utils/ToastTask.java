package com.example.lupingshenqi.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows one toast on the thread that runs it. ToastUtils.postToast posts it.
 */
final class ToastTask implements Runnable {
	private final Context context;
	private final String text;
	private final int duration;

	ToastTask(Context context, String text, int duration) {
		this.context = context;
		this.text = text;
		this.duration = duration;
	}

	@Override
	public final void run() {
		Toast.makeText(context, text, duration).show();
	}
}
