/*
 * Shared layout and behaviour for the booking form. initContent binds the views and fills the
 * read-only fields. isOK checks the inputs in a fixed order, and submitAppointment posts them with
 * the stored login values as headers. The reply comes back through paddingDatas or error, carrying
 * the same tag. On success with tag 0, paddingDatas opens AppointimentHintActivity under
 * APPOINTMENTHINT. The age reaches the form only through the year dialog in selecttime, which
 * writes it as a number followed by "岁".
 */
package com.valrarix.fifth.activity.consult.appointment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.consult.perfect_info_hint.AppointimentHintActivity;
import com.valrarix.fifth.base.BaseFragmentActivity;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.entity.consult.DoctorDetailsEntity;
import com.valrarix.fifth.net.GetNetData;
import com.valrarix.fifth.util.IdcardUtils;
import com.valrarix.fifth.util.NetUtils;
import com.valrarix.fifth.util.StringUtils;
import com.valrarix.fifth.util.ToastUtils;
import com.valrarix.fifth.view.trendhis.ChangeDateTrendHis;
import com.lidroid.xutils.http.RequestParams;

import java.util.HashMap;

import org.com.cctest.view.XListView;

/**
 * The listener methods at the bottom are empty here; subclasses override the ones they use.
 */
public class AppointimentBaseActivity extends BaseFragmentActivity implements
		View.OnClickListener, RadioGroup.OnCheckedChangeListener,
		XListView.IXListViewListener, AdapterView.OnItemClickListener {
	/**
	 * Holds the last parsed reply; only its code and msg are read here.
	 */
	public DoctorDetailsEntity detailDoctorEntity;

	/** 选择性别 */
	public String sex = "1";

	/**
	 * Both are set by the subclass before the form is filled and are sent unchanged as the id and
	 * price body parameters.
	 */
	public String doctorId, priceNumber;

	/**
	 * Request code for the confirmation screen; the subclass's onActivityResult matches on it.
	 */
	public final int APPOINTMENTHINT = 100;

	Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {

			}
		}
	};
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
		}
	};

	public RelativeLayout rel_appointment_main, rel_appointment_serve;
	// 服务项目
	public TextView tv_appo_serve;
	public EditText et_appo_serve;
	// 金额
	public RelativeLayout rel_appointment_price;
	public TextView tv_appo_price;
	public EditText et_appo_price;

	// 手机号码
	public RelativeLayout rel_appointment_phone;
	public TextView tv_appo_phone;
	public EditText et_appo_phone;

	// 姓名
	public RelativeLayout rel_appointment_name;
	public TextView tv_appo_name;
	public EditText et_appo_name;

	// 身份证号码
	public RelativeLayout rel_appointment_idcard;
	public TextView tv_appo_idcard;
	public EditText et_appo_idcard;

	// 选择性别
	public RelativeLayout rel_appointment_sex;
	public TextView tv_appo_sex;
	public RadioGroup rg_appo_sex;
	public RadioButton rb_appo_sex_man;
	public RadioButton rb_appo_sex_woman;

	// 选择年龄
	public RelativeLayout rel_appointment_age;
	public TextView tv_appo_age;
	public TextView et_appo_age;

	// 患者描述
	public RelativeLayout rel_appointment_des;
	public TextView tv_appo_des;
	public EditText et_appo_des;

	public ImageView iv_appointment_hint;
	public Button btn_appointment_ok;

	// 网络请求进度
	public ProgressBar pb_appointment;

	public AppointimentBaseActivity(int id) {
		super(id);
	}

	protected void initHead() {
	}

	/**
	 * findView must run first, because every view field is null until it does.
	 */
	@Override
	protected void initContent() {
		findView();
		et_appo_serve.setEnabled(false);
		et_appo_price.setEnabled(false);
		// These three fields cannot be typed into: the service and price are fixed, and the age
		// comes only from the dialog opened by the age row.
		et_appo_age.setEnabled(false);

		rel_appointment_age.setOnClickListener(this);
		rg_appo_sex.setOnCheckedChangeListener(this);

		btn_appointment_ok.setOnClickListener(this);

		et_appo_serve.setText("预约");
		// Concatenation keeps this from throwing when priceNumber is null, but the field would
		// then show the text "null".
		et_appo_price.setText("" + priceNumber);
	}

	protected void initLogic() {
	}

	/**
	 * isWhatWeDo is passed through GetNetData and comes back unchanged to paddingDatas or error,
	 * so each caller can tell its replies apart.
	 */
	public void submitAppointment(int isWhatWeDo) {
		String age = et_appo_age.getText().toString();
		StringBuilder sBuilder = new StringBuilder();
		sBuilder.append("http://203.0.113.10:9995/doctor/submitApplyOrder.do");
		RequestParams params = new RequestParams();
		// A missing login key becomes the string "null" in its header, because of the "" +
		// concatenation.
		HashMap map = PreferenceEntity.getLoginData();
		params.addHeader("id", "" + map.get("id"));
		params.addHeader("user", "" + map.get("user"));
		params.addHeader("psw", "" + map.get("psw"));
		params.addHeader("type", "" + map.get("type"));
		params.addHeader("imei", "" + map.get("imei"));

		params.addBodyParameter("id", doctorId);
		params.addBodyParameter("price", priceNumber);
		params.addBodyParameter("phone", et_appo_phone.getText().toString());
		params.addBodyParameter("name", et_appo_name.getText().toString());
		params.addBodyParameter("personId", et_appo_idcard.getText().toString());
		params.addBodyParameter("sex", sex);
		// Cuts the age text at "岁", so "30岁" sends "30". This relies on the text always containing
		// "岁", which holds when the age was set through selecttime.
		params.addBodyParameter("age", age.substring(0, age.indexOf("岁")));
		params.addBodyParameter("describe", et_appo_des.getText().toString());

		// The GetNetData instance is created lazily and reused for later requests.
		if (mgetNetData == null) {
			mgetNetData = new GetNetData();
		}
		mgetNetData.GetData(this, sBuilder.toString(), isWhatWeDo, params);
		// The progress bar is shown once the request is started, and both paddingDatas and error
		// hide it again.
		pb_appointment.setVisibility(ProgressBar.VISIBLE);
	}

	/**
	 * The progress bar is hidden before parsing, so it clears even when the reply cannot be
	 * parsed.
	 */
	@Override
	public void paddingDatas(String datas, int isWhatWeDo) {
		pb_appointment.setVisibility(ProgressBar.GONE);
		Gson gson = new Gson();
		try {
			detailDoctorEntity = gson.fromJson(datas,
					DoctorDetailsEntity.class);
		} catch (Exception e) {
			// Unparseable replies are dropped without a message, and detailDoctorEntity keeps its
			// earlier value.
			return;
		}
		// Only a code of exactly "200" counts as success. Any other code shows the server's msg as
		// a toast.
		if (detailDoctorEntity.code.equals("200")) {
			if (isWhatWeDo == 0) {
				Intent mIntent = new Intent(mContext,
						AppointimentHintActivity.class);
				// The confirmation screen is opened with state 1 and a pay amount of "0.0".
				mIntent.putExtra("state", 1);
				mIntent.putExtra("pay_number", "0.0");
				startActivityForResult(mIntent, APPOINTMENTHINT);
			}
		} else {
			ToastUtils.showToast("" + detailDoctorEntity.msg);
		}

	}

	/**
	 * The toast appears only when NetUtils.isAPNType returns true for this context; otherwise the
	 * failure passes without a message.
	 */
	@Override
	public void error(String error, int isWhatWeDo) {
		pb_appointment.setVisibility(ProgressBar.GONE);
		if (NetUtils.isAPNType(mContext)) {
			ToastUtils.showToast(mContext.getResources().getString(
					R.string.request_error));
		}
	}

	/**
	 * Checks run in order, phone, name, ID card, age, then description, and only the first failing
	 * check shows its toast. For example, a valid phone with an empty name shows only "请输入姓名". The
	 * method returns true only when all five checks pass.
	 */
	public boolean isOK() {
		boolean isOK = false;
		if (StringUtils.isMobileNO(et_appo_phone.getText().toString()) == false) {
			ToastUtils.showToast("请输入正确的手机号");
		} else if (StringUtils.isBlank(et_appo_name.getText().toString())) {
			ToastUtils.showToast("请输入姓名");
		} else if (IdcardUtils.validateCard(et_appo_idcard.getText().toString()) == false) {
			ToastUtils.showToast("请输入正确的身份证号");
		} else if (StringUtils.isBlank(et_appo_age.getText().toString())) {
			ToastUtils.showToast("请输入年龄");
		} else if (StringUtils.isBlank(et_appo_des.getText().toString())) {
			ToastUtils.showToast("请描述病情");
		} else {
			isOK = true;
		}
		return isOK;
	}

	/** 选择出生年份并换算成年龄 */
	public void selecttime(String time_year, String time_month,
			String time_day) {
		ChangeDateTrendHis mChangeTimeDialog = new ChangeDateTrendHis(mContext);
		mChangeTimeDialog.show();
		// The listener receives the year and month, and only the year is used.
		mChangeTimeDialog.setBirthdayListener(new ChangeDateTrendHis.OnBirthListener() {
			@Override
			public void onClick(String year, String month) {
				// "-1" is the dialog's cancel value, so the age field is left as it was.
				if (year.equals("-1")) {
					LOG("取消");
				} else {
					// The age is the current year (formatted with the "yyyy" pattern) minus the
					// chosen year. Picking a year 30 before the current one gives 30. Birth month
					// and day are not taken into account.
					int yearage = Integer.parseInt(tranTimes.convert(
							System.currentTimeMillis() + "", "yyyy"))
							- Integer.parseInt("" + year);
					et_appo_age.setText(yearage + "岁");
				}
			}
		});

	}

	/***************************** 屏幕布局 *********************************/

	/** 加载视图样式 */
	protected void initLocation() {
		// Every form row, its label and its field receive the same values, so the rows line up.
		// The description field alone gets 86f as its second value instead of 0f.
		mLayoutUtil.drawViewFLLayouts(rel_appointment_main, 0f, 0f, 0f, 0f, 0f,
				0.075f);

		mLayoutUtil.drawViewRBLayout(rel_appointment_serve, 0, 86f, 38f, 38f,
				0, 0);
		mLayoutUtil.drawViewRBLayout(tv_appo_serve, 0f, 0f, 60f, 0f, 0f, 0f);
		mLayoutUtil.drawViewRBLayout(et_appo_serve, 0f, 0f, 180f, 60f, 0, 0);

		mLayoutUtil
				.drawViewRBLayout(rel_appointment_price, 0, 86f, 38f, 38f, 0, 0);
		mLayoutUtil.drawViewRBLayout(tv_appo_price, 0f, 0f, 60f, 0f, 0f, 0f);
		mLayoutUtil.drawViewRBLayout(et_appo_price, 0f, 0f, 180f, 60f, 0, 0);

		mLayoutUtil
				.drawViewRBLayout(rel_appointment_phone, 0, 86f, 38f, 38f, 0, 0);
		mLayoutUtil.drawViewRBLayout(tv_appo_phone, 0f, 0f, 60f, 0f, 0f, 0f);
		mLayoutUtil.drawViewRBLayout(et_appo_phone, 0f, 0f, 180f, 60f, 0, 0);

		mLayoutUtil
				.drawViewRBLayout(rel_appointment_name, 0, 86f, 38f, 38f, 0, 0);
		mLayoutUtil.drawViewRBLayout(tv_appo_name, 0f, 0f, 60f, 0f, 0f, 0f);
		mLayoutUtil.drawViewRBLayout(et_appo_name, 0f, 0f, 180f, 60f, 0, 0);

		mLayoutUtil.drawViewRBLayout(rel_appointment_idcard, 0, 86f, 38f, 38f,
				0, 0);
		mLayoutUtil.drawViewRBLayout(tv_appo_idcard, 0f, 0f, 60f, 0f, 0f, 0f);
		mLayoutUtil.drawViewRBLayout(et_appo_idcard, 0f, 0f, 180f, 60f, 0, 0);

		mLayoutUtil.drawViewRBLayout(rel_appointment_sex, 0, 86f, 38f, 38f, 0,
				0);
		mLayoutUtil.drawViewRBLayout(tv_appo_sex, 0f, 0f, 60f, 0f, 0f, 0f);
		mLayoutUtil.drawViewRBLayout(rg_appo_sex, 0f, 0f, 180f, 60f, 0, 0);
		mLayoutUtil.drawRadiobutton(rb_appo_sex_woman, 0f, 0f, 0.11f, 0f);

		mLayoutUtil
				.drawViewRBLayout(rel_appointment_age, 0, 86f, 38f, 38f, 0, 0);
		mLayoutUtil.drawViewRBLayout(tv_appo_age, 0f, 0f, 60f, 0f, 0f, 0f);
		mLayoutUtil.drawViewRBLayout(et_appo_age, 0f, 0f, 180f, 60f, 0, 0);

		mLayoutUtil
				.drawViewRBLayout(rel_appointment_des, 0, 86f, 38f, 38f, 0, 0);
		mLayoutUtil.drawViewRBLayout(tv_appo_des, 0f, 0f, 60f, 0f, 0f, 0f);
		mLayoutUtil.drawViewRBLayout(et_appo_des, 0f, 86f, 180f, 60f, 0, 0);

		mLayoutUtil.drawViewRBLayout(iv_appointment_hint, 720f, 297f, 0f, 0f,
				0f, 0f);

		mLayoutUtil.drawViewRBLayout(btn_appointment_ok, 0f, 96f, 0f, 0f, 0f,
				0f);

	}

	/**
	 * Binds every view from the layout. The casts must match the view types in
	 * activity_appointment, or this throws ClassCastException.
	 */
	public void findView() {
		rel_appointment_main = (RelativeLayout) findViewByIds(R.id.rel_appointment_main);
		rel_appointment_serve = (RelativeLayout) findViewByIds(R.id.rel_appointment_serve);
		// 服务项目
		tv_appo_serve = (TextView) findViewByIds(R.id.tv_appo_serve);
		et_appo_serve = (EditText) findViewByIds(R.id.et_appo_serve);

		rel_appointment_price = (RelativeLayout) findViewByIds(R.id.rel_appointment_price);
		tv_appo_price = (TextView) findViewByIds(R.id.tv_appo_price);
		et_appo_price = (EditText) findViewByIds(R.id.et_appo_price);

		// 手机号码
		rel_appointment_phone = (RelativeLayout) findViewByIds(R.id.rel_appointment_phone);
		tv_appo_phone = (TextView) findViewByIds(R.id.tv_appo_phone);
		et_appo_phone = (EditText) findViewByIds(R.id.et_appo_phone);

		// 姓名
		rel_appointment_name = (RelativeLayout) findViewByIds(R.id.rel_appointment_name);
		tv_appo_name = (TextView) findViewByIds(R.id.tv_appo_name);
		et_appo_name = (EditText) findViewByIds(R.id.et_appo_name);

		// 身份证号码
		rel_appointment_idcard = (RelativeLayout) findViewByIds(R.id.rel_appointment_idcard);
		tv_appo_idcard = (TextView) findViewByIds(R.id.tv_appo_idcard);
		et_appo_idcard = (EditText) findViewByIds(R.id.et_appo_idcard);

		// 选择性别
		rel_appointment_sex = (RelativeLayout) findViewByIds(R.id.rel_appointment_sex);
		tv_appo_sex = (TextView) findViewByIds(R.id.tv_appo_sex);
		rg_appo_sex = (RadioGroup) findViewByIds(R.id.rg_appo_sex);
		rb_appo_sex_man = (RadioButton) findViewByIds(R.id.rb_appo_sex_man);
		rb_appo_sex_woman = (RadioButton) findViewByIds(R.id.rb_appo_sex_woman);

		// 选择年龄
		rel_appointment_age = (RelativeLayout) findViewByIds(R.id.rel_appointment_age);
		tv_appo_age = (TextView) findViewByIds(R.id.tv_appo_age);
		et_appo_age = (TextView) findViewByIds(R.id.et_appo_age);

		// 患者描述
		rel_appointment_des = (RelativeLayout) findViewByIds(R.id.rel_appointment_des);
		tv_appo_des = (TextView) findViewByIds(R.id.tv_appo_des);
		et_appo_des = (EditText) findViewByIds(R.id.et_appo_des);

		iv_appointment_hint = (ImageView) findViewByIds(R.id.iv_appointment_hint);

		btn_appointment_ok = (Button) findViewByIds(R.id.btn_appointment_ok);

		// 网络请求进度
		pb_appointment = (ProgressBar) findViewByIds(R.id.pb_appointment);

		// Checking man here matches the default sex of "1". If the subclass listener is already
		// registered, the same value is written again.
		rb_appo_sex_man.setChecked(true);

		// Touching the form background hides the soft keyboard. The touch counts as handled
		// whenever hideSoftInputFromWindow returns true.
		rel_appointment_main.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				return imm.hideSoftInputFromWindow(getWindow().getDecorView()
						.getWindowToken(), 0);
			}
		});
	}

	/**
	 * These two are empty here, and the subclasses call them through super.
	 */
	@Override
	protected void destroyClose() {
	}

	@Override
	protected void pauseClose() {
	}

	@Override
	public void onRefresh() {
	}

	@Override
	public void onLoadMore() {
	}

	/**
	 * Empty here; the booking screen overrides it to set sex.
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
	}

	@Override
	public void onClick(View arg0) {
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
	}

}
