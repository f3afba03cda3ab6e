/*
 * Entry screen that shows a splash image. It uses a stored first-open flag and the network type to
 * decide whether to log in at once or to schedule a handler message. Login replies arrive in
 * paddingDatas or error, which turn the result into further delayed messages on mHandler. Every
 * outcome is signalled only through a numbered message, and the splash bitmap decoded here is
 * recycled in onDestroy.
 */
package com.valrarix.fifth.activity;

import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.valrarix.fifth.R;
import com.valrarix.fifth.context.ApplicationData;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.entity.user.UserEntity;
import com.valrarix.fifth.net.GetNetData;
import com.valrarix.fifth.util.NetUtils;
import com.valrarix.fifth.util.PreferencesUtils;

import java.io.IOException;
import java.io.InputStream;

/**
 * 入口
 */
public class WelcomeActivity extends WelcomeBaseActivity {
	/**
	 * Kept in a field so onDestroy can recycle the splash bitmap.
	 */
	Bitmap mBtp;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		main = getLayoutInflater().inflate(R.layout.activity_welcome, null);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		// 设置导航栏风格
		main.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		setContentView(main);
		iv_welcome=(ImageView)main.findViewById(R.id.iv_welcome);
		mgetNetData=new GetNetData();
		mContext=this;
        // If the flag is true, login(1) runs when NetUtils.isAPNType is true; otherwise message 0
        // is sent after 200 ms. If the flag is false or was never stored, message 2 is sent after
        // 200 ms.
        if (PreferencesUtils.getBoolean(mContext,
				PreferenceEntity.KEY_IS_FIRST_OPEN,false)) {
        	if (NetUtils.isAPNType(ApplicationData.context)) {
				login(1);
			} else {
				mHandler.sendEmptyMessageDelayed(0, 200);
			}
		} else {
			mHandler.sendEmptyMessageDelayed(2, 200);
		}
        
   
        InputStream in=mContext.getResources().openRawResource(R.drawable.iv_welcome);
        BitmapFactory.Options options = new BitmapFactory.Options();  
        options.inJustDecodeBounds = false;  
        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888, which halves the splash
        // bitmap's memory. A sample size of 1 decodes it at full resolution.
        options.inPreferredConfig = Bitmap.Config.RGB_565;  
        options.inPurgeable = true;  
        options.inInputShareable = true;  
        //获取资源图片  
        options.inSampleSize = 1;
        mBtp=BitmapFactory.decodeStream(in,null,options);
        iv_welcome.setImageBitmap(mBtp);
        
		// A close failure is only printed, because the bitmap is already decoded.
		try {
			in.close();
		}  catch (IOException e) {
			e.printStackTrace();
		}
	}
    
	public void loginIm(){
		
	}

	// 处理json数据
	@Override
	public void paddingDatas(String json, int type) {
		Gson gson = new Gson();
		try {
			// Any parse exception sends message 0 after 1000 ms and returns.
			mUserEntity = gson.fromJson(json, UserEntity.class);
		} catch (Exception e) {
			mHandler.sendEmptyMessageDelayed(0, 1000);
			return;
		}
		// Only code "200" counts as success, and only type 1 acts on it: the user is marked logged
		// in, the user data is stored and message 1 is sent after 200 ms. Any other type does
		// nothing.
		if (mUserEntity.code.equals("200")) {
			switch (type) {
			case 1:
				PreferenceEntity.isLogin = true;
				PreferenceEntity.setUserEntity(mUserEntity.data);
				mHandler.sendEmptyMessageDelayed(1, 200);
				break;
			}
		} else {
			mHandler.sendEmptyMessageDelayed(0, 1000);
		}
	}

	@Override
	public void error(String msg, int type) {
		// A request error is handled like a failed login: message 0 after 1000 ms.
		mHandler.sendEmptyMessageDelayed(0, 1000);
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		LOG("onDestroy!!!!!!!!!!!!!!!!!!");
		// The isRecycled check prevents a second recycle, and nulling the field drops the
		// reference.
		if (mBtp!=null&&!mBtp.isRecycled()) {
			mBtp.recycle();
			mBtp=null;
		}
	}
}
