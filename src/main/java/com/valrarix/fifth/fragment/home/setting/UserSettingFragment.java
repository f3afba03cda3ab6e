/*
 * Left-side settings menu. On every resume it calls setData, and each click first goes to the base
 * class's onClick before the switch on the view id runs. Most ids open one screen each, and the
 * header image, the name text and the profile button all open the same profile screen. Logging out
 * clears the login flag and the stored password, calls exit on the application object, then starts
 * the login screen.
 */
package com.valrarix.fifth.fragment.home.setting;

import android.content.Intent;
import android.view.View;

import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.consult.appointment.AppointmentStateActivity;
import com.valrarix.fifth.activity.emr.EMRActivity;
import com.valrarix.fifth.activity.user.login.LoginActivity;
import com.valrarix.fifth.activity.user.user_setting.MessageFragmentActivity;
import com.valrarix.fifth.activity.user.user_setting.UserSettingActivity;
import com.valrarix.fifth.activity.user.user_setting.setting.SetActivity;
import com.valrarix.fifth.context.ApplicationData;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.util.PreferencesUtils;

/**
 * 左侧设置菜单
 */
public class UserSettingFragment extends UserSettingBaseFragment {

	public UserSettingFragment() {
		// The fragment's layout is passed to the base class, which is expected to inflate it.
		super(R.layout.fragment_setting);
	}

	// 每次回到主界面时刷新昵称、头像
	@Override
	public void onResume() {
		super.onResume();
		setData();
	}

	@Override
	public void onClick(View v) {
		// The base class sees every click first; ids not listed in the switch are handled by it
		// alone.
		super.onClick(v);
		Intent intent;
		switch (v.getId()) {
		case R.id.iv_setting_header:
		case R.id.tv_setting_name:
		case R.id.btn_setting_user_setting:// 个人资料
			intent = new Intent(getActivity(), UserSettingActivity.class);
			startActivity(intent);
			break;
		case R.id.btn_setting_order:// 我的预约
			intent = new Intent(getActivity(), AppointmentStateActivity.class);
			startActivity(intent);
			break;
		case R.id.btn_setting_emr:// 电子病历
			intent = new Intent(getActivity(), EMRActivity.class);
			startActivity(intent);
			break;
		case R.id.btn_setting_information:// 消息通知
			intent = new Intent(getActivity(), MessageFragmentActivity.class);
			startActivity(intent);
			break;
		case R.id.btn_setting_setting:// 设置
			intent = new Intent(getActivity(), SetActivity.class);
			startActivity(intent);
			break;
		case R.id.btn_setting_exit:// 退出登录
			// The flag and the stored password are both reset before exit runs. The password is
			// overwritten with an empty string, not removed.
			PreferenceEntity.isLogin = false;
			PreferencesUtils.putString(ApplicationData.context, "user_psw", "");// 下次打开不再自动登录
			ApplicationData.getInstance().exit();
			// The login screen is started after exit returns, from this fragment's activity.
			intent = new Intent(getActivity(), LoginActivity.class);
			startActivity(intent);
			break;
		}
	}
}
