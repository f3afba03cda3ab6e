/*
 * Checks the home screen's two menus and its exit. The title's left and right buttons show the
 * settings or family frame, and only one frame is visible at a time; a first back press shows a
 * warning toast and a second one finishes the activity. The second test reads the user's name and
 * phone in the left menu and presses each entry in turn, checking the screen it starts. The exit
 * entry, pressed last, logs out and finishes home, and a later start from the welcome screen
 * reaches login with the phone filled in.
 */
package com.valrarix.fifth.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.valrarix.fifth.Harness;
import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.WelcomeActivity;
import com.valrarix.fifth.activity.consult.appointment.AppointmentStateActivity;
import com.valrarix.fifth.activity.emr.EMRActivity;
import com.valrarix.fifth.activity.user.login.LoginActivity;
import com.valrarix.fifth.activity.user.user_setting.MessageFragmentActivity;
import com.valrarix.fifth.activity.user.user_setting.UserSettingActivity;
import com.valrarix.fifth.activity.user.user_setting.setting.SetActivity;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.util.PreferencesUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Home with its two menus, the left menu's entries. */
public class HomeTest extends Harness {

	@Test
	public void titleButtonsOpenTheMenusAndBackTwiceLeaves() {
		HomeActivity home = (HomeActivity) login(PHONE, PSW, HomeActivity.class);
		View left = home.findViewById(R.id.fram_setting), right = home.findViewById(R.id.fram_family);
		// The settings menu starts hidden.
		assertEquals(View.GONE, left.getVisibility());
		click(home, R.id.btn_title_view_left);
		assertEquals(View.VISIBLE, left.getVisibility());
		click(home, R.id.btn_title_view_right);
		// Opening the family menu hides the settings menu.
		assertEquals(View.GONE, left.getVisibility());
		assertEquals(View.VISIBLE, right.getVisibility());

		// The same event is sent for both presses, one straight after the other.
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		// A first back press only warns and keeps the activity open.
		assertEquals("再按一次后退键退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(home.isFinishing());
		home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(home.isFinishing());
	}

	@Test
	public void leftMenuShowsTheUserAndOpensItsEntries() {
		HomeActivity home = (HomeActivity) login(PHONE, PSW, HomeActivity.class);
		click(home, R.id.btn_title_view_left);
		assertEquals("张明\n" + PHONE, ((TextView) home.findViewById(R.id.tv_setting_name)).getText().toString());
		// Pairs each menu button with the screen it must start; exit comes last because it logs
		// out and finishes home, which would break the entries after it.
		Object[][] entries = {{R.id.btn_setting_user_setting, UserSettingActivity.class}, {R.id.btn_setting_order, AppointmentStateActivity.class},
				{R.id.btn_setting_emr, EMRActivity.class}, {R.id.btn_setting_information, MessageFragmentActivity.class},
				{R.id.btn_setting_setting, SetActivity.class}, {R.id.btn_setting_exit, LoginActivity.class}};
		for (Object[] e : entries) {
			click(home, (Integer) e[0]);
			// getNextStartedActivity takes each intent off the queue, so every pass sees only the
			// screen its own click started; a click that starts nothing fails here.
			assertEquals(((Class<?>) e[1]).getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
		assertFalse(PreferenceEntity.isLogin);
		assertTrue(home.isFinishing());

		PreferencesUtils.putBoolean(app, PreferenceEntity.KEY_IS_FIRST_OPEN, true);// the next start stays logged out
		// After logging out, the login form still shows the stored phone.
		assertEquals(PHONE, ((TextView) follow(start(WelcomeActivity.class), LoginActivity.class).findViewById(R.id.et_login_account)).getText().toString());
	}
}
