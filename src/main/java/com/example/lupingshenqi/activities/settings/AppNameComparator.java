/*
 * Orders apps by name with the collator it is given, with the result reduced to -1, 0 or 1.
 * AppListSorter sorts with it before sorting by pinyin letter, and since Collections.sort is
 * stable, apps whose letters compare equal keep this order.
 */
package com.example.lupingshenqi.activities.settings;

import com.example.lupingshenqi.utils.struct.AppInfo;

import java.text.Collator;
import java.util.Comparator;

final class AppNameComparator implements Comparator {
	
	private final Collator collator;
	AppNameComparator(AppListSorter appListSorter, Collator collator) {
		this.collator = collator;
	}
	@Override
	public final int compare(Object a,Object b) {
		AppInfo o1 = (AppInfo) a,o2 = (AppInfo) b;
		return collator.compare(o1.apkName, o2.apkName) > 0 ? 1 : collator.compare(o1.apkName, o2.apkName) < 0 ? -1 : 0;
	}
}
