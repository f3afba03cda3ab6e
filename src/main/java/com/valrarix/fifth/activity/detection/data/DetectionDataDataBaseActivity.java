/*
 * Builds the shared screen and popup views for a measurement page that subclasses reuse, on top of
 * the BLE base activity. findView binds the data-in-progress views, and initLocation then sizes
 * them. initPopview inflates one popup view tree, which holds a title and two ViewStubs.
 * initSelDevView and initSelDevTime each switch that tree to one of the two stub pages: the device
 * picker or the blood-sugar time picker. Both pages are inflated lazily on first use and only
 * shown again afterwards. Many listener and hook methods are empty here and do nothing in this
 * class.
 */
package com.valrarix.fifth.activity.detection.data;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrarix.fifth.R;
import com.valrarix.fifth.view.detection.DetectionData;

/**
 * 采集页面基类
 */

@SuppressWarnings("all")
public class DetectionDataDataBaseActivity extends DetectionDataBLEBaseActivity implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, View.OnKeyListener {
    //采集显示--------------------------------------------------------------------基类属性--------------------------------------------------------------------

    /**
     * 选择设备时创建的 view
     */
    public View mDevice_view;

    /**
     * 最外层相对布局
     */
    public RelativeLayout rel_pop_ble_main;

    /**
     * popu 标题  --弹框顶部布局
     */
    public RelativeLayout rel_pop_ble_title;

    /**
     * 弹框标题
     */
    public TextView tv_pop_ble_title;

    /**
     * 弹框内主体布局
     */
    public RelativeLayout rel_pop_ble_content;

    /**
     * 选择设备 弹框主体布局：选择设备 选中项
     */
    public ViewStub vs_pop_ble_select_device;

    /**
     * 选择血糖测量时间
     */
    public ViewStub vs_pop_ble_bs_select_time;

    //------------------------基础主体采集布局-------------------------------

    /**
     * 数据获取中: 最外层相对布局
     */
    public RelativeLayout rel_detection_data;

    /**
     * 采集数据显示控件
     */
    public DetectionData view_detection_data;

    /**
     * 测量 提示语
     */
    public TextView tv_detection_data_pb;

    /**
     * 测量 提示
     */
    public TextView tv_detection_data_hint;

    /**
     * 加载更多
     */
    public Button btn_vs_ble_bs_st_load_more;
    /**
     * 选择设备单选框组
     */
    public RadioGroup rg_vs_ble_sel_device, rg_vs_ble_sel_device02;

    /**
     * 选择设备单选框
     */
    public RadioButton rb_vs_ble_sel_device_bs, rb_vs_ble_sel_device_bp, rb_vs_ble_sel_device_sp, rb_vs_ble_sel_device_wi, rb_vs_ble_sel_device_sl, rb_vs_ble_sel_device_ecg;

    /**
     * 血糖测量时间按钮 第一排、第二排
     */
    public RelativeLayout rel_vs_ble_bs_select_time_first_line, rel_vs_ble_bs_select_time_second_line;
    /**
     * 空腹、早后、午前、午后、晚前、晚后、睡前
     */
    public Button btn_vs_ble_bs_st_limosis, btn_vs_ble_bs_st_breakfast_aft, btn_vs_ble_bs_st_lunch_bef, btn_vs_ble_bs_st_lunch_aft, btn_vs_ble_bs_st_supper_bef, btn_vs_ble_bs_st_supper_aft, btn_vs_ble_bs_st_sleep_bef;

    /**
     * 透明背景
     */
    public ImageView iv_det_transparent_bg;

    public PopupWindow mPopupWindow;
    public boolean isHidePop = true;

    /**
     * The layout resource id is passed straight to the BLE base constructor; this class adds no
     * setup of its own at construction.
     */
    public DetectionDataDataBaseActivity(int resLayoutId) {
        super(resLayoutId);
    }

    /** 动态设置布局 */
    @Override
    protected void initLocation() {
        // This line works on mBtnRight, which this class never assigns. The next two calls use
        // rel_detection_data and tv_detection_data_hint, so findView must already have assigned
        // them before this method runs.
        mLayoutUtil.drawViewlLayouts(mBtnRight, 0.121f, 0.074f, 0.025f, 0.0f);

        //数据获取中布局
        mLayoutUtil.drawViewLayouts(rel_detection_data, 0.49f, 0.275f, 0, 0.18f);
        mLayoutUtil.drawViewLayouts(tv_detection_data_hint, 0.0f, 0f, 0, 0.052f);
    }

    /**
     * 采集页面相关 View
     * 公用布局寻找
     */
    public void findView() {
        //数据获取中布局
        rel_detection_data = (RelativeLayout) findViewByIds(R.id.rel_detection_data);
        // Each lookup goes through findViewByIds on the activity's own content. These views are
        // therefore only found once the layout passed to the constructor is in place.
        view_detection_data = (DetectionData) findViewByIds(R.id.view_detection_data);
        tv_detection_data_pb = (TextView) findViewByIds(R.id.tv_detection_data_pb);
        tv_detection_data_hint = (TextView) findViewByIds(R.id.tv_detection_data_hint);
        // The field name and the resource id differ (iv_det_ versus iv_dd_). Search for the id,
        // not the field name, when tracing it in the layout.
        iv_det_transparent_bg = (ImageView) findViewByIds(R.id.iv_dd_transparent_bg);
    }

    /**
     * Does nothing in this class. initSelDevTime still registers this activity as the click
     * listener for all eight time buttons.
     */
    @Override
    public void onClick(View v) {
    }


    /**
     * 初始化弹框 需要找到 整体布局，title, 内容过渡布局
     */
    public void initPopview() {
        // The popup content is inflated with no parent. Lookups after this point take mDevice_view
        // as their root, because these views are not in the activity layout.
        mDevice_view = View.inflate(mContext, R.layout.device_ble_select_pop, null);

        rel_pop_ble_main = (RelativeLayout) findViewByIds(mDevice_view, R.id.rel_pop_ble_main);

        //1 标题布局： 设置标题内容与布局
        rel_pop_ble_title = (RelativeLayout) findViewByIds(mDevice_view, R.id.rel_pop_ble_title);
        tv_pop_ble_title = (TextView) findViewByIds(mDevice_view, R.id.tv_pop_ble_title);

        rel_pop_ble_content = (RelativeLayout) findViewByIds(mDevice_view, R.id.rel_pop_ble_content);

        //标题中部内容布局 初始化
        vs_pop_ble_select_device = (ViewStub) findViewByIds(mDevice_view, R.id.vs_pop_ble_select_device);
        vs_pop_ble_bs_select_time = (ViewStub) findViewByIds(mDevice_view, R.id.vs_pop_ble_bs_select_time);

        // Only the title height is fixed here. The main and content heights are set later by
        // whichever page is shown.
        mLayoutUtil.drawViewLayouts(rel_pop_ble_title, 0.886f, 0.0625f, 0, 0);

        mDevice_view.setFocusable(true);  //可获取焦点以接收按键事件
        // Focusable in touch mode as well, so the view can still hold focus after touch input and
        // keep receiving key events through onKey.
        mDevice_view.setFocusableInTouchMode(true);
        mDevice_view.setOnKeyListener(this);
    }

    /**
     * 初始化选择设备页面
     */
    public void initSelDevView(int isExistBS, int isExistBP, int isExistWI) {
        // The main layout is 0.067 taller than the content (0.43 - 0.363). The time page uses a
        // similar gap of 0.07 (0.25 - 0.18). Both are close to the 0.0625 title height.
        mLayoutUtil.drawViewLayouts(rel_pop_ble_main, 0.886f, 0.43f, 0, 0f);
        mLayoutUtil.drawViewLayouts(rel_pop_ble_content, 0.886f, 0.363f, 0, 0);

        tv_pop_ble_title.setText("请选择您要测量的项目");

        // The other page's stub is hidden first, so only one page is visible when both have been
        // inflated before.
        vs_pop_ble_bs_select_time.setVisibility(View.GONE);

        // A null group means the stub has not been inflated yet. ViewStub.inflate may run only
        // once, because the stub leaves its parent after that. Later calls instead set the
        // visibility, which a ViewStub passes on to the view it inflated.
        if (rg_vs_ble_sel_device == null) {
            vs_pop_ble_select_device.inflate();

            rg_vs_ble_sel_device = (RadioGroup) findViewByIds(mDevice_view, R.id.rg_vs_ble_sel_device);
            rb_vs_ble_sel_device_bs = (RadioButton) findViewByIds(mDevice_view, R.id.rb_vs_ble_sel_device_bs);
            rb_vs_ble_sel_device_bp = (RadioButton) findViewByIds(mDevice_view, R.id.rb_vs_ble_sel_device_bp);
            rb_vs_ble_sel_device_wi = (RadioButton) findViewByIds(mDevice_view, R.id.rb_vs_ble_sel_device_wi);

            rg_vs_ble_sel_device02 = (RadioGroup) findViewByIds(mDevice_view, R.id.rg_vs_ble_sel_device02);
            rb_vs_ble_sel_device_sp = (RadioButton) findViewByIds(mDevice_view, R.id.rb_vs_ble_sel_device_sp);
            rb_vs_ble_sel_device_sl = (RadioButton) findViewByIds(mDevice_view, R.id.rb_vs_ble_sel_device_sl);
            rb_vs_ble_sel_device_ecg = (RadioButton) findViewByIds(mDevice_view, R.id.rb_vs_ble_sel_device_ecg);

            mLayoutUtil.drawViewLayouts(rg_vs_ble_sel_device, 0.886f, 0.194f, 0f, 0f);
            mLayoutUtil.drawRadiobutton(rb_vs_ble_sel_device_bs, 0.172f, 0.142f, 0f, 0f);
            mLayoutUtil.drawRadiobutton(rb_vs_ble_sel_device_bp, 0.172f, 0.142f, 0.103f, 0f);
            mLayoutUtil.drawRadiobutton(rb_vs_ble_sel_device_wi, 0.172f, 0.142f, 0.103f, 0f);

            mLayoutUtil.drawViewLayouts(rg_vs_ble_sel_device02, 0.886f, 0.172f, 0f, 0f);
            mLayoutUtil.drawRadiobutton(rb_vs_ble_sel_device_sp, 0.172f, 0.142f, 0f, 0f);
            mLayoutUtil.drawRadiobutton(rb_vs_ble_sel_device_sl, 0.172f, 0.142f, 0.103f, 0f);
            mLayoutUtil.drawRadiobutton(rb_vs_ble_sel_device_ecg, 0.172f, 0.142f, 0.103f, 0f);

            // Only the first group gets this activity as its checked-change listener;
            // rg_vs_ble_sel_device02 gets none here.
            rg_vs_ble_sel_device.setOnCheckedChangeListener(this);
        } else {
            vs_pop_ble_select_device.setVisibility(View.VISIBLE);
        }

        // A value of exactly 1 disables the button, and any other value leaves its current state.
        // Nothing here enables a button again, so a button disabled on an earlier call stays
        // disabled. For example, calling (1,0,0) and then (0,0,0) leaves the first button
        // disabled.
        if (isExistBS == 1) {
            rb_vs_ble_sel_device_bs.setEnabled(false);
        }
        if (isExistBP == 1) {
            rb_vs_ble_sel_device_bp.setEnabled(false);
        }
        if (isExistWI == 1) {
            rb_vs_ble_sel_device_wi.setEnabled(false);
        }

        // These three buttons are disabled on every call, whatever the arguments.
        rb_vs_ble_sel_device_sp.setEnabled(false);
        rb_vs_ble_sel_device_sl.setEnabled(false);
        rb_vs_ble_sel_device_ecg.setEnabled(false);
    }

    /**
     * Does nothing in this class, so checking an item in the device group has no effect here.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }

    /**
     * Does nothing in this class, and so do upLoadingData and showPop below; a progress or data
     * update leaves the views unchanged.
     */
    @Override
    protected void upDataProgressbar(int progre) {

    }

    @Override
    protected void upLoadingData(String stateString, String dataString) {
    }

    @Override
    protected void showPop() {
    }

    /**
     * 初始化血糖测量时间选择页面
     */
    @Override
    protected void initSelDevTime() {
        // This page uses a shorter popup than the device picker: main 0.25 against 0.43, and
        // content 0.18 against 0.363.
        mLayoutUtil.drawViewLayouts(rel_pop_ble_main, 0.886f, 0.25f, 0, 0f);
        mLayoutUtil.drawViewLayouts(rel_pop_ble_content, 0.886f, 0.18f, 0, 0f);

        tv_pop_ble_title.setText("请选择您测量血糖的时间");

        vs_pop_ble_select_device.setVisibility(View.GONE);

        // The first-line layout doubles as the flag for whether the stub has been inflated, as the
        // radio group does in initSelDevView.
        if (rel_vs_ble_bs_select_time_first_line == null) {
            vs_pop_ble_bs_select_time.inflate();

            rel_vs_ble_bs_select_time_first_line = (RelativeLayout) findViewByIds(mDevice_view, R.id.rel_vs_ble_bs_select_time_first_line);

            btn_vs_ble_bs_st_limosis = (Button) findViewByIds(mDevice_view, R.id.btn_vs_ble_bs_st_limosis);
            btn_vs_ble_bs_st_breakfast_aft = (Button) findViewByIds(mDevice_view, R.id.btn_vs_ble_bs_st_breakfast_aft);
            btn_vs_ble_bs_st_lunch_bef = (Button) findViewByIds(mDevice_view, R.id.btn_vs_ble_bs_st_lunch_bef);
            btn_vs_ble_bs_st_load_more = (Button) findViewByIds(mDevice_view, R.id.btn_vs_ble_bs_st_load_more);

            btn_vs_ble_bs_st_lunch_aft = (Button) findViewByIds(mDevice_view, R.id.btn_vs_ble_bs_st_lunch_aft);

            rel_vs_ble_bs_select_time_second_line = (RelativeLayout) findViewByIds(mDevice_view, R.id.rel_vs_ble_bs_select_time_second_line);

            btn_vs_ble_bs_st_supper_bef = (Button) findViewByIds(mDevice_view, R.id.btn_vs_ble_bs_st_supper_bef);
            btn_vs_ble_bs_st_supper_aft = (Button) findViewByIds(mDevice_view, R.id.btn_vs_ble_bs_st_supper_aft);
            btn_vs_ble_bs_st_sleep_bef = (Button) findViewByIds(mDevice_view, R.id.btn_vs_ble_bs_st_sleep_bef);

            /**
             * 默认隐藏第二排按钮
             */
            rel_vs_ble_bs_select_time_second_line.setVisibility(View.GONE);

            // The listeners and the second-line hiding both run only on first inflation. Showing
            // the page again later does not hide the second line again, so it keeps whatever
            // visibility it was last given.
            btn_vs_ble_bs_st_limosis.setOnClickListener(this);
            btn_vs_ble_bs_st_breakfast_aft.setOnClickListener(this);
            btn_vs_ble_bs_st_lunch_bef.setOnClickListener(this);
            btn_vs_ble_bs_st_load_more.setOnClickListener(this);
            btn_vs_ble_bs_st_lunch_aft.setOnClickListener(this);
            btn_vs_ble_bs_st_supper_bef.setOnClickListener(this);
            btn_vs_ble_bs_st_supper_aft.setOnClickListener(this);
            btn_vs_ble_bs_st_sleep_bef.setOnClickListener(this);

            mLayoutUtil.drawViewLayouts(rel_vs_ble_bs_select_time_first_line, 0.886f, 0.133f, 0f, 0f);
            mLayoutUtil.drawViewLayouts(btn_vs_ble_bs_st_limosis, 0.139f, 0.11f, 0.16f, 0f);
            mLayoutUtil.drawViewLayouts(btn_vs_ble_bs_st_breakfast_aft, 0.139f, 0.11f, 0.08f, 0f);
            mLayoutUtil.drawViewLayouts(btn_vs_ble_bs_st_lunch_bef, 0.139f, 0.11f, 0.08f, 0f);
            // This button is sized with a different helper and with values of 44f and 16f. These
            // are not on the fractional scale used for the other buttons.
            mLayoutUtil.drawViewRBLayout(btn_vs_ble_bs_st_load_more, 44f, 44f, 0f, 0f, 16f, 0f);

            mLayoutUtil.drawViewLayouts(rel_vs_ble_bs_select_time_second_line, 0.886f, 0.133f, 0f, 0f);
            mLayoutUtil.drawViewLayouts(btn_vs_ble_bs_st_lunch_aft, 0.139f, 0.11f, 0.07f, 0f);
            mLayoutUtil.drawViewLayouts(btn_vs_ble_bs_st_supper_bef, 0.139f, 0.11f, 0.07f, 0f);
            mLayoutUtil.drawViewLayouts(btn_vs_ble_bs_st_supper_aft, 0.139f, 0.11f, 0.06f, 0f);
            mLayoutUtil.drawViewLayouts(btn_vs_ble_bs_st_sleep_bef, 0.139f, 0.11f, 0.06f, 0f);
        } else {
            vs_pop_ble_bs_select_time.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing in this class, so no cleanup of the popup views happens here.
     */
    @Override
    protected void destroyClose() {
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Returning false leaves every key event on the popup view unconsumed, so it goes on to
        // the other handlers.
        return false;
    }
}
