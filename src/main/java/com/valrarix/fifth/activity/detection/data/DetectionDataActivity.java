/*
 * Runs the measurement screen. On first focus it takes the device from BLEEntity or from a picker
 * popup, then upDataProgressbar starts the Bluetooth connection and drives a percentage counter
 * whose target maxPb comes from the progress state. One self-reposting runnable raises pb by one
 * every 20 ms up to that target. Reaching 100 percent, or state -1, opens DetectionMainActivity
 * with is_success and device_state and finishes this screen.
 */
package com.valrarix.fifth.activity.detection.data;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.detection.main.DetectionMainActivity;
import com.valrarix.fifth.activity.home.HomeActivity;
import com.valrarix.fifth.context.BLEEntity;
import com.valrarix.fifth.util.WidgetSetting;

/**
 * 自测自查（自测界面）
 * 
 * 
 */
public class DetectionDataActivity extends DetectionDataBaseActivity {

	public DetectionDataActivity() {
		super(R.layout.detectiont_activity);
		TAG = DetectionDataActivity.class.getSimpleName();
		mContext = this;
	}

	@Override
	protected void initHead() {
		setTittle("自查自测");
	}

	@Override
	protected void initLogic() {
	}

	/**
	 * Kept so that a new progress target can cancel the pending counter chain before starting
	 * another.
	 */
	Runnable runnablePB;
	public Boolean statefalse = false;
	public boolean firstLoadPop = true;
	/**
	 * pb is the percentage shown; maxPb is the value the counter climbs to.
	 */
	public int pb = 0;
	public int maxPb;

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		LOG("onWindowFocusChanged" + hasFocus);
		// Runs only on the first focus gain, while no device is chosen and no popup is showing.
		if (hasFocus && firstLoadPop && deviceState == -1 && isHidePop) {
			firstLoadPop = false;
			firstSelDev();
		}
	}

	/**
	 * 第一次进入弹出选择设备
	 */
	public void firstSelDev() {
		LOG("BLEEntity.DeviceType:  " + BLEEntity.DeviceType);
		// Type -1 connects with no device chosen. When all three device states are 1 it connects
		// at once. Type 3 waits for a choice in the popup. Any other type shows the popup and
		// closes it after 2 s to connect.
		if (BLEEntity.DeviceType == -1) {
			deviceState = -1;
			upDataProgressbar(0);
		} else {
			deviceState = BLEEntity.DeviceType;
			if (BLEEntity.bsDeviceState == 1 && BLEEntity.bpDeviceState == 1
					&& BLEEntity.wiDeviceState == 1) {
				upDataProgressbar(0);
			} else if (BLEEntity.DeviceType == 3) {
				initSelDevView(BLEEntity.bsDeviceState, BLEEntity.bpDeviceState,
						BLEEntity.wiDeviceState);
				showPop();
			} else {
				initSelDevView(BLEEntity.bsDeviceState, BLEEntity.bpDeviceState,
						BLEEntity.wiDeviceState);
				showPop();
				runnable_data = new Runnable() {
					@Override
					public void run() {
						canclePop();
						upDataProgressbar(0);
					}
				};
				mHandler.postDelayed(runnable_data, 2000);
			}
		}
	}

	@Override
	protected void upDataProgressbar(int state) {
		// State 0 starts the countdown and Bluetooth and resets the animation; other states only
		// update the hint, the animation and the counter.
		if (state == 0) {
			startCountDown();
			startBLE(1);
			tv_detection_data_hint.setText("连接设备中，请耐心等待。");
			view_detection_data.startAnis(0);
			view_detection_data.invalidate();
		} else {
			if (state == 2) {
				tv_detection_data_hint.setText((deviceState == 0 ? "血糖检测中"
						: deviceState == 1 ? "血压检测中"
						: "体重数据正在上传")
						+ "，请耐心等待。");
			} else if (state == 5) {
				view_detection_data.startAnis(1);
			}
			if (state == -1) {
				Intent intent = new Intent(mContext, DetectionMainActivity.class);
				// Always "1" here, since this branch runs only for state -1; the counter reaching
				// 100 sends "0" instead.
				intent.putExtra("is_success", state == -1 ? "1" : "0");
				intent.putExtra("device_state", deviceState);
				startActivity(intent);
				view_detection_data.startAnis(2);
				finish();
			} else {
				// Target is state*20+20, e.g. state 2 gives 60 and state 4 gives 100. Once maxPb
				// is 100 or more, later states leave the counter alone.
				if (maxPb < 100) {
					maxPb = state * 20 + 20;
					// Dropping the old runnable makes notifyPB build a fresh one, so only one 20
					// ms chain runs.
					if (runnablePB != null) {
						mHandler.removeCallbacks(runnablePB);
						runnablePB = null;
					}
					mHandler.postDelayed(notifyPB(), 20);
				}
			}
		}
	}

	public Runnable notifyPB() {
		if (runnablePB == null) {
			runnablePB = new Runnable() {
				@Override
				public void run() {
					pb++;
					WidgetSetting.setTvSizeAndColor(
							tv_detection_data_pb,
							0.5f,
							String.valueOf(pb).trim() + "%",
							String.valueOf(pb).trim().length());

					// Reposting stops when pb equals maxPb, so any target of 100 or more ends here
					// and leaves the screen.
					if (pb == 100) {
						Intent intent = new Intent(mContext,
								DetectionMainActivity.class);
						intent.putExtra("is_success", "0");
						intent.putExtra("device_state", deviceState);
						startActivity(intent);
						view_detection_data.startAnis(2);
						finish();
					} else if (pb < maxPb) {
						mHandler.postDelayed(this, 20);
					}
				}
			};
		}
		return runnablePB;
	}

	@Override
	protected void onResume() {
		super.onResume();
		LOG("onResume");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_detr_consult_doctor:// 选择设备
			showPop();
			break;
		// Each time button stores its code, 1 to 7, in timeState and uploads the held reading at
		// once.
		case R.id.btn_vs_ble_bs_st_limosis:// 空腹
			timeState = 1;
			upLoadingData(deviceData, "");
			break;
		case R.id.btn_vs_ble_bs_st_breakfast_aft:// 早餐后
			timeState = 2;
			upLoadingData(deviceData, "");
			break;
		case R.id.btn_vs_ble_bs_st_lunch_bef:// 午餐前
			timeState = 3;
			upLoadingData(deviceData, "");
			break;
		case R.id.btn_vs_ble_bs_st_load_more:
			// Enlarges the popup and shows the second row of time buttons in place of this one.
			mLayoutUtil.drawViewLayouts(rel_pop_ble_main, 0.886f, 0.333f, 0,
					0);
			mLayoutUtil.drawViewLayouts(rel_pop_ble_content, 0.886f, 0.266f, 0,
					0);
			rel_vs_ble_bs_select_time_second_line.setVisibility(View.VISIBLE);
			btn_vs_ble_bs_st_load_more.setVisibility(View.GONE);
			break;
		case R.id.btn_vs_ble_bs_st_lunch_aft:// 午餐后
			timeState = 4;
			upLoadingData(deviceData, "");
			break;
		case R.id.btn_vs_ble_bs_st_supper_bef:// 晚餐前
			timeState = 5;
			upLoadingData(deviceData, "");
			break;
		case R.id.btn_vs_ble_bs_st_supper_aft:// 晚餐后
			timeState = 6;
			upLoadingData(deviceData, "");
			break;
		case R.id.btn_vs_ble_bs_st_sleep_bef:// 睡前
			timeState = 7;
			upLoadingData(deviceData, "");
			break;
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (group.getId()) {
		case R.id.rg_vs_ble_sel_device:
			switch (checkedId) {
			case R.id.rb_vs_ble_sel_device_bs:
				deviceState = 0;
				canclePop();
				upDataProgressbar(0);
				break;
			case R.id.rb_vs_ble_sel_device_bp:
				deviceState = 1;
				canclePop();
				upDataProgressbar(0);
				break;
			case R.id.rb_vs_ble_sel_device_wi:
				deviceState = 2;
				canclePop();
				upDataProgressbar(0);
				break;
			// Any other checked id leaves no device chosen and keeps the popup open.
			default:
				LOG("选择的设备失败！");
				deviceState = -1;
			}
			break;
		}
	}

	@Override
	protected void pauseClose() {
		super.pauseClose();
	}

	@Override
	protected void destroyClose() {
		super.destroyClose();
		LOG("DetectionDataActivity destroyClose！！！！！！！！！！！！！！！");
		clear();
		if (view_detection_data != null)
			view_detection_data.startAnis(2);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent intent = new Intent(mContext, HomeActivity.class);
		startActivity(intent);
		finish();
	}
}
