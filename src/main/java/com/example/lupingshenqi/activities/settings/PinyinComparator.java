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
		int  pos =  1;
		// Names with no first letter come before the others and are equal among themselves.
		if (StrUtils.isStringEmpty(py2) || StrUtils.isStringEmpty(py1)) {
			return py1.compareTo(py2);
		}
		String title1 = py2.substring(0, 1);
		//是不是英文字母
		if (StrUtils.isStringEmpty(title1) || title1.matches("[A-Z]")) {
			String title2 = py1.substring(0, 1);
			if (StrUtils.isStringEmpty(title2) || title2.matches("[A-Z]")) {
				pos = py1.compareTo(py2);
			} else {
				pos = -1;
			}
		}
		return pos;
	}
}
