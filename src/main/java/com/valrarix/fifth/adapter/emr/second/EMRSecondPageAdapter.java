/*
 * Adds no behaviour of its own; it only passes the context to EMRSecondPageBaseAdapter.
 */
package com.valrarix.fifth.adapter.emr.second;

import android.content.Context;

/**
 * 病历二级页面的检查结果表，行的内容全部来自 EMRSecondPageBaseAdapter
 */
public class EMRSecondPageAdapter extends EMRSecondPageBaseAdapter {

	public EMRSecondPageAdapter(Context mContext) {
		super(mContext);
	}
}
