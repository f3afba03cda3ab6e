/*
 * Process-wide static state: screen metrics, login flags and the logged-in user. setUserEntity
 * keeps the user in memory and persists a few of its fields; getLoginData builds the login map
 * from that in-memory copy.
 */
package com.valrarix.fifth.context;

import java.util.HashMap;

import com.valrarix.fifth.entity.user.UserEntity;
import com.valrarix.fifth.util.PreferencesUtils;

/**
 * 全局状态：屏幕尺寸、登录状态、当前登录用户
 */
public class PreferenceEntity {
	/** 屏幕宽高、虚拟按键高度，ApplicationData 启动时赋值 */
	public static int screenWidth;
	public static int screenHeight;
	public static int ScreenTitle_navigationBarHeight;
	public static boolean hasNavigationBar;

	/** 是否已登录 */
	public static boolean isLogin;
	public static boolean is_address;
	public static String SUBCITY = "";
	public static String checkAddress = "";
	/** 家人报告查看标志 */
	public static String FamilyReportCheck = "";

	/** 是否已打开过应用（true：不是第一次打开） */
	public static final String KEY_IS_FIRST_OPEN = "is_first_open";

	/** 当前登录用户，每次登录成功时赋值 */
	private static UserEntity.Data userData;

	/**
	 * 登录成功后保存用户信息
	 */
	public static void setUserEntity(UserEntity.Data data) {
		// data must be non-null, and ApplicationData.context must already be set.
		userData = data;
		PreferencesUtils.putString(ApplicationData.context, "user_id", data.id);
		PreferencesUtils.putString(ApplicationData.context, "user_sex", data.sex);
		PreferencesUtils.putString(ApplicationData.context, "user_nick", data.name);
		PreferencesUtils.putString(ApplicationData.context, "user_header", data.head);
	}

	/**
	 * 请求头所需的登录信息：id, user, psw, type, imei
	 */
	public static HashMap getLoginData() {
		HashMap<String, String> map = new HashMap<String, String>();
		// userData lives only in memory, so after a process restart the map holds just type and
		// imei until setUserEntity runs again.
		if (userData != null) {
			map.put("id", userData.id);
			map.put("user", userData.phone);
			map.put("psw", userData.pwd);
		}
		map.put("type", "0");// 用户类型：0 普通用户（与聊天中 senderType 一致）
		map.put("imei", ApplicationData.imei);
		return map;
	}
}
