/*
 * Drives the consult screens after a login before each test: doctor details, the booking form and
 * its hint screen, doctor comments and the orders list. Each check is made against the stub
 * server's answers. The helpers build the same intents the app sends and then wait with until for
 * the screen's asynchronous load, so assertions only read views after data has arrived. Paging is
 * checked through the list footer and the adapter's count, and failures are simulated with
 * answerAll before answerFromStub restores normal replies.
 */
package com.valrarix.fifth.activity.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.valrarix.fifth.Harness;
import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.consult.appointment.AppointimentActivity;
import com.valrarix.fifth.activity.consult.appointment.AppointmentDetailsActivity;
import com.valrarix.fifth.activity.consult.appointment.AppointmentStateActivity;
import com.valrarix.fifth.activity.consult.comment.DoctorCommentActivity;
import com.valrarix.fifth.activity.consult.details.DoctorDetailsActivity;
import com.valrarix.fifth.activity.consult.perfect_info_hint.AppointimentHintActivity;
import com.valrarix.fifth.activity.home.HomeActivity;
import com.valrarix.fifth.adapter.consult.doc_details.DoctorDetailsCommentBaseAdapter;
import com.valrarix.fifth.entity.consult.DoctorDetailsEntity;
import com.valrarix.fifth.entity.consult.appointment.AppointmentStateEntity;
import com.valrarix.fifth.view.wheel.view.WheelView;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

import org.com.cctest.view.XListView;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Doctor details, booking, comments, orders. */
public class BookingTest extends Harness {
	/**
	 * The booking form accepts this ID number; formsRefuseABadIdCardAndAnEmptyComment checks three
	 * other numbers that it refuses.
	 */
	static final String ID_CARD = "11010519491231002X";

	/**
	 * Each test starts from the home screen with a session, because the screens below load data
	 * for the logged-in account.
	 */
	@Before
	public void logIn() {
		login(PHONE, PSW, HomeActivity.class);
	}

	/** As the consult list rows open a doctor (AppointmentConsultFragment: doc_det_state "0"). */
	private DoctorDetailsActivity details(String id, String name) {
		Bundle b = new Bundle();
		b.putString("doctor_id", id);
		b.putString("doctor_name", name);
		b.putString("doc_det_state", "0");
		DoctorDetailsActivity d = start(DoctorDetailsActivity.class, new Intent(app, DoctorDetailsActivity.class).putExtras(b));
		until(() -> d.rel_doctor_details_main.getVisibility() == View.VISIBLE);
		return d;
	}

	/** As DoctorDetailsActivity opens the comments. */
	private DoctorCommentActivity comments(String id, String name) {
		Bundle b = new Bundle();
		b.putString("doctor_id", id);
		b.putString("doctor_name", name);
		DoctorCommentActivity c = start(DoctorCommentActivity.class, new Intent(app, DoctorCommentActivity.class).putExtras(b));
		until(() -> !c.isFirst);
		return c;
	}

	private static String text(android.app.Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** The text a list row (after the header) shows. */
	private static String shown(XListView list, int row, int id) {
		shadowOf(android.os.Looper.getMainLooper()).idle();
		// Adapter position 0 is the header, so row + 1 is the data row, and subtracting the first
		// visible position turns it into a child index. For example, row 0 with nothing scrolled
		// is child 1. Idling the main looper first lets pending layout create the children.
		return ((TextView) list.getChildAt(row + 1 - list.getFirstVisiblePosition()).findViewById(id)).getText().toString();
	}

	private void toast(String text) {
		until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
	}

	/**
	 * A click on the footer asks for the next page, and the wait ends when the adapter holds the
	 * expected total. For example, 5 becomes 10 after the second page and 11 after a third page of
	 * one.
	 */
	private void loadMore(XListView list, DoctorDetailsCommentBaseAdapter adapter, int expected) {
		list.findViewById(R.id.xlistview_footer_content).performClick();
		until(() -> adapter.getCount() == expected);
	}

	/**
	 * A set merges equal texts, so a size equal to the row count shows that no page was added
	 * twice.
	 */
	private static Set<String> contents(DoctorDetailsCommentBaseAdapter adapter) {
		Set<String> s = new HashSet<>();
		for (DoctorDetailsEntity.Data.Comment c : adapter.mInfos) s.add(c.suggestContent);
		return s;
	}

	/**
	 * The price is passed in directly, so the form shows 20.00 without going through doctor
	 * details.
	 */
	private AppointimentActivity bookingForm() {
		return start(AppointimentActivity.class, new Intent(app, AppointimentActivity.class)
				.putExtra("doctor_id", "4").putExtra("price_number", "20.00"));
	}

	@Test
	public void doctorDetailsShowTheDoctorAndLeadToBooking() {
		DoctorDetailsActivity d = details("1", "李华");
		assertEquals("李华", text(d, R.id.tv_title_view_title));
		assertEquals("李华", text(d, R.id.tv_doc_det_tit_name));
		// Only the days the doctor works are marked selected on the timetable.
		assertTrue(d.tv_doc_det_time_monday.isSelected() && d.tv_doc_det_time_wednesday.isSelected());
		until(() -> d.mAdapter.getCount() == 5);
		assertEquals("        线上咨询也很方便，推荐。", shown(d.xlist_doc_det_evaluate, 0, R.id.mtv_doc_det_comment_content));
		assertEquals("马女士", d.mAdapter.mInfos.get(0).customerName);

		click(d, R.id.tv_doc_det_abs_unfold);
		assertEquals("收起", text(d, R.id.tv_doc_det_abs_unfold));
		// scrollTo alone sends no touch, so an ACTION_UP follows to let the scroll view's touch
		// handling see the offset and show the go-top button.
		d.scr_doc_details_main.scrollTo(0, 300);
		d.scr_doc_details_main.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		until(() -> d.btn_doc_details_go_top.getVisibility() == View.VISIBLE);
		click(d, R.id.btn_doc_details_go_top);
		assertEquals(View.GONE, d.btn_doc_details_go_top.getVisibility());

		// Booking from details carries the doctor's id and current price, 50.00, which differs
		// from bookingForm's fixed 20.00.
		click(d, R.id.btn_doctor_details_appointment);
		AppointimentActivity a = follow(d, AppointimentActivity.class);
		assertEquals("1", a.doctorId);
		assertEquals("50.00", text(a, R.id.et_appo_price));
	}

	@Test
	public void bookingSendsTheFormAndShowsTheBookedHint() {
		AppointimentActivity a = bookingForm();
		type(a, R.id.et_appo_phone, "13900000001");
		type(a, R.id.et_appo_name, "李梅");
		type(a, R.id.et_appo_idcard, ID_CARD);
		click(a, R.id.rb_appo_sex_woman);
		assertEquals("2", a.sex);
		click(a, R.id.rel_appointment_age);
		ShadowDialog dlg = shadowOf(ShadowDialog.getLatestDialog());
		((WheelView) ShadowDialog.getLatestDialog().findViewById(R.id.wv_ad_year)).setCurrentItem(1980 - 1900);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_adc_sure).performClick();
		assertTrue(dlg.hasBeenDismissed());
		assertEquals((Calendar.getInstance().get(Calendar.YEAR) - 1980) + "岁", text(a, R.id.et_appo_age));
		type(a, R.id.et_appo_des, "餐后血糖偏高，想复诊调整用药");
		click(a, R.id.btn_appointment_ok);

		AppointimentHintActivity h = follow(a, AppointimentHintActivity.class);
		assertEquals(View.VISIBLE, h.rel_appointment_hint_success.getVisibility());
		click(h, R.id.btn_appointment_hint_success);
		assertTrue(h.isFinishing());
		// Robolectric does not pass results between activities on its own, so the hint's result
		// code is handed to the form, which then finishes with 200.
		shadowOf(a).receiveResult(h.getIntent(), shadowOf(h).getResultCode(), null);
		assertTrue(a.isFinishing());
		assertEquals(200, shadowOf(a).getResultCode());

		// The new booking appears as the first of three orders, with status "0" and text that ends
		// waiting for the doctor to confirm.
		AppointmentStateActivity s = start(AppointmentStateActivity.class);
		until(() -> s.mAdapter.getCount() == 3);
		AppointmentStateEntity.Data.Appointment o = s.mAdapter.mInfos.get(0);
		assertEquals("0", o.status);
		assertTrue(o.content, o.content.startsWith("预约赵敏主治医师") && o.content.endsWith("等待医生确认"));
	}

	@Test
	public void commentsListAndANewOneWaitsForReview() {
		DoctorCommentActivity c = comments("4", "赵敏");
		assertEquals("赵敏", text(c, R.id.tv_title_view_title));
		until(() -> c.mAdapter.getCount() == 1);
		type(c, R.id.et_doc_comm_input, "体重管理的建议很有用。");
		click(c, R.id.btn_doc_comm_input);
		// The post is acknowledged with a toast and the input is cleared, but reopening still
		// lists only the one earlier comment, because new comments wait for review.
		toast("您已经回复成功，审核之后才能显示。");
		assertEquals("", text(c, R.id.et_doc_comm_input));

		DoctorCommentActivity again = comments("4", "赵敏");
		until(() -> again.mAdapter.getCount() == 1);
		assertEquals("减重计划很科学，坚持三个月瘦了五公斤。", again.mAdapter.mInfos.get(0).suggestContent);
	}

	@Test
	public void ordersListWhatWasBookedAndOpenAConfirmedOne() throws Exception {
		AppointmentStateActivity s = start(AppointmentStateActivity.class);
		until(() -> s.mAdapter.getCount() == 2);
		assertTrue(shown(s.xlist_appointment_state, 0, R.id.tv_appointment_state_item_content).contains("李华"));
		assertEquals(View.VISIBLE, s.xlist_appointment_state.getVisibility());
		// Positions count the header, so 1 is the first order and 2 the second.
		s.xlist_appointment_state.performItemClick(null, 2, 0);// header + 2nd row: refused, opens nothing
		assertNull(shadowOf(s).getNextStartedActivity());
		s.xlist_appointment_state.performItemClick(null, 1, 0);

		AppointmentDetailsActivity d = follow(s, AppointmentDetailsActivity.class);
		until(() -> d.rel_appointment_details_main.getVisibility() == View.VISIBLE);
		assertEquals("预约详情", text(d, R.id.tv_title_view_title));
		assertEquals("李华", text(d, R.id.tv_appo_det_tit_name));
		assertEquals("2024-03-11", text(d, R.id.et_appo_time));
		assertEquals("市第一人民医院门诊楼三层内分泌科", text(d, R.id.et_appo_address));
		assertEquals("010-88886601", text(d, R.id.et_appo_phone));
		assertEquals("45.00", text(d, R.id.et_appo_price));// the price booked, not the doctor's current one

		// answerAll makes the stub reply to every request with this body.
		answerAll("<html>"); // a reply that is not JSON shows the failed-load footer
		s.onRefresh();
		until(() -> s.xlist_appointment_state.findViewById(R.id.xlistview_footer_content).getVisibility() == View.VISIBLE);
		// A data object without a list ends loading as an empty page, and the progress bar hides.
		answerAll("{\"code\":\"200\",\"msg\":\"\",\"data\":{}}"); // a page without its list is an empty one
		s.onRefresh();
		until(() -> s.findViewById(R.id.pb_appointment_state).getVisibility() == View.GONE);
	}

	@Test
	public void aDoctorThatNeedsPaymentFirstShowsThePayHint() {
		DoctorDetailsActivity d = details("3", "陈强");
		click(d, R.id.btn_doctor_details_appointment);
		AppointimentHintActivity h = follow(d, AppointimentHintActivity.class);
		assertEquals(View.VISIBLE, h.rel_appointment_hint_recharge.getVisibility());
		assertEquals(View.GONE, h.rel_appointment_hint_success.getVisibility());
		assertEquals("预约费用：100.00 元", text(h, R.id.tv_appointment_hint_recharge02));
		click(h, R.id.btn_appointment_hint_recharge);
		assertTrue(h.isFinishing());
	}

	@Test
	public void formsRefuseABadIdCardAndAnEmptyComment() {
		// The checks run in order: phone, then ID card, then age. Each refusal shows its own
		// toast, and the idle followed by the null check proves nothing was sent on.
		AppointimentActivity a = bookingForm();
		type(a, R.id.et_appo_phone, "1390000");
		click(a, R.id.btn_appointment_ok);
		assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
		type(a, R.id.et_appo_phone, "13900000001");
		type(a, R.id.et_appo_name, "李梅");
		for (String bad : new String[]{"110105194912310021", "991051949123100X", "11010520991231002X"}) {
			type(a, R.id.et_appo_idcard, bad);
			click(a, R.id.btn_appointment_ok);
			assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast());
		}
		type(a, R.id.et_appo_idcard, ID_CARD);
		click(a, R.id.btn_appointment_ok);
		assertEquals("请输入年龄", ShadowToast.getTextOfLatestToast());
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertNull(shadowOf(a).getNextStartedActivity());

		DoctorCommentActivity c = comments("4", "赵敏");
		// An empty comment is refused before any request, so the progress bar never shows.
		click(c, R.id.btn_doc_comm_input);
		assertEquals("请输入评价内容！", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, c.pb_dotcto_details.getVisibility());
	}

	@Test
	public void commentsPageOnAFullPage() throws Exception {
		// Both comment lists page five at a time: 5, then 10, then 11. The set check shows all 11
		// are distinct.
		DoctorDetailsActivity d = details("1", "李华");
		until(() -> d.mAdapter.getCount() == 5);
		loadMore(d.xlist_doc_det_evaluate, d.mAdapter, 10);
		assertEquals(2, d.pageindex);
		loadMore(d.xlist_doc_det_evaluate, d.mAdapter, 11);
		assertEquals(11, contents(d.mAdapter).size());

		DoctorCommentActivity c = comments("1", "李华");
		until(() -> c.mAdapter.getCount() == 5);
		// With every reply failing, the footer's progress bar hides again and pageindex stays at
		// 1. After answerFromStub, two loads take it to 3.
		answerAll(null); // a failed load-more stops and stays on the page
		c.xlist_doc_comment.findViewById(R.id.xlistview_footer_content).performClick();
		until(() -> c.xlist_doc_comment.findViewById(R.id.xlistview_footer_progressbar).getVisibility() == View.GONE);
		assertEquals(1, c.pageindex);
		answerFromStub();
		loadMore(c.xlist_doc_comment, c.mAdapter, 10);
		loadMore(c.xlist_doc_comment, c.mAdapter, 11);
		assertEquals(3, c.pageindex);
		assertEquals(11, contents(c.mAdapter).size());
	}
}
