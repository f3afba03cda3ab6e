/*
 * Runs once per process before any activity. It fixes the device id sent with requests, stores
 * screen metrics in PreferenceEntity, initialises the image loader and tracks live activities
 * through lifecycle callbacks. exit() finishes every activity on that list without ending the
 * process.
 */
package com.valrarix.fifth.context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.valrarix.fifth.util.PreferencesUtils;

/**
 * 应用入口：全局 Context、设备标识、屏幕尺寸、图片加载器，记录打开的界面以便退出
 */
public class ApplicationData extends Application {
	public static Context context;
	/** 设备标识，登录、注册等接口上传 */
	public static String imei;

	private static ApplicationData instance;
	/** 当前打开的界面 */
	private final List<Activity> activities = new ArrayList<Activity>();

	public static ApplicationData getInstance() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
		context = this;
		imei = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
		// Fallback order: ANDROID_ID, then the id saved in preferences, then a new random UUID
		// with its four hyphens removed (32 hex characters). The new id is saved so the next start
		// reuses it.
		if (imei == null) {// 取不到时生成一个并保存，保证每台设备不变
			imei = PreferencesUtils.getString(this, "device_id");
			if (imei == null) {
				imei = UUID.randomUUID().toString().replace("-", "");
				PreferencesUtils.putString(this, "device_id", imei);
			}
		}
		// 屏幕尺寸，LayoutUtil 首次加载时读取
		DisplayMetrics dm = getResources().getDisplayMetrics();
		PreferenceEntity.screenWidth = dm.widthPixels;
		PreferenceEntity.screenHeight = dm.heightPixels;
		int resId = getResources().getIdentifier("navigation_bar_height", "dimen", "android");
		// getIdentifier returns 0 when the resource does not exist, giving height 0 and
		// hasNavigationBar false.
		PreferenceEntity.ScreenTitle_navigationBarHeight = resId > 0 ? getResources().getDimensionPixelSize(resId) : 0;
		PreferenceEntity.hasNavigationBar = PreferenceEntity.ScreenTitle_navigationBarHeight > 0;

		// Must run before any ImageLoader display call; activities and adapters only take the
		// instance in their field initialisers.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));

		registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
			public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
				activities.add(activity);
			}

			public void onActivityDestroyed(Activity activity) {
				activities.remove(activity);
			}

			public void onActivityStarted(Activity activity) {}
			public void onActivityResumed(Activity activity) {}
			public void onActivityPaused(Activity activity) {}
			public void onActivityStopped(Activity activity) {}
			public void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
		});
	}

	/**
	 * 关闭所有打开的界面（进程不退出，调用者随后可打开登录页）
	 */
	public void exit() {
		// Loops over a copy so that removals from onActivityDestroyed cannot disturb the
		// iteration.
		for (Activity activity : new ArrayList<Activity>(activities)) {
			activity.finish();
		}
	}
}
