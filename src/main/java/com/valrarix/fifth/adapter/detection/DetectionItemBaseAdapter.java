/*
 * Binds a list of NormalEntity.Data.list items to grid cells that each show one name. getView
 * inflates item_grid_detection_item only when no recycled view is supplied, runs findViewFirst and
 * then initLocationFirst once for each new view, and caches the holder in the view tag.
 * initContentFirst fills the text on every bind, and addItemTop replaces the contents of mInfos.
 */
package com.valrarix.fifth.adapter.detection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrarix.fifth.R;
import com.valrarix.fifth.base.MBaseAdapter;
import com.valrarix.fifth.entity.detection.NormalEntity;

import java.util.LinkedList;
import java.util.List;

public class DetectionItemBaseAdapter extends MBaseAdapter implements
		View.OnClickListener {
	public Context mContext;
	public LinkedList<NormalEntity.Data.list> mInfos;

	public DetectionItemBaseAdapter(Context mContext) {
		super(mContext);
		this.mContext = mContext;
		mInfos = new LinkedList<NormalEntity.Data.list>();
	}

	/**
	 * Copies the given elements into a new LinkedList, so later adds or removes on the caller's
	 * list do not change the adapter.
	 */
	public DetectionItemBaseAdapter(Context mContext,
			List<NormalEntity.Data.list> list) {
		super(mContext);
		this.mContext = mContext;
		mInfos = new LinkedList<NormalEntity.Data.list>();
		mInfos.addAll(list);
	}

	@Override
	public int getCount() {
		return mInfos.size();
	}

	@Override
	public Object getItem(int position) {
		return mInfos.get(position);
	}

	/**
	 * Ids are just positions, so they change whenever addItemTop replaces the contents.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convert_view, ViewGroup parent) {
		ViewHolder holder;
		if (convert_view == null) {
			holder = new ViewHolder();
			convert_view = LayoutInflater.from(mContext).inflate(
					R.layout.item_grid_detection_item, null);
			findViewFirst(holder, convert_view);
			// Sizing runs only for newly inflated views; recycled views keep the layout they
			// already have.
			initLocationFirst(holder);
			convert_view.setTag(holder);
		} else {
			holder = (ViewHolder) convert_view.getTag();
		}

		initContentFirst(holder, mInfos.get(position));
		return convert_view;
	}

	public void initContentFirst(ViewHolder holder,
			NormalEntity.Data.list data) {
		// Every bind overwrites the text, so a recycled cell never keeps a previous item's name; a
		// null name shows a fixed fallback label.
		holder.tv_detection_result_item.setText(data.name != null ? data.name
				: "未知");
	}

	public void findViewFirst(ViewHolder holder, View convert_view) {
		holder.rel_detection_result_item_main = (RelativeLayout) convert_view
				.findViewById(R.id.rel_detection_result_item_main);
		holder.tv_detection_result_item = (TextView) convert_view
				.findViewById(R.id.tv_detection_result_item);

	}

	public void initLocationFirst(ViewHolder holder) {
		mLayoutUtil.drawViewLayouts(holder.rel_detection_result_item_main,
				0.169f, 0.095f, 0f, 0f);
		mLayoutUtil.drawViewLayouts(holder.tv_detection_result_item, 0f, 0f,
				0f, 0f);

	}

	@Override
	public void onClick(View arg0) {

	}

	@Override
	public void paddingDatas(String mData, int type) {

	}

	@Override
	public void error(String msg, int type) {

	}

	/**
	 * Replaces all items with datas but does not call notifyDataSetChanged, so the caller must do
	 * that before the grid shows the change.
	 */
	public void addItemTop(List<NormalEntity.Data.list> datas) {
		mInfos.clear();
		mInfos.addAll(datas);
	}

	class ViewHolder {
		RelativeLayout rel_detection_result_item_main;
		TextView tv_detection_result_item;

	}

}
