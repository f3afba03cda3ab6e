/*
 * Screen for the diabetes and kidney-insufficiency answers. initHead reads both states from the
 * launching intent (-1 when absent), initLogic checks the matching radio buttons, and radio
 * changes store 0 for yes and 1 for no. The confirm button refuses to submit while either state is
 * -1 and otherwise sends two updates through updateUserInfo.
 */
package com.valrarix.fifth.activity.user.user_setting.setdata.health_data;

import android.view.View;
import android.widget.RadioGroup;

import com.valrarix.fifth.R;
import com.valrarix.fifth.util.ToastUtils;

/** 
 * 健康信息
 */
public class HealthDataActivity extends HealthDataBaseActivity
	{

	public Boolean statefalse = false;
	/**
	 * 健康信息界面
	 */
	public HealthDataActivity()
	{
		super(R.layout.activity_prefect_info);
		TAG = HealthDataActivity.class.getSimpleName();
		mContext = this;
	}

	@Override
	protected void initHead()
	{
		setTittle("健康史");
		diabetesState = getIntent().getIntExtra("diabetesState", -1);
		nephrosisState = getIntent().getIntExtra("nephrosisState", -1);
	}

	@Override
	protected void initLogic()
	{
		// Only 0 checks yes; 1 and the missing value -1 both check no.
		if (diabetesState == 0)
			{
				rb_pre_info_diabetes_yes.setChecked(true);
			}
		else
			{
				rb_pre_info_diabetes_no.setChecked(true);
			}
		
		if (nephrosisState == 0)
			{
				rb_pre_info_nephrosis_yes.setChecked(true);
			}
		else
			{
				rb_pre_info_nephrosis_no.setChecked(true);
			}
		
		//注册系列事件机
		rg_pre_info_diabetes.setOnCheckedChangeListener(this);
		rg_pre_info_nephrosis.setOnCheckedChangeListener(this);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
	}
	
	@Override
	public void onClick(View view)
	{
		switch (view.getId())
			{
			case R.id.rel_prefect_info_affirm://确认提交
				if (diabetesState == -1)
					{
						ToastUtils.showToast("请选择是否患有糖尿病");
					}
				else if (nephrosisState == -1)
					{
						ToastUtils.showToast("请选择是否患有肾功能不全");
					}
				else
					{
						// Request types 1 and 2 are the two that paddingDatas counts; the screen
						// finishes only after both replies succeed.
						updateUserInfo(1,"isDiabetes",diabetesState+"");
						updateUserInfo(2,"isKedneyDisease",nephrosisState+"");
					}
				break;
			}
		
	}
	
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId)
	{
		switch (checkedId)
			{
			case R.id.rb_pre_info_diabetes_yes:// 糖尿病
				diabetesState = 0;
				break;
			case R.id.rb_pre_info_diabetes_no:
				diabetesState = 1;
				break;
			case R.id.rb_pre_info_nephrosis_yes:// 肾功能
				nephrosisState = 0;
				break;
			case R.id.rb_pre_info_nephrosis_no:
				nephrosisState = 1;
				break;
			}
	}
	
	
	@Override
	protected void pauseClose()
	{
		
		super.pauseClose();
	}
	
	@Override
	protected void destroyClose()
	{
		
		super.destroyClose();
	}
	
	}
