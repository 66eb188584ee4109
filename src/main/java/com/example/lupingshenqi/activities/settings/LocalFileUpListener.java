/*
 * Closes the local file screen through closeScreen, the same call made after a directory is saved.
 */
package com.example.lupingshenqi.activities.settings;

import android.view.View;

final class LocalFileUpListener implements View.OnClickListener {
	private LocalFileActivity activity;
	LocalFileUpListener(LocalFileActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onClick(View v) {
		this.activity.closeScreen();
	}
}
