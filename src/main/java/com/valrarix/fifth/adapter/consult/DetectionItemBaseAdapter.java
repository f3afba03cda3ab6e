/*
 * Adapts a list of named entries to cells that each show one text label. getView inflates a cell
 * once, finds and places its two views, and then rebinds only the label on each call. The list can
 * be seeded through the constructor or replaced through addItemTop, and addItemTop does not
 * refresh the view itself.
 */
package com.valrarix.fifth.adapter.consult;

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

public class DetectionItemBaseAdapter extends MBaseAdapter implements View.OnClickListener {


	/**
	 * Declares its own context field, which hides the inherited one inside this class; both
	 * constructors set it.
	 */
	public Context mContext ;

	public LinkedList<NormalEntity.Data.list> mInfos ;

	public DetectionItemBaseAdapter(Context mContext) {
		super(mContext);
		this.mContext = mContext ;
		mInfos = new LinkedList<NormalEntity.Data.list>();
	}
	public DetectionItemBaseAdapter(Context mContext ,List<NormalEntity.Data.list> list) {
		super(mContext);
		this.mContext = mContext;
		mInfos = new LinkedList<NormalEntity.Data.list> ();
		// Copies the given elements into a new list, so later adds or removes on the caller's list
		// do not reach the adapter.
		mInfos.addAll(list);
	}
	@Override
	public void paddingDatas(String mData, int type) {
	}

	@Override
	public void error(String msg, int type) {
	}

	@Override
	public int getCount() {
		return mInfos.size();
	}

	@Override
	public Object getItem(int position) {
		return mInfos.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convert_view, ViewGroup parent) {
		
		ViewHolder firstViewh ;
		if(null == convert_view){
			firstViewh = new ViewHolder();
			// Inflated with no parent, so the inflater does not apply layout params from the root
			// of the item XML.
			convert_view = LayoutInflater.from(mContext).inflate(R.layout.item_grid_detection_item, null);
			findViewFirst(firstViewh,convert_view);
			initLocationFirst(firstViewh);
			convert_view.setTag(firstViewh);
		}else{
			firstViewh = (ViewHolder) convert_view.getTag();
		}
		initContentFirst(firstViewh,  mInfos.get(position));
		return convert_view;
	}
	/**
	 *  初始化item的内容，没有名字时显示“未知”
	 * void
	 */
	public void initContentFirst(ViewHolder firstViewh,NormalEntity.Data.list data){
		firstViewh.tv_detection_result_item.setText(null == data.name ? "未知":data.name);
	}
	
	/**
	 *  查找item的控件。
	 * void
	 */
	public void findViewFirst(ViewHolder firstViewh, View convert_view){
		firstViewh.rel_detection_result_item_main = (RelativeLayout) convert_view.findViewById(R.id.rel_detection_result_item_main);
		firstViewh.tv_detection_result_item = (TextView) convert_view.findViewById(R.id.tv_detection_result_item);
	}
	/**
	 *  item的控件定位。
	 * void
	 */
	public void initLocationFirst(ViewHolder firstViewh){	
		mLayoutUtil.drawViewLayouts(firstViewh.rel_detection_result_item_main, 0.169f, 0.095f, 0f, 0f);//主布局
		mLayoutUtil.drawViewLayouts(firstViewh.tv_detection_result_item, 0f, 0f, 0f, 0f);//item的名字
	}

	@Override
	public void onClick(View arg0) {
	
		
	}
	/**
	 * Replaces every item without calling notifyDataSetChanged, so callers must refresh the grid
	 * themselves.
	 */
	public void addItemTop(List<NormalEntity.Data.list> datas) {
		mInfos.clear();
		mInfos.addAll(datas);
	}
	class ViewHolder{
		RelativeLayout rel_detection_result_item_main;//主布局
		TextView tv_detection_result_item;//item的名称
	}
}
