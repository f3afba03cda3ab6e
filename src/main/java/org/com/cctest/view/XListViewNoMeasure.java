/*
 * An XListView measured with a huge AT_MOST height, so it reports the full height of all its rows
 * and can sit inside a scrolling parent; setReferchState hides the header's refresh time.
 */
package org.com.cctest.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 放在 ScrollView 中的 XListView：按全部行的高度测量，显示所有行
 */
public class XListViewNoMeasure extends XListView {

	public XListViewNoMeasure(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// MAX_VALUE >> 2 fits the size bits of a MeasureSpec, whose top two bits hold the mode,
		// and AT_MOST lets ListView measure every row.
		super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
	}

	/** 下拉用于读取更早的记录（聊天），头部不显示上次更新时间 */
	public void setReferchState() {
		hideRefreshTime();
	}
}
