/*
 * Shows a list of normal detection results as a three-column table (item name, result, reference
 * range) in a list view. addItemTop replaces the data and puts the first entry in twice, so
 * position 0 can be drawn as a bold header row. addItemLast appends more entries, and both tell
 * the list to redraw. getView builds a new row on every call, then finds its cells, sizes them
 * with the inherited layout helper and binds content, in that order.
 */
package com.valrarix.fifth.adapter.emr.second;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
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

public class EMRSecondPageBaseAdapter extends MBaseAdapter implements View.OnClickListener {

    public Context mContext;
    /**
     * Backing rows. Index 0 is always drawn as the header whatever entry it holds, so real entries
     * are only visible from position 1 on.
     */
    public LinkedList<EmrDetailsEntity.Data.NormalDetection> mInfos;

    public EMRSecondPageBaseAdapter(Context context) {
        super(context);
        this.mContext = context;
        mInfos = new LinkedList<EmrDetailsEntity.Data.NormalDetection>();
    }

    public EMRSecondPageBaseAdapter(Context context,
                                 List<EmrDetailsEntity.Data.NormalDetection> infos) {
        super(context);
        this.mContext = context;
        mInfos = new LinkedList<EmrDetailsEntity.Data.NormalDetection>();
        // Copies the entries as they are, without the duplicate that addItemTop adds, so the first
        // given entry is drawn as the header and its own data is not shown.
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
        // Ids are list positions, so the duplicated first entry gets a different id at 0 than at
        // 1, and ids shift whenever rows are added at the front.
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
		ViewHolder firstViewh = new ViewHolder();
		// A new row is inflated on every call and convert_view is not reused. So header-only
		// styling (12sp text, title background, appended labels) never carries over into data
		// rows.
		convert_view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_xlist_emr_second, null);
		findViewFirst(firstViewh, convert_view);
		initLocationFirst(firstViewh);// 初始化位置
		convert_view.setTag(firstViewh);
		initContentFirst(firstViewh, mInfos.get(position), position);
		return convert_view;
	}

    class ViewHolder {
        RelativeLayout rel_emr_det_second_main;
        TextView tv_emr_det_second_01;
        TextView tv_emr_det_second_02;
        TextView tv_emr_det_second_03;
    }

    /**
     * 初始化视图
     *
     * @param holder
     * @param evaluateData
     */
    public void initContentFirst(ViewHolder holder,
                                 final EmrDetailsEntity.Data.NormalDetection evaluateData, int position) {
        // The header branch ignores the entry's fields and writes fixed bold labels: item name,
        // result and reference range.
        if (position == 0) {
            holder.tv_emr_det_second_01.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            holder.tv_emr_det_second_02.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            holder.tv_emr_det_second_03.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            holder.tv_emr_det_second_01.setBackgroundColor(mContext.getResources().getColor(R.color.emr_details_list_second_title));
            holder.tv_emr_det_second_02.setBackgroundColor(mContext.getResources().getColor(R.color.emr_details_list_second_title));
            holder.tv_emr_det_second_03.setBackgroundColor(mContext.getResources().getColor(R.color.emr_details_list_second_title));
            SpannableString spanText = new SpannableString("项目名称");
            spanText.setSpan(new StyleSpan(Typeface.BOLD), 0, spanText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // append adds to whatever text the newly inflated view already holds; the bold span
            // covers the whole label.
            holder.tv_emr_det_second_01.append(spanText);
            SpannableString spanText2 = new SpannableString("结果");
            spanText2.setSpan(new StyleSpan(Typeface.BOLD), 0, spanText2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.tv_emr_det_second_02.append(spanText2);
            SpannableString spanText3 = new SpannableString("参考范围");
            spanText3.setSpan(new StyleSpan(Typeface.BOLD), 0, spanText3.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.tv_emr_det_second_03.append(spanText3);
        } else {
            //第二页面展示内容
            holder.tv_emr_det_second_01.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            holder.tv_emr_det_second_02.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            holder.tv_emr_det_second_03.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            // The empty-string concatenation turns the trimmed project name into the text passed
            // to the widget helper.
            WidgetSetting.setViewText(holder.tv_emr_det_second_01, "" + evaluateData.projectName.trim());
            // A null value or scope is shown as four dashes; any other value is passed to
            // WidgetSetting.setViewText unchanged.
            WidgetSetting.setViewText(holder.tv_emr_det_second_02, evaluateData.value == null ? "----" : evaluateData.value);
            WidgetSetting.setViewText(holder.tv_emr_det_second_03, evaluateData.scope == null ? "----" : evaluateData.scope + "");
        }
    }

    /**
     * 查找各个控件，绑定点击监听事件
     *
     * @param holder
     * @param convertView
     */
    public void findViewFirst(ViewHolder holder, View convertView) {
        holder.rel_emr_det_second_main = (RelativeLayout) convertView.findViewById(R.id.rel_emr_det_second_main);
        holder.tv_emr_det_second_01 = (TextView) convertView.findViewById(R.id.tv_emr_det_second_01);
        holder.tv_emr_det_second_02 = (TextView) convertView.findViewById(R.id.tv_emr_det_second_02);
        holder.tv_emr_det_second_03 = (TextView) convertView.findViewById(R.id.tv_emr_det_second_03);

        // Only the result cell gets a click listener; this class's onClick takes no action.
        holder.tv_emr_det_second_02.setOnClickListener(this);
    }

    /**
     * 初始化位置信息
     *
     * @param holder
     */
    public void initLocationFirst(ViewHolder holder) {
        // Runs once for each row, right after findViewFirst, because getView builds every row from
        // scratch.
        mLayoutUtil.drawViewRBLayout(holder.rel_emr_det_second_main, 0f, 55f, 0f, 0f, 0f, 0f);
        mLayoutUtil.drawViewRBLayout(holder.tv_emr_det_second_01, 230f, 55f, 0f, 0f, 0f, 0f);
        mLayoutUtil.drawViewRBLayout(holder.tv_emr_det_second_02, 166f, 55f, 0f, 0f, 0f, 0f);
        mLayoutUtil.drawViewRBLayout(holder.tv_emr_det_second_03, 245f, 55f, 0f, 0f, 0f, 0f);
    }

    @Override
    public void onClick(View arg0) {

    }

    /**
     * 重置数据，首项另加一次作为表头行
     *
     * @param list
     */
    public void addItemTop(List<EmrDetailsEntity.Data.NormalDetection> list) {
        mInfos.clear();
        if (list != null && list.size() > 0) {
            EmrDetailsEntity.Data.NormalDetection headData = list.get(0);
            mInfos.add(headData);
        }
        // For entries [A, B, C] the list becomes [A, A, B, C]: four rows, with the header at 0 and
        // A, B, C at 1 to 3. An empty list leaves no rows at all, not even a header.
        mInfos.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * 追加数据
     */
    public void addItemLast(List<EmrDetailsEntity.Data.NormalDetection> list) {
        // No header entry is added here. If the adapter is empty, the first appended entry becomes
        // the header row and its data is not shown.
        mInfos.addAll(list);
        notifyDataSetChanged();
    }
}
