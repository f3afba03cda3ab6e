/*
 * A ListView with a pull-down refresh header and a tap-to-load-more footer, both reporting to one
 * IXListViewListener. A downward drag at the top of the list grows the header. If it is released
 * past its natural height, it enters the refreshing state and calls onRefresh; otherwise it
 * collapses, and stopRefresh collapses it once the refresh is done. The footer is added on the
 * first setAdapter and shows a hint chosen by the setLoadMoreText state. Tapping it in state 0
 * calls onLoadMore and shows loading until stopLoadMore.
 */
package org.com.cctest.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valrarix.fifth.R;

/**
 * 下拉刷新、点击底部加载更多的 ListView
 */
public class XListView extends ListView {
	/** 下拉时头部增高的距离为手指移动距离除以此数 */
	private static final float OFFSET_RADIO = 1.8f;

	private IXListViewListener mListViewListener;
	private final View mHeaderContainer;
	private final View mHeaderContent;
	private final View mHeaderArrow;
	private final ProgressBar mHeaderProgressBar;
	private final TextView mHeaderHint;
	private final TextView mHeaderTime;
	/**
	 * This is the content's height from the layout. A pull past it triggers a refresh on release,
	 * and the header holds at this height while refreshing.
	 */
	private final int mHeaderHeight;
	private final View mFooterView;
	private final View mFooterContent;
	private final ProgressBar mFooterProgressBar;
	private final TextView mFooterHint;
	private boolean mEnablePullRefresh = true;
	private boolean mPullRefreshing;
	private boolean mEnablePullLoad;
	private boolean mPullLoading;
	private boolean mFooterReady;
	private int mLoadState;
	/**
	 * -1 means there is no last touch position yet.
	 */
	private float mLastY = -1;

	public XListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LinearLayout header = new LinearLayout(context);
		mHeaderContainer = LayoutInflater.from(context).inflate(R.layout.xlistview_header, header, false);
		// The header starts with height 0, so it is hidden; setHeaderHeight changes this
		// container's height.
		header.addView(mHeaderContainer, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0));
		mHeaderContent = mHeaderContainer.findViewById(R.id.xlistview_header_content);
		mHeaderArrow = mHeaderContainer.findViewById(R.id.xlistview_header_arrow);
		mHeaderProgressBar = (ProgressBar) mHeaderContainer.findViewById(R.id.xlistview_header_progressbar);
		mHeaderHint = (TextView) mHeaderContainer.findViewById(R.id.xlistview_header_hint_textview);
		mHeaderTime = (TextView) mHeaderContainer.findViewById(R.id.xlistview_header_time);
		mHeaderHeight = mHeaderContent.getLayoutParams().height;
		addHeaderView(header);
		// The list is passed only as the parent for layout params and is not attached here;
		// setAdapter adds the footer.
		mFooterView = LayoutInflater.from(context).inflate(R.layout.xlistview_footer, this, false);
		mFooterContent = mFooterView.findViewById(R.id.xlistview_footer_content);
		mFooterProgressBar = (ProgressBar) mFooterView.findViewById(R.id.xlistview_footer_progressbar);
		mFooterHint = (TextView) mFooterView.findViewById(R.id.xlistview_footer_hint_textview);
		mFooterContent.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// A tap starts loading only in state 0, with loading enabled, none in progress and
				// a listener set.
				if (mEnablePullLoad && mLoadState == 0 && !mPullLoading && mListViewListener != null) {
					mPullLoading = true;
					mFooterProgressBar.setVisibility(View.VISIBLE);
					mFooterHint.setText(R.string.xlistview_header_hint_loading);
					mListViewListener.onLoadMore();
				}
			}
		});
		// mEnablePullLoad starts false, so the footer content starts hidden.
		updateFooter();
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// The footer is added once, as a non-selectable row, before super.setAdapter so that the
		// adapter is wrapped with it.
		if (!mFooterReady) {
			mFooterReady = true;
			addFooterView(mFooterView, null, false);
		}
		super.setAdapter(adapter);
	}

	public void setXListViewListener(IXListViewListener l) {
		mListViewListener = l;
	}

	public void setPullRefreshEnable(boolean enable) {
		mEnablePullRefresh = enable;
		mHeaderContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
	}

	public void setPullLoadEnable(boolean enable) {
		mEnablePullLoad = enable;
		updateFooter();
	}

	public void setRefreshTime(String time) {
		mHeaderTime.setText(time);
	}

	/**
	 * 底部状态：0 还有更多（点击加载），1 首页无数据，2 加载失败，3 没有更多了，
	 * 4 首页不满一页（不显示底部），5 头部和底部都不显示
	 */
	public void setLoadMoreText(int state) {
		mLoadState = state;
		// State 5 also ends any refresh and collapses the header.
		if (state == 5) {
			mPullRefreshing = false;
			setHeaderHeight(0);
		}
		updateFooter();
	}

	public void stopRefresh() {
		if (mPullRefreshing) {
			mPullRefreshing = false;
			setHeaderHeight(0);
		}
	}

	public void stopLoadMore() {
		if (mPullLoading) {
			mPullLoading = false;
			updateFooter();
		}
	}

	/** 隐藏头部的“上次更新时间” */
	protected void hideRefreshTime() {
		mHeaderContainer.findViewById(R.id.xlistview_header_last_time).setVisibility(View.GONE);
		mHeaderTime.setVisibility(View.GONE);
	}

	private void updateFooter() {
		// The footer shows only with loading enabled and states 0 to 3; states 4 and 5 hide it.
		mFooterContent.setVisibility(mEnablePullLoad && mLoadState < 4 ? View.VISIBLE : View.GONE);
		mFooterProgressBar.setVisibility(mPullLoading ? View.VISIBLE : View.GONE);
		int[] hints = { R.string.xlistview_footer_hint_normal, R.string.xlistview_footer_hint_normal_nodata,
				R.string.xlistview_footer_hint_normal_nodata_data, R.string.xlistview_footer_hint_normal_nodata_now };
		// States above 3 map to the last hint, although the footer is hidden for them. For
		// example, state 2 shows the third hint.
		mFooterHint.setText(mPullLoading ? R.string.xlistview_header_hint_loading : hints[Math.min(mLoadState, 3)]);
	}

	private int getHeaderHeight() {
		return mHeaderContainer.getLayoutParams().height;
	}

	private void setHeaderHeight(int height) {
		// Negative heights from an upward drag are clamped to 0.
		mHeaderContainer.getLayoutParams().height = Math.max(0, height);
		mHeaderContainer.requestLayout();
		// While refreshing, the hint stays on loading. Otherwise it switches to "release" and the
		// arrow turns 180 degrees once the height passes mHeaderHeight.
		if (!mPullRefreshing) {
			boolean ready = height > mHeaderHeight;
			mHeaderHint.setText(ready ? R.string.xlistview_header_hint_ready : R.string.xlistview_header_hint_normal);
			mHeaderArrow.setRotation(ready ? 180 : 0);
		}
		mHeaderArrow.setVisibility(mPullRefreshing ? View.INVISIBLE : View.VISIBLE);
		mHeaderProgressBar.setVisibility(mPullRefreshing ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (mLastY == -1) {
			// If events arrive without a DOWN, the first one seeds mLastY so its delta is 0.
			mLastY = ev.getRawY();
		}
		switch (ev.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			mLastY = ev.getRawY();
			break;
		case MotionEvent.ACTION_MOVE:
			float deltaY = ev.getRawY() - mLastY;
			mLastY = ev.getRawY();
			// A pull applies only with the header row visible and either the header already open
			// or the finger moving down. An upward move with a closed header falls through to
			// normal scrolling.
			if (mEnablePullRefresh && !mPullRefreshing && getFirstVisiblePosition() == 0
					&& (getHeaderHeight() > 0 || deltaY > 0)) {
				// For example, a 90 px finger move adds 50 px to the header.
				setHeaderHeight((int) (getHeaderHeight() + deltaY / OFFSET_RADIO));
				setSelection(0);
				// The move is consumed, so the list itself does not scroll while the header
				// resizes.
				return true;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			mLastY = -1;
			if (!mPullRefreshing && getHeaderHeight() > 0) {
				if (getHeaderHeight() > mHeaderHeight && mListViewListener != null) {
					// The flag is set before setHeaderHeight, so the loading hint set next is not
					// replaced and the progress bar shows.
					mPullRefreshing = true;
					mHeaderHint.setText(R.string.xlistview_header_hint_loading);
					setHeaderHeight(mHeaderHeight);
					mListViewListener.onRefresh();
				} else {
					// A release short of mHeaderHeight, or with no listener, collapses the header.
					setHeaderHeight(0);
				}
			}
			break;
		}
		return super.onTouchEvent(ev);
	}

	public interface IXListViewListener {
		void onRefresh();

		void onLoadMore();
	}
}
