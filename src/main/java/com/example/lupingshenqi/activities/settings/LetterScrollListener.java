/*
 * Keeps the letter index bar in step with scrolling. On each scroll event it takes the first
 * visible app and finds its pinyin first letter. It highlights that letter when it differs from
 * the last one stored in letterKey.
 */
package com.example.lupingshenqi.activities.settings;

import android.widget.AbsListView;

import com.example.lupingshenqi.utils.PinyinData;
import com.example.lupingshenqi.utils.StrUtils;
import com.example.lupingshenqi.utils.struct.AppInfo;

final class LetterScrollListener implements AbsListView.OnScrollListener {

	private AppListSetupTask setupTask;
	
	LetterScrollListener(AppListSetupTask setupTask) {
		this.setupTask = setupTask;
	}

	@Override
	public final void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		// The guard skips an empty list, where getItem would have no row to return.
		if (setupTask.sorter.activity.appAdapter.getCount() > 0) {
			AppInfo item = (AppInfo) setupTask.sorter.activity.appAdapter.getItem(firstVisibleItem);
			if (item != null) {
				String letter = "" + PinyinData.findFirstLetter(item.apkName);
				if (!StrUtils.isStringEmpty(letter)) {
					// Comparing with letterKey means the bar changes only when scrolling crosses
					// into another letter's section, not on every scroll event.
					boolean letterChanged = !letter.equals(setupTask.sorter.activity.letterKey);
					if (letterChanged) {
						setupTask.sorter.activity.letterListView.changeChosenLetter(letter);
					}
					//更新字母键
					setupTask.sorter.activity.letterKey = letter;
				}
			}
		}
	}

	/**
	 * Scroll state changes are ignored, because the letter is updated from onScroll alone.
	 */
	@Override
	public final void onScrollStateChanged(AbsListView view, int scrollState) {
	}

}
