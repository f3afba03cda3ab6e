/*
 * Home screen. It makes the title bar transparent, opens the left or right sliding menu from the
 * two title buttons, and hides the soft keyboard when a menu closes. On destroy it clears the
 * stored address fields in PreferenceEntity and, on devices with Bluetooth LE, turns the Bluetooth
 * adapter off if it is on.
 */
package com.valrarix.fifth.activity.home;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.valrarix.fifth.R;
import com.valrarix.fifth.context.PreferenceEntity;

public class HomeActivity extends HomeBaseActivity {
	public Boolean statefalse = false;

	public HomeActivity() {
		super(R.layout.activity_main);
		TAG = HomeActivity.class.getSimpleName();
		mContext = this;
	}

	@Override
	protected void initHead() {
		title.setBackgroundColor(android.graphics.Color.TRANSPARENT);

		mBtnLeft.setBackgroundResource(R.drawable.iv_title_more);
		mBtnRight.setBackgroundResource(R.drawable.iv_title_family);
	}

	@Override
	protected void initLogic() {
	}

	@Override
	protected void pauseClose() {
		super.pauseClose();
	}

	@Override
	protected void destroyClose() {
		super.destroyClose();
		PreferenceEntity.is_address = false;
		PreferenceEntity.SUBCITY = "";
		PreferenceEntity.checkAddress = "";
		// The feature check guards the BluetoothManager lookup; disable returns whether shutdown
		// started, and that result is only logged.
		if (getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_BLUETOOTH_LE)) {

			final BluetoothManager bluetoothManager = (BluetoothManager) mContext
					.getSystemService(Context.BLUETOOTH_SERVICE);
			BluetoothAdapter mBluetoothAdapter = bluetoothManager.getAdapter();
			if (mBluetoothAdapter.isEnabled()) {
				boolean state = mBluetoothAdapter.disable();
				LOG("DeviceFragmentActivitys bluetoothAdapter 关闭蓝牙 state" + state);
			}
		}

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// A fixed message is stored under "home_datas", not any screen state.
		outState.putString("home_datas", "非正常退出！");
		LOG("Home非正常退出");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_title_view_left:// 主页左上角
			// showMenu opens the left settings menu and showSecondaryMenu opens the right family
			// menu, as set up in HomeBaseActivity.
			slidingMenu.showMenu();
			break;
		case R.id.btn_title_view_right: // 主页右上角
			slidingMenu.showSecondaryMenu();
			break;
		default:
			break;
		}
	}

	@Override
	public void onClosed() {
		// Overrides the base onClosed, so when a menu finishes closing only the keyboard is
		// hidden, without refocusing et_home or logging.
		imm.hideSoftInputFromWindow(et_home.getWindowToken(), 0);
	}
}
