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

import java.util.Calendar;

/**
 * 选择出生年月的弹出框；取消时年、月都回答 "-1"
 */
public class ChangeDateBir extends Dialog implements View.OnClickListener, DialogInterface.OnCancelListener {
	private static final int MIN_YEAR = 1900;
	private final WheelView wv_ad_year;
	private final WheelView wv_ad_month;
	private OnBirthListener onBirthListener;

	public ChangeDateBir(Context context) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_account_changedate);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		Calendar now = Calendar.getInstance();
		wv_ad_year = (WheelView) findViewById(R.id.wv_ad_year);
		wv_ad_year.setViewAdapter(new ArrayWheelAdapter(context, MIN_YEAR, now.get(Calendar.YEAR), "年"));
		wv_ad_year.setCurrentItem(now.get(Calendar.YEAR) - MIN_YEAR);
		wv_ad_month = (WheelView) findViewById(R.id.wv_ad_month);
		wv_ad_month.setViewAdapter(new ArrayWheelAdapter(context, 1, 12, "月"));
		wv_ad_month.setCyclic(true);
		wv_ad_month.setCurrentItem(now.get(Calendar.MONTH));
		findViewById(R.id.btn_adc_sure).setOnClickListener(this);
		findViewById(R.id.btn_adc_cancel).setOnClickListener(this);
		setOnCancelListener(this);
	}

	public void setBirthdayListener(OnBirthListener onBirthListener) {
		this.onBirthListener = onBirthListener;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_adc_sure) {
			answer(String.valueOf(MIN_YEAR + wv_ad_year.getCurrentItem()), String.valueOf(wv_ad_month.getCurrentItem() + 1));
		} else {
			answer("-1", "-1");
		}
		dismiss();
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		answer("-1", "-1");
	}

	private void answer(String year, String month) {
		if (onBirthListener != null) {
			onBirthListener.onClick(year, month);
		}
	}

	public interface OnBirthListener {
		void onClick(String year, String month);
	}
}
