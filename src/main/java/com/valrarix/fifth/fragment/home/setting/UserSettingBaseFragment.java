/*
 * Base class for the user settings screen. It binds the header image, the name text and nine
 * buttons, and sizes them through mLayoutUtil. Every bound control gets this fragment as its click
 * listener, and onClick is left for subclasses to fill. setData writes the stored nick and account
 * into the name text, then calls setSexHeader. setSexHeader loads the stored header image with a
 * default drawable chosen by the stored sex, and reloads only when the stored value changes. The
 * lifecycle and network hooks here are empty or only log.
 */
package com.valrarix.fifth.fragment.home.setting;

import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrarix.fifth.R;
import com.valrarix.fifth.base.BaseFragment;
import com.valrarix.fifth.context.ApplicationData;
import com.valrarix.fifth.util.PreferencesUtils;
import com.valrarix.fifth.util.imageloader.ImageLoaderUtils;

public class UserSettingBaseFragment extends BaseFragment implements View.OnClickListener {

	public RelativeLayout rel_setting_main;

	public RelativeLayout rel_setting_head;

	public RelativeLayout rel_setting_body;

	public ImageView iv_setting_header;

	public TextView tv_setting_name;

	/**
	 * Nine action buttons, each bound in findView, sized in initLocation and routed to onClick.
	 */
	public Button btn_setting_user_setting, btn_setting_doctor, btn_setting_order, btn_setting_emr, btn_setting_shoping,
			btn_setting_information, btn_setting_api, btn_setting_setting, btn_setting_exit;

	public UserSettingBaseFragment(int layout_id) {
		super(layout_id);
	}

	@Override
	protected void initLogic() {

	}

	@Override
	public void onClick(View v) {

	}

	@Override
	protected void initHead() {

	}

	@Override
	protected void initContent() {

		findView();
	}

	@Override
	protected void onVisibile() {
	}

	/* 初始化控件 */
	public void findView() {
		rel_setting_main = (RelativeLayout) findViewByIds(R.id.rel_setting_main);
		rel_setting_head = (RelativeLayout) findViewByIds(R.id.rel_setting_head);
		iv_setting_header = (ImageView) findViewByIds(R.id.iv_setting_header);
		tv_setting_name = (TextView) findViewByIds(R.id.tv_setting_name);
		rel_setting_body = (RelativeLayout) findViewByIds(R.id.rel_setting_body);
		btn_setting_user_setting = (Button) findViewByIds(R.id.btn_setting_user_setting);
		btn_setting_doctor = (Button) findViewByIds(R.id.btn_setting_doctor);
		btn_setting_order = (Button) findViewByIds(R.id.btn_setting_order);
		btn_setting_emr = (Button) findViewByIds(R.id.btn_setting_emr);
		btn_setting_api = (Button) findViewByIds(R.id.btn_setting_api);
		btn_setting_shoping = (Button) findViewByIds(R.id.btn_setting_shoping);
		btn_setting_information = (Button) findViewByIds(R.id.btn_setting_information);
		btn_setting_setting = (Button) findViewByIds(R.id.btn_setting_setting);
		btn_setting_exit = (Button) findViewByIds(R.id.btn_setting_exit);

		// The doctor and api buttons are hidden but still get click listeners below.
		btn_setting_doctor.setVisibility(View.GONE);
		btn_setting_api.setVisibility(View.GONE);

		// Both the name text and the header image are clickable, as well as the buttons.
		tv_setting_name.setOnClickListener(this);
		iv_setting_header.setOnClickListener(this);
		btn_setting_user_setting.setOnClickListener(this);
		btn_setting_doctor.setOnClickListener(this);
		btn_setting_order.setOnClickListener(this);
		btn_setting_emr.setOnClickListener(this);
		btn_setting_api.setOnClickListener(this);
		btn_setting_shoping.setOnClickListener(this);
		btn_setting_information.setOnClickListener(this);
		btn_setting_setting.setOnClickListener(this);
		btn_setting_exit.setOnClickListener(this);

	}

	@Override
	protected void initLocation() {
		// Every button gets the same height value, and the widths differ only between 0.786f and
		// 0.783f.
		mLayoutUtil.drawViewLayouts(rel_setting_head, 0.000f, 0.230f, 0, 0);
		mLayoutUtil.drawViewLayouts(iv_setting_header, 0.186f, 0.104f, 0.122f, 0.075f);
		mLayoutUtil.drawViewLayouts(tv_setting_name, 0, 0, 0.047f, 0);
		mLayoutUtil.drawViewLayouts(btn_setting_user_setting, 0.786f, 0.069f, 0, 0);
		mLayoutUtil.drawViewLayouts(btn_setting_doctor, 0.783f, 0.069f, 0, 0);
		mLayoutUtil.drawViewLayouts(btn_setting_order, 0.783f, 0.069f, 0, 0);
		mLayoutUtil.drawViewLayouts(btn_setting_emr, 0.783f, 0.069f, 0, 0);
		mLayoutUtil.drawViewLayouts(btn_setting_api, 0.783f, 0.069f, 0, 0);
		mLayoutUtil.drawViewLayouts(btn_setting_shoping, 0.783f, 0.069f, 0, 0);
		mLayoutUtil.drawViewLayouts(btn_setting_information, 0.786f, 0.069f, 0, 0);
		mLayoutUtil.drawViewLayouts(btn_setting_setting, 0.783f, 0.069f, 0, 0);
		mLayoutUtil.drawViewLayouts(btn_setting_exit, 0.783f, 0.069f, 0, 0);

		// The information button starts out unselected each time the layout is applied.
		btn_setting_information.setSelected(false);

	}

	@Override
	public void error(String mData, int type) {

	}

	@Override
	protected void pauseClose() {
	}

	@Override
	protected void destroyClose() {
	}

	/**
	 * The header value last passed to the image loader, compared in setSexHeader to skip reloading
	 * the same image.
	 */
	public String user_header;

	public void setData() {

		// A missing nick is replaced below with a prompt asking the user to set a name.
		String user_nick = PreferencesUtils.getString(getActivity(), "user_nick");
		String user_account = PreferencesUtils.getString(ApplicationData.context, "user_account", "");
		if (null == user_nick || user_nick.equals("")) {
			user_nick = "点击设置用户名";
		}
		// A null account becomes an empty string, so the text "null" never shows in the name line.
		if(user_account==null||user_account.equals("")){
			user_account="";
		}
		// Nick and account sit on two lines; for example, an empty nick and account "abc" show the
		// prompt, a line break, then "abc".
		tv_setting_name.setText(user_nick+"\n"+user_account);
		setSexHeader();
	}

	public void setSexHeader() {
		String sex = PreferencesUtils.getString(getActivity(), "user_sex");
		String header = PreferencesUtils.getString(getActivity(), "user_header");
		// Loads on the first call while user_header is null, whenever the stored header is null,
		// or when it differs from the last value loaded; a repeat setData with the same value
		// loads nothing.
		if (user_header == null || header == null || !user_header.equals(header)) {
			user_header = header;
			// Only sex "1" uses the man default; any other value, including null, uses the woman
			// default.
			if (null != sex && sex.equals("1")) {
				imageLoader_base.displayImage(header, iv_setting_header, ImageLoaderUtils.setImageOptionsLoadImg(
						mContext.getResources().getDrawable(R.drawable.iv_header_default_man), 2),
						animateFirstListener_base);
			} else {
				imageLoader_base.displayImage(header, iv_setting_header, ImageLoaderUtils.setImageOptionsLoadImg(
						mContext.getResources().getDrawable(R.drawable.iv_header_default_woman), 2),
						animateFirstListener_base);
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Logs each resume under the MTAGG tag.
		Log.i("MTAGG", "header++++onResume");
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void paddingDatas(String mData, int type) {
		// Network replies are only logged on this screen.
		Log.i("31", "data" + mData.toString());
	}

}
