/*
 * Shows one of two panels chosen by the int extra state: 0 shows the fee notice using pay_number,
 * and any other value shows the success panel. The fee button simply closes the screen. The
 * success button closes it with result code 200, so a caller that started it for a result can
 * react.
 */
package com.valrarix.fifth.activity.consult.perfect_info_hint;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrarix.fifth.R;
import com.valrarix.fifth.base.BaseFragmentActivity;

/**
 * 预约提示：state 0 需先付款（金额 pay_number），1 预约成功（“查看详情”返回 200）
 */
public class AppointimentHintActivity extends BaseFragmentActivity implements View.OnClickListener {
	public RelativeLayout rel_appointment_hint_recharge;
	public TextView tv_appointment_hint_recharge02;
	public Button btn_appointment_hint_recharge;
	public RelativeLayout rel_appointment_hint_success;
	public Button btn_appointment_hint_success;

	public int state;
	public String payNumber;

	public AppointimentHintActivity() {
		super(R.layout.activity_appointment_hint);
		TAG = AppointimentHintActivity.class.getSimpleName();
		mContext = this;
	}

	@Override
	protected void initHead() {
		// With no state extra, the default 1 selects the success panel.
		state = getIntent().getIntExtra("state", 1);
		payNumber = getIntent().getStringExtra("pay_number");
		setTittle(state == 0 ? "预约提示" : "预约成功");
	}

	@Override
	protected void initContent() {
		rel_appointment_hint_recharge = (RelativeLayout) findViewByIds(R.id.rel_appointment_hint_recharge);
		tv_appointment_hint_recharge02 = (TextView) findViewByIds(R.id.tv_appointment_hint_recharge02);
		btn_appointment_hint_recharge = (Button) findViewByIds(R.id.btn_appointment_hint_recharge);
		rel_appointment_hint_success = (RelativeLayout) findViewByIds(R.id.rel_appointment_hint_success);
		btn_appointment_hint_success = (Button) findViewByIds(R.id.btn_appointment_hint_success);

		btn_appointment_hint_recharge.setOnClickListener(this);
		btn_appointment_hint_success.setOnClickListener(this);
	}

	@Override
	protected void initLocation() {

	}

	@Override
	protected void initLogic() {
		// Both panels are set explicitly, so exactly one is visible whatever the layout's defaults
		// are.
		if (state == 0) {// 需先付款
			rel_appointment_hint_recharge.setVisibility(View.VISIBLE);
			rel_appointment_hint_success.setVisibility(View.GONE);
			// payNumber is shown as passed, without formatting.
			tv_appointment_hint_recharge02.setText("预约费用：" + payNumber + " 元");
		} else {// 预约成功
			rel_appointment_hint_recharge.setVisibility(View.GONE);
			rel_appointment_hint_success.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_appointment_hint_recharge:// 知道了
			// Closing without setResult leaves the caller with RESULT_CANCELED.
			finish();
			break;
		case R.id.btn_appointment_hint_success:// 查看详情
			// The result must be set before finish() for the caller's onActivityResult to see 200.
			setResult(200);
			finish();
			break;
		}
	}

	@Override
	public void paddingDatas(String data, int type) {

	}

	@Override
	public void error(String msg, int type) {

	}

	@Override
	protected void pauseClose() {

	}

	@Override
	protected void destroyClose() {

	}
}
