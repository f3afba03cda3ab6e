package com.valrarix.fifth.view;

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
 * 选择身高（100-250 厘米）的弹出框；取消时回答 "-1"
 */
public class ChangeHeightDialog extends Dialog implements View.OnClickListener, DialogInterface.OnCancelListener {
	private static final int MIN_HEIGHT = 100;
	private final WheelView wv_ad_year;
	private OnHeightListener onHeightListener;

	public ChangeHeightDialog(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_account_changedate);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		findViewById(R.id.wv_ad_month).setVisibility(View.GONE);
		wv_ad_year = (WheelView) findViewById(R.id.wv_ad_year);
		wv_ad_year.setViewAdapter(new ArrayWheelAdapter(context, MIN_HEIGHT, 250, " cm"));
		wv_ad_year.setCurrentItem(170 - MIN_HEIGHT);
		findViewById(R.id.btn_adc_sure).setOnClickListener(this);
		findViewById(R.id.btn_adc_cancel).setOnClickListener(this);
		setOnCancelListener(this);
	}

	public void setBirthdayListener(OnHeightListener onHeightListener) {
		this.onHeightListener = onHeightListener;
	}

	@Override
	public void onClick(View v) {
		answer(v.getId() == R.id.btn_adc_sure ? String.valueOf(MIN_HEIGHT + wv_ad_year.getCurrentItem()) : "-1");
		dismiss();
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		answer("-1");
	}

	private void answer(String height) {
		if (onHeightListener != null) {
			onHeightListener.onClick(height);
		}
	}

	public interface OnHeightListener {
		void onClick(String height);
	}
}
