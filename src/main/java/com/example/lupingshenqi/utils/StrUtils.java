package com.example.lupingshenqi.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * String checks and splitting.
 */
public final class StrUtils {

	/**
	 * True for null and for "".
	 */
	public static boolean isStringEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/**
	 * Splits str at each separator, taken literally. With keepEmpty false, empty pieces are
	 * dropped: "a,,b," gives [a, b]. A null or empty str gives an empty list.
	 */
	public static List<String> splitStr(String str, String separator, boolean keepEmpty) {
		List<String> list = new ArrayList<String>();
		if (isStringEmpty(str)) {
			return list;
		}
		int start = 0;
		while (true) {
			int end = str.indexOf(separator, start);
			String piece = end < 0 ? str.substring(start) : str.substring(start, end);
			if (keepEmpty || piece.length() > 0) {
				list.add(piece);
			}
			if (end < 0) {
				break;
			}
			start = end + separator.length();
		}
		return list;
	}
}
