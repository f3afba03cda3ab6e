/*
 * Shows the signed-in user's notices in a pull-to-refresh list. initLogic and onRefresh both call
 * getInformList(1), which sends the saved login fields as request headers through GetNetData.
 * paddingDatas parses the JSON reply into an InformEntity and posts it to mHandler. mHandler picks
 * its action from the server's code. The activity and the inner InformAdapter share mInfos: the
 * handler refills it through addItemTop, and the adapter reads it to build each row.
 */
package com.valrarix.fifth.activity.user.user_setting;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.home.HomeActivity;
import com.valrarix.fifth.base.BaseFragmentActivity;
import com.valrarix.fifth.base.MBaseAdapter;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.entity.InformEntity;
import com.valrarix.fifth.net.GetNetData;
import com.valrarix.fifth.util.TimeUtils;
import com.lidroid.xutils.http.RequestParams;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;

import org.com.cctest.view.XListView;

/**
 * 个人中心——>消息
 */
public class MessageFragmentActivity extends BaseFragmentActivity implements
		XListView.IXListViewListener {

	private XListView inform_xlistview;
	private ProgressBar inform_xlist_pb;
	private InformAdapter informAdapter;
	/**
	 * Owned by the activity but read and refilled only by InformAdapter; it is never replaced,
	 * only cleared and refilled.
	 */
	public LinkedList<InformEntity.Data.InformList> mInfos;
	private InformEntity informEntity;

	public MessageFragmentActivity() {
		super(R.layout.messages_fragment);
		mContext=this;
	}

	@Override
	protected void initHead() {
		mTvTitle.setText("通知");
		// Created before initLogic builds the adapter, so getCount returns 0 until the first reply
		// arrives.
		mInfos=new LinkedList<InformEntity.Data.InformList>();
	}
	@Override
	protected void initContent() {
		inform_xlistview = (XListView) findViewByIds(R.id.inform_xlistview);
		inform_xlist_pb= (ProgressBar) findViewByIds(R.id.inform_xlist_pb);
	}
	@Override
	protected void initLocation() {
	}

	@Override
	protected void initLogic() {
		// The request goes out before the adapter is attached; rows appear only once mHandler
		// handles the reply.
		getInformList(1);
		
		
		
		informAdapter = new InformAdapter(this);
		// Only pull-to-refresh is enabled, which matches the empty onLoadMore.
		inform_xlistview.setPullLoadEnable(false);
		inform_xlistview.setPullRefreshEnable(true);
		inform_xlistview.setXListViewListener(this);
		inform_xlistview.setAdapter(informAdapter);
	}

	@SuppressWarnings("deprecation")
	private void getInformList(int connectType) {
		StringBuilder mBuilder = new StringBuilder();
		mBuilder.append("http://203.0.113.10:9995/personal/mailList.do");
		RequestParams params = new RequestParams();
		HashMap<String, Object> mdata = PreferenceEntity.getLoginData();
		// A key missing from the login data is sent as the text "null", because a null value
		// concatenated with "" gives that string.
		params.addHeader("id", mdata.get("id") + "");
		params.addHeader("user", mdata.get("user") + "");
		params.addHeader("psw", mdata.get("psw") + "");
		params.addHeader("type", mdata.get("type") + "");
		params.addHeader("imei", mdata.get("imei") + "");
		// Created once and then reused by every later refresh.
		if (mgetNetData == null) {
			mgetNetData = new GetNetData();
		}
		mgetNetData.GetData(this, mBuilder.toString(), connectType, params);

	}

	@Override
	public void paddingDatas(String mData, int type) {
		// The progress bar is hidden for every reply, including one that fails to parse.
		inform_xlist_pb.setVisibility(View.INVISIBLE);
		Gson gson = new Gson();
		try{
		// On a parse failure the refresh indicator is stopped and nothing is posted, so the
		// current rows stay as they are.
		informEntity = gson.fromJson(mData, InformEntity.class);
		}catch(Exception e){
			e.printStackTrace();
			onload();
			return;
		}
		Message message=new Message();
		// The server code becomes msg.what, so mHandler branches on it; the request type travels
		// in arg1.
		message.what=informEntity.code;
		message.arg1=type;
		message.obj=informEntity;
		mHandler.sendMessage(message);
	}

	/**
	 * Only code 200 with type 1 refills the list and calls onload; code 300 shows the server's
	 * msg, and any other code is ignored.
	 */
	private Handler mHandler=new Handler(){
		@Override
		public void handleMessage(android.os.Message msg) {
			int type=msg.arg1;
			InformEntity entity=(InformEntity) msg.obj;
			
			switch(msg.what){
			case 200:
				if(type==1){
					Log.i("119", "下拉");
					// The list is made visible only for a non-empty reply; an empty reply leaves
					// its visibility unchanged.
					if(entity.data.list.size()!=0){
						inform_xlistview.setVisibility(View.VISIBLE);
					}
					informAdapter.addItemTop(entity.data);
					informAdapter.notifyDataSetChanged();
					onload();
				}
				break;
			case 300:
				Toast.makeText(mContext,entity.msg,Toast.LENGTH_SHORT).show();
				break;
			}
			
		};
	};
	
	
	/**
	 * Stops both the header and footer animations and stamps the header with the current time.
	 */
	private void onload() {
		inform_xlistview.stopLoadMore();
		inform_xlistview.stopRefresh();
			inform_xlistview.setRefreshTime(TimeUtils.getCurrentTimeInString());
		
	}
	@Override
	public void error(String msg, int type) {
		// A failed request only ends the pull animation; the rows already shown are kept.
		onload();
	}

	@Override
	protected void destroyClose() {

	}

	@Override
	protected void pauseClose() {
	}


	public class InformAdapter extends MBaseAdapter {

		@Override
		public int getCount() {
			return mInfos.size();
		}

		@Override
		public void paddingDatas(String mData, int type) {

		}

		@Override
		public void error(String msg, int type) {
		}

		/**
		 * Despite its name, this replaces every item: it clears mInfos and then appends the
		 * server's items in order.
		 */
		public void addItemTop(InformEntity.Data data) {
			mInfos.clear();
			for (InformEntity.Data.InformList inform : data.list) {
				mInfos.addLast(inform);
			}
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
		public View getView(int position, View convertView, ViewGroup parent) {
			final InformEntity.Data.InformList informList=mInfos.get(position);
			
			// Sizing through initL happens only when a row is first inflated; recycled rows keep
			// the layout they were given then.
			if (convertView == null) {
				 viewHolder = new ViewHolder();
				convertView=View.inflate(mContext, R.layout.infromitem, null);
				
				viewHolder.inform_item_rl=(RelativeLayout) convertView.findViewById(R.id.inform_item_rl);
				viewHolder.inform_title_tv=(TextView) convertView.findViewById(R.id.inform_title_tv);
				viewHolder.inform_content_tv=(TextView) convertView.findViewById(R.id.inform_content_tv);
				
				convertView.setTag(viewHolder);
				initL(viewHolder,position);
			}else{
				 // viewHolder is a field of the adapter, reset on every getView call before
				 // initdata uses it.
				 viewHolder=(ViewHolder) convertView.getTag();
				
			}
			
			initdata(informList,viewHolder,position);
			
			return convertView;
		}
		private void initdata(final InformEntity.Data.InformList informList,
				ViewHolder viewHolder, int position) {
	
			viewHolder.inform_title_tv.setText(informList.content);
			SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy-MM-dd");
		    // createTime must be epoch milliseconds in text form; "86400000", for example, formats
		    // as "1970-01-02" in UTC. Non-numeric text throws NumberFormatException.
		    Date date=new Date(Long.parseLong(informList.createTime));
			String dates=simpleDateFormat.format(date);
			viewHolder.inform_content_tv.setText(dates);
		
			
			
		}
		private void initL(ViewHolder viewHolder, int position) {
			mLayoutUtil.drawViewLayouts(viewHolder.inform_item_rl, 0, 0.06f, 0, 0);
			mLayoutUtil.drawViewLayouts(viewHolder.inform_title_tv, 0, 0, 0.057f, 0);
			
			mLayoutUtil.drawViewlLayouts(viewHolder.inform_content_tv, 0, 0,0.058f, 0);
			
		}

		ViewHolder viewHolder;
		public InformAdapter(Context mContext) {
			super(mContext);
		}
		
		class ViewHolder{
			RelativeLayout inform_item_rl;
			TextView inform_title_tv;
			TextView inform_content_tv;
			
		}
	
	}
	@Override
	public void onRefresh() {
		// Uses type 1, so a refresh replaces the whole list rather than appending to it.
		getInformList(1);
		
	}
	@Override
	public void onLoadMore() {
	}

	@Override
	public void onBackPressed() {
		// After the normal back handling, this always opens HomeActivity and closes this screen.
		super.onBackPressed();
		Intent intent = new Intent(mContext, HomeActivity.class);
		startActivity(intent);
		finish();
	}
	
}
