/*
 * Changes the account's bound phone number after SMS code verification. Two requests share the
 * paddingDatas callback and are told apart by type. getValidcode sends type 0 to a literal
 * address, and ChangePhone sends type 1 to UrlConstant.CHANGE_PHONE. A type 0 success starts a
 * 60-second TimeCount, which locks the code button and shows the seconds left. A type 1 success
 * stores the new number under "user_account", clears the login flag, exits and opens
 * LoginActivity. Views are bound in initHead, and initContent and initLogic attach listeners to
 * them, so initHead must run first.
 */
package com.valrarix.fifth.activity.user.user_setting.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.user.login.LoginActivity;
import com.valrarix.fifth.base.BaseFragmentActivity;
import com.valrarix.fifth.context.ApplicationData;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.context.UrlConstant;
import com.valrarix.fifth.entity.user.UserInfo;
import com.valrarix.fifth.util.NetUtils;
import com.valrarix.fifth.util.PreferencesUtils;
import com.valrarix.fifth.util.StringUtils;
import com.valrarix.fifth.util.ToastUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;

import java.util.HashMap;

/**
 * 
 * @ClassName: ChangePhoneFragmentActivity
 * @Description: 修改手机号
 * 
 */

public class ChangePhoneFragmentActivity extends BaseFragmentActivity implements android.view.View.OnClickListener {
	// 手机号
	private RelativeLayout change_pass_word;
	private ImageView change_phone_map;
	// 输入手机号
	private EditText inout_jest_et;
	// 验证码
	private RelativeLayout change_new_pass_word;
	private ImageView change_phone_yzmap;
	private EditText inout_jest_new__et;
	// 确定
	private Button make_sure_bt;
	private ProgressBar prog_bar;
	private HttpUtils httpUtils;
	/** 获取网络成功实体类对象 */
	public UserInfo mUserEntity;
	/**
	 * Created in initLogic; it must exist before any type 0 response arrives, because paddingDatas
	 * starts it.
	 */
	private TimeCount mTimeCount;
	private Button btnvalidcode_finpsw;

	/**
	 * Assigned in initContent; the back button and destroyClose both use it, so they depend on
	 * initContent having run.
	 */
	private InputMethodManager imm;

	public ChangePhoneFragmentActivity() {
		super(R.layout.change_phone_activity);
		mContext = this;
	}

	@Override
	protected void initHead() {
		// Views are bound here in initHead rather than in initContent, because the later init
		// steps set listeners on them.
		change_pass_word = (RelativeLayout) findViewByIds(R.id.change_pass_word);
		// 输入手机号
		inout_jest_et = (EditText) findViewByIds(R.id.inout_jest_et);
		// 验证码
		change_new_pass_word = (RelativeLayout) findViewByIds(R.id.change_new_pass_word);
		// 输入验证码
		inout_jest_new__et = (EditText) findViewByIds(R.id.inout_jest_new__et);
		// 确定
		make_sure_bt = (Button) findViewByIds(R.id.make_sure_bt);
		prog_bar = (ProgressBar) findViewByIds(R.id.prog_bar);
		btnvalidcode_finpsw = (Button) findViewByIds(R.id.btnvalidcode_finpsw);
		mBtnRight.setVisibility(View.VISIBLE);
		mBtnRight.setText("确定");
		mBtnRight.setTextColor(Color.WHITE);
		change_phone_map = (ImageView) findViewById(R.id.change_phone_map);
		change_phone_yzmap = (ImageView) findViewById(R.id.change_phone_yzmap);

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btnvalidcode_finpsw:
				// Rejects an empty field and any text that StringUtils.isMobileNO does not accept,
				// before any request is made.
				if (!(inout_jest_et.getText().length() > 0)|| !StringUtils.isMobileNO(inout_jest_et.getText().toString())) {
					ToastUtils.showToast("请输入正确的手机号！");
						return;
					}
				// With no network (getAPNType returns -1) the click does nothing and shows no
				// message.
				if(NetUtils.getAPNType(ApplicationData.context)!=-1)
				{
					getValidcode(0);
				}
				break;
			case R.id.btn_title_view_left:
				// Hides the keyboard before leaving, using the focused view's window token.
				imm.hideSoftInputFromWindow(getCurrentFocus()
						.getApplicationWindowToken(),
						InputMethodManager.HIDE_NOT_ALWAYS);
				onBackPressed();
				break;
			case R.id.make_sure_bt:
			case R.id.btn_title_view_right:
				// Confirm runs the same phone check as the code button, then requires a non-empty
				// code before ChangePhone(1).
				if (!(inout_jest_et.getText().length() > 0)|| !StringUtils.isMobileNO(inout_jest_et.getText().toString())) {
					ToastUtils.showToast("请输入正确的手机号！");
						return;
					}
				else{
					if (!(inout_jest_new__et.getText().toString().trim().length() > 0)) {
						ToastUtils.showToast("请输入验证码！");
						return;
						}
					else{	
				// There is no break after this call, so control falls into default, which only
				// breaks.
				ChangePhone(1);
					}
				}
			default:
				break;
		}
	}

	@Override
	public void paddingDatas(String mData, int type) {
		prog_bar.setVisibility(View.GONE);
		Gson mGson = new Gson();
		try {
			mUserEntity = mGson.fromJson(mData, UserInfo.class);
		} catch (Exception e) {
			// If the reply does not parse and it came from the code request, it still counts as
			// sent and the countdown starts. A type 1 parse failure returns silently.
			if (type == 0) {
				ToastUtils.showToast("验证码发送成功！");
				mTimeCount.start();
			}
			return;
		}
		// Only the string "200" counts as success; any other code shows the server's msg.
		if (mUserEntity.code.equals("200")) {
			if (type == 0) {
				ToastUtils.showToast("验证码发送成功！");
				mTimeCount.start();
			} else if (type == 1) {
				ToastUtils.showToast("手机号修改成功！");
				PreferenceEntity.isLogin = false;
				// The number is read again from the field, so it is whatever the field holds when
				// the reply arrives.
				String phone = inout_jest_et.getText().toString().trim();
				PreferencesUtils.putString(ApplicationData.context,
						"user_account", phone);
				ApplicationData.getInstance().exit();
				Intent intent = new Intent(ChangePhoneFragmentActivity.this,
						LoginActivity.class);
				startActivity(intent);
				setResult(200);
				finish();
			}
		} else {
			// Joining with "" turns a null msg into the text "null" in both the toast and the log.
			ToastUtils.showToast(mUserEntity.msg + "");
			LOG(mUserEntity.msg + "");
		}
	}

	@Override
	public void error(String msg, int type) {

	}

	@Override
	protected void destroyClose() {
		// Hides the soft keyboard when the screen is destroyed, using the decor view's token.
		imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);// 隐藏软键盘
	}

	@Override
	protected void pauseClose() {

	}

	@Override
	protected void initContent() {
		imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		mTvTitle.setText("修改手机号");
		make_sure_bt.setOnClickListener(this);
		mBtnRight.setOnClickListener(this);
	}

	@Override
	protected void initLocation() {
		// 手机号
		mLayoutUtil.drawViewLayouts(change_pass_word, 0, 0.086f, 0,
				0.026f);
		mLayoutUtil.drawViewLayouts(change_phone_map, 0.056f, 0.034f, 0.043f, 0);
		mLayoutUtil.drawViewLayouts(change_phone_yzmap, 0.056f, 0.034f, 0.043f, 0);
		// 输入手机号
		mLayoutUtil.drawViewLayouts(inout_jest_et, 0, 0, 0.11f, 0);
		// 验证码
		mLayoutUtil.drawViewLayouts(change_new_pass_word, 0, 0.086f, 0,  0.138f);
		// 输入验证码
		mLayoutUtil.drawViewLayouts(inout_jest_new__et, 0, 0, 0.11f, 0);
		// 确定按钮
		mLayoutUtil.drawViewLayouts(make_sure_bt, 0.625f, 0.068f, 0, 0.283f);
		// 获取验证码按钮
		mLayoutUtil.drawViewLayouts(btnvalidcode_finpsw, 0.43f, 0.068f, 0.55f, 0);
	}

	@Override
	protected void initLogic() {
		mBtnLeft.setOnClickListener(this);
		btnvalidcode_finpsw.setOnClickListener(this);
		// 60 seconds in total with a tick every second, so the code button stays locked for about
		// a minute.
		mTimeCount = new TimeCount(1000 * 60, 1000);
	}

	/**
	 * 
	 * @ClassName: TimeCount
	 * @Description: 设置计时器类
	 * 
	 */
	public class TimeCount extends CountDownTimer {
		// 构造方法
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		/**
		 * When the countdown ends, the button becomes clickable again and offers to resend the
		 * code.
		 */
		@Override
		public void onFinish() {
			//恢复正常样式
			btnvalidcode_finpsw.setText("重新获取验证码");
			btnvalidcode_finpsw.setBackgroundResource(R.drawable.binding_phoneget_verification_btn_back_too);
			btnvalidcode_finpsw.setClickable(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			//动态显示
			btnvalidcode_finpsw.setClickable(false);
			btnvalidcode_finpsw.setBackgroundResource(R.drawable.binding_phoneget_verification_btn_back_too);
			// Integer division shows whole seconds; 59400 ms left shows as "剩余59秒".
			btnvalidcode_finpsw.setText("剩余" + millisUntilFinished / 1000+ "秒");
		}
	}

	/**
	 * Only message what == 1 is handled: it shows a success toast, opens LoginActivity and
	 * finishes. Other values are ignored.
	 */
	public Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:// 请求服务器成功时
				Toast.makeText(ApplicationData.context, "恭喜你修改成功！",
						Toast.LENGTH_SHORT).show();
				Intent intent = new Intent(ChangePhoneFragmentActivity.this,
						LoginActivity.class);
				startActivity(intent);
				ChangePhoneFragmentActivity.this.finish();
				break;
			}
		};
	};
	/**
	 * 获取验证码
	 * 
	 * @param connectType
	 */
	public void getValidcode(int connectType) {
		String phone = inout_jest_et.getText().toString().trim();
		// onClick already checks the number format, so this is a second guard against an empty
		// field.
		if (TextUtils.isEmpty(phone)) {
			ToastUtils.showToast("请输入手机号");
		}
		else{
		StringBuilder url = new StringBuilder();
		// The code request uses a literal address built here, not an entry from UrlConstant like
		// the phone change.
		url.append("http://203.0.113.10:9995/sys/validcode.do");
		RequestParams params = new RequestParams();
		HashMap map = PreferenceEntity.getLoginData();
		params.addHeader("id", map.get("id") + "");
		params.addHeader("user", map.get("user") + "");
		params.addHeader("psw", map.get("psw") + "");
		params.addHeader("type", map.get("type") + "");
		params.addHeader("imei", map.get("imei") + "");
		params.addBodyParameter("phone", phone);
		// The device imei is sent twice, as a header and again as a body parameter.
		params.addBodyParameter("imei", map.get("imei") + "");
		mgetNetData.GetData(ChangePhoneFragmentActivity.this, url.toString(),
				connectType, params);
		prog_bar.setVisibility(View.VISIBLE);
		}
	}
	
	/** 修改手机号 */
	public void ChangePhone(final int connectType) {
		// The code is not checked here; onClick has already rejected an empty code before calling.
		String validcode = inout_jest_new__et.getText().toString().trim();
		String phone = inout_jest_et.getText().toString().trim();
		if (TextUtils.isEmpty(phone)) {
			ToastUtils.showToast("请输入手机号");
		}
		else{
			RequestParams params = new RequestParams();
			HashMap map = PreferenceEntity.getLoginData();
			params.addHeader("id", map.get("id") + "");
			params.addHeader("user", map.get("user") + "");
			params.addHeader("psw", map.get("psw") + "");
			params.addHeader("type", map.get("type") + "");
			params.addHeader("imei", map.get("imei") + "");
			params.addBodyParameter("phone", phone);
			// The SMS code travels in the "vd" parameter next to the new phone number.
			params.addBodyParameter("vd", validcode);
			params.addBodyParameter("imei", map.get("imei") + "");
			mgetNetData.GetData(ChangePhoneFragmentActivity.this, UrlConstant.CHANGE_PHONE,
					connectType, params);
			prog_bar.setVisibility(View.VISIBLE);
		}
	}
}
