/*
 * Registration screen on top of RegisterBaseActivity. It reads "islogin" and an optional
 * "family_account" from the starting intent and prefills the account field. It also builds a
 * 60-second TimeCount and routes clicks to a verification-code request (type 1), registration
 * (type 2), the agreement page or back navigation. When "islogin" is true, the title-left button
 * and back key lead to LoginActivity. Otherwise the title-left button goes through onBackPressed
 * to HomeActivity, and the back key just closes the screen.
 */
package com.valrarix.fifth.activity.user.register;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.home.HomeActivity;
import com.valrarix.fifth.activity.user.login.LoginActivity;
import com.valrarix.fifth.entity.user.UserEntity;

public class RegisterActivity extends RegisterBaseActivity {
	private long exitTime=0;//退出时间间隔
	public RegisterActivity() {
		super(R.layout.activity_register);
		mContext = this;
		TAG = getClass().getName();
	}
	
	@Override
	protected void initHead() {
		super.initHead();
		setTittle("注册");
		mBtnLeft.setOnClickListener(this);
		islogin = getIntent().getBooleanExtra("islogin", false);
		familyAccount = getIntent().getStringExtra("family_account");//获取alert分享传递的账号
	}
	
	@Override
	protected void initLogic() {
		super.initLogic();
		mUserEntity = new UserEntity();
		// 60 * 1000 ms total with a 1000 ms step gives 60 one-second ticks.
		mTimeCount = new TimeCount(60 * 1000, 1000);
		// Only a non-null, non-empty shared account is copied into the field.
		if(familyAccount != null && !familyAccount.equals("")) {
			et_register_account.setText(familyAccount);
		}
	}
	
	@Override
	public void onClick(View arg0) {
		super.onClick(arg0);
		switch (arg0.getId()) {
		case R.id.btn_register_veri://注册获取验证码
			getVerification(1);
			break;
		case R.id.tv_register_aggrement_ok://是否同意 协议
			// Tapping the agreement label flips the checkbox, the same as tapping the box itself.
			check_regist_agreement.setChecked(check_regist_agreement.isChecked()? false : true);
			break;
		case R.id.tv_register_aggrement://注册协议
			Intent intent_aggrement = new Intent(mContext,AgreementActivity.class);
			startActivity(intent_aggrement);
			break;
		case R.id.btn_register_ok://注册
			register(2);
			break;
		case R.id.btn_title_view_left:
			if(islogin) {
				Intent intent = new Intent(mContext,LoginActivity.class);
				startActivity(intent);
				finish();
			}else {
				onBackPressed();
			}
			break;
		}
	}
	
	@Override
	protected void pauseClose() {
		super.pauseClose();
		imm.hideSoftInputFromWindow(et_register_account.getWindowToken(), 0);
		imm.hideSoftInputFromWindow(et_register_veri.getWindowToken(), 0);
		imm.hideSoftInputFromWindow(et_register_psw.getWindowToken(), 0);
		imm.hideSoftInputFromWindow(et_register_affirm_psw.getWindowToken(), 0);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes the back key and returns true, so this path never reaches onBackPressed or
		// opens HomeActivity. It only reopens LoginActivity when "islogin" is set.
		if(event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			if(islogin) {
				Intent intent = new Intent(mContext,LoginActivity.class);
				startActivity(intent);
			}
			finish();
			return true;
		}else {
			return super.onKeyDown(event.getKeyCode(), event);
		}
	}
	
	@Override
	public void onBackPressed() {
		// Reached from the title-left button when the screen was not opened from login. After the
		// default back handling it always opens HomeActivity.
		super.onBackPressed();
		Intent intent = new Intent(mContext,HomeActivity.class);
		startActivity(intent);
		finish();
	}
}
