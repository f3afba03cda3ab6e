package com.valrarix.fifth.view.trendhis;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.valrarix.fifth.R;
import com.valrarix.fifth.view.wheel.view.OnWheelChangedListener;
import com.valrarix.fifth.view.wheel.view.WheelView;
import com.valrarix.fifth.view.wheel.view.adapter.ArrayWheelAdapter;

import java.util.Calendar;

/**
 * 选择年月日的弹出框（血糖记录按天查看）；取消时都回答 "-1"
 */
public class ChangeDateTrendHisForBS extends Dialog implements View.OnClickListener, DialogInterface.OnCancelListener,
		OnWheelChangedListener {
	private static final int MIN_YEAR = 1900;
	private final Context mContext;
	private final WheelView wv_ad_year;
	private final WheelView wv_ad_month;
	private final WheelView wv_ad_day;
	private OnBirthListenerForBS onBirthListener;

	public ChangeDateTrendHisForBS(Context context) {
		super(context);
		mContext = context;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_account_changedate_bs);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		Calendar now = Calendar.getInstance();
		wv_ad_year = (WheelView) findViewById(R.id.wv_ad_year);
		wv_ad_year.setViewAdapter(new ArrayWheelAdapter(context, MIN_YEAR, now.get(Calendar.YEAR), "年"));
		wv_ad_year.setCurrentItem(now.get(Calendar.YEAR) - MIN_YEAR);
		wv_ad_month = (WheelView) findViewById(R.id.wv_ad_month);
		wv_ad_month.setViewAdapter(new ArrayWheelAdapter(context, 1, 12, "月"));
		wv_ad_month.setCyclic(true);
		wv_ad_month.setCurrentItem(now.get(Calendar.MONTH));
		wv_ad_day = (WheelView) findViewById(R.id.wv_ad_day);
		wv_ad_day.setCyclic(true);
		updateDays();
		wv_ad_day.setCurrentItem(now.get(Calendar.DAY_OF_MONTH) - 1);
		wv_ad_year.addChangingListener(this);
		wv_ad_month.addChangingListener(this);
		findViewById(R.id.btn_adc_sure).setOnClickListener(this);
		findViewById(R.id.btn_adc_cancel).setOnClickListener(this);
		setOnCancelListener(this);
	}

	/** 日的范围随所选年月变化 */
	private void updateDays() {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(MIN_YEAR + wv_ad_year.getCurrentItem(), wv_ad_month.getCurrentItem(), 1);
		wv_ad_day.setViewAdapter(new ArrayWheelAdapter(mContext, 1, c.getActualMaximum(Calendar.DAY_OF_MONTH), "日"));
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		updateDays();
	}

	public void setBirthdayListener(OnBirthListenerForBS onBirthListener) {
		this.onBirthListener = onBirthListener;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_adc_sure) {
			answer(String.valueOf(MIN_YEAR + wv_ad_year.getCurrentItem()), String.valueOf(wv_ad_month.getCurrentItem() + 1),
					String.valueOf(wv_ad_day.getCurrentItem() + 1));
		} else {
			answer("-1", "-1", "-1");
		}
		dismiss();
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		answer("-1", "-1", "-1");
	}

	private void answer(String year, String month, String day) {
		if (onBirthListener != null) {
			onBirthListener.onClick(year, month, day);
		}
	}

	public interface OnBirthListenerForBS {
		void onClick(String year, String month, String day);
	}
}
