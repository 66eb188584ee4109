/*
 * Row button handler that passes its bound screenshot to the adapter's listener to be opened, then
 * closes the open options panel. It does nothing once release has cleared the listener.
 */
package com.example.lupingshenqi.adapters;

import android.view.View;

import com.example.lupingshenqi.bean.UserScreenshotsBean;

final class ScreenshotOpenClickListener implements View.OnClickListener {

	private final UserScreenshotsBean bean;
	private ScreenshotAdapter adapter;

	ScreenshotOpenClickListener(ScreenshotAdapter adapter,
			UserScreenshotsBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	public final void onClick(View v) {
		if (adapter.listener != null) {
			adapter.listener.onScreenshotOpen(bean);
			adapter.dismissPopup();
		}
	}

}
