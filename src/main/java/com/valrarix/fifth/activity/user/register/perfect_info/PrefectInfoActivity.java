/*
 * Runs the required-information screen. Tapping the height and birthday rows opens pickers from
 * PrefectInfoBaseActivity, and the two radio groups store yes/no answers in diabetesState and
 * nephrosisState. The confirm row checks that all four answers are present before calling
 * submitInfo(1). The title-bar left button and the back key both open LoginActivity and finish
 * this screen.
 */
package com.valrarix.fifth.activity.user.register.perfect_info;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;

import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.user.login.LoginActivity;
import com.valrarix.fifth.util.ToastUtils;

public class PrefectInfoActivity extends PrefectInfoBaseActivity{
	public Boolean statefalse=false;
	public PrefectInfoActivity() {
		// Passes the layout up and sets the inherited TAG and mContext, which the base classes
		// read later.
		super(R.layout.activity_prefect_info);
		TAG=PrefectInfoActivity.class.getSimpleName();
		mContext=this;
	}
	
	@Override
	protected void initHead() {
		setTittle("必填信息");
		// The left button's clicks arrive in onClick under btn_title_view_left.
		mBtnLeft.setOnClickListener(this);
	}
	
	@Override
	protected void initLogic() {
		
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.rel_prefect_info_height:
			selectHeight("");
			break;
		case R.id.rel_prefect_info_birthday:
			selecttime("2016","2","");
			break;
		case R.id.rel_prefect_info_affirm:
			// The checks run in a fixed order and stop at the first missing item, so each tap
			// shows at most one toast. A state of -1 means that question has no answer yet.
			if(tv_pre_info_height.getText().length() <=0){
				ToastUtils.showToast("请先输入身高");
				return;
			}
			else if (tv_pre_info_birthday.getText().length()<=0) {
				ToastUtils.showToast("请选择您的出生年月");
				return;
			}else if (diabetesState==-1) {
				ToastUtils.showToast("请选择是否患有糖尿病");
				return;
			}else if(nephrosisState==-1){
				ToastUtils.showToast("请选择是否患有肾功能不全");
				return;
			}else {
				// Type 1 is the value paddingDatas tests before moving on to HomeActivity after a
				// "200" reply.
				submitInfo(1);
			}
			break;
		case R.id.btn_title_view_left:
			Intent intent=new Intent(mContext, LoginActivity.class);
			startActivity(intent);
			finish();
			break;
		default:
			break;
		}
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// "Yes" stores 0 and "no" stores 1. Both groups share this listener, so checkedId alone
		// decides which state changes.
		switch (checkedId) {
		case R.id.rb_pre_info_diabetes_yes:
			diabetesState=0;
			break;
		case R.id.rb_pre_info_diabetes_no:
			diabetesState=1;
			break;
		case R.id.rb_pre_info_nephrosis_yes:
			nephrosisState=0;
			break;
		case R.id.rb_pre_info_nephrosis_no:
			nephrosisState=1;
			break;
		default:
			break;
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
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the key-down of back is consumed, and returning true stops the default back
		// handling from also running.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK&& event.getAction() == KeyEvent.ACTION_DOWN) {
			Intent intent_activity=new Intent(mContext, LoginActivity.class);
			startActivity(intent_activity);
			finish();
			return true;
		}else {
			return super.onKeyDown(event.getKeyCode(), event);
		}
	}
}
