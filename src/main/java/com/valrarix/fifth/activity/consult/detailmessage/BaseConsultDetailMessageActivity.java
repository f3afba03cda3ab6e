/*
 * Collects a consultation form of personal and health answers, sends it to a chat server, and
 * routes the user to ChatActivity. Each form answer is held in a public string field, and
 * submission reads these fields, not the views. Server responses arrive in paddingDatas by request
 * type. Type 1 triggers a status check with type 12, type 11 hands the parsed entity to mHandler,
 * and types 12 and 13 open the chat and finish. On message 2, mHandler shows the blank form, jumps
 * to chat, or prefills the form and opens a popup, depending on isChat being "0", "1" or "2".
 */
package com.valrarix.fifth.activity.consult.detailmessage;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.chat.ChatActivity;
import com.valrarix.fifth.base.BaseFragmentActivity;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.entity.consult.WriteMessageEntity;
import com.valrarix.fifth.net.GetNetData;
import com.valrarix.fifth.util.PreferencesUtils;
import com.lidroid.xutils.http.RequestParams;

import java.util.HashMap;

/**
 * Subclasses pass their layout to the parent constructor; the empty hook overrides below and the
 * view and layout code fill in the parent's setup steps.
 */
public class BaseConsultDetailMessageActivity extends BaseFragmentActivity {

	private TextView title_tv;
	private RelativeLayout basicmessage_parent_rl;
	private TextView basicmessage_parent_tv;
	private ImageView personal_left_line;
	private ImageView personal_right_line;
	/**
	 * Row containers and controls declared public can be reached by subclasses and other code, for
	 * example to attach click handlers that edit the matching consulter fields.
	 */
	public RelativeLayout personal_nick_rl;
	public RelativeLayout personal_age_rl;
	private RelativeLayout sex_rl;
	public RelativeLayout personal_high_rl;
	public RelativeLayout personal_waist_rl;
	private RelativeLayout health_message_rl;
	private TextView healthmessage_parent_tv;
	private ImageView health_left_line;
	private ImageView health_right_line;
	private TextView sex_tv;
	private TextView personal_nick_tv;

	private TextView personal_age_tv;

	private TextView personal_high_tv;

	private TextView personal_height_tv;

	private TextView personal_waist_tv;

	private ImageView personal_nick_iv2;

	private ImageView personal_age_iv2;

	private ImageView personal_high_iv2;

	private ImageView personal_height_iv2;

	private ImageView personal_waist_iv2;

	private TextView one_tv;

	private TextView two_tv;

	private TextView three_tv;

	private TextView four_tv;

	private TextView five_tv;
	/**
	 * Sex choice: the man button stands for "1" and the woman button for "2", matching the values
	 * held in consulterSex.
	 */
	public RadioGroup rg_setting_sex;
	public RadioButton rb_setting_sex_man;
	public RadioButton rb_setting_sex_woman;
	/**
	 * Three independent condition boxes feed isSugar, isPressure and isHeart; a checked box
	 * corresponds to "1".
	 */
	public CheckBox rb_two_tang;
	public CheckBox rb_two_gao;
	public CheckBox rb_two_guan;
	/**
	 * Smoking question: rb_one_sex_man corresponds to "1" and rb_one_sex_woman to "0". rg_three,
	 * rg_four and rg_five use the same mapping for the family history fields.
	 */
	public RadioGroup rg_one;
	private RadioButton rb_one_sex_man;
	private RadioButton rb_one_sex_woman;
	public RadioGroup rg_three;
	private RadioButton rb_three_sex_man;
	private RadioButton rb_three_sex_woman;
	public RadioGroup rg_four;
	private RadioButton rb_four_sex_man;
	private RadioButton rb_four_sex_woman;
	public RadioGroup rg_five;
	private RadioButton rb_five_sex_man;
	private RadioButton rb_five_sex_woman;
	public RelativeLayout one_rl;
	public RelativeLayout two_rl;
	public RelativeLayout three_rl;
	public RelativeLayout four_rl;
	public RelativeLayout five_rl;
	public TextView personal_set_nick;
	public TextView personal_set_age;
	public TextView personal_set_high_tv;
	public TextView personal_set_height_tv;
	public TextView personal_set_waist_tv;

	/**
	 * Submit button; upLoadAllMessage re-enables it when validation fails.
	 */
	public Button messge_bottom_bt;
	public ScrollView message_sc;
	// 弹窗部分
	private PopupWindow popupWindow;
	private RelativeLayout consult_pop_parent_rl;
	private TextView pop_title_tv;
	private TextView pop_content_tv;
	private RelativeLayout pop_bottom_rl;
	private ImageView pop_left_line;
	private ImageView pop_right_line;
	private TextView pop_change_tv;
	private TextView pop_talk_tv;
	private ImageView pop_kuan_line;
	private ImageView pop_gao_line;
	/**
	 * Shown while the popup submission runs and hidden again when the type 13 response succeeds.
	 */
	public ProgressBar message_pb;
	/**
	 * Most recently parsed response, reused by every branch of paddingDatas and handed to mHandler
	 * as msg.obj.
	 */
	private WriteMessageEntity writeMessageEntity;
	private Gson gson;
	/**
	 * Doctor id from the "doctorId" extra, or from the "user_docid" preference when flagsd is "1";
	 * it is sent as doctorId and passed to ChatActivity as "doctor_id".
	 */
	public String docid;
	/**
	 * Sent as the "flag" body parameter; mHandler sets "0" for a fresh form and "1" when a
	 * previous submission is shown again for editing.
	 */
	public String consultFlag;
	/**
	 * Chat status code "0", "1" or "2" that selects the branch in mHandler; it starts from the
	 * "ischat" preference and is overwritten by type 11 and 12 responses.
	 */
	public String isChat;
	/**
	 * Chat id taken from a response and passed to ChatActivity as "chat_id".
	 */
	public String qaTextId;
	private String flagsd;

	/**
	 * Handles only what == 2, whose obj is the parsed WriteMessageEntity. Other what values fall
	 * to the default branch and are ignored. The cast runs before the switch, so obj must be a
	 * WriteMessageEntity or null.
	 */
	Handler mHandler = new Handler() {

		public void handleMessage(Message msg) {
			WriteMessageEntity wms = (WriteMessageEntity) msg.obj;
			switch (msg.what) {
			case 2:

				// "0": show an empty form for a first-time submission, marked with flag "0".
				if (isChat.equals("0")) {
					consultFlag = "0";
					title.setVisibility(View.VISIBLE);
					message_sc.setVisibility(View.VISIBLE);
				}
				// "1": hide the form so it does not flash, open the existing chat, and finish so
				// Back does not return to the form.
				if (isChat.equals("1")) {
					// 跳转之咨询界面
					title.setVisibility(View.INVISIBLE);
					message_sc.setVisibility(View.INVISIBLE);
					Intent chatIntent = new Intent(mContext, ChatActivity.class);
					chatIntent.putExtra("doctor_id", docid);
					chatIntent.putExtra("chat_id", qaTextId);
					startActivity(chatIntent);
					finish();
				}
				// "2": show the form with the previous answers and the popup. Each field is set
				// alongside its view so isWriteMessage passes even if the user submits without
				// touching anything.
				if (isChat.equals("2")) {
					consultFlag = "1";
					title.setVisibility(View.VISIBLE);
					message_sc.setVisibility(View.VISIBLE);
					openPop();
					// 再次填写界面设值
					// 姓名
					personal_set_nick.setText(wms.data.name);
					consulterName = wms.data.name;

					// 年龄
					personal_set_age.setText(wms.data.age);
					consulterAge = wms.data.age;

					// 性别
					if (wms.data.sex.equals("1")) {
						rb_setting_sex_man.setChecked(true);
						consulterSex = "1";
					} else if (wms.data.sex.equals("2")) {
						rb_setting_sex_woman.setChecked(true);
						consulterSex = "2";
					}
					// 身高
					personal_set_high_tv.setText(wms.data.height + "cm");
					consulterHigh = wms.data.height;

					// 体重
					personal_set_height_tv.setText(wms.data.weight + "kg");
					consulterWeight = wms.data.weight;

					// 腰围
					personal_set_waist_tv.setText(wms.data.abdomen + "cm");
					// Concatenating with "" makes a String whatever type abdomen has; a null
					// abdomen would become the text "null".
					consulterWaist = wms.data.abdomen + "";

					// 是否抽烟
					if (wms.data.isSmoke.equals("0")) {
						rb_one_sex_woman.setChecked(true);
						isSmoke = "0";
					} else if (wms.data.isSmoke.equals("1")) {
						rb_one_sex_man.setChecked(true);
						isSmoke = "1";
					}

					// 是否患有糖尿病
					if (wms.data.isSugar.equals("0")) {
						rb_two_tang.setChecked(false);
						isSugar = "0";
					} else if (wms.data.isSugar.equals("1")) {
						rb_two_tang.setChecked(true);
						isSugar = "1";
					}

					// 是否患有高血压
					if (wms.data.isPressure.equals("0")) {
						rb_two_gao.setChecked(false);
						isPressure = "0";
					} else if (wms.data.isPressure.equals("1")) {
						rb_two_gao.setChecked(true);
						isPressure = "1";
					}

					// 是否患有冠心病
					if (wms.data.isHeart.equals("0")) {
						rb_two_guan.setChecked(false);
						isHeart = "0";
					} else if (wms.data.isHeart.equals("1")) {
						rb_two_guan.setChecked(true);
						isHeart = "1";
					}

					// 家庭是否有糖尿病史
					if (wms.data.isFamilySugar.equals("0")) {
						rb_three_sex_woman.setChecked(true);
						isFamilySugar = "0";
					} else if (wms.data.isFamilySugar.equals("1")) {
						rb_three_sex_man.setChecked(true);
						isFamilySugar = "1";
					}

					// 家庭是否有高血压病史
					if (wms.data.isFamilyPressure.equals("0")) {
						rb_four_sex_woman.setChecked(true);
						isFamilyPressure = "0";
					} else if (wms.data.isFamilyPressure.equals("1")) {
						rb_four_sex_man.setChecked(true);
						isFamilyPressure = "1";
					}

					// 家庭是否有冠心病史
					if (wms.data.isFamilyHeart.equals("0")) {
						rb_five_sex_woman.setChecked(true);
						isFamilyHeart = "0";
					} else if (wms.data.isFamilyHeart.equals("1")) {
						rb_five_sex_man.setChecked(true);
						isFamilyHeart = "1";
					}

				}

				break;

			default:
				break;
			}

		}

	};
	/**
	 * Form answers as strings; "" means unanswered and makes isWriteMessage return false.
	 */
	public String consulterName = "";
	public String consulterAge = "";
	public String consulterSex = "";
	public String consulterHigh = "";
	public String consulterWeight = "";
	public String consulterWaist = "";

	public String isSmoke = "";
	/**
	 * Condition fields default to "0", so unchecked boxes already count as answers; isWriteMessage
	 * does not check them.
	 */
	public String isSugar = "0";
	public String isPressure = "0";
	public String isHeart = "0";
	public String isFamilySugar = "";
	public String isFamilyPressure = "";
	public String isFamilyHeart = "";

	public RelativeLayout personal_height_rl;

	/**
	 * layoutResID is forwarded unchanged to BaseFragmentActivity.
	 */
	public BaseConsultDetailMessageActivity(int layoutResID) {
		super(layoutResID);
	}

	protected void destroyClose() {

	}

	protected void pauseClose() {

	}

	/**
	 * Reads the doctor id, cached chat status and flags from the intent and preferences. The
	 * "flagsd" extra is dereferenced directly, so callers are expected to supply it. When it is
	 * "1", the preference doctor id replaces the intent's.
	 */
	protected void initHead() {
		setTittle("填写资料");
		docid = getIntent().getStringExtra("doctorId");
		isChat = PreferencesUtils.getString(mContext, "ischat");
		consultFlag = getIntent().getStringExtra("flag");
		flagsd = getIntent().getStringExtra("flagsd");
		if (flagsd.equals("1")) {
			docid = PreferencesUtils.getString(mContext, "user_docid");
		}

	}

	/**
	 * The type values match the connectType values passed to GetData: 12 comes from getIsChat and
	 * 13 comes from the popup's submit. Every branch acts only when code is "200"; any other code
	 * does nothing.
	 */
	@Override
	public void paddingDatas(String mData, int type) {
		gson = new Gson();
		try {
			writeMessageEntity = gson
					.fromJson(mData, WriteMessageEntity.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Type 1 success chains into getIsChat with type 12, so the user is sent on to chat once
		// that check also succeeds.
		if (type == 1) {
			if (writeMessageEntity.code.equals("200")) {
				getIsChat(12, docid);
			}
		} else if (type == 11) {
			if (writeMessageEntity.code.equals("200")) {
				isChat = writeMessageEntity.data.ischat;
				qaTextId = writeMessageEntity.data.qaTextId;

				Message msg = Message.obtain();
				msg.what = 2;
				msg.obj = writeMessageEntity;
				mHandler.sendMessage(msg);

			}
		} else if (type == 12) {
			if (writeMessageEntity.code.equals("200")) {
				isChat = writeMessageEntity.data.ischat;
				qaTextId = writeMessageEntity.data.qaTextId;
				Intent chatIntents = new Intent(this, ChatActivity.class);
				chatIntents.putExtra("doctor_id", docid);
				chatIntents.putExtra("chat_id", qaTextId);
				startActivity(chatIntents);
				this.finish();
			}
		} else if (type == 13) {
			if (writeMessageEntity.code.equals("200")) {
				Log.i("110", "13");
				message_pb.setVisibility(View.INVISIBLE);
				Intent chatIntentOn = new Intent(getApplicationContext(),
						ChatActivity.class);
				chatIntentOn.putExtra("doctor_id", docid);
				chatIntentOn.putExtra("chat_id", writeMessageEntity.data.id);
				startActivity(chatIntentOn);
				this.finish();
			}
		}
	}

	/**
	 * Posts doctorId to isWrite.do with the login data as headers; the response returns to
	 * paddingDatas tagged with connectType. mgetNetData is created on first use and reused
	 * afterwards.
	 */
	public void getIsChat(int connectType, String docid) {
		// 网络请求
		StringBuilder url = new StringBuilder();
		url.append("http://203.0.113.10:9995/chat/isWrite.do");

		// 获取请求参数
		RequestParams params = new RequestParams();
		// Each login value is appended to "", so a missing key is sent as the text "null" rather
		// than omitted.
		HashMap map = PreferenceEntity.getLoginData();
		params.addHeader("id", map.get("id") + "");
		params.addHeader("user", map.get("user") + "");
		params.addHeader("psw", map.get("psw") + "");
		params.addHeader("type", map.get("type") + "");
		params.addHeader("imei", map.get("imei") + "");

		params.addBodyParameter("doctorId", docid + "");

		if (null == mgetNetData) {
			mgetNetData = new GetNetData();
		}
		mgetNetData.GetData(this, url.toString(), connectType, params);

	}

	@Override
	public void error(String errorMsg, int type) {

	}

	/**
	 * Shows a focusable popup centred over the form's scroll view and dims the window to half
	 * alpha. The dismiss listener restores full alpha, so any dismissal, including the change
	 * button, undoes the dimming.
	 */
	public void openPop() {
		View popView = LayoutInflater.from(mContext).inflate(
				R.layout.consultmesspopup, null);
		View rootView = findViewById(R.id.message_sc);
		popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		initids(popView);

		setBackgroundAlpha(0.5f);
		popupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
		
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				setBackgroundAlpha(1f);
			}

		});
	}

	/**
	 * Binds and sizes the popup's views. "Change" simply dismisses the popup so the prefilled form
	 * can be edited and then submitted with the normal button.
	 */
	private void initids(View popView) {
		consult_pop_parent_rl = (RelativeLayout) popView
				.findViewById(R.id.consult_pop_parent_rl);
		pop_title_tv = (TextView) popView.findViewById(R.id.pop_title_tv);
		pop_content_tv = (TextView) popView.findViewById(R.id.pop_content_tv);
		pop_bottom_rl = (RelativeLayout) popView
				.findViewById(R.id.pop_bottom_rl);
		pop_change_tv = (TextView) popView.findViewById(R.id.pop_change_tv);
		pop_talk_tv = (TextView) popView.findViewById(R.id.pop_talk_tv);
		pop_kuan_line = (ImageView) popView.findViewById(R.id.pop_kuan_line);
		pop_gao_line = (ImageView) popView.findViewById(R.id.pop_gao_line);
		mLayoutUtil.drawViewLayouts(consult_pop_parent_rl, (float) 0.76,
				(float) 0.3, (float) 0, (float) 0.03);
		mLayoutUtil.drawViewLayouts(pop_title_tv, (float) 0, (float) 0.06,
				(float) 0, (float) 0);
		mLayoutUtil.drawViewLayouts(pop_content_tv, (float) 0, (float) 0.1,
				(float) 0, (float) 0);
		mLayoutUtil.drawViewLayouts(pop_bottom_rl, (float) 0, (float) 0.08,
				(float) 0, (float) 0);
		mLayoutUtil.drawViewLayouts(pop_change_tv, (float) 0, (float) 0,
				(float) 0.114, (float) 0);
		mLayoutUtil.drawViewLayouts(pop_talk_tv, (float) 0, (float) 0.08,
				(float) 0.497, (float) 0);
		pop_change_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				popupWindow.dismiss();
			}
		});
		pop_talk_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Disabling the button before the request keeps a second tap from sending a second
				// write while the first is in progress.
				pop_talk_tv.setEnabled(false);
				message_pb.setVisibility(View.VISIBLE);
				upLoadAllMessage(13);
			}
		});

	}

	/**
	 * 设置添加屏幕的背景透明度
	 * 
	 * @param bgAlpha
	 */
	public void setBackgroundAlpha(float bgAlpha) {
		// mContext is cast to Activity, so it must be the hosting activity; only the window's
		// alpha attribute is changed and then written back.
		WindowManager.LayoutParams lp = ((Activity) mContext).getWindow()
				.getAttributes();
		lp.alpha = bgAlpha;
		((Activity) mContext).getWindow().setAttributes(lp);
	}

	/**
	 * No extra logic is needed here; routing happens in paddingDatas and mHandler.
	 */
	protected void initLogic() {

	}

	/**
	 * Binding the views here must come before initLocation, which reads every bound field.
	 */
	protected void initContent() {
		findview();
	}

	/**
	 * Sizes and positions each row through mLayoutUtil using the values passed in each call. Any
	 * view still unbound at this point would be passed in as null.
	 */
	protected void initLocation() {
		mLayoutUtil.drawViewLayouts(title_tv, (float) 0, (float) 0, (float) 0,
				(float) 0.018);
		mLayoutUtil.drawViewLayouts(basicmessage_parent_rl, (float) 0.93,
				(float) 0, (float) 0, (float) 0.02);
		mLayoutUtil.drawViewLayouts(personal_left_line, (float) 0,
				(float) 0.265, (float) 0, (float) 0.062);
		mLayoutUtil.drawViewLayouts(personal_right_line, (float) 0,
				(float) 0.265, (float) 0, (float) 0.062);

		mLayoutUtil.drawViewRBLinearLayouts(basicmessage_parent_tv, (float) 0,
				(float) 0.062, (float) 0, (float) 0, (float) 0, (float) 0);
		mLayoutUtil.drawViewRBLinearLayouts(personal_nick_rl, (float) 0,
				(float) 0.052, (float) 0, (float) 0, (float) 0, (float) 0);
		mLayoutUtil.drawViewRBLayouts(personal_nick_iv2, (float) 0.025,
				(float) 0.03, (float) 0, (float) 0.043, (float) 0, (float) 0);
		mLayoutUtil.drawViewLayouts(personal_nick_tv, (float) 0, (float) 0,
				(float) 0.047, (float) 0);
		mLayoutUtil.drawViewRBLayouts(personal_set_nick, 0, 0, 0, 0.094f, 0, 0);
		mLayoutUtil.drawViewRBLinearLayouts(personal_age_rl, (float) 0,
				(float) 0.052, (float) 0, (float) 0, (float) 0, (float) 0);
		mLayoutUtil.drawViewRBLayouts(personal_age_iv2, (float) 0.025,
				(float) 0.03, (float) 0, (float) 0.043, (float) 0, (float) 0);
		mLayoutUtil.drawViewLayouts(personal_age_tv, (float) 0, (float) 0,
				(float) 0.047, (float) 0);
		mLayoutUtil.drawViewRBLayouts(personal_set_age, 0, 0, 0, 0.094f, 0, 0);
		mLayoutUtil.drawViewRBLinearLayouts(sex_rl, (float) 0, (float) 0.052,
				(float) 0, (float) 0, (float) 0, (float) 0);
		mLayoutUtil.drawViewRBLayout(rg_setting_sex, 0, 0, 425, 0, 0, 0);
		mLayoutUtil
				.drawViewLayouts(sex_tv, (float) 0, (float) 0, (float) 0.047,
						(float) 0);
		mLayoutUtil.drawViewRBLinearLayouts(personal_high_rl, (float) 0,
				(float) 0.052, (float) 0, (float) 0, (float) 0, (float) 0);
		mLayoutUtil.drawViewLayouts(personal_high_tv, (float) 0, (float) 0,
				(float) 0.047, (float) 0);
		mLayoutUtil.drawViewRBLayouts(personal_set_high_tv, 0, 0, 0, 0.094f, 0,
				0);
		mLayoutUtil.drawViewRBLayouts(personal_high_iv2, (float) 0.025,
				(float) 0.03, (float) 0, (float) 0.043, (float) 0, (float) 0);
		mLayoutUtil.drawViewRBLinearLayouts(personal_height_rl, (float) 0,
				(float) 0.052, (float) 0, (float) 0, (float) 0, (float) 0);
		mLayoutUtil.drawViewLayouts(personal_height_tv, (float) 0, (float) 0,
				(float) 0.047, (float) 0);
		mLayoutUtil.drawViewRBLayouts(personal_set_height_tv, 0, 0, 0, 0.094f,
				0, 0);
		mLayoutUtil.drawViewRBLayouts(personal_height_iv2, (float) 0.025,
				(float) 0.03, (float) 0, (float) 0.043, (float) 0, (float) 0);
		mLayoutUtil.drawViewRBLinearLayouts(personal_waist_rl, (float) 0,
				(float) 0.052, (float) 0, (float) 0, (float) 0, (float) 0);
		mLayoutUtil.drawViewLayouts(personal_waist_tv, (float) 0, (float) 0,
				(float) 0.047, (float) 0);
		mLayoutUtil.drawViewRBLayouts(personal_set_waist_tv, 0, 0, 0, 0.094f,
				0, 0);
		mLayoutUtil.drawViewRBLayouts(personal_waist_iv2, (float) 0.025,
				(float) 0.03, (float) 0, (float) 0.043, (float) 0, (float) 0);
		mLayoutUtil.drawViewLayouts(health_message_rl, (float) 0.93,
				(float) 0, (float) 0, (float) 0.035);
		mLayoutUtil.drawViewRBLinearLayouts(healthmessage_parent_tv, (float) 0,
				(float) 0.062, (float) 0, (float) 0, (float) 0, (float) 0);
		mLayoutUtil.drawViewLayouts(health_left_line, (float) 0, (float) 0.365,
				(float) 0, (float) 0.062);
		mLayoutUtil.drawViewLayouts(health_right_line, (float) 0, (float) 0.365,
				(float) 0, (float) 0.062);
		mLayoutUtil.drawViewRBLinearLayouts(one_rl, (float) 0, (float) 0.0625,
				(float) 0, (float) 0, (float) 0, (float) 0);
		mLayoutUtil.drawViewRBLayout(rg_one, (float) 0, (float) 0, (float) 368,
				(float) 0, (float) 0, (float) 0);
		mLayoutUtil.drawViewLayouts(one_tv, (float) 0, (float) 0, (float) 0.065,
				(float) 0);
		mLayoutUtil.drawViewRBLinearLayouts(two_rl, (float) 0, (float) 0.092,
				(float) 0, (float) 0, (float) 0, (float) 0);
		mLayoutUtil.drawCheckBox(rb_two_tang, (float) 0, (float) 0,
				(float) 0.065, 0.05f);
		mLayoutUtil.drawCheckBox(rb_two_gao, (float) 0, (float) 0,
				(float) 0.261, 0.05f);
		mLayoutUtil.drawCheckBox(rb_two_guan, (float) 0, (float) 0,
				(float) 0.472, (float) 0.05);
		mLayoutUtil.drawViewLayouts(two_tv, (float) 0, (float) 0, (float) 0.065,
				(float) 0.011);
		mLayoutUtil.drawViewRBLinearLayouts(three_rl, (float) 0, (float) 0.1,
				(float) 0, (float) 0, (float) 0, (float) 0);
		mLayoutUtil.drawViewRBLayout(rg_three, (float) 0, (float) 0, (float) 44,
				(float) 0, (float) 10, (float) 0);
		mLayoutUtil.drawViewLayouts(three_tv, (float) 0.75, (float) 0,
				(float) 0.065, (float) 0.008);
		mLayoutUtil.drawViewRBLinearLayouts(four_rl, (float) 0, (float) 0.1,
				(float) 0, (float) 0, (float) 0, (float) 0);
		mLayoutUtil.drawViewRBLayout(rg_four, (float) 0, (float) 0, (float) 44,
				(float) 0, (float) 10, (float) 0);
		mLayoutUtil.drawViewLayouts(four_tv, (float) 0.75, (float) 0,
				(float) 0.065, (float) 0.008);
		mLayoutUtil.drawViewRBLinearLayouts(five_rl, (float) 0, (float) 0.1,
				(float) 0, (float) 0, (float) 0, (float) 0);
		mLayoutUtil.drawViewRBLayout(rg_five, (float) 0, (float) 0, (float) 44,
				(float) 0, (float) 10, (float) 0);
		mLayoutUtil.drawViewLayouts(five_tv, (float) 0.75, (float) 0,
				(float) 0.065, (float) 0.008);
		mLayoutUtil.drawViewLayouts(messge_bottom_bt, (float) 0, (float) 0.074,
				(float) 0, (float) 0.043);
	}

	/**
	 * The personal_high_* views belong to the height row and the personal_height_* views to the
	 * weight row, as the handler's prefill confirms.
	 */
	private void findview() {

		// 标题
		title_tv = (TextView) findViewByIds(R.id.title_tv);
		// 基本信息第一项区域
		basicmessage_parent_rl = (RelativeLayout) findViewByIds(R.id.basicmessage_parent_rl);
		// The scroll view is both hidden and shown by mHandler and used as the anchor for the
		// popup.
		message_sc = (ScrollView) findViewByIds(R.id.message_sc);
		// 左线
		personal_left_line = (ImageView) findViewByIds(R.id.personal_left_line);
		// 右曲线
		personal_right_line = (ImageView) findViewByIds(R.id.personal_right_line);
		// 基本信息第二项内容
		basicmessage_parent_tv = (TextView) findViewByIds(R.id.basicmessage_parent_tv);
		// 昵称项
		personal_nick_rl = (RelativeLayout) findViewByIds(R.id.personal_nick_rl);
		// 昵称右箭头
		personal_nick_iv2 = (ImageView) findViewByIds(R.id.personal_nick_iv2);
		// 昵称项文字说明
		personal_nick_tv = (TextView) findViewByIds(R.id.personal_nick_tv);
		// 昵称项文字输入框
		personal_set_nick = (TextView) findViewByIds(R.id.personal_set_nick);
		// 年龄项
		personal_age_rl = (RelativeLayout) findViewByIds(R.id.personal_age_rl);
		// 年龄右箭头
		personal_age_iv2 = (ImageView) findViewByIds(R.id.personal_age_iv2);
		// 年龄项文字说明
		personal_age_tv = (TextView) findViewByIds(R.id.personal_age_tv);
		// 年龄项文字输入框
		personal_set_age = (TextView) findViewByIds(R.id.personal_set_age);
		// 性别项
		sex_rl = (RelativeLayout) findViewByIds(R.id.sex_rl);
		// 性别项文字说明
		sex_tv = (TextView) findViewByIds(R.id.sex_tv);
		// 性别项选择按钮
		rg_setting_sex = (RadioGroup) findViewByIds(R.id.rg_setting_sex);
		rb_setting_sex_man = (RadioButton) findViewByIds(R.id.rb_setting_sex_man);
		rb_setting_sex_woman = (RadioButton) findViewByIds(R.id.rb_setting_sex_woman);
		// 身高项
		personal_high_rl = (RelativeLayout) findViewByIds(R.id.personal_high_rl);
		// 身高箭头
		personal_high_iv2 = (ImageView) findViewByIds(R.id.personal_high_iv2);
		// 身高项文字说明
		personal_high_tv = (TextView) findViewByIds(R.id.personal_high_tv);
		// 身高项文字输入框
		personal_set_high_tv = (TextView) findViewByIds(R.id.personal_set_high_tv);
		// 体重项
		personal_height_rl = (RelativeLayout) findViewByIds(R.id.personal_height_rl);
		// 体重箭头
		personal_height_iv2 = (ImageView) findViewByIds(R.id.personal_height_iv2);
		// 体重项文字说明
		personal_height_tv = (TextView) findViewByIds(R.id.personal_height_tv);
		// 体重项文字输入框
		personal_set_height_tv = (TextView) findViewByIds(R.id.personal_set_height_tv);
		// 腰围项
		personal_waist_rl = (RelativeLayout) findViewByIds(R.id.personal_waist_rl);
		// 腰围箭头
		personal_waist_iv2 = (ImageView) findViewByIds(R.id.personal_waist_iv2);
		// 腰围项文字说明
		personal_waist_tv = (TextView) findViewByIds(R.id.personal_waist_tv);
		// 腰围项文字输入框
		personal_set_waist_tv = (TextView) findViewByIds(R.id.personal_set_waist_tv);
		// 健康资料区域
		health_message_rl = (RelativeLayout) findViewByIds(R.id.health_message_rl);
		// 健康区域说明文字部分
		healthmessage_parent_tv = (TextView) findViewByIds(R.id.healthmessage_parent_tv);
		// 第一个问题区域：先问题后按钮
		one_rl = (RelativeLayout) findViewByIds(R.id.one_rl);
		one_tv = (TextView) findViewByIds(R.id.one_tv);
		rg_one = (RadioGroup) findViewByIds(R.id.rg_one);
		rb_one_sex_man = (RadioButton) findViewByIds(R.id.rb_one_sex_man);
		rb_one_sex_woman = (RadioButton) findViewByIds(R.id.rb_one_sex_woman);
		// 第二个问题区域：先问题后复选框
		two_rl = (RelativeLayout) findViewByIds(R.id.two_rl);
		two_tv = (TextView) findViewByIds(R.id.two_tv);
		rb_two_tang = (CheckBox) findViewByIds(R.id.rb_two_tang);
		rb_two_gao = (CheckBox) findViewByIds(R.id.rb_two_gao);
		rb_two_guan = (CheckBox) findViewByIds(R.id.rb_two_guan);
		// 第三个问题区域：先问题后按钮
		three_rl = (RelativeLayout) findViewByIds(R.id.three_rl);
		three_tv = (TextView) findViewByIds(R.id.three_tv);
		rg_three = (RadioGroup) findViewByIds(R.id.rg_three);
		rb_three_sex_man = (RadioButton) findViewByIds(R.id.rb_three_sex_man);
		rb_three_sex_woman = (RadioButton) findViewByIds(R.id.rb_three_sex_woman);
		// 第四个问题区域：先问题后按钮
		four_rl = (RelativeLayout) findViewByIds(R.id.four_rl);
		four_tv = (TextView) findViewByIds(R.id.four_tv);
		rg_four = (RadioGroup) findViewByIds(R.id.rg_four);
		rb_four_sex_man = (RadioButton) findViewByIds(R.id.rb_four_sex_man);
		rb_four_sex_woman = (RadioButton) findViewByIds(R.id.rb_four_sex_woman);
		// 第五个问题区域：先问题后按钮
		five_rl = (RelativeLayout) findViewByIds(R.id.five_rl);
		five_tv = (TextView) findViewByIds(R.id.five_tv);
		rg_five = (RadioGroup) findViewByIds(R.id.rg_five);
		rb_five_sex_man = (RadioButton) findViewByIds(R.id.rb_five_sex_man);
		rb_five_sex_woman = (RadioButton) findViewByIds(R.id.rb_five_sex_woman);
		// 左线
		health_left_line = (ImageView) findViewByIds(R.id.health_left_line);
		// 右曲线
		health_right_line = (ImageView) findViewByIds(R.id.health_right_line);
		// 提交按钮
		messge_bottom_bt = (Button) findViewByIds(R.id.messge_bottom_bt);
		// 旋转菊花
		message_pb = (ProgressBar) findViewByIds(R.id.message_pb);
	}

	/**
	 * Validates the fields and then posts every answer to write.do, with the same login headers as
	 * getIsChat. connectType tags the response, for example 13 from the popup's submit. On failure
	 * it shows a toast and re-enables the bottom button.
	 */
	public void upLoadAllMessage(int connectType) {
		if (!isWriteMessage()) {
			Toast.makeText(mContext, "请完整填写信息", Toast.LENGTH_LONG).show();
			messge_bottom_bt.setEnabled(true);
		} else {
			// 网络请求
			StringBuilder url = new StringBuilder();
			url.append("http://203.0.113.10:9995/chat/write.do");

			// 获取请求参数
			RequestParams params = new RequestParams();
			HashMap map = PreferenceEntity.getLoginData();
			params.addHeader("id", map.get("id") + "");
			params.addHeader("user", map.get("user") + "");
			params.addHeader("psw", map.get("psw") + "");
			params.addHeader("type", map.get("type") + "");
			params.addHeader("imei", map.get("imei") + "");

			params.addBodyParameter("doctorId", docid + "");
			// consultFlag is "0" for a first submission and "1" for a revised one, as set by
			// mHandler.
			params.addBodyParameter("flag", consultFlag);
			params.addBodyParameter("name", consulterName);
			params.addBodyParameter("age", consulterAge);
			params.addBodyParameter("sex", consulterSex);

			params.addBodyParameter("height", consulterHigh);
			params.addBodyParameter("weight", consulterWeight);
			params.addBodyParameter("abdomen", consulterWaist);

			params.addBodyParameter("isSmoke", isSmoke);
			params.addBodyParameter("isSugar", isSugar);
			params.addBodyParameter("isPressure", isPressure);
			params.addBodyParameter("isHeart", isHeart);

			params.addBodyParameter("isFamilySugar", isFamilySugar);
			params.addBodyParameter("isFamilyPressure", isFamilyPressure);
			params.addBodyParameter("isFamilyHeart", isFamilyHeart);

			if (null == mgetNetData) {
				mgetNetData = new GetNetData();
			}
			mgetNetData.GetData(this, url.toString(), connectType, params);

		}

	}

	// 判断是否所有信息填写完毕---------------------------------------------
	private boolean isWriteMessage() {
		// Returns false at the first required field that is still ""; isSugar, isPressure and
		// isHeart are not checked because their "0" defaults already count as answers.
		if (consulterName.equals("")) {
			return false;
		}
		if (consulterAge.equals("")) {
			return false;
		}
		if (consulterSex.equals("")) {
			return false;
		}
		if (consulterHigh.equals("")) {
			return false;
		}
		if (consulterWeight.equals("")) {
			return false;
		}
		if (consulterWaist.equals("")) {
			return false;
		}
		if (isSmoke.equals("")) {
			return false;
		}
		if (isFamilySugar.equals("")) {
			return false;
		}
		if (isFamilyPressure.equals("")) {
			return false;
		}
		if (isFamilyHeart.equals("")) {
			return false;
		}

		return true;
	}

}
