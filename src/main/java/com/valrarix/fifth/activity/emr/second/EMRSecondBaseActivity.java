/*
 * Loads and shows one record's details. getRecordDetails sends the login values as headers, plus
 * the record id and type, through GetNetData. paddingDatas parses the JSON reply into
 * detailEMREntity; on code 200 with type 1 it hands the data through mHandler to setData, which
 * shows either a list or a single text according to emrType. Both detail views start hidden, and
 * the progress bar shows while a request is in flight until paddingDatas or error hides it.
 */
package com.valrarix.fifth.activity.emr.second;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.google.gson.Gson;
import com.valrarix.fifth.R;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.entity.emr.EmrDetailsEntity;
import com.valrarix.fifth.net.GetNetData;
import com.valrarix.fifth.util.NetUtils;
import com.valrarix.fifth.util.ToastUtils;
import com.lidroid.xutils.http.RequestParams;

import java.util.HashMap;

public class EMRSecondBaseActivity extends EMRSecondDataActivity {

	public EMRSecondBaseActivity(int layoutId) {
		super(layoutId);
	}

	@Override
	protected void initContent() {
		super.initContent();

		// findView assigns the view fields, so it must run before they are hidden.
		findView();

		rel_emr_details_second_main.setVisibility(View.GONE);
		tv_emr_details_second_data.setVisibility(View.GONE);
	}

	/**
	 * A message with what 1 carries an EmrDetailsEntity.Data in obj; any other what value is
	 * dropped. setData runs on the thread this Handler is bound to.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				EmrDetailsEntity.Data data = (EmrDetailsEntity.Data) msg.obj;
				setData(data);
				break;
			}
		}
	};

	public void getRecordDetails(int connectType) {
		StringBuilder url = new StringBuilder();
		url.append("http://203.0.113.10:9995/personal/recordsdetail.do");

		RequestParams params = new RequestParams();
		// Each login value has "" prepended, so a missing key is sent as the text "null".
		HashMap map = PreferenceEntity.getLoginData();
		params.addHeader("id", "" + map.get("id"));
		params.addHeader("user", "" + map.get("user"));
		params.addHeader("psw", "" + map.get("psw"));
		params.addHeader("type", "" + map.get("type"));
		params.addHeader("imei", "" + map.get("imei"));

		params.addBodyParameter("id", emrId);
		params.addBodyParameter("type", "" + emrType);

		// One GetNetData is created on first use and reused by later calls.
		if (mgetNetData == null) {
			mgetNetData = new GetNetData();
		}
		mgetNetData.GetData(this, url.toString(), connectType, params);

		pb_emr_second_details.setVisibility(View.VISIBLE);
	}

	@Override
	public void paddingDatas(String mData, int type) {
		pb_emr_second_details.setVisibility(View.GONE);
		Gson gson = new Gson();
		// If parsing throws, the method returns with the progress bar already hidden, but it skips
		// onLoad and posts nothing.
		try {
			detailEMREntity = gson.fromJson(mData, EmrDetailsEntity.class);
		} catch (Exception e) {
			return;
		}
		onLoad();
		// Code "200" with type 1 posts the data to mHandler. Code "300" with type 1 goes to
		// onFailure, and with any other type it toasts msg. Any other code does nothing beyond
		// onLoad.
		if (detailEMREntity.code.equals("200")) {
			if (type == 1) {
				Message msg = new Message();
				msg.what = type;
				msg.obj = detailEMREntity.data;
				mHandler.sendMessage(msg);
			}
		} else if (detailEMREntity.code.equals("300")) {
			if (type == 1) {
				onFailure(type);
			} else if (type == 0) {
				ToastUtils.showToast("" + detailEMREntity.msg);
			} else {
				ToastUtils.showToast("" + detailEMREntity.msg);
			}
		}
	}

	public void onFailure(int connectType) {
		onLoad();
	}

	@Override
	public void error(String msg, int type) {
		pb_emr_second_details.setVisibility(View.GONE);
		// Nothing happens when NetUtils.isAPNType is false; otherwise types 1 and 2 go to
		// onFailure and every other type toasts request_error.
		if (NetUtils.isAPNType(mContext)) {
			if (type == 1
					|| type == 2) {
				onFailure(type);
			} else {
				ToastUtils.showToast(mContext.getResources().getString(
						R.string.request_error));
			}
		}
	}

	public void setData(EmrDetailsEntity.Data data) {
		// Type "3" adds list1 at the top of the list through the adapter. Type "4" shows the first
		// value of list1 as text, or a fallback message when list1 is null or empty. Any other
		// type leaves both views hidden.
		if (emrType.equals("3")) {
			rel_emr_details_second_main.setVisibility(View.VISIBLE);
			tv_emr_details_second_data.setVisibility(View.GONE);
			mCGAdapter.addItemTop(data.list1);
		} else if (emrType.equals("4")) {
			if (data.list1 != null && data.list1.size() > 0) {
				rel_emr_details_second_main.setVisibility(View.GONE);
				tv_emr_details_second_data.setVisibility(View.VISIBLE);
				tv_emr_details_second_data.setText("" + data.list1.get(0).value);
			} else {
				tv_emr_details_second_data.setVisibility(View.VISIBLE);
				tv_emr_details_second_data.setText("暂无详细数据");
			}
		}
	}

}
