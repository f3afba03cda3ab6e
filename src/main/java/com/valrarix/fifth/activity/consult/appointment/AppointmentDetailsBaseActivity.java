/*
 * Fetches one appointment order from the server and shows it as a header (photo, name, rank,
 * speciality, hospital) above price, time, address and phone rows. initContent binds every view
 * through findView, so a subclass must set orderId and let that run before calling
 * getAppointmentDetails, which reads the progress bar and sends the request with the login
 * headers. Responses come back through paddingDatas, which parses the JSON with Gson and posts the
 * Data to mHandler. The handler then calls setData to fill the views and reveal the main layout.
 * Failures are handled in error.
 */
package com.valrarix.fifth.activity.consult.appointment;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valrarix.fifth.R;
import com.valrarix.fifth.base.BaseFragmentActivity;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.entity.consult.appointment.AppointmentDetailsEntity;
import com.valrarix.fifth.net.GetNetData;
import com.valrarix.fifth.util.NetUtils;
import com.valrarix.fifth.util.ToastUtils;
import com.valrarix.fifth.util.WidgetSetting;
import com.valrarix.fifth.util.imageloader.ImageLoaderUtils;
import com.valrarix.fifth.view.RoundImageView;
import com.lidroid.xutils.http.RequestParams;

import java.util.HashMap;

import org.com.cctest.view.XListView;

/**
 * The listener interfaces are implemented with empty bodies here, so a subclass overrides only the
 * callbacks it needs.
 */
public class AppointmentDetailsBaseActivity extends BaseFragmentActivity implements
		View.OnClickListener, RadioGroup.OnCheckedChangeListener, XListView.IXListViewListener,
		AdapterView.OnItemClickListener {
	/**
	 * Holds the last successfully parsed response; a parse that throws leaves the earlier value in
	 * place.
	 */
	public AppointmentDetailsEntity appointmentDetailsEntity;
	public RelativeLayout rel_appointment_details_title,
			rel_appointment_details_content, rel_appo_price, rel_appo_time,
			rel_appo_address, rel_appo_phone,rel_appointment_details_main;
	public TextView tv_appo_det_tit_name, tv_appo_det_tit_rank,
			tv_appo_det_tit_speciality, tv_appo_det_tit_address, tv_appo_price,
			et_appo_price, tv_appo_time, et_appo_time, tv_appo_address,
			et_appo_address, tv_appo_phone, et_appo_phone;
	public ImageView iv_appo_price, iv_appo_time, iv_appo_address,
			iv_appo_phone;
	public RoundImageView iv_appo_det_tit_header;
	public ProgressBar pb_appointment_details;
	/**
	 * Sent as the "orderId" body parameter, so it must be set before getAppointmentDetails is
	 * called.
	 */
	public String orderId;

	public AppointmentDetailsBaseActivity(int layout) {
		super(layout);
	}

	Runnable runnable = new Runnable() {
		@Override
		public void run() {
		}
	};

	@Override
	protected void initContent() {
		findView();
	}

	/*
	 * 获取数据
	 */
	public void getAppointmentDetails(int connectType) {
		// The progress bar stays visible until paddingDatas or error hides it.
		pb_appointment_details.setVisibility(View.VISIBLE);
		StringBuilder buffer = new StringBuilder();
		buffer.append("http://203.0.113.10:9995/personal/orderDetail.do");
		RequestParams params = new RequestParams();
		// Each login value is sent as a request header. Concatenating with "" turns a missing key
		// into the text "null" instead of throwing.
		HashMap map = PreferenceEntity.getLoginData();
		params.addHeader("id", "" + map.get("id"));
		params.addHeader("user", "" + map.get("user"));
		params.addHeader("psw", "" + map.get("psw"));
		params.addHeader("type", "" + map.get("type"));
		params.addHeader("imei", "" + map.get("imei"));
		params.addBodyParameter("orderId", orderId);
		// The GetNetData instance is created once and reused by later requests.
		if (mgetNetData == null) {
			mgetNetData = new GetNetData();
		}
		// This activity is passed as the callback target. paddingDatas forwards data to the views
		// only when its type is 0.
		mgetNetData.GetData(this, buffer.toString(), connectType, params);
		pb_appointment_details.setVisibility(View.VISIBLE);
	}

	/*
	 * 解析json
	 */
	@Override
	public void paddingDatas(String mData, int type) {
		// The progress bar is hidden before parsing, so it also disappears when the JSON is
		// malformed.
		pb_appointment_details.setVisibility(View.GONE);
		Gson gson = new Gson();
		try {
			appointmentDetailsEntity = gson.fromJson(mData,
					AppointmentDetailsEntity.class);
		} catch (Exception e) {
			// Malformed JSON ends here with no toast and no change to the views.
			return;
		}
		// Only code "200" with type 0 fills the views. Code "300" shows the server's msg, and any
		// other code does nothing.
		if (appointmentDetailsEntity.code.equals("200")) {
			if (type == 0) {
				Message msg = new Message();
				// The type becomes msg.what, which matches case 0 in mHandler.
				msg.what = type;
				msg.obj = appointmentDetailsEntity.data;
				mHandler.sendMessage(msg);
			}
		} else if (appointmentDetailsEntity.code.equals("300")) {
			// Appending "" makes a null msg show as the text "null" instead of throwing.
			ToastUtils.showToast(appointmentDetailsEntity.msg + "");
		}
	}

	@Override
	public void error(String result, int type) {
		pb_appointment_details.setVisibility(View.GONE);
		// Nothing is shown unless NetUtils.isAPNType returns true. Types 1 and 2 stay silent; any
		// other type shows the request_error string.
		if (NetUtils.isAPNType(mContext)) {
			if (type == 1 || type == 2) {
			} else {
				String result1 = mContext.getResources().getString(
						R.string.request_error);
				ToastUtils.showToast(result1);
			}
		}
	}

	@Override
	protected void initLocation() {
		// The four rows get identical values for the row, icon, label and value, so their columns
		// line up with one another.
		mLayoutUtil.drawViewRBLayout(mBtnRight, 126f, 42f, 0f, 38f, 0f, 0f);
		mLayoutUtil
				.drawViewLayouts(rel_appointment_details_title, 0, 0.164f, 0,
						0);
		mLayoutUtil.drawViewLayouts(iv_appo_det_tit_header, 0.188f, 0.110f,
				0.078f, 0.017f);
		mLayoutUtil.drawViewLayouts(tv_appo_det_tit_name, 0, 0, 0.05f, 0.036f);
		mLayoutUtil.drawViewLayouts(tv_appo_det_tit_rank, 0, 0, 0.05f, 0);
		mLayoutUtil.drawViewLayouts(tv_appo_det_tit_speciality, 0, 0, 0.05f,
				0.016f);
		mLayoutUtil.drawViewLayouts(tv_appo_det_tit_address, 0, 0, 0.05f,
				0.016f);
		mLayoutUtil
				.drawViewRBLayout(rel_appo_price, 0f, 99, 38f, 38f, 0f, 0f);
		mLayoutUtil.drawViewRBLayout(iv_appo_price, 36f, 42f, 16f, 0f, 0f, 0f);
		mLayoutUtil.drawViewRBLayout(tv_appo_price, 0f, 0f, 75f, 0f, 0f, 0f);
		mLayoutUtil.drawViewRBLayout(et_appo_price, 0f, 0f, 225f, 0f, 0f, 0f);
		mLayoutUtil
				.drawViewRBLayout(rel_appo_time, 0f, 99, 38f, 38f, 0f, 0f);
		mLayoutUtil.drawViewRBLayout(iv_appo_time, 36f, 42f, 16f, 0f, 0f, 0f);
		mLayoutUtil.drawViewRBLayout(tv_appo_time, 0f, 0f, 75f, 0f, 0f, 0f);
		mLayoutUtil.drawViewRBLayout(et_appo_time, 0f, 0f, 225f, 0f, 0f, 0f);
		mLayoutUtil.drawViewRBLayout(rel_appo_address, 0f, 99, 38f, 38f, 0f,
				0f);
		mLayoutUtil
				.drawViewRBLayout(iv_appo_address, 36f, 42f, 16f, 0f, 0f, 0f);
		mLayoutUtil.drawViewRBLayout(tv_appo_address, 0f, 0f, 75f, 0f, 0f, 0f);
		mLayoutUtil
				.drawViewRBLayout(et_appo_address, 0f, 0f, 225f, 0f, 0f, 0f);
		mLayoutUtil.drawViewRBLayout(rel_appo_phone, 0f, 99, 38f, 38f, 0f, 0f);
		mLayoutUtil.drawViewRBLayout(iv_appo_phone, 36f, 42f, 16f, 0f, 0f, 0f);
		mLayoutUtil.drawViewRBLayout(tv_appo_phone, 0f, 0f, 75f, 0f, 0f, 0f);
		mLayoutUtil.drawViewRBLayout(et_appo_phone, 0f, 0f, 225f, 0f, 0f, 0f);
	}

	public void setData(
			final AppointmentDetailsEntity.Data details) {
		// While the header photo loads, or if it has no image, the default drawable is shown.
		imageLoader_base.displayImage(details.head,
				iv_appo_det_tit_header, ImageLoaderUtils
						.setImageOptionsLoadImg(mContext.getResources()
								.getDrawable(R.drawable.iv_header_default_man),
								0), animateFirstListener_base);
		WidgetSetting.setViewText(tv_appo_det_tit_name,
				details.name);
		WidgetSetting.setViewText(tv_appo_det_tit_rank,
				details.title);
		// The skill text is shown after a "擅长:" prefix.
		WidgetSetting.setViewText(tv_appo_det_tit_speciality, "擅长:",
				details.skill, "", true);
		WidgetSetting.setViewText(tv_appo_det_tit_address,
				details.hospital);
		// Appending "" turns the numeric or null fields into display text.
		WidgetSetting.setViewText(et_appo_price, details.orderPrice
				+ "");
		WidgetSetting.setViewText(et_appo_phone, details.orderPhone
				+ "");
		// orderTime is converted to text with tranTimes using the "yyyy-MM-dd" pattern.
		WidgetSetting.setViewText(et_appo_time, ""
				+ tranTimes.convert(details.orderTime + "", "yyyy-MM-dd"));
		WidgetSetting.setViewText(et_appo_address,
				details.orderAddress + "");
		// The main layout is made visible only after every field has been written.
		rel_appointment_details_main.setVisibility(View.VISIBLE);
	}

	/**
	 * Every other method reads these fields, so this must run first; initContent calls it.
	 */
	public void findView() {
		rel_appointment_details_main=(RelativeLayout)findViewByIds(R.id.rel_appointment_details_main);
		rel_appointment_details_title = (RelativeLayout) findViewByIds(R.id.rel_appointment_details_title);
		iv_appo_det_tit_header = (RoundImageView) findViewByIds(R.id.iv_appo_det_tit_header);
		tv_appo_det_tit_name = (TextView) findViewByIds(R.id.tv_appo_det_tit_name);
		tv_appo_det_tit_rank = (TextView) findViewByIds(R.id.tv_appo_det_tit_rank);
		tv_appo_det_tit_speciality = (TextView) findViewByIds(R.id.tv_appo_det_tit_speciality);
		tv_appo_det_tit_address = (TextView) findViewByIds(R.id.tv_appo_det_tit_address);
		rel_appointment_details_content = (RelativeLayout) findViewByIds(R.id.rel_appointment_details_content);
		rel_appo_price = (RelativeLayout) findViewByIds(R.id.rel_appo_price);
		iv_appo_price = (ImageView) findViewByIds(R.id.iv_appo_price);
		tv_appo_price = (TextView) findViewByIds(R.id.tv_appo_price);
		et_appo_price = (TextView) findViewByIds(R.id.et_appo_price);
		rel_appo_time = (RelativeLayout) findViewByIds(R.id.rel_appo_time);
		iv_appo_time = (ImageView) findViewByIds(R.id.iv_appo_time);
		tv_appo_time = (TextView) findViewByIds(R.id.tv_appo_time);
		et_appo_time = (TextView) findViewByIds(R.id.et_appo_time);
		rel_appo_address = (RelativeLayout) findViewByIds(R.id.rel_appo_address);
		iv_appo_address = (ImageView) findViewByIds(R.id.iv_appo_address);
		tv_appo_address = (TextView) findViewByIds(R.id.tv_appo_address);
		et_appo_address = (TextView) findViewByIds(R.id.et_appo_address);
		rel_appo_time = (RelativeLayout) findViewByIds(R.id.rel_appo_time);
		iv_appo_time = (ImageView) findViewByIds(R.id.iv_appo_time);
		tv_appo_time = (TextView) findViewByIds(R.id.tv_appo_time);
		et_appo_time = (TextView) findViewByIds(R.id.et_appo_time);
		rel_appo_phone = (RelativeLayout) findViewByIds(R.id.rel_appo_phone);
		iv_appo_phone = (ImageView) findViewByIds(R.id.iv_appo_phone);
		tv_appo_phone = (TextView) findViewByIds(R.id.tv_appo_phone);
		et_appo_phone = (TextView) findViewByIds(R.id.et_appo_phone);
		pb_appointment_details = (ProgressBar) findViewByIds(R.id.pb_appointment_details);
	}

	/**
	 * The Handler is created with the activity, so setData runs on the thread that built it. Only
	 * what == 0 is handled; other messages are ignored.
	 */
	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				AppointmentDetailsEntity.Data nowinfo = (AppointmentDetailsEntity.Data) msg.obj;
				LOG("设置数据");
				setData(nowinfo);
				break;
			}
		};
	};

	@Override
	public void onClick(View v) {
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
	}

	@Override
	public void onLoadMore() {
	}

	@Override
	public void onRefresh() {
	}

	@Override
	protected void initLogic() {
	}

	@Override
	protected void initHead() {

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

	@Override
	protected void pauseClose() {

	}

	@Override
	protected void destroyClose() {
	}
}
