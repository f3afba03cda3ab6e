/*
 * Covers the doctor list's three tabs, quick consult from home, the consultation form and the
 * chat, all against the local stub server. The helpers wait for asynchronous loads with until,
 * take the next started intent with next, and synthesise a pull-to-refresh with pull. newUser
 * registers a fresh phone through direct HTTP posts, so form tests begin with no saved profile or
 * quick-consult doctor. Several checks follow values across screens: a chat_id opened from a
 * doctor row comes back when the home screen's consult button is pressed.
 */
package com.valrarix.fifth.activity.consult;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.valrarix.fifth.Harness;
import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.consult.ConsultActivity;
import com.valrarix.fifth.activity.consult.details.DoctorDetailsActivity;
import com.valrarix.fifth.activity.chat.ChatActivity;
import com.valrarix.fifth.activity.consult.detailmessage.ConsultDetailMessageActivity;
import com.valrarix.fifth.activity.consult.detailmessage.SetNickActivity;
import com.valrarix.fifth.activity.home.HomeActivity;
import com.valrarix.fifth.activity.user.register.perfect_info.PrefectInfoActivity;
import com.valrarix.fifth.entity.chat.ChatMsgEntity;
import com.valrarix.fifth.entity.consult.AllDoctorEntity;
import com.valrarix.fifth.util.PreferencesUtils;
import com.valrarix.fifth.view.ImagePagerActivity;
import com.valrarix.fifth.view.header.ModifyHeaderActivity;
import com.valrarix.fifth.view.wheel.view.WheelView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.IntSupplier;
import javax.imageio.ImageIO;

import org.com.cctest.view.XListView;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Doctors, quick consult, the consultation form and the chat. */
public class ConsultChatTest extends Harness {

	/** Rows of a list that hold data (not XListView's header and footer). */
	private static int rows(ListView l) {
		// XListView puts a header and a footer into the adapter, so an adapter count of 7 means 5
		// data rows. Before any adapter is set the result is 0.
		return l.getAdapter() == null ? 0 : l.getAdapter().getCount() - 2;
	}

	/** Pulls the list down and lets go (onTouchEvent: the chat list's touch listener hides the keyboard and,
	 *  unlike Robolectric's, a phone's keyboard answers that it was not shown, so the list gets the touch). */
	private static void pull(ListView l) {
		// Down at y 10, a move to y 300 and an up, 10 ms apart, drag the list far enough to
		// refresh. The test expects that refresh to reload the first page.
		long t = SystemClock.uptimeMillis();
		l.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
		l.onTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 300, 0));
		l.onTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 10, 300, 0));
	}

	/** Starts a screen and gives its window the focus, as a shown window gets it. */
	private <T extends Activity> T focused(Class<T> cls, Intent i) {
		// Window focus is given because some screens act on first focus, such as showing the popup
		// of a previously filled form.
		return Robolectric.buildActivity(cls, i).setup().windowFocusChanged(true).get();
	}

	private Intent next(Activity a) {
		// Waits until a start is queued and then consumes it, so the next call sees only the start
		// that follows.
		until(() -> shadowOf(a).peekNextStartedActivity() != null);
		return shadowOf(a).getNextStartedActivity();
	}

	private ConsultActivity doctors() {
		// The home screen's doctor button opens the list, and the wait ends when the all-doctors
		// tab holds its first page of 5.
		HomeActivity home = (HomeActivity) login(PHONE, PSW, HomeActivity.class);
		click(home, R.id.btn_main_mdoctor);
		ConsultActivity c = follow(home, ConsultActivity.class);
		until(() -> rows(c.allConsultFragment.xlist_consult_more) == 5);
		return c;
	}

	private void opens(Intent i, Class<?> cls, String key, String value) {
		// Compares only the target class and one string extra.
		assertEquals(cls.getName(), i.getComponent().getClassName());
		assertEquals(value, i.getStringExtra(key));
	}

	@Test
	public void browseDoctorsInThreeTabsWithPaging() {
		ConsultActivity c = doctors();
		XListView all = c.allConsultFragment.xlist_consult_more;
		assertEquals("李华", ((TextView) all.getChildAt(1).findViewById(R.id.tv_consult_listview_item_consult_name)).getText());
		// The footer click adds a second page (7 rows). The pull then reloads from the first page,
		// back to 5.
		all.findViewById(R.id.xlistview_footer_content).performClick();
		until(() -> rows(all) == 7);
		pull(all);
		until(() -> rows(all) == 5);
		// A row's button in the all tab opens details with doc_det_state "0", while a consult-tab
		// row opens details with "1".
		all.getChildAt(1).findViewById(R.id.outCall_tv).performClick();
		opens(next(c), DoctorDetailsActivity.class, "doc_det_state", "0");

		click(c, R.id.consult_rb);
		XListView ask = c.consultFragment.xlist_consult_more;
		until(() -> rows(ask) == 5);
		// Position 2 counts the header, so it is the second data row.
		ask.performItemClick(ask.getChildAt(2), 2, 0);
		Intent i = next(c);
		opens(i, DoctorDetailsActivity.class, "doctor_name", "王芳");
		assertEquals("1", i.getStringExtra("doc_det_state"));

		click(c, R.id.appointment_consult_rb);
		XListView order = c.appointmentConsultFragment.xlist_consult_more;
		// Besides the count, the wait checks the second row's name, so the click below acts on
		// this tab's own loaded data.
		until(() -> rows(order) == 5 && ((AllDoctorEntity.Data.list) order.getItemAtPosition(2)).name.equals("陈强"));
		order.performItemClick(order.getChildAt(2), 2, 0);
		opens(next(c), DoctorDetailsActivity.class, "doctor_id", "3");
	}

	@Test
	public void offlineLoadMoreStopsAndStaysOnThePage() throws Exception {
		ConsultActivity c = doctors();
		click(c, R.id.consult_rb);
		until(() -> rows(c.consultFragment.xlist_consult_more) == 5);
		click(c, R.id.appointment_consult_rb);
		until(() -> rows(c.appointmentConsultFragment.xlist_consult_more) == 5);
		// Every reply fails and no network is active. For each tab, the footer's progress bar must
		// show right after the click, then hide with that tab's pageindex still at 1.
		answerAll(null);
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		// Each list is paired with a supplier that reads its fragment's pageindex when asked, not
		// a copy taken now.
		Object[][] lists = {{c.allConsultFragment.xlist_consult_more, (IntSupplier) () -> c.allConsultFragment.pageindex},
				{c.consultFragment.xlist_consult_more, (IntSupplier) () -> c.consultFragment.pageindex},
				{c.appointmentConsultFragment.xlist_consult_more, (IntSupplier) () -> c.appointmentConsultFragment.pageindex}};
		for (Object[] l : lists) {
			View progress = ((View) l[0]).findViewById(R.id.xlistview_footer_progressbar);
			((View) l[0]).findViewById(R.id.xlistview_footer_content).performClick();
			assertEquals(View.VISIBLE, progress.getVisibility());
			until(() -> progress.getVisibility() == View.GONE && ((IntSupplier) l[1]).getAsInt() == 1);
		}
	}

	@Test
	public void quickConsultFromHomeAndTheRowButtons() {
		ConsultActivity c = doctors();
		XListView all = c.allConsultFragment.xlist_consult_more;
		// The first doctor's consult button goes straight to a chat. The home screen's consult
		// button then reopens that same chat_id.
		all.getChildAt(1).findViewById(R.id.consult_tv).performClick();
		Intent chat = next(c);
		opens(chat, ChatActivity.class, "doctor_id", "1");
		HomeActivity home = start(HomeActivity.class);
		click(home, R.id.rb_main_consult);
		opens(next(home), ChatActivity.class, "chat_id", chat.getStringExtra("chat_id"));

		// The second doctor's consult button opens the form instead, and home's consult button
		// afterwards opens the form with flagsd "1".
		all.getChildAt(2).findViewById(R.id.consult_tv).performClick();
		opens(next(c), ConsultDetailMessageActivity.class, "doctorId", "2");
		home = start(HomeActivity.class);
		click(home, R.id.rb_main_consult);
		opens(next(home), ConsultDetailMessageActivity.class, "flagsd", "1");
	}

	@Test
	public void fillTheFormAndReachTheChat() {
		String phone = newUser();
		// A fresh user lands on PrefectInfoActivity, and the form starts empty with consultFlag
		// "0".
		login(phone, PSW, PrefectInfoActivity.class);
		Intent i = new Intent(app, ConsultDetailMessageActivity.class).putExtra("flag", "1").putExtra("doctorId", "1").putExtra("flagsd", "2");
		ConsultDetailMessageActivity f = focused(ConsultDetailMessageActivity.class, i);
		until(() -> f.consultFlag.equals("0"));
		click(f, R.id.personal_nick_rl);
		Intent toNick = next(f);
		SetNickActivity nick = start(SetNickActivity.class, toNick);
		type(nick, R.id.input_nick_et, "小李");
		click(nick, R.id.btn_title_view_right);
		// The nick screen's result has to be handed back by hand, as Robolectric does not deliver
		// it.
		shadowOf(f).receiveResult(toNick, shadowOf(nick).getResultCode(), shadowOf(nick).getResultIntent());
		click(f, R.id.personal_age_rl);
		Dialog d = ShadowDialog.getLatestDialog();
		((WheelView) d.findViewById(R.id.wv_ad_year)).setCurrentItem(1980 - 1900);
		d.findViewById(R.id.btn_adc_sure).performClick();
		click(f, R.id.rb_setting_sex_woman);
		// The height, weight and waist pickers are confirmed with whatever value they open on.
		click(f, R.id.personal_high_rl);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_adc_sure).performClick();
		click(f, R.id.personal_height_rl);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_adc_sure).performClick();
		click(f, R.id.personal_waist_rl);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_adc_sure).performClick();
		// Each radio button answers one of five questions on the form, and all are needed before
		// the form can be sent.
		for (int id : new int[] { R.id.rb_one_sex_woman, R.id.rb_two_tang, R.id.rb_three_sex_woman, R.id.rb_four_sex_man, R.id.rb_five_sex_man })
			click(f, id);
		// Sending the form opens a chat whose only message is the doctor's greeting.
		click(f, R.id.messge_bottom_bt);
		Intent chat = next(f);
		ChatActivity opened = start(ChatActivity.class, chat);
		until(() -> opened.mAdapter.getCount() == 1);
		assertEquals("您好，我是李华医生，请详细描述一下您的症状和近期的血糖情况。", shown(opened, 0));

		// another doctor: the form filled before comes back in a popup, and "consult directly" sends it again
		i.putExtra("doctorId", "4");
		ConsultDetailMessageActivity again = focused(ConsultDetailMessageActivity.class, i);
		until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
		assertEquals("小李", again.personal_set_nick.getText().toString());
		assertEquals("" + (java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - 1980), again.personal_set_age.getText().toString());
		assertTrue(((RadioButton) again.findViewById(R.id.rb_three_sex_woman)).isChecked());
		assertTrue(((RadioButton) again.findViewById(R.id.rb_four_sex_man)).isChecked());
		assertTrue(((RadioButton) again.findViewById(R.id.rb_five_sex_man)).isChecked());
		shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_talk_tv).performClick();
		Intent chat4 = next(again);
		opens(chat4, ChatActivity.class, "doctor_id", "4");
		// Each doctor gets a chat of its own.
		assertNotEquals(chat.getStringExtra("chat_id"), chat4.getStringExtra("chat_id"));
	}

	private String newUser() {
		// 10000000 plus a value below 89999999 gives an 8-digit number, so the phone has 11
		// digits.
		String phone = "139" + (10000000 + new java.util.Random().nextInt(89999999));
		post("/sys/validcode.do", "phone=" + phone);
		// The registration uses the SMS code the stub server recorded for this phone when
		// validcode was posted.
		post("/sys/regist.do", "phone=" + phone + "&psw=" + PSW + "&imei=x&vd=" + server.smsCode(phone));
		return phone;
	}

	/**
	 * Posts straight to the stub server, not through the app, and asserts the reply contains
	 * "200". IOException is rethrown unchecked so callers need no throws clause.
	 */
	private void post(String path, String body) {
		try {
			java.net.HttpURLConnection h = (java.net.HttpURLConnection) new java.net.URL("http://127.0.0.1:" + server.port() + path).openConnection();
			h.setDoOutput(true);
			h.getOutputStream().write(body.getBytes());
			assertTrue(new String(h.getInputStream().readAllBytes()).contains("\"200\""));
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
	}

	private static String shown(ChatActivity c, int row) {
		// Reads from the adapter, not from views, so rows that are not laid out still count.
		return ((ChatMsgEntity) c.mAdapter.getItem(row)).getMsgContent();
	}

	@Test
	public void chatHistorySendPollAndPicture() throws Exception {
		// Saving a doctor id lets the home screen's consult button open a chat; the rules test
		// shows a user without one gets a toast instead.
		PreferencesUtils.putString(app, "user_docid", "1");
		HomeActivity home = (HomeActivity) login(PHONE, PSW, HomeActivity.class);
		click(home, R.id.rb_main_consult);
		Intent toChat = next(home);
		ChatActivity chat = start(ChatActivity.class, toChat);
		until(() -> chat.mAdapter.getCount() == 5);
		assertEquals("李华", ((TextView) chat.findViewById(R.id.tv_title_view_title)).getText().toString());
		assertEquals("目前在用什么药？每天怎么吃的？", shown(chat, 0));
		assertEquals("不客气，有不舒服随时联系我。", shown(chat, 4));
		// Pulling the chat loads two older messages in front of the five, so the greeting moves to
		// position 0.
		pull(chat.xlist_chat_message_list);
		until(() -> chat.mAdapter.getCount() == 7);
		assertEquals("您好，我是李华医生，请详细描述一下您的症状和近期的血糖情况。", shown(chat, 0));

		type(chat, R.id.et_sendmessage_ci, "这周空腹血糖6.5左右");
		click(chat, R.id.iv_chat_send);
		until(() -> chat.mAdapter.getCount() == 8);
		assertEquals("这周空腹血糖6.5左右", shown(chat, 7));
		int[] n = { 0 };
		// The wait spins 21 rounds so that the poll sent after the text returns before the picture
		// step starts.
		until(() -> ++n[0] > 20); // the poll sent after the text comes back (the next one is 3 s away)

		click(chat, R.id.iv_chat_img);
		Intent pick = next(chat);
		assertEquals(ModifyHeaderActivity.class.getName(), pick.getComponent().getClassName());
		File png = File.createTempFile("meal", ".png");
		ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", png);
		// The picker's result, code 200 with the path of a 64×48 PNG, makes the chat send the
		// image as a ninth row.
		shadowOf(chat).receiveResult(pick, 200, new Intent().putExtra("intent_photo_uri", png.getPath()));
		until(() -> chat.mAdapter.getCount() == 9);

		answerAll("<html>"); // a poll reply that is not JSON does not stop the polling
		// hits counts the requests answered with the non-JSON body. After one failed poll, normal
		// replies come back and the next poll brings the doctor's new message.
		until(() -> hits == 1);
		answerFromStub();
		server.addDoctorMessage(chat.chatId, "图片收到了，继续保持。");
		until(() -> chat.mAdapter.getCount() == 10);
		assertEquals("图片收到了，继续保持。", shown(chat, 9));

		// A reopened chat shows the latest five messages from the server. The picture comes back
		// as a URL on the stub server, and tapping it opens the pager on that URL.
		ChatActivity reopened = start(ChatActivity.class, toChat);
		until(() -> reopened.mAdapter.getCount() == 5);
		assertEquals("这周空腹血糖6.5左右", shown(reopened, 2));
		String pic = shown(reopened, 3);
		assertTrue(pic.startsWith("http://127.0.0.1"));
		View row = reopened.mAdapter.getView(3, null, reopened.xlist_chat_message_list);
		row.findViewById(R.id.iv_chat_right_img).performClick();
		Intent full = next(reopened);
		assertEquals(pic, full.getStringArrayListExtra("image_urls").get(0));
		ImagePagerActivity pager = start(ImagePagerActivity.class, full);
		pager.findViewById(R.id.image).performClick();
		assertTrue(pager.isFinishing());
	}

	@Test
	public void rulesNoSavedDoctorIncompleteFormMissingChatIds() {
		String phone = newUser();
		login(phone, PSW, PrefectInfoActivity.class);
		HomeActivity home = start(HomeActivity.class);
		click(home, R.id.rb_main_consult);
		// A user with no saved doctor gets a toast from the home screen's consult button, and
		// nothing starts.
		assertEquals("暂无快速咨询医生信息！", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(home).getNextStartedActivity());

		Intent i = new Intent(app, ConsultDetailMessageActivity.class).putExtra("flag", "1").putExtra("doctorId", "1").putExtra("flagsd", "2");
		ConsultDetailMessageActivity f = focused(ConsultDetailMessageActivity.class, i);
		until(() -> f.consultFlag.equals("0"));
		click(f, R.id.rb_setting_sex_man);
		// This view shows the weight, and cancelling its picker must leave the value unchanged.
		String weight = f.personal_set_height_tv.getText().toString();
		click(f, R.id.personal_height_rl);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_adc_cancel).performClick();
		assertEquals(weight, f.personal_set_height_tv.getText().toString());// a cancelled pick keeps the weight
		click(f, R.id.messge_bottom_bt);
		// An incomplete form is refused with a toast and the button stays enabled. Opening the
		// form again still finds consultFlag "0", since nothing was submitted.
		assertEquals("请完整填写信息", ShadowToast.getTextOfLatestToast());
		assertTrue(f.messge_bottom_bt.isEnabled());
		ConsultDetailMessageActivity later = focused(ConsultDetailMessageActivity.class, i);
		until(() -> later.consultFlag.equals("0"));

		// A chat opened without a chat_id shows a toast and finishes.
		ChatActivity chat = start(ChatActivity.class, new Intent(app, ChatActivity.class).putExtra("doctor_id", "1"));
		assertEquals("医生id或聊天id为空!", ShadowToast.getTextOfLatestToast());
		assertTrue(chat.isFinishing());
	}
}
