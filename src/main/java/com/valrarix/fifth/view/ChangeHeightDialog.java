/*
 * Height picker on WheelDialog: single configures one wheel, and answer passes value() to the
 * listener when sure is true, or "-1" otherwise. With no listener nothing is sent.
 */
package com.valrarix.fifth.view;

import android.content.Context;

import com.valrarix.fifth.R;
import com.valrarix.fifth.view.wheel.view.WheelDialog;

/**
 * 选择身高（100-250 厘米）的弹出框；取消时回答 "-1"
 */
public class ChangeHeightDialog extends WheelDialog {
	private OnHeightListener onHeightListener;

	public ChangeHeightDialog(Context context) {
		super(context, R.layout.dialog_account_changedate);
		// The first two arguments match the 100-250 cm range in the class comment; 170 is passed
		// fourth.
		single(100, 250, " cm", 170);
	}

	public void setHeightListener(OnHeightListener onHeightListener) {
		this.onHeightListener = onHeightListener;
	}

	@Override
	protected void answer(boolean sure) {
		if (onHeightListener != null) {
			onHeightListener.onClick(sure ? value() : "-1");
		}
	}

	public interface OnHeightListener {
		void onClick(String height);
	}
}
