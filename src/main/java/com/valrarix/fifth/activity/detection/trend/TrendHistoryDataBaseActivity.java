/*
 * Lays out and wires up the trend-history screen. findView looks up every view, registers this
 * activity as the click and checked-change listener, pre-checks the radio button that matches
 * deviceState, and sizes the compound drawables. initLocation then sizes and places those same
 * views through mLayoutUtil. initLocation dereferences fields that only findView assigns, so
 * findView has to run first, and deviceState has to be set before both. The data, click,
 * checked-change and lifecycle hooks are empty in this class.
 */
package com.valrarix.fifth.activity.detection.trend;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.valrarix.fifth.R;
import com.valrarix.fifth.base.BaseFragmentActivity;
import com.valrarix.fifth.entity.detection.LineTableEntity;
import com.valrarix.fifth.view.detection.trend.TrendHistoryChartView;
import com.valrarix.fifth.view.detection.trend.TrendHistoryYCoordLinePoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for clicks, radio checks, touches and keys, so one instance receives
 * events from every view that findView registers it on.
 */
public class TrendHistoryDataBaseActivity extends BaseFragmentActivity implements View.OnClickListener,
		RadioGroup.OnCheckedChangeListener, View.OnKeyListener, View.OnTouchListener {

	/**
	 * Drives both the layout in initLocation and the radio button checked in findView, so it must
	 * be set before either runs; any value other than 0 or 1 falls to the weight branch.
	 */
	public int deviceState = 2;// 0血糖仪；1血压计；其他体重秤
	/**
	 * Stays at -1 unless findView sees deviceState 0, which sets it to 1. Nothing else in this
	 * class changes it.
	 */
	public int timeState = -1;// 患者选择时间标识
	public String familyAccount;
	public RadioButton rb_tre_his_sel_options_bs;// 血糖
	public RadioButton rb_tre_his_sel_options_bp;// 血压
	public RadioButton rb_tre_his_sel_options_wi;// 体重
	public ScrollView scro_trend_history;// 主布局

	public ViewStub vs_trend_history_bs_select_time;// 选择具体时间分段圆

	public RelativeLayout rel_trend_history_main;// 填充布局
	public RelativeLayout rel_title_view_main;
	public RelativeLayout rel_tre_his_title;// 标题头栏布局
	public RelativeLayout rel_tre_his_sel_options_main;// 下拉选择
	public RelativeLayout rel_tre_his_share;// 分享布局
	public RelativeLayout rel_tre_his_sel_time_title;// 选时大日期布局 (血压选时分段圆上方布局)
	public RelativeLayout rel_tre_hst_content;// 大日期图标与日期布局
	public RelativeLayout rel_tre_his_nodata;// 无图表数据布局
	public TextView tv_tre_his_title_right;// 标题日期右文本
	public TextView tv_tre_hst_title;// 血压 血糖选时提示日期显示
	public TextView tv_tre_histc_title;// 图表时间类型
	public TextView tv_tre_his_title_unit;// 图标units布局
	public TextView tv_tre_hstc;// 血压 血糖选时提示tv
	public TextView tv_his_share;// 分享监控
	public ImageView iv_tre_his_nodata;// 无图标数据显示
	public ImageView iv_tre_his_title_sign;// 标题左图片
	public ImageView iv_tre_his_title_time;// 关联图标动画图片
	public ImageView iv_tre_his_sel_options_arrows;// 下拉箭头图标
	public TrendHistoryChartView view_tre_his_ani;// 关联图标动画
	public TrendHistoryYCoordLinePoint view_tre_his_ani_ycoord;// 图表y轴坐标
	public HorizontalScrollView hs_tre_his_ani;// 图表外布局
	public RadioGroup rg_tre_his_sel_options;// 下拉 图表展示方式选择列表

	final List<LineTableEntity> mDrawlist = new ArrayList<>();

	public ProgressBar pb_trend_history;

	/**
	 * Passes the layout resource ID unchanged to BaseFragmentActivity's constructor.
	 */
	public TrendHistoryDataBaseActivity(int layoutResID) {
		super(layoutResID);
	}

	/**
	 * Sizes and places each looked-up view through mLayoutUtil, using fractional arguments such as
	 * 0.09f and whole-number ones such as 280 and 200. Every field touched here must already be
	 * assigned by findView, otherwise the first null one throws NullPointerException.
	 */
	@Override
	protected void initLocation() {

		mLayoutUtil.drawViewRBLayout(rel_title_view_main, 0f, 100f, 0, 0, 0,
				0);
		mLayoutUtil.drawViewlLayouts(tv_tre_his_title_right, 0, 0, 0.02f, 0);
		mLayoutUtil.drawViewLayouts(vs_trend_history_bs_select_time, 0, 0.069f,
				0, 0);

		mLayoutUtil.drawViewLayouts(scro_trend_history, 0, 0, 0, 0.0000000001f);

		mLayoutUtil.drawViewLayouts(rel_tre_his_nodata,0, 0, 0, 0.0000000001f);

		mLayoutUtil.drawViewLayouts(rel_tre_his_title, 0, 0.09f, 0f, 0f);
		mLayoutUtil.drawViewLayouts(tv_tre_his_title_unit, 0, 0, 0.056f, 0);
		mLayoutUtil.drawViewlLayouts(iv_tre_his_title_sign, 0.41f, 0.02f,
				0.036f, 0);
		// Only state 1 shows iv_tre_his_title_time and gives the chart scroller and the y-axis
		// view the extra 0.005f call. Every other state hides that image with GONE, so it takes no
		// layout space.
		if (deviceState == 1) {
			mLayoutUtil.drawViewlLayouts(iv_tre_his_title_time, 0.42f, 0.025f,
					0.036f, 0.074f);
			mLayoutUtil.drawViewRBLayouts(hs_tre_his_ani, 0, 0, 0, 0,
					0.005f, 0);
			mLayoutUtil.drawViewRBLayouts(view_tre_his_ani_ycoord, 0, 0, 0, 0,
					0.005f, 0);
			iv_tre_his_title_time.setVisibility(View.VISIBLE);
		} else {
			iv_tre_his_title_time.setVisibility(View.GONE);
		}
		// Runs after the branch for every deviceState, so with state 1 hs_tre_his_ani and
		// view_tre_his_ani_ycoord each get a second mLayoutUtil call, applied after the one in the
		// branch.
		mLayoutUtil.drawViewRBLayouts(hs_tre_his_ani, 0f, 0.563f, 0.1f,
				0.007f, 0, 0);
		mLayoutUtil.drawViewRBLayouts(view_tre_his_ani, 0f, 0.563f, 0, 0, 0, 0);
		mLayoutUtil.drawViewRBLayouts(view_tre_his_ani_ycoord, 0.1f, 0.563f, 0,
				0, 0, 0);

		mLayoutUtil
				.drawViewRBLayout(iv_tre_his_sel_options_arrows, 280, 13, 0, 0, 0, 0);
		mLayoutUtil.drawViewRBLayout(rg_tre_his_sel_options, 280, 200, 0, 0, 0,
				0);

		mLayoutUtil.drawRadiobutton(rb_tre_his_sel_options_bs, 0, 0.052f, 0,
				0);

		mLayoutUtil.drawRadiobutton(rb_tre_his_sel_options_bp, 0, 0.052f, 0,
				0);
		mLayoutUtil.drawRadiobutton(rb_tre_his_sel_options_wi, 0, 0.052f, 0,
				0);
		
		mLayoutUtil.drawViewLayouts(iv_tre_his_nodata, 0.321f, 0.25f, 0, 0.172f);

		// 选时
		mLayoutUtil.drawViewRBLayout(rel_tre_hst_content, 660, 96, 0, 0, 0, 0);

		mLayoutUtil.drawViewRBLayout(rel_tre_his_share, 0, 88, 0, 0, 22, 0);
	}

	/**
	 * Must run before initLocation, because it assigns every view field that initLocation reads.
	 * deviceState must already hold its final value when this runs.
	 */
	public void findView() {
		tv_tre_his_title_right = findViewByIds(R.id.tv_tre_his_title_right);
		vs_trend_history_bs_select_time = (ViewStub) findViewByIds(R.id.vs_trend_history_bs_select_time);
		rel_title_view_main = findViewByIds(R.id.rel_title_view_main);
		scro_trend_history = findViewByIds(R.id.scro_trend_history);

		rel_trend_history_main = findViewByIds(R.id.rel_trend_history_main);
		rel_tre_his_title = findViewByIds(R.id.rel_tre_his_title);
		tv_tre_his_title_unit = findViewByIds(R.id.tv_tre_his_title_unit);
		iv_tre_his_title_sign = findViewByIds(R.id.iv_tre_his_title_sign);
		iv_tre_his_title_time = findViewByIds(R.id.iv_tre_his_title_time);
		hs_tre_his_ani = findViewByIds(R.id.hs_tre_his_ani);
		view_tre_his_ani = findViewByIds(R.id.view_tre_his_ani);
		view_tre_his_ani_ycoord = findViewByIds(R.id.view_tre_his_ani_ycoord);
		rel_tre_his_sel_options_main = findViewByIds(R.id.rel_tre_his_sel_options_main);
		iv_tre_his_sel_options_arrows = findViewByIds(R.id.iv_tre_his_sel_options_arrows);
		rg_tre_his_sel_options = findViewByIds(R.id.rg_tre_his_sel_options);
		rb_tre_his_sel_options_bs = findViewByIds(R.id.rb_tre_his_sel_options_bs);
		rb_tre_his_sel_options_bp = findViewByIds(R.id.rb_tre_his_sel_options_bp);
		rb_tre_his_sel_options_wi = findViewByIds(R.id.rb_tre_his_sel_options_wi);
		rel_tre_his_nodata = findViewByIds(R.id.rel_tre_his_nodata);
		iv_tre_his_nodata = findViewByIds(R.id.iv_tre_his_nodata);

		rel_tre_his_sel_time_title = findViewByIds(R.id.rel_tre_his_sel_time_title);
		tv_tre_hst_title = findViewByIds(R.id.tv_tre_hst_title);
		rel_tre_hst_content = findViewByIds(R.id.rel_tre_hst_content);
		tv_tre_histc_title = findViewByIds(R.id.tv_tre_histc_title);
		tv_tre_hstc = findViewByIds(R.id.tv_tre_hstc);

		rel_tre_his_share = findViewByIds(R.id.rel_tre_his_share);
		tv_his_share = findViewByIds(R.id.tv_his_share);

		tv_tre_histc_title.setText("");
		
		pb_trend_history = findViewByIds(R.id.pb_trend_history);

		// Registered before the radio button is pre-checked below, so that initial setChecked call
		// already reaches onCheckedChanged, which does nothing here.
		rg_tre_his_sel_options.setOnCheckedChangeListener(this);
		tv_tre_his_title_right.setOnClickListener(this);
		rel_tre_hst_content.setOnClickListener(this);
		rel_tre_his_share.setOnClickListener(this);

		// Besides choosing the checked button, only state 0 changes timeState (to 1). Default
		// state 2, like any value other than 0 or 1, checks the weight option.
		if (this.deviceState == 0) {
			rb_tre_his_sel_options_bs.setChecked(true);
			timeState = 1;
		} else if (this.deviceState == 1) {
			rb_tre_his_sel_options_bp.setChecked(true);
		} else {
			rb_tre_his_sel_options_wi.setChecked(true);
		}
		
		// setCompoundDrawablesRelative draws a drawable at its existing bounds, so setBounds has
		// to come first. The size is a share of the screen: on a 1080x1920 screen, 1080*0.03=32.4
		// and 1920*0.012=23.04 truncate to a 32x23 px icon at the end side of mTvTitle.
		Drawable drawable = mContext.getResources().getDrawable(R.drawable.consult_filter_bottom);
		drawable.setBounds(0, 0, (int)(screenWidth * 0.03f), (int)(screenHeight * 0.012f));
		mTvTitle.setCompoundDrawablesRelative(null, null, drawable, null);
		
		// The same local is reused for each drawable, and each gets its own bounds before being
		// attached. For example, 0.024f x 0.019f gives 25x36 px at 1080x1920.
		drawable = mContext.getResources().getDrawable(R.drawable.iv_arrows);
		drawable.setBounds(0, 0, (int)(screenWidth * 0.024f), (int)(screenHeight * 0.019f));
		tv_tre_hstc.setCompoundDrawablesRelative(null, null, drawable, null);
		
		drawable = mContext.getResources().getDrawable(R.drawable.iv_his_tre_time);
		drawable.setBounds(0, 0, (int)(screenWidth * 0.158f), (int)(screenHeight * 0.037f));
		tv_tre_histc_title.setCompoundDrawablesRelative(null, null, drawable, null);
		
		// These two join the click targets registered earlier, and all of them route to the empty
		// onClick below.
		mTvTitle.setOnClickListener(this);
		rel_tre_his_sel_options_main.setOnClickListener(this);


		scro_trend_history.setVisibility(View.GONE);// 默认隐藏
	}

	public void initManualSelDevView() {

	}

	/**
	 * This and the other overridden hooks down to pauseClose are empty, so calling them at this
	 * level has no effect.
	 */
	@Override
	protected void initHead() {

	}

	@Override
	protected void initContent() {

	}

	/**
	 * Ignores both the data string and the type code.
	 */
	@Override
	public void paddingDatas(String mData, int type) {
		
	}

	@Override
	public void error(String msg, int type) {
	}

	@Override
	protected void initLogic() {
		
	}

	@Override
	public void onClick(View view) {
		
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		
	}

	@Override
	protected void destroyClose() {

	}

	@Override
	protected void pauseClose() {
	}

	/**
	 * Returning false leaves the touch event unconsumed, so the view's normal touch handling still
	 * runs.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	/**
	 * Returning false likewise passes the key event on to the view's other handlers.
	 */
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		return false;
	}

}
