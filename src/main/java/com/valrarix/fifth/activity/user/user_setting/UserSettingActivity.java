/*
 * Drives the profile screen built on UserSettingBaseActivity. At start it loads the user's data
 * with GetUsaerInfo(0). Taps open editors for the avatar, nickname, phone and health history, or
 * the date dialog. Their results come back to onActivityResult, matched by request code: 6,
 * Intent_Photo_100 or 101. Gender radio changes update userSex and may upload it through
 * updateUserInfo.
 */
package com.valrarix.fifth.activity.user.user_setting;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.home.HomeActivity;
import com.valrarix.fifth.activity.user.login.LoginActivity;
import com.valrarix.fifth.activity.user.user_setting.setdata.SetNickFragmentActivity;
import com.valrarix.fifth.activity.user.user_setting.setdata.health_data.HealthDataActivity;
import com.valrarix.fifth.activity.user.user_setting.setting.ChangePhoneFragmentActivity;
import com.valrarix.fifth.util.BitmapUtils;
import com.valrarix.fifth.util.NetUtils;
import com.valrarix.fifth.util.ToastUtils;
import com.valrarix.fifth.view.header.ModifyHeaderActivity;
import com.valrarix.fifth.view.trendhis.ChangeDateTrendHis;

import java.io.File;

/**
 * 用户设置的主界面
 */
public class UserSettingActivity extends UserSettingBaseActivity {
	private long exitTime = 0;

	public UserSettingActivity() {
		super(R.layout.change_data_fragmentactivity);
		mContext = this;
		TAG = getClass().getName();
	}

	// checked的监听器
	@Override
	public void onCheckedChanged(RadioGroup arg0, int arg1) {
		// userSex "-1" marks a value not yet set. Example: "-1" then man gives "1" with no upload;
		// a later tap on woman gives "2" and uploads it.
		switch (arg0.getId()) {
		case R.id.rg_user_setting_sex:// 性别

			switch (arg1) {
			case R.id.rb_user_setting_sex_man:// 男
				// 上传性别信息到App
				LOG("男");
				// When NetUtils.isAPNType is false, the choice is only stored locally and is not
				// uploaded.
				if (!NetUtils.isAPNType(mContext)) {
					userSex = "1";
				} else {
					if (!userSex.equals("-1")) {
						userSex = "1";
						updateUserInfo(1, "sex", "" + userSex);
					}
					userSex = "1";
				}
				break;

			case R.id.rb_user_setting_sex_woman:// 女
				LOG("女");
				// 上传性别信息到App
				if (!NetUtils.isAPNType(mContext)) {
					userSex = "2";
				} else {
					if (!userSex.equals("-1")) {
						userSex = "2";
						updateUserInfo(1, "sex", "" + userSex);
					}
					userSex = "2";
				}

				break;

			default:
				break;
			}
			break;
		}
	}

	@Override
	protected void initHead() {
		super.initHead();
		setTittle("个人资料");
		// islogin decides where the title's back button leads, in the btn_title_view_left case
		// below.
		islogin = getIntent().getBooleanExtra("islogin", false);
		mChangeTimeDialog = new ChangeDateTrendHis(mContext);
	}

	@Override
	protected void initLogic() {
		super.initLogic();
		GetUsaerInfo(0);
	}

	@Override
	public void onClick(View view) {
		super.onClick(view);
		Intent intent;
		switch (view.getId()) {

		case R.id.person_message_iv:
			intent = new Intent(mContext, ModifyHeaderActivity.class);
			intent.putExtra("intent_title", "修改头像");
			// Intent_Photo_100 is matched in onActivityResult, where result code 200 carries the
			// chosen photo's path.
			startActivityForResult(intent, Intent_Photo_100);
			break;
		case R.id.my_favorite_rl:
			intent = new Intent(mContext, SetNickFragmentActivity.class);
			startActivityForResult(intent, 6);
			break;
		case R.id.my_message_rl:
			selecttime("", "", "");
			break;
		case R.id.my_tel_rl:
			intent = new Intent(mContext, ChangePhoneFragmentActivity.class);
			// The phone and health-history screens share request code 101. A result without the
			// health extras gives null strings, so no tag changes.
			startActivityForResult(intent, 101);
			break;
		case R.id.my_address_rl:// 健康史
			intent = new Intent(mContext, HealthDataActivity.class);
			// Both states are read from tags on the row; a missing tag becomes "null", and
			// parseInt then throws.
			intent.putExtra("diabetesState", Integer.parseInt("" + view.getTag(R.id.is_diabetesState)));
			intent.putExtra("nephrosisState", Integer.parseInt("" + view.getTag(R.id.is_nephrosisState)));
			startActivityForResult(intent, 101);
			break;
		case R.id.btn_title_view_left:
			// A user who came from login is sent back to LoginActivity instead of the normal back
			// path.
			if (islogin) {
				intent = new Intent(mContext, LoginActivity.class);
				startActivity(intent);
				finish();
			} else {
				onBackPressed();
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		String picturePaths = "";
		switch (requestCode) {
		case 6:
			if (data != null) {
				String user_nick = data.getStringExtra("user_nick");
				if (!(set_nick == null || set_nick.equals(""))) {
					// 修改昵称信息
					userNick = user_nick;
					updateUserInfo(1, "name", user_nick);
				}
			}
			break;
		case Intent_Photo_100:

			// 200 means a photo was chosen and 300 means it was cancelled; any other code does
			// nothing.
			if (resultCode == 200) {
				picturePaths = data.getExtras().getString("intent_photo_uri");
				if (!picturePaths.equals("")) {
					// Replaces the path with the compressed image's path, which must exist and be
					// non-empty before it is uploaded as type 3.
					picturePaths = BitmapUtils.compressImg(picturePaths);
					File file = new File(picturePaths);
					if (file.exists() && file.length() > 0) {
						userHeader = "file://" + picturePaths;
						uploadHeader(3, picturePaths);
					} else {
						ToastUtils.showToast("图片选择失败，请重新选择！");
					}
				}
			} else if (resultCode == 300) {
				LOG("取消了");
			}
			
			break;
		case 101:
				if(data!=null){
					String diabetesStates = data.getStringExtra("diabetesState");
					String nephrosisStates = data.getStringExtra("nephrosisState");
					LOG("更新健康史"+diabetesStates+nephrosisStates);
					// Empty and "-1" values keep the previous tag, so the next time the health
					// screen opens it gets the last known state.
					if (diabetesStates != null && !diabetesStates.equals("")  && !diabetesStates.equals("-1")) {
							my_address_rl.setTag(R.id.is_diabetesState,""+diabetesStates);
					}
					if (nephrosisStates != null && !nephrosisStates.equals("")  && !nephrosisStates.equals("-1")) {
							my_address_rl.setTag(R.id.is_nephrosisState,""+nephrosisStates);
					}
				}
			break;
		default:
			break;
		}
	}

	@Override
	protected void pauseClose() {
		super.pauseClose();
		// Hides any open soft keyboard when the screen pauses.
		imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
	}
	
	@Override
	public void onBackPressed() {
		// After the normal back handling, this always opens HomeActivity and closes this screen.
		super.onBackPressed();
		Intent intent = new Intent(mContext, HomeActivity.class);
		startActivity(intent);
		finish();
	}
}
