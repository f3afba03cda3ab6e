/*
 * Reuses the ChangeDateBir year-and-month picker as it is, adding only a listener interface under
 * this class's name.
 */
package com.valrarix.fifth.view.trendhis;

import android.content.Context;

import com.valrarix.fifth.view.ChangeDateBir;

/**
 * 选择年月的弹出框（趋势记录的月份、出生年月）；取消时年、月都回答 "-1"
 */
public class ChangeDateTrendHis extends ChangeDateBir {

	public ChangeDateTrendHis(Context context) {
		super(context);
	}

	public interface OnBirthListener extends ChangeDateBir.OnBirthListener {
	}
}
