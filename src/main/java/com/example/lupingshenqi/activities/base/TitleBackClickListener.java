/*
 * Click listener for a fragment screen's title bar button that calls the activity's onBackClick,
 * which finishes it unless overridden.
 */
package com.example.lupingshenqi.activities.base;

import android.view.View;

final class TitleBackClickListener implements View.OnClickListener {
	private BaseFragmentTitleActivity activity;
	
	TitleBackClickListener(BaseFragmentTitleActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.onBackClick();
	}
}
