/*
 * Row button handler that forwards its bound video to the listener's play callback. The options
 * panel stays open, and the click does nothing when the listener is null.
 */
package com.example.lupingshenqi.adapters;

import android.view.View;

import com.example.lupingshenqi.bean.VideoLocalBean;

final class VideoPlayClickListener implements View.OnClickListener {
	private final VideoLocalBean bean;
	private VideoAdapter adapter;

	VideoPlayClickListener(VideoAdapter adapter, VideoLocalBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	public final void onClick(View v) {
		if (adapter.listener != null) {
			adapter.listener.play(bean);
		}
	}
}
