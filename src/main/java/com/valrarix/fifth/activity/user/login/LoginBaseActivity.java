/*
 * Shared login logic. It finds the views and keeps the login button disabled until the account is
 * a valid mobile number and the password has at least six characters. It then posts the phone
 * number, the password's MD5 digest and the device IMEI through mgetNetData. The helper calls back
 * paddingDatas with the raw reply and the same connectType, or error on failure. On a "200" code
 * the account and digest are saved, the user data is stored in PreferenceEntity, and the screen
 * moves to the profile page or home. Every other outcome hides the progress bar and unlocks the
 * buttons.
 */
package com.valrarix.fifth.activity.user.login;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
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

public class LoginBaseActivity extends BaseFragmentActivity implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener, ConsultNet {
	
	public RelativeLayout rel_login_main;//登陆界面背景
	public ImageView iv_login_logo;//屏幕logo
	public RelativeLayout rel_login_account;//账号
	public ImageView iv_login_account;//手机图标
	public EditText et_login_account;//手机号码输入框
	public ImageView iv_login_account_line;//手机号码下划线
	public RelativeLayout rel_login_psw;//密码
	public ImageView iv_login_psw;//密码图标
	public EditText et_login_psw;//密码输入框
	public ImageView iv_login_psw_line;//密码下划线
	public Button btn_login_ok;//登陆按钮
	
	public TextView tv_login_fpsw;//找回密码
	public TextView tv_login_register;//新用户注册
	
	public ProgressBar login_pb;//loadPb
	
	/**
	 * Holds the parsed login reply. Subclasses create an empty one in initLogic, and paddingDatas
	 * replaces it with the server's answer.
	 */
	public UserEntity mUserEntity;
	
	public LoginBaseActivity(int layoutId) {
		super(layoutId);
	}

	@Override
	protected void initHead() {

	}

	@Override
	protected void initContent() {
		// Every view field stays null until findView runs, and the listeners and layout calls here
		// use them.
		findView();
	}

	@Override
	protected void initLogic() {
		
	}
	
	@Override
	public void onClick(View arg0) {

	}
	
	@Override
	protected void initLocation() {
		mLayoutUtil.drawViewRBLayout(iv_login_logo, 211, 352,0, 0, 156, 0);
		mLayoutUtil.drawViewRBLayouts(rel_login_account, 0.724f, 0.055f,0, 0, 0.1f, 0);
		mLayoutUtil.drawViewLayouts(et_login_account, 0.5f, 0.055f, 0.21f, 0);//手机号码输入框
		mLayoutUtil.drawViewRBLayouts(rel_login_psw, 0.724f, 0.055f,0, 0, 0.03f, 0);
		mLayoutUtil.drawViewLayouts(et_login_psw, 0.5f, 0.055f, 0.21f, 0);//密码输入框
		mLayoutUtil.drawViewLayouts(btn_login_ok, 0.25f, 0.14f, 0, 0.047f);//确认按钮
		mLayoutUtil.drawViewLayouts(tv_login_register, 0, 0, 0.21f, 0.028f);//新用户注册
		mLayoutUtil.drawViewlLayouts(tv_login_fpsw, 0, 0, 0.21f, 0.028f);//找回密码
	}
	
	@Override
	protected void destroyClose() {
		
	}
	
	public void findView() {
		rel_login_main = (RelativeLayout) findViewByIds(R.id.rel_login_main);
		iv_login_logo = (ImageView) findViewByIds(R.id.iv_login_logo);
		rel_login_account = (RelativeLayout) findViewByIds(R.id.rel_login_account);
		iv_login_account = (ImageView) findViewByIds(R.id.iv_login_account);
		et_login_account = (EditText) findViewByIds(R.id.et_login_account);
		iv_login_account_line = (ImageView) findViewByIds(R.id.iv_login_account_line);
		rel_login_psw = (RelativeLayout) findViewByIds(R.id.rel_login_psw);
		iv_login_psw = (ImageView) findViewByIds(R.id.iv_login_psw);
		et_login_psw = (EditText) findViewByIds(R.id.et_login_psw);
		iv_login_psw_line = (ImageView) findViewByIds(R.id.iv_login_psw_line);
		btn_login_ok = (Button) findViewByIds(R.id.btn_login_ok);
		tv_login_fpsw = (TextView) findViewByIds(R.id.tv_login_fpsw);
		tv_login_register = (TextView) findViewByIds(R.id.tv_login_register);
		login_pb = (ProgressBar) findViewByIds(R.id.login_pb);
		
		btn_login_ok.setOnClickListener(this);
		tv_login_fpsw.setOnClickListener(this);
		tv_login_register.setOnClickListener(this);
		
		setStatusBarColor(getResources().getColor(R.color.white));
		// Starts disabled. Only the text watchers below enable it, and a prefilled account alone
		// never does, because the password is still empty.
		btn_login_ok.setEnabled(false);//设置登录按键的初始状态
		addTextchange();
	}
	
	public void addTextchange() {
		et_login_account.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Both conditions are needed to enable the button. Example: a valid 11-digit
				// number typed while the password is "12345" fails the inner check, so the button
				// stays disabled from the password watcher's last change.
				if(s.length() > 0 && StringUtils.isMobileNO(et_login_account.getText().toString())) {
					if(et_login_psw.getText().length() >= 6) {
						btn_login_ok.setEnabled(true);
					}
				}else {
					btn_login_ok.setEnabled(false);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		et_login_psw.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Mirrors the account watcher. Fewer than 6 characters always disables the button.
				// Six or more enables it only when the account is a valid mobile number, and
				// otherwise leaves it as it was.
				if(s.length() >= 6) {
					if(et_login_account.getText().length() > 0 && StringUtils.isMobileNO(et_login_account.getText().toString())) {
						btn_login_ok.setEnabled(true);
					}
				}else {
					btn_login_ok.setEnabled(false);
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
	}
	
	/**
	 * Filled when the request is sent, so paddingDatas saves the values that were actually
	 * submitted rather than re-reading the fields.
	 */
	String phone,psw;
	public void login(int connectType) {
		phone = et_login_account.getText().toString();
		psw = et_login_psw.getText().toString();
		StringBuilder url = new StringBuilder();//登录接口
		url.append("http://203.0.113.10:9995/sys/login.do");
		RequestParams params = new RequestParams();
		params.addBodyParameter("phone",phone);
		// Only the MD5 digest of the password is sent, and the same digest is what gets saved on
		// success.
		params.addBodyParameter("psw", MD5Utils.md5(psw));
		params.addBodyParameter("imei", ApplicationData.imei);
		// connectType comes back as the type argument of paddingDatas or error. LoginActivity
		// passes 1, which is the only type paddingDatas acts on.
		mgetNetData.GetData(this,url.toString(), connectType, params);
		// The progress bar shown here is hidden on every reply path: success, a failure code, a
		// parse failure (through setOnloginState(true)) and error.
		login_pb.setVisibility(View.VISIBLE);
	}
	
	@Override
	public void paddingDatas(String mData, int type) {
		Gson gson = new Gson();
		if(type == 1) {//登陆
			try {
				// If the reply cannot be parsed, the toast appears only when NetUtils.isAPNType
				// returns true. The buttons and progress bar are restored either way, and nothing
				// is saved.
				mUserEntity = gson.fromJson(mData, UserEntity.class);
			}catch (Exception e) {
				e.printStackTrace();
				if(NetUtils.isAPNType(mContext)) {
					ToastUtils.showToast("登录失败，请稍候重试！");
				}
				setOnloginState(true);
				return;
			}
			// The code is compared as the string "200". Any other code shows the server's msg as a
			// toast.
			if("200".equals(mUserEntity.code)) {//登陆成功
				login_pb.setVisibility(View.GONE);//进度条隐藏
				PreferenceEntity.isLogin = true;
				PreferencesUtils.putString(ApplicationData.context,"user_account", phone);//记录登陆成功的账号
				PreferencesUtils.putString(ApplicationData.context, "user_psw", MD5Utils.md5(psw));//记录登陆成功的密码（MD5）
				PreferenceEntity.setUserEntity(mUserEntity.data);
				
				Intent intent_home;
				if(mUserEntity.data.isall.equals("0")) {//资料完善度是否完全  0：不完全，没有个人信息-需要去完善
					intent_home = new Intent(mContext,PrefectInfoActivity.class);//完善信息页
				}else {
					intent_home = new Intent(mContext,HomeActivity.class);//主界面
				}
				startActivity(intent_home);
				// Finishing removes the login screen, so pressing back on the next page does not
				// return here.
				finish();
			}else {//登陆失败				
				login_pb.setVisibility(View.GONE);//进度条隐藏
				setOnloginState(true);
				ToastUtils.showToast(mUserEntity.msg);
			}
		}
	}
	
	@Override
	public void error(String msg, int type) {
		// Ignores msg and type and always shows the same retry toast.
		login_pb.setVisibility(View.GONE);//进度条隐藏
		setOnloginState(true);
		ToastUtils.showToast("登录失败，请稍候重试！");
	}
	
	@Override
	public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
		
	}
	
	/**
	 * true also hides the progress bar and re-enables login without rechecking the fields. false
	 * leaves the progress bar alone, since login() shows it.
	 */
	public void setOnloginState(boolean state) {
		if(state) {
			login_pb.setVisibility(View.GONE);//进度条
			btn_login_ok.setEnabled(true);//登录按钮
			tv_login_fpsw.setEnabled(true);//找回密码  
			tv_login_register.setEnabled(true);//新用户注册
		}else {
			btn_login_ok.setEnabled(false);//登录按钮
			tv_login_fpsw.setEnabled(false);//找回密码
			tv_login_register.setEnabled(false);//新用户注册
		}
	}
	
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			
			}
			};
	};
	
	@Override
	protected void pauseClose() {
		
	}
}
