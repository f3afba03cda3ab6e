/*
 * Builds a screen whose layout resource id comes in through the constructor. findView looks up the
 * header rows, text sections, two list sections, doctor-info row, go-top button and progress bar,
 * then makes this activity the listener for their clicks, list pulls and item taps. initLocation
 * then sizes and places those views through mLayoutUtil, and it reads the fields that findView
 * fills, so findView must run first. Both lists are XListViewNoMeasure instances, each with its
 * own adapter, but they share one listener, so every list callback lands in this one object. The
 * other overrides are hooks that BaseFragmentActivity and the listener interfaces call into.
 */
package com.valrarix.fifth.activity.emr;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valrarix.fifth.R;
import com.valrarix.fifth.adapter.emr.changgui.EMRChangGuiAdapter;
import com.valrarix.fifth.adapter.emr.yichang.EMRYiChangAdapter;
import com.valrarix.fifth.base.BaseFragmentActivity;
import com.valrarix.fifth.entity.emr.EmrDetailsEntity;
import com.valrarix.fifth.util.TimeUtils;

import java.util.List;

import org.com.cctest.view.XListViewNoMeasure;

/**
 * Implements four listener interfaces, so one instance takes view clicks, radio-group changes,
 * list pull events and list item taps.
 */
public class EMRDataActivity extends BaseFragmentActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener,XListViewNoMeasure.IXListViewListener,AdapterView.OnItemClickListener{


	/**
	 * These int codes are public final instance fields, not static ones, so each activity instance
	 * carries its own copy.
	 */
	public final int LINENUMBERS_XBS = 100;
	public final int LINENUMBERS_JWS = 101;
	public final int SCROLLVIEW_GOTOP = 102;
	public final int SCROLLVIEW_GOTOP2 = 103;
	public boolean viewHasFocus = false;


	public final int INTENT_PAY = 101;
	public final int INTENT_APPOINTMENT_SUCCESS = 102;

	public RelativeLayout rel_emr_details_title_view;

	public TextView tv_emr_details_title_right;

	public ImageView iv_nodata_emr;

	public ScrollView scr_emr_details_main;
	public RelativeLayout rel_emr_details_main;
	public RelativeLayout rel_emr_details_title_info;
	public TextView tv_emr_dti_namet;
	public TextView tv_emr_dti_name;
	public TextView tv_emr_dti_sext;
	public TextView tv_emr_dti_sex;
	public TextView tv_emr_dti_aget;
	public TextView tv_emr_dti_age;
	public RelativeLayout rel_emr_details_title_info2;
	public TextView tv_emr_dti_heightt;
	public TextView tv_emr_dti_height;
	public TextView tv_emr_dti_weightt;
	public TextView tv_emr_dti_weight;
	public TextView tv_emr_dti_abdominal_girtht;
	public TextView tv_emr_dti_abdominal_girth;
	public RelativeLayout rel_emr_details_title_info3;
	public TextView tv_emr_dti_actiont;
	public TextView tv_emr_dti_action;
	public RelativeLayout rel_emr_details_content_xianbingshi;
	public TextView tv_emr_dcxianbingshi_title;
	public TextView tv_emr_dcxianbingshi_content;
	public TextView tv_emr_dcxianbingshi_content2;
	public Button btn_emr_dcxianbingshi_loadmore;
	public RelativeLayout rel_emr_details_content_jiwangshi;
	public TextView tv_emr_dcjiwangshi_title;
	public TextView tv_emr_dcjiwangshi_content;
	public TextView tv_emr_dcjiwangshi_content2;
	public Button btn_emr_dcjiwangshi_loadmore;
	public RelativeLayout rel_emr_details_content_changgui;
	public TextView tv_emr_cg_title;
	public XListViewNoMeasure xlist_edc_changgui;
	public Button btn_emr_changgui_loadmore;
	public RelativeLayout rel_emr_details_content_yichang;
	public TextView tv_emr_yc_title;
	public XListViewNoMeasure xlist_edc_yichang;
	public Button btn_emr_yichang_loadmore;
	public RelativeLayout rel_emr_details_content_pinggu;
	public TextView tv_emr_dc_pinggu_title;
	public TextView tv_emr_dc_pinggu_content;
	public RelativeLayout rel_emr_details_content_treatment_plan;
	public TextView tv_emr_dc_treplan_title;
	public TextView tv_emr_dc_treplan_content;
	public RelativeLayout rel_emr_details_doc_info;
	public TextView tv_emr_ddi_namet;
	public TextView tv_emr_ddi_name;
	public TextView tv_emr_ddi_datet;
	public TextView tv_emr_dti_date;

	public ProgressBar pb_emr_details;

	public Button btn_emr_go_top;

	/**
	 * Starts null, so any reader must allow for that until something assigns it.
	 */
	public EmrDetailsEntity detailEMREntity;

	/**
	 * These three Strings start null, like every other object field here.
	 */
	public String docdetState;
	public String emrId;
	public String pay_number;


	public int cursor = 0;
	/**
	 * Both adapters are created and bound to their lists in findView, so they are null before that
	 * runs.
	 */
	public EMRChangGuiAdapter mCGAdapter;
	public EMRYiChangAdapter mYCAdapter;

	/**
	 * Page size; nothing on this screen reads it.
	 */
	public int pagecount = 5;
	/**
	 * Starts at 1, not 0.
	 */
	public int pageindex = 1;


	/**
	 * This is a boxed Boolean, so using it in a condition unboxes it and would throw
	 * NullPointerException if it were ever set to null; it starts true.
	 */
	public Boolean isFirst = true;


	/**
	 * The layout id goes to BaseFragmentActivity. That layout must hold every id findView looks
	 * up, with matching view types, because each lookup result is cast and a mismatched type
	 * throws ClassCastException.
	 */
	public EMRDataActivity(int layoutResID) {
		super(layoutResID);
	}

	/**
	 * Passes each view to mLayoutUtil with fixed numbers, and the helper does the sizing. The
	 * three header rows get the same leading arguments 0, 70, 20, 20, then 19, 19 and 0. The view
	 * fields are null until findView assigns them, so that call must come before this one.
	 */
	@Override
	protected void initLocation() {
		// Only the title's right-hand view goes through drawViewlLayouts, which takes a float 0.02
		// where the other calls take ints.
		mLayoutUtil.drawViewlLayouts(tv_emr_details_title_right, 0, 0,(float) 0.02, 0);
		mLayoutUtil.drawViewRBLayout(iv_nodata_emr, 606, 528, 0, 0, 0, 0);
		mLayoutUtil.drawViewRBLayout(rel_emr_details_title_info, 0, 70, 20, 20,	19, 0);
		mLayoutUtil.drawViewRBLayout(tv_emr_dti_namet, 96, 0, 0, 0,	0, 0);
		mLayoutUtil.drawViewRBLayout(tv_emr_dti_name, 124, 70, 0, 0,	0, 0);
		mLayoutUtil.drawViewRBLayout(tv_emr_dti_sext, 98, 0, 0, 0,	0, 0);
		mLayoutUtil.drawViewRBLayout(tv_emr_dti_sex, 135, 70, 0, 0,	0, 0);
		mLayoutUtil.drawViewRBLayout(tv_emr_dti_aget, 99, 0, 0, 0,	0, 0);
		mLayoutUtil.drawViewRBLayout(tv_emr_dti_age, 125, 70, 0, 0,	0, 0);
		mLayoutUtil.drawViewRBLayout(rel_emr_details_title_info2, 0, 70, 20, 20,	19, 0);
		mLayoutUtil.drawViewRBLayout(tv_emr_dti_heightt, 96, 70, 0, 0,	0, 0);
		mLayoutUtil.drawViewRBLayout(tv_emr_dti_height, 124, 70, 0, 0,	0, 0);
		mLayoutUtil.drawViewRBLayout(tv_emr_dti_weightt, 98, 70, 0, 0,	0, 0);
		mLayoutUtil.drawViewRBLayout(tv_emr_dti_weight, 135, 70, 0, 0,	0, 0);
		mLayoutUtil.drawViewRBLayout(tv_emr_dti_abdominal_girtht, 99, 70, 0, 0,	0, 0);
		mLayoutUtil.drawViewRBLayout(tv_emr_dti_abdominal_girth, 125, 70, 0, 0,	0, 0);
		mLayoutUtil.drawViewRBLayout(rel_emr_details_title_info3, 0, 70, 20, 20, 0, 0);
		mLayoutUtil.drawViewRBLayout(tv_emr_dti_actiont, 96, 70, 0, 0,	0, 0);
		mLayoutUtil.drawViewRBLayout(tv_emr_dti_action, 580, 70, 0, 0,	0, 0);
		mLayoutUtil.drawViewRBLayout(rel_emr_details_content_xianbingshi, 0, 0, 20, 20,20, 0);
		mLayoutUtil.drawViewRBLayout(tv_emr_dcxianbingshi_title, 0, 70, 0, 0,0, 0);
		mLayoutUtil.drawViewRBLayout(tv_emr_dcxianbingshi_content, 0, 0, 0, 0,0, 0);
		mLayoutUtil.drawViewRBLayout(tv_emr_dcxianbingshi_content2, 0, 0, 20, 20,20, 0);
		mLayoutUtil.drawViewRBLayout(btn_emr_dcxianbingshi_loadmore, 54, 63, 0, 0,6, 0);
		// Of the six section containers, only the jiwangshi one gets 720 as its first number; its
		// siblings get 0.
		mLayoutUtil.drawViewRBLayout(rel_emr_details_content_jiwangshi, 720, 0, 20, 20,20, 0);
		mLayoutUtil.drawViewRBLayout(tv_emr_dcjiwangshi_title, 0, 70, 0, 0,0, 0);
		mLayoutUtil.drawViewRBLayout(tv_emr_dcjiwangshi_content, 0, 0, 0, 0,0, 0);
		mLayoutUtil.drawViewRBLayout(tv_emr_dcjiwangshi_content2, 0, 0, 20, 20,20, 0);
		mLayoutUtil.drawViewRBLayout(btn_emr_dcjiwangshi_loadmore, 54, 63, 0, 0,6, 0);
		mLayoutUtil.drawViewRBLayout(rel_emr_details_content_changgui, 0, 0, 20, 20,20, 0);
		mLayoutUtil.drawViewRBLayout(tv_emr_cg_title, 0, 86, 0, 0,	0, 0);
		mLayoutUtil.drawViewRBLayout(btn_emr_changgui_loadmore, 54, 63, 0, 0,0, 0);
		mLayoutUtil.drawViewRBLayout(rel_emr_details_content_yichang, 0, 0, 20, 20,20, 0);
		mLayoutUtil.drawViewRBLayout(tv_emr_yc_title, 0, 86, 0, 0,	0, 0);
		mLayoutUtil.drawViewRBLayout(btn_emr_yichang_loadmore, 54, 63, 0, 0,0, 0);
		mLayoutUtil.drawViewRBLayout(rel_emr_details_content_pinggu, 0, 0, 20, 20,20, 0);
		mLayoutUtil.drawViewRBLayout(tv_emr_dc_pinggu_title, 0, 70, 0, 0,0, 0);
		mLayoutUtil.drawViewRBLayout(tv_emr_dc_pinggu_content, 0, 0, 0, 0,0, 0);
		mLayoutUtil.drawViewRBLayout(rel_emr_details_content_treatment_plan, 0, 0, 20, 20,20, 0);
		mLayoutUtil.drawViewRBLayout(tv_emr_dc_treplan_title, 0, 70, 0, 0,0, 0);
		mLayoutUtil.drawViewRBLayout(tv_emr_dc_treplan_content, 0, 0, 0, 0,0, 0);
		mLayoutUtil.drawViewRBLayout(rel_emr_details_doc_info, 0, 70, 20, 20, 0, 70);
		mLayoutUtil.drawViewRBLayout(tv_emr_ddi_namet, 138, 70, 0, 0, 0,0);
		mLayoutUtil.drawViewRBLayout(tv_emr_ddi_name, 200, 70, 0, 0, 0,0);
		mLayoutUtil.drawViewRBLayout(tv_emr_ddi_datet, 138, 70, 0, 0, 0,0);
		mLayoutUtil.drawViewRBLayout(tv_emr_dti_date, 200, 70, 0, 0, 0,0);
		mLayoutUtil.drawViewRBLayout(btn_emr_go_top, 84, 85, 0, 38, 0, 188);
	}


	/**
	 * Looks up every view by id, then wires the listeners. Six views send clicks to onClick, and
	 * both lists send refresh, load-more and item-tap events to this activity.
	 */
	public void findView() {
		rel_emr_details_title_view = (RelativeLayout) findViewByIds(R.id.rel_emr_details_title_view);

		tv_emr_details_title_right = (TextView) findViewByIds(R.id.tv_emr_details_title_right);

		iv_nodata_emr = (ImageView)findViewByIds(R.id.iv_nodata_emr);

		scr_emr_details_main = (ScrollView) findViewByIds(R.id.scr_emr_details_main);

		rel_emr_details_main = (RelativeLayout) findViewByIds(R.id.rel_emr_details_main);

		rel_emr_details_title_info = (RelativeLayout) findViewByIds(R.id.rel_emr_details_title_info);
		tv_emr_dti_namet = (TextView) findViewByIds(R.id.tv_emr_dti_namet);
		tv_emr_dti_name = (TextView) findViewByIds(R.id.tv_emr_dti_name);
		tv_emr_dti_sext = (TextView) findViewByIds(R.id.tv_emr_dti_sext);
		tv_emr_dti_sex = (TextView) findViewByIds(R.id.tv_emr_dti_sex);
		tv_emr_dti_aget = (TextView) findViewByIds(R.id.tv_emr_dti_aget);
		tv_emr_dti_age = (TextView) findViewByIds(R.id.tv_emr_dti_age);

		rel_emr_details_title_info2 = (RelativeLayout) findViewByIds(R.id.rel_emr_details_title_info2);
		tv_emr_dti_heightt = (TextView) findViewByIds(R.id.tv_emr_dti_heightt);
		tv_emr_dti_height = (TextView) findViewByIds(R.id.tv_emr_dti_height);
		tv_emr_dti_weightt = (TextView) findViewByIds(R.id.tv_emr_dti_weightt);
		tv_emr_dti_weight = (TextView) findViewByIds(R.id.tv_emr_dti_weight);
		tv_emr_dti_abdominal_girtht = (TextView) findViewByIds(R.id.tv_emr_dti_abdominal_girtht);
		tv_emr_dti_abdominal_girth = (TextView) findViewByIds(R.id.tv_emr_dti_abdominal_girth);

		rel_emr_details_title_info3 = (RelativeLayout) findViewByIds(R.id.rel_emr_details_title_info3);
		tv_emr_dti_actiont = (TextView) findViewByIds(R.id.tv_emr_dti_actiont);
		tv_emr_dti_action = (TextView) findViewByIds(R.id.tv_emr_dti_action);

		rel_emr_details_content_xianbingshi = (RelativeLayout) findViewByIds(R.id.rel_emr_details_content_xianbingshi);
		tv_emr_dcxianbingshi_title = (TextView) findViewByIds(R.id.tv_emr_dcxianbingshi_title);
		tv_emr_dcxianbingshi_content = (TextView) findViewByIds(R.id.tv_emr_dcxianbingshi_content);
		tv_emr_dcxianbingshi_content2 = (TextView) findViewByIds(R.id.tv_emr_dcxianbingshi_content2);
		btn_emr_dcxianbingshi_loadmore = (Button) findViewByIds(R.id.btn_emr_dcxianbingshi_loadmore);

		rel_emr_details_content_jiwangshi = (RelativeLayout) findViewByIds(R.id.rel_emr_details_content_jiwangshi);
		tv_emr_dcjiwangshi_title = (TextView) findViewByIds(R.id.tv_emr_dcjiwangshi_title);
		tv_emr_dcjiwangshi_content = (TextView) findViewByIds(R.id.tv_emr_dcjiwangshi_content);
		tv_emr_dcjiwangshi_content2 = (TextView) findViewByIds(R.id.tv_emr_dcjiwangshi_content2);
		btn_emr_dcjiwangshi_loadmore = (Button) findViewByIds(R.id.btn_emr_dcjiwangshi_loadmore);

		rel_emr_details_content_changgui = (RelativeLayout) findViewByIds(R.id.rel_emr_details_content_changgui);
		tv_emr_cg_title = (TextView) findViewByIds(R.id.tv_emr_cg_title);
		xlist_edc_changgui = (XListViewNoMeasure) findViewByIds(R.id.xlist_edc_changgui);
		btn_emr_changgui_loadmore = (Button) findViewByIds(R.id.btn_emr_changgui_loadmore);

		rel_emr_details_content_yichang = (RelativeLayout) findViewByIds(R.id.rel_emr_details_content_yichang);
		tv_emr_yc_title = (TextView) findViewByIds(R.id.tv_emr_yc_title);
		xlist_edc_yichang = (XListViewNoMeasure) findViewByIds(R.id.xlist_edc_yichang);
		btn_emr_yichang_loadmore = (Button) findViewByIds(R.id.btn_emr_yichang_loadmore);

		rel_emr_details_content_pinggu = (RelativeLayout) findViewByIds(R.id.rel_emr_details_content_pinggu);
		tv_emr_dc_pinggu_title = (TextView) findViewByIds(R.id.tv_emr_dc_pinggu_title);
		tv_emr_dc_pinggu_content = (TextView) findViewByIds(R.id.tv_emr_dc_pinggu_content);

		rel_emr_details_content_treatment_plan = (RelativeLayout) findViewByIds(R.id.rel_emr_details_content_treatment_plan);
		tv_emr_dc_treplan_title = (TextView) findViewByIds(R.id.tv_emr_dc_treplan_title);
		tv_emr_dc_treplan_content = (TextView) findViewByIds(R.id.tv_emr_dc_treplan_content);

		rel_emr_details_doc_info = (RelativeLayout) findViewByIds(R.id.rel_emr_details_doc_info);
		tv_emr_ddi_namet = (TextView) findViewByIds(R.id.tv_emr_ddi_namet);
		tv_emr_ddi_name = (TextView) findViewByIds(R.id.tv_emr_ddi_name);
		tv_emr_ddi_datet = (TextView) findViewByIds(R.id.tv_emr_ddi_datet);
		tv_emr_dti_date = (TextView) findViewByIds(R.id.tv_emr_dti_date);

		btn_emr_go_top = (Button) findViewByIds(R.id.btn_emr_go_top);

		pb_emr_details = (ProgressBar) findViewByIds(R.id.pb_emr_details);

		// If findViewByIds yields null for any of these ids, the setOnClickListener call throws
		// NullPointerException here.
		btn_emr_dcxianbingshi_loadmore.setOnClickListener(this);
		btn_emr_dcjiwangshi_loadmore.setOnClickListener(this);
		btn_emr_changgui_loadmore.setOnClickListener(this);
		btn_emr_yichang_loadmore.setOnClickListener(this);
		btn_emr_go_top.setOnClickListener(this);
		tv_emr_details_title_right.setOnClickListener(this);

		// Both lists register this activity as XListViewListener and item-click listener. So
		// onRefresh and onLoadMore get no argument naming the list, and onItemClick must use its
		// parent argument to tell the lists apart.
		xlist_edc_changgui.setPullLoadEnable(true);
		xlist_edc_changgui.setXListViewListener(this);
		// Seeds the list's refresh time with the current time from TimeUtils at setup.
		xlist_edc_changgui.setRefreshTime(TimeUtils.getCurrentTimeInString());
		xlist_edc_changgui.setOnItemClickListener(this);
		// The adapter is built on mContext and kept in mCGAdapter, so later code can reach the
		// same instance the list displays.
		mCGAdapter = new EMRChangGuiAdapter(mContext);
		xlist_edc_changgui.setAdapter(mCGAdapter);

		// 5: neither the pull header nor the footer shows.
		xlist_edc_changgui.setLoadMoreText(5);

		// Same setup as the first list, with its own adapter kept in mYCAdapter.
		xlist_edc_yichang.setPullLoadEnable(true);
		xlist_edc_yichang.setXListViewListener(this);
		xlist_edc_yichang.setRefreshTime(TimeUtils.getCurrentTimeInString());
		xlist_edc_yichang.setOnItemClickListener(this);
		mYCAdapter = new EMRYiChangAdapter(mContext);
		xlist_edc_yichang.setAdapter(mYCAdapter);

		// 5: neither the pull header nor the footer shows.
		xlist_edc_yichang.setLoadMoreText(5);
	}


	public void onLoad() {

	}


	/**
	 * initHead, initContent and initLogic are hooks that BaseFragmentActivity declares.
	 */
	@Override
	protected void initHead() {

	}



	@Override
	protected void initContent() {

	}



	@Override
	protected void initLogic() {

	}




	/**
	 * Fires only for a RadioGroup that registers this activity through setOnCheckedChangeListener,
	 * and findView registers none.
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

	}


	/**
	 * Receives clicks from the four load-more buttons, btn_emr_go_top and
	 * tv_emr_details_title_right; v.getId() is what separates them.
	 */
	@Override
	public void onClick(View v) {

	}

	/**
	 * Either list's pull can call this, since both register this activity, and the call carries no
	 * reference to the list.
	 */
	@Override
	public void onRefresh() {

	}


	/**
	 * The same shared-listener rule as onRefresh applies: nothing in the call says which list
	 * asked for more.
	 */
	@Override
	public void onLoadMore() {

	}


	/**
	 * destroyClose and pauseClose are hooks that BaseFragmentActivity declares.
	 */
	@Override
	protected void destroyClose() {

	}


	@Override
	protected void pauseClose() {

	}


	/**
	 * Base-class callback that takes a data string and an int type code; error below has the same
	 * shape with a message in place of the data.
	 */
	@Override
	public void paddingDatas(String mData, int type) {

	}


	@Override
	public void error(String msg, int type) {

	}

	/**
	 * Package-private list of EmrDetailsEntity.Data.EMRTimes entries; it starts null.
	 */
	List<EmrDetailsEntity.Data.EMRTimes> listEMRTimes;

	/**
	 * Both lists share this handler, so compare parent with xlist_edc_changgui or
	 * xlist_edc_yichang to learn which list was tapped before using position.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

	}

}
