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
 * 选择身高（100-250 厘米）的弹出框：确定回答（身高, "cm"），取消回答 "-1"
 */
public class SelectHighDiolog extends Dialog implements View.OnClickListener, DialogInterface.OnCancelListener {
	private static final int MIN = 100;
	private static final String UNIT = "cm";
	private final WheelView wv_ad_year;
	private OnBirthListeners onBirthListeners;

	public SelectHighDiolog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_account_changedate);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		findViewById(R.id.wv_ad_month).setVisibility(View.GONE);
		wv_ad_year = (WheelView) findViewById(R.id.wv_ad_year);
		wv_ad_year.setViewAdapter(new ArrayWheelAdapter(context, MIN, 250, " " + UNIT));
		wv_ad_year.setCurrentItem(170 - MIN);
		findViewById(R.id.btn_adc_sure).setOnClickListener(this);
		findViewById(R.id.btn_adc_cancel).setOnClickListener(this);
		setOnCancelListener(this);
	}

	public void setHighListener(OnBirthListeners onBirthListeners) {
		this.onBirthListeners = onBirthListeners;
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
		if (onBirthListeners != null) {
			onBirthListeners.onClick(value, unit);
		}
	}

	public interface OnBirthListeners {
		void onClick(String year, String month);
	}
}
