/*
 * Validates mobile numbers and blank strings; both methods accept null.
 */
package com.valrarix.fifth.util;

/**
 * 字符串校验
 */
public class StringUtils {

	/**
	 * 手机号：1 开头，第二位 3-9，共 11 位数字
	 */
	public static boolean isMobileNO(String mobiles) {
		// Example: "13800000000" matches, "12800000000" fails on the second digit.
		return mobiles != null && mobiles.matches("1[3-9]\\d{9}");
	}

	/**
	 * null、空串或只有空白
	 */
	public static boolean isBlank(String str) {
		return str == null || str.trim().length() == 0;
	}
}
