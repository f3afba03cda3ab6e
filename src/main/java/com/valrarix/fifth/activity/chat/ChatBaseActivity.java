/*
 * Handles the chat's network traffic. connectMsgData fetches history pages or new messages,
 * postMsgData uploads a text or an image, and postGetData schedules a delayed re-fetch. Replies
 * reach paddingDatas, are parsed with Gson and posted to msgHanlder by action code, which shows
 * them through the parent's initData or sendMsgData. Errors go to onFailure, which retries or
 * undoes the page step. pageindex, cursor_list and cursor_sign link these steps, and each
 * successful load or send leads to a type-3 poll, so polling continues until runnable2 is removed.
 */
package com.valrarix.fifth.activity.chat;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.valrarix.fifth.context.ChatEntity;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.entity.chat.MsgListEntity;
import com.valrarix.fifth.util.NetUtils;
import com.valrarix.fifth.util.ToastUtils;
import com.lidroid.xutils.http.RequestParams;

import java.io.File;
import java.util.HashMap;

import org.com.cctest.view.XListViewNoMeasure;

public class ChatBaseActivity extends ChatBaseDataActivity implements View.OnClickListener,
		XListViewNoMeasure.IXListViewListener, AdapterView.OnItemClickListener, View.OnTouchListener {

	/**
	 * pagecount is sent as rowSize. pageindex is the 1-based history page: type 1 resets it to 1,
	 * type 2 raises it, and failures or empty pages lower it.
	 */
	public int pagecount = 5;
	public int pageindex = 1;
	public String chatId;
	public String doctorId;
	/**
	 * The single poll runnable that postGetData and the cancel calls share; setting it to null
	 * lets the next postGetData build one for a new type.
	 */
	Runnable runnable2;
	public String sendImgUri;

	/** 初始化，设置Activity加载的布局 */
	public ChatBaseActivity(int layoutId) {
		super(layoutId);
	}

	@Override
	protected void initContent() {
		findView();
	}

	/**
	 * 请求类型：1 首次加载，2 加载更早的记录，3 获取最新消息，10 发送文字，11 发送图片
	 */
	@Override
	public void paddingDatas(String mData, int action) {
		// Input is re-enabled and the spinner hidden before parsing, whatever the result.
		loadData(true);
		Gson gson = new Gson();
		try {
			msglistEntity = gson.fromJson(mData, MsgListEntity.class);
		} catch (Exception e) {
			// JSON that cannot be parsed is handled the same as a failed request.
			onFailure(action);
			return;
		}
		Message message = Message.obtain();
		// Only code "200" counts as success; any other code goes to onFailure.
		if (msglistEntity.code.equals("200")) {
			switch (action) {
			case 1:
			case 2:
			case 3:
				message.what = action;
				message.obj = msglistEntity;
				msgHanlder.sendMessage(message);
				break;
			case 10:
			case 11:
				// The reply's data.id becomes cursor_list, the id that the next type-3 poll asks
				// from.
				cursor_list = msglistEntity.data.id;
				message.what = action;
				// No obj is attached for sends; for these codes the handler reads only the text
				// field and sendImgUri.
				msgHanlder.sendMessage(message);
				break;
			default:
				break;
			}
		} else {
			onFailure(action);
		}
	}

	@Override
	public void error(String msg, int action) {
		loadData(true);
		// With no network the error is dropped and no retry or poll is scheduled from here.
		if (NetUtils.isAPNType(mContext) == false) {
			return;
		} else {
			onFailure(action);
		}
	}

	/**
	 * A failed first load or poll is retried after msgTime ms, a failed older-page load undoes its
	 * step (pageindex 3 goes back to 2), and a failed send triggers an immediate poll.
	 */
	public void onFailure(int action) {
		onLoad();
		if (action == 1) {
			postGetData(1);
		} else if (action == 2) {
			pageindex--;
		} else if (action == 3) {
			postGetData(3);
		}
		if (action == 10 | action == 11) {
			connectMsgData(3);
		}
	}

	public void connectMsgData(int type) {
		// Types 1 and 2 cancel the pending poll and show the spinner with input disabled; type 3
		// runs quietly and only hides the spinner.
		if (type != 3) {
			mHandler.removeCallbacks(runnable2);
			runnable2 = null;
			// 正在加载聊天记录
			loadData(false);
		} else {
			//	下次请求数据
			chat_detail_pb.setVisibility(View.GONE);
		}
		StringBuilder url = new StringBuilder();
		url.append("http://203.0.113.10:9995/chat/im.do");
		RequestParams params = new RequestParams();
		// Every request carries the stored login id, user, psw and imei as headers; a missing
		// entry becomes the text "null" through string concatenation.
		HashMap map = PreferenceEntity.getLoginData();
		params.addHeader("id", map.get("id") + "");
		params.addHeader("user", map.get("user") + "");
		params.addHeader("psw", map.get("psw") + "");
		params.addHeader("imei", map.get("imei") + "");
		// Example: with pageindex 2, type 2 makes it 3 and sends current=3, type 1 makes it 1, and
		// type 3 leaves it alone and always sends current=1.
		if (type == 2) {
			pageindex++;
		} else {
			if (type == 1) {
				pageindex = 1;
			}
		}
		if (type == 3) {
			params.addBodyParameter("current", "1");
		} else {
			params.addBodyParameter("current", pageindex + "");
		}
		params.addBodyParameter("rowSize", pagecount + "");
		LOG("页码:" + pageindex + ", connectType :" + type);
		// A poll sends cursor_list with type "1"; a history load sends the chat id with type "0".
		if (type == 3) {
			LOG("获取最新消息：" + cursor_list);
			params.addBodyParameter("id", cursor_list + "");
			params.addBodyParameter("type", "1");
		} else {
			params.addBodyParameter("id", chatId + "");
			params.addBodyParameter("type", "0");
		}

		mgetNetData.GetData(ChatBaseActivity.this, url.toString(), type, params);
	}

	/**
	 * 发送消息（文字或图片）
	 * @param type 10 发送文字，11 发送图片
	 * @param content 文字内容或图片路径
	 */
	public void postMsgData(int type, String content) {
		// Input stays disabled until paddingDatas or error handles this request, and the pending
		// poll is cancelled so it cannot run during the send.
		loadData(false);
		mHandler.removeCallbacks(runnable2);
		StringBuilder url = new StringBuilder();
		if (type == 10) {
			url.append("http://203.0.113.10:9995/chat/postim.do");
		} else {
			url.append("http://203.0.113.10:9995/chat/postpic.do");
		}

		RequestParams params = new RequestParams();
		HashMap map = PreferenceEntity.getLoginData();
		params.addHeader("id", map.get("id") + "");
		params.addHeader("user", map.get("user") + "");
		params.addHeader("psw", map.get("psw") + "");
		params.addHeader("imei", map.get("imei") + "");

		//////////////参数
		params.addBodyParameter("id", chatId + "");
		params.addBodyParameter("doctorId", doctorId + "");
		//////////////参数
		LOG("发送消息，消息标记：" + cursor_sign);
		// cursor_sign, the first message's title from the latest load that was not an older page,
		// goes with every send.
		params.addBodyParameter("title", cursor_sign + "");

		// Text goes as type "0" with pic "1"; an image goes as a file part with type "1".
		if (type == 10) {
			params.addBodyParameter("type", "0");
			params.addBodyParameter("content", content);
			params.addBodyParameter("pic", "1");
		} else {
			File sendImg = new File(content);//得到图片
			boolean isIMG = sendImg.exists() && sendImg.length() > 0 ? true : false;
			if (isIMG) {
				params.addBodyParameter("pic", sendImg);
				params.addBodyParameter("type", "1");
			} else {
				// A missing or empty file stops the send with a toast.
				ToastUtils.showToast("图片上传失败！");
				return;
			}
		}
		mgetNetData.GetData(ChatBaseActivity.this, url.toString(), type, params);
	}

	public void postGetData(final int type) {
		// The runnable keeps the type from the call that created it, and later calls reuse it; the
		// type changes only after runnable2 is set to null, as connectMsgData does for types 1 and
		// 2.
		if (runnable2 == null) {
			runnable2 = new Runnable() {

				@Override
				public void run() {
					if (NetUtils.isAPNType(ChatBaseActivity.mContext)) {
						Log.i("TAG", "ChatBaseActivity 获取聊天记录");
						connectMsgData(type);
					}
				}
			};
		}
		// Removing before posting leaves at most one pending poll, delayed by msgTime ms.
		mHandler.removeCallbacks(runnable2);
		mHandler.postDelayed(runnable2, msgTime);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Passes the event's own key code to the parent.
		return super.onKeyDown(event.getKeyCode(), event);
	}

	@Override
	protected void destroyClose() {
		super.destroyClose();
	}

	/**
	 * Serves as the timer for runnable2; its single message case does nothing.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 0x01:

				break;
			}
		}
	};

	public Handler msgHanlder = new Handler() {
		public void handleMessage(android.os.Message msgs) {

			// For codes 10 and 11 obj is not set, so msglistEntityData is read only in cases 1 to
			// 3.
			MsgListEntity msglistEntityData = (MsgListEntity) msgs.obj;
			switch (msgs.what) {
			// Case 10 falls through into 11: after showing the sent text it also shows any pending
			// image and then polls at once.
			case 10:
				if (et_sendmessage_ci.getText().toString().length() > 0) {
					//发送并显示出来
					sendMsgData(1, et_sendmessage_ci.getText().toString());
					et_sendmessage_ci.setText("");
				}
			case 11:
				//发送图片并显示出来
				if (sendImgUri != null && !sendImgUri.equals("")) {
					sendMsgData(3, sendImgUri);
					sendImgUri = "";
				}
				connectMsgData(3);
				break;
			// Case 1 stores the avatars and the title and falls through to 2 and 3. An empty page
			// then steps pageindex back, and every case from 1 to 3 refreshes the list and
			// schedules the next poll.
			case 1:
				ChatEntity.myChat_header = msglistEntityData.data.user.picUrl;
				ChatEntity.dcChat_header = msglistEntityData.data.doctor.picUrl;
				setTittle(msglistEntityData.data.doctor.name);	
			case 2:
				if (msglistEntityData.data.list == null || msglistEntityData.data.list.size() <= 0) {
					pageindex--;
				}
			case 3:
				ChatBaseActivity.this.onLoad();
				ChatBaseActivity.this.initData(msglistEntityData.data, msgs.what);
				//请求结束后再次轮询最新消息
				postGetData(3);
				break;
			default:
				break;
			}
		}

	};

}
