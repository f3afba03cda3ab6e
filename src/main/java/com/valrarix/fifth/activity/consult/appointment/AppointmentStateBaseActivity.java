/*
 * Paged list of the user's appointments backed by an XListView and AppointmentStateAdapter.
 * getAppointmentStates posts pageindex and pagecount, and connectType marks the request kind: 1
 * for a refresh, 2 for load-more. paddingDatas parses the JSON and hands the list to mHandler,
 * which adds refresh results at the top and load-more results at the end. It also sets the footer
 * state from the page size. Parse failures, server code "300" and network errors for types 1 and 2
 * go through onFailure, which stops the list animations and rolls pageindex back after a failed
 * load-more.
 */
package com.valrarix.fifth.activity.consult.appointment;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import com.google.gson.Gson;
import com.valrarix.fifth.R;
import com.valrarix.fifth.adapter.consult.appointment_state.AppointmentStateAdapter;
import com.valrarix.fifth.base.BaseFragmentActivity;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.entity.consult.appointment.AppointmentStateEntity;
import com.valrarix.fifth.net.GetNetData;
import com.valrarix.fifth.util.NetUtils;
import com.valrarix.fifth.util.TimeUtils;
import com.valrarix.fifth.util.ToastUtils;
import com.lidroid.xutils.http.RequestParams;

import java.util.HashMap;
import java.util.List;

import org.com.cctest.view.XListView;

public class AppointmentStateBaseActivity extends BaseFragmentActivity
		implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, XListView.IXListViewListener,
		AdapterView.OnItemClickListener {

	public AppointmentStateAdapter mAdapter;
	public final int LINENUMBERS = 100;
	public int lineNumber = 0;
	public AppointmentStateEntity appointmentStateEntity;

	public AppointmentStateBaseActivity(int layout) {
		super(layout);

	}

	public XListView xlist_appointment_state;
	public final int INTENT_PAY = 101;
	
	public String pay_number;
	/**
	 * Rows asked for per request; a page with fewer rows than this marks the end of the data.
	 */
	public int pagecount = 5;
	/**
	 * 1-based page number, shared with the subclass's onRefresh and onLoadMore.
	 */
	public int pageindex = 1;
	public ProgressBar pb_appointment_state ;
	/**
	 * isFirst gates the progress bar here and the list reveal in mHandler; it is only read in this
	 * code.
	 */
	public Boolean isFirst=true;
	Runnable runnable = new Runnable() {
		@Override
		public void run() {

		}
	};

	@Override
	protected void initContent() {
		findView();
	}

	/*
	 * 获取数据
	 */
	public void getAppointmentStates(int connectType) {
		if(isFirst){
			pb_appointment_state.setVisibility(View.VISIBLE);
		}
		StringBuilder buffer = new StringBuilder();
		buffer.append("http://203.0.113.10:9995/personal/orderList.do");
		RequestParams params = new RequestParams();
		HashMap map = PreferenceEntity.getLoginData();
		params.addHeader("id", "" + map.get("id"));
		params.addHeader("user", "" + map.get("user"));
		params.addHeader("psw", "" + map.get("psw"));
		params.addHeader("type", "" + map.get("type"));
		params.addHeader("imei", "" + map.get("imei"));
		// Sends the page number and page size as the "current" and "rowSize" body parameters.
		params.addBodyParameter("current", pageindex+"");
		params.addBodyParameter("rowSize", pagecount+"");
		if (mgetNetData == null) {
			mgetNetData = new GetNetData();
		}
		mgetNetData.GetData(this, buffer.toString(), connectType, params);
		pb_appointment_state.setVisibility(View.VISIBLE);
	}

	/*
	 * 解析json
	 */
	@Override
	public void paddingDatas(String mData, int type) {
		pb_appointment_state.setVisibility(View.GONE);
		Gson gson = new Gson();
		try {
			appointmentStateEntity = gson.fromJson(mData,
					AppointmentStateEntity.class);
		} catch (Exception e) {
			// Invalid JSON is treated as a failed load, so the list animations stop and the page
			// number is rolled back.
			onFailure(type);
			return;
		}
		// Runs for every parsed response, so the refresh and load-more animations stop even when
		// no data arrives.
		onLoad();
		if (appointmentStateEntity.code.equals("200")) {
			// For types 1 and 2 the type becomes msg.what, choosing between the top and end insert
			// in mHandler.
			if (type == 1 ||type == 2) {
				Message msg = new Message();
				msg.what = type;
				msg.obj = appointmentStateEntity.data.list;
				mHandler.sendMessage(msg);
			}
		} else if (appointmentStateEntity.code.equals("300")) {
			// Code "300" counts as a failure for list loads; for any other type the server's msg
			// is shown.
			if (type == 1 ||type == 2) {
				onFailure(type);
			} else {
			ToastUtils.showToast(appointmentStateEntity.msg + "");
			}
		}
		
	}
	
	/**
	 * Called after a failed list load. It stops the animations and reveals the list, which
	 * findView hid. With connectType 2 it also lowers pageindex, so the next load-more asks for
	 * the same page again.
	 */
	public void onFailure(int connectType){
		onLoad();
		xlist_appointment_state.setVisibility(View.VISIBLE);
		if(connectType == 1 ){
			xlist_appointment_state.setLoadMoreText(2);
		}else if(connectType == 2){
			pageindex--;
			// The footer state after a failed load-more depends on whether the adapter already
			// holds rows.
			if (mAdapter.mInfos.size() > 0) {
				xlist_appointment_state.setLoadMoreText(3);
			} else {
				xlist_appointment_state.setLoadMoreText(2);
			}
		}
	}

	@Override
	public void error(String result, int type) {
		pb_appointment_state.setVisibility(View.GONE);
		// Errors are handled only when NetUtils.isAPNType returns true; otherwise the list and
		// pageindex are left unchanged.
		if (NetUtils.isAPNType(mContext)) {
			if (type == 1 || type == 2) {
				onFailure(type);
				
			} else {
			String result1 = mContext.getResources().getString(
					R.string.request_error);
			ToastUtils.showToast(result1);
			}
		}
	}

	@Override
	protected void initLocation() {

	}

	public void findView() {
		xlist_appointment_state = (XListView) findViewByIds(R.id.xlist_appointment_state);
		pb_appointment_state = (ProgressBar)findViewByIds(R.id.pb_appointment_state);
		// Pull-to-load-more is enabled and this activity receives the list callbacks. The list
		// stays hidden until data or a failure arrives.
		xlist_appointment_state.setPullLoadEnable(true);
		xlist_appointment_state.setXListViewListener(this);
		xlist_appointment_state.setRefreshTime(TimeUtils
				.getCurrentTimeInString());
		xlist_appointment_state.setOnItemClickListener(this);
		mAdapter = new AppointmentStateAdapter(mContext);
		xlist_appointment_state.setAdapter(mAdapter);
		xlist_appointment_state.setVisibility(View.GONE);
	}

	private void onLoad() {
		xlist_appointment_state.stopLoadMore();
		xlist_appointment_state.stopRefresh();
		xlist_appointment_state.setRefreshTime(TimeUtils
				.getCurrentTimeInString());
	}

	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			// The cast happens before the switch, so msg.obj must be a list or null for every what
			// value.
			List<AppointmentStateEntity.Data.Appointment> mHomeData = (List<AppointmentStateEntity.Data.Appointment>) msg.obj;
			switch (msg.what) {
			case 1:
				// With pagecount 5, a 3-row refresh sets footer state 4 and a 5-row refresh sets
				// 0.
				if (mHomeData != null && mHomeData.size() > 0 ) {
					mAdapter.addItemTop(mHomeData);
					if (mHomeData.size() < pagecount) {
						xlist_appointment_state.setLoadMoreText(4);
					}else{
						xlist_appointment_state.setLoadMoreText(0);
					}
				} else {
					// Both calls run in order, so state 2 is what remains.
					xlist_appointment_state.setLoadMoreText(4);
					xlist_appointment_state.setLoadMoreText(2);
				}
				if(isFirst){
					xlist_appointment_state.setVisibility(View.VISIBLE);
				}
				break;
			case 2:
				// A null list on load-more returns without lowering pageindex, unlike the
				// empty-list branch below.
				if(mHomeData == null){
					xlist_appointment_state.setLoadMoreText(4);
					return;
				}
				if (mHomeData.size() > 0 ) {
					mAdapter.addItemLast(mHomeData);
					// With pagecount 5, appending 2 rows sets footer state 3, while a full page of
					// 5 sets 0.
					if (mHomeData.size() < pagecount) {
						xlist_appointment_state.setLoadMoreText(3);
					}else{
						xlist_appointment_state.setLoadMoreText(0);
					}
				} else {
					// empty page: stay on the last page that had data
					pageindex--;
					xlist_appointment_state.setLoadMoreText(3);
				}
				break;
			}
		};
	};

	/**
	 * These callbacks are left empty here for AppointmentStateActivity to override.
	 */
	@Override
	public void onClick(View v) {
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
	}

	@Override
	public void onLoadMore() {
	}

	@Override
	public void onRefresh() {
	}

	@Override
	protected void initLogic() {
	}

	@Override
	protected void initHead() {

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

	@Override
	protected void pauseClose() {

	}

	@Override
	protected void destroyClose() {
	}
}
