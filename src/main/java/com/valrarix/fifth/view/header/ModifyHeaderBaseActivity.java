/*
 * Base for a photo-upload panel with a title and three image buttons. initContent calls findView
 * to look up every view and set the title. initLocation sizes and places those views through
 * mLayoutUtil, and initLogic attaches this activity as their click listener. Both dereference the
 * fields findView fills, so initContent must have run before either.
 */
package com.valrarix.fifth.view.header;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrarix.fifth.R;
import com.valrarix.fifth.base.BaseActivity;

/**
 * 修改头像界面的基类
 */
public class ModifyHeaderBaseActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Read only once, in findView, so a subclass must change it before findView runs for the title
	 * to show it.
	 */
	public String intentTitle = "上传照片";

	public TextView tv_userphoto_title;
	public RelativeLayout rel_setting_userphoto_main;
	public RelativeLayout rel_selectphoto_style;

	public ImageView iv_photograph;
	public ImageView iv_selectphoto;
	public ImageView iv_photo_cancel;

	public ModifyHeaderBaseActivity(int layoutId) {
		super(layoutId);
	}

	@Override
	protected void initHead() {

	}

	@Override
	protected void initContent() {
		findView();

	}

	@Override
	protected void initLocation() {
		mLayoutUtil.drawViewLayouts(rel_setting_userphoto_main, 0.75F, 0.367F, 0.0F, 0.0F);
		mLayoutUtil.drawViewLayouts(tv_userphoto_title, 0.0F, 0.0F, 0.0F, 0.0375F);
		mLayoutUtil.drawViewLayouts(rel_selectphoto_style, 0.0F, 0.13F, 0.0F, 0.0375F);
		mLayoutUtil.drawViewLayouts(iv_photograph, 0.17F, 0.13F, 0.142F, 0.0F);
		mLayoutUtil.drawViewLayouts(iv_selectphoto, 0.17F, 0.13F, 0.135F, 0.0F);
		mLayoutUtil.drawViewRBLayouts(iv_photo_cancel, 0.46F, 0.0625F, 0.0F, 0.0F, 0.052F, 0.0F);
	}

	@Override
	protected void initLogic() {
		// This class's onClick is empty, so these clicks do nothing unless a subclass overrides
		// onClick.
		iv_photograph.setOnClickListener(this);
		iv_selectphoto.setOnClickListener(this);
		iv_photo_cancel.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {

	}

	@Override
	protected void destroyClose() {

	}

	@Override
	protected void pauseClose() {

	}

	public void findView() {
		tv_userphoto_title = (TextView) findViewByIds(R.id.tv_userphoto_title);
		rel_setting_userphoto_main = (RelativeLayout) findViewByIds(R.id.rel_setting_userphoto_main);
		rel_selectphoto_style = (RelativeLayout) findViewByIds(R.id.rel_selectphoto_style);
		iv_photograph = (ImageView) findViewByIds(R.id.iv_photograph);
		iv_selectphoto = (ImageView) findViewByIds(R.id.iv_selectphoto);
		iv_photo_cancel = (ImageView) findViewByIds(R.id.iv_photo_cancel);

		// The string concatenation shows a null intentTitle as the text "null" instead of
		// throwing.
		tv_userphoto_title.setText("" + intentTitle);
	}

	@Override
	public void paddingDatas(String mData, int type) {

	}

	@Override
	public void error(String msg, int type) {

	}

}
