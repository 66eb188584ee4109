/*
 * Row button handler that asks the adapter's listener to delete its bound screenshot. Unlike the
 * open handler, it leaves the options panel as it is, and it does nothing after release.
 */
package com.example.lupingshenqi.adapters;

import android.view.View;

import com.example.lupingshenqi.bean.UserScreenshotsBean;

final class ScreenshotRemoveClickListener implements View.OnClickListener {
	private final UserScreenshotsBean bean;
	private ScreenshotAdapter adapter;

	ScreenshotRemoveClickListener(ScreenshotAdapter adapter,
			UserScreenshotsBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	public final void onClick(View v) {
		if (adapter.listener != null)
			adapter.listener.onScreenshotDelete(bean);
	}

}
