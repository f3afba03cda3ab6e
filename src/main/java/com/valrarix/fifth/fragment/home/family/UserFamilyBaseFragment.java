/*
 * Loads, pages, adds, deletes and checks family-member records for the family page by posting
 * forms to server endpoints and routing the JSON replies by a numeric request type. Each request
 * method sends the stored login fields as headers and passes a connect type to
 * mgetNetData.GetData; paddingDatas and error handle the same numbers (1 refresh, 2 next page, 3
 * add, 4 delete, 5 check). List replies go through a Handler that fills the adapter at the top or
 * bottom, while add, delete and check replies act directly on the views. pageindex is shared by
 * getFamilyList, the handler and error, and is stepped back when a next page comes back empty or
 * fails.
 */
package com.valrarix.fifth.fragment.home.family;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.detection.trend.TrendHistoryActivity;
import com.valrarix.fifth.activity.user.login.LoginActivity;
import com.valrarix.fifth.context.ApplicationData;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.context.ViewEntity;
import com.valrarix.fifth.entity.user.MyFamilyEntity;
import com.valrarix.fifth.util.MD5Utils;
import com.valrarix.fifth.util.NetUtils;
import com.valrarix.fifth.util.TimeUtils;
import com.valrarix.fifth.util.ToastUtils;
import com.lidroid.xutils.http.RequestParams;

import java.util.HashMap;

import org.com.cctest.view.XListView;

/**
 * 我的家庭内容数据功能页面
 */
public class UserFamilyBaseFragment extends UserFamilyBaseDataFragment {
	public RelativeLayout rel_family_main;
	public EditText et_family;

	public UserFamilyBaseFragment(int layoutResId) {
		super(layoutResId);
	}

	public String userid;
	/**
	 * One-based page number sent as "current": set to 1 by a refresh, raised by each load-more,
	 * and lowered again when a next page is empty or fails, so the next load-more asks for the
	 * same page.
	 */
	private int pageindex = 1;
	/**
	 * Rows per page, sent as "rowSize"; a first page shorter than this is taken as the whole list.
	 */
	private int pagecount = 10;
	/**
	 * True until the first successful list reply is handled or a placeholder row is added; while
	 * true, a list reply also makes the list visible and treats an empty page by adding a
	 * placeholder.
	 */
	public boolean isFirst = true;

	@Override
	protected void initContent() {
		super.initContent();
		findView();
	}

	/**
	 * The popup layout is inflated once here and reused for every add, so its fields must be
	 * cleared after each use.
	 */
	public void findView() {
		rel_family_main = (RelativeLayout) findViewByIds(R.id.rel_family_main);
		et_family = (EditText) findViewByIds(R.id.et_family);
		xlist_home_family = (XListView) findViewByIds(R.id.xlist_home_family);
		rel_home_family_nodata = (RelativeLayout) findViewByIds(R.id.rel_home_family_nodata);
		iv_home_family_nodata = (ImageView) findViewByIds(R.id.iv_home_family_nodata);
		pb_home_family = (ProgressBar) findViewByIds(R.id.pb_home_family);
		iv_home_family_pop_back = (ImageView) findViewByIds(R.id.iv_home_family_pop_back);
		// Shared home-screen image taken from ViewEntity and hidden while this page is built.
		iv_home_family_pop_back_main = ViewEntity.homeImageView;
		iv_home_family_pop_back_main.setVisibility(View.GONE);
		xlist_home_family.setOnTouchListener(this);
		xlist_home_family.setPullLoadEnable(true);
		xlist_home_family.setXListViewListener(this);
		xlist_home_family.setRefreshTime(TimeUtils.getCurrentTimeInString());
		xlist_home_family.setOnItemClickListener(this);
		xlist_home_family.setAdapter(mxlistAdapter);

		view_pop = View.inflate(ApplicationData.context,
				R.layout.pop_family_add, null);
		rel_family_add_main = (RelativeLayout) view_pop
				.findViewById(R.id.rel_family_add_main);
		tv_famadd_title = (TextView) view_pop
				.findViewById(R.id.tv_famadd_title);
		rel_famadd_account = (RelativeLayout) view_pop
				.findViewById(R.id.rel_famadd_account);
		iv_famadd_account = (ImageView) view_pop
				.findViewById(R.id.iv_famadd_account);
		et_famadd_account = (EditText) view_pop
				.findViewById(R.id.et_famadd_account);
		rel_famadd_name = (RelativeLayout) view_pop
				.findViewById(R.id.rel_famadd_name);
		iv_famadd_name = (ImageView) view_pop
				.findViewById(R.id.iv_famadd_name);
		et_famadd_name = (EditText) view_pop
				.findViewById(R.id.et_famadd_name);
		rel_famadd_select = (RelativeLayout) view_pop
				.findViewById(R.id.rel_famadd_select);
		btn_famadd_cancel = (Button) view_pop
				.findViewById(R.id.btn_famadd_cancel);
		btn_famadd_affirm = (Button) view_pop
				.findViewById(R.id.btn_famadd_affirm);
		btn_famadd_cancel.setOnClickListener(this);
		btn_famadd_affirm.setOnClickListener(this);

		// Replaces the fragment as the list's touch listener: a touch on the list hides the
		// keyboard opened from et_family, and the touch counts as consumed only when a keyboard
		// was actually hidden.
		xlist_home_family.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {

				return imm.hideSoftInputFromWindow(et_family.getWindowToken(),
						0);

			}

		});
		// The list stays hidden until a list reply or a failed list request makes it visible.
		xlist_home_family.setVisibility(View.GONE);
		addTextchange();
	}

	@Override
	protected void initLocation() {
		mLayoutUtil.drawViewLayouts(iv_home_family_nodata, 0.49f, 0.241f, 0f,
				0.385f);
		mLayoutUtil.drawViewLayouts(rel_family_add_main, 0.73f, 0.27f, 0.24f,
				0.305f);
		mLayoutUtil.drawViewLayouts(tv_famadd_title, 0f, 0f, 0f, 0.01f);
		mLayoutUtil.drawViewRBLayouts(rel_famadd_account, 0f, 0.079f, 0f, 0f,
				0f, 0f);
		mLayoutUtil.drawViewLayouts(iv_famadd_account, 0.039f, 0.028f, 0.0653f,
				0f);
		mLayoutUtil.drawViewLayouts(et_famadd_account, 0.524f, 0.045f, 0.0375f,
				0f);
		mLayoutUtil.drawViewRBLayouts(rel_famadd_name, 0f, 0.079f, 0f, 0f, 0f,
				0f);
		mLayoutUtil.drawViewLayouts(iv_famadd_name, 0.05f, 0.028f, 0.06f, 0f);
		mLayoutUtil.drawViewLayouts(et_famadd_name, 0.524f, 0.045f, 0.0292f, 0f);
		mLayoutUtil
				.drawViewRBLayouts(rel_famadd_select, 0f, 0.031f, 0f, 0f, 0.01f,
						0f);
		mLayoutUtil.drawViewLayouts(btn_famadd_cancel, 0.128f, 0.031f, 0.347f,
				0f);
		mLayoutUtil.drawViewlLayouts(btn_famadd_affirm, 0.128f, 0.031f, 0.092f,
				0f);
	}

	// 数据处理
	@Override
	public void paddingDatas(String mData, int type) {
		Gson gson = new Gson();
		// A reply that cannot be parsed is dropped here without changing any view.
		try {
			mFamilyentity = gson.fromJson(mData, MyFamilyEntity.class);
		} catch (Exception e) {
			return;
		}
		if (mFamilyentity.code.equals("200")) {
			Message message = Message.obtain();
			// List replies are posted as what 200 with the type in arg1, so adapter updates run in
			// the Handler, on the thread that created this fragment.
			if ((type == 1) || (type == 2)) {
				if (type == 1) {
					mFamilyOperationentity = mFamilyentity;
				}
				message.arg1 = type;
				message.what = 200;
				message.obj = mFamilyentity;
				mHanlder.sendMessage(message);
			} else if (type == 3) {
				// Add succeeded: re-enable the button, reload from page 1, hide the empty state,
				// close the popup and clear both fields for the next add.
				btn_famadd_affirm.setEnabled(true);
				MyFamilyEntity.Data.mList mlist = new MyFamilyEntity.Data.mList();
				mlist.id = "10000";
				mlist.isexit = mFamilyentity.data.isexit != null ? "" + mFamilyentity.data.isexit
						: ("" + 0);
				mlist.remark = et_famadd_name.getText().toString();
				mlist.account = et_famadd_account.getText().toString();
				onRefresh();

				rel_home_family_nodata.setVisibility(View.GONE);
				canclePop();
				et_famadd_account.setText("");
				et_famadd_name.setText("");
			} else if (type == 4) {
				// Delete succeeded: show the server message and drop the row whose id is delId;
				// the list redraws only if removeId reports a removal.
				ToastUtils.showToast(mFamilyentity.msg + "");
				if (mxlistAdapter.removeId(delId)) {
					mxlistAdapter.notifyDataSetChanged();
				}

			} else if (type == 5) {
				// Check succeeded: open trend history for the account the server returned; a null
				// or empty account shows a failure toast instead.
				ToastUtils.showToast(mFamilyentity.msg + "");
				Intent intent = new Intent(getActivity(),
						TrendHistoryActivity.class);
				if (mFamilyentity.data.account != null
						&& !mFamilyentity.data.account.equals("")) {
					intent.putExtra("family_account",
							"" + mFamilyentity.data.account + "");
					startActivity(intent);
				} else {
					ToastUtils.showToast("验证失败！");
				}
			}

		} else if (mFamilyentity.code.equals("310")) {
			// 登录信息过期
			btn_famadd_affirm.setEnabled(true);
			ToastUtils.showToast(mFamilyentity.msg + "");
			PreferenceEntity.isLogin = false;
			Intent intent_login = new Intent(getActivity(), LoginActivity.class);
			startActivity(intent_login);
			getActivity().finish();
		} else {
			// Any other code: list requests add a placeholder row and show the empty state with
			// footer state 4; other requests only show the server message.
			btn_famadd_affirm.setEnabled(true);
			if ((type == 1) || (type == 2)) {
				addNullData();
				xlist_home_family.setLoadMoreText(4);
				xlist_home_family.setVisibility(View.VISIBLE);
				rel_home_family_nodata.setVisibility(View.VISIBLE);
			} else {
				ToastUtils.showToast(mFamilyentity.msg + "");
			}

		}

	}

	@Override
	public void error(String errorMessage, int type) {
		// Re-enables the add button and ends the refresh or load indicator; a failed next page
		// steps pageindex back, e.g. page 3 failing leaves 2, so the next load-more retries page
		// 3.
		btn_famadd_affirm.setEnabled(true);
		onLoad();
		if (type == 2) pageindex = pageindex - 1;
		if (NetUtils.isAPNType(getActivity())) {
		}
	}

	// 获取我的家庭列表
	public void getFamilyList(int connectType) {
		StringBuilder url = new StringBuilder();
		HashMap<String, String> map = PreferenceEntity.getLoginData();
		url.append("http://203.0.113.10:9995/personal/myfamily.do");
		RequestParams params = new RequestParams();
		// Each login value is joined to "", so a missing map entry is sent as the text "null".
		params.addHeader("id", "" + map.get("id"));
		params.addHeader("user", "" + map.get("user"));
		params.addHeader("psw", "" + map.get("psw"));
		params.addHeader("type", "" + map.get("type"));
		params.addHeader("imei", "" + map.get("imei"));
		// Type 1 restarts paging and any other type advances it, e.g. a refresh then two
		// load-mores send current 1, 2 and 3.
		if (connectType == 1) {
			pageindex = 1;
		} else {
			pageindex += 1;
		}
		LOG("pageindex:" + pageindex);
		params.addBodyParameter("current", "" + pageindex);
		params.addBodyParameter("rowSize", "" + pagecount);
		mgetNetData.GetData(this, url.toString(), connectType, params);
	}

	// 添加家庭成员数据获取
	public void addFamily(int connectType, String phone, String remark) {
		StringBuilder url = new StringBuilder();
		HashMap<String, String> map = PreferenceEntity.getLoginData();
		url.append("http://203.0.113.10:9995/personal/addfamily.do");
		RequestParams params = new RequestParams();
		params.addHeader("id", "" + map.get("id"));
		params.addHeader("user", "" + map.get("user"));
		params.addHeader("psw", "" + map.get("psw"));
		params.addHeader("type", "" + map.get("type"));
		params.addHeader("imei", "" + map.get("imei"));
		// Account and remark go in the body; the click handler calls this with type 3, which
		// routes the reply to the add branch.
		params.addBodyParameter("account", "" + phone);
		params.addBodyParameter("remark", "" + remark);
		mgetNetData.GetData(this, url.toString(), connectType, params);
	}

	// 删除家族成员
	public void delFamily(int connectType, String id) {
		StringBuilder url = new StringBuilder();
		HashMap<String, String> map = PreferenceEntity.getLoginData();
		url.append("http://203.0.113.10:9995/personal/deletefamily.do");
		RequestParams params = new RequestParams();
		params.addHeader("id", "" + map.get("id"));
		params.addHeader("user", "" + map.get("user"));
		params.addHeader("psw", "" + map.get("psw"));
		params.addHeader("type", "" + map.get("type"));
		params.addHeader("imei", "" + map.get("imei"));
		// The record id to delete; the reply is handled as type 4 using delId.
		params.addBodyParameter("id", "" + id);
		mgetNetData.GetData(this, url.toString(), connectType, params);
	}

	// 查询对应关系
	public void isFamily(int connectType, String account, String psw) {
		StringBuilder url = new StringBuilder();
		HashMap<String, String> map = PreferenceEntity.getLoginData();
		url.append("http://203.0.113.10:9995/personal/checkfamily.do");
		RequestParams params = new RequestParams();
		params.addHeader("id", "" + map.get("id"));
		params.addHeader("user", "" + map.get("user"));
		params.addHeader("psw", "" + map.get("psw"));
		params.addHeader("type", "" + map.get("type"));
		params.addHeader("imei", "" + map.get("imei"));
		params.addBodyParameter("account", "" + account);
		// The typed password is sent as its MD5 hash; the caller rejects an empty one first.
		params.addBodyParameter("psw", "" + MD5Utils.md5(psw));
		mgetNetData.GetData(this, url.toString(), connectType, params);
	}

	/**
	 * Appends a placeholder row with id "10000" and isexit "0", filled from the popup fields, and
	 * ends the first-load state.
	 */
	public void addNullData() {
		isFirst = false;
		MyFamilyEntity.Data.mList mlist = new MyFamilyEntity.Data.mList();
		mlist.id = "10000";
		mlist.isexit = "" + 0;
		mlist.remark = et_famadd_name.getText().toString();
		mlist.account = et_famadd_account.getText().toString();
		if (mxlistAdapter.addData(mlist)) {
			mxlistAdapter.notifyDataSetChanged();
		}
	}

	private Handler mHanlder = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			int type = msg.arg1;
			MyFamilyEntity mEntity = (MyFamilyEntity) msg.obj;
			switch (msg.what) {
			case 200:
				// First list reply: besides filling the adapter, handle an empty result with a
				// placeholder row.
				if (isFirst) {
					xlist_home_family.setVisibility(View.VISIBLE);
					LOG("isFirst:" + isFirst);
					if (type == 1) {
						if (mEntity.data.list.size() == 0) {
							onLoad();
							addNullData();
							xlist_home_family
									.setLoadMoreText(4);
						} else {

							// A short first page, e.g. 7 rows with pagecount 10, means there is no
							// more data: hide the empty view and set footer state 4.
							if (mEntity.data.list.size() < pagecount) {
								rel_home_family_nodata.setVisibility(View.GONE);
								xlist_home_family
										.setLoadMoreText(4);
							}
							mxlistAdapter.addItemTop(mEntity.data.list);
							mxlistAdapter.notifyDataSetChanged();
							onLoad();
						}
					} else if (type == 2) {
						if (mEntity.data.list.size() == 0) {
							// An empty next page steps pageindex back and sets footer state 1,
							// with no rows added.
							pageindex = pageindex - 1;
							onLoad();
							addNullData();
							xlist_home_family
									.setLoadMoreText(1);
						} else {
							mxlistAdapter.addItemLast(mEntity.data, isFirst);
							mxlistAdapter.notifyDataSetChanged();
							onLoad();
						}
					}
					// Cleared after the first list reply whatever its type, so later replies take
					// the branch below.
					isFirst = false;
				} else {
					// Later refresh replies go to the top of the adapter without the empty-page
					// checks.
					if (type == 1) {
						mxlistAdapter.addItemTop(mEntity.data.list);
						mxlistAdapter.notifyDataSetChanged();
						onLoad();
					} else if (type == 2) {
						if (mEntity.data.list.size() == 0) {
							pageindex = pageindex - 1;
							onLoad();
							xlist_home_family.setLoadMoreText(1);
						} else {
							rel_home_family_nodata.setVisibility(View.GONE);
							mxlistAdapter.addItemLast(mEntity.data, isFirst);
							mxlistAdapter.notifyDataSetChanged();
							onLoad();
						}
					}
				}
				break;
			default:
				break;
			}
		}
	};
}
