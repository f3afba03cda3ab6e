/*
 * Base fragment for a detection screen that shows a three-ring ripple while detection runs.
 * Anidetection(1) disables the detection radio button and the centre image and starts the ripple
 * once, guarded by startAni. Anidetection(3) re-enables both controls and queues a stop. The
 * ripple is staggered through mHandler: wave1 starts at once and wave2 and wave3 follow. Before
 * type 1 is used, a subclass must bind wave1–wave3, normal and rb_main_detection and assign
 * mAnimationSet1–3, for example from initAnimationSet. The lifecycle hooks and callbacks are left
 * empty for subclasses to override.
 */
package com.valrarix.fifth.fragment.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattCharacteristic;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrarix.fifth.base.BaseFragment;
import com.valrarix.fifth.service.ble.BluetoothLeService;
import com.valrarix.fifth.util.ToastUtils;

/**
 * 蓝牙检测页面的基类，带检测波纹动画
 */
public abstract class DeviceBLEBaseFragment extends BaseFragment implements View.OnClickListener, View.OnKeyListener,
		RadioGroup.OnCheckedChangeListener {

	public AnimationDrawable animationDrawable;
	public BluetoothAdapter mBluetoothAdapter;
	public BluetoothGattCharacteristic writeBluetoothGattCharacteristic;
	public String mDeviceAddress;
	public String mDeviceName;
	public BluetoothLeService mBluetoothLeService;
	public final int BLE_INIT = 100;
	public final int BLE_INITBLE = 101;
	public int scanNum = 0;

	public boolean mConnected = false;
	public boolean mScanning = false;
	public final long SCAN_PERIOD = 10 * 1000;

	public final int REQUEST_ENABLE_BT = 100;
	public int times = 10;
	public TextView tv_sp_step_num;
	public Button btn_sp_start;
	public ImageView iv_bs_shade_bg;
	public Runnable runnable_time, runnable_sp;
	public boolean mSpData = false;
	public RelativeLayout rel_home_main, rel_home_datas;
	public Button btn_main_mdoctor;
	public RadioButton rb_main_consult;
	public RadioButton rb_main_detection;
	public RadioButton rb_main_report;
	public RadioGroup rg_main_main;

	public ImageView wave1, normal, wave2, wave3;
	/**
	 * True while the ripple runs, so repeated type 1 calls do not start a second set of rings.
	 */
	public boolean startAni = false;

	public DeviceBLEBaseFragment(int layoutResId) {
		super(layoutResId);
	}

	/**
	 * 检测的动画效果
	 * 
	 * @param type 1 开始动画，2 不处理，3 停止动画
	 */
	public void Anidetection(int type) {
		switch (type) {
		case 1:
			rb_main_detection.setEnabled(false);
			normal.setEnabled(false);
			if (!startAni) {
				showWaveAnimation();
			}
			startAni = true;
			break;
		case 2:
			break;
		case 3:
			// startAni is reset at once, while the actual stop reaches the rings 1200 ms later
			// through the handler.
			rb_main_detection.setEnabled(true);
			normal.setEnabled(true);
			startAni = false;
			clearWaveAnimation();
			break;
		default:
			// Any type other than 1, 2 or 3 only shows an error toast and changes nothing.
			ToastUtils.showToast("操作有误！");
			break;
		}
	}

	/**
	 * Each subclass supplies its own failure handling; nothing in this class calls it.
	 */
	protected abstract void detectionFailure();

	// 定义 AnimationSet 对象
	public AnimationSet mAnimationSet1;
	public AnimationSet mAnimationSet2;
	public AnimationSet mAnimationSet3;
	/**
	 * Message codes understood by mHandler: the first two start wave2 and wave3, and the last
	 * clears all three rings.
	 */
	public static final int MSG_WAVE2_ANIMATION = 2;
	public static final int MSG_WAVE3_ANIMATION = 3;
	public static final int MSG_WAVE4_ANIMATION = 4;
	/**
	 * Stagger in milliseconds: wave2 starts at 600, wave3 at 1200, and the stop comes 1200 after
	 * clearWaveAnimation.
	 */
	public static final int OFFSET = 600;

	// 创建 AnimationSet 对象 并组合 ScaleAnimation 和 AlphaAnimation
	public AnimationSet initAnimationSet() {
		// Passing true makes the scale and alpha parts share the set's interpolator, so they stay
		// in step.
		AnimationSet animationSet = new AnimationSet(true);
		// Grows from 1.0 to 2.1 times around the view's centre while alpha falls from 1 to 0. Both
		// run for 1800 ms and repeat forever, so a ring swells, fades and starts over. Each call
		// returns a new set, so each wave can have its own.
		ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 2.1f, 1.0f, 2.1f, Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		scaleAnimation.setDuration(1800);
		scaleAnimation.setRepeatCount(Animation.INFINITE);
		AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
		alphaAnimation.setDuration(1800);
		alphaAnimation.setRepeatCount(Animation.INFINITE);
		animationSet.addAnimation(scaleAnimation);
		animationSet.addAnimation(alphaAnimation);

		return animationSet;
	}

	// 触发开始动画

	public void showWaveAnimation() {
		wave1.startAnimation(mAnimationSet1);
		// With an 1800 ms cycle and a 600 ms stagger, the three rings sit evenly a third of a
		// cycle apart.
		mHandler.sendEmptyMessageDelayed(MSG_WAVE2_ANIMATION, OFFSET);
		mHandler.sendEmptyMessageDelayed(MSG_WAVE3_ANIMATION, OFFSET * 2);

	}

	// 新建一个处理延时动画的Handler
	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case MSG_WAVE2_ANIMATION:
				wave2.startAnimation(mAnimationSet2);
				break;
			case MSG_WAVE3_ANIMATION:
				wave3.startAnimation(mAnimationSet3);
				break;
			case MSG_WAVE4_ANIMATION:
				// The animations repeat infinitely, so only clearAnimation stops them.
				wave1.clearAnimation();
				wave2.clearAnimation();
				wave3.clearAnimation();
				break;
			default:
				break;
			}
		}
	};

	// 触发清除动画
	public void clearWaveAnimation() {
		// With a 1200 ms delay, the stop always lands after any wave2 or wave3 start still queued
		// from a showWaveAnimation call made earlier.
		mHandler.sendEmptyMessageDelayed(MSG_WAVE4_ANIMATION, OFFSET * 2);
	}

	/**
	 * This hook and the following lifecycle, network and click callbacks are empty here, so each
	 * does nothing until a subclass overrides it.
	 */
	@Override
	protected void initHead() {

	}

	@Override
	protected void initContent() {

	}

	@Override
	protected void initLogic() {

	}

	@Override
	protected void initLocation() {

	}

	@Override
	protected void pauseClose() {

	}

	@Override
	protected void destroyClose() {

	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Returning false leaves key events unconsumed, so they pass on to other handlers.
		return false;
	}

	@Override
	public void paddingDatas(String mData, int connectType) {

	}

	@Override
	public void error(String error, int connectType) {

	}

	@Override
	public void onClick(View v) {

	}

}
