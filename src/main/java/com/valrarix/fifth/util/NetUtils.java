/*
 * Reports whether an active network is connected and which type it is; isAPNType is true only when
 * getAPNType finds a connected network.
 */
package com.valrarix.fifth.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class NetUtils {

	/**
	 * 是否有已连接的网络
	 */
	public static boolean isAPNType(Context context) {
		return getAPNType(context) != -1;
	}

	/**
	 * 当前网络类型：-1 无网络，否则为 ConnectivityManager.TYPE_*（如 TYPE_WIFI、TYPE_MOBILE）
	 */
	public static int getAPNType(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// No active network, or one not yet connected, both count as -1.
		if (info == null || !info.isConnected()) {
			return -1;
		}
		return info.getType();
	}
}
