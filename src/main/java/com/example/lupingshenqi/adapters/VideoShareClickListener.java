/*
 * Row button handler that forwards its bound video to the listener's share callback without
 * closing the options panel. With no listener set, the click is ignored.
 */
package com.example.lupingshenqi.adapters;

import android.view.View;

import com.example.lupingshenqi.bean.VideoLocalBean;

final class VideoShareClickListener implements View.OnClickListener {
	private final VideoLocalBean bean;
	private VideoAdapter adapter;

	VideoShareClickListener(VideoAdapter adapter, VideoLocalBean bean) {
		this.adapter = adapter;
		this.bean = bean;
	}

	@Override
	public final void onClick(View v) {
		if (adapter.listener != null) {
			adapter.listener.share(bean);
		}
	}
}
