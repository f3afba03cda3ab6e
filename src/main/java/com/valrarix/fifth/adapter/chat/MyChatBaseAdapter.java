/*
 * Backs a chat list view, with one row per ChatMsgEntity held in a LinkedList whose top-to-bottom
 * order is the reverse of each list passed in. getView builds a new row on every call, choosing
 * the left or right layout by isComFromMe. It sizes that row through mLayoutUtil and then calls
 * setData, which loads the avatar and shows text or an image according to the message type string.
 * Image clicks go to onClick, which subclasses override. timehide compares message times against
 * the beforeDate field to decide whether a row shows its time.
 */
package com.valrarix.fifth.adapter.chat;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrarix.fifth.R;
import com.valrarix.fifth.base.MBaseAdapter;
import com.valrarix.fifth.context.ChatEntity;
import com.valrarix.fifth.entity.chat.ChatMsgEntity;
import com.valrarix.fifth.entity.chat.MsgListEntity;
import com.valrarix.fifth.util.imageloader.ImageLoaderUtils;
import com.lidroid.xutils.HttpUtils;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 聊天的Adapter的基础类
 */
public class MyChatBaseAdapter extends MBaseAdapter implements View.OnClickListener{

	/**
	 * Caches a row's child views after one findViewById pass. On right-side rows,
	 * iv_chat_left_header holds iv_chat_right_header, so it always means "the avatar of this row".
	 */
	class ViewHolder {
		public RelativeLayout rel_chat_item_main;// 项的大背景图
		public RelativeLayout rel_chat_item_time;// 时间的大背景图
		public ImageView iv_chat_left_header;// 头像
		public TextView tvSendTime_content;// 时间
		public TextView tvContent;// 聊天的内容
		public ImageView ivImg;// 聊天的图片
		public boolean isComMsg = true;// 是否为自己发出的消息
	}

	MsgListEntity msglistEntity = new MsgListEntity();

	/**
	 * These are the values getItemViewType returns: 0 when isComFromMe() is true, otherwise 1.
	 * Both must stay below the count of 2 from getViewTypeCount.
	 */
	public interface IMsgViewType {
		int IMVT_COM_MSG = 0;
		int IMVT_TO_MSG = 1;
	}

	public LayoutInflater mInflater;

	/**
	 * Index 0 is the top row. addMore prepends to it, while addItemLast and addItemLastRefresh
	 * append.
	 */
	public LinkedList<ChatMsgEntity> coll;
	public static HttpUtils httpUtils = null;

	/**
	 * Both fields are millisecond timestamps for timehide. beforeDate moves forward only when a
	 * time label is shown.
	 */
	public long newDate = 0;
	public long beforeDate = 0;

	/**
	 * 聊天的Adapter的基础类
	 * @param mContext
	 * 			上下文，初始化显示图片需要
	 * @param coll
	 * 			显示的数据
	 */
	public MyChatBaseAdapter(Context mContext, List<ChatMsgEntity> coll) {
		super(mContext);
		// Reading coll.size() here means a null list throws NullPointerException before anything
		// else runs.
		Log.i("spoort_list", "MyChatBaseAdapter coll.size():"+coll.size());

		this.coll = new LinkedList<ChatMsgEntity>();

		// 反转后按顺序加入链表
		Collections.reverse(coll);
		for (ChatMsgEntity chatmsgentity : coll) {
			this.coll.addLast(chatmsgentity);
		}

	}

	/**
	 * 获取listtiem的个数
	 */
	@Override
	public int getCount() {
		return coll.size();
	}

	@Override
	public Object getItem(int position) {
		return coll.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so ids shift when addMore inserts rows at the top.
		return position;
	}

	@Override
	public int getItemViewType(int position) {

		ChatMsgEntity entity = coll.get(position);
		return entity.isComFromMe() ? IMsgViewType.IMVT_COM_MSG
				: IMsgViewType.IMVT_TO_MSG;
	}

	@Override
	public int getViewTypeCount() {
		// The return value must equal the number of distinct values getItemViewType can produce,
		// which is two.
		Log.i("spoort_list", "MyChatBaseAdapter getViewTypeCount");
		return 2;
	}

	/**
	 * 在增加一条内容
	 * 
	 * @param datas
	 *            增加的内容
	 */
	public void addItemLast(ChatMsgEntity datas) {
		this.coll.add(datas);
	}

	/**
	 * 增加多条内容（刷新时使用）
	 * 
	 * @param colls
	 *            增加的内容
	 */
	public void addItemLastRefresh(List<ChatMsgEntity> colls) {
		// The caller's list is also reversed in place here. Input [X, Y] on top of rows [A] gives
		// A, Y, X.
		Collections.reverse(colls);
		for (ChatMsgEntity chatmsgentity : colls) {
			this.coll.addLast(chatmsgentity);
		}
	}

	/**
	 * 从新填充内容
	 * 
	 * @param colls
	 *            新的内容
	 */
	public void ReferchItem(List<ChatMsgEntity> colls) {
		// Clearing first and then applying the constructor's reversal rebuilds the same ordering
		// as a fresh adapter.
		this.coll.clear();
		Collections.reverse(colls);
		for (ChatMsgEntity chatmsgentity : colls) {
			this.coll.addLast(chatmsgentity);
		}

	}

	/**
	 * 聊天记录加载更多的内容
	 * 
	 * @param colls
	 */
	public void addMore(List<ChatMsgEntity> colls) {
		// Each addFirst pushes ahead of the one before it, so [P, Q, R] ends up as R, Q, P above
		// the existing rows. This matches the reversed ordering the other methods use.
		for (ChatMsgEntity chatmsgentity : colls) {
			this.coll.addFirst(chatmsgentity);
		}

	}

	/**
	 * 设置布局(重写)
	 * 
	 * @param isComMsg
	 *            是否为自己发出的消息
	 * @param entity
	 *            具体数据
	 */
	public void setData(final ViewHolder viewHolder, boolean isComMsg,
			ChatMsgEntity entity, int position) {

		// Stores the sender on the avatar view so a click handler can read it from the tag.
		viewHolder.iv_chat_left_header.setTag(entity.getMsgFrom());

		// Own messages use ChatEntity.myChat_header and the others use dcChat_header. A null
		// header is passed to the loader as "".
		if (isComMsg) {
			imageLoader_base.displayImage(
					ChatEntity.myChat_header != null ? ChatEntity.myChat_header
							: "", viewHolder.iv_chat_left_header,
					ImageLoaderUtils.setImageOptionsLoadImg(mContext
							.getResources().getDrawable(
									R.drawable.iv_header_default_man), 2),
					animateFirstListener_base);

		} else {
			imageLoader_base.displayImage(
					ChatEntity.dcChat_header != null ? ChatEntity.dcChat_header
							: "", viewHolder.iv_chat_left_header,
					ImageLoaderUtils.setImageOptionsLoadImg(mContext
							.getResources().getDrawable(
									R.drawable.iv_header_default_man), 2),
					animateFirstListener_base);
		}

		// A switch on a String throws NullPointerException if getMsgType() returns null. "TM_I"
		// shows an image, while "TM_T" and any other type show text.
		switch (entity.getMsgType()) {
		case "TM_I":
			viewState(3, viewHolder);
			viewHolder.tvSendTime_content.setText(entity.getMsgDate());

			// The image view's tag carries the content so that MyChatAdapter.onClick can open it
			// in the pager.
			viewHolder.ivImg.setTag(entity.getMsgContent());
			imageLoader_base.displayImage(entity.getMsgContent(),
					viewHolder.ivImg, ImageLoaderUtils.setImageOptionsLoadImg(
							mContext.getResources().getDrawable(
									R.drawable.photos_none_flash), 1),
					animateFirstListener_base);
			break;
		case "TM_T":
			viewState(1, viewHolder);
			viewHolder.tvContent.setText(entity.getMsgContent());
			viewHolder.tvContent.post(new Runnable() {
				@Override
				public void run() {
					viewHolder.tvContent.getLineCount();
				}
			});
			viewHolder.tvSendTime_content.setText(entity.getMsgDate());
			break;
		default:
			viewState(1, viewHolder);
			viewHolder.tvContent.setText(entity.getMsgContent());
			viewHolder.tvSendTime_content.setText(entity.getMsgDate());
			break;
		}
	}

	/**
	 * 初始化左边的位置
	 */
	public void initLeftLocation(ViewHolder holder, int position) {
		// The left and right layouts pass identical main-row values: 1.6/80 and 4/200 both equal
		// 0.02. Header, content and image swap their third and fourth arguments, so 0.031 and
		// 0.112 sit on the avatar's side.
		mLayoutUtil.drawViewRBLayouts(holder.rel_chat_item_main, 0, 0, 0, 0,
				1.6f / 80, 0);
		// 25.6/800 = 0.032 and 8.8/800 = 0.011, the same on both sides.
		mLayoutUtil.drawViewRBLayouts(holder.tvSendTime_content, 0, 25.6f / 800,
				0, 0, 0, 8.8f / 800);
		mLayoutUtil.drawViewRBLayouts(holder.rel_chat_item_time, 0, 0, 0, 0, 0,
				0);

		// 130/1040 = 0.125.
		mLayoutUtil.drawViewRBLayouts(holder.iv_chat_left_header, 130f / 1040,
				0.07f, 0.031f, 0, 0, 0);

		mLayoutUtil.drawViewRBLayouts(holder.tvContent, 0, 0, 0.006f,
				0.112f, 0, 0);
		mLayoutUtil.drawViewRBLayouts(holder.ivImg, 0.475f, 0.211f,
				0.031f, 0.112f, 0, 0);
	}

	/**
	 * 初始化右边的位置
	 */
	public void initRightLocation(ViewHolder holder, int position) {
		mLayoutUtil.drawViewRBLayouts(holder.rel_chat_item_main, 0, 0, 0, 0,
				4f / 200, 0);
		mLayoutUtil.drawViewRBLayouts(holder.tvSendTime_content, 0, 25.6f / 800,
				0, 0, 0, 8.8f / 800);
		mLayoutUtil.drawViewRBLayouts(holder.rel_chat_item_time, 0, 0, 0, 0, 0,
				0);

		mLayoutUtil.drawViewRBLayouts(holder.iv_chat_left_header, 130f / 1040,
				0.07f, 0, 0.031f, 0, 0);
		mLayoutUtil.drawViewRBLayouts(holder.tvContent, 0, 0, 0.112f,
				0.006f, 0, 0);
		mLayoutUtil.drawViewRBLayouts(holder.ivImg, 0.475f, 0.211f,
				0.112f, 0.031f, 0, 0);
	}

	/**
	 * 显示布局的状态
	 * 
	 * @param type
	 *            布局的类型 1 显示文字 2 显示时间 3 显示图片 4 显示时间 5 隐藏时间
	 */
	public void viewState(int type, ViewHolder viewHolder) {
		// Types 1 to 3 set all three views. Types 4 and 5 change only the time label, so they keep
		// whatever content and image visibility an earlier call set.
		switch (type) {
		case 1:
			viewHolder.tvContent.setVisibility(View.VISIBLE);
			viewHolder.tvSendTime_content.setVisibility(View.VISIBLE);
			viewHolder.ivImg.setVisibility(View.GONE);
			break;
		case 2:
			viewHolder.tvContent.setVisibility(View.GONE);
			viewHolder.tvSendTime_content.setVisibility(View.VISIBLE);
			viewHolder.ivImg.setVisibility(View.GONE);
			break;
		case 3:
			viewHolder.tvContent.setVisibility(View.GONE);
			viewHolder.tvSendTime_content.setVisibility(View.VISIBLE);
			viewHolder.ivImg.setVisibility(View.VISIBLE);
			break;
		case 4:
			viewHolder.tvSendTime_content.setVisibility(View.VISIBLE);
			break;
		case 5:
			viewHolder.tvSendTime_content.setVisibility(View.GONE);
			break;

		default:
			break;
		}
	}

	// 时间判断：与上一次显示的时间相差超过30秒才显示时间
	public void timehide(long newDate, long beforeDate, ViewHolder viewHolder) {
		// Example: newDate 100000 and beforeDate 60000 give 40000, which is over 30000, so the
		// time is shown and beforeDate becomes 100000. A next call with 120000 gives 20000, so the
		// time is hidden and beforeDate stays at 100000. Gaps are therefore measured from the last
		// shown time.
		long differenceValue = newDate - beforeDate;
		Log.i("spoort_list", "MYChatAdapter 计算时间差"+newDate+" - "+beforeDate+"="+differenceValue);

		if (differenceValue > 30000) {
			this.beforeDate = newDate;
			viewState(4, viewHolder);
		} else {
			viewState(5, viewHolder);
		}
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder viewHolder;
		// convertView is replaced in both branches, so no row is reused and each call finds its
		// views and applies its layout again.
		ChatMsgEntity entity = coll.get(position);
		boolean isComMsg = entity.isComFromMe();

		if (!isComMsg) {
			convertView = View.inflate(mContext,
					R.layout.chatting_item_msg_text_left, null);
			viewHolder = new ViewHolder();
			viewHolder.rel_chat_item_main = (RelativeLayout) convertView
					.findViewById(R.id.rel_chat_item_main);
			viewHolder.rel_chat_item_time = (RelativeLayout) convertView
					.findViewById(R.id.rel_chat_item_time_left);
			viewHolder.iv_chat_left_header = (ImageView) convertView
					.findViewById(R.id.iv_chat_left_header);
			viewHolder.tvSendTime_content = (TextView) convertView
					.findViewById(R.id.tv_chat_left_time_content);
			viewHolder.tvContent = (TextView) convertView
					.findViewById(R.id.tv_chat_left_content);
			viewHolder.ivImg = (ImageView) convertView
					.findViewById(R.id.iv_chat_left_img);
			// Image clicks reach onClick, which a subclass overrides. Left rows also send avatar
			// clicks to onClick.
			viewHolder.ivImg.setOnClickListener(this);
			viewHolder.iv_chat_left_header.setOnClickListener(this);
			viewHolder.isComMsg = isComMsg;
			initLeftLocation(viewHolder, position);

		} else {
			convertView = View.inflate(mContext,
					R.layout.chatting_item_msg_text_right, null);
			viewHolder = new ViewHolder();
			viewHolder.rel_chat_item_main = (RelativeLayout) convertView
					.findViewById(R.id.rel_chat_item_main);
			viewHolder.rel_chat_item_time = (RelativeLayout) convertView
					.findViewById(R.id.rel_chat_item_time_right);
			viewHolder.iv_chat_left_header = (ImageView) convertView
					.findViewById(R.id.iv_chat_right_header);
			viewHolder.tvSendTime_content = (TextView) convertView
					.findViewById(R.id.tv_chat_right_time_content);
			viewHolder.tvContent = (TextView) convertView
					.findViewById(R.id.tv_chat_right_content);
			viewHolder.ivImg = (ImageView) convertView
					.findViewById(R.id.iv_chat_right_img);
			viewHolder.ivImg.setOnClickListener(this);
			viewHolder.isComMsg = isComMsg;
			initRightLocation(viewHolder, position);
		}

		// 最后一项额外留出底部间距
		if (position == coll.size() - 1) {
			// This runs after initLeftLocation or initRightLocation, so it replaces their main-row
			// call. The value 0.02 stays, and the last argument goes from 0 to 0.026.
			mLayoutUtil.drawViewRBLayouts(viewHolder.rel_chat_item_main, 0, 0,
					0, 0, 1.6f / 80, 0.026f);
		}

		// Content is bound only after the layout is set, because the viewState calls inside
		// setData pick which of the positioned views are visible.
		setData(viewHolder, isComMsg, entity, position);
		return convertView;
	}

	@Override
	public void paddingDatas(String mData, int type) {

	}

	@Override
	public void onClick(View view) {

	}

	@Override
	public void error(String msg, int type) {

	}

}
