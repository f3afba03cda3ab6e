/*
 * Holds the shared state for the record-details screens: the record name, id and type, the parsed
 * reply, and the text view, progress bar, pull-to-refresh list and its adapter. findView binds
 * these views and wires the list to this activity as its refresh, load-more and item-click
 * listener. The lifecycle, network and listener callbacks are empty here, for subclasses to
 * override.
 */
package com.valrarix.fifth.activity.emr.second;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrarix.fifth.R;
import com.valrarix.fifth.adapter.emr.second.EMRSecondPageAdapter;
import com.valrarix.fifth.base.BaseFragmentActivity;
import com.valrarix.fifth.entity.emr.EmrDetailsEntity;
import com.valrarix.fifth.util.TimeUtils;

import org.com.cctest.view.XListView;

public class EMRSecondDataActivity extends BaseFragmentActivity implements
		View.OnClickListener, RadioGroup.OnCheckedChangeListener, XListView.IXListViewListener,
		AdapterView.OnItemClickListener {
	/**
	 * Written by subclasses from onWindowFocusChanged.
	 */
	public boolean viewHasFocus = false;

	public String emrName;
	public String emrId;
	public String emrType;
	public EmrDetailsEntity detailEMREntity;
	public TextView tv_emr_details_second_data;
	public ProgressBar pb_emr_second_details;
	public XListView xlist_edc_second;
	public RelativeLayout rel_emr_details_second_main;
	public EMRSecondPageAdapter mCGAdapter;

	public EMRSecondDataActivity(int layoutId) {
		super(layoutId);
	}

	@Override
	protected void initHead() {

	}

	@Override
	protected void initContent() {

	}

	@Override
	protected void initLocation() {
		// Both detail views get the same layout values; these fields are null until findView has
		// run.
		mLayoutUtil.drawViewRBLayout(tv_emr_details_second_data, 0, 0, 40, 40,
				62, 0);
		mLayoutUtil.drawViewRBLayout(rel_emr_details_second_main, 0, 0, 40, 40,
				62, 0);
	}

	public void findView() {
		tv_emr_details_second_data = (TextView) findViewByIds(R.id.tv_emr_details_second_data);
		rel_emr_details_second_main = (RelativeLayout) findViewByIds(R.id.rel_emr_details_second_main);
		xlist_edc_second = (XListView) findViewByIds(R.id.xlist_edc_second);
		pb_emr_second_details = (ProgressBar) findViewByIds(R.id.pb_emr_second_details);

		// Pull-to-load is on and this activity receives onRefresh and onLoadMore, which do nothing
		// in this class.
		xlist_edc_second.setPullLoadEnable(true);
		xlist_edc_second.setXListViewListener(this);
		xlist_edc_second.setRefreshTime(TimeUtils.getCurrentTimeInString());
		xlist_edc_second.setOnItemClickListener(this);
		// The adapter is built with mContext, so mContext must be set before findView runs;
		// EMRSecondActivity sets it in its constructor.
		mCGAdapter = new EMRSecondPageAdapter(mContext);
		xlist_edc_second.setAdapter(mCGAdapter);
		xlist_edc_second.setLoadMoreText(5);
	}

	@Override
	protected void initLogic() {

	}

	@Override
	protected void pauseClose() {

	}

	@Override
	protected void destroyClose() {
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

	}

	@Override
	public void paddingDatas(String mData, int type) {

	}

	@Override
	public void error(String msg, int type) {

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onLoadMore() {

	}

	/**
	 * Called after each parsed reply and on failure; it has no effect here unless a subclass
	 * overrides it.
	 */
	public void onLoad() {
	}

	@Override
	public void onClick(View view) {

	}

}
