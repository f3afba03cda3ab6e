/*
 * Loads trend records and uploads screenshots through GetNetData, with results arriving in
 * paddingDatas or error. getTopic sends type 0 and the screenshot upload sends type 7, the two
 * values paddingDatas branches on. Successful parses are posted to mHandler. For type 0 the
 * handler turns the records into LineTableEntity chart points based on deviceState and shows
 * either the chart or the no-data view. For type 7 it opens ShareActivity with the returned URLs.
 * saveCurrentImage captures the window, writes it to a JPEG and uploads a compressed copy from a
 * background thread.
 */
package com.valrarix.fifth.activity.detection.trend;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.valrarix.fifth.activity.detection.share.ShareActivity;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.entity.consult.ScreenEntity;
import com.valrarix.fifth.entity.detection.LineTableEntity;
import com.valrarix.fifth.entity.detection.TrendHistoryDataEntity;
import com.valrarix.fifth.net.GetNetData;
import com.valrarix.fifth.util.BitmapUtils;
import com.valrarix.fifth.util.FileIOUtil;
import com.valrarix.fifth.util.NetUtils;
import com.lidroid.xutils.http.RequestParams;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;

public class TrendHistoryBaseActivity extends TrendHistoryDataBaseActivity {
	public TrendHistoryBaseActivity(int layoutId) {
		super(layoutId);
	}

	@Override
	protected void initContent() {
		findView();
		tv_tre_his_title_right.setVisibility(View.GONE);
	}
	
	/**
	 * 获取服务器数据
	 * 
	 * @param connectType 请求类型
	 */
	public void getTopic(int connectType) {
		// The progress bar doubles as an in-flight guard. A call made while it is visible returns
		// without sending a request. paddingDatas and error hide it again for either type.
		if (pb_trend_history.getVisibility()!=View.VISIBLE) {
			pb_trend_history.setVisibility(View.VISIBLE);
		}else {
			return;
		}
		StringBuilder url = new StringBuilder();
			// 0 selects the sugar endpoint and 1 the pressure endpoint; any other value falls
			// through to weight.
			if (deviceState==0) {
				url.append("http://203.0.113.10:9995/disease/getAllSugar.do");// 血糖
			}else if (deviceState==1) {
				url.append("http://203.0.113.10:9995/disease/getAllPressure.do");// 血压
			}else{
				url.append("http://203.0.113.10:9995/disease/getAllWeight.do");// 体重
			}
		RequestParams params = new RequestParams();
		HashMap<String, Object> map = PreferenceEntity.getLoginData();

		// Every login value is concatenated onto "", so a missing entry is sent as the text "null"
		// rather than being left out.
		params.addHeader("id", ("" + map.get("id")));
		params.addHeader("user", ("" + map.get("user")));
		params.addHeader("psw", ("" + map.get("psw")));
		params.addHeader("type", ("" + map.get("type")));
		params.addHeader("imei", ("" + map.get("imei")));
		// The "account" field is added only for a non-empty family account. Without it, the
		// request is for the logged-in user's own records.
		if (familyAccount!=null&&!familyAccount.equals("")) {
			LOG("查看亲友的历史记录"+familyAccount);
			params.addBodyParameter("account", ("" + familyAccount));
		}
		params.addBodyParameter("year", ("" + timeYear));
		params.addBodyParameter("month", ("" + timeMonth));
		// Only sugar is queried down to the day; pressure and weight go by year and month.
		if(deviceState==0){
			params.addBodyParameter("day", ("" +timeDay));
		}
		// A single GetNetData is created lazily and shared by both request methods.
		if (mgetNetData == null) {
			mgetNetData = new GetNetData();
		}
		mgetNetData.GetData(this, url.toString(), connectType, params);
	}
	/**
	 * 上传截图
	 * 
	 * @param connectType 请求类型
	 * @param file 图片文件
	 */
	private void uploadingScreen(int connectType,File file) {
		StringBuilder url = new StringBuilder();
		url.append("http://203.0.113.10:9995/disease/share.do");
		RequestParams params = new RequestParams();
		HashMap<String, Object> map = PreferenceEntity.getLoginData();

		params.addHeader("id", ("" + map.get("id")));
		params.addHeader("user", ("" + map.get("user")));
		params.addHeader("psw", ("" + map.get("psw")));
		params.addHeader("type", ("" + map.get("type")));
		params.addHeader("imei", ("" + map.get("imei")));
		// The screenshot is sent as the body file field "pic", with the same login headers as the
		// history request.
		params.addBodyParameter("pic", file);
		
		if (mgetNetData == null) {
			mgetNetData = new GetNetData();
		}
		mgetNetData.GetData(this, url.toString(), connectType, params);
	}
	@Override
	public void paddingDatas(String mData, int type) {
		// The bar is hidden before the type check, so a type 7 response also clears the in-flight
		// guard used by getTopic.
		pb_trend_history.setVisibility(View.GONE);
		Gson gson = new Gson();
		if (type==0) {
			try {
				mTopicentity = gson.fromJson(mData, TrendHistoryDataEntity.class);
			} catch (Exception e) {
				rel_tre_his_nodata.setVisibility(View.VISIBLE);
				rel_tre_his_title.setVisibility(View.GONE);
				view_tre_his_ani.setVisibility(View.GONE);
				view_tre_his_ani_ycoord.setVisibility(View.GONE);
				return;
			}
			// Only code "200" gets to the handler. Any other code shows the no-data view, just as
			// a parse failure does.
			if (mTopicentity.code.equals("200")) {
				// 有网数据加载
				if (type == 0) {
					Message message = Message.obtain();
					message.obj = mTopicentity.data.list;
					message.what = type;
					mHandler.sendMessage(message);
				}

			} else {// 列表数据加载失败
				rel_tre_his_nodata.setVisibility(View.VISIBLE);
				rel_tre_his_title.setVisibility(View.GONE);
				view_tre_his_ani.setVisibility(View.GONE);
				view_tre_his_ani_ycoord.setVisibility(View.GONE);
			}
			return;
		}else if (type==7) {
			try {
				screenEntity = gson.fromJson(mData, ScreenEntity.class);
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
			if (screenEntity.code.equals("200")) {
				Message messagescreen = Message.obtain();
				messagescreen.obj = screenEntity;
				messagescreen.what = type;
				mHandler.sendMessage(messagescreen);
			}
			return;
		}
		
	}

	@Override
	public void error(String msg, int type) {
		// The no-data view is shown only when NetUtils.isAPNType reports true. Otherwise only the
		// progress bar is hidden.
		pb_trend_history.setVisibility(View.GONE);
		// 服务器连接失败
		if (NetUtils.isAPNType(mContext)) {
			rel_tre_his_nodata.setVisibility(View.VISIBLE);
			rel_tre_his_title.setVisibility(View.GONE);
			view_tre_his_ani.setVisibility(View.GONE);
			view_tre_his_ani_ycoord.setVisibility(View.GONE);
		}
	}
	
	public Bitmap temBitmap;
	public String timeYear;
	public String timeMonth;
	public String timeDay;
	
	TrendHistoryDataEntity mTopicentity;
	private ScreenEntity screenEntity;
	/**
	 * The handler is created with the looper of the thread that constructs the activity, so chart
	 * and view updates run there and not on the network or upload thread.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 0://历史纪录
				// mDrawlist is cleared and rebuilt each time. For sugar, date holds the record's
				// type and score holds its value. For pressure, date is createTime formatted
				// "M/d", with high in score, low in score1 and their flags in total and total1.
				// For weight, score holds the weight. Each value goes through Float.parseFloat,
				// which throws on text that is missing or not numeric.
				List<TrendHistoryDataEntity.Data.TrendHisData> datas=(List<TrendHistoryDataEntity.Data.TrendHisData>) msg.obj;
				mDrawlist.clear();
				if (deviceState==0) {
					for (TrendHistoryDataEntity.Data.TrendHisData data:datas) {
						LineTableEntity lineData = new LineTableEntity();
						lineData.date = data.type+"";
						lineData.score = Float.parseFloat(data.value);
						lineData.total = data.flag+"";
						mDrawlist.add(lineData);
					}
				}else if(deviceState==1){
					for (TrendHistoryDataEntity.Data.TrendHisData data:datas) {
						LineTableEntity lineData = new LineTableEntity();
						lineData.date = tranTimes.convert(data.createTime, "M/d");
						lineData.score = Float.parseFloat(data.high);
						lineData.score1 = Float.parseFloat(data.low);
						lineData.total = data.highFlag+"";
						lineData.total1 = data.lowFlag+"";
						mDrawlist.add(lineData);
					}
				}else if(deviceState==2){
					for (TrendHistoryDataEntity.Data.TrendHisData data:datas) {
						LineTableEntity lineData = new LineTableEntity();
						lineData.date = tranTimes.convert(data.createTime, "M/d");
						lineData.score = Float.parseFloat(data.weight);
						lineData.total = data.flag+"";
						mDrawlist.add(lineData);
					}
				}else{
					mDrawlist.clear();
				}
				
				// A non-empty list shows the scroll area, the title and both chart views before
				// the data is handed over and redrawn. An empty list shows the no-data view.
				if (mDrawlist!=null&&mDrawlist.size()>0) {
					rel_tre_his_nodata.setVisibility(View.GONE);
					scro_trend_history.setVisibility(View.VISIBLE);
					rel_tre_his_title.setVisibility(View.VISIBLE);
					view_tre_his_ani.setVisibility(View.VISIBLE);
					view_tre_his_ani_ycoord.setVisibility(View.VISIBLE);
					view_tre_his_ani.setData(mDrawlist, deviceState);
					view_tre_his_ani.invalidate();
				} else {
					rel_tre_his_nodata.setVisibility(View.VISIBLE);
					rel_tre_his_title.setVisibility(View.GONE);
					view_tre_his_ani.setVisibility(View.GONE);
					view_tre_his_ani_ycoord.setVisibility(View.GONE);
				}
				break;
			case 7://截图
				// The server's url becomes "picUrl", which ShareActivity uses as the link. Its
				// picUrl becomes "pUrl", which is used as the image.
				ScreenEntity pic=(ScreenEntity) msg.obj;
				Intent shareIntent=new Intent(getApplicationContext(), ShareActivity.class);
				shareIntent.putExtra("picUrl", pic.data.url);
				shareIntent.putExtra("pUrl", pic.data.picUrl);
				startActivity(shareIntent);
				break;
			}
		};
	};
	
	/**
	 * The blank bitmap is replaced by the root view's drawing cache, and that cache is what gets
	 * saved and uploaded. Nothing happens when FileIOUtil.getExistStorage is false.
	 */
	public void saveCurrentImage() {
		int width = getWindow().getDecorView().getRootView().getWidth();
		int height = getWindow().getDecorView().getRootView().getHeight();
		temBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		View cv = getWindow().getDecorView().getRootView();
		cv.setDrawingCacheEnabled(true);
		cv.buildDrawingCache();
		temBitmap=cv.getDrawingCache();
		// 使用文件临时存储文件
		if (FileIOUtil.getExistStorage()) {
			FileIOUtil.GetInstance().onFolderAnalysis(FileIOUtil.GetInstance().getFilePathAndName());// 设置保存路径
			File file = new File(FileIOUtil.GetInstance().getFilePathAndName());
			try {
				if (!file.exists()) {
					file.createNewFile();
				}
				FileOutputStream foStream = new FileOutputStream(file);
				// A quality of 100 keeps the local JPEG at full quality. Any failure while writing
				// is only logged, and the upload thread starts anyway.
				temBitmap.compress(Bitmap.CompressFormat.JPEG, 100, foStream);
				foStream.flush();
				foStream.close();
			} catch (Exception e) {
				Log.i("Show", e.toString());
			}

			// The bitmap is turned into a file path, compressed to a new path and uploaded as type
			// 7. The upload happens only when that file exists and is non-empty.
			new Thread() {
				private Message message;

				public void run() {
					Log.i("110", "截屏");
					String ext= BitmapUtils.getImg(temBitmap);
					ext = BitmapUtils.compressImg(ext);
					File file = new File(ext);
					if (file.exists()&&file.length()>0) {
						uploadingScreen(7,file);
					} else {
						Log.i("110", "图片选择失败，请重新选择！");
					}
				};
			}.start();
		}
	}
}
