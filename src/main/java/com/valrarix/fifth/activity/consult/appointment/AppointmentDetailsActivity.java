/*
 * Appointment detail screen. It needs a non-empty order_id extra, or it shows a toast and closes.
 * With a valid id, it turns the right title button into a dial shortcut and requests the details
 * with tag 0. Request code 100 with result 200 is only logged.
 */
package com.valrarix.fifth.activity.consult.appointment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RadioGroup;

import com.valrarix.fifth.R;
import com.valrarix.fifth.util.ToastUtils;

public class AppointmentDetailsActivity extends AppointmentDetailsBaseActivity {
	public Boolean statefalse = false;
	public boolean firstLoadPop = true;

	public AppointmentDetailsActivity() {
		super(R.layout.activity_appointment_details);
		this.TAG = AppointmentDetailsActivity.class.getSimpleName();
		this.mContext = this;
	}

	/**
	 * The right title button gets its listener and phone icon only when the order id is present.
	 */
	protected void initHead() {
		setTittle("预约详情");
		orderId=getIntent().getStringExtra("order_id");
		if(orderId == null || orderId.equals("")){
			ToastUtils.showToast("预约单信息获取失败！");
			finish();
		}else{
			mBtnRight.setOnClickListener(this);
			mBtnRight.setBackground(mContext.getResources().getDrawable(
					R.drawable.btn_phone_kefu));
		}
	}

	@Override
	protected void initLogic() {
		getAppointmentDetails(0);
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
	 * ACTION_DIAL opens the dialer with the fixed number filled in; the user still has to place
	 * the call.
	 */
	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.btn_title_view_right:
			Uri uri = Uri.parse("tel:" + "010-123456789");
			Intent it = new Intent(Intent.ACTION_DIAL, uri);
			startActivity(it);
			break;
		}
	}

	@Override
	protected void onActivityResult(int aRequestCode, int aResultCode,
			Intent aData) {
		super.onActivityResult(aRequestCode, aResultCode, aData);
		switch (aRequestCode) {
		// Result 200 is logged here and nothing else changes.
		case 100:// 支付成功回调
			if (aResultCode == 200) {
				LOG("充值成功！");
			}
			break;
		}
	}

	/**
	 * Returns without action for every radio group.
	 */
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (group.getId()) {
		default:
			return;
		}
	}

	protected void pauseClose() {
		super.pauseClose();
	}

	protected void destroyClose() {
		super.destroyClose();
	}

}
