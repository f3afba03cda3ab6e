/*
 * Supplies the measurement upload and the device-picker popup used by DetectionDataActivity.
 * upLoadingData posts one reading, with login data as headers, to the endpoint that matches
 * deviceState. paddingDatas and error receive the outcome and clear the in-flight flag. A reply
 * with code 200 for request type 0 advances progress to state 4, and other codes show the server
 * message. showPop and canclePop keep isHidePop and the background overlay in step with the popup.
 */
package com.valrarix.fifth.activity.detection.data;

import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.valrarix.fifth.R;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.entity.detection.UploadingDataEntity;
import com.valrarix.fifth.util.NetUtils;
import com.valrarix.fifth.util.ToastUtils;
import com.lidroid.xutils.http.RequestParams;

import java.util.HashMap;

/**
 * 自测自查（自测设备选择）
 * 
 * 
 */
public class DetectionDataBaseActivity extends DetectionDataDataBaseActivity {

	public DetectionDataBaseActivity(int layoutId) {
		super(layoutId);
	}

	public UploadingDataEntity mTopicentity;

	Handler mDataHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {

			}
		}
	};

	@Override
	protected void initContent() {
		findView();
		initPopview();
	}

	@Override
	public void paddingDatas(String mData, int type) {
		// Cleared before parsing, so a new upload is allowed even when the reply cannot be parsed.
		updataData = false;
		Gson gson = new Gson();
		try {
			mTopicentity = gson.fromJson(mData, UploadingDataEntity.class);
		} catch (Exception e) {
			return;
		}
		if ("200".equals(mTopicentity.code)) {
			if (type == 0)
				upDataProgressbar(4);
		} else {
			ToastUtils.showToast(mTopicentity.msg + "");
		}
	}

	@Override
	public void error(String msg, int type) {
		updataData = false;
		super.error(msg, type);
		// Reports failure as state -1 only when NetUtils.isAPNType is true for the context.
		if (NetUtils.isAPNType(mContext)) {
			upDataProgressbar(-1);
		}
	}

	/**
	 * True while a request is in flight; upLoadingData ignores calls until paddingDatas or error
	 * resets it.
	 */
	public boolean updataData = false;

	@Override
	protected void upLoadingData(String bsData, String bpLowData) {
		canclePop();
		LOG("上传数据" + updataData);
		// One upload at a time: extra taps while the flag is set only close the popup.
		if (!updataData) {
			updataData = true;
			LOG("上传数据");
			StringBuilder url = new StringBuilder();
			HashMap data = PreferenceEntity.getLoginData();
			RequestParams params = new RequestParams();
			params.addHeader("id", data.get("id") + "");
			params.addHeader("user", data.get("user") + "");
			params.addHeader("psw", data.get("psw") + "");
			params.addHeader("type", data.get("type") + "");
			params.addHeader("imei", data.get("imei") + "");
			params.addBodyParameter("ismanual", "0");
			// Blood sugar adds timeState as status. For pressure, bsData is sent as high and
			// bpLowData as low. A deviceState outside 0 to 2 leaves the URL empty.
			if (deviceState == 0) {
				url.append("http://203.0.113.10:9995/disease/insertSugar.do");
				params.addBodyParameter("status", timeState + "");
				params.addBodyParameter("value", bsData + "");
			} else if (deviceState == 1) {
				url.append("http://203.0.113.10:9995/disease/insertPressure.do");
				params.addBodyParameter("low", bpLowData + "");
				params.addBodyParameter("high", bsData + "");
			} else if (deviceState == 2) {
				url.append("http://203.0.113.10:9995/disease/insertWeight.do");
				params.addBodyParameter("weight", bsData + "");
			}
			mgetNetData.GetData(this, url.toString(), 0, params);
		}
	}

	@Override
	protected void showPop() {
		// 透明背景的显示
		iv_det_transparent_bg.setVisibility(View.VISIBLE);
		// 窗口
		mPopupWindow = null;
		// A new full-screen window is built around the same mDevice_view on each call.
		mPopupWindow = new PopupWindow(mDevice_view,
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT, true);
		mPopupWindow.setAnimationStyle(R.style.popwin_anim_style);
		mPopupWindow.setFocusable(true);
		mPopupWindow.setOutsideTouchable(false);
		// 窗口监听返回键、menu等
		mDevice_view.setFocusableInTouchMode(true);
		mDevice_view.setFocusable(true);
		mDevice_view.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View arg0, int keyCode, KeyEvent arg2) {
				// Back while the popup is up closes both the popup and the activity; returning
				// false still lets other handlers see the key.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					if (mPopupWindow != null) {
						canclePop();
						finish();
					}
				}
				return false;
			}
		});
		// 点击窗口之外其他地方不会退出窗口
		mDevice_view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Consuming every touch keeps taps from passing through the popup's root view.
				return true;
			}
		});
		// 窗口的位置
		mPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER,
				0, 0);
		isHidePop = false;
	}

	public void canclePop() {
		iv_det_transparent_bg.setVisibility(View.GONE);
		isHidePop = true;
		// 窗口
		if (mPopupWindow != null) {
			mPopupWindow.dismiss();
			mPopupWindow = null;
		}
	}

	/**
	 * Left empty, so a subclass calling super.destroyClose stops here and never reaches the
	 * parent's version.
	 */
	@Override
	protected void destroyClose() {
	}
}
