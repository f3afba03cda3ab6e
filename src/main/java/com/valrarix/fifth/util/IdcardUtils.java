/*
 * Checks resident ID numbers of 15 or 18 digits. Both forms need a listed province code and a real
 * birth date from 1900 up to today. The 18-digit form must also match its weighted MOD 11-2 check
 * character; the 15-digit form has none.
 */
package com.valrarix.fifth.util;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 居民身份证号校验（15 位、18 位）
 */
public class IdcardUtils {

	/** 省级行政区代码 */
	private static final List<String> PROVINCES = Arrays.asList("11", "12", "13", "14", "15",
			"21", "22", "23", "31", "32", "33", "34", "35", "36", "37", "41", "42", "43", "44",
			"45", "46", "50", "51", "52", "53", "54", "61", "62", "63", "64", "65", "71", "81",
			"82", "91");
	/** 18 位前 17 位的加权因子 */
	private static final int[] POWER = { 7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2 };
	/** ISO 7064 MOD 11-2 校验码 */
	private static final String CHECK_CODES = "10X98765432";

	public static boolean validateCard(String idCard) {
		// Surrounding spaces are ignored; a null argument throws.
		String card = idCard.trim();
		if (card.matches("\\d{15}")) {
			// The 15-digit form has a 6-digit date at positions 6-11, assumed to be 19xx.
			return PROVINCES.contains(card.substring(0, 2)) && isDate("19" + card.substring(6, 12));
		}
		// The 18-digit form may end in x or X; its 8-digit date is at positions 6-13.
		if (!card.matches("\\d{17}[0-9Xx]") || !PROVINCES.contains(card.substring(0, 2))
				|| !isDate(card.substring(6, 14))) {
			return false;
		}
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (card.charAt(i) - '0') * POWER[i];
		}
		// The sum mod 11 indexes CHECK_CODES: remainder 0 gives '1', 2 gives 'X', 10 gives '2'.
		return CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(card.charAt(17));
	}

	/** yyyyMMdd 是真实存在且不晚于今天的日期 */
	private static boolean isDate(String yyyyMMdd) {
		try {
			SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
			// Strict parsing rejects impossible dates such as 19990230.
			format.setLenient(false);
			Date date = format.parse(yyyyMMdd);
			return Integer.parseInt(yyyyMMdd.substring(0, 4)) >= 1900 && !date.after(new Date());
		} catch (Exception e) {
			return false;
		}
	}
}
