/*
 * Hosts the self-check screen where a user either picks a reading from a manual-entry popup or
 * views result pages for blood sugar, blood pressure and weight. Intent extras read in initHead
 * decide, on first window focus, whether the popup appears or the result pager is built straight
 * away. Clicks in the popup set deviceState and timeState, switch the popup to the matching input
 * form and hand a finished entry to upLoadingData. The radio group and the pager stay in step
 * through deviceStates, which also goes to the trend-history screen.
 */
package com.valrarix.fifth.activity.detection.main;

import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;

import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.consult.ConsultActivity;
import com.valrarix.fifth.activity.detection.DeviceNoDataActivity;
import com.valrarix.fifth.activity.detection.data.DetectionDataActivity;
import com.valrarix.fifth.activity.detection.trend.TrendHistoryActivity;
import com.valrarix.fifth.activity.home.HomeActivity;
import com.valrarix.fifth.util.StringUtils;
import com.valrarix.fifth.util.ToastUtils;

/**
 * Layout inflation, the popup views and the upload flow are inherited; this subclass only wires
 * intent extras, focus timing and click routing onto them.
 */
public class DetectionMainActivity extends DetectionMainBaseActivity {
    public Boolean statefalse = false;
    /**
     * Stays true until the popup is shown once, so later focus gains (for example returning from
     * another screen) never reopen it.
     */
    public boolean firstLoadPop = true;

    /**
     * The layout id is handed to the base constructor, and mContext points at this activity so
     * later Intents and the upload callback can use it.
     */
    public DetectionMainActivity() {
        super(R.layout.activity_detection_result);
        TAG = DetectionMainActivity.class.getSimpleName();
        mContext = this;
    }


    @Override
    protected void initHead() {
        setTittle("自查自测");
        mBtnRight.setBackgroundResource(R.drawable.btn_report);
        mBtnRight.setOnClickListener(this);
        // -1 marks that no device type came in the intent; onWindowFocusChanged and initViewpager
        // both treat it as a case of its own.
        deviceState = getIntent().getIntExtra("device_state", -1);
        isSuccess = getIntent().getStringExtra("is_success");
        // A missing or empty flag is treated as "1", which later asks for the popup rather than
        // the pager.
        if (isSuccess == null || isSuccess.equals("")) {
            isSuccess = "1";
        }
    }

    @Override
    protected void initLogic() {

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        LOG("onWindowFocusChanged" + hasFocus);
        // The popup needs a focused window, so it is opened here rather than in onResume. Example:
        // device_state=1 with is_success="0" fails both tests and drops to the pager branch;
        // device_state=-1 shows the popup whatever is_success holds, provided isHidePop is set.
        if ((hasFocus && firstLoadPop && deviceState == -1 && isHidePop)
                || (hasFocus && firstLoadPop && isHidePop && isSuccess.equals("1"))) {
            firstLoadPop = false;
            LOG("显示pop");
            initManualSelDevView();
            showPop();
        } else if (hasFocus && isSuccess.equals("0")) {
            initViewpager();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LOG("onResume");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_detr_consult_doctor://咨询医生
                Intent intent_consult = new Intent(mContext, ConsultActivity.class);
                startActivity(intent_consult);
                break;
            case R.id.iv_det_transparent_bg:// pop点击遮罩层
                LOG("cancelPop");
                canclePop();
                break;
            case R.id.btn_title_view_right: //右案钮点击
                Intent intent_report = new Intent(mContext, TrendHistoryActivity.class);
                // Sends the index of the selected result tab (0 to 2) as a string extra, not the
                // deviceState used for manual entry.
                intent_report.putExtra("device_state", deviceStates + "");
                startActivity(intent_report);
                break;
            case R.id.btn_vs_ble_bs_st_limosis:// 空腹
                // timeState values 1 to 7 are sent as the status body field for a blood-sugar
                // upload, so their meaning must match what the server expects.
                timeState = 1;
                initManualInput(deviceState, "空腹");
                break;
            case R.id.btn_vs_ble_bs_st_breakfast_aft://早餐
                timeState = 2;
                initManualInput(deviceState, "早餐");
                break;
            case R.id.btn_vs_ble_bs_st_lunch_bef://午餐前
                timeState = 3;
                initManualInput(deviceState, "午餐前");
                break;
            case R.id.btn_vs_ble_bs_st_load_more: //展开更多
                // Enlarges the popup to fit a second row of time buttons, then hides this button
                // so the row cannot be expanded twice.
                mLayoutUtil.drawViewLayouts(rel_pop_manual_main, 0.886f, 0.333f, 0f, 0f);
                mLayoutUtil.drawViewLayouts(rel_pop_manual_content, 0.886f, 0.266f, 0f, 0f);
                rel_vs_ble_bs_select_time_second_line.setVisibility(View.VISIBLE);
                btn_vs_ble_bs_st_load_more.setVisibility(View.GONE);
                break;
            case R.id.btn_vs_ble_bs_st_lunch_aft://// 午餐后
                timeState = 4;
                initManualInput(deviceState, "午餐后");
                break;
            case R.id.btn_vs_ble_bs_st_supper_bef://// 晚餐前
                timeState = 5;
                initManualInput(deviceState, "晚餐前");
                break;
            case R.id.btn_vs_ble_bs_st_supper_aft://// 晚餐后
                timeState = 6;
                initManualInput(deviceState, "晚餐后");
                break;
            case R.id.btn_vs_ble_bs_st_sleep_bef://// 睡前
                timeState = 7;
                initManualInput(deviceState, "睡前");
                break;
            case R.id.btn_vs_manual_sd_intput_affirm: //手动选择设备 确定按钮
                /*检测数据是否输入完整*/
                if (StringUtils.isBlank(et_vsmsdif_value.getText()
                        .toString())) {
                    // deviceState picks the prompt: 0 asks for blood sugar, 1 for systolic
                    // pressure, and any other value (weight included) for weight.
                    ToastUtils.showToast("请输入您测量的"
                            + (deviceState == 0 ? "血糖值"
                            : deviceState == 1 ? "收缩压" : "体重值"));
                    break;
                } else if (deviceState != 0
                        && deviceState != 2
                        && et_vsmsdif_value.getText().length() > 0
                        && StringUtils.isBlank(et_vsmsdis_value.getText()
                        .toString())) {
                    // Reached only when a first value exists and the type is neither sugar (0) nor
                    // weight (2), so blood pressure also needs its diastolic value before upload.
                    ToastUtils.showToast("请输入您测量的舒张压");
                    break;
                }
                upLoadingData();
                break;
            case R.id.btn_vs_manual_sd_bs:  /* ===血糖===*/
                // Blood sugar first goes through a time-of-day choice; the time buttons above then
                // open the input form. Pressure and weight open the form directly with no label.
                deviceState = 0;
                initSelDevTime();
                break;
            case R.id.btn_vs_manual_sd_bp:  /* ===血压===*/
                deviceState = 1;
                initManualInput(deviceState, "");
                break;
            case R.id.btn_vs_manual_sd_wi:  /* ===体重===*/
                deviceState = 2;
                initManualInput(deviceState, "");
                break;
            case R.id.btn_vs_manual_sd_sp:
            case R.id.btn_vs_manual_sd_sl:
            case R.id.btn_vs_manual_sd_ecg:  /* ===心电===*/
                // These device types have no manual form and just open a separate screen.
                Intent intent_no_data = new Intent(mContext, DeviceNoDataActivity.class);
                startActivity(intent_no_data);
                break;
            case R.id.btn_vs_manual_sd_reconnection: /* ===重新连接===*/
                // Finishing here closes this screen, so returning from the connection screen does
                // not land back on a stale popup.
                Intent intent_conn = new Intent(mContext, DetectionDataActivity.class);
                startActivity(intent_conn);
                finish();
                break;

        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Radio ids map to tab indexes 0, 1 and 2 in the same order as the fragments added in
        // initViewpager.
        switch (checkedId) {
            case R.id.rb_detr_normal:
                deviceStates = 0;
                viewpager_det_result.setCurrentItem(0);
                break;
            case R.id.rb_detr_warning:
                deviceStates = 1;
                viewpager_det_result.setCurrentItem(1);
                break;
            case R.id.rb_detr_analyze:
                deviceStates = 2;
                viewpager_det_result.setCurrentItem(2);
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
    public void onBackPressed() {
        // After the default back handling finishes this activity, the home screen is opened
        // explicitly so back always leads there.
        super.onBackPressed();
        Intent intent = new Intent(mContext, HomeActivity.class);
        startActivity(intent);
        finish();
    }
}
