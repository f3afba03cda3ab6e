/*
 * Drives the detection screens under Robolectric against the harness's stub server. enter() types
 * one manual reading into a fresh DetectionMainActivity and waits for the result pager. chart()
 * waits until a tab's ColumnarTable has laid out the server's readings, and select() touches a
 * column's date and then draws the chart to a bitmap to read that bar's colour. Readings pile up
 * on the server across enter() calls within a test, so each chart and each trend count includes
 * every reading entered so far. TrendHistoryActivity is reached from the detection title button or
 * from a relative's row in the family list, and points() counts its drawn points from the chart
 * width.
 */
package com.valrarix.fifth.activity.detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.valrarix.fifth.Harness;
import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.detection.main.DetectionMainActivity;
import com.valrarix.fifth.activity.detection.share.ShareActivity;
import com.valrarix.fifth.activity.detection.trend.TrendHistoryActivity;
import com.valrarix.fifth.activity.home.HomeActivity;
import com.valrarix.fifth.activity.user.register.perfect_info.PrefectInfoActivity;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.fragment.home.family.UserFamilyFragment;
import com.valrarix.fifth.entity.detection.LineTableEntity;
import com.valrarix.fifth.view.detection.ColumnarTable;
import com.valrarix.fifth.view.detection.DetectionData;
import com.valrarix.fifth.view.detection.YCoordLinePoint;
import com.valrarix.fifth.view.detection.trend.CopyOfTrendHistoryChartView;
import com.valrarix.fifth.view.detection.trend.TrendHistoryChartView;
import com.valrarix.fifth.view.detection.trend.TrendHistoryYCoordLinePoint;
import com.valrarix.fifth.view.wheel.view.WheelView;


import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Today's results, trends, share; native graphics, so that the charts' colours can be read. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeasureResultsTest extends Harness {

	/** Enters one reading by hand on a fresh detection screen: kind 0 sugar (fasting), 1 pressure, 2 weight. */
	private DetectionMainActivity enter(int kind, String first, String second) {
		// Each call starts a new activity. Focus is reported by hand before mDeviceManual_view is
		// read, because the clicks that follow go through that view.
		DetectionMainActivity a = start(DetectionMainActivity.class);
		a.onWindowFocusChanged(true);
		View pop = a.mDeviceManual_view;
		// The kind indexes the button array, so kind 1 clicks R.id.btn_vs_manual_sd_bp; a kind
		// outside 0 to 2 throws ArrayIndexOutOfBoundsException before any click.
		pop.findViewById(new int[]{R.id.btn_vs_manual_sd_bs, R.id.btn_vs_manual_sd_bp, R.id.btn_vs_manual_sd_wi}[kind]).performClick();
		// Only the sugar kind also picks the fasting state.
		if (kind == 0) pop.findViewById(R.id.btn_vs_ble_bs_st_limosis).performClick();
		a.et_vsmsdif_value.setText(first);
		// A null second value leaves the second field untouched, which is how sugar and weight are
		// entered; pressure passes its two numbers.
		if (second != null) a.et_vsmsdis_value.setText(second);
		a.btn_vs_manual_sd_intput_affirm.performClick();
		// The adapter is only set once the confirmed reading has been answered, so returning
		// earlier would hand tests an empty pager.
		until(() -> a.viewpager_det_result.getAdapter() != null);
		return a;
	}

	/**
	 * These are exact ARGB values, compared with single pixels read back by select(). The
	 * class-wide native graphics mode is what makes those pixels real.
	 */
	static final int NORMAL = 0xff48cfad, WARNING = 0xffeda221, DANGER = 0xffec776d;

	/** The chart of tab i once the server's readings have reached it. */
	private ColumnarTable chart(DetectionMainActivity a, int tab) {
		ColumnarTable t = (ColumnarTable) tab(a, tab).findViewById(R.id.view_columnar_table);
		// A width above a tenth of the screen means at least one column has been laid out, so the
		// chart is not read while still empty.
		until(() -> t.XLength > 0.1f * PreferenceEntity.screenWidth);
		return t;
	}

	/** Column i's bar colour, after a touch on its date that shows its suggestion in the tab. */
	private static int select(ColumnarTable t, int i) {
		// Column i's date sits at (0.09 + 0.132·i) of the screen width: on a 480 px screen, i = 1
		// gives x = 106.56. The date row's edge is 6% of the screen height above the chart's
		// bottom, and the touch lands 2 px below it.
		float x = (0.09f + 0.132f * i) * PreferenceEntity.screenWidth, bottom = t.getHeight() - PreferenceEntity.screenHeight * 0.06f;
		long now = SystemClock.uptimeMillis();
		t.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, bottom + 2, 0));
		// The touch has to come first, since the colour is read from a drawing made afterwards.
		// The pixel 4 px above the date row lies inside that column's bar.
		Bitmap b = Bitmap.createBitmap(t.getWidth(), t.getHeight(), Bitmap.Config.ARGB_8888);
		t.draw(new Canvas(b));
		return b.getPixel((int) x, (int) bottom - 4);
	}

	private static View tab(DetectionMainActivity a, int tab) {
		// The fragment's view is null if the pager has not created that page yet, and findViewById
		// on it would then throw.
		return ((FragmentPagerAdapter) a.viewpager_det_result.getAdapter()).getItem(tab).getView();
	}

	/** The suggestion the tab shows for the column last touched. */
	private static String conclusion(DetectionMainActivity a, int tab) {
		return ((TextView) tab(a, tab).findViewById(R.id.tv_dr_normal_ani_conclusion)).getText().toString();
	}

	@Test
	public void todaysResultsShowTheServersReadingsInThreeTabs() {
		// One reading of each kind. The pressure chart has two columns, which are checked one by
		// one, and each conclusion is read right after its column is touched.
		login(PHONE, PSW, HomeActivity.class);
		enter(0, "5.2", null);
		enter(1, "150", "85");
		DetectionMainActivity a = enter(2, "65", null);
		assertEquals(NORMAL, select(chart(a, 0), 0));
		assertTrue(conclusion(a, 0), conclusion(a, 0).startsWith("血糖正常"));
		ColumnarTable bp = chart(a, 1);
		assertEquals(WARNING, select(bp, 0));
		assertTrue(conclusion(a, 1).startsWith("血压偏高"));
		assertEquals(NORMAL, select(bp, 1));
		assertEquals(NORMAL, select(chart(a, 2), 0));
		assertTrue(conclusion(a, 2), conclusion(a, 2).contains("体重正常"));
		// Checking the analyze radio button moves the pager to its third page.
		a.rb_detr_analyze.setChecked(true);
		assertEquals(2, a.viewpager_det_result.getCurrentItem());
	}

	/** Opens the trends from the detection screen's title button, for the tab shown. */
	private TrendHistoryActivity trends(DetectionMainActivity a, int tab) {
		((RadioButton) a.rg_det_result.getChildAt(tab)).performClick();
		// The trend screen opens for whichever tab was selected just before; follow() returns the
		// started TrendHistoryActivity.
		a.findViewById(R.id.btn_title_view_right).performClick();
		return follow(a, TrendHistoryActivity.class);
	}

	/** Waits for the trend screen's answer; the number of points drawn, 0 when it shows no data. */
	private int points(TrendHistoryActivity t) {
		// The progress bar hiding marks the server's answer, after which exactly one of the
		// no-data panel or the chart applies.
		until(() -> t.pb_trend_history.getVisibility() != View.VISIBLE);
		if (t.rel_tre_his_nodata.getVisibility() == View.VISIBLE) return 0;
		int w = PreferenceEntity.screenWidth;
		// This inverts the chart's column spacing, a 0.09 margin plus 0.132 of the width per
		// point. With w = 480 and XLength = 169.92, the result is (169.92 − 43.2) / 63.36 = 2
		// points. Rounding absorbs small differences in width.
		return Math.round((t.view_tre_his_ani.XLength - 0.09f * w) / (0.132f * w));
	}

	@Test
	public void monthlyTrendsPerTypeWithTheDateDialogs() {
		login(PHONE, PSW, HomeActivity.class);
		enter(0, "5.2", null);
		enter(0, "6.5", null);
		enter(1, "120", "80");
		TrendHistoryActivity t = trends(enter(2, "70", null), 0);
		assertEquals(2, points(t));
		assertEquals("血糖历史记录", t.mTvTitle.getText().toString());

		// Confirming the day dialog without changes must not lose the points.
		t.rel_tre_hst_content.performClick();
		Dialog day = ShadowDialog.getLatestDialog();
		day.findViewById(R.id.btn_adc_sure).performClick();
		assertEquals(2, points(t));

		// The title toggles the type options panel, which has to be open before a type button is
		// clicked.
		t.mTvTitle.performClick();
		assertEquals(View.VISIBLE, t.rel_tre_his_sel_options_main.getVisibility());
		t.rb_tre_his_sel_options_bp.performClick();
		assertEquals(1, points(t));
		assertEquals("血压历史记录", t.mTvTitle.getText().toString());
		t.mTvTitle.performClick();
		t.rb_tre_his_sel_options_wi.performClick();
		assertEquals(1, points(t));

		t.rel_tre_hst_content.performClick();
		Dialog month = ShadowDialog.getLatestDialog();
		WheelView m = (WheelView) month.findViewById(R.id.wv_ad_month);
		// Steps the month wheel back one place, wrapping with modulo 12 (index 0 becomes 11). The
		// previous month holds none of this test's readings, so the screen shows no data.
		m.setCurrentItem((m.getCurrentItem() + 11) % 12);
		month.findViewById(R.id.btn_adc_sure).performClick();
		assertEquals(0, points(t));
		assertEquals(View.GONE, t.view_tre_his_ani.getVisibility());
	}

	@Test
	public void chartViewsMadeInCodeDrawAndMeasureNewData() {
		// Three identical entries are enough to give every chart something to scale and draw.
		List<LineTableEntity> data = new ArrayList<>();
		for (int i = 1; i <= 3; i++) {
			LineTableEntity e = new LineTableEntity();
			e.score = 5;
			e.date = "3-" + i;
			e.total = e.total1 = "5";
			data.add(e);
		}
		ColumnarTable col = new ColumnarTable(app);
		TrendHistoryChartView trend = new TrendHistoryChartView(app);
		CopyOfTrendHistoryChartView copy = new CopyOfTrendHistoryChartView(app);
		TrendHistoryYCoordLinePoint axis = new TrendHistoryYCoordLinePoint(app);
		// Each view is laid out and drawn once before it has data, so the empty-data drawing path
		// runs too.
		View[] views = {col, trend, copy, axis, new YCoordLinePoint(app), new DetectionData(app)};
		Canvas canvas = new Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888));
		for (View v : views) {
			v.layout(0, 0, 400, 400);
			v.draw(canvas);
		}
		col.setData(data);
		trend.setData(data, 0);
		// setData is called twice on the copy view to check that repeated data is accepted.
		copy.setData(data, 0);
		copy.setData(data, 0);
		axis.setData(1);
		assertTrue(col.isLayoutRequested() && trend.isLayoutRequested() && copy.isLayoutRequested());
		// Seven y-axis marks for this data, read from the copy view's yCoors.
		assertEquals(7, copy.yCoors.size());
		for (View v : views) v.draw(canvas);
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.LEGACY)
	public void shareATrend() throws Exception {
		// Storage has to report as mounted for the share flow to go ahead.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		login(PHONE, PSW, HomeActivity.class);
		TrendHistoryActivity t = trends(enter(0, "5.8", null), 0);
		assertEquals(1, points(t));
		answerAll("<html>"); // a share reply that is not JSON opens nothing
		t.rel_tre_his_share.performClick();
		// hits counts requests that reached the server. Waiting for exactly one shows the share
		// request was sent and that its non-JSON reply started nothing.
		until(() -> hits == 1);
		answerFromStub();
		t.rel_tre_his_share.performClick();
		ShareActivity share = follow(t, ShareActivity.class);
		share.onWindowFocusChanged(true);
		// The share screen starts a chooser, and the actual send intent is carried inside it as
		// EXTRA_INTENT.
		Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("我的健康值", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// The text ends with the link after its last space, and the greedy pattern removes
		// everything up to that space.
		String url = send.getStringExtra(Intent.EXTRA_TEXT).replaceAll(".* ", "");
		assertTrue(url.startsWith("http://127.0.0.1:" + server.port() + "/share/"));
		// Fetching the shared page from the stub server shows the link resolves to a page with an
		// uploaded image.
		HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
		assertEquals(200, c.getResponseCode());
		assertTrue(new String(c.getInputStream().readAllBytes(), "UTF-8").contains("<img src=\"/files/"));
	}

	@Test
	public void flagColoursFollowTheServersJudgement() {
		login(PHONE, PSW, HomeActivity.class);
		enter(0, "5.2", null);
		enter(0, "6.5", null);
		DetectionMainActivity a = enter(0, "12", null);
		ColumnarTable t = chart(a, 0);
		assertEquals(NORMAL, select(t, 0));
		assertEquals(WARNING, select(t, 1));
		assertTrue(conclusion(a, 0).startsWith("血糖偏高"));
		assertEquals(DANGER, select(t, 2));
		assertTrue(conclusion(a, 0).startsWith("血糖过高"));
	}

	/**
	 * Posts a raw form straight to the stub server, bypassing the app, and reads the body so the
	 * exchange completes.
	 */
	private void post(String path, String form) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
		c.setDoOutput(true);
		c.getOutputStream().write(form.getBytes("UTF-8"));
		assertEquals(200, c.getResponseCode());
		c.getInputStream().readAllBytes();
	}

	private static View last(UserFamilyFragment f) {
		// Passing a null convertView builds a new row view on every call, so the test keeps one
		// returned row and edits that row.
		return f.mxlistAdapter.getView(f.mxlistAdapter.getCount() - 1, null, f.xlist_home_family);
	}

	@Test
	public void aRelativesTrendOpensFromTheFamilyListWithTheirPassword() throws Exception {
		// The relative is registered through the server's SMS code flow and logs in to the
		// fill-in-profile screen as a new account, then adds one sugar reading of their own.
		String rel = "13900000001";
		post("/sys/validcode.do", "phone=" + rel);
		post("/sys/regist.do", "phone=" + rel + "&psw=654321&vd=" + server.smsCode(rel));
		login(rel, "654321", PrefectInfoActivity.class);
		enter(0, "7.5", null);

		HomeActivity home = (HomeActivity) login(PHONE, PSW, HomeActivity.class);
		// The family list lives in the fragment tagged RIGHT_MENU_TAG. It can only be used once
		// mFamilyOperationentity has been loaded.
		UserFamilyFragment f = (UserFamilyFragment) home.getSupportFragmentManager().findFragmentByTag(home.RIGHT_MENU_TAG);
		until(() -> f.mFamilyOperationentity != null);
		f.mxlistAdapter.getView(0, null, f.xlist_home_family).findViewById(R.id.btn_hif_add).performClick();
		f.et_famadd_account.setText(rel);
		f.et_famadd_name.setText("母亲");
		f.btn_famadd_affirm.performClick();
		// The added relative shows up as a new last row, and its password field becomes enabled
		// once the add request has been answered.
		until(() -> f.mxlistAdapter.getCount() > 1 && last(f).findViewById(R.id.et_hifc_psw).isEnabled());
		View row = last(f);
		((TextView) row.findViewById(R.id.et_hifc_psw)).setText("123456");
		row.findViewById(R.id.btn_hifc_affirm).performClick();
		// A wrong password only shows a toast, so no activity may have been started.
		until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(shadowOf(home).getNextStartedActivity());
		((TextView) row.findViewById(R.id.et_hifc_psw)).setText("654321");
		row.findViewById(R.id.btn_hifc_affirm).performClick();
		TrendHistoryActivity t = follow(home, TrendHistoryActivity.class);
		// The trend screen carries the relative's account and shows their one reading. The
		// logged-in user's own trends, opened without a family account, are empty.
		assertEquals(rel, t.familyAccount);
		assertEquals(1, points(t));

		TrendHistoryActivity own = start(TrendHistoryActivity.class);
		assertEquals(0, points(own));
	}
}
