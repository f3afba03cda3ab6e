/*
 * Holds the chat screen's views, list adapter and message state, and turns server data into list
 * rows. initData converts a parsed page into ChatMsgEntity rows, records the id and title used by
 * the next poll and send, and then replaces, prepends or appends the rows according to the load
 * type; sendMsgData appends a sent message at once. findView links the views and the adapter and
 * must run before the list and input helpers. The empty listener and lifecycle overrides are
 * filled in by the subclass, and the other helpers switch the input bar on and off and decode,
 * rotate and cache images.
 */
package com.valrarix.fifth.activity.chat;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.valrarix.fifth.R;
import com.valrarix.fifth.adapter.chat.MyChatAdapter;
import com.valrarix.fifth.base.BaseFragmentActivity;
import com.valrarix.fifth.entity.chat.ChatMsgEntity;
import com.valrarix.fifth.entity.chat.MsgListEntity;
import com.valrarix.fifth.util.BitmapUtils;
import com.valrarix.fifth.util.TimeUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.com.cctest.view.XListViewNoMeasure;

public class ChatBaseDataActivity extends BaseFragmentActivity implements View.OnClickListener,
		XListViewNoMeasure.IXListViewListener, AdapterView.OnItemClickListener, View.OnTouchListener {

	public XListViewNoMeasure xlist_chat_message_list;
	public MyChatAdapter mAdapter;

	public RelativeLayout rel_chat_main;
	public EditText et_sendmessage_ci;
	public RelativeLayout rel_chat_input;
	public ImageView iv_chat_img;
	public ImageView iv_chat_send;
	public ProgressBar chat_detail_pb;
	/**
	 * Request code for the image picker in startActivityForResult.
	 */
	public final int SEND_IMG_ID = 10;
	public Uri uri;
	public String img_url;
	public boolean isFirst = true;
	/**
	 * Delay in milliseconds before each poll for new messages.
	 */
	public int msgTime = 3000;

	/**
	 * cursor_list is the id sent by type-3 polls; cursor_sign is the title sent with each outgoing
	 * message.
	 */
	public String cursor_list = "";
	public String cursor_sign = "";
	public String chat_to = "";
	public String chat_name = "";

	/**
	 * Static, so every chat screen instance shares the last parsed response.
	 */
	public static MsgListEntity msglistEntity = new MsgListEntity();
	/**
	 * initData clears and refills this buffer on each load, and the same list object is given to
	 * the adapter's constructor.
	 */
	public List<ChatMsgEntity> mDataArrays = new ArrayList<ChatMsgEntity>();

	/** 初始化，设置Activity加载的布局 */
	public ChatBaseDataActivity(int layoutId) {
		super(layoutId);
	}

	// 在本地列表中显示已发送的消息
	public int sendMsgData(int cmd, String msg_body) {
		// cmd 1 adds a text row and cmd 3 an image row; any other cmd returns -1 and leaves the
		// list unchanged.
		String msgContent = "";
		String msgType = "";
		String msg_date = System.currentTimeMillis() + "";
		switch (cmd) {
		case 1:
			msgType = "TM_T";
			msgContent = msg_body;
			break;
		case 3:
			msgType = "TM_I";
			msgContent = msg_body;
			break;
		default:
			return -1;
		}
		// 组建一个聊天实体类
		ChatMsgEntity entity2 = new ChatMsgEntity();
		entity2.setMsgType(msgType);
		// The shown time is the device's current time, formatted as yy-MM-dd HH:mm.
		entity2.setMsgDate(tranTimes.convert(msg_date, "yy-MM-dd HH:mm"));
		entity2.setMsgSystemDate(Long.parseLong(msg_date));
		entity2.setMsgContent(msgContent);
		entity2.setComFromMe(true);
		entity2.setMsgId("123");
		// The row is added at once, and the notify and the scroll to the last row run on the UI
		// thread.
		mAdapter.addItemLast(entity2);
		runOnUiThread(new Runnable() {
			public void run() {
				mAdapter.notifyDataSetChanged();
				xlist_chat_message_list.setSelection(xlist_chat_message_list.getCount() - 1);
			}

		});
		return 1;
	}

	/**
	 * 解析消息列表并刷新聊天列表
	 * @param msgList
	 * @param type 1 首次加载，2 加载更早的记录，3 获取最新消息
	 */
	public void initData(MsgListEntity.Data msgList, int type) {
		LOG("initData 初始化数据" + type);
		// An empty page returns before clearing anything, so the buffer and the cursors keep their
		// earlier values.
		if (msgList.list.size() == 0) {
			return;
		} else {
			mDataArrays.clear();
		}
		// For first loads and polls, cursor_sign takes the first message's title, or "" when it
		// has none; older pages leave it unchanged.
		if (type != 2) {
			//列表类型clear
			cursor_sign = "";
			if (cursor_sign.equals("")) {
				cursor_sign = msgList.list.get(0).title != null ? msgList.list.get(0).title : "";
			}
		}

		for (MsgListEntity.Data.MsgList msgData : msgList.list) {
			ChatMsgEntity entity = new ChatMsgEntity();
			String msgId = msgData.id;
			String msgSystemDate = msgData.time;
			String msgType;
			// 是文字还是图片
			String msgStr;
			// type "0" means text taken from content, and any other value means an image taken
			// from pic; senderType "0" marks the user's own message.
			if (msgData.type.equals("0")) {
				msgType = "TM_T";
				msgStr = msgData.content;
			} else {
				msgStr = msgData.pic;
				msgType = "TM_I";
			}

			if (msgData.senderType.equals("0")) {
				entity.setComFromMe(true);
			} else {
				entity.setComFromMe(false);
			}
			entity.setMsgId(msgId);
			entity.setMsgType(msgType);
			// time must be a decimal number string, or Long.parseLong throws.
			entity.setMsgSystemDate(Long.parseLong(msgSystemDate));
			entity.setMsgDate(tranTimes.convert(msgSystemDate, "yy-MM-dd HH:mm"));
			entity.setMsgContent(msgStr);
			mDataArrays.add(entity);
		}
		Log.i("spoort_list", "type:" + type + ";   解析的消息历史记录后消息,mDataArrays.size()：" + mDataArrays.size());

		if (mDataArrays.size() == 0) {
			return;
		} else {
			// Except for older pages, cursor_list takes the first row's id, so the next type-3
			// poll uses it.
			if (type != 2) {
				cursor_list = mDataArrays.get(0).getMsgId();
			}
			//接着刷新
			if (type == 1) {
				// 加载
				//刷新列表
				mAdapter.ReferchItem(mDataArrays);
				mAdapter.notifyDataSetChanged();
				xlist_chat_message_list.setSelection(xlist_chat_message_list.getCount() - 1);
			} else if (type == 2) {
				// 向上读取
				mAdapter.addMore(mDataArrays);
				mAdapter.notifyDataSetChanged();
				xlist_chat_message_list.setSelection(0);
			} else if (type == 3) {
				// 最新的
				mAdapter.addItemLastRefresh(mDataArrays);
				mAdapter.notifyDataSetChanged();
				xlist_chat_message_list.setSelection(xlist_chat_message_list.getCount() - 1);
			}
		}
	}

	/**
	 * Ends both pull indicators and sets the refresh time; it runs after load results and
	 * failures.
	 */
	public void onLoad() {
		xlist_chat_message_list.stopRefresh();
		xlist_chat_message_list.stopLoadMore();
		xlist_chat_message_list.setRefreshTime(TimeUtils.getCurrentTimeInString());
	}

	@Override
	public void paddingDatas(String mData, int type) {
	}

	@Override
	public void error(String msg, int type) {
	}

	@Override
	protected void initHead() {

	}

	@Override
	protected void initContent() {
	}

	@Override
	protected void initLogic() {
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onRefresh() {
	}

	@Override
	public void onLoadMore() {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	@Override
	protected void destroyClose() {
	}

	@Override
	protected void pauseClose() {
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	/**
	 * Must run before loadData, sendMsgData or initData, because they use these views and
	 * mAdapter.
	 */
	public void findView() {
		rel_chat_main = (RelativeLayout) findViewByIds(R.id.rel_chat_main);
		xlist_chat_message_list = (XListViewNoMeasure) findViewByIds(R.id.xlist_chat_message_list);
		//	加载
		chat_detail_pb = (ProgressBar) findViewByIds(R.id.chat_detail_pb);
		rel_chat_input = (RelativeLayout) findViewByIds(R.id.rel_chat_input);
		iv_chat_img = (ImageView) findViewByIds(R.id.iv_chat_img);
		et_sendmessage_ci = (EditText) findViewByIds(R.id.et_sendmessage_ci);
		iv_chat_send = (ImageView) findViewByIds(R.id.iv_chat_send);

		iv_chat_img.setOnClickListener(this);
		iv_chat_send.setOnClickListener(this);

		// The listener set further down replaces this one, so a touch on the list only hides the
		// keyboard.
		xlist_chat_message_list.setOnTouchListener(this);
		xlist_chat_message_list.setOnItemClickListener(this);

		// Load-more at the bottom is off; only pull-down, which fetches older pages, is active.
		xlist_chat_message_list.setPullLoadEnable(false);
		xlist_chat_message_list.setXListViewListener(this);
		xlist_chat_message_list.setReferchState();
		mAdapter = new MyChatAdapter(this, mDataArrays);
		xlist_chat_message_list.setAdapter(mAdapter);

		xlist_chat_message_list.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return imm.hideSoftInputFromWindow(et_sendmessage_ci.getWindowToken(), 0);
			}
		});

		rel_chat_main.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The keyboard is hidden after a 300 ms pause on a worker thread, and true is
				// returned so the touch is consumed.
				new Thread() {
					public void run() {
						try {
							sleep(300);
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
						imm.hideSoftInputFromWindow(et_sendmessage_ci.getWindowToken(), 0);
					};
				}.start();
				return true;
			}
		});
	}

	@Override
	protected void initLocation() {
		mLayoutUtil.drawViewRBLayouts(xlist_chat_message_list, 0f, 0f, 0f, 0f, 0f, 0f);

		mLayoutUtil.drawViewRBLayout(rel_chat_input, 0f, 96f, 0f, 0f, 0f, 0f);
		mLayoutUtil.drawViewRBLayout(iv_chat_img, 60f, 60f, 10f, 0f, 0f, 0f);
		mLayoutUtil.drawViewRBLayout(et_sendmessage_ci, 496f, 63f, 50f, 0f, 0f, 0f);
		mLayoutUtil.drawViewRBLayout(iv_chat_send, 60f, 60f, 0f, 10f, 0f, 0f);
	}

	/**
	 * false shows the spinner and disables the image button, the text field and the send button;
	 * true hides the spinner and enables them.
	 */
	public void loadData(boolean bool) {
		if (bool == false) {
			chat_detail_pb.setVisibility(View.VISIBLE);
		} else {
			chat_detail_pb.setVisibility(View.GONE);
		}
		iv_chat_img.setEnabled(bool);
		et_sendmessage_ci.setEnabled(bool);
		iv_chat_send.setEnabled(bool);
	}

	/**
	 * An existing, non-empty file is decoded scaled and rotated and cached as PNG, and the saved
	 * path is written to the log; a missing or empty file sets img_url to "".
	 */
	public void showImage(String img_urls) {
		File file = new File(img_urls);
		boolean is_exist = file.exists() && file.length() > 0 ? true : false;
		if (is_exist) {
			Bitmap bitmap = compressImage(img_urls);
			if (bitmap != null) {
				String str_path = saveData(System.currentTimeMillis() + "", bitmap);
				Log.i("spoort_list", "ChatActivity 解析返回的图片数据，解析到的图片地址不为空" + str_path);
			} else {
				Log.i("spoort_list", "ChatActivity 解析返回的图片数据，解析到的图片地址为空");
			}
		} else {
			Log.i("spoort_list", "ChatActivity 图片路径为空");
			img_url = "";
		}
	}

	//保存文件到指定路径
	public String saveData(String imgName, Bitmap bitmap) {
		// The bitmap is written as a PNG at quality 100, named imgName.png in the app cache
		// directory, and the path built here is returned.
		String path = getCacheDir() + "/"+ imgName+".png";
		
		File f = new File(path);
		try {
			f.createNewFile();
		} catch (IOException e) {
		}
		FileOutputStream fOut = null;
		try {
			fOut = new FileOutputStream(f);
		} catch (Exception e) {
			e.printStackTrace();
		}
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, fOut);
		try {
			fOut.flush();
		} catch (IOException e) {
			e.printStackTrace();
		}
		try {
			fOut.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return path;
	}

	// 压缩图片
	public Bitmap compressImage(String string) {
		// Decodes in two passes: the first fills opts with the dimensions only,
		// BitmapUtils.calculateInSampleSize turns them into a sample size for a 480 by 800 target,
		// and the second loads the reduced bitmap.
		BitmapFactory.Options opts = new BitmapFactory.Options();
		Bitmap bitmapScaled = null;
		// 读取图片边框，并不讲该图片的像素加载到内存中，只加载边框
		opts.inJustDecodeBounds = true;
		// 由于设置了inJustDecodeBounds标志为true，下边的代码并不会加载内存
		Bitmap bitmap = BitmapFactory.decodeFile(string, opts);
		// 计算图片缩放数值
		opts.inSampleSize = BitmapUtils.calculateInSampleSize(opts, 480, 800);
		// 重新读入图片，注意inJustDecodeBounds标志位设置为false
		opts.inJustDecodeBounds = false;
		bitmap = BitmapFactory.decodeFile(string, opts);
		// 按图片的旋转角度旋转
		if (bitmap == null) {
			bitmapScaled = null;
		} else {
			// A file that cannot be decoded returns null; otherwise the angle read from the file
			// is applied to the bitmap.
			int degree = BitmapUtils.readPictureDegree(string);
			bitmapScaled = BitmapUtils.rotateBitmap(bitmap, degree);
		}
		return bitmapScaled;
	}

}
