/*
 * Login screen on top of LoginBaseActivity. It sets the layout and title and prefills the account
 * field from saved preferences. Clicks either open registration or password recovery, or start a
 * login request of type 1, whose reply the base class handles in paddingDatas or error.
 */
package com.valrarix.fifth.activity.user.login;

import android.content.Intent;
import android.view.View;

import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.user.findpsw.FindPswActivity;
import com.valrarix.fifth.activity.user.register.RegisterActivity;
import com.valrarix.fifth.entity.user.UserEntity;
import com.valrarix.fifth.util.PreferencesUtils;

public class LoginActivity extends LoginBaseActivity {
	private long exitTime=0;//退出时间间隔
	public LoginActivity() {
		super(R.layout.activity_login);
		mContext = this;
		TAG = getClass().getName();
	}
	
	@Override
	protected void initHead() {
		super.initHead();
		setTittle("登录");
	}
	
	@Override
	protected void initLogic() {
		super.initLogic();
		mUserEntity = new UserEntity();
		// "user_account" is the phone number that LoginBaseActivity.paddingDatas saves after a
		// successful login.
		et_login_account.setText(PreferencesUtils.getString(mContext,"user_account"));
	}

	@Override
	public void onClick(View arg0) {
		super.onClick(arg0);
		switch (arg0.getId()) {
		case R.id.tv_login_register://新用户注册
			Intent intent_register = new Intent(mContext,RegisterActivity.class);
			// With "islogin" set to true, RegisterActivity sends the user back to this screen from
			// its title-left button and back key.
			intent_register.putExtra("islogin", true);
			startActivity(intent_register);
			finish();
			break;
		case R.id.tv_login_fpsw://找回密码
			Intent intent_findpsw = new Intent(mContext,FindPswActivity.class);
			intent_findpsw.putExtra("islogin", true);
			startActivity(intent_findpsw);
			finish();
			break;
		case R.id.btn_login_ok://登陆
			// Locks the buttons before sending, so repeated taps cannot start a second request.
			// setOnloginState(true) in paddingDatas or error unlocks them.
			setOnloginState(false);
			login(1);
			break;
		}
	}
	
	@Override
	protected void pauseClose() {
		super.pauseClose();
		imm.hideSoftInputFromWindow(et_login_account.getWindowToken(), 0);
		imm.hideSoftInputFromWindow(et_login_psw.getWindowToken(), 0);
	}
	
}
