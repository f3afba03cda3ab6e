/*
 * Supplies fragment_blood_sugar as the layout, shows the mmol/L unit and today's date as
 * placeholders, and then requests the readings with type 0, the only type paddingDatas acts on. A
 * tapped column's text is logged and shown in the conclusion view.
 */
package com.valrarix.fifth.fragment.detection.blood_sugar;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.valrarix.fifth.R;
import com.valrarix.fifth.adapter.detection.DetectionItemAdapter;

public class BloodSugarFragment extends BloodSugarBaseFragment {

	public BloodSugarFragment() {
		super(R.layout.fragment_blood_sugar);
		TAG = this.getClass().getName();

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {		
		
		setUserVisibleHint(true);
		super.onActivityCreated(savedInstanceState);

	}

	@Override
	protected void initHead() {
		mDetectionAdapter = new DetectionItemAdapter(getActivity());
	}

	@Override
	protected void initLogic() {
		tv_dr_normal_ani_unit.setText("单位：mmol/L");
		// Placeholder until the handler shows the response's createTime.
		tv_dr_normal_ani_time.setText(tranTimes.convert(System.currentTimeMillis() + "", "yyyy-MM-dd"));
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

	// 一下是点击画柱状图时的返回值
	@Override
	public void onColItemSelect(int index, String indexString) {
		LOG("回传的值： "+indexString);
		tv_dr_normal_ani_conclusion.setText("" + indexString);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		super.onItemClick(parent, view, position, id);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		v.getId();
	}

	@Override
	protected void pauseClose() {
		super.pauseClose();
	}

	public int getRandom(int mStart, int mEnd) {
		// Math.random is in [0, 1), so mStart 0 and mEnd 4 give an unrounded value in [0, 4).
		// Rounding yields 0 to 4 inclusive, with 0 and 4 half as likely as the middle values.
		return (int) Math.round(Math.random() * (mEnd - mStart) + mStart); // 构造随机数
	}

}
