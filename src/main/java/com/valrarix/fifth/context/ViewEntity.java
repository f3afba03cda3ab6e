package com.valrarix.fifth.context;

import android.widget.ImageView;

/**
 * 界面间共享的控件
 */
public class ViewEntity {
	/** 主页背景图，家人菜单弹窗时使用 */
	public static ImageView homeImageView;
}
