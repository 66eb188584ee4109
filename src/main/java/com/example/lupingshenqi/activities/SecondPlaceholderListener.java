package com.example.lupingshenqi.activities;

import android.view.View;

/**
 * Ignores the activity, and clicking the second option does nothing.
 */
final class SecondPlaceholderListener implements View.OnClickListener {
	SecondPlaceholderListener(ScreenshotActivity activity) {
	}

	@Override
	public final void onClick(View v) {
	}
}
