/*
 * Full-screen image pager. initHead reads the URL list, start page and title from the launching
 * intent. initContent builds one ImageDetailFragment per URL into a FragAdapter and moves to the
 * start page. The other lifecycle and network callbacks required by the base class are empty.
 */
package com.valrarix.fifth.view;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.example.imagedemo.ImageDetailFragment;
import com.valrarix.fifth.R;
import com.valrarix.fifth.adapter.detection.FragAdapter;
import com.valrarix.fifth.base.BaseFragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 全屏查看图片：image_urls 图片地址，image_index 起始页，image_titles 标题
 */
public class ImagePagerActivity extends BaseFragmentActivity {
	public ViewPager view_pager;
	private ArrayList<String> urls;
	private int index;

	public ImagePagerActivity() {
		super(R.layout.image_detail_pager);
		TAG = getClass().getName();
		mContext = this;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void initHead() {
		// The extra must be present, since initContent loops over it without a null check.
		urls = (ArrayList<String>) getIntent().getSerializableExtra("image_urls");
		// Defaults to the first page when the extra is missing.
		index = getIntent().getIntExtra("image_index", 0);
		setTittle(getIntent().getStringExtra("image_titles"));
	}

	@Override
	protected void initContent() {
		view_pager = (ViewPager) findViewByIds(R.id.view_pager);
		List<Fragment> fragments = new ArrayList<Fragment>();
		// One fragment per URL, in list order, so a page number is the URL's index.
		for (String url : urls) {
			fragments.add(ImageDetailFragment.newInstance(url));
		}
		view_pager.setAdapter(new FragAdapter(getSupportFragmentManager(), fragments));
		// ViewPager clamps an index outside the list to the nearest page.
		view_pager.setCurrentItem(index);
	}

	@Override
	protected void initLocation() {

	}

	@Override
	protected void initLogic() {

	}

	@Override
	public void paddingDatas(String data, int type) {

	}

	@Override
	public void error(String msg, int type) {

	}

	@Override
	protected void pauseClose() {

	}

	@Override
	protected void destroyClose() {

	}
}
