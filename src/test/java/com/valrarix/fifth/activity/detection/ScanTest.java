/*
 * Checks the Bluetooth scan paths using Robolectric's Bluetooth, package manager and looper
 * shadows. phoneBluetooth() sets the LE feature and the adapter state and makes bindService reach
 * a real BluetoothLeService binder. It has to run before a scan starts. seconds() moves the main
 * looper forward frame by frame, so timers and paused animations run in order. The static
 * BLEEntity fields hold a scan's per-kind state: tests set them before a screen opens and assert
 * what a scan leaves in them. Both the home scan and the meter screen end in manual entry on
 * DetectionMainActivity when they time out, which assertManualEntry reads from the started intent.
 */
package com.valrarix.fifth.activity.detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.valrarix.fifth.Harness;
import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.detection.data.DetectionDataActivity;
import com.valrarix.fifth.activity.detection.main.DetectionMainActivity;
import com.valrarix.fifth.activity.home.HomeActivity;
import com.valrarix.fifth.context.BLEEntity;
import com.valrarix.fifth.fragment.home.main.MainFragment;
import com.valrarix.fifth.service.ble.BluetoothLeService;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/** The home scan, the meter screen, and the device-kind bookkeeping of a scan (BLEEntity). */
public class ScanTest extends Harness {

	/** The phone's Bluetooth: LE feature, adapter on or off, and BluetoothLeService's binder for bindService. */
	BluetoothAdapter phoneBluetooth(boolean le, boolean on) {
		// While frames are paused, animation callbacks only run when the clock advances.
		ShadowChoreographer.setPaused(true); // animation frames only as the clock goes on
		shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, le);
		BluetoothAdapter adapter = ((BluetoothManager) app.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
		shadowOf(adapter).setEnabled(on);
		Intent bind = new Intent(app, BluetoothLeService.class);
		// Robolectric answers bindService for this exact intent with the binder of a service it
		// sets up, so the screens receive a connected BluetoothLeService.
		shadowOf((Application) app).setComponentNameAndServiceForBindServiceForIntent(bind,
				new ComponentName(app, BluetoothLeService.class), Robolectric.setupService(BluetoothLeService.class).onBind(bind));
		return adapter;
	}

	/** Lets the phone run for s seconds, a frame (16 ms) at a time. */
	static void seconds(double s) {
		// The clock moves in 16 ms steps until s is reached or passed. For example, s = 0.05 runs
		// steps at 0, 16, 32 and 48, which is 64 ms in total.
		for (long t = 0; t < s * 1000; t += 16) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
	}

	static void touch(Activity a, int id) {
		long t = SystemClock.uptimeMillis();
		// Only a down event at the view's corner is sent, for views that react to the press
		// itself.
		a.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
	}

	DetectionDataActivity meterScreen() {
		ActivityController<DetectionDataActivity> c = Robolectric.buildActivity(DetectionDataActivity.class,
				new Intent(app, DetectionDataActivity.class)).setup();
		seconds(0.05); // with paused frames, the window attaches and takes focus as the clock goes on
		c.windowFocusChanged(true);
		seconds(0.05);
		return c.get();
	}

	void assertManualEntry(Activity from, int deviceState) {
		// getNextStartedActivity consumes the intent, and returns null if nothing was started,
		// which would make the next line throw.
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(DetectionMainActivity.class.getName(), next.getComponent().getClassName());
		assertEquals("1", next.getStringExtra("is_success"));
		// The default of −9 makes a missing extra fail the comparison.
		assertEquals(deviceState, next.getIntExtra("device_state", -9));
	}

	@Test
	public void homeScanSwitchesBluetoothOnScansAndEndsInManualEntry() {
		HomeActivity home = (HomeActivity) login(PHONE, PSW, HomeActivity.class);
		MainFragment main = (MainFragment) home.getSupportFragmentManager().findFragmentByTag("main_content");
		// Without the LE feature, the detection button only shows a toast and leaves the adapter
		// off.
		BluetoothAdapter adapter = phoneBluetooth(false, false);
		click(home, R.id.rb_main_detection);
		assertEquals("请使用支持蓝牙4.0的设备使用此功能！", ShadowToast.getTextOfLatestToast());
		assertFalse(adapter.isEnabled());

		phoneBluetooth(true, false);
		// With LE present but the adapter off, the touch switches Bluetooth on, and after two
		// seconds a single LE scan is running and the button is disabled.
		touch(home, R.id.normal);
		seconds(0.1);
		assertEquals("正在启动蓝牙！", ShadowToast.getTextOfLatestToast());
		assertTrue(adapter.isEnabled());
		seconds(2);
		assertTrue(main.mScanning);
		assertNotNull(main.mBluetoothLeService);
		assertEquals(1, shadowOf(adapter).getLeScanCallbacks().size());
		assertFalse(home.findViewById(R.id.normal).isEnabled());

		// Nothing has started 11.1 s after the touch, and manual entry has started by 12.1 s. By
		// then the scan callback is removed, the service reference is cleared and the detection
		// button is enabled again.
		seconds(9);
		assertNull(shadowOf(home).getNextStartedActivity());
		seconds(1);
		follow(home, DetectionMainActivity.class);
		assertFalse(main.mScanning);
		assertNull(main.mBluetoothLeService);
		assertEquals(0, shadowOf(adapter).getLeScanCallbacks().size());
		assertTrue(home.findViewById(R.id.rb_main_detection).isEnabled());
	}

	@Test
	public void meterScreenOffersTheSeenKindsAndCountsDownToManualEntry() {
		BLEEntity.DeviceType = 3; // a scan saw a sugar and a pressure meter
		// In these tests a state of 0 enables that kind's button in the popup and 1 disables it.
		BLEEntity.bsDeviceState = 0;
		BLEEntity.bpDeviceState = 0;
		BLEEntity.wiDeviceState = 1;
		BluetoothAdapter adapter = phoneBluetooth(true, true);
		DetectionDataActivity a = meterScreen();
		assertTrue(a.mPopupWindow.isShowing());
		assertEquals("请选择您要测量的项目", a.tv_pop_ble_title.getText().toString());
		assertTrue(a.rb_vs_ble_sel_device_bs.isEnabled() && a.rb_vs_ble_sel_device_bp.isEnabled());
		assertFalse(a.rb_vs_ble_sel_device_wi.isEnabled() || a.rb_vs_ble_sel_device_sp.isEnabled()
				|| a.rb_vs_ble_sel_device_sl.isEnabled() || a.rb_vs_ble_sel_device_ecg.isEnabled());

		// Choosing a kind closes the popup and sets mPopupWindow to null. The scan for that kind
		// is running a second later.
		a.rb_vs_ble_sel_device_bs.performClick();
		assertNull(a.mPopupWindow);
		seconds(1);
		assertTrue(a.mScanning);
		assertNotNull(a.mBluetoothLeService);
		assertEquals(1, shadowOf(adapter).getLeScanCallbacks().size());
		assertEquals("连接设备中，请耐心等待。", ((TextView) a.findViewById(R.id.tv_detection_data_hint)).getText().toString());
		// Nothing has started 19.5 s after the choice, and manual entry with device state 0 has
		// started by 20.5 s, finishing the meter screen.
		seconds(18.5);
		assertNull(shadowOf(a).getNextStartedActivity());
		seconds(1);
		assertManualEntry(a, 0);
		assertTrue(a.isFinishing());
	}

	@Test
	public void aScanStartsItsBookkeepingAfreshAndUnknownMetersLeaveItEmpty() {
		HomeActivity home = (HomeActivity) login(PHONE, PSW, HomeActivity.class);
		BluetoothAdapter adapter = phoneBluetooth(true, true);
		// Values left over from earlier; starting the home scan must reset DeviceType to −1 and
		// wiDeviceState to 1.
		BLEEntity.DeviceType = 2; // left by an earlier scan
		BLEEntity.wiDeviceState = 0;
		click(home, R.id.rb_main_detection);
		seconds(1);
		assertEquals(-1, BLEEntity.DeviceType);
		assertEquals(1, BLEEntity.wiDeviceState);
		BluetoothDevice meter = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55"), unnamed = ShadowBluetoothDevice.newInstance("00:11:22:33:44:66");
		shadowOf(meter).setName("Glucose-Meter");
		// Each registered callback is fed a named and an unnamed device. Neither name is
		// recognised, so all three states stay 1 and DeviceType stays −1.
		for (BluetoothAdapter.LeScanCallback c : shadowOf(adapter).getLeScanCallbacks()) {
			c.onLeScan(meter, -60, new byte[0]);
			c.onLeScan(unnamed, -70, new byte[0]);
		}
		seconds(10);
		follow(home, DetectionMainActivity.class);
		assertEquals(-1, BLEEntity.DeviceType);
		assertTrue(BLEEntity.bsDeviceState == 1 && BLEEntity.bpDeviceState == 1 && BLEEntity.wiDeviceState == 1);

		// nothing seen: the meter screen scans for any kind at once, no popup
		DetectionDataActivity any = meterScreen();
		assertNull(any.mPopupWindow);
		seconds(1);
		assertTrue(any.mScanning);
		// One second plus nine brings this screen to its manual-entry timeout, reporting device
		// state −1.
		seconds(9);
		assertManualEntry(any, -1);

		// one kind seen: its popup shows, closes by itself, and that kind is scanned for
		BLEEntity.DeviceType = 1;
		// One kind seen and enabled. Its popup closes by itself within two seconds and sets
		// deviceState to 1 before the scan starts.
		BLEEntity.bpDeviceState = 0;
		DetectionDataActivity one = meterScreen();
		assertTrue(one.mPopupWindow.isShowing());
		assertTrue(one.rb_vs_ble_sel_device_bp.isEnabled());
		assertFalse(one.rb_vs_ble_sel_device_bs.isEnabled() || one.rb_vs_ble_sel_device_wi.isEnabled());
		seconds(2);
		assertNull(one.mPopupWindow);
		assertEquals(1, one.deviceState);
		seconds(1);
		assertTrue(one.mScanning);
	}
}
