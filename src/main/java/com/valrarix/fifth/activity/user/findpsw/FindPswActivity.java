/*
 * Password-recovery screen that gives the base class its layout, sets the title and reads whether
 * it was opened from login. It maps the code and confirm buttons to the two recovery requests.
 * Back navigation reopens the login screen only when islogin is true.
 */
package com.valrarix.fifth.activity.user.findpsw;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.user.login.LoginActivity;
import com.valrarix.fifth.entity.user.UserEntity;

public class FindPswActivity extends FindPswBaseActivity {
	private long exitTime = 0;

	public FindPswActivity() {
		super(R.layout.activity_findpsw);

		// 当前的activity的上下文对象
		mContext = this;

		// activity 对应的TAG
		TAG = getClass().getName();
	}

	@Override
	protected void initHead() {
		super.initHead();
		setTittle("找回密码");
		// Defaults to false when the extra is absent; the title back button then does nothing, and
		// the hardware back key just closes the screen.
		islogin = getIntent().getBooleanExtra("islogin", false);
	}

	@Override
	protected void initLogic() {
		super.initLogic();
		mBtnLeft.setOnClickListener(this);
		mUserEntity = new UserEntity();
		// 60000 ms total with 1000 ms ticks gives a countdown from about 60 seconds on the code
		// button; it is started from paddingDatas after a code-request reply.
		mTimeCount = new TimeCount(60000, 1000);
	}

	@Override
	public void onClick(View arg0) {
		super.onClick(arg0);
		switch (arg0.getId()) {
		// The argument is the connectType echoed back to paddingDatas: 1 selects the code-sent
		// branch, 2 the reset branch.
		case R.id.btn_findpsw_veri:
			findpsw1(1);
			break;
		case R.id.btn_findpsw_ok:
			findpsw2(2);
			break;
		case R.id.btn_title_view_left:
			if (islogin) {
				Intent intent = new Intent(mContext, LoginActivity.class);
				startActivity(intent);
				finish();
			} 
			break;
		default:
			break;
		}
	}

	@Override
	protected void pauseClose() {
		super.pauseClose();
		// Hides the keyboard for each of the three inputs, since any of them may hold focus when
		// the screen pauses.
		imm.hideSoftInputFromWindow(et_findpsw_account.getWindowToken(), 0);
		imm.hideSoftInputFromWindow(et_findpsw_veri.getWindowToken(), 0);
		imm.hideSoftInputFromWindow(et_findpsw_psw.getWindowToken(), 0);
	}

	/**
	 * On back key down, opens login when islogin is true, always finishes and returns true to
	 * consume the event; other keys fall through to the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = true;
		if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)
				&& (event.getAction() == KeyEvent.ACTION_DOWN)) {
			if (islogin) {
				Intent intent = new Intent(mContext, LoginActivity.class);
				startActivity(intent);
			} 
				finish();
		} else {
			flag = super.onKeyDown(event.getKeyCode(), event);
		}
		return flag;
	}


}
