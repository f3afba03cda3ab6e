/*
 * Loads one medical record's details over the network and fills views declared by the parent
 * activity. getMedicalRecord sends the request with stored login values as headers, and
 * paddingDatas parses the JSON reply; for type 1 with code "200" it posts the data to mHandler,
 * whose case 1 calls setData. setData fills the text views and the two detection adapters, then
 * schedules delayed messages that measure the preview text views and decide which load-more
 * buttons show. A touch listener on the scroll view polls until scrolling settles, then
 * doOnBorderListener toggles the go-to-top button.
 */
package com.valrarix.fifth.activity.emr;

import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.valrarix.fifth.R;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.entity.emr.EmrDetailsEntity;
import com.valrarix.fifth.net.GetNetData;
import com.valrarix.fifth.util.NetUtils;
import com.valrarix.fifth.util.ToastUtils;
import com.valrarix.fifth.util.WidgetSetting;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;

public class EMRBaseActivity extends EMRDataActivity {
	/**
	 * Cleared by setData when the go-to-top button is hidden at load time; nothing here sets it
	 * back to true.
	 */
	public boolean firstLoadData = true;
	/**
	 * The no-argument Handler binds to the constructing thread's Looper, so every view update in
	 * handleMessage runs on the activity's UI thread.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// 添加主要数据
			case 1:
				// msg.obj carries the Data that paddingDatas posts for type 1.
				EmrDetailsEntity.Data data = (EmrDetailsEntity.Data) msg.obj;
				setData(data);
				break;
			// 加载“显示更多”、“点击取消”
			case LINENUMBERS_XBS:
				// The twin view content2 holds the full text, so its line count is the real
				// length; it is then hidden and the visible view clamped. Example: 5 lines gives 2
				// visible lines, a visible button and the tag "5"; 1 line gives 1 line and an
				// INVISIBLE button that still keeps its space.
				int lineNumber = tv_emr_dcxianbingshi_content2.getLineCount();
				tv_emr_dcxianbingshi_content2.setVisibility(View.GONE);
				if (lineNumber <= 2) {
					tv_emr_dcxianbingshi_content.setLines(lineNumber);
					btn_emr_dcxianbingshi_loadmore.setVisibility(View.INVISIBLE);
				} else {
					tv_emr_dcxianbingshi_content.setLines(2);
					btn_emr_dcxianbingshi_loadmore.setVisibility(View.VISIBLE);
				}
				tv_emr_dcxianbingshi_content.setTag(lineNumber + "");
				tv_emr_dcxianbingshi_content.invalidate();
				break;
			// 加载“显示更多”、“点击取消”
			case LINENUMBERS_JWS:
				// Same measurement as above, applied to the jiwangshi pair of views.
				int lineNumber_jw = tv_emr_dcjiwangshi_content2.getLineCount();
				tv_emr_dcjiwangshi_content2.setVisibility(View.GONE);
				if (lineNumber_jw <= 2) {
					tv_emr_dcjiwangshi_content.setLines(lineNumber_jw);
					btn_emr_dcjiwangshi_loadmore.setVisibility(View.INVISIBLE);
				} else {
					tv_emr_dcjiwangshi_content.setLines(2);
					btn_emr_dcjiwangshi_loadmore.setVisibility(View.VISIBLE);
				}
				tv_emr_dcjiwangshi_content.setTag(lineNumber_jw + "");
				tv_emr_dcjiwangshi_content.invalidate();
				break;
			// 判断scrollView状态
			case SCROLLVIEW_GOTOP:
				LOG("scr_emr_details_main.getScrollY()：" + scr_emr_details_main.getScrollY());
				// Samples the scroll position every 5 ms after a finger lift; while it keeps
				// changing the fling is still moving, so the message reposts itself. Example:
				// samples 400, 520, 520 run the border check on the third sample.
				if (lastY == scr_emr_details_main.getScrollY()) {
					scrollY = scr_emr_details_main.getScrollY();
					doOnBorderListener();
				} else {
					mHandler.sendEmptyMessageDelayed(SCROLLVIEW_GOTOP, 5);
					lastY = scr_emr_details_main.getScrollY();
				}
				break;
			// scrollView滚动到顶部
			case SCROLLVIEW_GOTOP2:
				// post queues fullScroll behind pending view work, so it acts on the layout just
				// refilled by setData.
				scr_emr_details_main.post(new Runnable() {
					public void run() {
						scr_emr_details_main.fullScroll(View.FOCUS_UP);
					}
				});
				break;
			default:
				break;
			}
		};
	};
	Runnable runnable = new Runnable() {

		@Override
		public void run() {

		}
	};

	/**
	 * Settled position recorded once polling sees two equal samples.
	 */
	private int scrollY = 0;// 标记上次滑动位置
	/**
	 * Previous sample, compared against the current scrollY on each poll.
	 */
	private int lastY = 0;

	public EMRBaseActivity(int layoutId) {
		// layoutId is passed unchanged to EMRDataActivity.
		super(layoutId);
	}

	@Override
	protected void initContent() {
		super.initContent();
		// super.initContent and findView must run first because scr_emr_details_main is
		// dereferenced next.
		findView();
		scr_emr_details_main.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_UP:
					mHandler.sendEmptyMessageDelayed(SCROLLVIEW_GOTOP, 5);
					break;
				}
				// Returning false leaves the event to the scroll view so it still scrolls; only
				// ACTION_UP starts the settle polling.
				return false;
			}
		});
	}

	public void getMedicalRecord(int connectType, String id) {
		if (isFirst) {
			// 显示请求进度条
			pb_emr_details.setVisibility(View.VISIBLE);
		}
		StringBuilder url = new StringBuilder();
		url.append("http://203.0.113.10:9995/personal/medicalrecord.do");
		RequestParams params = new RequestParams();
		HashMap map = PreferenceEntity.getLoginData();
		// A missing key yields null, and null + "" becomes the text "null" instead of throwing.
		params.addHeader("id", map.get("id") + "");
		params.addHeader("user", map.get("user") + "");
		params.addHeader("psw", map.get("psw") + "");
		params.addHeader("type", map.get("type") + "");
		params.addHeader("imei", map.get("imei") + "");
		LOG("id:" + id);
		params.addBodyParameter("id", id + "");
		// Created lazily once and reused for later requests.
		if (mgetNetData == null) {
			mgetNetData = new GetNetData();
		}
		mgetNetData.GetData(this, url.toString(), connectType, params);
		// Shows the spinner whatever isFirst holds; paddingDatas or error hides it.
		pb_emr_details.setVisibility(View.VISIBLE);// 显示请求进度条
	}

	@Override
	public void paddingDatas(String mData, int type) {
		pb_emr_details.setVisibility(View.GONE);// 隐藏请求进度条
		Gson gson = new Gson();
		try {
			detailEMREntity = gson.fromJson(mData, EmrDetailsEntity.class);
		} catch (Exception e) {
			// On a parse failure only the spinner has been hidden; onLoad is not called and the
			// views keep their state.
			return;
		}
		onLoad();
		// The code is compared as a String; any code other than "200" or "300" only hides the
		// spinner and calls onLoad.
		if (detailEMREntity.code.equals("200")) {

			switch (type) {
			case 1:
				// what is set to type, so type 1 reaches the handler's case 1, which calls setData
				// on the UI thread.
				Message msg = new Message();
				msg.what = type;
				msg.obj = detailEMREntity.data;
				mHandler.sendMessage(msg);
				scr_emr_details_main.setVisibility(View.VISIBLE);
				iv_nodata_emr.setVisibility(View.GONE);
				break;
			default:
				break;
			}

		} else if (detailEMREntity.code.equals("300")) {
			switch (type) {
			case 1:
				onFailure(type);
				scr_emr_details_main.setVisibility(View.GONE);
				iv_nodata_emr.setVisibility(View.VISIBLE);
				break;
			default:
				break;
			}

		}
	}

	/**
	 * Ends the refresh through onLoad and swaps the scroll view for the no-data image; "300"
	 * replies and errors of type 1 or 2 both end here.
	 */
	public void onFailure(int connectType) {
		onLoad();
		scr_emr_details_main.setVisibility(View.GONE);
		iv_nodata_emr.setVisibility(View.VISIBLE);
	}

	// 只要网络请求有错就会被调用
	@Override
	public void error(String msg, int type) {
		pb_emr_details.setVisibility(View.GONE);// 隐藏请求进度条

		// When isAPNType is false only the spinner is hidden; otherwise types 1 and 2 show the
		// empty state and other types a toast.
		if (NetUtils.isAPNType(mContext)) {
			switch (type) {
			case 1:
			case 2:
				onFailure(type);
				break;
			default:
				ToastUtils.showToast(mContext
						.getResources()
						.getString(R.string.request_error));
				break;
			}
		}
	}

	// 设置数据
	public void setData(final EmrDetailsEntity.Data details) {
		// A visible go-to-top button means the user had scrolled down, so a scroll back to the top
		// is queued for 10 ms later.
		if (btn_emr_go_top.getVisibility() == View.VISIBLE) {
			mHandler.sendEmptyMessageDelayed(SCROLLVIEW_GOTOP2, 10);
		} else {
			firstLoadData = false;
		}
		// Both views of each pair are shown so content2 can be laid out and measured; the handler
		// hides it again.
		tv_emr_dcxianbingshi_content.setVisibility(View.VISIBLE);
		tv_emr_dcxianbingshi_content2.setVisibility(View.VISIBLE);
		tv_emr_dcjiwangshi_content.setVisibility(View.VISIBLE);
		tv_emr_dcjiwangshi_content2.setVisibility(View.VISIBLE);
		rel_emr_details_main.setVisibility(View.VISIBLE);
		// 设置基础数据
		WidgetSetting.setViewText(tv_emr_dti_name, details.name, "XXX");
		// "1" maps to 男, any other non-null value to 女, and null to an empty string passed with
		// the fallback "-".
		WidgetSetting
				.setViewText(
						tv_emr_dti_sex,
						(details.sex != null ? (details.sex.equals("1") ? "男"
								: "女") : ""), "-");
		WidgetSetting.setViewText(tv_emr_dti_age, details.age, "--");
		WidgetSetting.setViewText(tv_emr_dti_height, "cm", details.height,
				"--", false);
		WidgetSetting.setViewText(tv_emr_dti_weight, "kg", details.weight,
				"--", false);
		WidgetSetting.setViewText(tv_emr_dti_abdominal_girth, "cm",
				details.abdomen, "--", false);
		WidgetSetting.setViewText(tv_emr_dti_action, details.describe + "",
				"--");
		// 设置主治信息
		WidgetSetting.setViewText(tv_emr_dcxianbingshi_content, details.medicalNow + "", "您还没有咨询过医生，目前系统没有您的现病史记录~");
		WidgetSetting.setViewText(tv_emr_dcxianbingshi_content2, details.medicalNow + "", "您还没有咨询过医生，目前系统没有您的现病史记录~");
		WidgetSetting.setViewText(tv_emr_dcjiwangshi_content, details.medicalPast + "", "没有记录");
		WidgetSetting.setViewText(tv_emr_dcjiwangshi_content2, details.medicalPast + "", "没有记录");
		WidgetSetting.setViewText(tv_emr_dc_pinggu_content, details.medicalEvaluation, "没有记录");
		WidgetSetting.setViewText(tv_emr_dc_treplan_content, details.treatmentPlan, "没有记录");
		// 医生信息
		WidgetSetting.setViewText(tv_emr_ddi_name, details.sign, "XXX");
		// 设置检测时间
		String time = tranTimes.convert(details.createTime == null ? ""
				: details.createTime + "", "yyyy-MM-dd");
		WidgetSetting.setViewText(tv_emr_dti_date, time, "--");
		// 设置常规检测数据并显示部分条目
		if (details.list1 != null && details.list1.size() > 0) {
			// 加载初始常规数据
			mCGAdapter.addItemTop(details.list1);
		} else {
			// An empty or null list1 gets one placeholder row so the adapter still draws a row;
			// details.list1 itself is created or extended here.
			EmrDetailsEntity.Data.NormalDetection normalData = new EmrDetailsEntity.Data.NormalDetection();
			normalData.projectName = "--";
			normalData.type = "0";
			normalData.value = " ";
			normalData.scope = " ";
			if (details.list1 == null) {
				details.list1 = new ArrayList<EmrDetailsEntity.Data.NormalDetection>();
			}
			details.list1.add(normalData);
			mCGAdapter.addItemTop(details.list1);
		}
		// More than 3 rows shows load-more with the whole list as its tag; 4 rows shows it, 3
		// hides it, and the single placeholder hides it.
		if (details.list1 != null && details.list1.size() > 3) {
			btn_emr_changgui_loadmore.setVisibility(View.VISIBLE);
			btn_emr_changgui_loadmore.setTag(details.list1);
		} else {
			btn_emr_changgui_loadmore.setVisibility(View.GONE);
		}
		// Runs before list2 receives its placeholder, so a null or empty list2 hides this button.
		if (details.list2 != null && details.list2.size() > 3) {
			btn_emr_yichang_loadmore.setVisibility(View.VISIBLE);
			btn_emr_yichang_loadmore.setTag(details.list2);
		} else {
			btn_emr_yichang_loadmore.setVisibility(View.GONE);
		}
		// 设置异常检测数据并显示部分条目
		if (details.list2 != null && details.list2.size() > 0) {
			xlist_edc_yichang.setVisibility(View.VISIBLE);
			rel_emr_details_content_yichang.setVisibility(View.VISIBLE);
			// 加载初始异常数据
			mYCAdapter.addItemTop(details.list2);
		} else {
			// Same placeholder as list1; this branch leaves the visibility of xlist_edc_yichang
			// unchanged.
			EmrDetailsEntity.Data.AbnormalDetection abNormalData = new EmrDetailsEntity.Data.AbnormalDetection();
			abNormalData.projectName = "--";
			abNormalData.type = "0";
			abNormalData.value = " ";
			abNormalData.scope = " ";
			if (details.list2 == null) {
				details.list2 = new ArrayList<EmrDetailsEntity.Data.AbnormalDetection>();
			}
			details.list2.add(abNormalData);
			mYCAdapter.addItemTop(details.list2);
		}
		// 底部切换卡片部分
		tv_emr_details_title_right.setTag(details.list3);
		// When list3 is null, listEMRTimes keeps the list from an earlier load.
		if (details.list3 != null) {
			listEMRTimes = details.list3;
		}
		if (listEMRTimes != null && listEMRTimes.size() > 0) {
			// The title is set only while empty, so it shows the first entry's date, formatted
			// yyyy-M-d, and later loads keep that text.
			if (tv_emr_details_title_right.getText().toString().equals("")) {
				tv_emr_details_title_right.setText(tranTimes.convert(
						listEMRTimes.get(0).createTime + "", "yyyy-M-d")
						+ "");
				tv_emr_details_title_right.setVisibility(View.VISIBLE);
			}
		} else {
			tv_emr_details_title_right.setVisibility(View.GONE);
		}
		// The 50 ms delay gives the text views time to lay out the new text before the handler
		// reads line counts.
		mHandler.sendEmptyMessageDelayed(LINENUMBERS_XBS, 50);
		mHandler.sendEmptyMessageDelayed(LINENUMBERS_JWS, 50);
		btn_emr_go_top.setVisibility(View.GONE);
	}

	/**
	 * 监听边界
	 */
	private void doOnBorderListener() {
		// Bottom is reached when the content height is at most scrollY plus the viewport height;
		// e.g. 2000 <= 1200 + 800. Past that, scrollY <= 50 hides the button, and any larger
		// value, such as 51, always reaches the last branch and shows it.
		if (Mview != null
				&& Mview.getMeasuredHeight() <= (scr_emr_details_main
						.getScrollY() + scr_emr_details_main.getHeight())) {
			// 底部是view高度之和等于scrollView的滚动的距离+view的高度
			btn_emr_go_top.setVisibility(View.VISIBLE);
			LOG("底部 Mview.getMeasuredHeight()： "
					+ Mview.getMeasuredHeight()
					+ ",scr_emr_details_main.getHeight(): "
					+ scr_emr_details_main.getHeight());
		} else if (scr_emr_details_main.getScrollY() <= 50) {
			// 当scrollView距离顶部不超过50时,将返回顶部的按钮隐藏
			LOG("顶部");
			btn_emr_go_top.setVisibility(View.GONE);
		} else if (scr_emr_details_main.getScrollY() > 30) {
			// 当scrollView移动到超过顶部30距离时,显示返回顶部的按钮
			LOG("scr_emr_details_main.getScrollY() > 30");
			btn_emr_go_top.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void pauseClose() {
		super.pauseClose();
	}

	@Override
	protected void destroyClose() {
		super.destroyClose();
	}
}
