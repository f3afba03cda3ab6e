/*
 * Template for fragments. Each view creation sets up the helpers, inflates the layout id from the
 * constructor and runs the four init hooks in order, so they run again whenever the view is
 * rebuilt. Visibility changes reported through setUserVisibleHint become onVisibile and
 * onInVisibile calls, and pause and destroy are forwarded to pauseClose and destroyClose.
 */
package com.valrarix.fifth.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.valrarix.fifth.R;
import com.valrarix.fifth.interf.ConsultNet;
import com.valrarix.fifth.net.GetNetData;
import com.valrarix.fifth.util.LayoutUtil;
import com.valrarix.fifth.util.Logger;
import com.valrarix.fifth.util.TransitionTime;

/**
 * Fragment 基类：onCreateView 加载布局，依次调用 initHead、initContent、initLocation、initLogic
 */
public abstract class BaseFragment extends Fragment implements ConsultNet {
	public Context mContext;
	public String TAG = getClass().getName();
	public View Mview;
	public LayoutUtil mLayoutUtil;
	public GetNetData mgetNetData;
	public InputMethodManager imm;
	public TransitionTime tranTimes;
	public ImageLoader imageLoader_base = ImageLoader.getInstance();
	/**
	 * Shares its static list of already shown URIs with every other AnimateFirstDisplayListener,
	 * so an image fades in only on its first display in the process.
	 */
	public ImageLoadingListener animateFirstListener_base = new BaseFragmentActivity.AnimateFirstDisplayListener();
	private final int layoutId;

	public BaseFragment(int layoutId) {
		this.layoutId = layoutId;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Fields set here stay null until the first onCreateView.
		mContext = getActivity();
		mLayoutUtil = new LayoutUtil();
		mgetNetData = new GetNetData();
		tranTimes = new TransitionTime();
		imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
		// attachToRoot is false because the container adds the returned view itself.
		Mview = inflater.inflate(layoutId, container, false);
		initHead();
		initContent();
		initLocation();
		initLogic();
		return Mview;
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// This can arrive before onCreateView, when Mview and the other fields are still null.
		if (isVisibleToUser) {
			onVisibile();
		} else {
			onInVisibile();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		pauseClose();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		destroyClose();
	}

	@SuppressWarnings("unchecked")
	public <T extends View> T findViewByIds(int id) {
		return (T) Mview.findViewById(id);
	}

	/** 设置标题：所在界面的标题 */
	public void setTittle(String text) {
		((TextView) getActivity().findViewById(R.id.tv_title_view_title)).setText(text);
	}

	public void LOG(String msg) {
		Logger.i(TAG, msg);
	}

	/** 可见时调用（不操作控件） */
	protected void onVisibile() {
	}

	/** 不可见时调用（不操作控件） */
	protected void onInVisibile() {
	}

	protected abstract void initHead();

	protected abstract void initContent();

	protected abstract void initLocation();

	protected abstract void initLogic();

	protected abstract void pauseClose();

	protected abstract void destroyClose();
}
