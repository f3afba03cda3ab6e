/*
 * Reads and writes values in one private SharedPreferences file used across the app, such as
 * server_url read by GetNetData and user_psw cleared on logout. Writes use commit, which writes
 * synchronously and returns whether it succeeded.
 */
package com.valrarix.fifth.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储，文件名 fifth
 */
public class PreferencesUtils {

	public static final String PREFERENCE_NAME = "fifth";

	private static SharedPreferences get(Context context) {
		return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
	}

	public static boolean putString(Context context, String key, String value) {
		return get(context).edit().putString(key, value).commit();
	}

	public static String getString(Context context, String key) {
		// A missing key returns null, which callers such as GetNetData test for.
		return getString(context, key, null);
	}

	public static String getString(Context context, String key, String defaultValue) {
		return get(context).getString(key, defaultValue);
	}

	public static long getLong(Context context, String key, long defaultValue) {
		return get(context).getLong(key, defaultValue);
	}

	public static boolean putBoolean(Context context, String key, boolean value) {
		return get(context).edit().putBoolean(key, value).commit();
	}

	public static boolean getBoolean(Context context, String key, boolean defaultValue) {
		return get(context).getBoolean(key, defaultValue);
	}
}
