/*
 * Jumps the list to the first app under the letter touched on the index bar.
 */
package com.example.lupingshenqi.activities.settings;

import com.example.lupingshenqi.views.LetterChangeListener;

final class LetterSelectListener implements LetterChangeListener {
	
	private AppListSetupTask setupTask;
	
	LetterSelectListener(AppListSetupTask setupTask) {
		this.setupTask = setupTask;
	}
	
	@Override
	public final void onLetterChanged(String letter) {
		int position = setupTask.sorter.activity.appAdapter.getPositionForLetter(letter);
		// A letter with no apps returns -1 and leaves the list where it is.
		if (position != -1) {
			// Header rows are added to the index, so with one header, position 3 selects row 4.
			setupTask.sorter.activity.appListView.setSelection(position + setupTask.sorter.activity.appListView.getHeaderViewsCount());
		}
	}
}
