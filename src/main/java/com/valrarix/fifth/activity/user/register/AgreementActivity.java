/*
 * Shows the registration agreement, an HTML page bundled with the app, in a WebView.
 */
package com.valrarix.fifth.activity.user.register;

import android.webkit.WebView;

import com.valrarix.fifth.R;
import com.valrarix.fifth.base.BaseFragmentActivity;

/**
 * 注册协议
 */
public class AgreementActivity extends BaseFragmentActivity {
	private WebView web_agreement;

	public AgreementActivity() {
		super(R.layout.activity_agreement);
		mContext = this;
		TAG = getClass().getName();
	}

	@Override
	protected void initHead() {
		setTittle("注册协议");
	}

	@Override
	protected void initContent() {
		web_agreement = (WebView) findViewByIds(R.id.web_agreement);
	}

	@Override
	protected void initLocation() {

	}

	@Override
	protected void initLogic() {
		// Runs after initContent in the base onCreate order, so web_agreement is already found;
		// the page is read from the app's assets, so no network is needed.
		web_agreement.loadUrl("file:///android_asset/agreement.html");
	}

	@Override
	public void paddingDatas(String data, int type) {

	}

	@Override
	public void error(String msg, int type) {

	}

	@Override
	protected void pauseClose() {

	}

	@Override
	protected void destroyClose() {

	}
}
