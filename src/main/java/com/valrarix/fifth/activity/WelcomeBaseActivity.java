/*
 * Base for the splash screen: it logs in again with the account saved in preferences, then sends
 * the user to the next screen. Subclasses must set mContext and mgetNetData before calling
 * login(). They must also set mUserEntity from the response before sending message 1 to mHandler,
 * which opens the next screen and finishes this one.
 */
package com.valrarix.fifth.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;

import com.valrarix.fifth.activity.home.HomeActivity;
import com.valrarix.fifth.activity.user.login.LoginActivity;
import com.valrarix.fifth.activity.user.register.perfect_info.PrefectInfoActivity;
import com.valrarix.fifth.context.ApplicationData;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.entity.user.UserEntity;
import com.valrarix.fifth.interf.ConsultNet;
import com.valrarix.fifth.net.GetNetData;
import com.valrarix.fifth.util.Logger;
import com.valrarix.fifth.util.PreferencesUtils;
import com.lidroid.xutils.http.RequestParams;

/**
 * 入口界面的基类：自动登录与跳转
 */
public abstract class WelcomeBaseActivity extends Activity implements ConsultNet {
	public String TAG = getClass().getName();
	public View main;
	public ImageView iv_welcome;
	public GetNetData mgetNetData;
	public Context mContext;
	public UserEntity mUserEntity;

	/**
	 * 用保存的账号密码登录（保存的是登录页上传的 md5 密码）
	 */
	public void login(int type) {
		StringBuilder url = new StringBuilder();//登录接口
		url.append("http://203.0.113.10:9995/sys/login.do");
		RequestParams params = new RequestParams();
		// Missing saved values are sent as empty strings.
		params.addBodyParameter("phone", PreferencesUtils.getString(mContext, "user_account", ""));
		params.addBodyParameter("psw", PreferencesUtils.getString(mContext, "user_psw", ""));
		params.addBodyParameter("imei", ApplicationData.imei);
		// type is passed to GetData unchanged, with this activity as the callback, so the
		// ConsultNet callbacks can tell which request answered.
		mgetNetData.GetData(this, url.toString(), type, params);
	}

	public void LOG(String msg) {
		Logger.i(TAG, msg);
	}

	/**
	 * 0：登录页；1：登录成功，主界面（资料不全时去完善信息）；2：第一次打开，记下已打开过，去登录页
	 */
	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			Intent intent;
			switch (msg.what) {
			case 1:
				// Needs mUserEntity, its data and isall to be non-null; only the exact string "0"
				// counts as incomplete.
				if (mUserEntity.data.isall.equals("0")) {//资料不完全，去完善
					intent = new Intent(mContext, PrefectInfoActivity.class);
				} else {
					intent = new Intent(mContext, HomeActivity.class);
				}
				break;
			case 2:
				PreferencesUtils.putBoolean(mContext, PreferenceEntity.KEY_IS_FIRST_OPEN, true);
				intent = new Intent(mContext, LoginActivity.class);
				break;
			// Message 0 and any other unlisted what value land here.
			default:
				intent = new Intent(mContext, LoginActivity.class);
				break;
			}
			// Finishing after starting the next screen keeps the splash out of the back stack.
			startActivity(intent);
			finish();
		}
	};
}
