/*
 * Holds the shared logic behind the self-check screen: showing and dismissing the manual-entry
 * popup, uploading a manual reading and building the three-page result pager. upLoadingData reads
 * the popup's input fields, adds the stored login values as headers and posts to one of three
 * endpoints picked by deviceState. The reply comes back through paddingDatas, or error on failure,
 * and both clear the updataData flag so another upload may start. A successful reply to request
 * type 0 builds the pager, which initViewpager does at most once per activity instance.
 */
package com.valrarix.fifth.activity.detection.main;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioButton;

import com.google.gson.Gson;
import com.valrarix.fifth.R;
import com.valrarix.fifth.adapter.detection.FragAdapter;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.entity.detection.UploadingDataEntity;
import com.valrarix.fifth.fragment.detection.blood_pressure.BloodPressureFragment;
import com.valrarix.fifth.fragment.detection.blood_sugar.BloodSugarFragment;
import com.valrarix.fifth.fragment.detection.weight.WeightFragment;
import com.valrarix.fifth.util.NetUtils;
import com.valrarix.fifth.util.ToastUtils;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DetectionMainBaseActivity extends DetectionMainDataBaseActivity {


	public UploadingDataEntity mTopicentity;
	/**
	 * Set while an upload is in flight and cleared by either callback; it blocks a second request
	 * from repeated taps.
	 */
	public boolean updataData = false;
	public String isSuccess = "1";

	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				default:
					break;
			}

		}
	};
	/**
	 * Guard for initViewpager; it shares that method's name but is a separate field.
	 */
	public boolean initViewpager=false;


	public DetectionMainBaseActivity(int contentId) {
		super(contentId);
	}

	@Override
	protected void initContent() {
		findView();
		initPopview();
	}


	@Override
	public void paddingDatas(String mData, int type) {
		// Cleared before parsing, so even an unparsable reply lets the user upload again.
		updataData = false;
		Gson gson = new Gson();
		// A body that Gson cannot map to the entity is dropped silently, with no toast and no
		// pager.
		try {
			mTopicentity = gson.fromJson(mData, UploadingDataEntity.class);
		} catch (Exception e) {
			return;
		}
		if (mTopicentity.code.equals("200")) {
			if (type == 0) {
				initViewpager();
			}
		} else {
			// Concatenating with an empty string shows the text "null" when the reply has no
			// message.
			ToastUtils.showToast(mTopicentity.msg + "");
		}
	}

	@Override
	public void error(String mData, int type) {
		updataData = false;
		NetUtils.isAPNType(mContext);
	}

	/**
	 * 上传数据
	 */
	public void upLoadingData() {
		// The popup is closed before the duplicate check, so a repeated tap still hides it.
		canclePop();
		LOG("上传数据" + updataData);
		if (!updataData) {
			updataData = true;
			LOG("上传数据");
			String data = et_vsmsdif_value.getText().toString(); //数据
			String data2 = et_vsmsdis_value.getText().toString();
			LOG("data:" + data + ",data2:" + data2 + ",timeState:"
					+ timeState);
			StringBuilder url = new StringBuilder();
			HashMap<String, String> mMap = PreferenceEntity
					.getLoginData();

			RequestParams params = new RequestParams();
			// Each login value is prefixed with an empty string, so a missing key is sent as the
			// text "null" rather than omitted.
			params.addHeader("id", "" + mMap.get("id"));
			params.addHeader("user", "" + mMap.get("user"));
			params.addHeader("psw", "" + mMap.get("psw"));
			params.addHeader("type", "" + mMap.get("type"));
			params.addHeader("imei", "" + mMap.get("imei"));

			params.addBodyParameter("ismanual", "1");

			// Sugar sends the chosen time slot and one value, pressure sends both fields as high
			// and low, and weight sends only the first field.
			if (deviceState == 0) {
				url.append("http://203.0.113.10:9995/disease/insertSugar.do");
				params.addBodyParameter("status", "" + timeState);
				params.addBodyParameter("value", "" + data);
			} else if (deviceState == 1) {
				url.append("http://203.0.113.10:9995/disease/insertPressure.do");

				params.addBodyParameter("high", "" + data); //高压
				params.addBodyParameter("low", "" + data2); //低压
			} else if (deviceState == 2) {
				url.append("http://203.0.113.10:9995/disease/insertWeight.do");
				params.addBodyParameter("weight", "" + data);
			}

			// Request type 0 is what makes paddingDatas build the pager after a successful upload.
			mgetNetData.GetData(this, url.toString(), 0, params);
		}
	}

	public void showPop() {
		iv_det_transparent_bg.setVisibility(View.VISIBLE);
		mPopupWindow = null;
		mPopupWindow = new PopupWindow(mDeviceManual_view,
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, false);
		mPopupWindow.setAnimationStyle(R.style.popwin_anim_style); // 设置动画
		mPopupWindow.setFocusable(true);
		mPopupWindow.setOutsideTouchable(true);
		mDeviceManual_view.setFocusableInTouchMode(true);
		mDeviceManual_view.setFocusable(true);
		// Back on the popup closes it and shows the result pages; returning false lets the key
		// event carry on to other handlers.
		mDeviceManual_view.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					canclePop();
					initViewpager();
				}
				return false;
			}
		});
		mDeviceManual_view.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Any touch on the popup hides the keyboard for both fields, and returning true
				// consumes the touch.
				if (rel_vs_manual_sd_intput_first != null) {
					imm.hideSoftInputFromWindow(
							et_vsmsdif_value.getWindowToken(), 0);
					imm.hideSoftInputFromWindow(
							et_vsmsdis_value.getWindowToken(), 0);
				}
				return true;
			}
		});
		mPopupWindow.showAtLocation(mDeviceManual_view, Gravity.CENTER, 0, 0);
		// Cleared while the popup is up so onWindowFocusChanged does not try to show it again.
		isHidePop = false;
		mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
			}
		});
	}

	public void canclePop() {
		if (rel_vs_manual_sd_intput_first != null) {
			imm.hideSoftInputFromWindow(
					et_vsmsdif_value.getWindowToken(), 0);
			imm.hideSoftInputFromWindow(
					et_vsmsdis_value.getWindowToken(), 0);
		}
		iv_det_transparent_bg.setVisibility(View.GONE);
		// Marks the popup hidden before dismissal; dismissing and nulling the window lets showPop
		// build a fresh one later.
		isHidePop = true;
		if (mPopupWindow != null) {
			mPopupWindow.dismiss();
			mPopupWindow = null;
		}
	}

	public void initViewpager() {
		LOG("initViewpager");
		if(!initViewpager) {
			initViewpager =true;
			// A limit of 3 keeps all three pages alive, so switching tabs never rebuilds a
			// fragment.
			viewpager_det_result.setOffscreenPageLimit(3);
			List<Fragment> fragments = new ArrayList<Fragment>();
			// Page order (sugar, pressure, weight) must match deviceState values 0, 1 and 2 and
			// the radio button order.
			fragments.add(new BloodSugarFragment());
			fragments.add(new BloodPressureFragment());
			fragments.add(new WeightFragment());

			FragAdapter fragAdapter = new FragAdapter(
					getSupportFragmentManager(), fragments);
			viewpager_det_result.setAdapter(fragAdapter);
			// No device type selects the first tab; otherwise deviceState is used directly as the
			// radio button index.
			if (deviceState == -1) {
				((RadioButton) rg_det_result.getChildAt(0)).setChecked(true);
			} else {
				((RadioButton) rg_det_result.getChildAt(deviceState))
						.setChecked(true);
			}

			viewPagerSetPageChange();
		}

	}

}
