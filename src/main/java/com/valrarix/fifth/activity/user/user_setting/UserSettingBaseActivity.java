/*
 * Backs the user's personal-settings screen: it binds the rows for avatar, nickname, sex,
 * birthday, phone and address, sizes them by screen proportions, and reads or changes the account
 * on the server. Each request goes through mgetNetData.GetData with login headers from
 * PreferenceEntity.getLoginData and a connect type, and the reply comes back to paddingDatas or
 * error with that same type. Type 0 (account fetch) is passed to mHandler, which fills the views.
 * Type 1 (field update) and type 3 (avatar upload) change views and preferences directly. findView
 * must run before any request or handler message, since both touch the bound views.
 */
package com.valrarix.fifth.activity.user.user_setting;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valrarix.fifth.R;
import com.valrarix.fifth.base.BaseFragmentActivity;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.entity.user.UserInfo;
import com.valrarix.fifth.interf.ConsultNet;
import com.valrarix.fifth.util.NetUtils;
import com.valrarix.fifth.util.PreferencesUtils;
import com.valrarix.fifth.util.ToastUtils;
import com.valrarix.fifth.util.WidgetSetting;
import com.valrarix.fifth.util.imageloader.ImageLoaderUtils;
import com.valrarix.fifth.view.trendhis.ChangeDateTrendHis;
import com.lidroid.xutils.http.RequestParams;

import java.io.File;
import java.util.HashMap;

/**
 * Acts as its own click, check-change and network callback; the listener methods here are empty,
 * so clicks and sex changes do nothing unless overridden.
 */
public class UserSettingBaseActivity extends BaseFragmentActivity implements
        View.OnClickListener, CompoundButton.OnCheckedChangeListener, ConsultNet,
        RadioGroup.OnCheckedChangeListener {
    public Button btn_title_view_left;
    public TextView tv_title_view_title;
    public TextView person_message_tv;
    public RelativeLayout personal_data_rt;
    public ImageView person_message_iv2;
    public RelativeLayout my_favorite_rl;
    public TextView my_favorite_tv;
    public ImageView my_favorite_iv2;
    public RelativeLayout my_counselor_rl;
    public TextView my_counselor_tv;
    public ImageView my_counselore_iv2;
    public RelativeLayout my_message_rl;
    public TextView my_message_tv;
    public ImageView my_message_iv2;
    public RelativeLayout my_tel_rl;
    public TextView my_tel_tv;
    public ImageView my_tel_iv2;
    public RelativeLayout my_address_rl;
    public TextView my_address_tv;
    public ImageView my_address_iv2;
    public
    TextView set_address, set_nick, set_sex, set_age, set_tel;

    public
    ImageView person_message_iv;

    /**
     * userHeader and userNick are read in paddingDatas when type 3 and type 1 replies arrive, so
     * they must hold the new values before those replies come back; userSex starts as "-1".
     */
    public String userHeader, userNick,
            userSex = "-1";
    public UserInfo mUserEntity;
    public final static int Intent_Photo_100 = 100,
            Intent_Photo_101 = 101;
    public ProgressBar prog_bar;
    public boolean islogin;
    public
    RelativeLayout changeDate_parent_rl;
    public
    RadioGroup rg_user_setting_sex;
    public
    RadioButton rb_user_setting_sex_man, rb_user_setting_sex_woman;

    /**
     * The layout id is passed unchanged to BaseFragmentActivity.
     */
    public UserSettingBaseActivity(int layoutId) {
        super(layoutId);
    }

    protected void initHead() {

    }

    protected void initContent() {
        // Binds every view and registers the listeners; the line after would fail on a null
        // changeDate_parent_rl if this did not run first.
        findView();
        // Stays hidden until the handler's case 0 shows it, once account data has been filled in.
        changeDate_parent_rl.setVisibility(View.GONE);
    }

    /**
     * Created without a looper argument, so it binds to the thread that constructs the activity;
     * paddingDatas posts type 0 replies here, and the view updates run on that thread.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // msg.obj is the UserInfo.Data that paddingDatas puts in the message for a
                    // type 0 reply.
                    UserInfo.Data user_Entity = (UserInfo.Data) msg.obj;
                    imageLoader_base.displayImage(
                            user_Entity.head,
                            person_message_iv,
                            ImageLoaderUtils.setImageOptionsLoadImg(mContext
                                            .getResources().getDrawable(
                                                    R.drawable.iv_header_default_man),
                                    2),
                            animateFirstListener_base);

                    // Passes the "not set" text as the fallback for the nickname.
                    WidgetSetting.setViewText(set_nick, user_Entity.name, "未设置");
                    // A null sex leaves the radio group untouched and stores nothing; "1" checks
                    // the man button, and any other value, e.g. "0", checks the woman button.
                    // Checking a button also fires the group's onCheckedChanged.
                    if (user_Entity.sex != null) {
                        PreferencesUtils.putString(getApplicationContext(),
                                "user_sex", user_Entity.sex);
                        if (user_Entity.sex.equals("1")) {
                            rb_user_setting_sex_man.setChecked(true);
                        } else {
                            rb_user_setting_sex_woman.setChecked(true);
                        }
                    }


                    // A null birthday shows the fallback; otherwise tranTimes converts it with the
                    // pattern "yyyy年M月", so the row shows the year and month only.
                    WidgetSetting.setViewText(
                            set_age,
                            user_Entity.birthday == null ? "未设置" : tranTimes
                                    .convert(user_Entity.birthday,
                                            "yyyy年M月"),
                            "未设置");
                    WidgetSetting.setViewText(set_tel, user_Entity.phone, "未设置");
                    // Keeps the diabetes and kidney-disease flags as tags on the address row,
                    // keyed by resource ids, for later readers of those tags.
                    my_address_rl.setTag(R.id.is_diabetesState, user_Entity.isDiabetes);
                    my_address_rl.setTag(R.id.is_nephrosisState, user_Entity.isKedneyDisease);
                    changeDate_parent_rl.setVisibility(View.VISIBLE);
                    break;
            }
        }

        ;
    };

    @Override
    protected void initLogic() {

    }

    @Override
    protected void destroyClose() {
    }

    @Override
    protected void pauseClose() {
    }

    /**
     * Hides the progress bar before parsing, so every reply clears it. A JSON parse failure
     * returns silently, and so does a null result. With code "200", type 0 goes to mHandler, type
     * 1 applies userNick and type 3 reloads the avatar; any other type does nothing. Any other
     * code only logs the server message.
     */
    public void paddingDatas(String mData, int type) {
        prog_bar.setVisibility(View.GONE);
        Gson mGson = new Gson();
        try {
            mUserEntity = mGson.fromJson(mData, UserInfo.class);
        } catch (Exception e) {
            return;
        }
        // An empty response parses to null
        if (mUserEntity == null) {
            return;
        }
        // Any code other than "200" changes no view and stores nothing.
        if (mUserEntity.code.equals("200")) {
            // Type 0 data goes through mHandler as a Message rather than being applied here.
            if (type == 0) {
                Message message = Message.obtain();
                message.what = type;
                message.obj = mUserEntity.data;
                mHandler.sendMessage(message);
            } else if (type == 1) {
                //数据修改成功
                if (userNick != null && !userNick.equals("")) {
                    // Only a non-empty userNick is shown and stored. selecttime also sends type 1
                    // for a birthday change, so its reply rewrites the nickname with whatever
                    // userNick holds at that time.
                    set_nick.setText(userNick);
                    PreferencesUtils.putString(mContext, "user_nick", userNick + "");
                }
            } else if (type == 3) {
                //更新头像
                imageLoader_base
                        .displayImage(
                                userHeader,
                                person_message_iv,
                                ImageLoaderUtils.setImageOptionsLoadImg(mContext
                                                .getResources().getDrawable(
                                                        R.drawable.iv_header_default_man),
                                        2),
                                animateFirstListener_base);
                // uploadHeader never assigns userHeader, so a caller must set it; the same string
                // is shown in the avatar view and saved under "user_header".
                PreferencesUtils.putString(mContext, "user_header", userHeader);
            }

        } else {
            // Concatenating with "" turns a null message into the text "null" instead of passing
            // null.
            LOG(mUserEntity.msg + "");
        }
    }

    /**
     * Hides the progress bar whatever the type, so a failed request does not leave it spinning,
     * then calls NetUtils.isAPNType with the context.
     */
    public void error(String msg, int type) {
        prog_bar.setVisibility(View.GONE);
        NetUtils.isAPNType(mContext);
    }

    /**
     * Fetches the account with the stored login values sent as headers; map.get(...) + "" sends
     * the text "null" for a missing entry. The reply reaches paddingDatas as type 0 only when the
     * caller passes 0.
     */
    public void GetUsaerInfo(int connectType) {
        StringBuilder url = new StringBuilder();
        url.append("http://203.0.113.10:9995/personal/myAccount.do");
        RequestParams params = new RequestParams();
        HashMap<String, Object> map = PreferenceEntity.getLoginData();
        params.addHeader("id", map.get("id") + "");
        params.addHeader("user", map.get("user") + "");
        params.addHeader("psw", map.get("psw") + "");
        params.addHeader("type", map.get("type") + "");
        params.addHeader("imei", map.get("imei") + "");
        mgetNetData.GetData(this, url.toString(), connectType, params);
        // The bar is shown after the request is handed off; paddingDatas or error hides it again.
        prog_bar.setVisibility(View.VISIBLE);
    }

    /**
     * 更改用户信息
     *
     * @param connectType
     * @param key
     * @param value
     */
    public void updateUserInfo(int connectType, String key, String value) {
        StringBuilder url = new StringBuilder();
        url.append("http://203.0.113.10:9995/personal/updatePersonal.do");
        RequestParams params = new RequestParams();
        HashMap<String, Object> map = PreferenceEntity.getLoginData();
        params.addHeader("id", map.get("id") + "");
        params.addHeader("user", map.get("user") + "");
        params.addHeader("psw", map.get("psw") + "");
        params.addHeader("type", map.get("type") + "");
        params.addHeader("imei", map.get("imei") + "");
        // The single changed field goes in the body, e.g. key "birthday" with value "1990-5-1";
        // the headers match the ones GetUsaerInfo sends.
        params.addBodyParameter(key, value);
        mgetNetData.GetData(this, url.toString(), connectType, params);
        prog_bar.setVisibility(View.VISIBLE);

    }

    /**
     * 上传头像
     *
     * @param connectType
     * @param imagePath
     */
    public void uploadHeader(int connectType, String imagePath) {
        StringBuilder url = new StringBuilder();
        RequestParams params = new RequestParams();
        File imageFile = new File(imagePath);
        // Only an existing, non-empty file is uploaded; a missing or zero-length file shows a
        // retry toast, sends no request and leaves the bar hidden.
        if (imageFile.exists() && imageFile.length() > 0) {
            url.append("http://203.0.113.10:9995/user/chgheader.do");
            // The image file is attached as the body parameter "header", alongside the same login
            // headers as the other requests.
            params.addBodyParameter("header", imageFile);
            HashMap<String, Object> map = PreferenceEntity.getLoginData();
            params.addHeader("id", map.get("id") + "");
            params.addHeader("user", map.get("user") + "");
            params.addHeader("psw", map.get("psw") + "");
            params.addHeader("type", map.get("type") + "");
            params.addHeader("imei", map.get("imei") + "");
            mgetNetData.GetData(this, url.toString(), connectType, params);
            prog_bar.setVisibility(View.VISIBLE);
        } else {
            ToastUtils.showToast("头像选择失败，请重试！");
        }


    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Sizes each row with the same pattern: the first row uses 0.115 for its second value and
     * every other row 0.082, each arrow icon 0.025 and 0.03 with 0.043, and each value text 0.116,
     * so all rows line up.
     */
    protected void initLocation() {
        mLayoutUtil.drawViewRBLinearLayouts(personal_data_rt, 0f, 0.115f,
                0f, 0f, 0f, 0f);
        mLayoutUtil.drawViewRBLayouts(person_message_iv, 0.12f, 0.066f,
                0.758f, 0f, 0.022f, 0f);
        mLayoutUtil.drawViewRBLayouts(person_message_iv2, 0.025f, 0.03f,
                0f, 0.043f, 0f, 0f);
        mLayoutUtil.drawViewLayouts(person_message_tv, 0f, 0.045f, 0.03125f,
                0f);

        mLayoutUtil.drawViewRBLinearLayouts(my_favorite_rl, 0f, 0.082f, 0f, 0f,
                0f, 0f);
        mLayoutUtil.drawViewRBLayouts(my_favorite_iv2, 0.025f, 0.03f, 0f,
                0.043f, 0f, 0f);
        mLayoutUtil.drawViewLayouts(my_favorite_tv, 0f, 0f, 0.03125f, 0f);
        mLayoutUtil.drawViewRBLayouts(set_nick, 0f, 0f, 0f, 0.116f, 0f, 0f);

        mLayoutUtil.drawViewRBLinearLayouts(my_counselor_rl, 0f, 0.082f, 0f, 0f,
                0f, 0f);
        mLayoutUtil.drawViewRBLayouts(my_counselore_iv2, 0.025f, 0.03f, 0f,
                0.043f, 0f, 0f);
        mLayoutUtil.drawViewLayouts(my_counselor_tv, 0f, 0f, 0.03125f, 0f);
        mLayoutUtil.drawViewRBLayouts(set_sex, 0f, 0f, 0f,
                0.116f, 0f, 0f);

        mLayoutUtil.drawViewRBLinearLayouts(my_message_rl, 0f, 0.082f, 0f, 0f,
                0f, 0f);
        mLayoutUtil.drawViewRBLayouts(my_message_iv2, 0.025f, 0.03f, 0f,
                0.043f, 0f, 0f);
        mLayoutUtil.drawViewLayouts(my_message_tv, 0f, 0f, 0.03125f, 0f);
        mLayoutUtil.drawViewRBLayouts(set_age, 0f, 0f, 0f,
                0.116f, 0f, 0f);

        mLayoutUtil.drawViewRBLinearLayouts(my_tel_rl, 0f, 0.082f, 0f, 0f, 0f,
                0f);
        mLayoutUtil.drawViewRBLayouts(my_tel_iv2, 0.025f, 0.03f, 0f, 0.043f,
                0f, 0f);
        mLayoutUtil.drawViewLayouts(my_tel_tv, 0f, 0f, 0.03125f, 0f);
        mLayoutUtil.drawViewRBLayouts(set_tel, 0f, 0f, 0f,
                0.116f, 0f,
                0f);

        mLayoutUtil.drawViewRBLinearLayouts(my_address_rl, 0f, 0.082f, 0f, 0f,
                0f, 0f);
        mLayoutUtil.drawViewRBLayouts(my_address_iv2, 0.025f, 0.03f, 0f,
                0.043f, 0f, 0f);
        mLayoutUtil.drawViewLayouts(my_address_tv, 0f, 0f, 0.03125f, 0f);
        mLayoutUtil.drawViewRBLayouts(set_address, 0f, 0f, 0f,
                0.116f,
                0f, 0f);

        // Unlike the calls above, this one passes whole numbers (398 and 110) rather than
        // fractions.
        mLayoutUtil.drawViewRBLayout(rg_user_setting_sex, 0, 0, 398, 110, 0, 0);
        mLayoutUtil.drawRadiobutton(rb_user_setting_sex_woman, 0, 0, 0.083f, 0);
    }

    /**
     * Looks up every field used elsewhere; the radio group and its buttons are found through
     * findViewByIds, unlike the rest.
     */
    public void findView() {
        changeDate_parent_rl = (RelativeLayout) findViewById(R.id.changeDate_parent_rl);
        btn_title_view_left = (Button) findViewById(R.id.btn_title_view_left);
        tv_title_view_title = (TextView) findViewById(R.id.tv_title_view_title);
        person_message_iv = (ImageView) findViewById(R.id.person_message_iv);
        person_message_tv = (TextView) findViewById(R.id.person_message_tv);
        personal_data_rt = (RelativeLayout) findViewById(R.id.personal_data_rt);
        person_message_iv2 = (ImageView) findViewById(R.id.person_message_iv2);
        my_favorite_rl = (RelativeLayout) findViewById(R.id.my_favorite_rl);
        my_favorite_tv = (TextView) findViewById(R.id.my_favorite_tv);
        set_nick = (TextView) findViewById(R.id.set_nick);
        my_favorite_iv2 = (ImageView) findViewById(R.id.my_favorite_iv2);
        my_counselor_rl = (RelativeLayout) findViewById(R.id.my_counselor_rl);
        my_counselor_tv = (TextView) findViewById(R.id.my_counselor_tv);
        my_counselore_iv2 = (ImageView) findViewById(R.id.my_counselore_iv2);
        set_sex = ((TextView) findViewById(R.id.set_sex));
        my_message_rl = (RelativeLayout) findViewById(R.id.my_message_rl);
        my_message_tv = (TextView) findViewById(R.id.my_message_tv);
        my_message_iv2 = (ImageView) findViewById(R.id.my_message_iv2);
        set_age = ((TextView) findViewById(R.id.set_age));
        my_tel_rl = (RelativeLayout) findViewById(R.id.my_tel_rl);
        my_tel_tv = (TextView) findViewById(R.id.my_tel_tv);
        my_tel_iv2 = (ImageView) findViewById(R.id.my_tel_iv2);
        set_tel = ((TextView) findViewById(R.id.set_tel));
        my_address_rl = (RelativeLayout) findViewById(R.id.my_address_rl);
        my_address_tv = (TextView) findViewById(R.id.my_address_tv);
        my_address_iv2 = (ImageView) findViewById(R.id.my_address_iv2);
        set_address = ((TextView) findViewById(R.id.set_address));
        prog_bar = (ProgressBar) findViewById(R.id.prog_bar);
        //定义RadioGroup
        rg_user_setting_sex = (RadioGroup) findViewByIds(R.id.rg_user_setting_sex);
        rb_user_setting_sex_man = (RadioButton) findViewByIds(R.id.rb_user_setting_sex_man);
        rb_user_setting_sex_woman = (RadioButton) findViewByIds(R.id.rb_user_setting_sex_woman);
        // Only the avatar and the favorite, message, tel and address rows get click listeners
        // here; my_counselor_rl is not registered.
        rg_user_setting_sex.setOnCheckedChangeListener(this);
        person_message_iv.setOnClickListener(this);
        my_favorite_rl.setOnClickListener(this);
        my_message_rl.setOnClickListener(this);
        my_tel_rl.setOnClickListener(this);
        my_address_rl.setOnClickListener(this);

    }

    /**
     * No view in findView registers this compound-button listener.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

    }


    /**
     * Also fires when mHandler checks a sex button while filling in fetched data, not only on user
     * taps.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {


    }

    /**
     * selecttime calls show on this dialog, so it must be assigned before selecttime runs.
     */
    ChangeDateTrendHis mChangeTimeDialog;

    public void selecttime(String year, String mouth, String day) {

        // Shows the dialog only while a context is set and the activity is not finishing.
        if (mContext != null && !this.isFinishing()) {

            mChangeTimeDialog.show();

            mChangeTimeDialog.setBirthdayListener(new ChangeDateTrendHis.OnBirthListener() {

                @Override
                public void onClick(String year, String month) {
                    // A year of "-1" from the dialog means cancel and only logs. Otherwise, e.g.
                    // year "1990" and month "5", the row shows "1990年5月" and the server gets
                    // birthday "1990-5-1" as a type 1 update.
                    if (year.equals("-1")) {
                        LOG("取消");
                    } else {
                        set_age.setText(year + "年" + month + "月");
                        updateUserInfo(1, "birthday", year + "-" + month + "-" + "1");
                    }
                }
            });
        }
    }


}
