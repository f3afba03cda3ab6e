/*
 * Year-and-month picker on WheelDialog: the constructor calls yearMonth, and answer passes value()
 * and month() to the listener when sure is true, or "-1" for both otherwise. With no listener set,
 * the answer is dropped.
 */
package com.valrarix.fifth.view;

import android.content.Context;

import com.valrarix.fifth.R;
import com.valrarix.fifth.view.wheel.view.WheelDialog;

/**
 * 选择年月的弹出框（出生年月）；取消时年、月都回答 "-1"
 */
public class ChangeDateBir extends WheelDialog {
	private OnBirthListener onBirthListener;

	public ChangeDateBir(Context context) {
		super(context, R.layout.dialog_account_changedate);
		yearMonth();
	}

	public void setBirthdayListener(OnBirthListener onBirthListener) {
		this.onBirthListener = onBirthListener;
	}

	@Override
	protected void answer(boolean sure) {
		if (onBirthListener != null) {
			onBirthListener.onClick(sure ? value() : "-1", sure ? month() : "-1");
		}
	}

	public interface OnBirthListener {
		void onClick(String year, String month);
	}
}
