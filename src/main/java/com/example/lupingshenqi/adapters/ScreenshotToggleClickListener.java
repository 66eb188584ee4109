/*
 * Opens or closes one row's options panel, using the adapter's selectedPosition and selectedView
 * as a single shared selection.
 */
package com.example.lupingshenqi.adapters;

import android.view.View;

final class ScreenshotToggleClickListener implements View.OnClickListener {

	private final View anchorView;
	private final int position;
	private ScreenshotAdapter adapter;

	ScreenshotToggleClickListener(ScreenshotAdapter adapter, View anchorView,
			int position) {
		this.adapter = adapter;
		this.anchorView = anchorView;
		this.position = position;
	}

	@Override
	public final void onClick(View v) {
		// When nothing is selected, this row is adopted first, so the branches below treat the
		// click as a toggle of its own panel.
		if (adapter.selectedPosition == -1) {
			adapter.selectedView = anchorView;
			adapter.selectedPosition = position;
		}
		if (adapter.selectedPosition != position) {
			adapter.selectedView.setVisibility(View.GONE);
			adapter.selectedPosition = position;
		} else {
			// Example: the first click on row 2 opens its panel; a second click finds the panel
			// shown, hides it and resets the selection to -1.
			if (adapter.selectedView.isShown()) {
				adapter.selectedPosition = -1;
				adapter.selectedView.setVisibility(View.GONE);
				return;
			}
		}
		adapter.selectedView = anchorView;
		adapter.selectedView.setVisibility(View.VISIBLE);
	}

}
