package com.valrarix.fifth.activity.consult.detailmessage;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.valrarix.fifth.R;
import com.valrarix.fifth.view.wheel.view.WheelView;
import com.valrarix.fifth.view.wheel.view.adapter.ArrayWheelAdapter;

/**
 * 选择体重（20-200 千克）的弹出框：确定回答（体重, "kg"），取消回答 "-1"
 */
public class SelectWeightDilog extends Dialog implements View.OnClickListener, DialogInterface.OnCancelListener {
	private static final int MIN = 20;
	private static final String UNIT = "kg";
	private final WheelView wv_ad_year;
	private OnWeightListeners onWeightListeners;

	public SelectWeightDilog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_account_changedate);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		findViewById(R.id.wv_ad_month).setVisibility(View.GONE);
		wv_ad_year = (WheelView) findViewById(R.id.wv_ad_year);
		wv_ad_year.setViewAdapter(new ArrayWheelAdapter(context, MIN, 200, " " + UNIT));
		wv_ad_year.setCurrentItem(60 - MIN);
		findViewById(R.id.btn_adc_sure).setOnClickListener(this);
		findViewById(R.id.btn_adc_cancel).setOnClickListener(this);
		setOnCancelListener(this);
	}

	public void setWeightListener(OnWeightListeners onWeightListeners) {
		this.onWeightListeners = onWeightListeners;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_adc_sure) {
			answer(String.valueOf(MIN + wv_ad_year.getCurrentItem()), UNIT);
		} else {
			answer("-1", "-1");
		}
		dismiss();
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		answer("-1", "-1");
	}

	private void answer(String value, String unit) {
		if (onWeightListeners != null) {
			onWeightListeners.onClick(value, unit);
		}
	}

	public interface OnWeightListeners {
		void onClick(String year, String month);
	}
}
