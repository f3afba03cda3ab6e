/*
 * One-wheel picker dialog for waist size that reports value() with "cm" on confirm and "-1" twice
 * on cancel to an optional listener.
 */
package com.valrarix.fifth.activity.consult.detailmessage;

import android.content.Context;

import com.valrarix.fifth.R;
import com.valrarix.fifth.view.wheel.view.WheelDialog;

/**
 * 选择腰围（40-150 厘米）的弹出框：确定回答（腰围, "cm"），取消回答 "-1"
 */
public class SetWaistDiolog extends WheelDialog {
	private OnWaistListeners onWaistListeners;

	public SetWaistDiolog(Context context) {
		super(context, R.layout.dialog_account_changedate);
		single(40, 150, " cm", 80);
	}

	public void setWaistListener(OnWaistListeners onWaistListeners) {
		this.onWaistListeners = onWaistListeners;
	}

	@Override
	protected void answer(boolean sure) {
		// A missing listener means the answer is dropped.
		if (onWaistListeners != null) {
			onWaistListeners.onClick(sure ? value() : "-1", sure ? "cm" : "-1");
		}
	}

	public interface OnWaistListeners {
		void onClick(String value, String unit);
	}
}
