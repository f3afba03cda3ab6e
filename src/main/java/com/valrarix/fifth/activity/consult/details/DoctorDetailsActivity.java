/*
 * Doctor detail screen driven by the extras it is started with. docdetState "1" makes the bottom
 * button open a consultation; any other value first asks the server whether an appointment is
 * possible. Loading, paging and the views come from DoctorDetailsDataBaseActivity. This class
 * reads the extras, starts the first load, reacts to clicks and handles the pay and
 * appointment-success results.
 */
package com.valrarix.fifth.activity.consult.details;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.chat.ChatActivity;
import com.valrarix.fifth.activity.consult.appointment.AppointmentStateActivity;
import com.valrarix.fifth.activity.consult.comment.DoctorCommentActivity;
import com.valrarix.fifth.activity.consult.detailmessage.ConsultDetailMessageActivity;
import com.valrarix.fifth.util.PreferencesUtils;

/**
 * 医生详情：简介、出诊时间、评价，底部预约 / 咨询 / 评价
 */
public class DoctorDetailsActivity extends DoctorDetailsDataBaseActivity {
	/** 简介是否已展开 */
	private boolean unfold = false;

	public DoctorDetailsActivity() {
		super(R.layout.activity_doctor_details);
		TAG = DoctorDetailsActivity.class.getSimpleName();
		mContext = this;
	}

	@Override
	protected void initHead() {
		// Needs the starting Intent to carry extras; doctor_id has no default and may be null,
		// while the name falls back to "" and the state to "0".
		Bundle mBundle = getIntent().getExtras();
		doctorId = mBundle.getString("doctor_id");
		doctorName = mBundle.getString("doctor_name", "");
		docdetState = mBundle.getString("doc_det_state", "0");
		setTittle(doctorName);
	}

	@Override
	protected void initLogic() {
		onRefresh();
	}

	@Override
	public void setBottomBtn() {
		// The bar is shown before the base setup and the label is written after it, so the
		// state-dependent text is the last value set.
		rel_doctor_details_appointment.setVisibility(View.VISIBLE);
		super.setBottomBtn();
		btn_doctor_details_appointment.setText(docdetState.equals("1") ? "立即咨询" : "立即预约");
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_doctor_details_appointment:
			if (docdetState.equals("1")) {// 咨询
				consult();
			} else {// 预约：先问服务器能否预约
				isAppointment(0);
			}
			break;
		case R.id.btn_doctor_details_evaluate:// 评价列表
			Intent intent_comment = new Intent(mContext, DoctorCommentActivity.class);
			Bundle mBundle = new Bundle();
			mBundle.putString("doctor_id", doctorId);
			mBundle.putString("doctor_name", doctorName);
			intent_comment.putExtras(mBundle);
			startActivity(intent_comment);
			break;
		case R.id.tv_doc_det_abs_unfold:// 展开 / 收起简介
			unfold = !unfold;
			// Expanded uses lineNumber lines, collapsed a fixed 3.
			mtv_doc_det_abs_content.setLines(unfold ? lineNumber : 3);
			tv_doc_det_abs_unfold.setText(unfold ? "收起" : "展开");
			break;
		case R.id.btn_doc_details_go_top:// 回到顶部
			scr_doc_details_main.smoothScrollTo(0, 0);
			btn_doc_details_go_top.setVisibility(View.GONE);
			break;
		}
	}

	/**
	 * 与医生列表的咨询按钮相同：已开通对话去聊天，否则先填写资料
	 */
	private void consult() {
		PreferencesUtils.putString(mContext, "user_docid", doctorId);
		PreferencesUtils.putString(mContext, "ischat", ischat);
		// ischat must be loaded before this runs. "0" and "2" lead to the info form; any other
		// value goes straight to chat, with qaTextId as the chat id.
		if (!ischat.equals("0") && !ischat.equals("2")) {
			Intent chatIntent = new Intent(mContext, ChatActivity.class);
			chatIntent.putExtra("doctor_id", doctorId);
			chatIntent.putExtra("chat_id", qaTextId);
			startActivity(chatIntent);
		} else {
			Intent messageIntent = new Intent(mContext, ConsultDetailMessageActivity.class);
			messageIntent.putExtra("flag", "1");
			messageIntent.putExtra("doctorId", doctorId);
			messageIntent.putExtra("flagsd", "2");
			startActivity(messageIntent);
		}
	}

	@Override
	public void onRefresh() {
		super.onRefresh();
		// Resets to page 1; onLoadMore increments first, so its first call asks for page 2.
		// getDoctorDetails gets 1 for a refresh and 2 for loading more.
		pageindex = 1;
		getDoctorDetails(1);
	}

	@Override
	public void onLoadMore() {
		super.onLoadMore();
		pageindex++;
		getDoctorDetails(2);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case INTENT_PAY:// 付款后再申请预约
			// Only result code 200 counts; any other code leaves the page as it is.
			if (resultCode == 200) {
				isAppointment(0);
			}
			break;
		case INTENT_APPOINTMENT_SUCCESS:// 预约成功，查看详情
			// Opening the state screen also closes this detail page.
			if (resultCode == 200) {
				startActivity(new Intent(mContext, AppointmentStateActivity.class));
				finish();
			}
			break;
		}
	}
}
