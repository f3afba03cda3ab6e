/*
 * A custom view that draws a vertical picker: the current item sits in the centre with its
 * neighbours above and below, drawn from the adapter's item views. Drags, flings and taps all end
 * in doScroll, which turns a pixel distance into a new current item plus a leftover offset. Flings
 * and taps run through a Scroller that computeScroll steps each frame. justify then eases any
 * leftover offset back to zero. Item height comes from measuring one item in onMeasure, so
 * scrolling and drawing do nothing until the view has been measured.
 */
package com.valrarix.fifth.view.wheel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Scroller;

import com.valrarix.fifth.view.wheel.view.adapter.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件：显示适配器中当前元素及其上下各若干个元素，可拖动、快速滑动或点击选中
 */
public class WheelView extends View {
	private WheelViewAdapter mAdapter;
	private int mCurrentItem;
	/**
	 * Five rows set the measured height; onDraw paints two more, which are only partly visible at
	 * the edges.
	 */
	private final int mVisibleItems = 5;
	private boolean mCyclic;
	/** 当前元素相对中心的滚动偏移（像素） */
	private int mOffset;
	/**
	 * This stays zero until onMeasure finds an item, and doScroll, onDraw and taps check for that.
	 */
	private int mItemHeight;
	/**
	 * This holds the Scroller's position at the previous frame, so computeScroll passes only the
	 * step since then.
	 */
	private int mLastScrollY;
	private final List<View> mItemViews = new ArrayList<View>();
	private final List<OnWheelChangedListener> mChangingListeners = new ArrayList<OnWheelChangedListener>();
	private final Scroller mScroller;
	private final GestureDetector mGestureDetector;
	private final Paint mLinePaint = new Paint();
	private final Paint mShadePaint = new Paint();

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mScroller = new Scroller(context);
		mLinePaint.setColor(0xff3fb9d6);
		mLinePaint.setStrokeWidth(2);
		mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				// Touching the wheel stops any running fling or snap.
				mScroller.forceFinished(true);
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				// distanceY is positive when the finger moves up, which advances to later items,
				// so the content follows the finger.
				doScroll((int) distanceY);
				return true;
			}

			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				mLastScrollY = 0;
				// The velocity is negated so an upward fling moves forward, as in onScroll. The
				// bounds are effectively unlimited, and doScroll stops the scroller at the ends of
				// a non-cyclic wheel.
				mScroller.fling(0, 0, 0, (int) -velocityY, 0, 0, -Integer.MAX_VALUE, Integer.MAX_VALUE);
				invalidate();
				return true;
			}

			@Override
			public boolean onSingleTapUp(MotionEvent e) {
				if (mItemHeight > 0) {
					// For example, with height 250 and item height 50, a tap at y 220 gives
					// round(95 / 50) = 2 items down.
					int steps = Math.round((e.getY() - getHeight() / 2f) / mItemHeight);
					mLastScrollY = 0;
					// Subtracting mOffset makes the scroll land exactly on the tapped item.
					mScroller.startScroll(0, 0, 0, steps * mItemHeight - mOffset, 300);
					invalidate();
				}
				return true;
			}
		});
	}

	public void setViewAdapter(WheelViewAdapter adapter) {
		mAdapter = adapter;
		// Slot views from the old adapter are dropped, so the new adapter builds its own.
		mItemViews.clear();
		mOffset = 0;
		int count = adapter.getItemsCount();
		// This runs after mAdapter is replaced, so setCurrentItem clamps against the new count.
		if (mCurrentItem >= count) {
			setCurrentItem(count - 1);
		}
		// A new adapter may change the item height, so the view is measured again.
		requestLayout();
		invalidate();
	}

	public void setCyclic(boolean cyclic) {
		mCyclic = cyclic;
		invalidate();
	}

	public int getCurrentItem() {
		return mCurrentItem;
	}

	public void setCurrentItem(int index) {
		int count = mAdapter == null ? 0 : mAdapter.getItemsCount();
		// With no adapter or no items, the call is ignored and the index is kept.
		if (count == 0) {
			return;
		}
		// A cyclic wheel wraps the index: with 12 items, -1 becomes 11. Otherwise the index is
		// clamped to the range 0 to count-1.
		index = mCyclic ? (index % count + count) % count : Math.max(0, Math.min(index, count - 1));
		// The offset is cleared even when the index does not change.
		mOffset = 0;
		// Listeners hear only real changes, with the old and new index.
		if (index != mCurrentItem) {
			int old = mCurrentItem;
			mCurrentItem = index;
			for (OnWheelChangedListener listener : mChangingListeners) {
				listener.onChanged(this, old, index);
			}
		}
		invalidate();
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		mChangingListeners.add(listener);
	}

	/** 滚动 dy 像素；越过半个元素高度即换到相邻元素。非循环时在两端停住，返回是否被挡住 */
	private boolean doScroll(int dy) {
		int count = mAdapter == null ? 0 : mAdapter.getItemsCount();
		if (count == 0 || mItemHeight == 0) {
			// Returning "blocked" makes computeScroll stop a scroller that has nothing to move.
			return true;
		}
		// pos is the absolute pixel position of the centre within the whole list.
		int pos = mCurrentItem * mItemHeight + mOffset + dy;
		int max = (count - 1) * mItemHeight;
		// A cyclic wheel never stops; pos may run past either end, and setCurrentItem wraps the
		// item.
		boolean stopped = !mCyclic && (pos < 0 || pos > max);
		if (stopped) {
			pos = Math.max(0, Math.min(pos, max));
		}
		// This rounds to the nearest item. With item height 50, pos 124 gives item 2 with offset
		// 24, and pos 126 gives item 3 with offset -24. floorDiv keeps negative cyclic positions
		// right: pos -30 gives item -1 with offset 20.
		int item = Math.floorDiv(pos + mItemHeight / 2, mItemHeight);
		int offset = pos - item * mItemHeight;
		setCurrentItem(item);
		// The offset must be set after setCurrentItem, because setCurrentItem zeroes it.
		mOffset = offset;
		invalidate();
		return stopped;
	}

	/** 滚动停下后对齐到最近的元素 */
	private void justify() {
		if (mOffset != 0) {
			mLastScrollY = 0;
			// The scroll is moved back by the offset: an offset of 24 is scrolled by -24 over 300
			// ms.
			mScroller.startScroll(0, 0, 0, -mOffset, 300);
			invalidate();
		}
	}

	@Override
	public void computeScroll() {
		if (mScroller.computeScrollOffset()) {
			int y = mScroller.getCurrY();
			if (doScroll(y - mLastScrollY)) {
				// When a non-cyclic wheel hits an end, the fling or snap is stopped.
				mScroller.forceFinished(true);
			}
			mLastScrollY = y;
			if (mScroller.isFinished()) {
				// Once the scroller finishes, justify starts a snap. Once the offset is zero,
				// justify does nothing, and the frames stop.
				justify();
			}
			invalidate();
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!isEnabled() || mAdapter == null) {
			return true;
		}
		if (event.getAction() == MotionEvent.ACTION_DOWN && getParent() != null) {
			// This keeps a parent view from taking over the drag.
			getParent().requestDisallowInterceptTouchEvent(true);
		}
		// After a plain drag, the detector does not handle UP and nothing is animating, so the
		// wheel snaps here.
		if (!mGestureDetector.onTouchEvent(event) && event.getAction() == MotionEvent.ACTION_UP
				&& mScroller.isFinished()) {
			justify();
		}
		return true;
	}

	/** 第 slot 个显示位置上 index 元素的视图（按位置复用） */
	private View itemView(int slot, int index) {
		// The list is padded with nulls so the slot can be set.
		while (mItemViews.size() <= slot) {
			mItemViews.add(null);
		}
		// The slot's previous view is offered for reuse, with no parent.
		View view = mAdapter.getItem(index, mItemViews.get(slot), null);
		mItemViews.set(slot, view);
		return view;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = 0;
		mItemHeight = 0;
		if (mAdapter != null && mAdapter.getItemsCount() > 0) {
			// One item's unconstrained size is used for every row, so all items are taken to be
			// the same height.
			View view = itemView(0, mCurrentItem);
			view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			width = view.getMeasuredWidth();
			mItemHeight = view.getMeasuredHeight();
		}
		// The view asks for five rows, for example 200 px for 40 px items; the parent's spec may
		// change that.
		setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
				resolveSize(mItemHeight * mVisibleItems, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int count = mAdapter == null ? 0 : mAdapter.getItemsCount();
		if (count == 0 || mItemHeight == 0) {
			return;
		}
		int width = getWidth(), height = getHeight(), center = height / 2;
		// half is 3, so slots -3 to +3 are drawn, covering rows scrolled partly into view.
		int half = mVisibleItems / 2 + 1;
		for (int i = -half; i <= half; i++) {
			int index = mCurrentItem + i;
			if (mCyclic) {
				index = (index % count + count) % count;
			} else if (index < 0 || index >= count) {
				// A non-cyclic wheel leaves blank rows past its ends.
				continue;
			}
			View view = itemView(i + half, index);
			view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(mItemHeight, MeasureSpec.EXACTLY));
			view.layout(0, 0, width, mItemHeight);
			canvas.save();
			// Row i's top is at centre - h/2 + i*h - offset. With height 250, item height 50, i =
			// 0 and offset 0, the top is at 100.
			canvas.translate(0, center - mItemHeight / 2 + i * mItemHeight - mOffset);
			view.draw(canvas);
			canvas.restore();
		}
		// 上下渐隐，中间两条线标出选中项
		int shade = Math.max(0, center - mItemHeight / 2);
		// The gradient runs from nearly opaque white at the edge to transparent at the centre
		// band.
		mShadePaint.setShader(new LinearGradient(0, 0, 0, shade, 0xeeffffff, 0x00ffffff, Shader.TileMode.CLAMP));
		canvas.drawRect(0, 0, width, shade, mShadePaint);
		mShadePaint.setShader(new LinearGradient(0, height, 0, height - shade, 0xeeffffff, 0x00ffffff, Shader.TileMode.CLAMP));
		canvas.drawRect(0, height - shade, width, height, mShadePaint);
		// The two lines bound the centre row, which is the current item when the offset is zero.
		canvas.drawLine(0, center - mItemHeight / 2, width, center - mItemHeight / 2, mLinePaint);
		canvas.drawLine(0, center + mItemHeight / 2, width, center + mItemHeight / 2, mLinePaint);
	}
}
