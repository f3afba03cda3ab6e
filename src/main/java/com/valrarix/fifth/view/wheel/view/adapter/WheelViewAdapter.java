package com.valrarix.fifth.view.wheel.view.adapter;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * {@link com.valrarix.fifth.view.wheel.view.WheelView}的适配器，用于确立其滚动内容
 *
 */
public interface WheelViewAdapter {
	/**
	 * 获取View中展示元素的数量
	 * @return 元素的数量
	 */
	public int getItemsCount();
	
	/**
	 * 在特定的位置获取一个View元素
	 * @param index 元素的位置
	 * @param convertView 回收利用的view元素
	 * @param parent 上一级的viewgment
	 * @return 位于index位置的View元素
	 */
	public View getItem(int index, View convertView, ViewGroup parent);
	
	/**
	 * 获取一个空的view元素
	 * @param convertView 能被复用的View对象
	 * @param parent 上一级的viewgment
	 * @return 一个空的view元素
	 */
	public View getEmptyItem(View convertView, ViewGroup parent);
	
	/**
	 * 注册一个监听适配器内容实时变化的观察者对象
	 * @param observer 观察者对象
	 */
	public void registerDataSetObserver(DataSetObserver observer);
	
	/**
	 * 移除之前注册的观察者
	 * @param observer 观察者对象
	 */
	public void unregisterDataSetObserver(DataSetObserver observer);
}
