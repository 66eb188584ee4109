/*
 * Row button handler that passes its bound video to the listener's dub callback and then closes
 * the open options panel. Nothing happens if no listener is set.
 */
package com.example.lupingshenqi.adapters;

import android.view.View;

import com.example.lupingshenqi.bean.VideoLocalBean;

final class VideoDubClickListener implements View.OnClickListener {
	private final VideoLocalBean bean;
	private VideoAdapter adapter;

	VideoDubClickListener(VideoAdapter adapter, VideoLocalBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public final void onClick(View v) {
		if (adapter.listener != null) {
			adapter.listener.dub(bean);
			adapter.dismissPopup();
		}
	}
}
