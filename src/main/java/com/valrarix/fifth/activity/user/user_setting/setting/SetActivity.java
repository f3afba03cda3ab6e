/*
 * Builds the settings screen: it binds the rows together with their icons, labels and arrows,
 * sizes them through mLayoutUtil, and sends row taps to other screens. initLocation and initLogic
 * use the fields that initContent fills, so they depend on it having run first. The password and
 * phone screens are opened for a result with request codes 100 and 101, and onActivityResult
 * closes this screen when either one returns result code 200. Pressing back always starts
 * HomeActivity before this screen finishes.
 */
package com.valrarix.fifth.activity.user.user_setting.setting;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.home.HomeActivity;
import com.valrarix.fifth.base.BaseFragmentActivity;

// 设置界面
public class SetActivity extends BaseFragmentActivity implements
		View.OnClickListener {

	/**
	 * Row containers. By the code, change_password_rl is the about entry that opens AboutActivity,
	 * and change_password_rl2 is the password entry.
	 */
	private RelativeLayout my_about_rl, my_statement_rl, my_longing_rl,
			change_password_rl, change_password_rl2, change_phone_rl2;
	private TextView my_about_tv, my_statement_tv, my_longing_tv,
			change_password_tv, change_phone_tv26, change_password_tv26;
	private ImageView my_about_iv2, my_statement_iv2, my_longing_iv2,
			change_password_iv2, change_password_i6, change_phone_i6;
	/**
	 * Left-hand icons for the rows. They are only sized in initLocation and never get a click
	 * listener.
	 */
	private ImageView about_liftmap, statement_liftmap, my_statement_liftmap,
			my_exit_liftmap,person_phone_liftmap, change_password_liftmap;

	public SetActivity() {
		super(R.layout.setting_activity);
		mContext = this;
	}

	@Override
	protected void initHead() {

		mTvTitle.setText("设置");

	}

	@Override
	protected void initContent() {

		// 修改密码
		change_password_rl2 = (RelativeLayout) findViewById(R.id.change_password_rl2);
		// 修改密码左侧图标
		change_password_liftmap = (ImageView) findViewById(R.id.change_password_liftmap);	
		// 修改密码
		change_password_tv26 = (TextView) findViewById(R.id.change_password_tv26);
		// 修改密码右侧箭头
		change_password_i6 = (ImageView) findViewById(R.id.change_password_i6);
		// 修改电话
		change_phone_rl2 = (RelativeLayout) findViewById(R.id.change_phone_rl2);
		// 修改电话左侧图标
		person_phone_liftmap = (ImageView) findViewById(R.id.person_phone_liftmap);
		// 修改电话
		change_phone_tv26 = (TextView) findViewById(R.id.change_phone_tv26);
		// 修改电话右侧箭头
		change_phone_i6 = (ImageView) findViewById(R.id.change_phone_i6);

		// 意见反馈
		my_about_rl = (RelativeLayout) findViewById(R.id.my_about_rl);
		// 意见反馈左侧图标
		about_liftmap = (ImageView) findViewById(R.id.about_liftmap);
		// 意见反馈
		my_about_tv = (TextView) findViewById(R.id.my_about_tv);
		// 意见反馈右侧箭头
		my_about_iv2 = (ImageView) findViewById(R.id.my_about_iv2);

		// 关于我们
		change_password_rl = (RelativeLayout) findViewById(R.id.change_password_rl);
		// 关于我们
		change_password_tv = (TextView) findViewById(R.id.change_password_tv);
		// 关于我们右侧箭头
		change_password_iv2 = (ImageView) findViewById(R.id.change_password_iv2);

		// statement_liftmap is looked up among the about-row views without its own label comment,
		// and it gets the same icon sizes as the other rows.
		statement_liftmap = (ImageView) findViewById(R.id.statement_liftmap);

		// 声明
		my_statement_rl = (RelativeLayout) findViewById(R.id.my_statement_rl);
		// 声明
		my_statement_tv = (TextView) findViewById(R.id.my_statement_tv);
		// 声明右侧箭头
		my_statement_iv2 = (ImageView) findViewById(R.id.my_statement_iv2);
		// 声明左侧图标
		my_statement_liftmap = (ImageView) findViewById(R.id.my_statement_liftmap);

		my_longing_rl = (RelativeLayout) findViewById(R.id.my_longing_rl);
		// 清空缓存
		my_longing_tv = (TextView) findViewById(R.id.my_longing_tv);
		// 清空缓存右侧箭头
		my_longing_iv2 = (ImageView) findViewById(R.id.my_longing_iv2);
		// 推出设置左侧图标
		my_exit_liftmap = (ImageView) findViewById(R.id.my_exit_liftmap);

	}

	/**
	 * Every row follows one pattern: the container gets 0.096f in the second slot, the left icon
	 * 0.056f and 0.034f with 0.043f, the arrow 0.03125f and 0.0299f with 0.043f through
	 * drawViewRBLayouts, and the label 0.11f. Changing one row alone makes it differ from the
	 * rest. The feedback and statement containers pass 0f in the last slot where the other rows
	 * pass 0.026f.
	 */
	@Override
	protected void initLocation() {
		// 关于我们
		mLayoutUtil.drawViewLayouts(change_password_rl, 0f, 0.096f, 0f, 0.026f);
		// 关于我们右侧箭头
		mLayoutUtil.drawViewRBLayouts(change_password_iv2, 0.03125f, 0.0299f,
				0f, 0.043f, 0f, 0f);
		// 关于我们
		mLayoutUtil.drawViewLayouts(change_password_tv, 0f, 0f, 0.11f, 0f);
		// 左侧图标
		mLayoutUtil.drawViewLayouts(statement_liftmap, 0.056f, 0.034f, 0.043f,
				0f);
		// 修改电话
		mLayoutUtil.drawViewLayouts(change_phone_rl2, 0f, 0.096f, 0f, 0.026f);
		// 修改电话右侧箭头
		mLayoutUtil.drawViewRBLayouts(change_phone_i6, 0.03125f, 0.0299f, 0f,
				0.043f, 0, 0);
		// 修改电话
		mLayoutUtil.drawViewLayouts(change_phone_tv26, 0f, 0f, 0.11f, 0f);
		// 左侧图标
		mLayoutUtil.drawViewLayouts(person_phone_liftmap, 0.056f, 0.034f, 0.043f,
				0f);
		
		
		
		// 修改密码
		mLayoutUtil.drawViewLayouts(change_password_rl2, 0f, 0.096f, 0f, 0.026f);
		//左侧图标
		mLayoutUtil.drawViewLayouts(change_password_liftmap, 0.056f, 0.034f, 0.043f,
				0f);
		// 修改密码
		mLayoutUtil.drawViewRBLayouts(change_password_i6, 0.03125f, 0.0299f, 0f,
				0.043f, 0, 0);
		// 修改密码
		mLayoutUtil.drawViewLayouts(change_password_tv26, 0f, 0f, 0.11f, 0f);	

		// 意见反馈
		mLayoutUtil.drawViewLayouts(my_about_rl, 0f, 0.096f, 0f, 0f);
		// 意见反馈左侧图标
		mLayoutUtil.drawViewLayouts(about_liftmap, 0.056f, 0.034f, 0.043f, 0f);
		// 意见反馈右侧箭头
		mLayoutUtil.drawViewRBLayouts(my_about_iv2, 0.03125f, 0.0299f, 0f,
				0.043f, 0f, 0f);
		// 意见反馈
		mLayoutUtil.drawViewLayouts(my_about_tv, 0f, 0f, 0.11f, 0f);

		// 声明
		mLayoutUtil.drawViewLayouts(my_statement_rl, 0f, 0.096f, 0f, 0f);
		// 声明右侧箭头
		mLayoutUtil.drawViewRBLayouts(my_statement_iv2, 0.03125f, 0.0299f, 0f,
				0.043f, 0f, 0f);
		// 声明
		mLayoutUtil.drawViewLayouts(my_statement_tv, 0f, 0f, 0.11f, 0f);
		// 声明左侧图标
		mLayoutUtil
				.drawViewLayouts(my_statement_liftmap, 0.056f, 0.034f, 0.043f,
						0f);

		// 清空缓存
		mLayoutUtil.drawViewLayouts(my_longing_rl, 0f, 0.096f, 0f, 0.026f);
		// 清空缓存右侧箭头
		mLayoutUtil.drawViewRBLayouts(my_longing_iv2, 0.03125f, 0.0299f, 0f,
				0.043f, 0, 0);
		// 清空缓存
		mLayoutUtil.drawViewLayouts(my_longing_tv, 0f, 0f, 0.11f, 0f);
		// 推出设置左侧图标
		mLayoutUtil.drawViewLayouts(my_exit_liftmap, 0.056f, 0.034f, 0.043f, 0f);

	}

	/**
	 * Only the row containers take clicks, and all of them are routed to this class's onClick. The
	 * icons, labels and arrows inside the rows get no listener of their own.
	 */
	@Override
	protected void initLogic() {
		// 意见反馈
		my_about_rl.setOnClickListener(this);
		// 声明
		my_statement_rl.setOnClickListener(this);
		// 关于我们
	    change_password_rl.setOnClickListener(this);
		my_longing_rl.setOnClickListener(this);
		// 修改密码
		change_password_rl2.setOnClickListener(this);
		// 修改电话
		change_phone_rl2.setOnClickListener(this);

	}

	/**
	 * Left empty because this screen makes no network requests, so there are no results or errors
	 * to handle.
	 */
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
	public void onClick(View v) {
		// The switch goes by view id. The password and phone screens are started for a result so
		// onActivityResult can react to them, while about, feedback and statement are started
		// plainly. Each start is followed at once by the fade transition, which Android applies
		// only when it is called right after the start.
		switch (v.getId()) {
		case R.id.change_password_rl2:
			Intent intent = new Intent(SetActivity.this,
					ChangePassWordFragmentActivity.class);
			// Request code 100 marks the password screen, and onActivityResult matches on it.
			startActivityForResult(intent, 100);
			overridePendingTransition(android.R.anim.fade_in,
					android.R.anim.fade_out);
			break;
		case R.id.change_phone_rl2:
			Intent intent1 = new Intent(SetActivity.this,
					ChangePhoneFragmentActivity.class);
			// Request code 101 marks the phone screen.
			startActivityForResult(intent1, 101);
			overridePendingTransition(android.R.anim.fade_in,
					android.R.anim.fade_out);

			break;

		// Despite its id, this row is the about entry.
		case R.id.change_password_rl:
			Intent about = new Intent(SetActivity.this,
					AboutActivity.class);
			startActivity(about);
			overridePendingTransition(android.R.anim.fade_in,
					android.R.anim.fade_out);
			break;

		case R.id.my_about_rl:
			// 意见反馈
			Intent sugg = new Intent(SetActivity.this,
					SuggestFragmentActivity.class);
			startActivity(sugg);
			overridePendingTransition(android.R.anim.fade_in,
					android.R.anim.fade_out);
			break;

		case R.id.my_statement_rl:

			// 声明

			Intent statement = new Intent(SetActivity.this,
					StatementFragmentActivity.class);
			startActivity(statement);
			overridePendingTransition(android.R.anim.fade_in,
					android.R.anim.fade_out);

			break;
		}

	}

	@Override
	public void onBackPressed() {
		// The default super.onBackPressed() finishes the activity. HomeActivity is then started
		// explicitly so that back leads there, and finish() is called again.
		super.onBackPressed();
		Intent intent = new Intent(SetActivity.this, HomeActivity.class);
		startActivity(intent);
		finish();
	}

	@Override
	/**
	 * 提交返回处理
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only result code 200 counts. For example, if the password screen returns 200 for request
		// 100, this screen closes too, without the HomeActivity start that back performs. Any
		// other code, such as a cancel (0), leaves settings open.
		if (resultCode == 200) {
			if (requestCode == 100) {
				finish();
			} else if (requestCode == 101) {
				finish();
			}

		}
	}

}
