/*
 * Feeds a ViewPager from a list of fragments: page i is element i and the page count is the list
 * size. The list is held by reference, not copied.
 */
package com.valrarix.fifth.adapter.detection;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager 的页面：按顺序显示给定的 Fragment
 */
public class FragAdapter extends FragmentPagerAdapter {
	private List<Fragment> mFragments;

	public FragAdapter(FragmentManager fm, List<Fragment> fragments) {
		super(fm);
		mFragments = fragments;
	}

	@Override
	public Fragment getItem(int position) {
		return mFragments.get(position);
	}

	@Override
	public int getCount() {
		return mFragments.size();
	}
}
