/*
 * Concrete weight screen built on the fragment_weight layout. When its logic starts, it shows the
 * unit and today's date as placeholders and requests the weight record with type 0, so the base
 * handler later replaces the date with the record's own. Selecting a bar writes that bar's value
 * into the conclusion text.
 */
package com.valrarix.fifth.fragment.detection.weight;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.valrarix.fifth.R;
import com.valrarix.fifth.adapter.detection.DetectionItemAdapter;

public class WeightFragment extends WeightBaseFragment {
    public  WeightFragment() {
        super(R.layout.fragment_weight);
		// Sets TAG to the fully qualified class name.
		TAG = getClass().getName();
    }

	@Override
	protected void initHead() {
		mDetectionAdapter = new DetectionItemAdapter(getActivity());
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// The fragment is marked as visible before the base onActivityCreated runs.
		setUserVisibleHint(true);
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	protected void initLogic() {
		tv_dr_normal_ani_unit.setText("单位：kg");
		// This date is a placeholder until a successful reply overwrites it with the record's
		// createTime.
		tv_dr_normal_ani_time.setText(tranTimes.convert(
				System.currentTimeMillis() + "", "yyyy-MM-dd"));
		// Type 0 is the only type that paddingDatas forwards to the chart.
		getTopic(0);
	}

	@Override
	protected void onVisibile() {
		super.onVisibile();
	}

	@Override
	protected void onInVisibile() {
		super.onInVisibile();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
		super.onItemClick(parent, v, position, id);
	}

	@Override
	protected void pauseClose() {
		super.pauseClose();
	}

	/** 回传内容 */
	@Override
	public void onColItemSelect(int index, String indexString) {
		LOG("回传的值： "+indexString);
		
		// Prefixing with "" shows a null value as the text "null".
		tv_dr_normal_ani_conclusion.setText(""+indexString);
	}

	/**
	 * Rounding gives every integer from min to max inclusive, but the two ends are half as likely;
	 * for min 1 and max 3, values in [1,1.5) give 1 and values in [2.5,3) give 3.
	 */
	public int getRandom(int min, int max) {
		return (int) Math.round(Math.random() * (max - min) + min);
	}
}
