/*
 * Drives password recovery: it binds the form views, enables buttons from input validity, sends
 * form-encoded requests and handles their replies in paddingDatas, keyed by the connectType passed
 * to mgetNetData.GetData. The flow is: request a code (type 1), submit phone, code and hashed new
 * password (type 2), then on success log in with the same phone and password (type 3). A type-3
 * success stores the login state and credentials, then opens either the profile-completion screen
 * or home. Subclasses must create mTimeCount in initLogic before a type-1 reply arrives, because
 * that branch starts it.
 */
package com.valrarix.fifth.activity.user.findpsw;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.home.HomeActivity;
import com.valrarix.fifth.activity.user.register.perfect_info.PrefectInfoActivity;
import com.valrarix.fifth.base.BaseFragmentActivity;
import com.valrarix.fifth.context.ApplicationData;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.entity.user.UserEntity;
import com.valrarix.fifth.interf.ConsultNet;
import com.valrarix.fifth.util.MD5Utils;
import com.valrarix.fifth.util.NetUtils;
import com.valrarix.fifth.util.PreferencesUtils;
import com.valrarix.fifth.util.StringUtils;
import com.valrarix.fifth.util.ToastUtils;
import com.lidroid.xutils.http.RequestParams;

public class FindPswBaseActivity extends BaseFragmentActivity implements
		View.OnClickListener, CompoundButton.OnCheckedChangeListener, ConsultNet {

	public RelativeLayout rel_findpsw_main;
	public RelativeLayout rel_findpsw_account;
	public EditText et_findpsw_account;
	public ImageView iv_findpsw_account_line;
	public RelativeLayout rel_findpsw_verification;
	public ImageView iv_findpsw_veri;
	public EditText et_findpsw_veri;
	public Button btn_findpsw_veri;
	public ImageView iv_findpsw_veri_line;
	public RelativeLayout rel_findpsw_psw;
	public ImageView iv_findpsw_psw;
	public EditText et_findpsw_psw;
	public ImageView iv_findpsw_psw_line;
	public Button btn_findpsw_ok;
	public ImageView  iv_findpsw_account;
	public ProgressBar pb_findpsw;
	public TimeCount mTimeCount;
	/**
	 * Set only by login and read when its type-3 reply arrives, so the stored account and password
	 * hash match what was actually sent.
	 */
	String phone;
	String psw;
	public UserEntity mUserEntity;
	public boolean islogin;

	public FindPswBaseActivity(int layoutid) {
		super(layoutid);
	}

	@Override
	protected void initHead() {

	}

	@Override
	protected void initContent() {
		// Binds every view field and wires listeners; the other methods here dereference these
		// fields, so they must run after it.
		findView();
	}

	@Override
	protected void initLogic() {

	}

	@Override
	protected void destroyClose() {
	}

	@Override
	protected void pauseClose() {

	}

	@Override
	public void onClick(View arg0) {

	}

	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {

			default:
				break;
			}

		}
	};

	/**
	 * Unchecking always disables confirm, while checking enables it only when isRegister passes,
	 * so a checked box never overrides invalid input.
	 */
	@Override
	public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
		if (arg1) {
			if (isRegister()) {
				btn_findpsw_ok.setEnabled(true);
			}

		} else {
			btn_findpsw_ok.setEnabled(false);
		}
	}

	/**
	 * Routes each reply by the connectType given in the request: 1 = code sent, 2 = password
	 * reset, 3 = auto-login. The progress bar is hidden first, whatever the outcome, and each
	 * branch treats code "200" as success and otherwise shows the server's msg.
	 */
	@Override
	public void paddingDatas(String mData, int type) {
		pb_findpsw.setVisibility(View.GONE);
		Gson gson = new Gson();
		if (type == 1) {
			try {
				mUserEntity = gson.fromJson(mData, UserEntity.class);
			} catch (Exception e) {
				ToastUtils.showToast("验证码已发送至手机");
				mTimeCount.start();
				return;
			}
			if (mUserEntity.code.equals("200")) {
				ToastUtils.showToast("验证码已发送至手机");
				mTimeCount.start();

			} else {
				ToastUtils.showToast(mUserEntity.msg);
			}
		} else if (type == 2) {
			try {
				mUserEntity = gson.fromJson(mData, UserEntity.class);
			} catch (Exception e) {
				e.printStackTrace();
				error(e.toString(), type);
				return;
			}
			if (mUserEntity.code.equals("200")) {
				// Reset succeeded, so the same form values are reused to log in; that reply comes
				// back here as type 3.
				login(3);
			} else {
				ToastUtils.showToast(mUserEntity.msg);
			}
		} else if (type == 3) {
			try {
				mUserEntity = gson.fromJson(mData, UserEntity.class);
			} catch (Exception e) {
				e.printStackTrace();
				error(e.toString(), type);
				return;
			}
			if (mUserEntity.code.equals("200")) {
				// Marks the session as logged in and caches the returned user data before the
				// credentials are persisted.
				PreferenceEntity.isLogin = true;
				PreferenceEntity.setUserEntity(mUserEntity.data);
				// Persists the phone and the MD5 of the password captured by login rather than the
				// current field contents, so edits made while waiting are not stored.
				PreferencesUtils.putString(ApplicationData.context,
						"user_account", phone);
				PreferencesUtils.putString(ApplicationData.context, "user_psw",
						MD5Utils.md5(psw));
				Intent intent_home = null;
				// isall equal to "0" leads to the profile-completion screen; any other value goes
				// straight home, for example "1" opens HomeActivity.
				if (mUserEntity.data.isall.equals("0")) {
					intent_home = new Intent(mContext, PrefectInfoActivity.class);
				} else {
					intent_home = new Intent(mContext, HomeActivity.class);
				}
				startActivity(intent_home);
				finish();

			} else {
				ToastUtils.showToast(mUserEntity.msg);
			}
		}

	}

	@Override
	public void error(String msg, int type) {
		pb_findpsw.setVisibility(View.GONE);

		// The failure toast appears only when NetUtils.isAPNType reports true for this context;
		// otherwise the only visible effect is the hidden progress bar.
		if (NetUtils.isAPNType(mContext)) {
			ToastUtils.showToast("登录失败，请稍候重试！");
		}

	}

	public void login(int connectType) {
		// Stores the phone and password in fields for the type-3 handler; the password is sent as
		// MD5Utils.md5 of the text, matching what is later saved.
		phone = et_findpsw_account.getText().toString();
		psw = et_findpsw_psw.getText().toString();
		StringBuilder url = new StringBuilder();
		url.append("http://203.0.113.10:9995/sys/login.do");
		RequestParams params = new RequestParams();
		params.addBodyParameter("phone", phone);
		params.addBodyParameter("psw", MD5Utils.md5(psw));
		params.addBodyParameter("imei", ApplicationData.imei);
		mgetNetData.GetData(this, url.toString(), connectType, params);
		// Shown after dispatch and hidden again in paddingDatas or error.
		pb_findpsw.setVisibility(View.VISIBLE);
	}

	/**
	 * Requests a verification code; only the phone and the device imei are sent.
	 */
	public void findpsw1(int connectType) {
		String phone = et_findpsw_account.getText().toString();
		String psw = et_findpsw_psw.getText().toString();
		String verification = et_findpsw_veri.getText().toString();
		StringBuilder url = new StringBuilder();
		url.append("http://203.0.113.10:9995/sys/findpsw1.do");
		RequestParams params = new RequestParams();
		params.addBodyParameter("phone", phone);
		params.addBodyParameter("imei", ApplicationData.imei);
		mgetNetData.GetData(this, url.toString(), connectType, params);
		pb_findpsw.setVisibility(View.VISIBLE);
	}

	/**
	 * Submits the reset: the new password is hashed with MD5Utils.md5 before sending, while vd
	 * carries the code exactly as typed.
	 */
	public void findpsw2(int connectType) {
		String phone = et_findpsw_account.getText().toString();
		String psw_md5 = MD5Utils.md5( et_findpsw_psw.getText().toString());
		String verification = et_findpsw_veri.getText().toString();
		StringBuilder url = new StringBuilder();
		url.append("http://203.0.113.10:9995/sys/findpsw2.do");
		RequestParams params = new RequestParams();
		params.addBodyParameter("phone", phone);
		params.addBodyParameter("imei", ApplicationData.imei);
		params.addBodyParameter("vd", verification);
		params.addBodyParameter("psw", psw_md5);
		mgetNetData.GetData(this, url.toString(), connectType, params);
		pb_findpsw.setVisibility(View.VISIBLE);
	}

	/**
	 * Back key down closes the screen and consumes the event; other keys use the default handling.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = true;
		if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK)
				&& (event.getAction() == KeyEvent.ACTION_DOWN)) {
			finish();
		} else {
			flag = super.onKeyDown(event.getKeyCode(), event);
		}
		return flag;
	}

	/**
	 * Countdown on the code button: each tick disables it and shows the remaining whole seconds,
	 * and finishing re-enables it with a retry label. Integer division floors, so 59400 ms left
	 * shows 剩余59秒.
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			btn_findpsw_veri.setText("重新获取验证码");
			btn_findpsw_veri.setEnabled(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			btn_findpsw_veri.setEnabled(false);
			btn_findpsw_veri
					.setBackgroundResource(R.drawable.back_verification);
			btn_findpsw_veri.setText("剩余" + millisUntilFinished / 1000 + "秒");
		}
	}

	@Override
	protected void initLocation() {
		// Applies mLayoutUtil sizing to each row and control of the form from top to bottom:
		// account, code, password, then confirm.
		mLayoutUtil.drawViewRBLayouts(rel_findpsw_account, 0, 0.055f, 0, 0,
				0.048f, 0);
		mLayoutUtil.drawViewLayouts(iv_findpsw_account, 0.042f, 0.033f, 0.031f,
				0);
		mLayoutUtil.drawViewLayouts(et_findpsw_account, 0, 0, 0.031f, 0);

		mLayoutUtil
				.drawViewlLayouts(rel_findpsw_verification, 0, 0.066f, 0, 0);
		mLayoutUtil.drawViewLayouts(iv_findpsw_veri, 0.053f, 0.033f, 0.031f, 0);
		mLayoutUtil.drawViewLayouts(et_findpsw_veri, 0, 0, 0.031f, 0);
		mLayoutUtil.drawViewlLayouts(btn_findpsw_veri, 0.258f, 0.044f, 0.031f, 0);
		mLayoutUtil.drawViewlLayouts(rel_findpsw_psw, 0, 0.062f, 0, 0.048f);
		mLayoutUtil.drawViewLayouts(iv_findpsw_psw, 0.044f, 0.029f, 0.031f, 0);
		mLayoutUtil.drawViewLayouts(et_findpsw_psw, 0, 0, 0.031f, 0);
		mLayoutUtil.drawViewLayouts(btn_findpsw_ok, 0.75f, 0.059f, 0, 0.065f);

	}

	public void findView() {
		rel_findpsw_main = (RelativeLayout) findViewByIds(R.id.rel_findpsw_main);
		rel_findpsw_account = (RelativeLayout) findViewByIds(R.id.rel_findpsw_account);
		iv_findpsw_account = (ImageView) findViewByIds(R.id.iv_findpsw_account);
		et_findpsw_account = (EditText) findViewByIds(R.id.et_findpsw_account);
		iv_findpsw_account_line = (ImageView) findViewByIds(R.id.iv_findpsw_account_line);
		rel_findpsw_verification = (RelativeLayout) findViewByIds(R.id.rel_findpsw_verification);
		iv_findpsw_veri = (ImageView) findViewByIds(R.id.iv_findpsw_veri);
		et_findpsw_veri = (EditText) findViewByIds(R.id.et_findpsw_veri);
		btn_findpsw_veri = (Button) findViewByIds(R.id.btn_findpsw_veri);
		iv_findpsw_veri_line = (ImageView) findViewByIds(R.id.iv_findpsw_veri_line);
		rel_findpsw_psw = (RelativeLayout) findViewByIds(R.id.rel_findpsw_psw);
		iv_findpsw_psw = (ImageView) findViewByIds(R.id.iv_findpsw_psw);
		et_findpsw_psw = (EditText) findViewByIds(R.id.et_findpsw_psw);
		iv_findpsw_psw_line = (ImageView) findViewByIds(R.id.iv_findpsw_psw_line);
		btn_findpsw_ok = (Button) findViewByIds(R.id.btn_findpsw_ok);
		pb_findpsw = (ProgressBar) findViewByIds(R.id.pb_findpsw);
		btn_findpsw_veri.setOnClickListener(this);
		btn_findpsw_ok.setOnClickListener(this);
		// Both buttons start disabled; only the text watchers and onCheckedChanged enable them
		// once the input is valid.
		btn_findpsw_veri.setEnabled(false);
		btn_findpsw_ok.setEnabled(false);
		addTextchange();
	}

	public void addTextchange() {
		et_findpsw_account.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// The code button needs an account that passes StringUtils.isMobileNO, and the
				// length check skips the validator on empty text. Confirm is re-evaluated on the
				// whole form because a phone edit can make it valid or invalid.
				if (s.length() > 0
						&& StringUtils.isMobileNO(et_findpsw_account.getText()
								.toString())) {
					btn_findpsw_veri.setEnabled(true);
				} else {
					btn_findpsw_veri.setEnabled(false);
				}

				if (isRegister()) {
					btn_findpsw_ok.setEnabled(true);
				} else {
					btn_findpsw_ok.setEnabled(false);
				}

			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		et_findpsw_veri.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// Empty code disables confirm at once; non-empty code enables it only if the whole
				// form validates, otherwise the button state is left unchanged.
				if (s.length() > 0) {

					if (isRegister()) {
						btn_findpsw_ok.setEnabled(true);
					}
				} else {
					btn_findpsw_ok.setEnabled(false);
				}

			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		et_findpsw_psw.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// Fewer than 6 characters disables confirm; for example 5 characters disables it,
				// while 6 enables it only if the code and phone are also valid.
				if (s.length() >= 6) {

					if (isRegister()) {
						btn_findpsw_ok.setEnabled(true);
					}
				} else {
					btn_findpsw_ok.setEnabled(false);
				}

			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

	}

	/**
	 * Single validity rule for confirm: password of at least 6 characters, non-empty code, and an
	 * account accepted by StringUtils.isMobileNO. All three watchers and onCheckedChanged defer to
	 * it.
	 */
	public boolean isRegister() {
		boolean flag = false;
		if (et_findpsw_psw.getText().length() >= 6
				&& et_findpsw_veri.getText().length() > 0
				&& StringUtils.isMobileNO(et_findpsw_account.getText()
						.toString())) {
			flag = true;
		} else {
			flag = false;
		}

		return flag;
	}
}
