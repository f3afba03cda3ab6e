package com.valrarix.fifth.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.valrarix.fifth.R;
import com.valrarix.fifth.view.wheel.view.WheelView;
import com.valrarix.fifth.view.wheel.view.adapter.ArrayWheelAdapter;

import java.util.ArrayList;

/**
 * 从病历日期列表中选一个的弹出框：确定回答所选的序号，取消回答 "-1"
 */
public class ChangeEMRDate extends Dialog implements View.OnClickListener, DialogInterface.OnCancelListener {
	private final WheelView wv_ad_year;
	private OnEMRListener onEMRListener;

	public ChangeEMRDate(Activity activity, ArrayList<String> dates) {
		super(activity);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_account_changedate);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		findViewById(R.id.wv_ad_month).setVisibility(View.GONE);
		wv_ad_year = (WheelView) findViewById(R.id.wv_ad_year);
		wv_ad_year.setViewAdapter(new ArrayWheelAdapter(activity, dates));
		findViewById(R.id.btn_adc_sure).setOnClickListener(this);
		findViewById(R.id.btn_adc_cancel).setOnClickListener(this);
		setOnCancelListener(this);
	}

	public void setEMRListener(OnEMRListener onEMRListener) {
		this.onEMRListener = onEMRListener;
	}

	@Override
	public void onClick(View v) {
		answer(v.getId() == R.id.btn_adc_sure ? String.valueOf(wv_ad_year.getCurrentItem()) : "-1");
		dismiss();
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		answer("-1");
	}

	private void answer(String index) {
		if (onEMRListener != null) {
			onEMRListener.onClick(index);
		}
	}

	public interface OnEMRListener {
		void onClick(String date);
	}
}
