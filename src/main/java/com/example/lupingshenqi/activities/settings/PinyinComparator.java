/*
 * Orders apps by the pinyin first letter of their names.
 */
package com.example.lupingshenqi.activities.settings;

import com.example.lupingshenqi.utils.PinyinData;
import com.example.lupingshenqi.utils.StrUtils;
import com.example.lupingshenqi.utils.struct.AppInfo;

import java.util.Comparator;

final class PinyinComparator implements Comparator {
	
	PinyinComparator(AppListSorter appListSorter) {
		
	}
	
	@Override
	public final int compare(Object a, Object b) {
		AppInfo o1 = (AppInfo) a,o2 = (AppInfo) b;
		String py1 = "" + PinyinData.findFirstLetter(o1.apkName);
		String py2 = "" + PinyinData.findFirstLetter(o2.apkName);
		int result = 1;
		// Names with no first letter come before the others and are equal among themselves.
		if (StrUtils.isStringEmpty(py2) || StrUtils.isStringEmpty(py1)) {
			return py1.compareTo(py2);
		}
		// When both letters are A to Z they compare as strings, so B before D gives a negative
		// result. When only the second is A to Z, the first app goes ahead with -1. When the
		// second is not A to Z, the result stays 1.
		String initial2 = py2.substring(0, 1);
		//是不是英文字母
		if (StrUtils.isStringEmpty(initial2) || initial2.matches("[A-Z]")) {
			String initial1 = py1.substring(0, 1);
			if (StrUtils.isStringEmpty(initial1) || initial1.matches("[A-Z]")) {
				result = py1.compareTo(py2);
			} else {
				result = -1;
			}
		}
		return result;
	}
}
