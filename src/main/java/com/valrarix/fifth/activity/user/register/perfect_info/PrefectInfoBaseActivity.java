/*
 * Adds the network and picker behaviour to the info screen. selecttime and selectHeight open
 * dialogs that write the chosen values into the birthday field and two TextViews. submitInfo sends
 * those values, with the stored login values as headers, through mgetNetData. The reply reaches
 * paddingDatas or error, which hide the progress bar and then open HomeActivity, return to
 * LoginActivity, or show a toast.
 */
package com.valrarix.fifth.activity.user.register.perfect_info;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.google.gson.Gson;
import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.home.HomeActivity;
import com.valrarix.fifth.activity.user.login.LoginActivity;
import com.valrarix.fifth.context.ApplicationData;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.entity.user.UserEntity;
import com.valrarix.fifth.util.NetUtils;
import com.valrarix.fifth.util.ToastUtils;
import com.valrarix.fifth.view.ChangeDateBir;
import com.valrarix.fifth.view.ChangeDateBir.OnBirthListener;
import com.valrarix.fifth.view.ChangeHeightDialog;
import com.valrarix.fifth.view.ChangeHeightDialog.OnHeightListener;
import com.lidroid.xutils.http.RequestParams;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class PrefectInfoBaseActivity extends PrefectInfoDataActivity{
	ChangeDateBir mChangeTimeDialog;//修改出生月份
	ChangeHeightDialog mChangeHeightDialog;//修改身高
	
	@SuppressLint("HandlerLeak")
	Handler mHandler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			default:
				break;
			}
		};
	};
	
	public PrefectInfoBaseActivity(int layout) {
		super(layout);
	}

	@Override
	protected void initContent() {
		findView();
	}

	@Override
	public void paddingDatas(String mData,int type) {
		// The progress bar is hidden first so it clears on every reply. That includes a reply Gson
		// cannot parse, which returns here with no message.
		pb_orefect_info.setVisibility(View.GONE);
		Gson gson=new Gson();
		try {
			mEntity=gson.fromJson(mData, UserEntity.class);
		} catch (Exception e) {
			return;
		}
		// "200" opens HomeActivity, but only for request type 1. "310" clears
		// PreferenceEntity.isLogin and returns to login. Any other code just shows the reply's
		// msg.
		if (mEntity.code.equals("200")) {
			Message.obtain();
			if(type==1){
				Intent intent_home=new Intent(mContext,HomeActivity.class);
				startActivity(intent_home);
				finish();
			}
		}else {
			if (mEntity.code.equals("310")) {
				ToastUtils.showToast(""+mEntity.msg);
				PreferenceEntity.isLogin=false;
				Intent intent_login=new Intent(mContext, LoginActivity.class);
				startActivity(intent_login);
				finish();
			}else {
				ToastUtils.showToast(""+mEntity.msg);
			}
		}
	}
	
	@Override
	public void error(String mData,int type) {
		pb_orefect_info.setVisibility(View.GONE);
		// The request-error toast appears only when NetUtils.isAPNType is true for this context;
		// otherwise the failure is silent.
		if (NetUtils.isAPNType(mContext)) {
			Resources resource = ApplicationData.context.getResources();
			ToastUtils.showToast(""+resource.getString(R.string.request_error));
		}
	}
	
	/***
	 * 完善信息
	 * @param type 1
	 */
	public void submitInfo(int type){
		String height=tv_pre_info_height.getText().toString();
		
		StringBuilder urlVerification=new StringBuilder();
		urlVerification.append("http://203.0.113.10:9995/user/isall.do");
		// Each login value becomes a header through "" concatenation, so a key missing from the
		// map is sent as "null".
		HashMap loginData=PreferenceEntity.getLoginData();
		RequestParams mRequestParams=new RequestParams();
		mRequestParams.addHeader("id", ""+loginData.get("id"));
		mRequestParams.addHeader("user", ""+loginData.get("user"));
		mRequestParams.addHeader("psw", ""+loginData.get("psw"));
		mRequestParams.addHeader("type", ""+loginData.get("type"));
		mRequestParams.addHeader("imei", ""+loginData.get("imei"));
		String Time=tv_pre_info_birthday.getText().toString();
		// The shown birthday, such as "1990 - 3", is parsed only as a check. If parsing fails,
		// nothing is sent, and the body carries the picker's birthday field rather than the parsed
		// Date.
		DateFormat sdf = new SimpleDateFormat("yyyy - M");  
		Date t=new Date();
		try {
			t = sdf.parse(Time);
			LOG("日期："+t.toString());
			mRequestParams.addBodyParameter("birthday", ""+birthday);
			// selectHeight writes text such as "170  cm", so the trimmed part before "cm" sends
			// "170".
			mRequestParams.addBodyParameter("height", tv_pre_info_height.getText().toString().substring(0, tv_pre_info_height.getText().toString().indexOf("cm")).trim());
			mRequestParams.addBodyParameter("isDiabetes", diabetesState+"");
			mRequestParams.addBodyParameter("isKedneyDisease",nephrosisState+"" );
			mgetNetData.GetData(PrefectInfoBaseActivity.this, urlVerification.toString(), type, mRequestParams);
			pb_orefect_info.setVisibility(View.VISIBLE);
		} catch (ParseException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 选择出生年月
	 */
	public void selecttime(String year,String month,String day){
		// The dialog and its listener are built on the first call and reused after that. The year,
		// month and day arguments are never passed to it.
		if (mChangeTimeDialog==null) {
			mChangeTimeDialog=new ChangeDateBir(mContext);
			mChangeTimeDialog.setBirthdayListener(new OnBirthListener() {
				@SuppressLint("ShowToast")
				@Override
				public void onClick(String year, String month) {
					// The dialog reports cancel with a year of "-1", which leaves birthday and the
					// text unchanged.
					if (year.equals("-1")) {
						LOG("取消");
					}else{
						int m=Integer.parseInt(month);
						// Month is zero-padded and day is fixed at 00. For example, year "1990"
						// and month "3" give "1990-03-00" and the display "1990 - 3".
						birthday=year+"-"+(m<10?("0"+m):m)+"-00";
						tv_pre_info_birthday.setText(year+" - "+month);
					}
				}
			});
			
		}
		mChangeTimeDialog.show();
	}

	/**
	 * 选择身高
	 */
	public void selectHeight(String height){
		if (mChangeHeightDialog==null) {
			mChangeHeightDialog=new ChangeHeightDialog(mContext);
			mChangeHeightDialog.setHeightListener(new OnHeightListener() {
				@Override
				public void onClick(String height) {
					// "-1" means cancel. Any other value is shown with a "  cm" suffix, which
					// submitInfo strips again.
					if (height.equals("-1")) {
						LOG("取消");
					}else{
						tv_pre_info_height.setText(height+"  cm");
					}
				}
			});
		}
		mChangeHeightDialog.show();
	}
	
}
