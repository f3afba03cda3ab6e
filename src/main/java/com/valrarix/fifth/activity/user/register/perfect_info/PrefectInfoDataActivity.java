/*
 * Holds the view references and answer state shared by the info-screen classes and binds them to
 * the layout. findView looks up the views and registers this activity as listener for the two
 * radio groups and three tappable rows. It also puts an arrow icon on the height and birthday
 * fields, and initLocation sizes the rows through mLayoutUtil. The click, check, lifecycle and
 * network callbacks are empty here; PrefectInfoBaseActivity and PrefectInfoActivity fill them in.
 * onKey and onTouch return false, so the events pass on.
 */
package com.valrarix.fifth.activity.user.register.perfect_info;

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
 * Implementing these listener interfaces lets one activity instance serve every view registered in
 * findView. The view id or checked id tells the sources apart.
 */
public class PrefectInfoDataActivity extends BaseFragmentActivity implements View.OnClickListener,RadioGroup.OnCheckedChangeListener,View.OnKeyListener,View.OnTouchListener{

	public RelativeLayout rel_prefect_info_main;//主页面
	public RelativeLayout rel_prefect_info_title;
	public TextView tv_prefect_info_title;
	public RelativeLayout rel_prefect_info_height;//身高
	public TextView tv_pre_info_heightt;
	public TextView tv_pre_info_height;
	public RelativeLayout rel_prefect_info_birthday;//出生年月
	public TextView tv_pre_info_birthdayt;
	public TextView tv_pre_info_birthday;
	public TextView tv_pre_info_diabetest;
	public RelativeLayout rel_prefect_info_nephrosis;//是否患有NephrosisState
	public TextView tv_pre_info_nephrosis;
	public RelativeLayout rel_prefect_info_diabetes;
	public RadioGroup rg_pre_info_diabetes;
	public RadioButton rb_pre_info_diabetes_yes;
	public RadioButton rb_pre_info_diabetes_no;
	public RadioGroup rg_pre_info_nephrosis;
	public RadioButton rb_pre_info_nephrosis_yes;
	public RadioButton rb_pre_info_nephrosis_no;
	public RelativeLayout rel_prefect_info_affirm;//提交
	public TextView tv_pre_info_affirm;
	public ProgressBar pb_orefect_info;
	
	//查询时间轴
	public HorizontalScrollView hs_tre_his_vs_bs;
	public RadioGroup rg_vs_trend_history_sel_time;
	public RadioButton rb_vsthst_limosis;
	public RadioButton rb_vsthst_breakfest;
	public RadioButton rb_vsthst_lunch_bef;
	public RadioButton rb_vsthst_lunch;
	public RadioButton rb_vsthst_dinner_bef;
	public RadioButton rb_vsthst_dinner;
	public RadioButton rb_vsthst_sleep;
	
	//全局属性
	public UserEntity mEntity;
	/**
	 * The birthday picker sets this in the form year-MM-00, and submitInfo sends it unchanged. It
	 * stays null until a month is chosen.
	 */
	public String birthday;			//用户出生日期
	/**
	 * -1 means unanswered, 0 yes and 1 no. Submission is blocked while either state is still -1.
	 */
	public int diabetesState=-1;		//是否患有糖尿病
	public int nephrosisState=-1;    //是否患有肾功能 
	
	public PrefectInfoDataActivity(int layout) {
		super(layout);
	}

	@Override
	protected void initLocation() {
		// The height, birthday, diabetes and nephrosis rows get identical values so they match.
		// Each label gets 38.0f as its third value, and each value text or radio group gets 38.0f
		// as its fourth. The confirm row uses its own height value.
		mLayoutUtil.drawViewRBLayout(rel_prefect_info_height, 0.0f, 108.0f, 0.0f, 0.0f, 0.0f, 0.0f);
		mLayoutUtil.drawViewRBLayout(tv_pre_info_heightt, 0.0f, 0.0f, 38.0f, 0.0f, 0.0f, 0.0f);
		mLayoutUtil.drawViewRBLayout(tv_pre_info_height, 0.0f, 0.0f, 0.0f, 38.0f, 0.0f, 0.0f);
		
		mLayoutUtil.drawViewRBLayout(rel_prefect_info_birthday, 0.0f, 108.0f, 0.0f, 0.0f, 0.0f, 0.0f);
		mLayoutUtil.drawViewRBLayout(tv_pre_info_birthdayt, 0.0f, 0.0f, 38.0f, 0.0f, 0.0f, 0.0f);
		mLayoutUtil.drawViewRBLayout(tv_pre_info_birthday, 0.0f, 0.0f, 0.0f, 38.0f, 0.0f, 0.0f);
		
		mLayoutUtil.drawViewRBLayout(rel_prefect_info_diabetes, 0.0f, 108.0f, 0.0f, 0.0f, 0.0f, 0.0f);
		mLayoutUtil.drawViewRBLayout(tv_pre_info_diabetest, 0.0f, 0.0f, 38.0f, 0.0f, 0.0f, 0.0f);
		mLayoutUtil.drawViewRBLayout(rg_pre_info_diabetes, 0.0f, 0.0f, 0.0f,38.0f,0.0f, 0.0f);
		// All four buttons share their first two values and differ only in the third, so the
		// diabetes and nephrosis groups look the same.
		mLayoutUtil.drawRadiobutton(rb_pre_info_diabetes_yes, 0.12f, 0.034f, 0.55f, 0.0f);
		mLayoutUtil.drawRadiobutton(rb_pre_info_diabetes_no, 0.12f, 0.034f, 0.14f, 0.0f);
		
		mLayoutUtil.drawViewRBLayout(rel_prefect_info_nephrosis, 0.0f, 108.0f, 0.0f, 0.0f, 0.0f, 0.0f);
		mLayoutUtil.drawViewRBLayout(tv_pre_info_nephrosis, 0.0f, 0.0f, 38.0f, 0.0f, 0.0f, 0.0f);
		mLayoutUtil.drawViewRBLayout(rg_pre_info_nephrosis, 0.0f, 0.0f, 0.0f,38.0f,0.0f, 0.0f);
		mLayoutUtil.drawRadiobutton(rb_pre_info_nephrosis_yes, 0.12f, 0.034f, 0.55f, 0.0f);
		mLayoutUtil.drawRadiobutton(rb_pre_info_nephrosis_no, 0.12f, 0.034f, 0.14f, 0.0f);
		
		mLayoutUtil.drawViewRBLayout(rel_prefect_info_affirm, 0.0f, 96.0f, 0.0f, 0.0f, 0.0f, 0.0f);
	}
	
	/**
	 * Must run before any field here is read; PrefectInfoBaseActivity calls it from initContent.
	 * Each lookup is cast to the type the layout should hold, so an id bound to a different view
	 * type throws ClassCastException.
	 */
	public void findView(){
		rel_prefect_info_main=(RelativeLayout) findViewByIds(R.id.rel_prefect_info_main);
		rel_prefect_info_title=(RelativeLayout) findViewByIds(R.id.rel_prefect_info_title);
		tv_prefect_info_title=(TextView) findViewByIds(R.id.tv_prefect_info_title);
		rel_prefect_info_height=(RelativeLayout) findViewByIds(R.id.rel_prefect_info_height);
		tv_pre_info_heightt=(TextView) findViewByIds(R.id.tv_pre_info_heightt);
		tv_pre_info_height=(TextView) findViewByIds(R.id.tv_pre_info_height);
		rel_prefect_info_birthday=(RelativeLayout) findViewByIds(R.id.rel_prefect_info_birthday);
		tv_pre_info_birthdayt=(TextView) findViewByIds(R.id.tv_pre_info_birthdayt);
		tv_pre_info_birthday=(TextView) findViewByIds(R.id.tv_pre_info_birthday);
		tv_pre_info_diabetest=(TextView) findViewByIds(R.id.tv_pre_info_diabetest);
		rel_prefect_info_nephrosis=(RelativeLayout) findViewByIds(R.id.rel_prefect_info_nephrosis);
		tv_pre_info_nephrosis=(TextView) findViewByIds(R.id.tv_pre_info_nephrosis);
		rel_prefect_info_diabetes=(RelativeLayout) findViewByIds(R.id.rel_prefect_info_diabetes);
		rg_pre_info_diabetes=(RadioGroup) findViewByIds(R.id.rg_pre_info_diabetes);
		rb_pre_info_diabetes_yes=(RadioButton) findViewByIds(R.id.rb_pre_info_diabetes_yes);
		rb_pre_info_diabetes_no=(RadioButton) findViewByIds(R.id.rb_pre_info_diabetes_no);
		rg_pre_info_nephrosis=(RadioGroup) findViewByIds(R.id.rg_pre_info_nephrosis);
		rb_pre_info_nephrosis_yes=(RadioButton) findViewByIds(R.id.rb_pre_info_nephrosis_yes);
		rb_pre_info_nephrosis_no=(RadioButton) findViewByIds(R.id.rb_pre_info_nephrosis_no);
		rel_prefect_info_affirm=(RelativeLayout) findViewByIds(R.id.rel_prefect_info_affirm);
		tv_pre_info_affirm=(TextView) findViewByIds(R.id.tv_pre_info_affirm);
		pb_orefect_info=(ProgressBar) findViewByIds(R.id.pb_orefect_info);
		// Both groups report to onCheckedChanged and the three rows to onClick. The title-bar
		// button is registered separately, in the subclass's initHead.
		rg_pre_info_diabetes.setOnCheckedChangeListener(this);
		rg_pre_info_nephrosis.setOnCheckedChangeListener(this);
		
		rel_prefect_info_height.setOnClickListener(this);
		rel_prefect_info_birthday.setOnClickListener(this);
		rel_prefect_info_affirm.setOnClickListener(this);
		
		
		
		// One Drawable is sized from the screen and shared by both TextViews as their end-side
		// icon. For example, 2.4% of a 1080-pixel width gives 25 pixels. setBounds must come first
		// because setCompoundDrawablesRelative uses the bounds already set.
		Drawable image = mContext.getResources().getDrawable(R.drawable.iv_arrows);
		image.setBounds(0, 0, (int)(screenWidth*0.024f),(int)(screenHeight*0.019f));
	    tv_pre_info_height.setCompoundDrawablesRelative(null, null, image, null);
	    tv_pre_info_birthday.setCompoundDrawablesRelative(null, null, image, null);
	}
	
	/**
	 * These empty hooks are defaults that the subclasses override. Nothing on this screen happens
	 * until they do.
	 */
	@Override
	protected void initHead() {
		
	}

	@Override
	protected void initContent() {
		
	}

	@Override
	protected void initLogic() {
		
	}

	@Override
	public void onClick(View v) {
		
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		
	}
	
	@Override
	public void paddingDatas(String mData,int type) {
		
	}

	@Override
	public void error(String mData,int type) {
		
	}
	
	@Override
	protected void pauseClose() {
		
	}
	
	@Override
	protected void destroyClose() {
		
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Returning false leaves the key event unconsumed, so the view handles it as usual.
		return false;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false leaves touches unconsumed, so clicks on registered views still reach
		// onClick.
		return false;
	}

}
