/*
 * Renders NormalDetection records as a four-column table whose row 0 is a header. addItemTop
 * resets mInfos to a copy of the first record, used as the header slot, followed by at most three
 * records, and addItemLast appends the rest, so the full list appears only after both calls.
 * getView inflates and sizes a row once, caches its holder in the tag, and initContentFirst fills
 * it by position on each bind. The result cell's click listener is this adapter, whose onClick is
 * empty here and is overridden in EMRChangGuiAdapter.
 */
package com.valrarix.fifth.adapter.emr.changgui;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrarix.fifth.R;
import com.valrarix.fifth.base.MBaseAdapter;
import com.valrarix.fifth.entity.emr.EmrDetailsEntity;
import com.valrarix.fifth.util.WidgetSetting;

import java.util.LinkedList;
import java.util.List;

public class EMRChangGuiBaseAdapter extends MBaseAdapter implements
		View.OnClickListener {
	public Context mContext;
	public LinkedList<EmrDetailsEntity.Data.NormalDetection> mInfos;

	public EMRChangGuiBaseAdapter(Context mContext) {
		super(mContext);
		this.mContext = mContext;
		mInfos = new LinkedList<EmrDetailsEntity.Data.NormalDetection>();
	}

	public EMRChangGuiBaseAdapter(Context mContext,
			List<EmrDetailsEntity.Data.NormalDetection> list) {
		super(mContext);
		this.mContext = mContext;
		mInfos = new LinkedList<EmrDetailsEntity.Data.NormalDetection>();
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
					R.layout.item_xlist_emr_changgui, null);
			findViewFirst(holder, convert_view);
			initLocationFirst(holder);
			convert_view.setTag(holder);
		} else {
			holder = (ViewHolder) convert_view.getTag();
		}

		initContentFirst(holder, mInfos.get(position), position);
		return convert_view;
	}

	public void initContentFirst(ViewHolder holder,
			EmrDetailsEntity.Data.NormalDetection evaluateData, int position) {
		// Both branches set the text size because rows are recycled: a header view reused as a
		// data row, or the reverse, would otherwise keep the wrong 12sp or 10sp size.
		if (position == 0) {
			holder.tv_emr_det_cg_01.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			holder.tv_emr_det_cg_02.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			holder.tv_emr_det_cg_03.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			holder.tv_emr_det_cg_04.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			holder.tv_emr_det_cg_01.setText("");
			holder.tv_emr_det_cg_02.setText("项目名称");
			holder.tv_emr_det_cg_03.setText("结果");
			holder.tv_emr_det_cg_04.setText("参考范围");
			

		} else {
			holder.tv_emr_det_cg_01.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			holder.tv_emr_det_cg_02.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			holder.tv_emr_det_cg_03.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			holder.tv_emr_det_cg_04.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			// Data rows are numbered by position directly, since position 0 is the header; for
			// example the record at position 3 is labelled 3.
			holder.tv_emr_det_cg_01.setText("" + (position + 0));
			// The record is stored on the result cell so the subclass onClick can read it back.
			holder.tv_emr_det_cg_03.setTag(evaluateData);
			WidgetSetting.setViewText(holder.tv_emr_det_cg_02, "" + evaluateData.projectName.trim());
			// Types 2, 3 and 4 show a fixed colored label instead of the value; other types show
			// the value, or "----" when it is null.
			if (!evaluateData.type.equals("3")&& !evaluateData.type.equals("2")&& !evaluateData.type.equals("4")) {
				WidgetSetting.setViewText(holder.tv_emr_det_cg_03, evaluateData.value == null ? "----": evaluateData.value);
			} else {
				// Clearing first matters because append would otherwise add the label after text
				// left over from a recycled row.
				holder.tv_emr_det_cg_03.setText("");
				SpannableString spanText2 = new SpannableString("查看详情");
				spanText2.setSpan(new ForegroundColorSpan(mContext
						.getResources().getColor(R.color.detection_time)), 0,
						spanText2.length(),
						Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
				holder.tv_emr_det_cg_03.append(spanText2);
			}
			// The reference-range column shows scope only for types "0" and "1", and "----" for
			// every other type.
			WidgetSetting.setViewText(
					holder.tv_emr_det_cg_04,
					("" + evaluateData.type) != null ? evaluateData.type
							.equals("0") ? evaluateData.scope : evaluateData.type
							.equals("1") ? evaluateData.scope : "----" : "----",
					"----");

		}
	}

	public void findViewFirst(ViewHolder holder, View convert_view) {
		holder.rel_emr_det_changgui_main = (RelativeLayout) convert_view
				.findViewById(R.id.rel_emr_det_changgui_main);
		holder.tv_emr_det_cg_01 = (TextView) convert_view
				.findViewById(R.id.tv_emr_det_cg_01);
		holder.tv_emr_det_cg_02 = (TextView) convert_view
				.findViewById(R.id.tv_emr_det_cg_02);
		holder.tv_emr_det_cg_03 = (TextView) convert_view
				.findViewById(R.id.tv_emr_det_cg_03);
		holder.tv_emr_det_cg_04 = (TextView) convert_view
				.findViewById(R.id.tv_emr_det_cg_04);
		// Registered once per inflated view; the same listener instance serves every row.
		holder.tv_emr_det_cg_03.setOnClickListener(this);
	}

	public void initLocationFirst(ViewHolder holder) {
		mLayoutUtil.drawViewRBLayout(holder.rel_emr_det_changgui_main, 0f, 70f,
				0f, 0f, 0f, 0f);
		mLayoutUtil.drawViewRBLayout(holder.tv_emr_det_cg_01, 60f, 70f, 0f, 0f,
				0f, 0f);
		mLayoutUtil.drawViewRBLayout(holder.tv_emr_det_cg_02, 205f, 70f, 0f, 0f,
				0f, 0f);
		mLayoutUtil.drawViewRBLayout(holder.tv_emr_det_cg_03, 155f, 70f, 0f, 0f,
				0f, 0f);
		mLayoutUtil.drawViewRBLayout(holder.tv_emr_det_cg_04, 258f, 70f, 0f, 0f,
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

	public void addItemTop(List<EmrDetailsEntity.Data.NormalDetection> datas) {
		mInfos.clear();
		// position 0 is rendered as the header row
		if(datas!=null&&datas.size()>0){
			EmrDetailsEntity.Data.NormalDetection data=datas.get(0);
			mInfos.add(data);
		}
		if (datas.size() > 3) {
			mInfos.add(datas.get(0));
			mInfos.add(datas.get(1));
			mInfos.add(datas.get(2));
		} else {
			mInfos.addAll(datas);
		}
		notifyDataSetChanged();
	}

	public void addItemLast(List<EmrDetailsEntity.Data.NormalDetection> datas) {
		// Appends only the records from index 3 on, matching the three that addItemTop took; with
		// [a,b,c,d,e] the list becomes [a,a,b,c,d,e], shown as the header plus rows 1 to 5.
		if (datas.size() > 3) {
			for (int i = 3; i < datas.size(); i++) {
				mInfos.add(datas.get(i));
			}
		}
		notifyDataSetChanged();

	}

	class ViewHolder {
		RelativeLayout rel_emr_det_changgui_main;
		TextView tv_emr_det_cg_01;
		TextView tv_emr_det_cg_02;
		TextView tv_emr_det_cg_03;
		TextView tv_emr_det_cg_04;

	}

}
