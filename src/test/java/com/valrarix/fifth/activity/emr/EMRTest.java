/*
 * Exercises the medical record screens against the stub server's stored records. openRecord() logs
 * in, opens the record from home's report button and waits for the first table to fill. rows()
 * reads cells from the list's current child views with the header row dropped, tap() clicks a
 * named row's result cell, and pick() confirms a record in the date dialog. The tests cover folded
 * text, three-row tables with load-more buttons, the go-top scroll, switching records by date, the
 * sub-result and picture screens, a new user with one record, and an emptied record list. dates()
 * reads the date wheel's items through reflection.
 */
package com.valrarix.fifth.activity.emr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.valrarix.fifth.Harness;
import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.emr.second.EMRSecondActivity;
import com.valrarix.fifth.activity.home.HomeActivity;
import com.valrarix.fifth.activity.user.register.perfect_info.PrefectInfoActivity;
import com.valrarix.fifth.view.ImagePagerActivity;
import com.valrarix.fifth.view.wheel.view.WheelView;
import com.valrarix.fifth.view.wheel.view.adapter.WheelViewAdapter;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The medical record, an item's sub-results, a result picture. Native graphics: the unfold buttons count text lines. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EMRTest extends Harness {

	@Test
	public void recordShowsTheLatestAndSwitchesByDate() {
		// The patient header fields, joined with single spaces, must match the latest stored
		// record.
		EMRActivity emr = openRecord();
		assertEquals("张明 男 55 172cm 78kg 94cm", text(emr, R.id.tv_emr_dti_name) + " " + text(emr, R.id.tv_emr_dti_sex) + " "
				+ text(emr, R.id.tv_emr_dti_age) + " " + text(emr, R.id.tv_emr_dti_height) + " " + text(emr, R.id.tv_emr_dti_weight)
				+ " " + text(emr, R.id.tv_emr_dti_abdominal_girth));
		assertTrue(text(emr, R.id.tv_emr_dcxianbingshi_content).startsWith("患者三个月前"));
		assertTrue(text(emr, R.id.tv_emr_dcjiwangshi_content).startsWith("高血压病史5年"));
		assertTrue(text(emr, R.id.tv_emr_dc_pinggu_content).startsWith("2型糖尿病"));
		assertTrue(text(emr, R.id.tv_emr_dc_treplan_content).startsWith("二甲双胍"));
		assertEquals("李华 2024-03-12", text(emr, R.id.tv_emr_ddi_name) + " " + text(emr, R.id.tv_emr_dti_date));
		// present history folds to two lines with its unfold button; the past history fits
		until(() -> emr.tv_emr_dcxianbingshi_content.getTag() != null && emr.tv_emr_dcjiwangshi_content.getTag() != null);
		assertEquals(2, emr.tv_emr_dcxianbingshi_content.getMaxLines());
		assertEquals(View.INVISIBLE, emr.btn_emr_dcjiwangshi_loadmore.getVisibility());
		assertEquals(View.GONE, emr.findViewById(R.id.tv_emr_dcxianbingshi_content2).getVisibility()); // the measuring copy
		assertEquals(View.GONE, emr.findViewById(R.id.tv_emr_dcjiwangshi_content2).getVisibility());
		emr.btn_emr_dcxianbingshi_loadmore.performClick();
		// Unfolding raises the line limit above two and hides the button.
		assertTrue(emr.tv_emr_dcxianbingshi_content.getMaxLines() > 2);
		assertEquals(View.GONE, emr.btn_emr_dcxianbingshi_loadmore.getVisibility());
		// both tables show three rows and "more"
		assertEquals(List.of("血压", "心率", "血常规"), rows(emr.xlist_edc_changgui));
		assertEquals(List.of("空腹血糖", "糖化血红蛋白", "尿常规"), rows(emr.xlist_edc_yichang));
		emr.btn_emr_changgui_loadmore.performClick();
		emr.btn_emr_yichang_loadmore.performClick();
		// Each load-more click grows its table from three to five data rows, and its button then
		// disappears.
		until(() -> rows(emr.xlist_edc_changgui).size() == 5 && rows(emr.xlist_edc_yichang).size() == 5);
		assertEquals(View.GONE, emr.btn_emr_changgui_loadmore.getVisibility());
		// scrolled down, the go-top button shows and takes the page back up
		emr.scr_emr_details_main.scrollTo(0, 400);
		long t = SystemClock.uptimeMillis();
		// An up event is dispatched after the scroll because the go-top button's visibility is
		// updated in response to touches.
		emr.scr_emr_details_main.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 10, 0));
		until(() -> emr.btn_emr_go_top.getVisibility() == View.VISIBLE);
		emr.btn_emr_go_top.performClick();
		// the scroll animates on drawing, which Robolectric does not do: step it as frames would
		until(() -> { emr.scr_emr_details_main.computeScroll(); return emr.scr_emr_details_main.getScrollY() == 0; });
		assertEquals(View.GONE, emr.btn_emr_go_top.getVisibility());
		// the title's date lists every record's date; picking one loads it
		assertEquals("2024-3-12", text(emr, R.id.tv_emr_details_title_right));
		emr.tv_emr_details_title_right.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(List.of("2024-3-12", "2024-1-8"), dates(dialog));
		((WheelView) dialog.findViewById(R.id.wv_ad_year)).setCurrentItem(1);
		dialog.findViewById(R.id.btn_adc_sure).performClick();
		until(() -> text(emr, R.id.tv_emr_ddi_name).equals("王芳"));
		assertEquals("2024-1-8 2024-01-08 高血压复诊", text(emr, R.id.tv_emr_details_title_right) + " "
				+ text(emr, R.id.tv_emr_dti_date) + " " + text(emr, R.id.tv_emr_dti_action));
		until(() -> rows(emr.xlist_edc_changgui).equals(List.of("血压", "心电图")));
		assertEquals(List.of("血脂"), rows(emr.xlist_edc_yichang));
	}

	@Test
	public void typeThreeAndFourRowsOpenTheirSubResults() {
		EMRActivity emr = openRecord();
		// This row opens a sub-result table of five rows, including its own header cell, with the
		// free-text view hidden.
		tap(emr.xlist_edc_changgui, "血常规");
		EMRSecondActivity table = follow(emr, EMRSecondActivity.class);
		until(() -> rows(table.xlist_edc_second, R.id.tv_emr_det_second_01).size() == 5);
		assertEquals("血常规", text(table, R.id.tv_title_view_title));
		assertEquals(List.of("项目名称", "白细胞计数", "红细胞计数", "血红蛋白", "血小板计数"), rows(table.xlist_edc_second, R.id.tv_emr_det_second_01));
		assertEquals("145 g/L", rows(table.xlist_edc_second, R.id.tv_emr_det_second_02).get(3));
		assertEquals(View.GONE, table.tv_emr_details_second_data.getVisibility());

		emr.btn_emr_yichang_loadmore.performClick();
		emr.xlist_edc_yichang.getChildAt(emr.xlist_edc_yichang.getHeaderViewsCount()).findViewById(R.id.tv_emr_det_cg_03).performClick(); // the header row
		assertNull(shadowOf(emr).getNextStartedActivity());
		// This row opens free text instead, and the table layout is hidden.
		tap(emr.xlist_edc_yichang, "医生备注");
		EMRSecondActivity note = follow(emr, EMRSecondActivity.class);
		until(() -> note.tv_emr_details_second_data.getVisibility() == View.VISIBLE);
		assertEquals("血糖偏高，眼底可见少量微血管瘤，建议三个月后复查眼底。", text(note, R.id.tv_emr_details_second_data));
		assertEquals(View.GONE, note.rel_emr_details_second_main.getVisibility());
	}

	@Test
	public void typeTwoRowOpensThePictureAndATapClosesIt() {
		EMRActivity emr = openRecord();
		emr.btn_emr_changgui_loadmore.performClick();
		tap(emr.xlist_edc_changgui, "胸部X光");
		ImagePagerActivity pager = follow(emr, ImagePagerActivity.class);
		assertEquals("胸部X光", text(pager, R.id.tv_title_view_title));
		until(() -> pager.findViewById(R.id.image) != null && ((ImageView) pager.findViewById(R.id.image)).getDrawable() != null);
		ImageView image = pager.findViewById(R.id.image);
		// 48 is the intrinsic width of the stub server's picture, which shows the downloaded image
		// was decoded. A tap on it finishes the pager.
		assertEquals(48, image.getDrawable().getIntrinsicWidth()); // the stub server's picture
		assertEquals(View.GONE, pager.findViewById(R.id.iv_loading).getVisibility());
		image.performClick();
		assertTrue(pager.isFinishing());
	}

	@Test
	public void cancellingTheDateDialogKeepsTheRecordAndSwitchingBackResetsIt() {
		EMRActivity emr = openRecord();
		emr.btn_emr_changgui_loadmore.performClick();
		emr.tv_emr_details_title_right.performClick();
		// Both the cancel button and cancelling the dialog itself leave the record, the title and
		// the progress bar unchanged.
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_adc_cancel).performClick();
		emr.tv_emr_details_title_right.performClick();
		ShadowDialog.getLatestDialog().cancel();
		assertEquals(View.GONE, emr.pb_emr_details.getVisibility());
		assertEquals("2024-3-12", text(emr, R.id.tv_emr_details_title_right));

		// The older record has too few rows for a load-more button. Switching back shows three
		// rows and the button again, so the earlier expansion does not survive a switch.
		pick(emr, 1);
		until(() -> text(emr, R.id.tv_emr_ddi_name).equals("王芳"));
		assertEquals(View.GONE, emr.btn_emr_changgui_loadmore.getVisibility());
		pick(emr, 0);
		until(() -> text(emr, R.id.tv_emr_ddi_name).equals("李华"));
		until(() -> rows(emr.xlist_edc_changgui).equals(List.of("血压", "心率", "血常规")));
		assertEquals(View.VISIBLE, emr.btn_emr_changgui_loadmore.getVisibility());
		assertEquals("2024-3-12", text(emr, R.id.tv_emr_details_title_right));
	}

	@Test
	public void aRecordWithoutAbnormalResultsAndAUserWithoutRecords() throws Exception {
		String phone = "13900000001";
		// A freshly registered user gets a record without abnormal results, shown as a single "--"
		// row with no load-more button. With only one record, the date title gives a toast instead
		// of a dialog.
		post("/sys/validcode.do", "phone=" + phone + "&imei=x");
		post("/sys/regist.do", "phone=" + phone + "&psw=123456&imei=x&vd=" + server.smsCode(phone));
		login(phone, "123456", PrefectInfoActivity.class);
		EMRActivity emr = start(EMRActivity.class);
		until(() -> emr.rel_emr_details_main.getVisibility() == View.VISIBLE);
		assertEquals("赵敏", text(emr, R.id.tv_emr_ddi_name));
		until(() -> !rows(emr.xlist_edc_yichang).isEmpty());
		assertEquals(List.of("--"), rows(emr.xlist_edc_yichang));
		assertEquals(View.GONE, emr.btn_emr_yichang_loadmore.getVisibility());
		emr.tv_emr_details_title_right.performClick();
		assertEquals("没有更多条目！", ShadowToast.getTextOfLatestToast());

		synchronized (server) {
			// records is private to StubServer and is read through reflection. Clearing the list
			// removes every stored record, so the next EMRActivity gets none and shows its no-data
			// image.
			Field records = StubServer.class.getDeclaredField("records");
			records.setAccessible(true);
			((List<?>) records.get(server)).clear();
		}
		EMRActivity none = start(EMRActivity.class);
		until(() -> none.iv_nodata_emr.getVisibility() == View.VISIBLE);
		assertEquals(View.GONE, none.scr_emr_details_main.getVisibility());
	}

	private EMRActivity openRecord() {
		Activity home = login(PHONE, PSW, HomeActivity.class);
		home.findViewById(R.id.rb_main_report).performClick();
		EMRActivity emr = follow(home, EMRActivity.class);
		// The wait needs both the main layout visible and table rows present, since the two become
		// ready separately.
		until(() -> emr.rel_emr_details_main.getVisibility() == View.VISIBLE && !rows(emr.xlist_edc_changgui).isEmpty());
		return emr;
	}

	private void pick(EMRActivity emr, int index) {
		emr.tv_emr_details_title_right.performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((WheelView) dialog.findViewById(R.id.wv_ad_year)).setCurrentItem(index);
		dialog.findViewById(R.id.btn_adc_sure).performClick();
	}

	/** Taps the result cell of the table row with this name. */
	private void tap(ListView list, String name) {
		// Only rows that are currently child views are searched, and every matching row's result
		// cell is clicked.
		until(() -> rows(list).contains(name));
		for (int i = 0; i < list.getChildCount(); i++) {
			TextView n = list.getChildAt(i).findViewById(R.id.tv_emr_det_cg_02);
			if (n != null && n.getText().toString().equals(name)) list.getChildAt(i).findViewById(R.id.tv_emr_det_cg_03).performClick();
		}
	}

	/** The names in the table's data rows (the header row left out). */
	private static List<String> rows(ListView list) {
		List<String> l = rows(list, R.id.tv_emr_det_cg_02);
		// Drops the first cell, the header row. An empty list is returned as it is, because
		// subList(1, 0) would throw.
		return l.isEmpty() ? l : l.subList(1, l.size());
	}

	private static List<String> rows(ListView list, int cell) {
		List<String> l = new ArrayList<>();
		for (int i = 0; i < list.getChildCount(); i++) {
			// Children without this cell, such as list headers or footers, return null and are
			// skipped.
			TextView t = list.getChildAt(i).findViewById(cell);
			if (t != null) l.add(t.getText().toString());
		}
		return l;
	}

	private static List<String> dates(Dialog dialog) {
		try {
			// mAdapter is private in WheelView. A failed reflective read becomes an AssertionError
			// so that the test fails.
			Field f = WheelView.class.getDeclaredField("mAdapter");
			f.setAccessible(true);
			WheelViewAdapter a = (WheelViewAdapter) f.get(dialog.findViewById(R.id.wv_ad_year));
			List<String> l = new ArrayList<>();
			for (int i = 0; i < a.getItemsCount(); i++) l.add(((TextView) a.getItem(i, null, null)).getText().toString());
			return l;
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private void post(String path, String body) throws Exception {
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
		c.setDoOutput(true);
		// The output stream is closed before the response code is requested, which sends the body.
		// The reply is closed without being read.
		try (OutputStream o = c.getOutputStream()) { o.write(body.getBytes(StandardCharsets.UTF_8)); }
		assertEquals(200, c.getResponseCode());
		c.getInputStream().close();
	}
}
