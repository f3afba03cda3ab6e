/*
 * Shows the history chart for one of three record kinds: deviceState 0 is blood sugar, 1 is blood
 * pressure and 2 is weight. The starting kind comes from the "device_state" extra, and the date
 * starts at today. Radio buttons switch the kind or the meal-time slot and then reload through
 * initState. The title and content rows open a date picker whose choice triggers a new fetch. The
 * share row takes a screenshot, and Back returns to the home screen.
 */
package com.valrarix.fifth.activity.detection.trend;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.home.HomeActivity;
import com.valrarix.fifth.view.trendhis.ChangeDateTrendHis;
import com.valrarix.fifth.view.trendhis.ChangeDateTrendHisForBS;

/**
 * 数据表动画显示界面
 * 
 * @Description 血压、血糖
 */
public class TrendHistoryActivity extends TrendHistoryBaseActivity {
	/**
	 * Picker used for blood sugar; it returns year, month and day.
	 */
	ChangeDateTrendHisForBS mChangeDateForBS;
	/**
	 * Picker used for pressure and weight; it returns only year and month.
	 */
	ChangeDateTrendHis mChangeTimeDialog;

	public TrendHistoryActivity() {
		super(R.layout.activity_trend_history);
		TAG=TrendHistoryActivity.class.getSimpleName();
		mContext=this;
	}
	@Override
	protected void initHead() {
		familyAccount=getIntent().getStringExtra("family_account");
		String deviceS=getIntent().getStringExtra("device_state");
		// A missing or empty extra means blood sugar (0). Any other non-numeric text makes
		// parseInt throw.
		if (deviceS==null||deviceS.equals("")) {
			deviceS="0";
		}
		deviceState=Integer.parseInt(deviceS);
		// The current time in milliseconds is passed as a string and formatted three times, with
		// "yyyy", "M" and "d". Month and day are therefore unpadded; 5 March would give "3" and
		// "5".
		timeYear=tranTimes.convert(System.currentTimeMillis()+"", "yyyy");
		timeMonth=tranTimes.convert(System.currentTimeMillis()+"", "M");
		timeDay=tranTimes.convert(System.currentTimeMillis()+"", "d");
		mChangeDateForBS=new ChangeDateTrendHisForBS(mContext);
		mChangeTimeDialog=new ChangeDateTrendHis(mContext);
	}

	@Override
	protected void initLogic() {
		// Only blood sugar is queried by day, so only it shows a full date. The other kinds show
		// year-month, which matches getTopic sending "day" only when deviceState is 0.
		if (deviceState==0) {
			tv_tre_hstc.setText(timeYear+"-"+timeMonth+"-"+timeDay);
		}else {
			tv_tre_hstc.setText(timeYear+"-"+timeMonth);
		}
		// 0 maps to sugar, 1 to pressure and 2 to weight. Any other value falls back to the sugar
		// label.
		tv_tre_hst_title.setText("选择"+(deviceState==0?"血糖":(deviceState==1?"血压":(deviceState==2?"体重":"血糖")))+"记录时间");
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		if (hasFocus) {
			int height=title.getHeight();
			int theight=mTvTitle.getHeight();
			LOG("标题栏高度："+height+",标题栏文本框的高度："+theight);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_title_view_title:
			iv_tre_his_sel_options_arrows.setVisibility(View.VISIBLE);
			rel_tre_his_sel_options_main.setVisibility(View.VISIBLE);
			break;
		case R.id.rel_tre_his_sel_options_main:
			rel_tre_his_sel_options_main.setVisibility(View.GONE);
			iv_tre_his_sel_options_arrows.setVisibility(View.GONE);
			break;
		// Both rows open the same picker. The empty strings passed in are never read, because the
		// listener callbacks use their own parameters.
		case R.id.tv_tre_his_title_right:
		case R.id.rel_tre_hst_content:
			selecttime("", "", "");
			break;
		case R.id.rel_tre_his_share:
			saveCurrentImage();
			break;
		default:
			break;
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup arg0, int arg1) {
		// The kind buttons set deviceState and the meal-slot buttons set timeState from 1 to 7.
		// Either kind of change calls initState, which reloads the data.
		switch (arg1) {
		case R.id.rb_tre_his_sel_options_bs:
			LOG("血糖");
			deviceState=0;
			initState();
			break;
		case R.id.rb_tre_his_sel_options_bp:
			deviceState=1;
			initState();
			break;
		case R.id.rb_tre_his_sel_options_wi:
			deviceState=2;
			initState();
			break;
		case R.id.rb_vsthst_limosis:
			timeState=1;
			initState();
			break;
		case R.id.rb_vsthst_breakfest:
			timeState=2;
			initState();
			break;
		case R.id.rb_vsthst_lunch_bef:
			timeState=3;
			initState();
			break;
		case R.id.rb_vsthst_lunch:
			timeState=4;
			initState();
			break;
		case R.id.rb_vsthst_dinner_bef:
			timeState=5;
			initState();
			break;
		case R.id.rb_vsthst_dinner:
			timeState=6;
			initState();
			break;
		case R.id.rb_vsthst_sleep:
			timeState=7;
			initState();
			break;

		default:
			break;
		}

	}

	/**
	 * Refreshes every label that depends on deviceState, updates and redraws the y axis, closes
	 * the options panel and then fetches page 0. Here any value other than 0 or 1 is titled as
	 * weight.
	 */
	public void initState() {
		setTittle(deviceState==0?"血糖历史记录":(deviceState==1?"血压历史记录":"体重历史记录"));
		tv_tre_his_title_unit.setText("单位："+(deviceState==0?"mmol/L":(deviceState==1?"mmHg":"kg")));
		tv_tre_hst_title.setText("选择"+(deviceState==0?"血糖":(deviceState==1?"血压":(deviceState==2?"体重":"血糖")))+"记录时间");
		view_tre_his_ani_ycoord.setData(deviceState);
		view_tre_his_ani_ycoord.invalidate();
		iv_tre_his_sel_options_arrows.setVisibility(View.GONE);
		rel_tre_his_sel_options_main.setVisibility(View.GONE);
		initLocation();
		getTopic(0);
	}

	@Override
	protected void pauseClose() {
		super.pauseClose();
	}

	@Override
	protected void destroyClose() {
		super.destroyClose();
	}

	public Boolean statefalse = false;
	public boolean firstLoadPop = true;

	/**
	 * Returns early if the context is gone and does nothing while the activity is finishing. The
	 * listener is set again on every open, so only the latest one is in effect.
	 */
	public void selecttime(String year, String month, String day) {
		if (mContext == null) {
			LOG("Activity 对象消失");
			return;
		} else {
			if (!isFinishing()) {
				if (deviceState==0) {
					mChangeDateForBS.show();
					mChangeDateForBS
							.setBirthdayListener(new ChangeDateTrendHisForBS.OnBirthListenerForBS() {
								@Override
								public void onClick(String year, String month,
										String day) {
									// A year of "-1" marks a cancelled pick; the fields and the
									// chart stay as they were.
									if (year.equals("-1")) {
										LOG("取消");
									} else {
										LOG(year + "-" + month);
										tv_tre_hstc.setText(year + "-" + month+"-"+day);
										timeYear=year;;
										timeMonth=month;
										timeDay=day;
										// The date fields are updated before the fetch, because
										// getTopic reads timeYear, timeMonth and timeDay when it
										// builds the request.
										getTopic(0);
									}
								}
							});
				}else {
					mChangeTimeDialog.show();
					mChangeTimeDialog.setBirthdayListener(new ChangeDateTrendHis.OnBirthListener() {
						@Override
						public void onClick(String year, String month) {
							if (year.equals("-1")) {
								LOG("取消");
							} else {
								LOG(year + "-" + month);
								tv_tre_hstc.setText(year + "-" + month);
								timeYear=year;;
								timeMonth=month;
								getTopic(0);
							}
						}
					});
				}
			}
		}
	}

	/**
	 * 重写返回方法
	 */
	@Override
	public void onBackPressed() {
		// The superclass handles Back first. This screen then starts HomeActivity and finishes
		// itself.
		super.onBackPressed();
		
		Intent intent = new Intent(mContext, HomeActivity.class);
		startActivity(intent);
		finish();
	}

}
