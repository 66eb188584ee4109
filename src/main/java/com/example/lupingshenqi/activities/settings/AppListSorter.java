package com.example.lupingshenqi.activities.settings;

import com.example.lupingshenqi.activities.base.ActivityHandler;
import com.example.lupingshenqi.utils.CommonHelper;
import com.example.lupingshenqi.utils.PinyinData;
import com.example.lupingshenqi.utils.StrUtils;
import com.example.lupingshenqi.utils.struct.AppInfo;

import java.text.Collator;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

/**
 * 应用列表排序任务
 */
final class AppListSorter implements Runnable {
	/**
	 * Loads the installed apps, sorts them, builds the letter index, then posts the UI setup to
	 * the activity's handler.
	 */
	final AutoStartActivity activity;
	AppListSorter(AutoStartActivity activity) {
		this.activity = activity;
	}
	@SuppressWarnings("unchecked")
	@Override
	public final void run() {
		activity.appInfos = CommonHelper.getInstalledPackageList(activity);
		//按A-Z排序
		Collator collator = Collator.getInstance(Locale.CHINA);
		// First sorted by name with a Chinese-locale Collator. Collections.sort is stable, so
		// within each pinyin letter the apps keep this name order.
		Collections.sort(activity.appInfos,new AppNameComparator(this,collator));
		
		//按拼音首字母A-Z排序
		Collections.sort(activity.appInfos,new PinyinComparator(this));
		
		//将相同的首字母对应的位置放入集合
		activity.letterPositions = new HashMap<String,Integer>();
		int size = activity.appInfos.size();
		// Maps each first letter to the index of its first app. Only the first occurrence is kept:
		// if apps 0 to 2 start with "A", the entry is "A" -> 0. Names with no letter go under "#".
		for (int i = 0; i < size; i++) {
			//汉字对应的拼音字母
			String letter = "" + PinyinData.findFirstLetter(activity.appInfos.get(i).apkName);
			if (StrUtils.isStringEmpty(letter)) {
				letter = "#";
			}
			if (!activity.letterPositions.containsKey(letter)) {
				activity.letterPositions.put(letter, i);
			}
		}
		// UI setup is posted through the handler. With no handler the list is never filled. The
		// field is read once, since onDestroy clears it on the main thread.
		ActivityHandler handler = activity.mHandler;
		if (handler != null) {
			handler.post(new AppListSetupTask(this));
		}
	}
}
