/*
 * Base layer of the health screen that holds its views, the two answer states and the parsed
 * reply, and leaves the behavior hooks empty for subclasses to fill. findView binds the views,
 * sends clicks from the height, birthday and confirm rows to onClick, and hides the title, height
 * and birthday rows. initLocation then sizes the rows through mLayoutUtil and dereferences the
 * view fields, so findView must have run first. The listener methods do nothing here, and onKey
 * and onTouch return false so those events are not consumed.
 */
package com.valrarix.fifth.activity.user.user_setting.setdata.health_data;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrarix.fifth.R;
import com.valrarix.fifth.base.BaseFragmentActivity;
import com.valrarix.fifth.entity.user.UserEntity;

/**
 * 健康信息
 */
public class HealthDataDataActivity extends BaseFragmentActivity implements View.OnClickListener,
		RadioGroup.OnCheckedChangeListener, View.OnKeyListener, View.OnTouchListener
{

	/**
	 * 健康信息界面
	 */
	public HealthDataDataActivity(int layoutId)
	{
		// The layout id goes to BaseFragmentActivity; HealthDataActivity passes
		// R.layout.activity_prefect_info.
		super(layoutId);
	}

		public RelativeLayout rel_prefect_info_main;// 整个界面的rl
		public RelativeLayout rel_prefect_info_title;// 完善信息的title rl
		public TextView tv_prefect_info_title;// 标题内容
		public RelativeLayout rel_prefect_info_height;// 身高的rl
		public TextView tv_pre_info_heightt;// 身高内容
		public TextView tv_pre_info_height;// 身高
		public RelativeLayout rel_prefect_info_birthday;// 出生日期
		public TextView tv_pre_info_birthdayt;// 出生日期内容
		public TextView tv_pre_info_birthday;// 出生日期
		public RelativeLayout rel_prefect_info_nephrosis;// 肾功能不全 rl
		public TextView tv_pre_info_nephrosis;// 肾功能内容
		public RelativeLayout rel_prefect_info_diabetes;// 糖尿病
		public RadioGroup rg_pre_info_diabetes;
		public RadioButton rb_pre_info_diabetes_yes;
		public RadioButton rb_pre_info_diabetes_no;
		public TextView tv_pre_info_diabetest;// 糖尿病内容
		public RadioGroup rg_pre_info_nephrosis;
		public RadioButton rb_pre_info_nephrosis_yes;
		public RadioButton rb_pre_info_nephrosis_no;
		public RelativeLayout rel_prefect_info_affirm;// 确定按钮
		public TextView tv_pre_info_affirm;
		public ProgressBar pb_orefect_info;
		/**
		 * -1 means not yet chosen; HealthDataActivity stores 0 for yes and 1 for no, and refuses
		 * to submit while either is -1.
		 */
		public int diabetesState = -1;//糖尿病状态
		public int nephrosisState = -1;//肾功能不良状态
		public String birthday;

		public HorizontalScrollView hs_tre_his_vs_bs;
		public RadioGroup rg_vs_trend_history_sel_time;
		public RadioButton rb_vsthst_breakfest;// 早餐后
		public RadioButton rb_vsthst_lunch_bef;// 午餐前
		public RadioButton rb_vsthst_lunch;// 午餐后
		public RadioButton rb_vsthst_dinner_bef;// 晚餐前
		public RadioButton rb_vsthst_dinner;// 晚餐后
		public RadioButton rb_vsthst_sleep;// 睡前
		public RadioButton rb_vsthst_limosis;// 空腹
		
		/**
		 * 数据请求回来了之后处理
		 */
		public UserEntity mEntity;

		/**
		 * Empty hooks; HealthDataActivity and HealthDataBaseActivity override them, the latter
		 * calling findView from initContent.
		 */
		protected void initHead()
		{

		}

		protected void initContent()
		{

		}

		/**
		 * Uses findViewByIds from BaseFragmentActivity and casts each result to its field's type;
		 * a layout id that names a different widget type would throw ClassCastException here.
		 */
		public void findView()
		{
			rel_prefect_info_main = (RelativeLayout) findViewByIds(R.id.rel_prefect_info_main);
			rel_prefect_info_title = (RelativeLayout) findViewByIds(R.id.rel_prefect_info_title);
			tv_prefect_info_title = (TextView) findViewByIds(R.id.tv_prefect_info_title);
			rel_prefect_info_height = (RelativeLayout) findViewByIds(R.id.rel_prefect_info_height);
			tv_pre_info_heightt = (TextView) findViewByIds(R.id.tv_pre_info_heightt);
			tv_pre_info_height = (TextView) findViewByIds(R.id.tv_pre_info_height);
			rel_prefect_info_birthday = (RelativeLayout) findViewByIds(R.id.rel_prefect_info_birthday);
			tv_pre_info_birthdayt = (TextView) findViewByIds(R.id.tv_pre_info_birthdayt);
			tv_pre_info_birthday = (TextView) findViewByIds(R.id.tv_pre_info_birthday);
			tv_pre_info_diabetest = (TextView) findViewByIds(R.id.tv_pre_info_diabetest);
			rel_prefect_info_nephrosis = (RelativeLayout) findViewByIds(R.id.rel_prefect_info_nephrosis);
			tv_pre_info_nephrosis = (TextView) findViewByIds(R.id.tv_pre_info_nephrosis);
			rel_prefect_info_diabetes = (RelativeLayout) findViewByIds(R.id.rel_prefect_info_diabetes);
			rg_pre_info_diabetes = (RadioGroup) findViewByIds(R.id.rg_pre_info_diabetes);
			rb_pre_info_diabetes_yes = (RadioButton) findViewByIds(R.id.rb_pre_info_diabetes_yes);
			rb_pre_info_diabetes_no = (RadioButton) findViewByIds(R.id.rb_pre_info_diabetes_no);
			rg_pre_info_nephrosis = (RadioGroup) findViewByIds(R.id.rg_pre_info_nephrosis);
			rb_pre_info_nephrosis_yes = (RadioButton) findViewByIds(R.id.rb_pre_info_nephrosis_yes);
			rb_pre_info_nephrosis_no = (RadioButton) findViewByIds(R.id.rb_pre_info_nephrosis_no);
			rel_prefect_info_affirm = (RelativeLayout) findViewByIds(R.id.rel_prefect_info_affirm);
			tv_pre_info_affirm = (TextView) findViewByIds(R.id.tv_pre_info_affirm);
			pb_orefect_info = (ProgressBar) findViewByIds(R.id.pb_orefect_info);
			// All three rows report to onClick, which is empty here; HealthDataActivity acts only
			// on the confirm row.
			rel_prefect_info_height.setOnClickListener(this);
			rel_prefect_info_birthday.setOnClickListener(this);
			rel_prefect_info_affirm.setOnClickListener(this);
			rel_prefect_info_title.setVisibility(View.GONE);
			rel_prefect_info_height.setVisibility(View.GONE);
			rel_prefect_info_birthday.setVisibility(View.GONE);
			// One drawable, sized once from the screen size, serves as the trailing arrow on both
			// the height and birthday values. setBounds is required because
			// setCompoundDrawablesRelative draws with the drawable's own bounds. E.g. on a 720 by
			// 1280 screen the bounds are 17 by 24 pixels, since 720 × 0.024 = 17.28 and 1280 ×
			// 0.019 = 24.32 are truncated by the int casts.
			Drawable drawable = mContext.getResources().getDrawable(R.drawable.iv_arrows);
			drawable.setBounds(0, 0, (int) (screenWidth * 0.024f), (int) (screenHeight * 0.019f));
			tv_pre_info_height.setCompoundDrawablesRelative(null, null, drawable, null);
			tv_pre_info_birthday.setCompoundDrawablesRelative(null, null, drawable, null);
		}

		@Override
		protected void initLogic()
		{

		}

		@Override
		protected void initLocation()
		{
			// Each row container gets 108f as its second argument and the confirm row gets 96f;
			// label text views get 38f as the third argument, while value views and radio groups
			// get 38f as the fourth.
			mLayoutUtil.drawViewRBLayout(rel_prefect_info_height, 0f, 108f, 0, 0, 0, 0);
			// 身高
			mLayoutUtil.drawViewRBLayout(tv_pre_info_heightt, 0f, 0f, 38f, 0, 0, 0);
			mLayoutUtil.drawViewRBLayout(tv_pre_info_height, 0f, 0f, 0f, 38f, 0, 0);
			// 出生日期
			mLayoutUtil.drawViewRBLayout(rel_prefect_info_birthday, 0f, 108f, 0f, 0f, 0f, 0f);
			mLayoutUtil.drawViewRBLayout(tv_pre_info_birthdayt, 0f, 0f, 38f, 0f, 0f, 0f);
			mLayoutUtil.drawViewRBLayout(tv_pre_info_birthday, 0f, 0f, 0f, 38f, 0f, 0f);
			// 糖尿病
			mLayoutUtil.drawViewRBLayout(rel_prefect_info_diabetes, 0f, 108f, 0f, 0f, 0f, 0f);
			mLayoutUtil.drawViewRBLayout(tv_pre_info_diabetest, 0f, 0f, 38f, 0f, 0f, 0f);
			mLayoutUtil.drawViewRBLayout(rg_pre_info_diabetes, 0f, 0f, 0f, 38f, 0f, 0f);
			// The yes and no buttons share the same first two arguments and differ only in the
			// third, 0.55f for yes and 0.14f for no; the kidney group below repeats the same
			// values.
			mLayoutUtil.drawRadiobutton(rb_pre_info_diabetes_yes, 0.12f, 0.034f, 0.55f, 0);
			mLayoutUtil.drawRadiobutton(rb_pre_info_diabetes_no, 0.12f, 0.034f, 0.14f, 0);

			// 肾功能不全
			mLayoutUtil.drawViewRBLayout(rel_prefect_info_nephrosis, 0f, 108f, 0f, 0f, 0f, 0f);
			mLayoutUtil.drawViewRBLayout(tv_pre_info_nephrosis, 0f, 0f, 38f, 0f, 0f, 0f);
			mLayoutUtil.drawViewRBLayout(rg_pre_info_nephrosis, 0f, 0f, 0f, 38f, 0f, 0f);
			mLayoutUtil.drawRadiobutton(rb_pre_info_nephrosis_yes, 0.12f, 0.034f, 0.55f, 0);
			mLayoutUtil.drawRadiobutton(rb_pre_info_nephrosis_no, 0.12f, 0.034f, 0.14f, 0);

			mLayoutUtil.drawViewRBLayout(rel_prefect_info_affirm, 0f, 96f, 0f, 0f, 0f, 0f);
		}

		@Override
		protected void pauseClose()
		{

		}

		@Override
		protected void destroyClose()
		{

		}

		/**
		 * HealthDataBaseActivity overrides this to parse server replies; at this level replies are
		 * ignored.
		 */
		@Override
		public void paddingDatas(String mData, int type)
		{

		}

		@Override
		public void error(String msg, int type)
		{

		}

		/**
		 * Returning false leaves key events to the default handling.
		 */
		@Override
		public boolean onKey(View arg0, int arg1, KeyEvent arg2)
		{
			return false;
		}

		@Override
		public void onClick(View arg0)
		{

		}

		@Override
		public void onCheckedChanged(RadioGroup arg0, int arg1)
		{

		}
		@Override
		public boolean onTouch(View arg0, MotionEvent arg1)
		{
			return false;
		}

	}
