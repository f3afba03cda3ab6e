package com.valrarix.fifth.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.valrarix.fifth.R;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.interf.ConsultNet;
import com.valrarix.fifth.net.GetNetData;
import com.valrarix.fifth.util.LayoutUtil;
import com.valrarix.fifth.util.Logger;
import com.valrarix.fifth.util.TransitionTime;

/**
 * Activity 基类，与 BaseFragmentActivity 相同：加载布局、标题栏，依次调用 initHead、initContent、initLocation、initLogic
 */
public abstract class BaseActivity extends Activity implements ConsultNet {
	public Context mContext;
	public String TAG = getClass().getName();
	public View Mview;
	/** 标题栏（部分布局没有，为 null） */
	public RelativeLayout title;
	public Button mBtnLeft, mBtnRight;
	public TextView mTvTitle;
	public LayoutUtil mLayoutUtil;
	public GetNetData mgetNetData;
	public InputMethodManager imm;
	public TransitionTime tranTimes;
	public ImageLoader imageLoader_base = ImageLoader.getInstance();
	public ImageLoadingListener animateFirstListener_base = new BaseFragmentActivity.AnimateFirstDisplayListener();
	public int screenWidth = PreferenceEntity.screenWidth;
	public int screenHeight = PreferenceEntity.screenHeight;
	private final int layoutId;

	public BaseActivity(int layoutId) {
		this.layoutId = layoutId;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = this;
		mLayoutUtil = new LayoutUtil();
		mgetNetData = new GetNetData();
		tranTimes = new TransitionTime();
		imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		Mview = getLayoutInflater().inflate(layoutId, null);
		setContentView(Mview);
		title = (RelativeLayout) findViewById(R.id.rel_title_view_main);
		mBtnLeft = (Button) findViewById(R.id.btn_title_view_left);
		mBtnRight = (Button) findViewById(R.id.btn_title_view_right);
		mTvTitle = (TextView) findViewById(R.id.tv_title_view_title);
		if (mBtnLeft != null) {
			mBtnLeft.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onBackPressed();
				}
			});
		}
		initHead();
		initContent();
		initLocation();
		initLogic();
	}

	@Override
	protected void onPause() {
		super.onPause();
		pauseClose();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		destroyClose();
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T findViewByIds(int id) {
		return (T) Mview.findViewById(id);
	}

	@SuppressWarnings("unchecked")
	public <T> T findViewByIds(View parent, int id) {
		return (T) parent.findViewById(id);
	}

	public void setTittle(String text) {
		if (mTvTitle != null) {
			mTvTitle.setText(text);
		}
	}

	public void setStatusBarColor(int color) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			getWindow().setStatusBarColor(color);
		}
	}

	public void LOG(String msg) {
		Logger.i(TAG, msg);
	}

	protected abstract void initHead();

	protected abstract void initContent();

	protected abstract void initLocation();

	protected abstract void initLogic();

	protected abstract void pauseClose();

	protected abstract void destroyClose();
}
