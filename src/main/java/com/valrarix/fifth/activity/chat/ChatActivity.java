/*
 * Runs the chat screen: it reads the chat and doctor ids from the launching Intent, loads the
 * first page of messages, and lets the user send text or a picked image. Clicks, picker results
 * and pull-to-refresh become calls to the parent's connectMsgData and postMsgData, and their
 * responses come back through the parent's handlers. Teardown cancels the pending poll runnable
 * and hides the keyboard.
 */
package com.valrarix.fifth.activity.chat;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.home.HomeActivity;
import com.valrarix.fifth.context.ChatEntity;
import com.valrarix.fifth.util.BitmapUtils;
import com.valrarix.fifth.util.NetUtils;
import com.valrarix.fifth.util.ToastUtils;
import com.valrarix.fifth.view.header.ModifyHeaderActivity;

import java.io.File;

public class ChatActivity extends ChatBaseActivity {

	/** 初始化，设置Activity加载的布局 */
	public ChatActivity() {
		// mContext is set here because the parent reads it statically in its poll runnable and
		// network checks.
		super(R.layout.activity_chat_list);
		mContext = this;
	}

	@Override
	protected void initHead() {
		// Keeps the keyboard hidden on entry and resizes the window when it opens, so the input
		// bar stays visible.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
				| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		// 标题
		mBtnRight.setText("");
		mBtnRight.setOnClickListener(this);
		chat_to = ChatEntity.myChat_id;
		chat_name = ChatEntity.myChatFriend_name;
		doctorId = getIntent().getStringExtra("doctor_id");
		chatId = getIntent().getStringExtra("chat_id");

		// Both ids are required: chatId is the id of every history request and doctorId goes with
		// every outgoing message, so a missing or empty one shows a toast and closes the screen.
		if (doctorId == null || doctorId.equals("") || chatId == null || chatId.equals("")) {
			ToastUtils.showToast("医生id或聊天id为空!");
			finish();
		}
	}

	@Override
	protected void initLogic() {
		// Type 1 resets paging to page 1, and on success it also fills in the avatars and the
		// title.
		connectMsgData(1);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_chat_img:
			// The keyboard is hidden before the picker opens.
			imm.hideSoftInputFromWindow(et_sendmessage_ci.getWindowToken(), 0);
			Intent intent_pic = new Intent(this, ModifyHeaderActivity.class);
			intent_pic.putExtra("intent_title", "选择图片");
			intent_pic.putExtra("is_tailor", false);
			// The result comes back in onActivityResult under SEND_IMG_ID.
			startActivityForResult(intent_pic, SEND_IMG_ID);
			break;
		case R.id.iv_chat_send:
			// Empty input sends nothing; the field is cleared only after the server accepts the
			// text, in the parent's handler.
			if (et_sendmessage_ci.getText().length() > 0) {
				// 发送文字
				postMsgData(10, et_sendmessage_ci.getText().toString());
			}
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case SEND_IMG_ID:
			// 图片路径
			if (resultCode == 200) {
				String imgPath = data.getExtras().getString("intent_photo_uri");
				if (!imgPath.equals("")) {
					// The compressed copy's path replaces the picked one, so the existence check
					// and the upload both use the compressed file.
					imgPath = BitmapUtils.compressImg(imgPath);// 本地压缩
					File sendImg = new File(imgPath);//得到图片
					boolean isIMG = sendImg.exists() && sendImg.length() > 0 ? true : false;
					if (isIMG) {
						sendImgUri = "file://" + imgPath;
						postMsgData(11, imgPath);//发送图片
					} else {
						ToastUtils.showToast("图片选择失败，请重新选择！");
					}
				}
			} else if (resultCode == 300) {
				LOG("取消了");
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onRefresh() {
		// With no network the pull-down does nothing; otherwise type 2 raises pageindex and
		// requests the next older page.
		if (NetUtils.isAPNType(mContext) == false) {
			return;
		} else {
			connectMsgData(2);
		}
	}

	@Override
	public void onLoadMore() {
		// Load-more is turned off in findView, so this only stops the list's indicators.
		onLoad();
	}

	@Override
	protected void destroyClose() {
		LOG("destroyClose!!!!!!!!!!!!");
		super.destroyClose();
		// Removing the callback keeps the poll loop, which runs every msgTime ms, from firing
		// after the screen closes.
		if (runnable2 != null) {
			mHandler.removeCallbacks(runnable2);
			runnable2 = null;
		}
		imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Back always starts HomeActivity and then finishes this screen.
		Intent intent = new Intent(mContext, HomeActivity.class);
		startActivity(intent);
		finish();
	}
}
