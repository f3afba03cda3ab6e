/*
 * Lets the user type feedback and send it to the server. Tapping the right title button reads the
 * text and rejects an empty string with a toast; otherwise it calls SendSuggest, which adds the
 * stored login values as headers and the text as the content field, starts request type 0 and
 * shows the progress bar. paddingDatas hides the bar and parses the reply as UserInfo. On code
 * "200" for type 0 it shows the reply message and closes the screen; any other code is only
 * logged. The soft keyboard is forced open at start and hidden on back, send and pause.
 */
package com.valrarix.fifth.activity.user.user_setting.setting;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.valrarix.fifth.R;
import com.valrarix.fifth.base.BaseFragmentActivity;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.context.UrlConstant;
import com.valrarix.fifth.entity.user.UserInfo;
import com.valrarix.fifth.util.ToastUtils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;

import java.util.HashMap;

public class SuggestFragmentActivity extends BaseFragmentActivity implements
		View.OnClickListener {
	private InputMethodManager imm2;
	private ProgressBar pr;
	private HttpUtils httpUtils;
	private String coment;
	private RelativeLayout input_rl1;

	public UserInfo mUserEntity;
	private EditText inout_jest_et1;

	public SuggestFragmentActivity() {
		super(R.layout.feedback_activity);
		mContext = this;
	}

	@Override
	protected void initHead() {

		inout_jest_et1 = (EditText) findViewByIds(R.id.inout_jest_et1);
		imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// SHOW_FORCED opens the keyboard as soon as the screen is built, so the user can type
		// right away.
		imm2.toggleSoftInput(InputMethodManager.SHOW_FORCED,
				InputMethodManager.HIDE_IMPLICIT_ONLY);
		pr = (ProgressBar) findViewById(R.id.pr);
		input_rl1 = (RelativeLayout) findViewById(R.id.input_rl1);
	}

	@Override
	protected void initContent() {
		mTvTitle.setText("意见反馈");
		mBtnRight.setText("发送");
		mBtnRight.setTextColor(android.graphics.Color.WHITE);
		mBtnRight.setOnClickListener(this);
		mBtnLeft.setOnClickListener(this);
	}

	@Override
	protected void initLocation() {

		mLayoutUtil
				.drawViewRBLayouts(inout_jest_et1, 0f, 0f, 0.056f, 0.056f,
						0.033f, 0.033f);
		mLayoutUtil.drawViewLayouts(input_rl1, 0f, 0.193f, 0f, 0f);
	}

	@Override
	protected void initLogic() {
	}

	// 反馈意见
	public void SendSuggest(int connectType) {
		String coment = inout_jest_et1.getText().toString();
		RequestParams params = new RequestParams();
		HashMap<String, String> mHashMap = PreferenceEntity.getLoginData();
		// Each value is joined to "", so a missing key is sent as the text "null" instead of
		// raising an exception.
		params.addHeader("id", "" + mHashMap.get("id"));
		params.addHeader("user", "" + mHashMap.get("user"));
		params.addHeader("psw", "" + mHashMap.get("psw"));
		params.addHeader("type", "" + mHashMap.get("type"));// 当前用户类型
		params.addHeader("imei", "" + mHashMap.get("imei"));
		params.addBodyParameter("content", coment);
		mgetNetData.GetData(this, UrlConstant.SEND_SUGGESTION, connectType, params);
		// The bar is shown once the request has been handed off, and it is hidden again at the top
		// of paddingDatas.
		pr.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_title_view_left:
			onBackPressed();
			// Back is handled first, and then the keyboard is hidden using the left button's
			// window token.
			imm2.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
			imm2.hideSoftInputFromWindow(mBtnLeft.getWindowToken(), 0);
			break;
		case R.id.btn_title_view_right:
			coment = inout_jest_et1.getText().toString();
			// Only the exact empty string is rejected, so text made only of spaces passes and is
			// sent.
			if (!coment.equals("")) {
				SendSuggest(0);
				// SendSuggest has already read the field, so clearing it here does not empty the
				// content that was sent.
				inout_jest_et1.setText("");
				imm2.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
				imm2.hideSoftInputFromWindow(mBtnLeft.getWindowToken(), 0);
			} else {
				ToastUtils.showToast("内容不能为空！");
			}
			break;

		}
	}

	@Override
	public void paddingDatas(String data, int type) {
		// The bar is hidden before parsing, so it also goes away when the reply cannot be parsed
		// and the method returns early.
		pr.setVisibility(View.GONE);
		Gson mGson = new Gson();
		try {
			mUserEntity = mGson.fromJson(data, UserInfo.class);
		} catch (Exception e) {
			return;
		}
		// code is compared as a string. For example, a reply with code "200" shows its msg and
		// finishes, while "500" only logs msg.
		if (mUserEntity.code.equals("200")) {
			switch (type) {
			// 反馈意见
			case 0:
				ToastUtils.showToast("" + mUserEntity.msg);
				finish();
				break;

			default:
				break;
			}
		} else {
			LOG(mUserEntity.msg + "");
		}
	}

	@Override
	public void error(String msg, int type) {

	}

	@Override
	protected void destroyClose() {

	}

	@Override
	protected void pauseClose() {
		// Hides the keyboard on pause using the decor view's window token, so it does not stay
		// open over whatever comes next.
		imm.hideSoftInputFromWindow(getWindow().getDecorView()
				.getWindowToken(), 0);
	}

}
