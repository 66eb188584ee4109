/*
 * Click listener that closes the screenshot activity it was built with by calling its finish
 * method.
 */
package com.example.lupingshenqi.activities;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {
	private ScreenshotActivity activity;
	
	FinishClickListener(ScreenshotActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.finish();
	}
}
