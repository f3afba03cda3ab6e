/*
 * Feeds a list view of doctors using the same row layout as the doctor list, but it shows only the
 * avatar, name, title, skill and hospital, with no action buttons or click handling. Each row view
 * is inflated and placed once, then rebound from mInfos on every getView call. Both add methods
 * change mInfos without refreshing the list, so the caller has to call notifyDataSetChanged
 * afterwards.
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
import com.valrarix.fifth.entity.consult.ConsultDoctorEntity;
import com.valrarix.fifth.util.imageloader.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class ConsultDoctorAdapter extends MBaseAdapter {

	/**
	 * Rows shown by getView; addItemTop replaces the contents and addItemLast appends to them.
	 */
	public LinkedList<ConsultDoctorEntity.Data.Comment> mInfos = new LinkedList<ConsultDoctorEntity.Data.Comment>();

	public ConsultDoctorAdapter(Context mContext) {
		super(mContext);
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
		// The position serves as the id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ConsultDoctorEntity.Data.Comment consultdoctorlist = mInfos.get(position);
		ViewHolder holder;
		// View lookups and placement happen only when a row is first inflated; a recycled row gets
		// its holder back from the tag.
		if (null == convertView) {
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.consult_listview_item_consult, null);

			holder.rl_consult_listview_item_consult = (RelativeLayout) convertView.findViewById(R.id.rl_consult_listview_item_consult);
			holder.iv_consult_listview_item_consult = (ImageView) convertView.findViewById(R.id.iv_consult_listview_item_consult);
			holder.tv_consult_listview_item_consult_name = (TextView) convertView.findViewById(R.id.tv_consult_listview_item_consult_name);
			holder.tv_consult_listview_item_rank = (TextView) convertView.findViewById(R.id.tv_consult_listview_item_rank);
			holder.tv_consult_listview_item_consult_speciality = (TextView) convertView.findViewById(R.id.tv_consult_listview_item_consult_speciality);
			holder.tv_consult_listview_item_consult_address = (TextView) convertView.findViewById(R.id.tv_consult_listview_item_consult_address);
			holder.tv_consult_listview_item_consult_shortline = (TextView) convertView.findViewById(R.id.tv_consult_listview_item_consult_shortline);

			initItemLocation(holder, position);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Every shown field is rebound on each call, so a recycled row never shows the previous
		// item's text.
		loadData(consultdoctorlist, holder, position);
		return convertView;
	}

	class ViewHolder {
		RelativeLayout rl_consult_listview_item_consult;
		ImageView iv_consult_listview_item_consult;
		TextView tv_consult_listview_item_consult_name;
		TextView tv_consult_listview_item_rank;
		TextView tv_consult_listview_item_consult_speciality;
		TextView tv_consult_listview_item_consult_address;
		TextView tv_consult_listview_item_consult_shortline;
	}

	/**
	 * 加载数据
	 */
	private void loadData(ConsultDoctorEntity.Data.Comment consultdoctorlist, ViewHolder holder, int Position) {

		// Passes 2 to the image option builder, where the doctor list passes 0, together with the
		// same default header drawable.
		imageLoader_base.displayImage((consultdoctorlist.header), holder.iv_consult_listview_item_consult,
				ImageLoaderUtils.setImageOptionsLoadImg(mContext.getResources().getDrawable(R.drawable.iv_header_default_man), 2), animateFirstListener_base);
		holder.tv_consult_listview_item_consult_name.setText(consultdoctorlist.name);
		holder.tv_consult_listview_item_rank.setText(consultdoctorlist.title);
		holder.tv_consult_listview_item_consult_speciality.setText("擅长：" + consultdoctorlist.skill);

		holder.tv_consult_listview_item_consult_address.setText(consultdoctorlist.hospital);
	}

	/**
	 * Uses the same placement values as the doctor list does outside states 1 and 2, minus the two
	 * buttons.
	 */
	private void initItemLocation(ViewHolder holder, int position) {

		mLayoutUtil.drawViewLayouts(holder.rl_consult_listview_item_consult, 0, 0, 0, 0);

		mLayoutUtil.drawViewLayouts(holder.iv_consult_listview_item_consult, 0.188f, 0.110f, 0.057f, 0.01f);

		mLayoutUtil.drawViewRBLayouts(holder.tv_consult_listview_item_consult_name, 0.0f, 0.0f, 0.06f, 0.0f, 0.02f, 0.0f);

		mLayoutUtil.drawViewRBLayouts(holder.tv_consult_listview_item_rank, 0.0f, 0.0f, 0.101f, 0.0f, 0.02f, 0.0f);

		mLayoutUtil.drawViewRBLayouts(holder.tv_consult_listview_item_consult_speciality, 0.46f, 0.0f, 0.06f, 0.0f, 0.02f, 0.0f);

		mLayoutUtil.drawViewRBLayouts(holder.tv_consult_listview_item_consult_address, 0.46f, 0.0f, 0.06f, 0.0f, 0.02f, 0.0f);

		mLayoutUtil.drawViewRBLayouts(holder.tv_consult_listview_item_consult_shortline, 0.0f, 0.0f, 0.035f, 0.035f, 0.02f, 0.0f);
	}

	/**
	 * Holds the last page given to addItemLast; it refers to that page's own list, not a copy.
	 */
	public List<ConsultDoctorEntity.Data.Comment> datass = new ArrayList<ConsultDoctorEntity.Data.Comment>();

	/**
	 * Appends without notifying. Example: with 10 rows and a page of 5, getCount returns 15 at
	 * once, but the list view only shows the new rows after the caller calls notifyDataSetChanged.
	 */
	public void addItemLast(ConsultDoctorEntity.Data datas) {
		this.datass = datas.list;
		mInfos.addAll(datass);
	}

	/**
	 * Clears the rows, then copies the page in order, replacing everything; no refresh is
	 * triggered here.
	 */
	public void addItemTop(ConsultDoctorEntity.Data datas) {
		mInfos.clear();
		for (ConsultDoctorEntity.Data.Comment info : datas.list) {
			mInfos.addLast(info);
		}
	}

}
