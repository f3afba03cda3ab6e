/*
 * Lists appointments, one row each, with a coloured dot for the status, the trimmed content and
 * the creation date. getView inflates item_xlist_appointment_state only when no view is recycled.
 * It then runs findViewFirst, initLocationFirst and setTag in that order, since the holder must be
 * filled before it is laid out or stored. initContentFirst runs on every call and restyles the row
 * for its entry, while addItemTop and addItemLast change mInfos and refresh the list.
 */
package com.valrarix.fifth.adapter.consult.appointment_state;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrarix.fifth.R;
import com.valrarix.fifth.base.MBaseAdapter;
import com.valrarix.fifth.entity.consult.appointment.AppointmentStateEntity;
import com.valrarix.fifth.util.WidgetSetting;

import java.util.LinkedList;
import java.util.List;

public class AppointmentStateBaseAdapter extends MBaseAdapter implements View.OnClickListener {
    /**
     * Hides the inherited mContext inside this class; it is set from the constructor argument and
     * used for inflating and for resources.
     */
    public Context mContext;
    public LinkedList<AppointmentStateEntity.Data.Appointment> mInfos;

    public AppointmentStateBaseAdapter(Context mContext) {
        super(mContext);
        this.mContext = mContext;
        mInfos = new LinkedList<AppointmentStateEntity.Data.Appointment>();
    }

    /**
     * Copies the elements into a new LinkedList, so later changes to the caller's list do not
     * reach the adapter; a null list makes addAll throw NullPointerException.
     */
    public AppointmentStateBaseAdapter(Context mContext, List<AppointmentStateEntity.Data.Appointment> list) {
        super(mContext);
        this.mContext = mContext;
        mInfos = new LinkedList<AppointmentStateEntity.Data.Appointment>();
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
        // The id is the position, so it is not stable when entries are added ahead of a row.
        return position;
    }

    @Override
    public View getView(int position, View convert_view, ViewGroup parent) {
        ViewHolder firstViewh;

        if (convert_view == null) {
            firstViewh = new ViewHolder();
            convert_view = LayoutInflater.from(mContext).inflate(
                    R.layout.item_xlist_appointment_state, null);
            findViewFirst(firstViewh, convert_view);
            initLocationFirst(firstViewh);
            convert_view.setTag(firstViewh);
        } else {
            firstViewh = (ViewHolder) convert_view.getTag();
        }
        initContentFirst(firstViewh, mInfos.get(position));
        return convert_view;
    }

    class ViewHolder {
        /**
         * 内容、时间、
         */
        RelativeLayout rel_appointment_state_item_main;
        TextView tv_appointment_state_item_content, tv_appointment_state_item_time;
        ImageView iv_appointment_state_item;
    }

    /**
     * Status "0" gives orange, "1" green and "2" red. Any other value sets no background, so a
     * recycled row keeps the dot of the entry it showed before. A null status or content throws
     * NullPointerException. Only status "1" draws both texts in app_text_color, and every other
     * status, unknown ones included, greys them with aaaaaa. Between them the two colour branches
     * reset the text colour on every call.
     */
    public void initContentFirst(ViewHolder holder, AppointmentStateEntity.Data.Appointment appointment) {
        // 按状态设置圆点颜色
        if (appointment.status.equals("0")) {
            holder.iv_appointment_state_item.setBackground(mContext.getResources().getDrawable(R.drawable.iv_orange_point));
        } else if (appointment.status.equals("1")) {
            holder.iv_appointment_state_item.setBackground(mContext.getResources().getDrawable(R.drawable.iv_green_point));
        } else if (appointment.status.equals("2")) {
            holder.iv_appointment_state_item.setBackground(mContext.getResources().getDrawable(R.drawable.iv_red_point));
        }

        // Trimmed content is shown.
        WidgetSetting.setViewText(holder.tv_appointment_state_item_content, appointment.content.trim());
        // createTime is passed to tranTimes with the pattern yyyy-MM-dd, so only the date part is
        // shown.
        WidgetSetting.setViewText(holder.tv_appointment_state_item_time, tranTimes.convert(appointment.createTime, "yyyy-MM-dd"	));

        if(appointment.status.equals("1")){
            holder.tv_appointment_state_item_content.setTextColor(mContext.getResources().getColor(R.color.app_text_color));
            holder.tv_appointment_state_item_time.setTextColor(mContext.getResources().getColor(R.color.app_text_color));
        }else{
            holder.tv_appointment_state_item_content.setTextColor(mContext.getResources().getColor(R.color.aaaaaa));
            holder.tv_appointment_state_item_time.setTextColor(mContext.getResources().getColor(R.color.aaaaaa));
        }
    }

    public void findViewFirst(ViewHolder holder, View convertView) {
        holder.rel_appointment_state_item_main = (RelativeLayout) convertView.findViewById(R.id.rel_appointment_state_item_main);
        holder.tv_appointment_state_item_content = (TextView) convertView.findViewById(R.id.tv_appointment_state_item_content);
        holder.iv_appointment_state_item = (ImageView) convertView.findViewById(R.id.iv_appointment_state_item);
        holder.tv_appointment_state_item_time = (TextView) convertView.findViewById(R.id.tv_appointment_state_item_time);
    }

    /**
     * Runs once per inflated view, passing six values for each widget to
     * mLayoutUtil.drawViewRBLayout; recycled rows keep the result.
     */
    public void initLocationFirst(ViewHolder holder) {
        mLayoutUtil.drawViewRBLayout(holder.iv_appointment_state_item,
                20f, 20f, 18f, 0f,
                52f, 0f);

        mLayoutUtil.drawViewRBLayout(holder.tv_appointment_state_item_content,
                0f, 0f, 60f, 60f,
                42f, 0f);

        mLayoutUtil.drawViewRBLayout(holder.tv_appointment_state_item_time,
                0f, 78f, 0f, 18f,
                20f, 0f);
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Replaces all entries and refreshes the list.
     */
    public void addItemTop(List<AppointmentStateEntity.Data.Appointment> datas) {
        mInfos.clear();
        mInfos.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Appends and refreshes the list.
     */
    public void addItemLast(List<AppointmentStateEntity.Data.Appointment> datas) {
        // Entries go after the current ones in the given order; an empty list still triggers a
        // refresh.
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
