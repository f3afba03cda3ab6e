package com.valrarix.fifth;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.valrarix.fifth.activity.WelcomeActivity;
import com.valrarix.fifth.activity.user.login.LoginActivity;
import com.valrarix.fifth.util.PreferencesUtils;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app from its launcher under Robolectric against a running server (not one of the
 * tests): mvn test -Dtest=RunApp -Dserver_url=http://127.0.0.1:9995 [-Dphone=... -Dpsw=...].
 * Prints each screen it reaches; on the login screen it logs in with phone and psw when given.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
	@Test
	public void run() throws Exception {
		PreferencesUtils.putString(RuntimeEnvironment.getApplication(), "server_url",
				System.getProperty("server_url", "http://127.0.0.1:9995"));
		Activity screen = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		System.out.println("screen: " + screen.getClass().getName());
		// Each round idles 100 ms of looper time and sleeps 20 ms, for 300 rounds in all.
		for (int i = 0; i < 300; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
			// Only intents started by the current screen are followed.
			Intent next = shadowOf(screen).getNextStartedActivity();
			if (next == null) continue;
			// The next screen's class comes from the intent's component, and that screen is built
			// with the intent.
			screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
			System.out.println("screen: " + screen.getClass().getName());
			// Logs in only when a phone property is given.
			if (screen instanceof LoginActivity && System.getProperty("phone") != null) {
				((TextView) screen.findViewById(R.id.et_login_account)).setText(System.getProperty("phone"));
				((TextView) screen.findViewById(R.id.et_login_psw)).setText(System.getProperty("psw"));
				screen.findViewById(R.id.btn_login_ok).performClick();
			}
		}
	}
}
