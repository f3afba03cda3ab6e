/*
 * Covers signing up and its follow-on screens. code types a phone, asks for an SMS code, waits for
 * both the server's code and the button's countdown text, and types the code in; register builds
 * on it to fill and submit the whole form, and toastAfter clears old toasts, runs an action and
 * returns the toast it raised. The tests cover sign-up from login and from the family list, the
 * field checks and server refusals, the agreement page, password reset, and the profile form that
 * must be filled before home. pick drives the wheel dialogs by item index.
 */
package com.valrarix.fifth.activity.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.valrarix.fifth.Harness;
import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.home.HomeActivity;
import com.valrarix.fifth.activity.user.findpsw.FindPswActivity;
import com.valrarix.fifth.activity.user.login.LoginActivity;
import com.valrarix.fifth.activity.user.register.AgreementActivity;
import com.valrarix.fifth.activity.user.register.RegisterActivity;
import com.valrarix.fifth.activity.user.register.perfect_info.PrefectInfoActivity;
import com.valrarix.fifth.fragment.home.family.UserFamilyFragment;
import com.valrarix.fifth.util.MD5Utils;
import com.valrarix.fifth.util.PreferencesUtils;
import com.valrarix.fifth.view.wheel.view.WheelView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Register, a relative's registration, the agreement, reset the password, the required profile. */
public class AccountTest extends Harness {
	/**
	 * Phone the tests treat as unregistered when each test starts; a test that registers it is
	 * free to use it afterwards.
	 */
	static final String NEW = "13900000001";

	/** Asks for a code on screen a (phone typed in phoneId, button codeId) and types the server's code into veriId. */
	private void code(Activity a, int phoneId, String phone, int codeId, int veriId) {
		type(a, phoneId, phone);
		click(a, codeId);
		// The countdown text must have appeared too, so the button has already switched to its
		// countdown before the code is typed.
		until(() -> server.smsCode(phone) != null && ((Button) a.findViewById(codeId)).getText().toString().startsWith("剩余"));
		type(a, veriId, server.smsCode(phone));
	}

	/** Fills the register form (phone, its code, password twice) and presses register. */
	private void register(RegisterActivity r, String phone, String psw) {
		code(r, R.id.et_register_account, phone, R.id.btn_register_veri, R.id.et_register_veri);
		type(r, R.id.et_register_psw, psw);
		type(r, R.id.et_register_affirm_psw, psw);
		click(r, R.id.btn_register_ok);
	}

	private String toastAfter(Runnable r) {
		// Clearing old toasts first stops a toast from an earlier step from ending the wait.
		ShadowToast.reset();
		r.run();
		until(() -> ShadowToast.getLatestToast() != null);
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void registerWithAnSmsCodeAndLandOnTheProfileForm() throws Exception {
		LoginActivity login = start(LoginActivity.class);
		click(login, R.id.tv_login_register);
		RegisterActivity r = follow(login, RegisterActivity.class);
		Button veri = (Button) r.findViewById(R.id.btn_register_veri);
		code(r, R.id.et_register_account, NEW, R.id.btn_register_veri, R.id.et_register_veri);
		// The code button stays disabled while the countdown runs.
		assertFalse(veri.isEnabled());
		// Advancing the main looper 61 seconds ends the countdown; the button then offers to
		// resend and is enabled again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
		assertEquals("重新获取验证码", veri.getText().toString());
		assertTrue(veri.isEnabled());
		type(r, R.id.et_register_psw, "abcdef");
		type(r, R.id.et_register_affirm_psw, "abcdef");
		answerAll("<html>"); // a reply that is not JSON leaves the form as it is
		click(r, R.id.btn_register_ok);
		// The progress bar is hidden again once the failed request is over, and no screen starts.
		until(() -> r.findViewById(R.id.registers_pb).getVisibility() == View.GONE);
		assertNull(shadowOf(r).getNextStartedActivity());
		// Normal replies are back, so the same press now succeeds.
		answerFromStub();
		click(r, R.id.btn_register_ok);
		// Sign-up from login leads to the profile form, finishes registration and stores the
		// account and the MD5 of the password.
		follow(r, PrefectInfoActivity.class);
		assertTrue(r.isFinishing());
		assertEquals(NEW, PreferencesUtils.getString(app, "user_account"));
		assertEquals(MD5Utils.md5("abcdef"), PreferencesUtils.getString(app, "user_psw"));
	}

	@Test
	public void registerChecksItsFieldsAndTheServerRefusesAWrongCodeAndAKnownPhone() {
		// Started with islogin true and not from a login screen, so the checks here stay on this
		// form.
		RegisterActivity r = start(RegisterActivity.class, new Intent(app, RegisterActivity.class).putExtra("islogin", true));
		Button ok = (Button) r.findViewById(R.id.btn_register_ok), veri = (Button) r.findViewById(R.id.btn_register_veri);
		// A five-digit phone keeps the code button disabled and, even with the other fields
		// filled, the register button too.
		type(r, R.id.et_register_account, "12345");
		assertFalse(veri.isEnabled());
		type(r, R.id.et_register_veri, "1");
		type(r, R.id.et_register_psw, "abcde");
		type(r, R.id.et_register_affirm_psw, "abcde");
		assertFalse(ok.isEnabled());
		type(r, R.id.et_register_account, NEW);
		// An 11-digit phone enables the code button, but register still waits for the password
		// rules.
		assertTrue(veri.isEnabled());
		assertFalse(ok.isEnabled()); // password too short
		type(r, R.id.et_register_psw, "abcdef");
		type(r, R.id.et_register_affirm_psw, "abcdeg");
		assertFalse(ok.isEnabled()); // mismatched
		type(r, R.id.et_register_affirm_psw, "abcdef");
		assertTrue(ok.isEnabled());
		// The agreement starts ticked here, so the first click unticks it and disables register.
		click(r, R.id.tv_register_aggrement_ok); // agreement unticked
		assertFalse(ok.isEnabled());
		click(r, R.id.tv_register_aggrement_ok);
		assertTrue(ok.isEnabled());

		// The made-up code "1" passes the local checks and is refused by the server.
		assertEquals("验证码错误", toastAfter(() -> click(r, R.id.btn_register_ok)));
		// An already registered phone gets a real code, so only the known-phone check is left to
		// refuse it.
		code(r, R.id.et_register_account, PHONE, R.id.btn_register_veri, R.id.et_register_veri);
		assertEquals("该手机号已注册", toastAfter(() -> click(r, R.id.btn_register_ok)));
		assertNull(shadowOf(r).getNextStartedActivity());
	}

	@Test
	public void registerARelativeFromTheFamilyList() {
		HomeActivity home = (HomeActivity) login(PHONE, PSW, HomeActivity.class);
		UserFamilyFragment fam = (UserFamilyFragment) home.getSupportFragmentManager().findFragmentByTag(home.RIGHT_MENU_TAG);
		// A count above zero means the user's own row has loaded; getView builds rows from the
		// adapter without relying on which rows are visible.
		until(() -> fam.mxlistAdapter.getCount() > 0);
		fam.mxlistAdapter.getView(0, null, fam.xlist_home_family).findViewById(R.id.btn_hif_add).performClick();
		fam.et_famadd_account.setText(NEW);
		fam.et_famadd_name.setText("妈妈");
		fam.btn_famadd_affirm.performClick();
		// A count above one means the relative has been added after the user's row.
		until(() -> fam.mxlistAdapter.getCount() > 1);
		fam.mxlistAdapter.getView(1, null, fam.xlist_home_family).findViewById(R.id.btn_hifc_affirm).performClick();
		RegisterActivity r = follow(home, RegisterActivity.class);
		assertEquals(NEW, ((TextView) r.findViewById(R.id.et_register_account)).getText().toString());
		register(r, NEW, "abcdef");
		// Sign-up from the family list finishes without starting another screen.
		until(r::isFinishing);
		assertNull(shadowOf(r).getNextStartedActivity());
		// The new account has no profile yet, so logging in lands on the profile form.
		login(NEW, "abcdef", PrefectInfoActivity.class);
	}

	@Test
	public void theAgreementShowsTheShippedPage() throws Exception {
		RegisterActivity r = start(RegisterActivity.class, new Intent(app, RegisterActivity.class).putExtra("islogin", true));
		click(r, R.id.tv_register_aggrement);
		AgreementActivity a = follow(r, AgreementActivity.class);
		// The agreement is the bundled asset page, and the asset itself must hold the agreement
		// title.
		String url = shadowOf((WebView) a.findViewById(R.id.web_agreement)).getLastLoadedUrl();
		assertEquals("file:///android_asset/agreement.html", url);
		assertTrue(new String(app.getAssets().open("agreement.html").readAllBytes(), "UTF-8").contains("用户注册协议"));
	}

	@Test
	public void resetAForgottenPasswordAndLogIn() throws Exception {
		LoginActivity login = start(LoginActivity.class);
		click(login, R.id.tv_login_fpsw);
		FindPswActivity f = follow(login, FindPswActivity.class);
		code(f, R.id.et_findpsw_account, PHONE, R.id.btn_findpsw_veri, R.id.et_findpsw_veri);
		type(f, R.id.et_findpsw_psw, "654321");
		answerAll("<html>"); // a reply that is not JSON fails the reset
		// A failed reset shows this failure toast and stays on the screen.
		assertEquals("登录失败，请稍候重试！", toastAfter(() -> click(f, R.id.btn_findpsw_ok)));
		assertNull(shadowOf(f).getNextStartedActivity());
		answerFromStub();
		click(f, R.id.btn_findpsw_ok);
		// A successful reset logs in, opens home and stores the MD5 of the new password, which
		// then works for a normal login.
		follow(f, HomeActivity.class);
		assertEquals(MD5Utils.md5("654321"), PreferencesUtils.getString(app, "user_psw"));
		login(PHONE, "654321", HomeActivity.class);
	}

	@Test
	public void resetRefusesAnUnknownPhoneAndAWrongCode() {
		FindPswActivity f = start(FindPswActivity.class, new Intent(app, FindPswActivity.class).putExtra("islogin", true));
		type(f, R.id.et_findpsw_account, NEW);
		// Asking for a code for an unregistered phone is refused with a toast.
		assertEquals("该手机号未注册", toastAfter(() -> click(f, R.id.btn_findpsw_veri)));
		type(f, R.id.et_findpsw_account, PHONE);
		type(f, R.id.et_findpsw_veri, "1");
		type(f, R.id.et_findpsw_psw, "654321");
		// A wrong code is refused and no screen starts.
		assertEquals("验证码错误", toastAfter(() -> click(f, R.id.btn_findpsw_ok)));
		assertNull(shadowOf(f).getNextStartedActivity());
	}

	/** Opens the wheel dialog with click, turns its wheels to the given items and presses sure. */
	private static void pick(Activity a, int clickId, int year, int month) {
		click(a, clickId);
		Dialog d = ShadowDialog.getLatestDialog();
		((WheelView) d.findViewById(R.id.wv_ad_year)).setCurrentItem(year);
		if (month >= 0) ((WheelView) d.findViewById(R.id.wv_ad_month)).setCurrentItem(month);
		d.findViewById(R.id.btn_adc_sure).performClick();
		// Pressing sure must close the dialog.
		assertFalse(d.isShowing());
	}

	@Test
	public void fillTheRequiredProfileAndLandOnHome() {
		// With islogin false the finished sign-up returns nothing, so the test logs in itself to
		// reach the profile form.
		RegisterActivity r = start(RegisterActivity.class, new Intent(app, RegisterActivity.class).putExtra("islogin", false));
		register(r, NEW, "abcdef");
		until(r::isFinishing);
		PrefectInfoActivity p = (PrefectInfoActivity) login(NEW, "abcdef", PrefectInfoActivity.class);
		pick(p, R.id.rel_prefect_info_height, 75, -1);
		assertEquals("175  cm", ((TextView) p.findViewById(R.id.tv_pre_info_height)).getText().toString());
		pick(p, R.id.rel_prefect_info_birthday, 80, 5);
		assertEquals("1980 - 6", ((TextView) p.findViewById(R.id.tv_pre_info_birthday)).getText().toString());
		click(p, R.id.rb_pre_info_diabetes_yes);
		click(p, R.id.rb_pre_info_nephrosis_no);
		click(p, R.id.rel_prefect_info_affirm);
		follow(p, HomeActivity.class);
		login(NEW, "abcdef", HomeActivity.class);
	}

	@Test
	public void theProfileAsksForItsMissingAnswersInOrder() {
		// Started without logging in; each missing answer is reported in turn (height, birthday,
		// diabetes, kidney), and the next one appears only after the earlier ones are given.
		PrefectInfoActivity p = start(PrefectInfoActivity.class);
		assertEquals("请先输入身高", toastAfter(() -> click(p, R.id.rel_prefect_info_affirm)));
		pick(p, R.id.rel_prefect_info_height, 60, -1);
		assertEquals("请选择您的出生年月", toastAfter(() -> click(p, R.id.rel_prefect_info_affirm)));
		pick(p, R.id.rel_prefect_info_birthday, 90, 0);
		assertEquals("请选择是否患有糖尿病", toastAfter(() -> click(p, R.id.rel_prefect_info_affirm)));
		click(p, R.id.rb_pre_info_diabetes_no);
		assertEquals("请选择是否患有肾功能不全", toastAfter(() -> click(p, R.id.rel_prefect_info_affirm)));
		// With the kidney answer still missing, nothing is started.
		assertNull(shadowOf(p).getNextStartedActivity());
	}
}
