/*
 * Feeds a list view of doctors from an in-memory list, building each row view once and then
 * rebinding its avatar, name, title, skill, hospital and two action buttons each time a row is
 * shown or recycled. Callers fill the list through addItemTop, which also records a state that
 * decides, when a row view is inflated, whether the two buttons are made visible and routed to
 * this adapter's click handler, and how the skill text is placed. loadData puts a Bundle into each
 * button's tag, and onClick reads that Bundle back to choose which screen to open, so the tag is
 * the only link between the bound item and the click.
 */
package com.valrarix.fifth.adapter.consult;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.chat.ChatActivity;
import com.valrarix.fifth.activity.consult.detailmessage.ConsultDetailMessageActivity;
import com.valrarix.fifth.activity.consult.details.DoctorDetailsActivity;
import com.valrarix.fifth.base.MBaseAdapter;
import com.valrarix.fifth.entity.consult.AllDoctorEntity;
import com.valrarix.fifth.util.PreferencesUtils;
import com.valrarix.fifth.util.imageloader.ImageLoaderUtils;
import com.valrarix.fifth.view.RoundImageView;

import java.util.LinkedList;
import java.util.List;

public class AllDoctorAdapter extends MBaseAdapter implements View.OnClickListener {

	/**
	 * Backing rows for getCount, getItem and getView; addItemTop replaces the contents and
	 * addItemLast appends to them.
	 */
	public LinkedList<AllDoctorEntity.Data.list> mInfos = new LinkedList<AllDoctorEntity.Data.list>();

	public AllDoctorAdapter(Context mContext) {
		super(mContext);
	}

	/**
	 * Left empty, so calling this callback or error on this adapter has no effect.
	 */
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
		// The position serves as the id, so ids are not stable once addItemTop replaces the rows.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		AllDoctorEntity.Data.list alldoctorlist = mInfos.get(position);
		ViewHolder holder;
		// Finding, placing and listener setup run only for a newly inflated row; a recycled row
		// gets its holder back from the tag and skips all of them.
		if (null == convertView) {
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.consult_listview_item_consult, null);

			// Button visibility and the click listener come from state as it is at inflate time,
			// so a later state change only reaches row views inflated after it.
			initFindview(holder, convertView);
			initItemLocation(holder, position);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Runs for new and recycled rows alike, so every per-item value has to be set again here.
		loadData(alldoctorlist, holder, position);
		return convertView;
	}

	class ViewHolder {
		RelativeLayout rl_consult_listview_item_consult;
		RoundImageView iv_consult_listview_item_consult;
		TextView tv_consult_listview_item_consult_name;
		TextView tv_consult_listview_item_rank;
		TextView tv_consult_listview_item_consult_speciality;
		TextView tv_consult_listview_item_consult_address;
		TextView tv_consult_listview_item_consult_shortline;
		TextView consult_tv;
		TextView outCall_tv;
	}

	/**
	 * 加载数据，并把点击所需的信息放进按钮的tag
	 */
	private void loadData(AllDoctorEntity.Data.list info, ViewHolder holder, int Position) {
		// Both buttons are reset to their default backgrounds first, because a recycled row may
		// still show the highlighted background of the item it showed before.
		holder.consult_tv.setBackgroundResource(R.drawable.all_consult_tv_a);
		holder.outCall_tv.setBackgroundResource(R.drawable.out_call_tv_a);

		// The avatar goes through the inherited image loader, with the default header drawable
		// passed into the loader options.
		imageLoader_base.displayImage((info.head), holder.iv_consult_listview_item_consult,
				ImageLoaderUtils.setImageOptionsLoadImg(mContext.getResources().getDrawable(R.drawable.iv_header_default_man), 0), animateFirstListener_base);
		holder.tv_consult_listview_item_consult_name.setText(info.name);
		holder.tv_consult_listview_item_rank.setText(info.title);

		holder.tv_consult_listview_item_consult_speciality.setText("擅长：" + info.skill);
		holder.tv_consult_listview_item_consult_address.setText(info.hospital);
		// A fresh Bundle is set in both branches, so a recycled button never keeps the previous
		// item's id. For example, isask "1" stores id, name, ischat and qaTextId and highlights
		// the button; any other value stores only isask "0", which onClick ignores.
		if (info.isask.equals("1")) {
			Bundle bundle = new Bundle();
			bundle.putString("isask", info.isask);
			bundle.putString("id", info.id);
			bundle.putString("name", info.name);
			bundle.putString("ischat", info.ischat);
			
			bundle.putString("qaTextId", info.qaTextId);

			holder.consult_tv.setTag(bundle);
			holder.consult_tv.setBackgroundResource(R.drawable.all_consult_tv_b);
		} else {
			Bundle bundle = new Bundle();
			bundle.putString("isask", "0");
			holder.consult_tv.setTag(bundle);
		}
		// The out-call button follows the same pattern under the key isout: "1" stores id and name
		// and highlights it, and anything else stores "0".
		if (info.isorder.equals("1")) {
			Bundle bundle = new Bundle();
			bundle.putString("isout", info.isorder);
			bundle.putString("id", info.id);
			bundle.putString("name", info.name);
			holder.outCall_tv.setTag(bundle);
			holder.outCall_tv.setBackgroundResource(R.drawable.out_call_tv_b);
		} else {
			Bundle bundle = new Bundle();
			bundle.putString("isout", "0");
			holder.outCall_tv.setTag(bundle);
		}
	}

	public void initFindview(ViewHolder holder, View convertView) {
		holder.rl_consult_listview_item_consult = (RelativeLayout) convertView.findViewById(R.id.rl_consult_listview_item_consult);
		holder.iv_consult_listview_item_consult = (RoundImageView) convertView.findViewById(R.id.iv_consult_listview_item_consult);
		holder.tv_consult_listview_item_consult_name = (TextView) convertView.findViewById(R.id.tv_consult_listview_item_consult_name);
		holder.tv_consult_listview_item_rank = (TextView) convertView.findViewById(R.id.tv_consult_listview_item_rank);
		holder.tv_consult_listview_item_consult_speciality = (TextView) convertView.findViewById(R.id.tv_consult_listview_item_consult_speciality);
		holder.tv_consult_listview_item_consult_address = (TextView) convertView.findViewById(R.id.tv_consult_listview_item_consult_address);
		holder.tv_consult_listview_item_consult_shortline = (TextView) convertView.findViewById(R.id.tv_consult_listview_item_consult_shortline);

		holder.consult_tv = (TextView) convertView.findViewById(R.id.consult_tv);
		holder.outCall_tv = (TextView) convertView.findViewById(R.id.outCall_tv);

		// Only state 0 makes both buttons visible and sends their clicks to onClick; in any other
		// state no listener is attached here.
		if (state == 0) {
			holder.consult_tv.setVisibility(View.VISIBLE);
			holder.outCall_tv.setVisibility(View.VISIBLE);
			holder.consult_tv.setOnClickListener(this);
			holder.outCall_tv.setOnClickListener(this);
		}
	}

	private void initItemLocation(ViewHolder holder, int position) {

		// Fixed fractions are passed to the inherited layout helper; this runs once for each
		// inflated row, never on rebinding.
		mLayoutUtil.drawViewLayouts(holder.rl_consult_listview_item_consult, 0, 0, 0, 0);

		mLayoutUtil.drawViewLayouts(holder.iv_consult_listview_item_consult, 0.188f, 0.110f, 0.057f, 0.01f);

		mLayoutUtil.drawViewRBLayouts(holder.tv_consult_listview_item_consult_name, 0.0f, 0.0f, 0.06f, 0.0f, 0.02f, 0.0f);

		mLayoutUtil.drawViewRBLayouts(holder.tv_consult_listview_item_rank, 0.0f, 0.0f, 0.101f, 0.0f, 0.02f, 0.0f);
		// States 1 and 2 give the skill text a different set of placement values from every other
		// state.
		if (state == 1 || state == 2) {
			mLayoutUtil.drawViewRBLayouts(holder.tv_consult_listview_item_consult_speciality, 0.00f, 0.0f, 0.06f, 0.06f, 0.02f, 0.0f);
		} else {
			mLayoutUtil.drawViewRBLayouts(holder.tv_consult_listview_item_consult_speciality, 0.46f, 0.0f, 0.06f, 0.0f, 0.02f, 0.0f);
		}
		mLayoutUtil.drawViewRBLayouts(holder.tv_consult_listview_item_consult_address, 0.46f, 0.0f, 0.06f, 0.0f, 0.02f, 0.0f);

		mLayoutUtil.drawViewRBLayouts(holder.tv_consult_listview_item_consult_shortline, 0.0f, 0.0f, 0.035f, 0.035f, 0.02f, 0.0f);

		mLayoutUtil.drawViewLayouts(holder.consult_tv, 0.14f, 0.03f, 0.79f, 0.028f);
		mLayoutUtil.drawViewLayouts(holder.outCall_tv, 0.14f, 0.03f, 0.79f, 0.04f);
	}

	/**
	 * Appends a page and refreshes the list; state stays as the last addItemTop set it.
	 */
	public void addItemLast(List<AllDoctorEntity.Data.list> datas) {
		mInfos.addAll(datas);
		notifyDataSetChanged();
	}

	/**
	 * Written only by addItemTop and read only while a row view is being inflated.
	 */
	public int state;

	/**
	 * 替换全部数据，并记录列表的状态
	 */
	public void addItemTop(List<AllDoctorEntity.Data.list> datas, int state) {
		// State is stored before notifyDataSetChanged so that row views inflated during the
		// refresh see the new value; rows that were already inflated keep their earlier setup.
		this.state = state;
		mInfos.clear();
		mInfos.addAll(datas);
		notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		// Both buttons share this handler: the view id picks the action, and the tag Bundle
		// written by loadData carries the item data.
		switch (v.getId()) {
		case R.id.consult_tv:
			Bundle bundels = (Bundle) v.getTag();
			// If isask is missing or "0", the click does nothing.
			if (bundels.getString("isask", "0").equals("1")) {
				Log.i("110", "ischat" + bundels.getString("ischat"));
				// The doctor id and ischat are saved to preferences before either screen is
				// opened.
				PreferencesUtils.putString(mContext, "user_docid", bundels.getString("id"));
				PreferencesUtils.putString(mContext, "ischat", bundels.getString("ischat"));
				// Example: ischat "1" opens the chat screen with the doctor id and with qaTextId
				// as the chat id, while ischat "0" or "2" opens the message screen with flag "1"
				// and flagsd "2".
				if (!bundels.getString("ischat").equals("0") && !bundels.getString("ischat").equals("2")) {
					Intent chatIntent = new Intent(mContext, ChatActivity.class);
					
					chatIntent.putExtra("doctor_id", bundels.getString("id"));
					chatIntent.putExtra("chat_id", bundels.getString("qaTextId"));
					v.getContext().startActivity(chatIntent);
				} else {
					Intent messageIntent = new Intent(mContext, ConsultDetailMessageActivity.class);
					messageIntent.putExtra("flag", "1");
					messageIntent.putExtra("doctorId", bundels.getString("id"));
					messageIntent.putExtra("flagsd", "2");
					v.getContext().startActivity(messageIntent);
				}
			}
			break;
		case R.id.outCall_tv:
			Bundle bundelss = (Bundle) v.getTag();
			// Only isout "1" opens the doctor detail screen, passing the id, the name, the isout
			// value as outcall_key and doc_det_state "0".
			if (bundelss.getString("isout", "0").equals("1")) {
				Intent intents = new Intent(mContext, DoctorDetailsActivity.class);
				Bundle mBundles = new Bundle();
				mBundles.putString("doctor_id", String.valueOf(bundelss.getString("id")));
				mBundles.putString("outcall_key", bundelss.getString("isout"));
				mBundles.putString("doctor_name", String.valueOf(bundelss.getString("name")));

				mBundles.putString("doc_det_state", "0");
				intents.putExtras(mBundles);
				v.getContext().startActivity(intents);
			}
			break;

		default:
			break;
		}
	}

}
