/*
 * Common base for list adapters, holding the context from the constructor plus shared layout, time
 * and image-loading helpers. Being abstract, it leaves the BaseAdapter methods and the ConsultNet
 * callbacks to subclasses.
 */
package com.valrarix.fifth.base;

import android.content.Context;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.valrarix.fifth.interf.ConsultNet;
import com.valrarix.fifth.util.LayoutUtil;
import com.valrarix.fifth.util.TransitionTime;

/**
 * 列表适配器基类
 */
public abstract class MBaseAdapter extends BaseAdapter implements ConsultNet {
	public Context mContext;
	public LayoutUtil mLayoutUtil = new LayoutUtil();
	public TransitionTime tranTimes = new TransitionTime();
	public ImageLoader imageLoader_base = ImageLoader.getInstance();
	public ImageLoadingListener animateFirstListener_base = new BaseFragmentActivity.AnimateFirstDisplayListener();

	public MBaseAdapter(Context mContext) {
		this.mContext = mContext;
	}
}
