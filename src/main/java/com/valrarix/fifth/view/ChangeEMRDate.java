/*
 * Single-wheel picker over a list of date strings. The constructor hides the month wheel and fills
 * the year wheel with the list, and answer passes value() when sure is true, or "-1" otherwise;
 * with no listener nothing is sent.
 */
package com.valrarix.fifth.view;

import android.app.Activity;
import android.view.View;

import com.valrarix.fifth.R;
import com.valrarix.fifth.view.wheel.view.WheelDialog;
import com.valrarix.fifth.view.wheel.view.adapter.ArrayWheelAdapter;

import java.util.ArrayList;

/**
 * 从病历日期列表中选一个的弹出框：确定回答所选的序号，取消回答 "-1"
 */
public class ChangeEMRDate extends WheelDialog {
	private OnEMRListener onEMRListener;

	public ChangeEMRDate(Activity activity, ArrayList<String> dates) {
		super(activity, R.layout.dialog_account_changedate);
		// The wheel fields come from the base constructor, so they can only be changed after super
		// returns.
		wv_ad_month.setVisibility(View.GONE);
		wv_ad_year.setViewAdapter(new ArrayWheelAdapter(activity, dates));
	}

	public void setEMRListener(OnEMRListener onEMRListener) {
		this.onEMRListener = onEMRListener;
	}

	@Override
	protected void answer(boolean sure) {
		if (onEMRListener != null) {
			onEMRListener.onClick(sure ? value() : "-1");
		}
	}

	public interface OnEMRListener {
		void onClick(String index);
	}
}
