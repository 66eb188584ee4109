/*
 * Click handler for the first option row; it ignores its activity argument and does nothing on
 * click.
 */
package com.example.lupingshenqi.activities;

import android.view.View;

final class FirstPlaceholderListener implements View.OnClickListener {
	FirstPlaceholderListener(ScreenshotActivity activity) {
	}

	@Override
	public final void onClick(View v) {
	}
}
