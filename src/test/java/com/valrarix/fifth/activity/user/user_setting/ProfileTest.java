/*
 * Loads the logged-in user's profile and changes each field through its own screen or dialog. open
 * waits for the screen the profile started for a result, checks its class and starts it with that
 * intent; after the child screen finishes, answer hands its result back. Changes are checked in
 * preferences or on screen, then a second load of the profile checks that they were kept. A
 * separate test shows that a blank nickname is refused.
 */
package com.valrarix.fifth.activity.user.user_setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.RadioButton;
import android.widget.TextView;

import com.valrarix.fifth.Harness;
import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.home.HomeActivity;
import com.valrarix.fifth.activity.user.user_setting.setdata.SetNickFragmentActivity;
import com.valrarix.fifth.activity.user.user_setting.setdata.health_data.HealthDataActivity;
import com.valrarix.fifth.activity.user.user_setting.setting.ChangePhoneFragmentActivity;
import com.valrarix.fifth.util.PreferencesUtils;
import com.valrarix.fifth.view.header.ModifyHeaderActivity;
import com.valrarix.fifth.view.wheel.view.WheelView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The profile: load it and change each field. */
public class ProfileTest extends Harness {

	private static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** Starts the screen a started for a result, and hands its result back to a. */
	private <T extends Activity> T open(Activity a, Class<T> cls) {
		until(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
		// Reusing the request intent passes on whatever extras the profile set.
		Intent req = shadowOf(a).peekNextStartedActivityForResult().intent;
		assertEquals(cls.getName(), req.getComponent().getClassName());
		return start(cls, req);
	}

	/**
	 * Takes the queued request, requires the child to have finished, and delivers its result code
	 * and data to the profile screen.
	 */
	private void answer(Activity a, Activity from) {
		Intent req = shadowOf(a).getNextStartedActivityForResult().intent;
		assertTrue(from.isFinishing());
		shadowOf(a).receiveResult(req, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
	}

	private UserSettingActivity profile() {
		UserSettingActivity p = start(UserSettingActivity.class);
		// The profile arrives from the server later, so the test waits until the entity is set.
		until(() -> p.mUserEntity != null);
		return p;
	}

	@Test
	public void loadsTheProfileAndChangesEachField() throws Exception {
		login(PHONE, PSW, HomeActivity.class);
		UserSettingActivity p = profile();
		assertEquals("张明", text(p, R.id.set_nick));
		assertEquals("1968年5月", text(p, R.id.set_age));
		assertEquals(PHONE, text(p, R.id.set_tel));
		assertTrue(((RadioButton) p.findViewById(R.id.rb_user_setting_sex_man)).isChecked());

		click(p, R.id.my_favorite_rl);
		SetNickFragmentActivity nick = open(p, SetNickFragmentActivity.class);
		type(nick, R.id.input_nick_et, "明明");
		click(nick, R.id.btn_title_view_right);
		answer(p, nick);
		// The new nickname is saved only after the result is handled, so the test waits for the
		// preference.
		until(() -> "明明".equals(PreferencesUtils.getString(app, "user_nick")));

		click(p, R.id.rb_user_setting_sex_woman);
		click(p, R.id.my_message_rl);
		Dialog d = ShadowDialog.getLatestDialog();
		((WheelView) d.findViewById(R.id.wv_ad_year)).setCurrentItem(1970 - 1900);
		((WheelView) d.findViewById(R.id.wv_ad_month)).setCurrentItem(2);
		d.findViewById(R.id.btn_adc_sure).performClick();
		assertEquals("1970年3月", text(p, R.id.set_age));

		click(p, R.id.my_address_rl);
		HealthDataActivity health = open(p, HealthDataActivity.class);
		// The health screen opens with the diabetes answer the profile already had.
		assertTrue(((RadioButton) health.findViewById(R.id.rb_pre_info_diabetes_yes)).isChecked());
		click(health, R.id.rb_pre_info_nephrosis_yes);
		click(health, R.id.rel_prefect_info_affirm);
		until(health::isFinishing);
		answer(p, health);

		// A 64 by 48 PNG in the cache directory serves as the photo the picker returns.
		File pic = new File(app.getCacheDir(), "picked.png");
		try (FileOutputStream out = new FileOutputStream(pic)) {
			Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		click(p, R.id.person_message_iv);
		ModifyHeaderActivity header = open(p, ModifyHeaderActivity.class);
		click(header, R.id.iv_selectphoto);
		Intent pick = shadowOf(header).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		// Answers the pick request with the file's URI as if a gallery had returned it.
		shadowOf(header).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pic)));
		answer(p, header);
		// The new header is stored as a file URI once the result is handled.
		until(() -> PreferencesUtils.getString(app, "user_header").startsWith("file://"));

		click(p, R.id.my_tel_rl);
		// The phone row starts the change-phone screen for a result; that screen is not opened
		// here.
		assertEquals(ChangePhoneFragmentActivity.class.getName(),
				shadowOf(p).getNextStartedActivityForResult().intent.getComponent().getClassName());

		// A fresh load from the server shows the nickname, birth date and sex were saved; the
		// kidney answer from the health screen reads "0", and the head no longer ends with
		// user1.png.
		UserSettingActivity again = profile();
		assertEquals("明明", text(again, R.id.set_nick));
		assertEquals("1970年3月", text(again, R.id.set_age));
		assertTrue(((RadioButton) again.findViewById(R.id.rb_user_setting_sex_woman)).isChecked());
		assertEquals("0", again.mUserEntity.data.isKedneyDisease);
		assertFalse(again.mUserEntity.data.head.endsWith("user1.png"));
	}

	@Test
	public void anEmptyNicknameIsRefused() {
		login(PHONE, PSW, HomeActivity.class);
		SetNickFragmentActivity nick = start(SetNickFragmentActivity.class);
		// A nickname of only spaces counts as empty, so the screen shows a toast and stays open.
		type(nick, R.id.input_nick_et, "  ");
		click(nick, R.id.btn_title_view_right);
		assertEquals("请输入昵称!", ShadowToast.getTextOfLatestToast());
		assertFalse(nick.isFinishing());
	}
}
