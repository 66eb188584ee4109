/*
 * Click listener for a titled screen's bar button that calls closeScreen, which finishes the
 * activity unless overridden.
 */
package com.example.lupingshenqi.activities.base;

import android.view.View;

final class TitleFinishClickListener implements View.OnClickListener {
	private BaseTitleActivity activity;
	
	TitleFinishClickListener(BaseTitleActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.closeScreen();
	}
}
