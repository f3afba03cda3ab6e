/*
 * Shows a static About screen and has no click, data or error handling of its own. The constructor
 * hands the layout to the base activity. initContent binds the logo, background, info block and
 * text views, and initLocation sizes them through mLayoutUtil, so the views must be found before
 * they are sized. initLogic only sets the title. The click, network-data, error, pause and destroy
 * callbacks have empty bodies.
 */
package com.valrarix.fifth.activity.user.user_setting.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrarix.fifth.R;
import com.valrarix.fifth.base.BaseFragmentActivity;

/**
 * 
 * @ClassName: AboutActivity
 * @Description:关于
 * 
 */
public class AboutActivity extends BaseFragmentActivity implements android.view.View.OnClickListener {
	/**
	 * logo
	 */
	private ImageView iv_about_logo;
	/**
	 * 尾部背景图片
	 */
	private ImageView iv_about_fill;
	/**
	 * 版本信息
	 */
	private RelativeLayout rel_about_info;
	/**
	 * 电子邮件
	 */
	private TextView tv_about_email;
	/**
	 * 联系电话
	 */
	private TextView tv_about_phone;
	/**
	 * 版权
	 */
	private TextView tv_about_copyright;
	/**
	 * 名称
	 */
	private TextView tv_about_corporation;

	public AboutActivity() {
		// The layout id goes to the base constructor, so the base activity, not this class,
		// inflates the screen.
		super(R.layout.about_activity);
		// mContext is inherited state and is set before any lifecycle callback can read it.
		mContext = this;
	}

	@Override
	protected void initHead() {

	}

	@Override
	protected void initLogic() {
		setTittle("关于");
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void paddingDatas(String mData, int type) {
	}

	@Override
	public void error(String msg, int type) {
	}

	@Override
	protected void initLocation() {
		// These are fixed integer measurements handed to the shared layout helper; each view gets
		// its own call.
		mLayoutUtil.drawViewRBLayout(iv_about_logo, 211, 352, 0, 0, 208, 0);
		mLayoutUtil.drawViewRBLayout(iv_about_fill, 0, 40, 0, 0, 0, 0);
		mLayoutUtil.drawViewRBLayout(rel_about_info, 0, 0, 0, 0, 0, 0);
		mLayoutUtil.drawViewRBLayout(tv_about_phone, 0, 0, 0, 0, 15, 0);
		mLayoutUtil.drawViewRBLayout(tv_about_copyright, 0, 0, 0, 0, 18, 0);
		mLayoutUtil.drawViewRBLayout(tv_about_corporation, 0, 0, 0, 0, 12, 0);
	}

	@Override
	protected void initContent() {
		 iv_about_logo = (ImageView) findViewById(R.id.iv_about_logo);
		 iv_about_fill = (ImageView) findViewById(R.id.iv_about_fill);
		 rel_about_info = (RelativeLayout) findViewById(R.id.rel_about_info);
		 tv_about_email = (TextView) findViewById(R.id.tv_about_email);
		 tv_about_phone = (TextView) findViewById(R.id.tv_about_phone);
		 tv_about_copyright = (TextView) findViewById(R.id.tv_about_copyright);
		 tv_about_corporation = (TextView) findViewById(R.id.tv_about_corporation);
	}
	@Override
	protected void pauseClose() {
		
	}

	@Override
	protected void destroyClose() {
		
	}
}
