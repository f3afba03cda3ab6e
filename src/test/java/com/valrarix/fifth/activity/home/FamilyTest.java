/*
 * Exercises the home screen's family menu against the harness's local server. openFamily logs in,
 * opens the right-hand menu and keeps the fragment and its list in fields, so every test calls it
 * before using row or add. row waits until a list row shows the given text and then returns that
 * row, and add fills the add-relative pop-up reached from the user's own row. The first test adds
 * an unregistered relative, registers that relative, opens their trends with the right password
 * and deletes them. The second registers the relative over HTTP beforehand, checks empty and wrong
 * passwords, then swaps in a user with a wrong password so the next refresh sends the app to
 * login.
 */
package com.valrarix.fifth.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.valrarix.fifth.Harness;
import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.detection.trend.TrendHistoryActivity;
import com.valrarix.fifth.activity.user.login.LoginActivity;
import com.valrarix.fifth.activity.user.register.RegisterActivity;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.fragment.home.family.UserFamilyFragment;

import com.valrarix.fifth.entity.user.UserEntity;
import com.valrarix.fifth.util.PreferencesUtils;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The family menu: list, add, delete, a relative's trends. */
public class FamilyTest extends Harness {
	/**
	 * Phone number used as the relative's account; the second test registers it on the server
	 * before adding it, while the first leaves it unregistered so the app offers registration.
	 */
	static final String RELATIVE = "13900000002";

	/**
	 * Set by openFamily and shared by row, add and both tests; they stay null until openFamily
	 * runs.
	 */
	private HomeActivity home;
	private UserFamilyFragment family;
	private ListView list;

	private void openFamily() {
		home = (HomeActivity) login(PHONE, PSW, HomeActivity.class);
		// The title's right button opens the family menu, the frame that HomeTest shows becoming
		// visible.
		click(home, R.id.btn_title_view_right);
		// The fragment is found by the tag the activity exposes so the test can call onRefresh and
		// reach the pop-up's fields directly.
		family = (UserFamilyFragment) home.getSupportFragmentManager().findFragmentByTag(home.RIGHT_MENU_TAG);
		list = (ListView) home.findViewById(R.id.xlist_home_family);
	}

	/** Row i of the list (0: the user's own row), once the list shows it with this text. */
	private View row(int i, String text) {
		until(() -> {
			// Children exist only for visible rows and headers come first, so item i sits at child
			// headers + i - firstVisible; with one header and nothing scrolled, i = 1 is child 2.
			View r = list.getChildAt(list.getHeaderViewsCount() + i - list.getFirstVisiblePosition());
			// Row 0 uses the user's own layout with its count text, and later rows show a
			// relative's name; a missing child or view keeps the wait going.
			TextView t = r == null ? null : (TextView) r.findViewById(i == 0 ? R.id.tv_hif_mynum : R.id.tv_hifc_name);
			return t != null && t.getText().toString().equals(text);
		});
		// The child is looked up again because the wait's condition only reports true or false.
		return list.getChildAt(list.getHeaderViewsCount() + i - list.getFirstVisiblePosition());
	}

	/** Adds a relative through the pop-up of the user's own row, the list holding none yet. */
	private void add(String account, String name) {
		// Waiting for the zero-count text on row 0 makes sure the list has loaded and that no
		// relative is listed yet.
		row(0, "您一共有0位亲友").findViewById(R.id.btn_hif_add).performClick();
		assertTrue(family.mPopupWindow.isShowing());
		family.et_famadd_account.setText(account);
		family.et_famadd_name.setText(name);
		// With both fields filled, the confirm button must be enabled before it is pressed.
		assertTrue(family.btn_famadd_affirm.isEnabled());
		family.btn_famadd_affirm.performClick();
	}

	@Test
	public void addsRegistersOpensTrendsAndDeletesARelative() {
		openFamily();
		add(RELATIVE, "妈妈");
		View mum = row(1, "妈妈");
		// The relative's phone is not registered yet, so the password field stays disabled and
		// confirm leads to registration instead of trends.
		assertFalse(mum.findViewById(R.id.et_hifc_psw).isEnabled());
		mum.findViewById(R.id.btn_hifc_affirm).performClick();
		RegisterActivity register = follow(home, RegisterActivity.class);
		// Registration opened from the family list carries islogin false and is expected to finish
		// on its own once done.
		assertFalse(register.islogin);
		assertEquals(RELATIVE, ((TextView) register.findViewById(R.id.et_register_account)).getText().toString());
		click(register, R.id.btn_register_veri);
		// The SMS code exists on the server only after the request arrives, so the test waits
		// before reading it.
		until(() -> server.smsCode(RELATIVE) != null);
		type(register, R.id.et_register_veri, server.smsCode(RELATIVE));
		type(register, R.id.et_register_psw, "654321");
		type(register, R.id.et_register_affirm_psw, "654321");
		click(register, R.id.tv_register_aggrement_ok);
		click(register, R.id.btn_register_ok);
		until(register::isFinishing);

		// Refreshing reloads the list; only then does the now-registered relative's row enable its
		// password field.
		family.onRefresh();
		until(() -> row(1, "妈妈").findViewById(R.id.et_hifc_psw).isEnabled());
		// The row is fetched again because the refresh rebuilds the views and the earlier
		// reference can be stale.
		mum = row(1, "妈妈");
		((TextView) mum.findViewById(R.id.et_hifc_psw)).setText("654321");
		mum.findViewById(R.id.btn_hifc_affirm).performClick();
		// Trends start only after the server accepts the password, so the test waits on peek,
		// which leaves the intent queued for the next line.
		until(() -> shadowOf(home).peekNextStartedActivity() != null);
		Intent trends = shadowOf(home).getNextStartedActivity();
		assertEquals(TrendHistoryActivity.class.getName(), trends.getComponent().getClassName());
		assertEquals(RELATIVE, trends.getStringExtra("family_account"));
		// Starting the screen with the exact intent the app built checks that it opens for the
		// relative's account extra.
		start(TrendHistoryActivity.class, trends);

		mum = row(1, "妈妈");
		// Ticking the row's delete box makes the same confirm button delete the relative.
		mum.findViewById(R.id.check_family_del).performClick();
		mum.findViewById(R.id.btn_hifc_affirm).performClick();
		row(0, "您一共有0位亲友");
		// The count must still read zero after a fresh load, so the deletion reached the server
		// and not only the local list.
		family.onRefresh();
		row(0, "您一共有0位亲友");
	}

	/** Registers a phone on the server as another user of the app would. */
	private void register(String phone, String psw) throws Exception {
		// post reads the whole reply before it returns, so the code is already on the server when
		// the next line reads it.
		post("/sys/validcode.do", "phone=" + phone);
		post("/sys/regist.do", "phone=" + phone + "&psw=" + psw + "&vd=" + server.smsCode(phone));
	}

	private void post(String path, String form) throws Exception {
		// Goes straight to the harness's local server, bypassing the app; the form is sent as the
		// raw body.
		HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
		// Enabling output makes HttpURLConnection send a POST.
		c.setDoOutput(true);
		c.getOutputStream().write(form.getBytes("UTF-8"));
		// Reading the reply sends the request and waits for the answer; success means the body
		// contains 200 in double quotes.
		assertTrue(new String(c.getInputStream().readAllBytes(), "UTF-8").contains("\"200\""));
	}

	@Test
	public void aRelativesPasswordIsCheckedAndAnExpiredLoginGoesToLogin() throws Exception {
		// Registered before it is added, so the relative's row has an enabled password field from
		// the start.
		register(RELATIVE, "654321");
		openFamily();
		add(RELATIVE, "妈妈");
		View mum = row(1, "妈妈");
		mum.findViewById(R.id.btn_hifc_affirm).performClick();
		// An empty password is refused before any request, so the toast can be checked at once.
		assertEquals("请输入查询密码！", ShadowToast.getTextOfLatestToast());
		((TextView) mum.findViewById(R.id.et_hifc_psw)).setText("111111");
		mum.findViewById(R.id.btn_hifc_affirm).performClick();
		// A wrong password goes to the server, so this toast arrives later and has to be waited
		// for.
		until(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(shadowOf(home).getNextStartedActivity());

		// Same id and phone as the logged-in user but with password "0", so the next request
		// carries a password the server refuses.
		UserEntity.Data stale = new UserEntity.Data();
		stale.id = PreferencesUtils.getString(app, "user_id");
		stale.phone = PHONE;
		stale.pwd = "0";
		PreferenceEntity.setUserEntity(stale);
		family.onRefresh();
		// The refused refresh must open login, clear the login flag and finish home.
		follow(home, LoginActivity.class);
		assertFalse(PreferenceEntity.isLogin);
		assertTrue(home.isFinishing());
	}
}
