/*
 * Base class for the home detection screen. It binds the detection, report and consult radio
 * group, the doctor button and the wave images, and sizes them through mLayoutUtil. getIsChat
 * sends the stored login fields and docid to a chat-status endpoint through GetNetData, with this
 * fragment as the callback. paddingDatas then parses the reply and opens either the consult
 * message screen or the chat screen. docid must be set before getIsChat runs; MainFragment sets it
 * in initHead.
 */
package com.valrarix.fifth.fragment.home.main;

import android.content.Intent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.chat.ChatActivity;
import com.valrarix.fifth.activity.consult.detailmessage.ConsultDetailMessageActivity;
import com.valrarix.fifth.activity.detection.main.DetectionMainActivity;
import com.valrarix.fifth.context.ApplicationData;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.entity.consult.WriteMessageEntity;
import com.valrarix.fifth.fragment.ble.DeviceBLEFragment;
import com.valrarix.fifth.net.GetNetData;
import com.lidroid.xutils.http.RequestParams;

import java.util.HashMap;

public class MainBaseFragment extends DeviceBLEFragment implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
	/* 检测结束后圆圈旋转角度 */
	public int degrees;
	/**
	 * Doctor id sent as the doctorId body parameter and forwarded to ChatActivity as doctor_id.
	 */
	public String docid;
	/**
	 * Chat id from the last reply with code "200", forwarded to ChatActivity as chat_id.
	 */
	public String qaTextId;
	/**
	 * Chat status from the last reply with code "200": "0" or "2" opens the consult message
	 * screen, and any other value opens the chat screen.
	 */
	public String isChat;
	/* 全局GSON */
	private Gson gson;

	/**
	 * Held in a field rather than a local, so if a later parse throws, the reply parsed earlier is
	 * still the one checked.
	 */
	private WriteMessageEntity writeMessageEntity;

	/**
	 * The layout resource id is passed straight up to DeviceBLEFragment.
	 */
	public MainBaseFragment(int layout_id) {
		super(layout_id);
	}

	@Override
	protected void initLogic() {

	}

	@Override
	public void onClick(View v) {

	}

	@Override
	protected void initContent() {

		// Content setup here is only view binding; subclasses add listeners in initLogic.
		findView();
	}

	@Override
	protected void initHead() {

	}

	/* 初始化控件 */
	public void findView() {
		rel_home_main = (RelativeLayout) findViewByIds(R.id.rel_home_main);
		rel_home_datas = (RelativeLayout) findViewByIds(R.id.rel_home_datas);
		wave1 = (ImageView) findViewByIds(R.id.wave1);
		wave2 = (ImageView) findViewByIds(R.id.wave2);
		wave3 = (ImageView) findViewByIds(R.id.wave3);
		normal = (ImageView) findViewByIds(R.id.normal);
		rg_main_main = (RadioGroup) findViewByIds(R.id.rg_main_main);
		rb_main_detection = (RadioButton) findViewByIds(R.id.rb_main_detection);
		rb_main_report = (RadioButton) findViewByIds(R.id.rb_main_report);
		rb_main_consult = (RadioButton) findViewByIds(R.id.rb_main_consult);
		btn_main_mdoctor = (Button) findViewByIds(R.id.btn_main_mdoctor);

		// The listener is registered before the setChecked call below, so checking detection
		// already reaches onCheckedChanged; MainFragment has no case for detection, so that opens
		// nothing.
		rg_main_main.setOnCheckedChangeListener(this);
		rb_main_detection.setChecked(true);
		// A click still fires on a radio button that is already checked, which onCheckedChanged
		// would not report, so repeat taps on detection arrive through onClick.
		rb_main_detection.setOnClickListener(this);
		btn_main_mdoctor.setOnClickListener(this);

		// Each of the three wave images gets its own set from initAnimationSet.
		mAnimationSet1 = initAnimationSet();
		mAnimationSet2 = initAnimationSet();
		mAnimationSet3 = initAnimationSet();
	}

	@Override
	protected void initLocation() {
		// The wave images and normal all get the same values, so the four views come out the same
		// size.
		mLayoutUtil.drawViewLayouts(rel_home_datas, 0.675f, 0.38f, 0, 0.15f);
		mLayoutUtil.drawViewLayouts(wave1, 0.314f, 0.177f, 0, 0);
		mLayoutUtil.drawViewLayouts(wave2, 0.314f, 0.177f, 0, 0);
		mLayoutUtil.drawViewLayouts(wave3, 0.314f, 0.177f, 0, 0);
		mLayoutUtil.drawViewLayouts(normal, 0.314f, 0.177f, 0, 0);

		boolean bHasMenuKey = ViewConfiguration.get(ApplicationData.context).hasPermanentMenuKey();

		if (bHasMenuKey) {

		} else {
		}

		// The radio buttons go through drawRadiobutton instead of drawViewLayouts.
		mLayoutUtil.drawViewLayouts(rg_main_main, 0.000f, 0.130f, 0, 0.078f);
		mLayoutUtil.drawRadiobutton(rb_main_detection, 0.150f, 0.130f, 0.167f, 0);
		mLayoutUtil.drawRadiobutton(rb_main_report, 0.153f, 0.130f, 0.108f, 0);
		mLayoutUtil.drawRadiobutton(rb_main_consult, 0.150f, 0.130f, 0.105f, 0);
		mLayoutUtil.drawViewLayouts(btn_main_mdoctor, 0.592f, 0.060f, 0, 0.075f);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	protected void pauseClose() {
	}

	@Override
	protected void destroyClose() {
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void error(String mData, int type) {

	}

	@Override
	public void onCheckedChanged(RadioGroup arg0, int arg1) {

	}

	@Override
	public void paddingDatas(String mData, int type) {
		gson = new Gson();
		try {
			// A parse exception is only printed, and the code below runs anyway.
			writeMessageEntity = gson.fromJson(mData, WriteMessageEntity.class);
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Only the string code "200" acts; any other code, or a null entity, opens nothing.
		if (writeMessageEntity != null && writeMessageEntity.code.equals("200")) {
			isChat = writeMessageEntity.data.ischat;
			qaTextId = writeMessageEntity.data.qaTextId;

			// For example, ischat "2" opens ConsultDetailMessageActivity with flag and flagsd both
			// "1", while ischat "1" opens ChatActivity.
			if (isChat.equals("0") || isChat.equals("2")) {
				Intent intent = new Intent(ApplicationData.context, ConsultDetailMessageActivity.class);
				intent.putExtra("flag", "1");
				intent.putExtra("flagsd", "1");
				startActivity(intent);
			} else {
				Intent intent = new Intent(ApplicationData.context, ChatActivity.class);
				intent.putExtra("doctor_id", docid);
				intent.putExtra("chat_id", qaTextId);
				startActivity(intent);
			}

		}

	}

	/**
	 * connectType is passed through unchanged to GetNetData; MainFragment calls this with 11.
	 */
	public void getIsChat(int connectType) {
		StringBuilder uri = new StringBuilder();
		uri.append("http://203.0.113.10:9995/chat/isWrite.do");
		RequestParams params = new RequestParams();

		HashMap data = PreferenceEntity.getLoginData();

		// String.valueOf turns any key missing from the login map into the text "null" in its
		// header.
		params.addHeader("id", String.valueOf(data.get("id")));
		params.addHeader("user", String.valueOf(data.get("user")));
		params.addHeader("psw", String.valueOf(data.get("psw")));
		params.addHeader("type", String.valueOf(data.get("type")));
		params.addHeader("imei", String.valueOf(data.get("imei")));

		params.addBodyParameter("doctorId", "" + docid);
		// Created on first use, then reused by later requests.
		if (mgetNetData == null) {
			mgetNetData = new GetNetData();
		}
		mgetNetData.GetData(this, uri.toString(), connectType, params);

	}

	@Override
	protected void detectionFailure() {
		super.detectionFailure();
		Intent intent = new Intent(getActivity(), DetectionMainActivity.class);
		startActivity(intent);
	}
}
