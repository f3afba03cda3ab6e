/*
 * Base for the wheel picker dialogs: it builds the dialog from a layout that holds a year wheel, a
 * month wheel and sure and cancel buttons. Every way of closing the dialog ends in answer.
 * Subclasses fill the wheels with single or yearMonth, then read the choice through value and
 * month. The sure button gives answer(true); the cancel button and a cancel of the dialog give
 * answer(false).
 */
package com.valrarix.fifth.view.wheel.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.valrarix.fifth.R;
import com.valrarix.fifth.view.wheel.view.adapter.ArrayWheelAdapter;

import java.util.Calendar;

/**
 * 滚轮弹出框（dialog_account_changedate / _bs）：确定、取消（含返回键）后调用 answer，取消时各值回答 "-1"
 */
public abstract class WheelDialog extends Dialog implements View.OnClickListener, DialogInterface.OnCancelListener {
	protected static final int MIN_YEAR = 1900;
	protected final WheelView wv_ad_year;
	protected final WheelView wv_ad_month;
	/**
	 * This is the value of the first wheel's item 0; value adds the current item index to it.
	 */
	private int min;

	protected WheelDialog(Context context, int layoutId) {
		super(context);
		// The feature must be requested before setContentView, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(layoutId);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		wv_ad_year = (WheelView) findViewById(R.id.wv_ad_year);
		wv_ad_month = (WheelView) findViewById(R.id.wv_ad_month);
		findViewById(R.id.btn_adc_sure).setOnClickListener(this);
		findViewById(R.id.btn_adc_cancel).setOnClickListener(this);
		// Back-key and other cancels of the dialog reach onCancel, which answers false.
		setOnCancelListener(this);
	}

	/** 只用一个滚轮，从 min 到 max（带单位），初始为 value */
	protected void single(int min, int max, String unit, int value) {
		this.min = min;
		// single hides the month wheel; yearMonth shows it again after calling single.
		wv_ad_month.setVisibility(View.GONE);
		wv_ad_year.setViewAdapter(new ArrayWheelAdapter(getContext(), min, max, unit));
		// The item index is value minus min, so min 1900 with value 2024 gives item 124. The
		// non-cyclic year wheel clamps values out of range to an end.
		wv_ad_year.setCurrentItem(value - min);
	}

	/** 年（1900 至今年）、月两个滚轮，初始为当前年月 */
	protected void yearMonth() {
		Calendar now = Calendar.getInstance();
		// The year wheel ends at the current year, which is therefore its last item and the
		// starting choice.
		single(MIN_YEAR, now.get(Calendar.YEAR), "年", now.get(Calendar.YEAR));
		wv_ad_month.setVisibility(View.VISIBLE);
		wv_ad_month.setViewAdapter(new ArrayWheelAdapter(getContext(), 1, 12, "月"));
		wv_ad_month.setCyclic(true);
		wv_ad_month.setCurrentItem(now.get(Calendar.MONTH));
	}

	/** 第一个滚轮所选的值（年） */
	protected String value() {
		return String.valueOf(min + wv_ad_year.getCurrentItem());
	}

	protected String month() {
		return String.valueOf(wv_ad_month.getCurrentItem() + 1);
	}

	@Override
	public void onClick(View v) {
		// Only the two buttons are registered, so any id other than sure answers false.
		answer(v.getId() == R.id.btn_adc_sure);
		// dismiss does not fire the cancel listener, so answer runs once per click.
		dismiss();
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		answer(false);
	}

	/** sure 为 false 时回答 "-1" */
	protected abstract void answer(boolean sure);
}
