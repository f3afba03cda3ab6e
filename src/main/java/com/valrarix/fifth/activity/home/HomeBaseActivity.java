/*
 * Builds the home screen frame. initContent binds the main views and creates a SlidingMenu with a
 * settings menu on the left and a family menu on the right. It fills the three frames with
 * fragments in one transaction and wires the title buttons and sliding events to this activity.
 * Each menu event and each touch on the main layout hides the soft keyboard. The back key needs
 * two presses within 2.5 seconds to exit.
 */
package com.valrarix.fifth.activity.home;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrarix.fifth.R;
import com.valrarix.fifth.base.BaseFragmentActivity;
import com.valrarix.fifth.context.ApplicationData;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.context.ViewEntity;
import com.valrarix.fifth.fragment.home.family.UserFamilyFragment;
import com.valrarix.fifth.fragment.home.main.MainFragment;
import com.valrarix.fifth.fragment.home.setting.UserSettingFragment;
import com.valrarix.fifth.util.ToastUtils;
import com.slidingmenu.lib.SlidingMenu;

public class HomeBaseActivity extends BaseFragmentActivity implements
		View.OnClickListener, SlidingMenu.OnClosedListener, SlidingMenu.OnOpenedListener,
		SlidingMenu.OnCloseListener, SlidingMenu.OnOpenListener {

	/**
	 * Milliseconds of the last back press that showed the exit hint; starting at 0 makes the first
	 * press show it.
	 */
	private long exitTime = 0;
	public SlidingMenu slidingMenu;
	public RelativeLayout rel_home_main;
	/**
	 * Tags the three fragments are added under in the fragment manager.
	 */
	public String MAIN_CONTENT_TAG = "main_content";
	public String LEFT_MENU_TAG = "left_menu";
	public String RIGHT_MENU_TAG = "right_menu";
	private float ratio;
	private float mRatio;// 屏幕寬高比例
	public ImageView iv_home_back;
	public TextView et_home;

	public HomeBaseActivity(int layoutID) {
		super(layoutID);
	}

	@Override
	protected void initHead() {

	}

	@Override
	protected void initContent() {
		// ratio is the 9:16 width-to-height shape, 0.5625; mRatio is the screen's width over
		// height, cast to float so the division does not truncate to 0.
		ratio = 9f / 16;
		mRatio = (float) PreferenceEntity.screenWidth
				/ PreferenceEntity.screenHeight;

		LOG("mRatio:" + mRatio);

		rel_home_main = (RelativeLayout) findViewByIds(R.id.rel_home_main);

		iv_home_back = (ImageView) findViewByIds(R.id.iv_home_back);

		et_home = (TextView) findViewByIds(R.id.et_home);
		// The back image is shared through the static ViewEntity.homeImageView, so other code
		// reaches this activity's view through it.
		ViewEntity.homeImageView = iv_home_back;

		slidingMenu = new SlidingMenu(mContext);
		slidingMenu.setFadeEnabled(false);
		slidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
		slidingMenu.setMode(SlidingMenu.LEFT_RIGHT);
		slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		// The offset is the width of the main page still showing when a menu is out. For a
		// 1080x1800 screen, mRatio 0.6 > 0.5625, so the offset is 1080 - 0.78*1800*0.5625 = 1080 -
		// 789.75, which is 290. A narrower screen uses 0.216 of the width, for example 720*0.216,
		// which is 155.
		if (mRatio > ratio) {
			slidingMenu
					.setBehindOffset((int) (screenWidth - (0.75f + 0.03f)
							* screenHeight * ratio)); // SlidingMenu划出时主页面显示的剩余宽度
		} else {
			slidingMenu
					.setBehindOffset((int) ((0.18f + 0.036f) * screenWidth));
		}
		// The menus are set before initFragment so that the fram_setting and fram_family
		// containers it fills exist.
		slidingMenu.setMenu(R.layout.fragment_setting_sliding);
		slidingMenu.setSecondaryMenu(R.layout.fragment_family_sliding);
		slidingMenu.setOnCloseListener(this);
		slidingMenu.setOnOpenedListener(this);
		slidingMenu.setOnOpenListener(this);
		slidingMenu.setOnClosedListener(this);

		initFragment();

		mBtnLeft.setOnClickListener(this);
		mBtnRight.setOnClickListener(this);

		rel_home_main.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				// Returning the hide result marks the touch as consumed only when the keyboard was
				// actually hidden.
				return imm.hideSoftInputFromWindow(et_home.getWindowToken(), 0);
			}
		});
	}

	private void initFragment() {

		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction bt = fragmentManager.beginTransaction();

		// Each frame gets a new fragment, and all three changes go out in one commit, which runs
		// later rather than at once.
		bt.replace(R.id.fram_main, new MainFragment(), MAIN_CONTENT_TAG);
		bt.replace(R.id.fram_setting, new UserSettingFragment(), LEFT_MENU_TAG);
		bt.replace(R.id.fram_family, new UserFamilyFragment(), RIGHT_MENU_TAG);

		bt.commit();

	}

	@Override
	public void onClosed() {
		// The four menu callbacks run the same refocus-and-hide steps, so the keyboard stays
		// hidden while a menu moves or rests.
		et_home.setFocusable(true);
		et_home.requestFocus();
		imm.hideSoftInputFromWindow(et_home.getWindowToken(), 0);
		LOG("onClosed");
	}

	@Override
	public void onOpened() {
		et_home.setFocusable(true);
		et_home.requestFocus();
		imm.hideSoftInputFromWindow(et_home.getWindowToken(), 0);
		LOG("onOpened");
	}

	@Override
	public void onOpen() {
		et_home.setFocusable(true);
		et_home.requestFocus();
		imm.hideSoftInputFromWindow(et_home.getWindowToken(), 0);
		LOG("onOpen");
	}

	@Override
	public void onClose() {
		et_home.setFocusable(true);
		et_home.requestFocus();
		imm.hideSoftInputFromWindow(et_home.getWindowToken(), 0);
		LOG("onClose");
	}

	@Override
	public void paddingDatas(String mData, int type) {

	}

	@Override
	public void error(String msg, int type) {

	}

	@Override
	protected void initLocation() {
		// Both title buttons get the same proportions, the left through drawViewLayouts and the
		// right through drawViewlLayouts.
		mLayoutUtil.drawViewLayouts(mBtnLeft, 0.0625f, 0.026f, 0.028f, 0f);
		mLayoutUtil.drawViewlLayouts(mBtnRight, 0.0625f, 0.026f, 0.028f, 0f);
	}

	@Override
	protected void initLogic() {

	}

	@Override
	protected void pauseClose() {

	}

	@Override
	protected void destroyClose() {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Only a back key-down is handled here; other keys and actions go to the superclass.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN) {
			// For example, a press at 10000 ms with exitTime 0 shows the hint and stores 10000. A
			// second press at 11500 ms falls within 2500 ms, so the app exits through
			// ApplicationData and this activity finishes. The key is consumed in both cases.
			if (System.currentTimeMillis() - exitTime > 2500) {
				ToastUtils.showToast("再按一次后退键退出程序");
				exitTime = System.currentTimeMillis();
			} else {
				ApplicationData.getInstance().exit();
				finish();
			}
			return true;
		} else {
			return super.onKeyDown(event.getKeyCode(), event);
		}

	}

	@Override
	public void onClick(View v) {

	}

}
