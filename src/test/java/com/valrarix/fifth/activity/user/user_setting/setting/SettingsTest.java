/*
 * Drives the settings screen from a logged-in home. The first test changes the password, which
 * logs out, then logs in again with it; it changes the phone by SMS code and logs in with the new
 * number, sends feedback, and opens the statement and about pages. Because these steps share one
 * server and account, their order matters: each login uses the password and phone left by the step
 * before. The other tests check the password change's refusals and that empty feedback is not
 * sent.
 */
package com.valrarix.fifth.activity.user.user_setting.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.valrarix.fifth.Harness;
import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.home.HomeActivity;
import com.valrarix.fifth.activity.user.login.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The settings screen and its screens. */
public class SettingsTest extends Harness {

	/**
	 * Clicks the entry and returns the screen it started.
	 */
	private <T extends Activity> T open(Activity a, int id, Class<T> cls) {
		click(a, id);
		return follow(a, cls);
	}

	@Test
	public void changesPasswordAndPhoneSendsFeedbackAndShowsStatementAndAbout() throws Exception {
		login(PHONE, PSW, HomeActivity.class);
		SetActivity set = start(SetActivity.class);
		ChangePassWordFragmentActivity psw = open(set, R.id.change_password_rl2, ChangePassWordFragmentActivity.class);
		type(psw, R.id.inout_jest_et, PSW);
		type(psw, R.id.inout_jest_new__et, "abcdef");
		click(psw, R.id.make_sure_bt); // the confirm button below the fields does what the title button does
		// A password change logs out to login and finishes both the change screen and settings.
		follow(psw, LoginActivity.class);
		assertTrue(psw.isFinishing() && set.isFinishing());

		// Only the new password works from here on.
		login(PHONE, "abcdef", HomeActivity.class);
		set = start(SetActivity.class);
		ChangePhoneFragmentActivity phone = open(set, R.id.change_phone_rl2, ChangePhoneFragmentActivity.class);
		type(phone, R.id.inout_jest_et, "13900000001");
		click(phone, R.id.btnvalidcode_finpsw);
		until(() -> server.smsCode("13900000001") != null);
		// The code sent to the new number is typed in before confirming.
		type(phone, R.id.inout_jest_new__et, server.smsCode("13900000001"));
		click(phone, R.id.make_sure_bt);
		follow(phone, LoginActivity.class);
		// After the phone change, the new number logs in with the current password.
		login("13900000001", "abcdef", HomeActivity.class);

		set = start(SetActivity.class);
		SuggestFragmentActivity suggest = open(set, R.id.my_about_rl, SuggestFragmentActivity.class);
		type(suggest, R.id.inout_jest_et1, "希望增加用药提醒");
		click(suggest, R.id.btn_title_view_right);
		// Feedback is sent, the screen finishes and a thank-you toast follows.
		until(suggest::isFinishing);
		assertEquals("感谢您的反馈！", ShadowToast.getTextOfLatestToast());

		StatementFragmentActivity statement = open(set, R.id.my_statement_rl, StatementFragmentActivity.class);
		// The statement shows the bundled policy asset, which must not be empty.
		assertEquals("file:///android_asset/policy.html", shadowOf((WebView) statement.findViewById(R.id.statment_web)).getLastLoadedUrl());
		assertTrue(app.getAssets().open("policy.html").available() > 0);
		AboutActivity about = open(set, R.id.change_password_rl, AboutActivity.class);
		assertEquals("关于", ((TextView) about.findViewById(R.id.tv_title_view_title)).getText().toString());
	}

	@Test
	public void passwordChangeChecksItsFieldsAndTheOldPassword() {
		login(PHONE, PSW, HomeActivity.class);
		ChangePassWordFragmentActivity psw = start(ChangePassWordFragmentActivity.class);
		// Each row holds an old password, a new one and the toast expected; the first three fail
		// local checks, while the last passes them and is refused by the server.
		String[][] cases = {{"123", "abcdef", "请输入正确的原密码！"}, {PSW, "abc", "请输入最少六位数的新密码！"},
				{PSW, PSW, "旧密码和新密码设置重复！"}, {"654321", "abcdef", "原密码错误"}};
		for (String[] c : cases) {
			type(psw, R.id.inout_jest_et, c[0]);
			type(psw, R.id.inout_jest_new__et, c[1]);
			// Clearing toasts before each press means the wait only sees that case's toast.
			ShadowToast.reset();
			click(psw, R.id.btn_title_view_right);
			until(() -> ShadowToast.getLatestToast() != null);
			assertEquals(c[2], ShadowToast.getTextOfLatestToast());
		}
		// No case starts a screen or closes the form.
		assertNull(shadowOf(psw).getNextStartedActivity());
		assertFalse(psw.isFinishing());
	}

	@Test
	public void emptyFeedbackIsNotSent() {
		login(PHONE, PSW, HomeActivity.class);
		SuggestFragmentActivity suggest = start(SuggestFragmentActivity.class);
		// Sending with no content shows a toast and keeps the screen open.
		click(suggest, R.id.btn_title_view_right);
		assertEquals("内容不能为空！", ShadowToast.getTextOfLatestToast());
		assertFalse(suggest.isFinishing());
	}
}
