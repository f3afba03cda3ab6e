/*
 * Lets a logged-in user change their password. Both the confirm button and the title-bar right
 * button call ChangePassword. That method checks the two fields, then posts the old and new
 * passwords with the stored login headers through mgetNetData. The base activity reports back
 * through paddingDatas or error, passing back the request type. A "200" code stores the new
 * password's MD5, clears the login flag, exits through ApplicationData and opens LoginActivity.
 * prog_bar is shown when a request starts and hidden in both callbacks.
 */
package com.valrarix.fifth.activity.user.user_setting.setting;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.user.login.LoginActivity;
import com.valrarix.fifth.base.BaseFragmentActivity;
import com.valrarix.fifth.context.ApplicationData;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.context.UrlConstant;
import com.valrarix.fifth.entity.user.UserEntity;
import com.valrarix.fifth.util.MD5Utils;
import com.valrarix.fifth.util.NetUtils;
import com.valrarix.fifth.util.PreferencesUtils;
import com.valrarix.fifth.util.ToastUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;

import java.util.HashMap;

/**
 * 
 * @ClassName: ChangePassWordFragmentActivity
 * @Description: 修改密码
 * 
 */
public class ChangePassWordFragmentActivity extends BaseFragmentActivity implements android.view.View.OnClickListener {
	// 原密码
	private RelativeLayout change_pass_word;
	// 输入原密码
	private EditText inout_jest_et;
	private ImageView old_map;
	// 新密码
	private RelativeLayout change_new_pass_word;
	private ImageView new_map;
	private EditText inout_jest_new__et;
	// 确定
	private Button make_sure_bt;
	private ProgressBar prog_bar;
	private HttpUtils httpUtils;
	/** 获取网络成功实体类对象 */
	public UserEntity mUserEntity;

	public ChangePassWordFragmentActivity() {
		super(R.layout.change_password_activity);
		mContext = this;
	}

	@Override
	protected void initHead() {
		mTvTitle.setText("修改密码");
	}

	@Override
	protected void initLogic() {

	}

	@Override
	public void onClick(final View v) {
		switch (v.getId()) {
		case R.id.make_sure_bt:
		case R.id.btn_title_view_right:
			// Type 0 is handed back to paddingDatas, which only acts on success when the type is
			// 0.
			ChangePassword(0);
			break;
		default:
			break;
		}
	}

	@Override
	public void paddingDatas(final String mData, final int type) {
		// The progress bar is hidden before parsing, so it also goes away when the response cannot
		// be read.
		prog_bar.setVisibility(View.GONE);
		Gson mGson = new Gson();
		try {
			mUserEntity = mGson.fromJson(mData, UserEntity.class);
		} catch (Exception e) {
			// A response that is not valid UserEntity JSON ends here with no message to the user.
			return;
		}
		if (mUserEntity.code.equals("200")) {
			if (type == 0) {
				ToastUtils.showToast("修改密码成功！");
				PreferenceEntity.isLogin = false;
				// The new password is read again from the field at response time, not kept from
				// the request.
				String pa1 = inout_jest_new__et.getText().toString().trim();
				// Only the MD5 hash is written to preferences under "user_psw", never the plain
				// text.
				PreferencesUtils.putString(ApplicationData.context, "user_psw", MD5Utils.md5(pa1));
				// The app-wide exit runs before LoginActivity starts, so the user must sign in
				// again with the new password.
				ApplicationData.getInstance().exit();
				Intent intent = new Intent(ChangePassWordFragmentActivity.this, LoginActivity.class);
				startActivity(intent);
				setResult(200);
				finish();
			}
		} else {
			ToastUtils.showToast(mUserEntity.msg + "");
		}
	}

	@Override
	public void error(final String msg, final int type) {
		prog_bar.setVisibility(View.GONE);
		// The failure toast appears only when NetUtils.isAPNType reports a network type; otherwise
		// the error is silent.
		if (NetUtils.isAPNType(mContext)) {
			ToastUtils.showToast("操作失败，请稍候重试！");
		}
	}

	/** 修改密码 */
	public void ChangePassword(final int connectType) {
		String pas = inout_jest_et.getText().toString().trim();
		String pa1 = inout_jest_new__et.getText().toString().trim();
			// 请输入正确的旧密码字符串
			if (pas.length() < 6 && !pas.equals(pa1)) {
				ToastUtils.showToast("请输入正确的原密码！");
				// 请输入最少6位数的新密码字符串
			} else if (pa1.length() < 6) {
				ToastUtils.showToast("请输入最少六位数的新密码！");
				// 旧密码和新密码不能重复
			} else if (pas.equals(pa1)) {
				ToastUtils.showToast("旧密码和新密码设置重复！");
			} else {
				RequestParams params = new RequestParams();
				// Each header value is a map entry joined with "", so a missing key is sent as the
				// text "null".
				HashMap map = PreferenceEntity.getLoginData();
				params.addHeader("id", map.get("id") + "");
				params.addHeader("user", map.get("user") + "");
				params.addHeader("psw", map.get("psw") + "");
				params.addHeader("type", map.get("type") + "");
				params.addHeader("imei", map.get("imei") + "");
				params.addBodyParameter("oldpsw", pas);
				params.addBodyParameter("newpsw", pa1);
				// connectType travels with the request and comes back as the type argument of
				// paddingDatas or error.
				mgetNetData.GetData(ChangePassWordFragmentActivity.this, UrlConstant.CHANGE_PASSWORD, connectType, params);
				prog_bar.setVisibility(View.VISIBLE);
			}
		}
	

	@Override
	protected void initContent() {
		// 原密码
		change_pass_word = (RelativeLayout) findViewByIds(R.id.change_pass_word);
		// 输入原密码
		inout_jest_et = (EditText) findViewByIds(R.id.inout_jest_et);
		old_map = (ImageView) findViewById(R.id.old_map);
		// 新密码
		change_new_pass_word = (RelativeLayout) findViewByIds(R.id.change_new_pass_word);
		new_map = (ImageView) findViewById(R.id.new_map);
		// 输入新密码
		inout_jest_new__et = (EditText) findViewByIds(R.id.inout_jest_new__et);
		// 确定
		make_sure_bt = (Button) findViewByIds(R.id.make_sure_bt);
		prog_bar = (ProgressBar) findViewByIds(R.id.prog_bar);
		// The title-bar right button becomes a second confirm control that shares onClick with
		// make_sure_bt.
		mBtnRight.setVisibility(View.VISIBLE);
		mBtnRight.setText("确定");
		mBtnRight.setTextColor(Color.WHITE);
		make_sure_bt.setOnClickListener(this);
		mBtnRight.setOnClickListener(this);
	}

	@Override
	protected void initLocation() {
		// 原密码
		mLayoutUtil.drawViewLayouts(change_pass_word, 0, 0.086f, 0, 0.026f);
		// 输入原密码
		mLayoutUtil.drawViewLayouts(old_map, 0.056f, 0.034f, 0.043f,
				0);
		// 输入原密码
		mLayoutUtil.drawViewLayouts(inout_jest_et, 0, 0, 0.11f, 0);
		// 新密码
		mLayoutUtil.drawViewLayouts(change_new_pass_word, 0, 0.086f, 0,
				0.138f);
		// 输入新密码
		mLayoutUtil.drawViewLayouts(inout_jest_new__et, 0, 0, 0.11f, 0);
		mLayoutUtil.drawViewLayouts(old_map, 0.056f, 0.034f, 0.043f,
				0);
		mLayoutUtil.drawViewLayouts(new_map, 0.056f, 0.034f, 0.043f,
				0);
		mLayoutUtil.drawViewLayouts(make_sure_bt, 0.625f, 0.068f, 0, 0.283f);
	}

	

	@Override
	protected void pauseClose() {
		// Hides the soft keyboard through the decor view's window token whenever the screen
		// pauses.
		imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);// 隐藏软键盘
	}

	@Override
	protected void destroyClose() {

	}
}
