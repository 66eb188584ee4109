package com.example.lupingshenqi.utils;

import java.io.UnsupportedEncodingException;

/**
 * First letters for the A-Z index of app names. Chinese characters are looked up by their GB2312
 * code: the common characters (codes 1601 to 5589) are laid out in pinyin order, so a table of the
 * code where each initial starts is enough. Rarer characters have no letter.
 */
public final class PinyinData {

	private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";
	/**
	 * Start code of each letter in LETTERS, plus the end of the pinyin-ordered part.
	 */
	private static final int[] STARTS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106, 3212, 3472,
			3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};

	/**
	 * The upper-case first letter of name: "qq" gives "Q", "微信" gives "W". Names that start with
	 * anything else, and empty names, give "".
	 */
	public static String findFirstLetter(String name) {
		if (name == null || name.length() == 0) {
			return "";
		}
		char c = name.charAt(0);
		if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
			return String.valueOf(Character.toUpperCase(c));
		}
		try {
			byte[] bytes = String.valueOf(c).getBytes("GB2312");
			if (bytes.length == 2) {
				int code = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
				for (int i = 0; i < LETTERS.length(); i++) {
					if (code >= STARTS[i] && code < STARTS[i + 1]) {
						return String.valueOf(LETTERS.charAt(i));
					}
				}
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return "";
	}
}
