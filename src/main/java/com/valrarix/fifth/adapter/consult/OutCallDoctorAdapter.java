/*
 * Shows a list of doctors, one row per entry in mInfos, each row giving the photo, name, title,
 * speciality and hospital. getView inflates a row only when the list hands it no view to recycle.
 * For a new row it looks up the child views once into a ViewHolder, sizes them through
 * mLayoutUtil, and stores the holder as the view's tag, so recycled rows skip both steps. Every
 * call, new or recycled, ends in loadData, which overwrites each field from the entry at that
 * position. addItemTop and addItemLast are the only methods here that change mInfos.
 */
package com.valrarix.fifth.adapter.consult;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrarix.fifth.R;
import com.valrarix.fifth.base.MBaseAdapter;
import com.valrarix.fifth.entity.consult.OutCallDoctorEntity;
import com.valrarix.fifth.util.imageloader.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.LinkedList;

public class OutCallDoctorAdapter extends MBaseAdapter {
	/**
	 * Rows in display order; getCount, getItem and getView all index straight into it by position.
	 */
	public LinkedList<OutCallDoctorEntity.Data.list> mInfos;
    /**
     * Holds the list object from the most recent addItemLast call; addItemTop leaves it untouched.
     */
    public ArrayList<OutCallDoctorEntity.Data.list> datass = new ArrayList<OutCallDoctorEntity.Data.list>();
	public OutCallDoctorAdapter(Context mContext) {
		super(mContext);
		mInfos = new LinkedList<OutCallDoctorEntity.Data.list>();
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
		// The id is simply the position, so an entry's id shifts whenever rows are inserted or
		// removed ahead of it.
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;

		// 获取医生数据
		OutCallDoctorEntity.Data.list outCallDoctorList = mInfos.get(position);

		if (convertView == null) {
			holder = new ViewHolder();

			convertView = View.inflate(mContext,
					R.layout.consult_listview_item_consult, null);

			// ①背景整体布局
			holder.rl_consult_listview_item_consult = (RelativeLayout) convertView
					.findViewById(R.id.rl_consult_listview_item_consult);

			// ②头像
			holder.iv_consult_listview_item_consult = (ImageView) convertView
					.findViewById(R.id.iv_consult_listview_item_consult);

			// ③姓名
			holder.tv_consult_listview_item_consult_name = (TextView) convertView
					.findViewById(R.id.tv_consult_listview_item_consult_name);

			// ④职称
			holder.tv_consult_listview_item_rank = (TextView) convertView
					.findViewById(R.id.tv_consult_listview_item_rank);

			// ⑥特长
			holder.tv_consult_listview_item_consult_speciality = (TextView) convertView
					.findViewById(R.id.tv_consult_listview_item_consult_speciality);

			// ⑦ 医院
			holder.tv_consult_listview_item_consult_address = (TextView) convertView
					.findViewById(R.id.tv_consult_listview_item_consult_address);

			// ⑧ 分割线
			holder.tv_consult_listview_item_consult_shortline = (TextView) convertView
					.findViewById(R.id.tv_consult_listview_item_consult_shortline);
			
			// 设置各个控件坐标
			initItemLocation(holder, position);

			// The tag carries the holder to later calls, which recover it in the else branch
			// instead of searching the view tree again.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// 界面赋值
		loadData(outCallDoctorList,holder,position);
		return convertView;
	}

	/**
	 * Runs for every row shown, so each field is set unconditionally; a field left unset here
	 * would keep the previous entry's value in a recycled row. The image loader shows
	 * iv_header_default_man as the placeholder. With a null skill, string concatenation puts the
	 * word null after the label.
	 */
	private void loadData(OutCallDoctorEntity.Data.list info, ViewHolder holder,int i) {
		// 头像
		imageLoader_base.displayImage(info.header,
				holder.iv_consult_listview_item_consult,
				ImageLoaderUtils.setImageOptionsLoadImg(mContext.getResources().getDrawable(R.drawable.iv_header_default_man),2),
				animateFirstListener_base);

		// 姓名
		holder.tv_consult_listview_item_consult_name.setText(info.name);

		// 职称
		holder.tv_consult_listview_item_rank.setText(info.title);

		// 特长
		holder.tv_consult_listview_item_consult_speciality
				.setText("擅长：" + info.skill);

		// 医院
		holder.tv_consult_listview_item_consult_address
				.setText(info.hospital);
	}

	/**
	 * Called only for freshly inflated rows; a recycled row keeps the sizes and margins it was
	 * given the first time.
	 */
	private void initItemLocation(ViewHolder holder, int position) {
		// ①背景整体布局
		mLayoutUtil.drawViewLayouts(holder.rl_consult_listview_item_consult,
				0.00f, 0.00f, 0.0f, 0.0f);

		// ②头像
		mLayoutUtil.drawViewLayouts(holder.iv_consult_listview_item_consult,
				0.188f, 0.110f, 0.057f, 0.010f);

		// ③姓名
		mLayoutUtil.drawViewRBLayouts(
				holder.tv_consult_listview_item_consult_name, 0.00f, 0.00f,
				0.060f, 0.00f, 0.020f, 0.0f);

		// ④职称
		mLayoutUtil.drawViewRBLayouts(holder.tv_consult_listview_item_rank,
				0.00f, 0.00f, 0.101f, 0.0f, 0.02f, 0.0f);

		// ⑥特长
		mLayoutUtil
				.drawViewRBLayouts(
						holder.tv_consult_listview_item_consult_speciality,
						0.460f, 0.00f, 0.060f, 0.0f, 0.020f, 0.0f);

		// ⑦ 医院
		mLayoutUtil.drawViewRBLayouts(
				holder.tv_consult_listview_item_consult_address, 0.460f, 0.00f,
				0.060f, 0.0f, 0.020f, 0.0f);

		// ⑧ 分割线
		mLayoutUtil.drawViewRBLayouts(
				holder.tv_consult_listview_item_consult_shortline, 0.00f,
				0.00f, 0.035f, 0.035f, 0.02f, 0.0f);
	}
	
	@Override
	public void paddingDatas(String mData, int type) {
	}

	@Override
	public void error(String msg, int type) {
	}


	/**
	 * ①清空后在表中填充医生数据
	 * @param datas
	 */
    public void addItemTop(OutCallDoctorEntity.Data  datas){
        // Clearing first makes this a full replacement: an empty datas.list leaves the adapter
        // empty, and a null datas.list throws in the loop after the old rows are already gone.
        mInfos.clear();
        for ( OutCallDoctorEntity.Data.list outCallDoctorList :  datas.list){
            mInfos.addLast(outCallDoctorList);
        }
    }

    /**
	 * ②在表的最后位置填充医生数据
	 * @param datas
	 */
	public void addItemLast(OutCallDoctorEntity.Data datas) {
        // The cast succeeds only when datas.list is an ArrayList at runtime; any other List type
        // throws ClassCastException before mInfos changes.
        datass =  (ArrayList<OutCallDoctorEntity.Data.list>) datas.list;
		mInfos.addAll(datass);
	}
	/*
	 * 内部类，存放控件
	 */
	class ViewHolder {
		// ①背景整体布局
		RelativeLayout rl_consult_listview_item_consult;

		// ②头像
		ImageView iv_consult_listview_item_consult;

		// ③姓名
		TextView tv_consult_listview_item_consult_name;

		// ④职称
		TextView tv_consult_listview_item_rank;

		// ⑥擅长内容
		TextView tv_consult_listview_item_consult_speciality;

		// ⑦ 医院
		TextView tv_consult_listview_item_consult_address;

		// ⑧ 分割线
		TextView tv_consult_listview_item_consult_shortline;
	}
}
