/*
 * Opens a clicked chat image in a full-screen pager. The base adapter sends image clicks here, and
 * the view's tag holds the image content that setData stored, so it is wrapped as a one-item list
 * and shown at index 0.
 */
package com.valrarix.fifth.adapter.chat;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valrarix.fifth.R;
import com.valrarix.fifth.entity.chat.ChatMsgEntity;
import com.valrarix.fifth.view.ImagePagerActivity;

import java.util.ArrayList;
import java.util.List;

public class MyChatAdapter extends MyChatBaseAdapter{

	public MyChatAdapter(Context mContext, List<ChatMsgEntity> coll) {
		super(mContext, coll);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.iv_chat_left_img:
		case R.id.iv_chat_right_img:
			List<String> list = new ArrayList<String>();
			// The tag is the message content set by setData for "TM_I" messages; appending ""
			// turns the tag into a String.
			list.add(view.getTag() + "");
			Intent intent_home = new Intent(mContext, ImagePagerActivity.class);
			intent_home.putExtra("image_urls", (ArrayList<String>) list);
			intent_home.putExtra("image_index", 0);
			intent_home.putExtra("image_titles", "消息详情");
			mContext.startActivity(intent_home);
			break;

		}
	}
}
