/*
 * Sets TextView text, falling back when a value is missing, and can resize the tail of a text.
 * Every setViewText overload uses isEmpty, so null, blank and the literal "null" all count as
 * missing.
 */
package com.valrarix.fifth.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

/**
 * 控件文字设置
 */
public class WidgetSetting {

	/** null、空白或 "null"（拼接 null 得到的）视为没有内容 */
	private static boolean isEmpty(String text) {
		return text == null || text.trim().length() == 0 || text.trim().equals("null");
	}

	public static void setViewText(TextView tv, String text) {
		setViewText(tv, text, "");
	}

	/** 没有内容时显示 fallback */
	public static void setViewText(TextView tv, String text, String fallback) {
		tv.setText(isEmpty(text) ? fallback : text);
	}

	/**
	 * 显示 affix+value（affixFirst）或 value+affix；value 没有内容时以 fallback 代替 value
	 */
	public static void setViewText(TextView tv, String affix, String value, String fallback,
			boolean affixFirst) {
		// Only the value falls back; the affix is always shown. Affix "¥", value null, fallback
		// "0", affixFirst true gives "¥0".
		String text = isEmpty(value) ? fallback : value;
		tv.setText(affixFirst ? affix + text : text + affix);
	}

	/**
	 * 显示 text，从 start 位置到末尾（如百分号）的文字按 size 倍缩放
	 */
	public static void setTvSizeAndColor(TextView tv, float size, String text, int start) {
		SpannableString span = new SpannableString(text);
		// start must lie within the text or setSpan throws. "85%" with start 2 scales only "%".
		span.setSpan(new RelativeSizeSpan(size), start, text.length(),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		tv.setText(span);
	}
}
