/*
 * Shows a static statement page. initHead binds the web view and title-row views and loads
 * policy.html from the app's bundled assets, initContent sets the title text, and initLocation
 * sizes the right title button, title row, icon and label. No network data is used, so the result
 * and error hooks stay empty.
 */
package com.valrarix.fifth.activity.user.user_setting.setting;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrarix.fifth.R;
import com.valrarix.fifth.base.BaseFragmentActivity;
import com.lidroid.xutils.view.annotation.ViewInject;

public class StatementFragmentActivity extends BaseFragmentActivity {
	private WebView statment_web;
	public RelativeLayout rl_title;
	public ImageView iv;
	/**
	 * tv carries an injection annotation but is also assigned directly in initHead, so it is set
	 * whether or not injection runs.
	 */
	@ViewInject(R.id.tv)
	public TextView tv;

	public StatementFragmentActivity() {
		super(R.layout.statement_fragment);
		mContext = this;
	}

	@Override
	protected void initHead() {

		statment_web = (WebView) findViewByIds(R.id.statment_web);
		iv = (ImageView) findViewById(R.id.iv);
		tv = (TextView) findViewById(R.id.tv);
		rl_title = (RelativeLayout) findViewById(R.id.rl_title);
		statment_web.loadUrl("file:///android_asset/policy.html");
	}

	@Override
	protected void initContent() {
		mTvTitle.setText("声明");
	}

	@Override
	public void paddingDatas(String data, int type) {

	}

	@Override
	public void error(String msg, int type) {

	}

	@Override
	protected void destroyClose() {

	}

	@Override
	protected void pauseClose() {

	}

	@Override
	protected void initLogic() {

	}

	@Override
	protected void initLocation() {

		mLayoutUtil.drawViewLayouts(mBtnRight, 0.0718f, 0.04f, 0f, 0f);
		mLayoutUtil.drawViewLayouts(rl_title, 0f, 0.066f, 0f, 0f);
		mLayoutUtil.drawViewLayouts(iv, 0.073f, 0.0413f, 0.221f, 0f);
		mLayoutUtil.drawViewLayouts(tv, 0f, 0f, 0.308f, 0f);
	}

}
