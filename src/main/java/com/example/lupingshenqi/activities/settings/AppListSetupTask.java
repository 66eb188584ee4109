/*
 * Runs when AppListSorter posts it through the activity handler, after appInfos and
 * letterPositions are filled. It builds the adapter, wires the scroll and letter-bar listeners if
 * their views exist, then hides the loading indicator.
 */
package com.example.lupingshenqi.activities.settings;

final class AppListSetupTask implements Runnable {
	AppListSorter sorter;
	AppListSetupTask(AppListSorter sorter) {
		this.sorter = sorter;
	}
	@Override
	public final void run() {
		// The adapter must exist before the listeners are attached, because both listeners read
		// activity.appAdapter.
		sorter.activity.appAdapter = new AppListAdapter(sorter.activity);
		if (sorter.activity.appListView != null) {
			sorter.activity.appListView.setAdapter(sorter.activity.appAdapter);
			sorter.activity.appListView.setOnScrollListener(new LetterScrollListener(this));
		}
		if (sorter.activity.letterListView != null) {
			sorter.activity.letterListView.setOnTouchingLetterChangedListener(new LetterSelectListener(this));
		}
		sorter.activity.hideLoading();
	}
}
