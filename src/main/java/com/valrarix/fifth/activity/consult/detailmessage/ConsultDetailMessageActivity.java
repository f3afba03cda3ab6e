/*
 * Drives the consultation detail form. initLogic makes this activity the handler for the row taps,
 * the radio groups and three independent check buttons. Taps open the name screen or the base
 * class's picker dialogs, and the check handlers turn each choice into a string flag in the shared
 * consulter fields. The first time the window gains focus it calls getIsChat once. The bottom
 * button disables itself and calls upLoadAllMessage(1), and back navigation opens the home screen.
 */
package com.valrarix.fifth.activity.consult.detailmessage;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.home.HomeActivity;

/**
 * 描述： 咨询详细信息填写页面
 * 
 */
public class ConsultDetailMessageActivity extends BaseConsultTwoActivity implements
        View.OnClickListener, RadioGroup.OnCheckedChangeListener, CompoundButton.OnCheckedChangeListener {

    /**
     * mContext must be set here because every picker in the base class does nothing while it is
     * null.
     */
    public ConsultDetailMessageActivity() {
        super(R.layout.activity_consultdetailmessage);
        mContext = ConsultDetailMessageActivity.this;
    }

    /**
     * Cleared on first focus so the consult-count check runs once per instance.
     */
    boolean popflag = true;

    @Override
    protected void initLogic() {
        super.initLogic();
        message_pb.setVisibility(View.INVISIBLE);

        personal_nick_rl.setOnClickListener(this);
        personal_age_rl.setOnClickListener(this);
        rg_setting_sex.setOnCheckedChangeListener(this);
        
        personal_high_rl.setOnClickListener(this);
        personal_height_rl.setOnClickListener(this);
        personal_waist_rl.setOnClickListener(this);
        // The groups go to the RadioGroup overload of onCheckedChanged and the three rb_two
        // buttons to the CompoundButton one, so each of those buttons can be ticked independently.
        rg_one.setOnCheckedChangeListener(this);
        rb_two_tang.setOnCheckedChangeListener(this);
        rb_two_gao.setOnCheckedChangeListener(this);
        rb_two_guan.setOnCheckedChangeListener(this);
        rg_three.setOnCheckedChangeListener(this);
        rg_four.setOnCheckedChangeListener(this);
        rg_five.setOnCheckedChangeListener(this);
        messge_bottom_bt.setOnClickListener(this); 
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus can return many times, for example after a picker dialog closes, so popflag limits
        // the request to the first time.
        if (hasFocus && popflag) {
            popflag = false;
            // 获得是否能咨询数量 //咨询id
            getIsChat(11, docid);

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.personal_nick_rl:
                Intent nickIntent = new Intent(mContext, SetNickActivity.class);
                // Request code 6 is matched in onActivityResult, and SetNickActivity replies with
                // result code 6.
                startActivityForResult(nickIntent, 6);
                break;
            case R.id.personal_age_rl:
                selecttime("", "", "");
                break;
                
            case R.id.personal_high_rl:// 身高
                selectHigh("", "", "");
                break;
                
            case R.id.personal_height_rl:// 体重
                selectweight("", "", "");
                break;
            case R.id.personal_waist_rl:// 腰围
                selectwaist("", "", "");
                break;
            case R.id.messge_bottom_bt:
                // Disabled before the upload starts, so repeat taps do nothing while it stays
                // disabled.
                messge_bottom_bt.setEnabled(false);
                upLoadAllMessage(1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 6:
                // data is null when the name screen is left without saving, so only a saved name
                // updates the label and consulterName.
                if (data != null) {
                    String user_nick = data.getStringExtra("user_nick");
                    personal_set_nick.setText(user_nick);
                    consulterName = user_nick;
                }
                break;
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // One handler serves all five groups because the button IDs differ across them. Sex is
        // stored as "1" for man and "2" for woman, and every other group stores "1" for yes and
        // "0" for no. A field keeps its earlier value until its group is checked.
        switch (checkedId) {
            case R.id.rb_setting_sex_man:
                Log.i("110", "男");
                consulterSex = "1";
                break;
            case R.id.rb_setting_sex_woman:
                Log.i("110", "女");
                consulterSex = "2";
                break;
            case R.id.rb_one_sex_man:
                Log.i("110", "吸烟");
                isSmoke = "1";
                break;
            case R.id.rb_one_sex_woman:
                Log.i("110", "不吸烟");
                isSmoke = "0";
                break;
            case R.id.rb_three_sex_man:
                Log.i("110", "亲戚有糖尿病");
                isFamilySugar = "1";
                break;
            case R.id.rb_three_sex_woman:
                Log.i("110", "亲戚无糖尿病");
                isFamilySugar = "0";
                break;
            case R.id.rb_four_sex_man:
                Log.i("110", "亲戚有高血压");
                isFamilyPressure = "1";
                break;
            case R.id.rb_four_sex_woman:
                Log.i("110", "亲戚无高血压");
                isFamilyPressure = "0";
                break;
            case R.id.rb_five_sex_man:
                Log.i("110", "亲戚有冠心病");
                isFamilyHeart = "1";
                break;
            case R.id.rb_five_sex_woman:
                Log.i("110", "亲戚无冠心病");
                isFamilyHeart = "0";
                break;
            default:
                break;
        }

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Each button sets its own flag, "1" when checked and "0" when unchecked, so any mix of
        // the three conditions can be recorded.
        switch (buttonView.getId()) {

            case R.id.rb_two_tang:
                if (isChecked) {
                    Log.i("110", "糖尿病");
                    isSugar = "1";
                } else {
                    Log.i("110", "无糖尿病");
                    isSugar = "0";
                }

                break;
            case R.id.rb_two_gao:
                if (isChecked) {
                    Log.i("110", "高血压");
                    isPressure = "1";
                } else {
                    Log.i("110", "w高血压");
                    isPressure = "0";
                }

                break;
            case R.id.rb_two_guan:
                if (isChecked) {
                    Log.i("110", "冠心病");
                    isHeart = "1";
                } else {
                    Log.i("110", "w高血压");
                    isHeart = "0";
                }

                break;
        }

    }
    @Override
    public void onBackPressed() {
    	// The default handling finishes this screen, and the home screen is then started
    	// explicitly rather than returning to whatever was below.
    	super.onBackPressed();
    	Intent intent = new Intent(mContext, HomeActivity.class);
    	startActivity(intent);
    	finish();
    }
}
