// Stand-in for the SlidingMenu library (com.slidingmenu.lib.SlidingMenu): a two-sided menu without
// animation. attachToActivity moves the activity's content view into this FrameLayout; the two menu
// layouts lie under it, hidden until shown. Showing a menu slides the content aside by the menu's
// width (screen width minus the behind offset); a tap on the content still in sight closes it, and a
// horizontal swipe on the content opens the menu on that side (TOUCHMODE_FULLSCREEN).
package com.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {
	public static final int SLIDING_CONTENT = 1;
	public static final int LEFT_RIGHT = 2;
	public static final int TOUCHMODE_FULLSCREEN = 1;

	public interface OnOpenListener {
		void onOpen();
	}

	public interface OnOpenedListener {
		void onOpened();
	}

	public interface OnCloseListener {
		void onClose();
	}

	public interface OnClosedListener {
		void onClosed();
	}

	private View content, menu, secondaryMenu;
	/** The menu in sight: null when the content is. */
	private View shown;
	private int mode, touchModeAbove, behindOffset;
	private boolean fadeEnabled = true;
	private float downX, downY;
	private final int touchSlop;
	private OnOpenListener openListener;
	private OnOpenedListener openedListener;
	private OnCloseListener closeListener;
	private OnClosedListener closedListener;

	public SlidingMenu(Context context) {
		super(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	/** Only SLIDING_CONTENT is used: the menus slide under the content view, below the title of the window. */
	public void attachToActivity(Activity activity, int slideStyle) {
		ViewGroup parent = (ViewGroup) activity.findViewById(android.R.id.content);
		content = parent.getChildAt(0);
		parent.removeView(content);
		addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		parent.addView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setFadeEnabled(boolean enabled) {
		fadeEnabled = enabled;
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setTouchModeAbove(int mode) {
		touchModeAbove = mode;
	}

	public void setBehindOffset(int offset) {
		behindOffset = offset;
	}

	public void setMenu(int layoutId) {
		menu = addMenu(layoutId, Gravity.LEFT);
	}

	public void setSecondaryMenu(int layoutId) {
		secondaryMenu = addMenu(layoutId, Gravity.RIGHT);
	}

	private View addMenu(int layoutId, int gravity) {
		View v = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
		v.setVisibility(View.GONE);
		addView(v, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, gravity));
		return v;
	}

	public void setOnOpenListener(OnOpenListener l) {
		openListener = l;
	}

	public void setOnOpenedListener(OnOpenedListener l) {
		openedListener = l;
	}

	public void setOnCloseListener(OnCloseListener l) {
		closeListener = l;
	}

	public void setOnClosedListener(OnClosedListener l) {
		closedListener = l;
	}

	public void showMenu() {
		show(menu);
	}

	public void showSecondaryMenu() {
		if (mode == LEFT_RIGHT)
			show(secondaryMenu);
	}

	public void showContent() {
		if (shown == null)
			return;
		if (closeListener != null)
			closeListener.onClose();
		shown.setVisibility(View.GONE);
		shown = null;
		content.setTranslationX(0);
		if (closedListener != null)
			closedListener.onClosed();
	}

	private void show(View m) {
		if (m == null || m == shown)
			return;
		// Runs for either menu; the library calls this listener for the left menu only.
		if (openListener != null)
			openListener.onOpen();
		if (shown != null)
			shown.setVisibility(View.GONE);
		int width = Math.max(0, getResources().getDisplayMetrics().widthPixels - behindOffset);
		m.getLayoutParams().width = width;
		m.setVisibility(View.VISIBLE);
		if (fadeEnabled) {
			m.setAlpha(0f);
			m.animate().alpha(1f);
		}
		shown = m;
		// The content jumps here; the library slides it with animation and lets a finger drag it.
		content.setTranslationX(m == menu ? width : -width);
		// Called at once here; the library calls onOpened only when the slide ends.
		if (openedListener != null)
			openedListener.onOpened();
	}

	/** True when x falls on the part of the content still in sight beside the open menu. */
	private boolean onContent(float x) {
		int width = shown == null ? 0 : shown.getLayoutParams().width;
		return shown != null && (shown == menu ? x >= width : x <= getWidth() - width);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = ev.getX();
			downY = ev.getY();
			return onContent(downX);
		case MotionEvent.ACTION_MOVE:
			float dx = Math.abs(ev.getX() - downX);
			return shown == null && touchModeAbove == TOUCHMODE_FULLSCREEN && dx > touchSlop
					&& dx > Math.abs(ev.getY() - downY);
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
			float dx = ev.getX() - downX;
			if (shown != null) {
				if (onContent(ev.getX()))
					showContent();
			} else if (touchModeAbove == TOUCHMODE_FULLSCREEN && dx > touchSlop) {
				showMenu();
			} else if (touchModeAbove == TOUCHMODE_FULLSCREEN && dx < -touchSlop) {
				showSecondaryMenu();
			}
		}
		return true;
	}
}
