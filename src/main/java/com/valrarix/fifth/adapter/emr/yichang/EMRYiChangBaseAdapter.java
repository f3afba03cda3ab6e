/*
 * Shows abnormal detection results as a four-column table (row number, item name, result,
 * reference range) that is filled in two steps. addItemTop puts a duplicate of the first entry at
 * position 0 for the header, then at most three entries. addItemLast adds the entries from the
 * fourth on, so calling both with the same list shows the whole list. getView reuses recycled rows
 * through a ViewHolder, so initContentFirst sets each cell's text, size and tag in both branches.
 * The result cell's tag carries the row's entry for click handling.
 */
package com.valrarix.fifth.adapter.emr.yichang;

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
import com.valrarix.fifth.entity.emr.EmrDetailsEntity.Data.AbnormalDetection;
import com.valrarix.fifth.util.WidgetSetting;

import java.util.LinkedList;
import java.util.List;

public class EMRYiChangBaseAdapter extends MBaseAdapter implements View.OnClickListener {

	public Context mContext;
	public LinkedList<AbnormalDetection> mInfos;

	public EMRYiChangBaseAdapter(Context context) {
		super(context);
		this.mContext = context;
		mInfos = new LinkedList<AbnormalDetection>();
	}

	public EMRYiChangBaseAdapter(Context context,
								 List<AbnormalDetection> infos) {
		super(context);
		this.mContext = context;
		mInfos = new LinkedList<AbnormalDetection>();
		mInfos.addAll(infos);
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
	public void paddingDatas(String jsonString, int id) {

	}

	@Override
	public void error(String str, int id) {

	}

	@Override
	public View getView(final int position, View convert_view, ViewGroup arg2) {
		ViewHolder holder;
		// Only a new row is inflated, looked up and sized. A recycled row keeps its holder in the
		// tag along with the sizing applied when it was first built.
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
		// Content is bound on every call, new or reused, so anything one branch of
		// initContentFirst sets must be reset by the other.
		initContentFirst(holder, mInfos.get(position),position);
		return convert_view;
	}

	class ViewHolder {
		RelativeLayout rel_emr_det_changgui_main;
		TextView tv_emr_det_cg_01;
		TextView tv_emr_det_cg_02;
		TextView tv_emr_det_cg_03;
		TextView tv_emr_det_cg_04;
	}

	/**
	 * 初始化视图
	 * 
	 * @param holder
	 * @param data
	 */
	public void initContentFirst(ViewHolder holder,
			final AbnormalDetection data, int position) {
		if (position == 0) {
			//设置字体大小
			holder.tv_emr_det_cg_01.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			holder.tv_emr_det_cg_02.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			holder.tv_emr_det_cg_03.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			holder.tv_emr_det_cg_04.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
			// Header clears the index cell and the result tag because a recycled data row would
			// otherwise keep its number and open its detail.
			holder.tv_emr_det_cg_01.setText("");
			holder.tv_emr_det_cg_03.setTag(null);
			holder.tv_emr_det_cg_02.setText("项目名称");
			holder.tv_emr_det_cg_03.setText("结果");
			holder.tv_emr_det_cg_04.setText("参考范围");
		} else {
			//第一页面展示内容
			//设置字体大小
			holder.tv_emr_det_cg_01.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			holder.tv_emr_det_cg_02.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			holder.tv_emr_det_cg_03.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			holder.tv_emr_det_cg_04.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
			//得到位置
			holder.tv_emr_det_cg_01.setText("" + (position + 0));
			// The tag is read by the subclass click handler to decide what a tap opens.
			holder.tv_emr_det_cg_03.setTag(data);
			WidgetSetting.setViewText(holder.tv_emr_det_cg_02, ""
					+ data.projectName.trim());
			// Types "2", "3" and "4" show a coloured "view details" link in place of their value.
			// For type "2" the value is an image address used on click.
			if("3".equals(data.type)||"2".equals(data.type)||"4".equals(data.type)){
				// The cell is cleared first because append adds to the existing text, and a
				// recycled row still holds the previous row's result.
				holder.tv_emr_det_cg_03.setText("");// 结果
				SpannableString spanText2=new SpannableString("查看详情");
				spanText2.setSpan(
						new ForegroundColorSpan(mContext.getResources().getColor(
								R.color.detection_time)), 0, spanText2.length(),
						Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
				holder.tv_emr_det_cg_03.append(spanText2);
			}else{
				WidgetSetting.setViewText(holder.tv_emr_det_cg_03, data.value == null ? "----" : data.value);
			}
			// The reference range is shown only for type "0" or "1". A null type or any other type
			// shows four dashes.
			WidgetSetting.setViewText(holder.tv_emr_det_cg_04,
					data.type==null ? "----" : (data.type.equals("0")||data.type.equals("1")) ? data.scope : "----", "----");
		}
	}

	/**
	 * 查找各个控件，绑定点击监听事件
	 * 
	 * @param holder
	 * @param convertView
	 */
	public void findViewFirst(ViewHolder holder, View convertView) {
		holder.rel_emr_det_changgui_main = (RelativeLayout) convertView
				.findViewById(R.id.rel_emr_det_changgui_main);
		holder.tv_emr_det_cg_01 = (TextView) convertView
				.findViewById(R.id.tv_emr_det_cg_01);
		holder.tv_emr_det_cg_02 = (TextView) convertView
				.findViewById(R.id.tv_emr_det_cg_02);
		holder.tv_emr_det_cg_03 = (TextView) convertView
				.findViewById(R.id.tv_emr_det_cg_03);
		holder.tv_emr_det_cg_04 = (TextView) convertView
				.findViewById(R.id.tv_emr_det_cg_04);

		// The adapter itself is the listener. This class's onClick does nothing, so the behaviour
		// comes from a subclass override.
		holder.tv_emr_det_cg_03.setOnClickListener(this);
	}

	/**
	 * 初始化位置信息
	 * 
	 * @param holder
	 */
	public void initLocationFirst(ViewHolder holder) {
		mLayoutUtil.drawViewRBLayout(holder.rel_emr_det_changgui_main, 0f, 70f,
				0f, 0f, 0f, 0f);
		mLayoutUtil.drawViewRBLayout(holder.tv_emr_det_cg_01, 60f, 70f, 0f, 0f,
				0f, 0f);
		mLayoutUtil.drawViewRBLayout(holder.tv_emr_det_cg_02, 205f, 70f, 0f,
				0f, 0f, 0f);
		mLayoutUtil.drawViewRBLayout(holder.tv_emr_det_cg_03, 155f, 70f, 0f,
				0f, 0f, 0f);
		mLayoutUtil.drawViewRBLayout(holder.tv_emr_det_cg_04, 258f, 70f, 0f,
				0f, 0f, 0f);
	}

	@Override
	public void onClick(View arg0) {

	}

	/**
	 * 重置数据：首项另加一次作为表头行，然后最多加入前三项
	 * @param list
	 */
	public void addItemTop(List<AbnormalDetection> list) {
		mInfos.clear();
		if(list!=null&&list.size()>0){
			AbnormalDetection mDetection=list.get(0);
			mInfos.add(mDetection);
		}
		// Entries [A, B, C, D, E] give [A, A, B, C]. Exactly three entries take the else branch
		// and give the same shape, [A, A, B, C]. [A, B] gives [A, A, B], and a null list leaves no
		// rows.
		if(list!=null&&list.size()>3){
			mInfos.add(list.get(0));
			mInfos.add(list.get(1));
			mInfos.add(list.get(2));
		}else if(list!=null){
			mInfos.addAll(list);
		}
		notifyDataSetChanged();
	}

	/**
	 * 追加前三项之后的数据
	 */
	public void addItemLast(List<AbnormalDetection> list) {
		// Skips the first three entries, which addItemTop already added. With [A, B, C, D, E] this
		// appends D and E; a list of three or fewer adds nothing.
		if(list.size()>3){
			for(int i=3;i<list.size();i++){
				mInfos.add(list.get(i));
			}
		}
		notifyDataSetChanged();
	}
}
