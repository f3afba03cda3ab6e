/*
 * End-to-end tests of launch and login, run against the stub server that Harness sets up. The
 * first test follows the welcome screen to login on a first open, then after a login to home. It
 * then goes back to login once the saved password no longer matches. The second test checks that
 * the login button is enabled only for a valid form, and that a wrong password or a bad reply
 * keeps the user on the login screen.
 */
package com.valrarix.fifth.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;

import com.valrarix.fifth.Harness;
import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.home.HomeActivity;
import com.valrarix.fifth.activity.user.login.LoginActivity;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.util.MD5Utils;
import com.valrarix.fifth.util.PreferencesUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Launch and log in. */
public class EntryTest extends Harness {

	@Test
	public void firstOpenGoesToLoginAndLaterOpensLogInWithTheSavedAccount() {
		follow(start(WelcomeActivity.class), LoginActivity.class);
		// The first launch sets the first-open flag.
		assertTrue(PreferencesUtils.getBoolean(app, PreferenceEntity.KEY_IS_FIRST_OPEN, false));

		login(PHONE, PSW, HomeActivity.class);
		assertEquals(MD5Utils.md5(PSW), PreferencesUtils.getString(app, "user_psw")); // kept as the login sends it
		// With the saved account and hash, the welcome screen goes straight to home.
		follow(start(WelcomeActivity.class), HomeActivity.class);
		assertTrue(PreferenceEntity.isLogin);

		// A saved password that is not the stored hash makes the next launch fall back to the
		// login screen.
		PreferencesUtils.putString(app, "user_psw", "654321");
		follow(start(WelcomeActivity.class), LoginActivity.class);
	}

	@Test
	public void loginChecksItsFieldsAndTheServerAnswer() throws Exception {
		LoginActivity login = start(LoginActivity.class);
		Button ok = (Button) login.findViewById(R.id.btn_login_ok);
		// A five-digit account keeps the button disabled even with a valid password.
		type(login, R.id.et_login_account, "12345");
		type(login, R.id.et_login_psw, PSW);
		assertFalse(ok.isEnabled());
		type(login, R.id.et_login_account, PHONE);
		type(login, R.id.et_login_psw, "654321");
		assertTrue(ok.isEnabled());
		ok.performClick();
		// A rejected password is reported in a toast, and no next screen starts.
		until(() -> ShadowToast.getLatestToast() != null);
		assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
		assertEquals(null, org.robolectric.Shadows.shadowOf(login).getNextStartedActivity());
		for (String reply : new String[] {"", "{}"}) { // an empty reply and one without a code fail the login
			answerAll(reply);
			ok.performClick();
			// The button is disabled while the request is in flight and enabled again when the
			// request fails.
			assertFalse(ok.isEnabled());
			until(ok::isEnabled);
		}
		assertEquals(null, org.robolectric.Shadows.shadowOf(login).getNextStartedActivity());
		// The app points at the stub again so the final login succeeds.
		answerFromStub();

		login(PHONE, PSW, HomeActivity.class);
		assertEquals(PHONE, PreferencesUtils.getString(app, "user_account"));
	}
}
