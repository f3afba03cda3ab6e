/*
 * Adds a day wheel to the year and month wheels of WheelDialog and reports year, month and day as
 * strings to one listener. The day wheel's range is rebuilt on every change of the year or month
 * wheel, so it fits the chosen month. Cancel, including the back key, reports "-1" for all three.
 */
package com.valrarix.fifth.view.trendhis;

import android.content.Context;

import com.valrarix.fifth.R;
import com.valrarix.fifth.view.wheel.view.OnWheelChangedListener;
import com.valrarix.fifth.view.wheel.view.WheelDialog;
import com.valrarix.fifth.view.wheel.view.WheelView;
import com.valrarix.fifth.view.wheel.view.adapter.ArrayWheelAdapter;

import java.util.Calendar;

/**
 * 选择年月日的弹出框（血糖记录按天查看）；取消时都回答 "-1"
 */
public class ChangeDateTrendHisForBS extends WheelDialog implements OnWheelChangedListener {
	private final WheelView wv_ad_day;
	private OnBirthListenerForBS onBirthListener;

	public ChangeDateTrendHisForBS(Context context) {
		super(context, R.layout.dialog_account_changedate_bs);
		yearMonth();
		wv_ad_day = (WheelView) findViewById(R.id.wv_ad_day);
		wv_ad_day.setCyclic(true);
		// The day adapter must exist before setCurrentItem, because setCurrentItem does nothing
		// while the wheel has no items.
		updateDays();
		// The day index is the day minus one, so the 15th is item 14.
		wv_ad_day.setCurrentItem(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1);
		// Listeners are added only after wv_ad_day is assigned, so the setCurrentItem calls in
		// yearMonth never reach updateDays with a null day wheel.
		wv_ad_year.addChangingListener(this);
		wv_ad_month.addChangingListener(this);
	}

	/** 日的范围随所选年月变化 */
	private void updateDays() {
		Calendar c = Calendar.getInstance();
		c.clear();
		// The month item is zero-based like Calendar.MONTH. For example, year item 124 with month
		// item 1 is February 2024, which has 29 days.
		c.set(MIN_YEAR + wv_ad_year.getCurrentItem(), wv_ad_month.getCurrentItem(), 1);
		// If the new range is shorter, setViewAdapter clamps the current day to the last item, so
		// a chosen 31st becomes the 30th.
		wv_ad_day.setViewAdapter(new ArrayWheelAdapter(getContext(), 1, c.getActualMaximum(Calendar.DAY_OF_MONTH), "日"));
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		updateDays();
	}

	public void setBirthdayListener(OnBirthListenerForBS onBirthListener) {
		this.onBirthListener = onBirthListener;
	}

	@Override
	protected void answer(boolean sure) {
		if (onBirthListener != null) {
			onBirthListener.onClick(sure ? value() : "-1", sure ? month() : "-1",
					sure ? String.valueOf(wv_ad_day.getCurrentItem() + 1) : "-1");
		}
	}

	public interface OnBirthListenerForBS {
		void onClick(String year, String month, String day);
	}
}
