package com.example.lupingshenqi.activities;

import android.view.View;

final class ShowPanelListener implements View.OnClickListener {
	private ScreenshotActivity activity;
	
	ShowPanelListener(ScreenshotActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		// Acts only while showButton is visible, so repeated clicks change nothing.
		if (activity.showButton.isShown()) {
			activity.showButton.setVisibility(View.INVISIBLE);
			activity.panelLayout.setVisibility(View.VISIBLE);
			activity.panelState = 1;
		}
	}
}
