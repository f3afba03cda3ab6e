/*
 * Sends the health answers to the server and handles the replies. updateUserInfo posts one field
 * with the stored login data as headers and shows the progress bar; paddingDatas hides it, parses
 * the reply into mEntity and reacts to its code. The updata counter, shared across replies, lets
 * the screen finish only after both update requests succeed.
 */
package com.valrarix.fifth.activity.user.user_setting.setdata.health_data;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.google.gson.Gson;
import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.user.login.LoginActivity;
import com.valrarix.fifth.activity.user.user_setting.UserSettingActivity;
import com.valrarix.fifth.context.ApplicationData;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.entity.user.UserEntity;
import com.valrarix.fifth.util.NetUtils;
import com.valrarix.fifth.util.ToastUtils;
import com.lidroid.xutils.http.RequestParams;

import java.util.HashMap;

public class HealthDataBaseActivity extends HealthDataDataActivity
	{

	public HealthDataBaseActivity(int layoutId)
	{
		super(layoutId);
	}

	@Override
	protected void initContent()
	{
		//实例化控件
		findView();
	}

	//修改所需要开关
	public int updata = 0;//已成功返回的修改请求数
	public boolean isRequest = false;
	@Override
	public void paddingDatas(String mData, int type)
	{
		pb_orefect_info.setVisibility(View.GONE);
		Gson gson = new Gson();
		try
			{//这里是请求到数据解析
				mEntity = gson.fromJson(mData, UserEntity.class);
			}
		catch (Exception e)
			{
				// A reply that does not parse is dropped with no toast; the progress bar is
				// already hidden.
				return;
			}
		// Code 200 is success, 310 means the login expired and sends the user to LoginActivity,
		// and any other code shows the server's msg.
		if (mEntity.code.equals("200"))
			{//请求成功处理
				Message msg = Message.obtain();
				switch (type)
					{
					case 1:
					case 2:
						//每调用一个接口就 ++ 看是否是两个接口都调用过了
						updata++;
						//判断是否两个接口都调用了
						if (updata == 2)
							{
								//是就提示更新成功 
								ToastUtils.showToast("信息修改成功！");
								//携带数据跳转
								Intent intent = new Intent(mContext, UserSettingActivity.class);
								intent.putExtra("diabetesState", diabetesState + "");
								intent.putExtra("nephrosisState", nephrosisState + "");
								// Both states go back as strings with result code 200, e.g. "0"
								// and "1" for yes to diabetes and no to kidney insufficiency.
								setResult(200, intent);
								finish();
							}
						break;

					}
			}
		else if (mEntity.code.equals("310"))
			{//登录信息过期只能重新登录
				ToastUtils.showToast("" + mEntity.msg);
				PreferenceEntity.isLogin = false;
				Intent intent_login = new Intent(mContext, LoginActivity.class);
				startActivity(intent_login);
				finish();
			}
		else
			{
				ToastUtils.showToast("" + mEntity.msg);
			}
	}

	@Override
	public void error(String msg, int type)
	{
		pb_orefect_info.setVisibility(View.GONE);
		// The request-error toast appears only when NetUtils.isAPNType is true for this context;
		// otherwise only the progress bar is hidden.
		if (NetUtils.isAPNType(mContext))
			{
				Resources resource = ApplicationData.context.getResources();
				ToastUtils.showToast("" + resource.getString(R.string.request_error));
			}
	}

	Handler mHandler = new Handler()
		{
			@Override
			public void handleMessage(Message msg)
			{
				switch (msg.what)
					{
					case 1:
						break;
					}
			}
		};
		
	
	/**
	 * 提交个人信息的修改
	 * 请求头携带登录信息 id user psw type imei
	 * name 要修改的字段名, value 新值
	 */
	public void updateUserInfo(int connectType ,String name,String value)
	{
		StringBuilder url = new StringBuilder();
		url.append("http://203.0.113.10:9995/personal/updatePersonal.do");
		RequestParams params = new RequestParams();
		HashMap map = PreferenceEntity.getLoginData();
		params.addHeader("id", "" + map.get("id"));
		params.addHeader("user", "" + map.get("user"));
		params.addHeader("psw", "" + map.get("psw"));
		params.addHeader("type", "" + map.get("type"));
		params.addHeader("imei", "" + map.get("imei"));
		params.addBodyParameter(name, value);
		// connectType is passed on as the request type, which paddingDatas uses to decide whether
		// to count the reply.
		mgetNetData.GetData(this, url.toString(), connectType, params);
		pb_orefect_info.setVisibility(View.VISIBLE);
	}
	}
