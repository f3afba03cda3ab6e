/*
 * One-wheel picker dialog for body weight; on confirm the listener gets value() and "kg", on
 * cancel "-1" in both arguments.
 */
package com.valrarix.fifth.activity.consult.detailmessage;

import android.content.Context;

import com.valrarix.fifth.R;
import com.valrarix.fifth.view.wheel.view.WheelDialog;

/**
 * 选择体重（20-200 千克）的弹出框：确定回答（体重, "kg"），取消回答 "-1"
 */
public class SelectWeightDilog extends WheelDialog {
	private OnWeightListeners onWeightListeners;

	public SelectWeightDilog(Context context) {
		super(context, R.layout.dialog_account_changedate);
		single(20, 200, " kg", 60);
	}

	public void setWeightListener(OnWeightListeners onWeightListeners) {
		this.onWeightListeners = onWeightListeners;
	}

	@Override
	protected void answer(boolean sure) {
		// When no listener has been set, nothing is reported.
		if (onWeightListeners != null) {
			onWeightListeners.onClick(sure ? value() : "-1", sure ? "kg" : "-1");
		}
	}

	public interface OnWeightListeners {
		void onClick(String value, String unit);
	}
}
