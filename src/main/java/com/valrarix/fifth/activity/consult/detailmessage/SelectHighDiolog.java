/*
 * One-wheel picker dialog for height whose answer goes to an optional listener: value() with unit
 * "cm" on confirm, "-1" for both arguments on cancel.
 */
package com.valrarix.fifth.activity.consult.detailmessage;

import android.content.Context;

import com.valrarix.fifth.R;
import com.valrarix.fifth.view.wheel.view.WheelDialog;

/**
 * 选择身高（100-250 厘米）的弹出框：确定回答（身高, "cm"），取消回答 "-1"
 */
public class SelectHighDiolog extends WheelDialog {
	private OnHighListeners onHighListeners;

	public SelectHighDiolog(Context context) {
		super(context, R.layout.dialog_account_changedate);
		single(100, 250, " cm", 170);
	}

	public void setHighListener(OnHighListeners onHighListeners) {
		this.onHighListeners = onHighListeners;
	}

	@Override
	protected void answer(boolean sure) {
		// With no listener set, the answer is dropped.
		if (onHighListeners != null) {
			onHighListeners.onClick(sure ? value() : "-1", sure ? "cm" : "-1");
		}
	}

	public interface OnHighListeners {
		void onClick(String value, String unit);
	}
}
