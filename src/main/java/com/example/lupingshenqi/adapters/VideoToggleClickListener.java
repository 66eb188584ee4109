/*
 * Toggles a video row's options panel with the same selection logic as the screenshot toggle, then
 * reports the row to the listener.
 */
package com.example.lupingshenqi.adapters;

import android.view.View;

final class VideoToggleClickListener implements View.OnClickListener {

	private final View anchorView;
	private final int position;
	private VideoAdapter adapter;

	VideoToggleClickListener(VideoAdapter adapter, View anchorView, int position) {
		this.adapter = adapter;
		this.anchorView = anchorView;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		// When nothing is selected this row is adopted, so the first click falls into the
		// equal-position branch and its hidden panel is opened.
		if (adapter.selectedPosition == -1) {
			adapter.selectedView = anchorView;
			adapter.selectedPosition = position;
		}
		if (adapter.selectedPosition != position) {
			adapter.selectedView.setVisibility(View.GONE);
			adapter.selectedPosition = position;
		} else {
			if (adapter.selectedView.isShown()) {
				adapter.selectedPosition = -1;
				adapter.selectedView.setVisibility(View.GONE);
				return;
			}
		}

		adapter.selectedView = anchorView;
		adapter.selectedView.setVisibility(View.VISIBLE);

		// Reached only after a panel was opened; closing a panel returns early without notifying
		// the listener.
		if (adapter.listener != null)
			adapter.listener.onItemClick(position);

	}
}
