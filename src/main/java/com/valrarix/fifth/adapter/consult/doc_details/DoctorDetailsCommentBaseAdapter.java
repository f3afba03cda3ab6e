/*
 * Lists comments on a doctor, each row showing the comment text, the commenter's photo and name,
 * and the date. getView inflates item_xlist_doctor_details_comment_item only when there is no
 * convert view. For a new view it fills the ViewHolder, lays the widgets out through mLayoutUtil
 * and stores the holder as the tag, and recycled views reuse that holder. initContentFirst
 * rewrites the four displayed values on every call from the comment at that position. mInfos is
 * the only data store and is changed by the list constructor, addItemTop and addItemLast.
 */
package com.valrarix.fifth.adapter.consult.doc_details;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrarix.fifth.R;
import com.valrarix.fifth.base.MBaseAdapter;
import com.valrarix.fifth.entity.consult.DoctorDetailsEntity;
import com.valrarix.fifth.util.WidgetSetting;
import com.valrarix.fifth.util.imageloader.ImageLoaderUtils;
import com.valrarix.fifth.view.RoundImageView;

import java.util.LinkedList;
import java.util.List;

public class DoctorDetailsCommentBaseAdapter extends MBaseAdapter implements View.OnClickListener {
    /**
     * Hides the inherited mContext in this class; set from the constructor argument and used for
     * inflating and resources.
     */
    public Context mContext;
    public LinkedList<DoctorDetailsEntity.Data.Comment> mInfos;

    public DoctorDetailsCommentBaseAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        mInfos = new LinkedList<DoctorDetailsEntity.Data.Comment>();
    }

    /**
     * Copies the elements into a new LinkedList, so the caller's list and the adapter stay
     * separate afterwards; a null list throws from addAll.
     */
    public DoctorDetailsCommentBaseAdapter(Context mContext, List<DoctorDetailsEntity.Data.Comment> list) {
        super(mContext);
        this.mContext = mContext;
        mInfos = new LinkedList<DoctorDetailsEntity.Data.Comment>();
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
        // The position doubles as the id, so ids move when comments are inserted ahead of a row.
        return position;
    }

    @Override
    public View getView(int position, View convert_view, ViewGroup parent) {
        ViewHolder firstViewh;

        if (convert_view == null) {
            firstViewh = new ViewHolder();
            convert_view = LayoutInflater.from(mContext).inflate(
                    R.layout.item_xlist_doctor_details_comment_item, null);
            findViewFirst(firstViewh, convert_view);
            initLocationFirst(firstViewh);
            convert_view.setTag(firstViewh);
        } else {
            firstViewh = (ViewHolder) convert_view.getTag();
        }
        initContentFirst(firstViewh, mInfos.get(position));
        return convert_view;
    }

    /**
     * Keeps the looked-up child views so a recycled row is refilled without findViewById; the two
     * RelativeLayouts and the line ImageView are only positioned, never given content.
     */
    class ViewHolder {
        /**
         * 评论内容、头像、姓名和时间、
         */
        RelativeLayout rel_doctor_details_comment_main,
                rel_doctor_details_comment_info;
        TextView mtv_doc_det_comment_content,
                tv_doctor_details_comment_info_name,
                tv_doctor_details_comment_info_time;
        RoundImageView riv_doctor_details_comment_info_header;
        ImageView iv_doc_det_comm_line;
    }

    /**
     * Trimming first and then prefixing eight spaces gives every comment the same leading indent,
     * whatever whitespace it arrived with; a null suggestContent throws NullPointerException. The
     * header image loads customerHead with iv_header_default_man as the placeholder.
     */
    public void initContentFirst(ViewHolder holder, DoctorDetailsEntity.Data.Comment evaluateData) {

        WidgetSetting.setViewText(holder.mtv_doc_det_comment_content, "        " + evaluateData.suggestContent.trim());

        imageLoader_base.displayImage(
                evaluateData.customerHead,
                holder.riv_doctor_details_comment_info_header,
                ImageLoaderUtils.setImageOptionsLoadImg(mContext.getResources().getDrawable(R.drawable.iv_header_default_man), 0),
                animateFirstListener_base);

        // The fixed text 匿名用户 is passed alongside customerName to the longer setViewText overload
        // of WidgetSetting, which decides what ends up shown.
        WidgetSetting.setViewText(holder.tv_doctor_details_comment_info_name, "匿名用户", evaluateData.customerName, "", true);

        // createTime goes through tranTimes with the pattern yyyy-MM-dd, so only the date part
        // appears.
        WidgetSetting.setViewText(holder.tv_doctor_details_comment_info_time, tranTimes.convert(evaluateData.createTime, "yyyy-MM-dd"));
    }

    public void findViewFirst(ViewHolder holder, View convertView) {
        holder.rel_doctor_details_comment_main = (RelativeLayout) convertView.findViewById(R.id.rel_doctor_details_comment_main);
        holder.mtv_doc_det_comment_content = (TextView) convertView.findViewById(R.id.mtv_doc_det_comment_content);
        holder.iv_doc_det_comm_line = (ImageView) convertView.findViewById(R.id.iv_doc_det_comm_line);
        holder.rel_doctor_details_comment_info = (RelativeLayout) convertView.findViewById(R.id.rel_doctor_details_comment_info);
        holder.riv_doctor_details_comment_info_header = (RoundImageView) convertView.findViewById(R.id.riv_doctor_details_comment_info_header);
        holder.tv_doctor_details_comment_info_name = (TextView) convertView.findViewById(R.id.tv_doctor_details_comment_info_name);
        holder.tv_doctor_details_comment_info_time = (TextView) convertView.findViewById(R.id.tv_doctor_details_comment_info_time);
    }

    /**
     * Sets size and spacing once per inflated row through mLayoutUtil. The header image is the
     * only widget given non-zero first and second values, and the time TextView is not passed
     * here, so it keeps the layout from its XML.
     */
    public void initLocationFirst(ViewHolder holder) {
        mLayoutUtil.drawViewRBLayout(holder.mtv_doc_det_comment_content,
                0f, 0f, 50f, 50f,
                36f, 0f);

        mLayoutUtil.drawViewRBLayout(holder.iv_doc_det_comm_line,
                0f, 0f, 60f, 60f,
                35f, 0f);

        mLayoutUtil.drawViewRBLayout(holder.rel_doctor_details_comment_info,
                0f, 96f, 38f, 38f,
                0f, 0f);

        mLayoutUtil.drawViewRBLayout(holder.riv_doctor_details_comment_info_header,
                60f, 60f, 0f, 0f,
                0f, 0f);

        mLayoutUtil.drawViewRBLayout(holder.tv_doctor_details_comment_info_name,
                0f, 0f, 20f, 0f,
                0f, 0f);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Replaces all comments and refreshes the list.
     */
    public void addItemTop(List<DoctorDetailsEntity.Data.Comment> datas) {
        mInfos.clear();
        mInfos.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Appends and refreshes the list.
     */
    public void addItemLast(List<DoctorDetailsEntity.Data.Comment> datas) {
        // Entries are added after the existing ones in the given order; a null list throws before
        // any refresh.
        mInfos.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public void paddingDatas(String mData, int type) {
    }

    @Override
    public void error(String msg, int type) {
    }


}
