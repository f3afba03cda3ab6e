package com.valrarix.fifth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.valrarix.fifth.activity.user.login.LoginActivity;
import com.valrarix.fifth.util.PreferencesUtils;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

/** Starts the stub server for each test, points the app at it, and drives screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class Harness {
	public static final String PHONE = "13800000000", PSW = "123456";
	protected StubServer server;
	protected Context app;

	@Before
	public void startServer() throws Exception {
		app = RuntimeEnvironment.getApplication();
		// Port 0 gives each test a free port.
		server = StubServer.start(0);
		// Every test starts pointed at the stub server.
		PreferencesUtils.putString(app, "server_url", "http://127.0.0.1:" + server.port());
	}

	@After
	public void stopServer() {
		server.stop();
		// other exists only after answerAll has been called.
		if (other != null) other.stop(0);
	}

	private HttpServer other;
	/** Calls that the answerAll server got. */
	protected volatile int hits;

	/** Points the app at a server that answers every call with body ("" sends no body), or, for null, at a closed port. */
	protected void answerAll(String body) throws IOException {
		// Each call replaces the previous server.
		if (other != null) other.stop(0);
		other = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		other.createContext("/", x -> {
			// Counted on the server's thread, which is why hits is volatile.
			hits++;
			byte[] b = body.getBytes("UTF-8");
			// A length of -1 sends no body; 0 would mean a chunked body.
			x.sendResponseHeaders(200, b.length == 0 ? -1 : b.length);
			x.getResponseBody().write(b);
			x.close();
		});
		other.start();
		int port = other.getAddress().getPort();
		// With body null, the port is taken and then closed, so calls are refused and the handler
		// never runs.
		if (body == null) other.stop(0);
		PreferencesUtils.putString(app, "server_url", "http://127.0.0.1:" + port);
	}

	/** Points the app back at the stub server. */
	protected void answerFromStub() {
		PreferencesUtils.putString(app, "server_url", "http://127.0.0.1:" + server.port());
	}

	/** Runs the main looper, its clock going on, until cond holds. */
	protected void until(BooleanSupplier cond) {
		// The 15 s limit is real time, not looper time.
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			// idleFor moves the looper clock 50 ms so delayed posts run. The real sleep lets
			// background threads progress.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			if (cond.getAsBoolean()) return;
			if (System.currentTimeMillis() > end) fail("timed out");
			try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
		}
	}

	protected <T extends Activity> T start(Class<T> cls, Intent intent) {
		// setup runs the activity through create, start and resume.
		return Robolectric.buildActivity(cls, intent).setup().get();
	}

	protected <T extends Activity> T start(Class<T> cls) {
		return start(cls, new Intent(app, cls));
	}

	/** Waits for the next screen a started, checks its class, and starts it. */
	protected <T extends Activity> T follow(Activity a, Class<T> cls) {
		// peek leaves the intent in place; getNextStartedActivity then takes it, so a later follow
		// sees the next one.
		until(() -> shadowOf(a).peekNextStartedActivity() != null);
		Intent next = shadowOf(a).getNextStartedActivity();
		assertEquals(cls.getName(), next.getComponent().getClassName());
		return start(cls, next);
	}

	protected static void type(Activity a, int id, String text) {
		((TextView) a.findViewById(id)).setText(text);
	}

	protected static void click(Activity a, int id) {
		View v = a.findViewById(id);
		v.performClick();
	}

	/** Logs in through the login screen and returns the screen it leads to. */
	protected Activity login(String phone, String psw, Class<? extends Activity> next) {
		LoginActivity login = start(LoginActivity.class);
		type(login, R.id.et_login_account, phone);
		type(login, R.id.et_login_psw, psw);
		click(login, R.id.btn_login_ok);
		return follow(login, next);
	}
}
