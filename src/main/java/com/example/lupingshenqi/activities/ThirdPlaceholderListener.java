package com.example.lupingshenqi.activities;

import android.view.View;

/**
 * Ignores the activity, and clicking the third option does nothing.
 */
final class ThirdPlaceholderListener implements View.OnClickListener {
	ThirdPlaceholderListener(ScreenshotActivity activity) {
	}

	@Override
	public final void onClick(View v) {
	}
}
