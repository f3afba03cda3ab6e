/*
 * Checks the manual-entry popup of the detection screen. Sugar, pressure and weight readings are
 * uploaded to the stub server with ismanual "1", empty fields are refused with a toast, and sport,
 * sleep and ECG open DeviceNoDataActivity. manualEntry builds the screen with window focus so the
 * popup shows. tap and enter drive the popup's views, and stored polls the server until the
 * expected number of readings exists. The last test shows that an upload can only start once the
 * previous one has its answer or error.
 */
package com.valrarix.fifth.activity.detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valrarix.fifth.Harness;
import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.detection.main.DetectionMainActivity;
import com.valrarix.fifth.activity.home.HomeActivity;
import com.valrarix.fifth.util.PreferencesUtils;

import java.net.ServerSocket;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** Manual entry on the detection screen, the no-data screen, and the rules they rest on. */
public class ManualEntryTest extends Harness {

	/** The detection screen as a scan that recognised nothing opens it: the manual-entry popup on first focus. */
	DetectionMainActivity manualEntry() {
		// Giving the window focus is what shows the popup; without it mPopupWindow would not be
		// showing.
		DetectionMainActivity a = Robolectric.buildActivity(DetectionMainActivity.class,
				new Intent(app, DetectionMainActivity.class)).setup().windowFocusChanged(true).get();
		assertTrue(a.mPopupWindow.isShowing());
		assertEquals("没有检测到连接设备，您可以", title(a));
		return a;
	}

	static void tap(DetectionMainActivity a, int id) {
		a.mDeviceManual_view.findViewById(id).performClick();
	}

	static String title(DetectionMainActivity a) {
		return a.tv_pop_manual_title.getText().toString();
	}

	/** Types the reading and confirms it. */
	static void enter(DetectionMainActivity a, String first, String second) {
		a.et_vsmsdif_value.setText(first);
		a.et_vsmsdis_value.setText(second);
		tap(a, R.id.btn_vs_manual_sd_intput_affirm);
	}

	/**
	 * Waits for exactly count readings of that kind for PHONE and returns the last one in the
	 * list.
	 */
	Map<String, Object> stored(String kind, int count) {
		until(() -> server.readings(PHONE, kind).size() == count);
		List<Map<String, Object>> l = server.readings(PHONE, kind);
		return l.get(l.size() - 1);
	}

	@Test
	public void readingsEnteredByHandAreUploadedAndTodaysTabsShown() {
		login(PHONE, PSW, HomeActivity.class);
		DetectionMainActivity a = manualEntry();
		// A sugar reading first asks for the time of measuring. Load more reveals the second row
		// of times, and picking one switches the popup to value entry with that time's name and
		// the unit.
		tap(a, R.id.btn_vs_manual_sd_bs);
		assertEquals("请选择您测量血糖的时间", title(a));
		tap(a, R.id.btn_vs_ble_bs_st_load_more);
		assertEquals(View.VISIBLE, a.rel_vs_ble_bs_select_time_second_line.getVisibility());
		tap(a, R.id.btn_vs_ble_bs_st_sleep_bef);
		assertEquals("请输入您测得的血糖值", title(a));
		assertEquals("睡前", a.tv_vsmsdif_name.getText().toString());
		assertEquals("mmol/L", a.tv_vsmsdif_unit.getText().toString());
		enter(a, "5.6", "");
		Map<String, Object> sugar = stored("sugar", 1);
		assertEquals("1", sugar.get("ismanual"));
		assertEquals("7", sugar.get("type"));
		assertEquals("5.6", sugar.get("value"));
		until(() -> a.viewpager_det_result.getAdapter() != null);
		// After the upload the popup field is cleared and the result pager gets its adapter. Which
		// result tab is checked depends on the reading: 5.6 sugar gives normal, 150/95 pressure
		// gives warning, and a weight gives analyze.
		assertNull(a.mPopupWindow);
		assertTrue(a.rb_detr_normal.isChecked());

		DetectionMainActivity b = manualEntry();
		tap(b, R.id.btn_vs_manual_sd_bp);
		assertEquals("请输入您测得的血压值", title(b));
		assertEquals(View.VISIBLE, b.rel_vs_manual_sd_intput_second.getVisibility());
		enter(b, "150", "95");
		Map<String, Object> pressure = stored("pressure", 1);
		assertEquals("1", pressure.get("ismanual"));
		assertEquals("150", pressure.get("high"));
		assertEquals("95", pressure.get("low"));
		until(() -> b.viewpager_det_result.getAdapter() != null);
		assertTrue(b.rb_detr_warning.isChecked());

		DetectionMainActivity c = manualEntry();
		tap(c, R.id.btn_vs_manual_sd_wi);
		assertEquals("请输入您测得的体重值", title(c));
		assertEquals("kg", c.tv_vsmsdif_unit.getText().toString());
		enter(c, "70.5", "");
		Map<String, Object> weight = stored("weight", 1);
		assertEquals("1", weight.get("ismanual"));
		assertEquals("70.5", weight.get("weight"));
		until(() -> c.viewpager_det_result.getAdapter() != null);
		assertTrue(c.rb_detr_analyze.isChecked());
	}

	@Test
	public void sportSleepAndEcgOpenTheNoDataScreen() {
		// These three kinds have no manual form, so each one opens the no-data screen instead.
		for (int id : new int[] {R.id.btn_vs_manual_sd_sp, R.id.btn_vs_manual_sd_sl, R.id.btn_vs_manual_sd_ecg}) {
			DetectionMainActivity a = manualEntry();
			tap(a, id);
			DeviceNoDataActivity none = follow(a, DeviceNoDataActivity.class);
			assertEquals("自我监测", ((TextView) none.findViewById(R.id.tv_title_view_title)).getText().toString());
			View picture = none.findViewById(R.id.iv_device_nodata);
			assertEquals(View.VISIBLE, picture.getVisibility());
			assertTrue(picture.getLayoutParams().height > 0);
			click(none, R.id.btn_title_view_left);
			assertTrue(none.isFinishing());
		}
	}

	@Test
	public void emptyFieldsAreRefusedWithTheirMessage() {
		login(PHONE, PSW, HomeActivity.class);
		DetectionMainActivity a = manualEntry();
		tap(a, R.id.btn_vs_manual_sd_bs);
		tap(a, R.id.btn_vs_ble_bs_st_limosis);
		assertEquals("空腹", a.tv_vsmsdif_name.getText().toString());
		// A single space is refused like an empty field, so the value is checked after trimming.
		enter(a, " ", "");
		assertEquals("请输入您测量的血糖值", ShadowToast.getTextOfLatestToast());
		assertTrue(a.mPopupWindow.isShowing());

		DetectionMainActivity b = manualEntry();
		tap(b, R.id.btn_vs_manual_sd_bp);
		// The two pressure fields are checked separately, each with its own toast.
		enter(b, "", "90");
		assertEquals("请输入您测量的收缩压", ShadowToast.getTextOfLatestToast());
		enter(b, "150", "");
		assertEquals("请输入您测量的舒张压", ShadowToast.getTextOfLatestToast());
		assertTrue(b.mPopupWindow.isShowing());

		DetectionMainActivity c = manualEntry();
		tap(c, R.id.btn_vs_manual_sd_wi);
		enter(c, "", "");
		assertEquals("请输入您测量的体重值", ShadowToast.getTextOfLatestToast());

		// Only the weight is stored; none of the refused entries reached the server.
		enter(c, "70", ""); // the one complete entry, sent after the refused ones
		stored("weight", 1);
		assertTrue(server.readings(PHONE, "sugar").isEmpty() && server.readings(PHONE, "pressure").isEmpty());
	}

	@Test
	public void aSecondUploadInOneScreenGoesOutOnceTheFirstHasItsAnswerOrError() throws Exception {
		login(PHONE, PSW, HomeActivity.class);
		String url = PreferencesUtils.getString(app, "server_url");
		int closed;
		// The socket closes when the try ends, so its port refuses connections and the first
		// upload fails with an error.
		try (ServerSocket s = new ServerSocket(0)) { closed = s.getLocalPort(); }
		PreferencesUtils.putString(app, "server_url", "http://127.0.0.1:" + closed);
		DetectionMainActivity a = manualEntry();
		tap(a, R.id.btn_vs_manual_sd_wi);
		enter(a, "70", "");
		until(() -> !a.updataData); // the error arrived
		PreferencesUtils.putString(app, "server_url", url);

		// Setting firstLoadPop and giving focus again reopens the popup on the same screen.
		// Entries "71" and "72" must each be stored in turn, as the second and third weight
		// readings.
		for (int n = 1; n <= 2; n++) { // the screen's popup again, as on its first focus
			a.firstLoadPop = true;
			a.onWindowFocusChanged(true);
			tap(a, R.id.btn_vs_manual_sd_wi);
			enter(a, "7" + n, "");
			assertEquals("7" + n, stored("weight", n).get("weight"));
			until(() -> !a.updataData); // the answer arrived
		}
	}
}
