/*
 * Booking form for a doctor appointment. It reads the doctor id and price from the launching
 * intent and routes clicks and radio changes into the inherited validation, age dialog and submit
 * request. When the confirmation screen returns 200, it passes 200 back to its own caller and
 * closes.
 */
package com.valrarix.fifth.activity.consult.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager.LayoutParams;
import android.widget.RadioGroup;

import com.valrarix.fifth.R;

public class AppointimentActivity extends AppointimentBaseActivity {
	public Boolean statefalse = false;
	public boolean firstLoadPop = true;

	public AppointimentActivity() {
		super(R.layout.activity_appointment);
		this.TAG = AppointimentActivity.class.getSimpleName();
		this.mContext = this;
	}

	/**
	 * The launching intent must carry extras, because the next lines read from the bundle
	 * directly. A missing price falls back to "0.00", which initContent then shows in the price
	 * field.
	 */
	protected void initHead() {
		getWindow().setSoftInputMode(
				LayoutParams.SOFT_INPUT_ADJUST_RESIZE
						| LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		setTittle("客户预约");
		Bundle mBundle = getIntent().getExtras();
		doctorId = mBundle.getString("doctor_id");
		priceNumber = mBundle.getString("price_number", "0.00");
	}

	@Override
	protected void initLogic() {
	}

	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		LOG("onWindowFocusChanged" + hasFocus);

	}

	@Override
	protected void onResume() {
		super.onResume();
		LOG("onResume");
	}

	/**
	 * Submitting uses tag 0, which paddingDatas treats as the booking submit. The three empty
	 * strings passed to selecttime are never read.
	 */
	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.btn_appointment_ok:
			if(isOK()){
				submitAppointment(0);
			}
			break;
		case R.id.rel_appointment_age:
			selecttime("", "", "");
		}
	}


	/**
	 * Man maps to "1" and woman to "2", and this code is sent as the sex parameter.
	 */
	@Override
	public void onCheckedChanged(RadioGroup arg0, int arg1) {
		switch (arg0.getId()) {
		case R.id.rg_appo_sex:
			switch (arg1) {
			case R.id.rb_appo_sex_man:
				sex = "1";
				break;
			case R.id.rb_appo_sex_woman:
				sex = "2";
				break;
			}
			break;
		}
	}

	/**
	 * A 200 from the confirmation screen opened under APPOINTMENTHINT is forwarded to this
	 * screen's caller before it finishes.
	 */
	@Override
	protected void onActivityResult(int aRequestCode, int aResultCode,
			Intent aData) {
		super.onActivityResult(aRequestCode, aResultCode, aData);
		switch (aRequestCode) {
		case APPOINTMENTHINT:// 预约成功回调
			if (aResultCode == 200) {
				LOG("查看详情");
				setResult(200);
				finish();
			}
			break;
		}
	}

	protected void pauseClose() {
		super.pauseClose();
	}

	protected void destroyClose() {
		super.destroyClose();
	}

}
