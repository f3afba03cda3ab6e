/*
 * Holds the shared view fields and layout setup for a detection screen. That screen has a result
 * page, with a three-button radio group over a ViewPager, and a popup that switches between a
 * device-choice panel, a manual value-entry panel and a blood-sugar time-choice panel. initPopview
 * inflates the popup root and must run before any of the three panel methods; each panel method
 * inflates its ViewStub on the first call and on later calls only toggles visibility. findView
 * binds the result page and must run before initLocation and viewPagerSetPageChange, which read
 * those fields. deviceState, deviceStates and timeState are public fields holding the current
 * selection and page index.
 */
package com.valrarix.fifth.activity.detection.main;

import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrarix.fifth.R;
import com.valrarix.fifth.base.BaseFragmentActivity;

/**
 * Implements four listener interfaces itself so every popup and result-page widget can register
 * this instance; click, check-change, key and touch callbacks all land in the overrides near the
 * end, whose bodies are empty at this level.
 */
public class DetectionMainDataBaseActivity extends BaseFragmentActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, View.OnKeyListener, View.OnTouchListener {
    // 点击空白是否关闭手动输入和手机蓝牙设备功能;
    public boolean isHidePop = true;
    public PopupWindow mPopupWindow;
    /**
     * Root of the popup content inflated by initPopview; every two-argument findViewByIds lookup
     * in the panel methods searches under it, so it has to be non-null before those methods run.
     */
    public View mDeviceManual_view;
    public RelativeLayout rel_pop_manual_main;
    public RelativeLayout rel_pop_manual_title;
    public TextView tv_pop_manual_title;
    public ImageView iv_pop_manual_line;
    public RelativeLayout rel_pop_manual_content;
    /**
     * The three stubs share one content area; each panel method hides at least one of the others
     * and inflates or shows its own, so a stub's view tree is only built once that panel is first
     * used.
     */
    public ViewStub vs_pop_manual_select_device;
    public ViewStub vs_pop_manual_bs_input_data;
    public ViewStub vs_pop_manual_select_bs_time;
    /**
     * First field bound after inflating the device-choice stub; initManualSelDevView treats its
     * being null as "not yet inflated".
     */
    public RelativeLayout rel_vs_manual_sel_device_title;
    public TextView tv_vs_manual_sd_title;
    public RelativeLayout rel_vs_manual_sel_device_content;
    public Button btn_vs_manual_sd_bs;
    public Button btn_vs_manual_sd_bp;
    public Button btn_vs_manual_sd_wi;
    public Button btn_vs_manual_sd_sp;
    public Button btn_vs_manual_sd_sl;
    public Button btn_vs_manual_sd_ecg;
    public TextView tv_vs_manual_sd_huo;
    public Button btn_vs_manual_sd_reconnection;
    /**
     * First field bound after inflating the input stub; initManualInput treats its being null as
     * "not yet inflated".
     */
    public RelativeLayout rel_vs_manual_sd_intput_first;
    public RelativeLayout rel_vs_manual_sd_intput_second;
    public Button btn_vs_manual_sd_intput_affirm;
    // 手动输入界面的名称、数值和单位控件;
    public TextView tv_vsmsdif_name;
    public TextView tv_vsmsdif_unit;
    public EditText et_vsmsdif_value;
    public TextView tv_vsmsdis_name;
    public TextView tv_vsmsdis_unit;
    public EditText et_vsmsdis_value;
    /**
     * First field bound after inflating the time-choice stub; initSelDevTime treats its being null
     * as "not yet inflated".
     */
    public RelativeLayout rel_vs_ble_bs_select_time_first_line;
    public Button btn_vs_ble_bs_st_limosis;
    public Button btn_vs_ble_bs_st_breakfast_aft;
    public Button btn_vs_ble_bs_st_lunch_bef;
    public Button btn_vs_ble_bs_st_load_more;
    public Button btn_vs_ble_bs_st_lunch_aft;
    public RelativeLayout rel_vs_ble_bs_select_time_second_line;
    public Button btn_vs_ble_bs_st_supper_bef;
    public Button btn_vs_ble_bs_st_supper_aft;
    public Button btn_vs_ble_bs_st_sleep_bef;
    /**
     * 用于确定是血糖,血压,体重,哪种,哪种设备,以便下一步确定填充哪种界面;
     * -1 代表 什么未选择;
     * 0 代表 血糖;
     * 1 代表 血压;
     * 2 代表 体重;
     */
    public int deviceState = -1;
    /**
     * 当前显示的结果页面序号，随ViewPager翻页更新。
     */
    public int deviceStates = 0;
    /**
     * 控制的血糖的时间，用做区分插件不同时间段状态
     * -1 代表 没有选择
     * 1 代表 空腹
     * 2 代表 早餐后
     */
    public int timeState = -1;
    // 体检界面的总约束;
    public RelativeLayout rel_det_result;
    // 就诊建议按钮;
    public Button iv_detr_consult_doctor;
    // 为了让popwindow的根布局能够获取点击事件,加入根布局之下的一个view;
    public ImageView iv_det_transparent_bg;

    public RadioGroup rg_det_result;

    public RadioButton rb_detr_normal;

    public RadioButton rb_detr_warning;

    public RadioButton rb_detr_analyze;

    public ViewPager viewpager_det_result;

    /**
     * The layout resource id goes straight to the base class; nothing else is set up here, so view
     * fields stay null until findView and initPopview run.
     */
    public DetectionMainDataBaseActivity(int layout) {
        super(layout);
    }

    @Override
    protected void initLogic() {

    }

    @Override
    protected void initHead() {

    }

    @Override
    protected void initContent() {

    }

    @Override
    protected void destroyClose() {

    }

    @Override
    protected void pauseClose() {

    }

    /**
     * Reads the result-page fields, so findView has to have run first or null views are passed to
     * mLayoutUtil.
     */
    @Override
    protected void initLocation() {
        // 体检结果按钮;
        mLayoutUtil.drawViewlLayouts(mBtnRight, (float) 0.061, (float) 0.034, (float) 0.028, (float) 0);
        // 初始化点击按钮;
        mLayoutUtil.drawViewLayouts(rg_det_result, (float) 0, (float) 0.069, (float) 0, (float) 0);
        // The three radio buttons get the same figures; changing one without the others makes the
        // tabs differ.
        mLayoutUtil.drawRadiobutton(rb_detr_normal, (float) 0.33, (float) 0.069, (float) 0, (float) 0);
        mLayoutUtil.drawRadiobutton(rb_detr_warning, (float) 0.33, (float) 0.069, (float) 0, (float) 0);
        mLayoutUtil.drawRadiobutton(rb_detr_analyze, (float) 0.33, (float) 0.069, (float) 0, (float) 0);
        // rel_det_result and the consult button are drawn with matching figures; keep them in step
        // if one changes.
        mLayoutUtil.drawViewlLayouts(rel_det_result, (float) 0, (float) 0.075, (float) 0, (float) 0);
        mLayoutUtil.drawViewlLayouts(iv_detr_consult_doctor, (float) 0, (float) 0.075, (float) 0, (float) 0);

    }

    /*********
     * 初始化popwindow的视图;
     */
    public void initPopview() {
        // With a null root, the layout_ attributes on the XML root are not turned into
        // LayoutParams; the root only gets params when later attached to a parent.
        mDeviceManual_view = View.inflate(mContext,
                R.layout.device_manual_select_pop, null);
        rel_pop_manual_main = (RelativeLayout) findViewByIds(mDeviceManual_view,
                R.id.rel_pop_manual_main);
        rel_pop_manual_title = (RelativeLayout) findViewByIds(
                mDeviceManual_view, R.id.rel_pop_manual_title);
        tv_pop_manual_title = (TextView) findViewByIds(mDeviceManual_view,
                R.id.tv_pop_manual_title);
        iv_pop_manual_line = (ImageView) findViewByIds(mDeviceManual_view,
                R.id.iv_pop_manual_line);
        rel_pop_manual_content = (RelativeLayout) findViewByIds(
                mDeviceManual_view, R.id.rel_pop_manual_content);
        // Stubs are only looked up here, not inflated; inflation waits until a panel method needs
        // that panel.
        vs_pop_manual_select_device = (ViewStub) findViewByIds(
                mDeviceManual_view, R.id.vs_pop_manual_select_device);
        vs_pop_manual_bs_input_data = (ViewStub) findViewByIds(
                mDeviceManual_view, R.id.vs_pop_manual_bs_input_data);
        vs_pop_manual_select_bs_time = (ViewStub) findViewByIds(
                mDeviceManual_view, R.id.vs_pop_manual_select_bs_time);
        mLayoutUtil.drawViewLayouts(rel_pop_manual_title, (float) 0.886,
                (float) 0.0625, (float) 0, (float) 0);
        // 让平移的主界面获取焦点才能响应物理按键;
        mDeviceManual_view.setFocusable(true);
        mDeviceManual_view.setFocusableInTouchMode(true);
        // Keys are routed to onKey, which returns false here, so they still fall through to
        // default handling such as Back.
        mDeviceManual_view.setOnKeyListener(this);
    }

    /***************
     * 初始化手动输入按钮的状态;
     */
    public void initManualSelDevView() {
        // Redrawn on every call, not only on first inflation, because initManualInput and
        // initSelDevTime change the same two containers with other figures.
        mLayoutUtil.drawViewLayouts(rel_pop_manual_main, (float) 0.886,
                (float) 0.333, (float) 0, (float) 0);
        mLayoutUtil.drawViewLayouts(rel_pop_manual_content, (float) 0.83,
                (float) 0.266, (float) 0, (float) 0);
        // The title is reset each time because the other panels overwrite it.
        tv_pop_manual_title.setText("没有检测到连接设备，您可以");
        // The input and time stubs are hidden first so the device choice never shows together with
        // them.
        vs_pop_manual_bs_input_data.setVisibility(View.GONE);
        vs_pop_manual_select_bs_time.setVisibility(View.GONE);
        // ViewStub.inflate can run only once, since the stub removes itself from its parent; the
        // null check on the first bound field acts as an inflated flag and sends later calls to
        // setVisibility instead.
        if (rel_vs_manual_sel_device_title == null) {
            vs_pop_manual_select_device.inflate();
            rel_vs_manual_sel_device_title = (RelativeLayout) findViewByIds(
                    mDeviceManual_view, R.id.rel_vs_manual_sel_device_title);
            tv_vs_manual_sd_title = (TextView) findViewByIds(mDeviceManual_view,
                    R.id.tv_vs_manual_sd_title);
            rel_vs_manual_sel_device_content = (RelativeLayout) findViewByIds(
                    mDeviceManual_view, R.id.rel_vs_manual_sel_device_content);
            btn_vs_manual_sd_bs = (Button) findViewByIds(mDeviceManual_view,
                    R.id.btn_vs_manual_sd_bs);
            btn_vs_manual_sd_bp = (Button) findViewByIds(mDeviceManual_view,
                    R.id.btn_vs_manual_sd_bp);
            btn_vs_manual_sd_wi = (Button) findViewByIds(mDeviceManual_view,
                    R.id.btn_vs_manual_sd_wi);
            btn_vs_manual_sd_sp = (Button) findViewByIds(mDeviceManual_view,
                    R.id.btn_vs_manual_sd_sp);
            btn_vs_manual_sd_sl = (Button) findViewByIds(mDeviceManual_view,
                    R.id.btn_vs_manual_sd_sl);
            btn_vs_manual_sd_ecg = (Button) findViewByIds(mDeviceManual_view,
                    R.id.btn_vs_manual_sd_ecg);
            tv_vs_manual_sd_huo = (TextView) findViewByIds(mDeviceManual_view,
                    R.id.tv_vs_manual_sd_huo);
            btn_vs_manual_sd_reconnection = (Button) findViewByIds(
                    mDeviceManual_view, R.id.btn_vs_manual_sd_reconnection);
            // This panel uses the RB variants: drawViewRBLayouts still takes fractional figures
            // while drawViewRBLayout is given whole numbers such as 476 and 122, so copy figures
            // only between calls of the same variant.
            mLayoutUtil.drawViewRBLayouts(rel_vs_manual_sel_device_title,
                    (float) 0.886, (float) 0.056, (float) 0.042, (float) 0.042,
                    (float) 0, (float) 0);
            mLayoutUtil.drawViewRBLayout(rel_vs_manual_sel_device_content,
                    476f, 122f, (float) 0, (float) 0, 13f, (float) 0);
            mLayoutUtil.drawViewRBLayout(btn_vs_manual_sd_bs, 110f, 44f, 0f, 0f, 0, 0);
            mLayoutUtil.drawViewRBLayout(btn_vs_manual_sd_bp, 110, 44, 73, 0f,
                    0, 0);
            mLayoutUtil.drawViewRBLayout(btn_vs_manual_sd_wi, 110f, 44f, 73, 0f,
                    0, 0);
            mLayoutUtil.drawViewRBLayout(btn_vs_manual_sd_sp, 110f, 44f, 0f, 0f,
                    0, 0);
            mLayoutUtil.drawViewRBLayout(btn_vs_manual_sd_sl, 110f, 44f, 73, 0f,
                    0, 0);
            mLayoutUtil.drawViewRBLayout(btn_vs_manual_sd_ecg, 110f, 44f, 73,
                    0f, 0, 0);
            mLayoutUtil.drawViewRBLayout(btn_vs_manual_sd_reconnection, 280f,
                    60f, 0f, 0f, 38, 0);
            // Every device button, reconnection included, reports to onClick on this instance;
            // listeners are set only inside the first-inflation branch, so they are attached once.
            btn_vs_manual_sd_bs.setOnClickListener(this);
            btn_vs_manual_sd_bp.setOnClickListener(this);
            btn_vs_manual_sd_wi.setOnClickListener(this);
            btn_vs_manual_sd_sp.setOnClickListener(this);
            btn_vs_manual_sd_sl.setOnClickListener(this);
            btn_vs_manual_sd_ecg.setOnClickListener(this);
            btn_vs_manual_sd_reconnection.setOnClickListener(this);
        } else {
            // After inflation, setVisibility on the stub is forwarded to the inflated layout, so
            // this re-shows the panel the other methods hid.
            vs_pop_manual_select_device.setVisibility(View.VISIBLE);
        }
    }

    /******
     * 初始化手动输入状态;
     *
     * @param state 设备类型(0:血糖,1:血压,其他:体重)
     * @param bstime "血糖测试时间";
     */
    public void initManualInput(int state, String bstime) {
        // Requires initPopview to have run. state picks the branch: 0 blood sugar, 1 blood
        // pressure, any other value weight, so -1 or 2 both give the weight panel.
        LOG("选中的设备" + state);
        // Title background and white text are applied here and initManualSelDevView does not reset
        // them, so they persist if the popup goes back to device choice.
        rel_pop_manual_title
                .setBackgroundResource(R.drawable.back_ble_pop_title);
        tv_pop_manual_title.setTextColor(mContext.getResources().getColor(
                R.color.white));
        // Common container figures come first; the weight branch below overrides them, while blood
        // sugar and blood pressure keep these.
        mLayoutUtil.drawViewLayouts(rel_pop_manual_main, (float) 0.886,
                (float) 0.333, (float) 0, (float) 0);
        mLayoutUtil.drawViewLayouts(rel_pop_manual_content, (float) 0.886,
                (float) 0.266, (float) 0, (float) 0);
        // Only the device-choice stub is hidden here; the time-choice stub is hidden only in the
        // state 0 branch, so for other states its visibility is left as the previous call set it.
        vs_pop_manual_select_device.setVisibility(View.GONE);
        // Same one-time inflate guard as the device panel, keyed on the first input row.
        if (rel_vs_manual_sd_intput_first == null) {
            vs_pop_manual_bs_input_data.inflate();
            rel_vs_manual_sd_intput_first = (RelativeLayout) findViewByIds(
                    mDeviceManual_view, R.id.rel_vs_manual_sd_intput_first);
            tv_vsmsdif_name = (TextView) findViewByIds(mDeviceManual_view,
                    R.id.tv_vsmsdif_name);
            et_vsmsdif_value = (EditText) findViewByIds(mDeviceManual_view,
                    R.id.et_vsmsdif_value);
            tv_vsmsdif_unit = (TextView) findViewByIds(mDeviceManual_view,
                    R.id.tv_vsmsdif_unit);
            rel_vs_manual_sd_intput_second = (RelativeLayout) findViewByIds(
                    mDeviceManual_view, R.id.rel_vs_manual_sd_intput_second);
            tv_vsmsdis_name = (TextView) findViewByIds(mDeviceManual_view,
                    R.id.tv_vsmsdis_name);
            et_vsmsdis_value = (EditText) findViewByIds(mDeviceManual_view,
                    R.id.et_vsmsdis_value);
            tv_vsmsdis_unit = (TextView) findViewByIds(mDeviceManual_view,
                    R.id.tv_vsmsdis_unit);
            btn_vs_manual_sd_intput_affirm = (Button) findViewByIds(
                    mDeviceManual_view, R.id.btn_vs_manual_sd_intput_affirm);
            // The confirm listener is attached once, on first inflation.
            btn_vs_manual_sd_intput_affirm.setOnClickListener(this);
            // These figures apply only at first inflation. The state 0 and weight branches redraw
            // the first row and confirm button on every call; state 1 does not, so blood pressure
            // keeps whatever the previous call left, e.g. (0, 0.07, 0.007, 0.03) for the row after
            // a weight entry.
            mLayoutUtil.drawViewLayouts(rel_vs_manual_sd_intput_first,
                    (float) 0, (float) 0.07, (float) 0, (float) 0.01);
            mLayoutUtil.drawViewLayouts(tv_vsmsdif_name, (float) 0, (float) 0,
                    (float) 0.1, (float) 0);
            mLayoutUtil.drawViewLayouts(et_vsmsdif_value, (float) 0.39,
                    (float) 0.05, (float) 0.03, (float) 0);
            mLayoutUtil.drawViewLayouts(tv_vsmsdif_unit, (float) 0, (float) 0,
                    (float) 0.03, (float) 0);
            mLayoutUtil.drawViewLayouts(rel_vs_manual_sd_intput_second,
                    (float) 0, (float) 0.07, (float) 0, (float) 0);
            mLayoutUtil.drawViewLayouts(tv_vsmsdis_name, (float) 0, (float) 0,
                    (float) 0.1, (float) 0);
            mLayoutUtil.drawViewLayouts(et_vsmsdis_value, (float) 0.39,
                    (float) 0.05, (float) 0.03, (float) 0);
            mLayoutUtil.drawViewLayouts(tv_vsmsdis_unit, (float) 0, (float) 0,
                    (float) 0.03, (float) 0);
            mLayoutUtil.drawViewLayouts(btn_vs_manual_sd_intput_affirm,
                    (float) 0.68, (float) 0.06, (float) 0, (float) 0.02);
        } else {
            // Re-shows the inflated input layout through the stub.
            vs_pop_manual_bs_input_data.setVisibility(View.VISIBLE);
        }
        if (state == 0) {// 血糖手动输入;
            // 关闭时间界面;
            vs_pop_manual_select_bs_time.setVisibility(View.GONE);
            tv_pop_manual_title.setText("请输入您测得的血糖值");
            // Only one value row is used; the second row is hidden here and shown again only by
            // the blood-pressure branch.
            rel_vs_manual_sd_intput_second.setVisibility(View.GONE);
            // bstime becomes the row label; concatenating with "" turns a null bstime into the
            // text "null" instead of throwing.
            tv_vsmsdif_name.setText(bstime + "");
            tv_vsmsdif_unit.setText("mmol/L");
            mLayoutUtil.drawViewLayouts(rel_vs_manual_sd_intput_first,
                    (float) 0, (float) 0.07, (float) 0.007, (float) 0.03);
            mLayoutUtil.drawViewLayouts(btn_vs_manual_sd_intput_affirm,
                    (float) 0.68, (float) 0.06, (float) 0, (float) 0.035);
        } else if (state == 1) {
            // Blood pressure uses both rows, systolic then diastolic, each in mmHg; container
            // figures stay as set at the top of the method.
            tv_pop_manual_title.setText("请输入您测得的血压值");
            rel_vs_manual_sd_intput_second.setVisibility(View.VISIBLE);
            tv_vsmsdif_name.setText("收缩压");
            tv_vsmsdif_unit.setText("mmHg");
            tv_vsmsdis_name.setText("舒张压");
            tv_vsmsdis_unit.setText("mmHg");
        } else {
            // Catch-all for any state other than 0 or 1; unlike state 0, which also uses one row,
            // it shrinks the containers: main's second figure goes from 0.333 to 0.28 and
            // content's from 0.266 to 0.22.
            tv_pop_manual_title.setText("请输入您测得的体重值");
            rel_vs_manual_sd_intput_second.setVisibility(View.GONE);
            tv_vsmsdif_name.setText("体重");
            tv_vsmsdif_unit.setText("kg");
            mLayoutUtil.drawViewLayouts(rel_pop_manual_main, (float) 0.886,
                    (float) 0.28, (float) 0, (float) 0);
            mLayoutUtil.drawViewLayouts(rel_pop_manual_content, (float) 0.886,
                    (float) 0.22, (float) 0, (float) 0);
            mLayoutUtil.drawViewLayouts(rel_vs_manual_sd_intput_first,
                    (float) 0, (float) 0.07, (float) 0.007, (float) 0.03);
            mLayoutUtil.drawViewLayouts(btn_vs_manual_sd_intput_affirm,
                    (float) 0.68, (float) 0.06, (float) 0, (float) 0.03);
        }
    }

    /*************
     * 初始化血糖时间选择界面;
     */
    public void initSelDevTime() {
        // Requires initPopview to have run. Container figures here are smaller than the device
        // panel's: 0.25 and 0.18 against 0.333 and 0.266.
        mLayoutUtil.drawViewLayouts(rel_pop_manual_main, (float) 0.886,
                (float) 0.25, (float) 0, (float) 0);
        mLayoutUtil.drawViewLayouts(rel_pop_manual_content, (float) 0.886,
                (float) 0.18, (float) 0, (float) 0);
        tv_pop_manual_title.setText("请选择您测量血糖的时间");
        // The input stub is not touched here, so its visibility stays whatever the previous call
        // left.
        vs_pop_manual_select_device.setVisibility(View.GONE);
        // One-time inflate guard keyed on the first row of times.
        if (rel_vs_ble_bs_select_time_first_line == null) {
            vs_pop_manual_select_bs_time.inflate();
            rel_vs_ble_bs_select_time_first_line = (RelativeLayout) findViewByIds(
                    mDeviceManual_view,
                    R.id.rel_vs_ble_bs_select_time_first_line);
            btn_vs_ble_bs_st_limosis = (Button) findViewByIds(mDeviceManual_view,
                    R.id.btn_vs_ble_bs_st_limosis);
            btn_vs_ble_bs_st_breakfast_aft = (Button) findViewByIds(
                    mDeviceManual_view, R.id.btn_vs_ble_bs_st_breakfast_aft);
            btn_vs_ble_bs_st_lunch_bef = (Button) findViewByIds(
                    mDeviceManual_view, R.id.btn_vs_ble_bs_st_lunch_bef);
            btn_vs_ble_bs_st_load_more = (Button) findViewByIds(
                    mDeviceManual_view, R.id.btn_vs_ble_bs_st_load_more);
            btn_vs_ble_bs_st_lunch_aft = (Button) findViewByIds(
                    mDeviceManual_view, R.id.btn_vs_ble_bs_st_lunch_aft);
            rel_vs_ble_bs_select_time_second_line = (RelativeLayout) findViewByIds(
                    mDeviceManual_view,
                    R.id.rel_vs_ble_bs_select_time_second_line);
            btn_vs_ble_bs_st_supper_bef = (Button) findViewByIds(
                    mDeviceManual_view, R.id.btn_vs_ble_bs_st_supper_bef);
            btn_vs_ble_bs_st_supper_aft = (Button) findViewByIds(
                    mDeviceManual_view, R.id.btn_vs_ble_bs_st_supper_aft);
            btn_vs_ble_bs_st_sleep_bef = (Button) findViewByIds(mDeviceManual_view,
                    R.id.btn_vs_ble_bs_st_sleep_bef);
            // The second row of times starts hidden on first inflation; later calls only re-show
            // the stub, leaving this row's visibility as it was.
            rel_vs_ble_bs_select_time_second_line.setVisibility(View.GONE);
            // All eight time buttons, load_more included, report to onClick on this instance,
            // attached once.
            btn_vs_ble_bs_st_limosis.setOnClickListener(this);
            btn_vs_ble_bs_st_breakfast_aft.setOnClickListener(this);
            btn_vs_ble_bs_st_lunch_bef.setOnClickListener(this);
            btn_vs_ble_bs_st_load_more.setOnClickListener(this);
            btn_vs_ble_bs_st_lunch_aft.setOnClickListener(this);
            btn_vs_ble_bs_st_supper_bef.setOnClickListener(this);
            btn_vs_ble_bs_st_supper_aft.setOnClickListener(this);
            btn_vs_ble_bs_st_sleep_bef.setOnClickListener(this);
            mLayoutUtil.drawViewLayouts(rel_vs_ble_bs_select_time_first_line,
                    (float) 0.886, (float) 0.133, (float) 0, 0);
            mLayoutUtil.drawViewLayouts(btn_vs_ble_bs_st_limosis, (float) 0.139,
                    (float) 0.11, (float) 0.16, (float) 0);
            mLayoutUtil.drawViewLayouts(btn_vs_ble_bs_st_breakfast_aft,
                    (float) 0.139, (float) 0.11, (float) 0.08, (float) 0);
            mLayoutUtil.drawViewLayouts(btn_vs_ble_bs_st_lunch_bef,
                    (float) 0.139, (float) 0.11, (float) 0.08, (float) 0);
            // load_more is the only button in this panel drawn with drawViewRBLayout and
            // whole-number figures (44 by 44); the rest use fractional drawViewLayouts.
            mLayoutUtil.drawViewRBLayout(btn_vs_ble_bs_st_load_more, 44f, 44f,
                    0, 0, 16, 0);
            mLayoutUtil.drawViewLayouts(rel_vs_ble_bs_select_time_second_line,
                    (float) 0.886, (float) 0.133, (float) 0, 0);
            mLayoutUtil.drawViewLayouts(btn_vs_ble_bs_st_lunch_aft,
                    (float) 0.139, (float) 0.11, (float) 0.07, (float) 0);
            mLayoutUtil.drawViewLayouts(btn_vs_ble_bs_st_supper_bef,
                    (float) 0.139, (float) 0.11, (float) 0.07, (float) 0);
            mLayoutUtil.drawViewLayouts(btn_vs_ble_bs_st_supper_aft,
                    (float) 0.139, (float) 0.11, (float) 0.06, (float) 0);
            mLayoutUtil.drawViewLayouts(btn_vs_ble_bs_st_sleep_bef,
                    (float) 0.139, (float) 0.11, (float) 0.06, (float) 0);
        } else {
            vs_pop_manual_select_bs_time.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置pager滑动监听;
     */
    public void viewPagerSetPageChange() {
        // setOnPageChangeListener replaces any listener set earlier, so calling this again does
        // not stack listeners.
        viewpager_det_result
                .setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    // The page position is used directly as a child index of rg_det_result, so
                    // page order must match the group's child order; page 1 checks the second
                    // child. A position with no child makes getChildAt return null and setChecked
                    // throw. Checking fires the group's listener, which findView set to this
                    // instance.
                    @Override
                    public void onPageSelected(int position) {
                        ((RadioButton) rg_det_result.getChildAt(position))
                                .setChecked(true);
                        // deviceStates is updated after the check, so an onCheckedChanged
                        // triggered by setChecked still sees the previous page index.
                        deviceStates = position;
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {

                    }
                });
    }

    /**
     * Receives a data string and a type code; no handling at this level.
     */
    @Override
    public void paddingDatas(String mData, int type) {

    }

    /**
     * Every button and the transparent background registered with setOnClickListener(this) arrive
     * here; with an empty body, taps have no effect at this level.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * Fired by the initial check in findView and by each page change through onPageSelected; does
     * nothing at this level.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }

    /**
     * Returning false leaves key events unconsumed, so the system's default key handling still
     * runs.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return false;
    }

    /**
     * Returning false leaves touches unconsumed; no view in this class registers this instance as
     * a touch listener.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * Error counterpart of paddingDatas with the same two arguments; ignored at this level.
     */
    @Override
    public void error(String mError, int type) {
    }

    /**
     * 绑定检测结果界面的控件并设置监听;
     */
    public void findView() {
        // Uses the one-argument findViewByIds, with no popup root given, unlike the panel methods.
        rg_det_result = (RadioGroup) findViewByIds(R.id.rg_det_result);
        rb_detr_normal = (RadioButton) findViewByIds(R.id.rb_detr_normal);
        rb_detr_warning = (RadioButton) findViewByIds(R.id.rb_detr_warning);
        rb_detr_analyze = (RadioButton) findViewByIds(R.id.rb_detr_analyze);
        viewpager_det_result = (ViewPager) findViewByIds(R.id.viewpager_det_result);
        rel_det_result = (RelativeLayout) findViewByIds(R.id.rel_det_result);
        iv_detr_consult_doctor = (Button) findViewByIds(R.id.iv_detr_consult_doctor);
        iv_det_transparent_bg = (ImageView) findViewByIds(R.id.iv_det_transparent_bg);
        // The listener is set before checking rb_detr_normal so the initial check reaches
        // onCheckedChanged; swapping these two lines would skip that callback.
        rg_det_result.setOnCheckedChangeListener(this);
        rb_detr_normal.setChecked(true);
        // The transparent background and the consult button both route taps to onClick on this
        // instance.
        iv_det_transparent_bg.setOnClickListener(this);
        iv_detr_consult_doctor.setOnClickListener(this);
    }
}
