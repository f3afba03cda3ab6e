/*
 * Drives a phone-number registration form: it binds the form's views, keeps the verification and
 * submit buttons enabled only while the inputs pass local checks, sends verification-code,
 * register and login requests, and reacts to their replies. initContent calls findView, which
 * binds views, wires listeners and then attaches text watchers that all call isRegister. Each
 * request passes this activity as the ConsultNet callback, and paddingDatas or error branch on
 * type 1 for the verification code, 2 for registration and 3 for login. A successful registration
 * with islogin set chains into login(3), whose success stores the user and opens the next screen.
 * onClick is empty here, so no button tap in this class starts a request by itself.
 */
package com.valrarix.fifth.activity.user.register;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

/**
 * Shares its view fields, the reply entity and the countdown timer between the request methods,
 * the response callbacks and the input watchers, which is why they are all fields.
 */
public class RegisterBaseActivity extends BaseFragmentActivity implements
		View.OnClickListener, CompoundButton.OnCheckedChangeListener, ConsultNet {

	public RelativeLayout rel_register_main, rel_register_account,
			rel_register_verification, rel_register_psw,
			rel_register_affirm_psw, rel_register_agreement;
	public ImageView iv_register_account, iv_register_account_line,
			iv_register_veri, iv_register_veri_line, iv_register_psw,
			iv_register_psw_line, iv_register_affirm_psw,
			iv_register_affirm_psw_line;
	public EditText et_register_account, et_register_veri, et_register_psw,
			et_register_affirm_psw;
	public Button btn_register_veri, btn_register_ok;
	public CheckBox check_regist_agreement;
	public TextView tv_register_aggrement_ok, tv_register_aggrement;
	/**
	 * Started on every verification-code reply that reaches paddingDatas type 1; it is not created
	 * in this class, so it must be assigned before that reply arrives or start() throws.
	 */
	public TimeCount mTimeCount;
	public ProgressBar register_pb;
	/**
	 * Overwritten by each parsed reply; paddingDatas reads code, msg and data from whichever reply
	 * came last.
	 */
	public UserEntity mUserEntity;
	/**
	 * Chosen after a successful registration: true logs straight in with the same phone and
	 * password, false just closes the screen.
	 */
	public boolean islogin;
	public String familyAccount;

	/**
	 * The layout id goes to the base activity, which inflates it before the findViewByIds calls in
	 * findView.
	 */
	public RegisterBaseActivity(int mContentViewId) {
		super(mContentViewId);
	}

	@Override
	protected void initHead() {

	}

	@Override
	protected void initContent() {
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
	public void paddingDatas(String mData, int type) {
		// Hidden before parsing so the spinner shown by login, register or getVerification
		// disappears whatever the outcome.
		register_pb.setVisibility(View.GONE);
		Gson gson = new Gson();
		if (type == 1) {
			try {
				mUserEntity = gson.fromJson(mData, UserEntity.class);
			} catch (Exception e) {
				ToastUtils.showToast("验证码已发送至手机");
				mTimeCount.start();
				return;
			}
			// The server's code is compared as the string "200"; any other code shows the server's
			// msg and leaves the screen as it is.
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
			// login(3) reads the phone and password fields again, so they must not be cleared
			// between the registration request and its reply.
			if (mUserEntity.code.equals("200")) {
				if (islogin) {
					login(3);
				} else {
					finish();
				}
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
				// The user data is saved before navigating; isall equal to "0" opens
				// PrefectInfoActivity, any other value opens HomeActivity, and finish() keeps back
				// from returning to this form.
				PreferenceEntity.setUserEntity(mUserEntity.data);
				Intent intent_home;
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
		register_pb.setVisibility(View.GONE);
		if (NetUtils.isAPNType(mContext)) {
			if (type == 1) {
				ToastUtils.showToast("验证码发送失败，请稍候重试！");
			} else if (type == 2) {

			} else if (type == 3) {
				ToastUtils.showToast("登录失败，请稍候重试！");
			}
		}
	}

	/**
	 * Hashes the typed password with MD5Utils.md5 and stores the account and the hashed password
	 * under "user_account" and "user_psw" before the request is sent, so they are saved even if
	 * login then fails.
	 */
	public void login(int connectType) {
		String phone = et_register_account.getText().toString();
		String psw = et_register_psw.getText().toString();
		psw = MD5Utils.md5(psw);
		PreferencesUtils.putString(ApplicationData.context, "user_account",
				et_register_account.getText().toString());
		PreferencesUtils.putString(ApplicationData.context, "user_psw",
				psw);
		StringBuilder url = new StringBuilder();
		url.append("http://203.0.113.10:9995/sys/login.do");
		RequestParams params = new RequestParams();
		params.addBodyParameter("phone", phone);
		params.addBodyParameter("psw", psw);
		params.addBodyParameter("imei", ApplicationData.imei);
		mgetNetData.GetData(this, url.toString(), connectType, params);
		// The spinner is shown after the request is handed off; paddingDatas and error both hide
		// it again.
		register_pb.setVisibility(View.VISIBLE);
	}

	/**
	 * Sends phone, the password as typed, the code as "vd" and the device imei; the reply arrives
	 * as type connectType, 2 when following the paddingDatas flow.
	 */
	public void register(int connectType) {
		String phone = et_register_account.getText().toString();
		String psw = et_register_psw.getText().toString();
		String verification = et_register_veri.getText().toString();
		StringBuilder url = new StringBuilder();
		url.append("http://203.0.113.10:9995/sys/regist.do");
		RequestParams params = new RequestParams();
		params.addBodyParameter("phone", phone);
		params.addBodyParameter("psw", psw);
		params.addBodyParameter("vd", verification);
		params.addBodyParameter("imei", ApplicationData.imei);
		mgetNetData.GetData(this, url.toString(), connectType, params);
		register_pb.setVisibility(View.VISIBLE);
	}

	/**
	 * Sends only phone and imei; the verification button that would normally trigger this is
	 * enabled only while the phone passes StringUtils.isMobileNO.
	 */
	public void getVerification(int connectType) {
		String phone = et_register_account.getText().toString();
		StringBuilder url = new StringBuilder();
		url.append("http://203.0.113.10:9995/sys/validcode.do");
		RequestParams params = new RequestParams();
		params.addBodyParameter("phone", phone);
		params.addBodyParameter("imei", ApplicationData.imei);
		mgetNetData.GetData(this, url.toString(), connectType, params);
		register_pb.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back key presses finish the activity directly and return true to consume the event;
		// every other key goes to the base handling.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			finish();
			return true;
		}

		return super.onKeyDown(event.getKeyCode(), event);
	}

	@Override
	protected void initLocation() {
		// Every view passed here is a field set by findView, so this must run after findView or
		// null views reach mLayoutUtil.
		mLayoutUtil.drawViewRBLayouts(rel_register_account, 0, 0.055f, 0, 0,
				0.048f, 0);
		mLayoutUtil.drawViewLayouts(iv_register_account, 0.042f, 0.033f,
				0.031f, 0);
		mLayoutUtil.drawViewLayouts(et_register_account, 0, 0,
				0.031f, 0);
		mLayoutUtil.drawViewlLayouts(rel_register_verification, 0, 0.066f, 0,
				0.0125f);
		mLayoutUtil.drawViewLayouts(iv_register_veri, 0.053f, 0.033f,
				0.031f, 0);
		mLayoutUtil.drawViewLayouts(et_register_veri, 0, 0,
				0.031f, 0);
		mLayoutUtil.drawViewlLayouts(btn_register_veri, 0.258f, 0.044f,
				0.031f, 0);
		mLayoutUtil.drawViewlLayouts(rel_register_psw, 0, 0.062f, 0, 0.048f);
		mLayoutUtil.drawViewLayouts(iv_register_psw, 0.044f, 0.029f,
				0.031f, 0);
		mLayoutUtil.drawViewLayouts(et_register_psw, 0, 0,
				0.031f, 0);
		mLayoutUtil.drawViewlLayouts(rel_register_affirm_psw, 0, 0.062f, 0,
				0.017f);
		mLayoutUtil.drawViewLayouts(iv_register_affirm_psw, 0.044f, 0.029f,
				0.031f, 0);
		mLayoutUtil.drawViewLayouts(et_register_affirm_psw, 0, 0,
				0.031f, 0);
		mLayoutUtil.drawViewLayouts(rel_register_agreement, 0, 0.098f, 0, 0);
		mLayoutUtil.drawViewLayouts(check_regist_agreement, 0.039f, 0.022f,
				0.214f, 0);
		mLayoutUtil.drawViewLayouts(tv_register_aggrement_ok, 0, 0, 0.008f, 0);
		mLayoutUtil.drawViewLayouts(tv_register_aggrement, 0, 0, 0, 0);
		mLayoutUtil.drawViewLayouts(btn_register_ok, 0.75f, 0.059f, 0, 0);
	}

	public void findView() {
		rel_register_main = (RelativeLayout) findViewByIds(R.id.rel_register_main);
		rel_register_account = (RelativeLayout) findViewByIds(R.id.rel_register_account);
		iv_register_account = (ImageView) findViewByIds(R.id.iv_register_account);
		et_register_account = (EditText) findViewByIds(R.id.et_register_account);
		iv_register_account_line = (ImageView) findViewByIds(R.id.iv_register_account_line);
		rel_register_verification = (RelativeLayout) findViewByIds(R.id.rel_register_verification);
		iv_register_veri = (ImageView) findViewByIds(R.id.iv_register_veri);
		et_register_veri = (EditText) findViewByIds(R.id.et_register_veri);
		btn_register_veri = (Button) findViewByIds(R.id.btn_register_veri);
		iv_register_veri_line = (ImageView) findViewByIds(R.id.iv_register_veri_line);
		rel_register_psw = (RelativeLayout) findViewByIds(R.id.rel_register_psw);
		iv_register_psw = (ImageView) findViewByIds(R.id.iv_register_psw);
		et_register_psw = (EditText) findViewByIds(R.id.et_register_psw);
		iv_register_psw_line = (ImageView) findViewByIds(R.id.iv_register_psw_line);
		rel_register_affirm_psw = (RelativeLayout) findViewByIds(R.id.rel_register_affirm_psw);
		iv_register_affirm_psw = (ImageView) findViewByIds(R.id.iv_register_affirm_psw);
		et_register_affirm_psw = (EditText) findViewByIds(R.id.et_register_affirm_psw);
		iv_register_affirm_psw_line = (ImageView) findViewByIds(R.id.iv_register_affirm_psw_line);
		rel_register_agreement = (RelativeLayout) findViewByIds(R.id.rel_register_agreement);
		check_regist_agreement = (CheckBox) findViewByIds(R.id.check_regist_agreement);
		tv_register_aggrement_ok = (TextView) findViewByIds(R.id.tv_register_aggrement_ok);
		tv_register_aggrement = (TextView) findViewByIds(R.id.tv_register_aggrement);
		btn_register_ok = (Button) findViewByIds(R.id.btn_register_ok);
		register_pb = (ProgressBar) findViewByIds(R.id.registers_pb);

		btn_register_veri.setOnClickListener(this);
		btn_register_ok.setOnClickListener(this);
		tv_register_aggrement_ok.setOnClickListener(this);
		tv_register_aggrement.setOnClickListener(this);
		// Checked before the listener is attached, so this initial change does not call
		// onCheckedChanged.
		check_regist_agreement.setChecked(true);
		check_regist_agreement.setOnCheckedChangeListener(this);
		// Both buttons start disabled; only the watchers, the checkbox listener and the
		// countdown's finish enable them later.
		btn_register_veri.setEnabled(false);
		btn_register_ok.setEnabled(false);
		addTextchange();
	}

	public void addTextchange() {
		// Each watcher acts in onTextChanged, so the buttons update on every keystroke, before the
		// Editable settles.
		et_register_account.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// The account field alone controls the verification button; the submit button
				// still needs every condition in isRegister.
				if (s.length() > 0
						&& StringUtils.isMobileNO(et_register_account.getText()
								.toString())) {
					btn_register_veri.setEnabled(true);
				} else {
					btn_register_veri.setEnabled(false);
				}
				if (isRegister()) {
					btn_register_ok.setEnabled(true);
				} else {
					btn_register_ok.setEnabled(false);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		et_register_veri.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// An empty code disables submit without calling isRegister.
				if (s.length() > 0) {
					if (isRegister()) {
						btn_register_ok.setEnabled(true);
					} else {
						btn_register_ok.setEnabled(false);
					}
				} else {
					btn_register_ok.setEnabled(false);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		et_register_psw.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// A password shorter than six characters disables submit at once; for example,
				// "abc12" (5) disables it, and typing a sixth character lets isRegister decide.
				if (s.length() >= 6) {
					if (isRegister()) {
						btn_register_ok.setEnabled(true);
					} else {
						btn_register_ok.setEnabled(false);
					}
				} else {
					btn_register_ok.setEnabled(false);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		et_register_affirm_psw.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// Reaching six characters is not enough: isRegister also needs an exact match, so
				// "abc123" against a password of "abc124" keeps submit disabled.
				if (s.length() >= 6) {
					if (isRegister()) {
						btn_register_ok.setEnabled(true);
					} else {
						btn_register_ok.setEnabled(false);
					}
				} else {
					btn_register_ok.setEnabled(false);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Checking re-enables submit only if the inputs are already valid; unchecking always
		// disables it.
		if (isChecked) {
			if (isRegister()) {
				btn_register_ok.setEnabled(true);
			}
		} else {
			btn_register_ok.setEnabled(false);
		}
	}

	/**
	 * True only when the password has at least six characters, the code is not empty, the
	 * confirmation equals the password, the phone passes StringUtils.isMobileNO and the agreement
	 * box is checked.
	 */
	public boolean isRegister() {
		if (et_register_psw.getText().length() >= 6
				&& et_register_veri.getText().length() > 0
				&& et_register_affirm_psw.getText().toString()
						.equals(et_register_psw.getText().toString())
				&& StringUtils.isMobileNO(et_register_account.getText()
						.toString()) && check_regist_agreement.isChecked()) {
			return true;
		}
		return false;
	}

	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {

			}
		};
	};

	/**
	 * Countdown that locks the verification button after a code is sent; the total length and tick
	 * interval come from whoever constructs it.
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			btn_register_veri.setText("重新获取验证码");
			btn_register_veri.setEnabled(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			// Disabled again on every tick so the button cannot be tapped while counting down,
			// even if a watcher re-enabled it when the phone field changed.
			btn_register_veri.setEnabled(false);
			btn_register_veri
					.setBackgroundResource(R.drawable.back_verification);
			// Integer division truncates: 59500 ms remaining shows 59 seconds, and anything under
			// 1000 ms shows 0.
			btn_register_veri.setText("剩余" + millisUntilFinished / 1000 + "秒");
		}
	}
}
