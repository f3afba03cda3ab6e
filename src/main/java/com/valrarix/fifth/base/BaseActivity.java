/*
 * Template for plain activities. onCreate inflates the layout id given to the constructor, sets it
 * as content and runs initHead, initContent, initLocation and initLogic in that order. Pause and
 * destroy are forwarded to pauseClose and destroyClose after the framework call. Unlike
 * BaseFragmentActivity, it finds no title bar and creates no network helper.
 */
package com.valrarix.fifth.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.valrarix.fifth.interf.ConsultNet;
import com.valrarix.fifth.util.LayoutUtil;
import com.valrarix.fifth.util.Logger;

/**
 * Activity 基类，与 BaseFragmentActivity 相同：加载布局，依次调用 initHead、initContent、initLocation、initLogic
 */
public abstract class BaseActivity extends Activity implements ConsultNet {
	public String TAG = getClass().getName();
	public View Mview;
	public LayoutUtil mLayoutUtil;
	private final int layoutId;

	public BaseActivity(int layoutId) {
		this.layoutId = layoutId;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mLayoutUtil = new LayoutUtil();
		Mview = getLayoutInflater().inflate(layoutId, null);
		setContentView(Mview);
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
		// Searches only inside Mview; the cast is unchecked, so a wrong target type fails with
		// ClassCastException where the result is assigned.
		return (T) Mview.findViewById(id);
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
