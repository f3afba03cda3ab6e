/*
 * A wheel adapter backed by a list of strings, each shown as a centred TextView. The numeric
 * constructor fills the list with min to max inclusive, each followed by the suffix. When the
 * wheel passes back a TextView, it is reused and only its text changes.
 */
package com.valrarix.fifth.view.wheel.view.adapter;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 以文字显示一组元素的适配器（字符串列表，或 min 到 max 的整数加单位）
 */
public class ArrayWheelAdapter implements WheelViewAdapter {
	private final Context mContext;
	private final List<String> mItems;
	private final DataSetObservable mObservable = new DataSetObservable();

	public ArrayWheelAdapter(Context context, List<String> items) {
		mContext = context;
		// The list is stored as given, not copied; the numeric constructor relies on this to fill
		// mItems after delegating.
		mItems = items;
	}

	public ArrayWheelAdapter(Context context, int min, int max, String suffix) {
		this(context, new ArrayList<String>());
		// For example, 1 to 12 with the suffix 月 gives 12 items, 1月 to 12月. If min is greater than
		// max, the list is empty.
		for (int i = min; i <= max; i++) {
			mItems.add(i + suffix);
		}
	}

	@Override
	public int getItemsCount() {
		return mItems.size();
	}

	@Override
	public View getItem(int index, View convertView, ViewGroup parent) {
		TextView tv = (TextView) getEmptyItem(convertView, parent);
		// index must be between 0 and count-1; List.get throws otherwise.
		tv.setText(mItems.get(index));
		return tv;
	}

	@Override
	public View getEmptyItem(View convertView, ViewGroup parent) {
		// A view passed back by the wheel keeps its styling, so only the text is set.
		if (convertView instanceof TextView) {
			return convertView;
		}
		TextView tv = new TextView(mContext);
		tv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		tv.setGravity(Gravity.CENTER);
		// setTextSize(float) takes sp units.
		tv.setTextSize(18);
		tv.setTextColor(0xff333333);
		// This converts 8 dp to pixels, so density 2 gives 16 px above and below. Together with
		// the text, it sets the row height that WheelView measures.
		int pad = (int) (8 * mContext.getResources().getDisplayMetrics().density);
		tv.setPadding(0, pad, 0, pad);
		return tv;
	}

	@Override
	public void registerDataSetObserver(DataSetObserver observer) {
		mObservable.registerObserver(observer);
	}

	@Override
	public void unregisterDataSetObserver(DataSetObserver observer) {
		mObservable.unregisterObserver(observer);
	}
}
