/*
 * Shows a family list: a header row built from the account holder's data and stored preferences,
 * then one row per relative, through an adapter with two view types over a linked list. getView
 * inflates a fresh row on each call. Row 0 is filled from mFamilyOperationentity.data and the
 * relative count, and later rows from the list entries. An add-relative popup opens over the list
 * behind two dimming images. Its confirm button is enabled only while the name is non-empty and
 * the account passes StringUtils.isMobileNO. isShowPop is false while the popup is open and goes
 * back to true when it is cancelled or closed with the back key.
 */
package com.valrarix.fifth.fragment.home.family;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrarix.fifth.R;
import com.valrarix.fifth.base.BaseFragment;
import com.valrarix.fifth.entity.user.MyFamilyEntity;
import com.valrarix.fifth.entity.user.MyFamilyEntity.Data;
import com.valrarix.fifth.util.PreferencesUtils;
import com.valrarix.fifth.util.StringUtils;
import com.valrarix.fifth.util.TimeUtils;
import com.valrarix.fifth.util.imageloader.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.com.cctest.view.XListView;

/**
 * 我 的 家 庭 逻 辑
 */
public class UserFamilyBaseDataFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener,
		XListView.IXListViewListener, View.OnTouchListener, CompoundButton.OnCheckedChangeListener {
	public PopupWindow mPopupWindow;
	/**
	 * mFamilyOperationentity and its data must be set before the list draws row 0, because getView
	 * reads mFamilyOperationentity.data for the header.
	 */
	public MyFamilyEntity mFamilyentity, mFamilyOperationentity;// 家庭对象
	public mXListViewAdapter mxlistAdapter;
	
	public ImageView iv_home_family_nodata;// 空界面
	public ImageView iv_home_family_pop_back;// 弹窗背景
	public ProgressBar pb_home_family;// 刷新
	public ImageView iv_home_family_pop_back_main;// 弹窗背景图片
	public RelativeLayout rel_home_family_nodata;// 空界面主布局
	public XListView xlist_home_family;// 家庭列表
	public String delId = "";// 删除会员id
	/** 添加亲属 弹窗 */
	public View view_pop;// 主布局
	public EditText et_famadd_name;// 名字
	public EditText et_famadd_account;// 账户
	public Button btn_famadd_cancel;// 取消
	public Button btn_famadd_affirm;// 确认
	/**
	 * True means no add popup is open. showPop sets it false, and canclePop and the back-key
	 * handler set it true again.
	 */
	public boolean isShowPop = true;// 是否显示变量

	public RelativeLayout rel_family_add_main;// 添加亲属界面
	public TextView tv_famadd_title;// 添加亲属标题
	public ImageView iv_famadd_name;// 名字底部线
	public ImageView iv_famadd_account;// 账户底部线
	public RelativeLayout rel_famadd_name;
	public RelativeLayout rel_famadd_account;
	public RelativeLayout rel_famadd_select;

	/**
	 * Passes the layout resource id on to BaseFragment.
	 */
	public UserFamilyBaseDataFragment(int resoucesIdLayout) {
		super(resoucesIdLayout);

	}

	/**
	 * Holds the views of the header row at position 0; findViewFirst fills it.
	 */
	class ViewHolderFirst {
		RelativeLayout rel_home_family_item_main;
		ImageView iv_hif_header;// 头像
		TextView tv_hif_name;// 名称
		ImageView iv_hif_address;// 地址图标
		TextView tv_hif_address;// 地址信息
		Button btn_hif_add;// 添加亲属
		TextView tv_hif_mynum;// 亲属个数
		ImageView iv_hif_mynum;// 亲属图标
		ImageView iv_hif_nodata;
	}

	/**
	 * mInfos keeps a header placeholder at index 0, ahead of the relatives. The placeholder is the
	 * first relative itself, or an empty entry when there are none. With three relatives mInfos
	 * therefore holds four items, and the header shows 4 - 1 = 3.
	 */
	public class mXListViewAdapter extends BaseAdapter {
		private Context mContext;
		private LinkedList<Data.mList> mInfos;
		/**
		 * TYPE_COUNT must equal the number of distinct values getItemViewType returns, which is
		 * two here.
		 */
		private static final int TYPE_FIRST = 0, TYPE_CONTENT = 1, TYPE_COUNT = 2;
		/**
		 * Keeps the list most recently passed to addItemLast.
		 */
		private List<Data.mList> datass;
		private int currentType;

		public mXListViewAdapter(Context context) {
			mContext = context;
			mInfos = new LinkedList<Data.mList>();
			datass = new ArrayList<Data.mList>();
		}

		@Override
		public int getCount() {
			return mInfos.size();
		}

		@Override
		public Object getItem(int position) {
			return mInfos.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		/**
		 * With isFirst true, this adds a header placeholder at the front and then appends every
		 * entry, without clearing what is already there. With false it only appends, as for a
		 * further page. datas.list must be non-null, and isFirst must be non-null because it is
		 * unboxed.
		 */
		public void addItemLast(Data datas, Boolean isFirst) {
			if (isFirst) {
				Data.mList ds = new Data.mList();
				datass = datas.list;
				// An empty list still gets a blank Data.mList as its header, so row 0 exists and
				// the header count comes out as 0.
				if (datass.size() > 0) {
					ds = datass.get(0);
					mInfos.addFirst(ds);
				} else {
					mInfos.addFirst(ds);
				}
				for (Data.mList info : datass) {
					mInfos.addLast(info);
				}
			} else {
				datass = datas.list;
				mInfos.addAll(datass);
			}
		}

		/**
		 * Replaces everything. For relatives A and B, mInfos becomes [A, A, B], getCount is 3 and
		 * the header reads 2.
		 */
		public void addItemTop(List<Data.mList> datas) {
			mInfos.clear();
			Data.mList ds = new Data.mList();
			if (datas.size() > 0) {
				ds = datas.get(0);
				mInfos.addFirst(ds);
			} else {
				mInfos.addFirst(ds);
			}
			for (Data.mList info : datas) {
				mInfos.addLast(info);
			}
		}

		/**
		 * In a non-empty list, the old header at index 0 is dropped and the new entry is pushed
		 * twice, so it becomes both the header placeholder and the first content row. For example,
		 * [H, A, B] with C gives [C, C, A, B]. An empty list gets the entry once.
		 */
		public boolean addData(Data.mList datas) {
			boolean reloag = true;
			if (mInfos.size() >= 1) {
				mInfos.remove(0);
				mInfos.addFirst(datas);
				mInfos.addFirst(datas);
			} else if (mInfos.size() == 0) {
				mInfos.addFirst(datas);
			} else {
				reloag = false;
			}
			return reloag;
		}

		// 根据ID 删除
		public Boolean removeId(String id) {
			Boolean b = false;
			try {
				for (int i = 0; i < mInfos.size(); i++) {
					if (mInfos.get(i).id.equals(id)) {
						mInfos.remove(i);
					}
				}
				b = true;
			} catch (Exception e) {
				e.printStackTrace();
			}
			return b;
		}

		public void clearData() {
			mInfos.clear();
		}

		@Override
		public int getItemViewType(int position) {
			// Position 0 is always the header type, whatever entry sits there.
			return position == 0 ? TYPE_FIRST : TYPE_CONTENT;
		}

		@Override
		public int getViewTypeCount() {
			return TYPE_COUNT;
		}

		@Override
		public View getView(int position, View convert_view, ViewGroup parent) {
			View view;
			// currentType is stored, but the branch below tests the position directly.
			currentType = getItemViewType(position);
			ViewHolderContent contentViewh;
			ViewHolderFirst firstViewh;
			// convert_view is never reused, so every call inflates and binds a new row and holder.
			// The tag set below is not read in this class.
			if (position == 0) {
				firstViewh = new ViewHolderFirst();
				view = LayoutInflater.from(mContext).inflate(R.layout.item_home_family_first, null);
				// 初始化View
				findViewFirst(firstViewh, view);
				// 初始化布局初始
				initLocationFirst(firstViewh);
				// The count passed on is mInfos.size() - 1, because index 0 is the placeholder and
				// not an extra relative.
				view.setTag(firstViewh);
				// 初始化显示
				initContentFirst(firstViewh, mFamilyOperationentity.data, mInfos.size() - 1);
			} else {
				contentViewh = new ViewHolderContent();
				view = LayoutInflater.from(mContext).inflate(R.layout.item_home_family_content, null);
				// As with the header row, layout sizing comes first and binding the entry's data
				// comes after it.
				findViewContent(contentViewh, view);
				initLocationContent(contentViewh);
				view.setTag(contentViewh);
				// 初始化显示
				initContentContent(contentViewh, mInfos.get(position));
			}
			return view;
		}
	}

	@Override
	protected void initHead() {
	}

	@Override
	protected void initContent() {
	}

	@Override
	protected void initLocation() {
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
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
	public void paddingDatas(String mData, int type) {
	}

	@Override
	public void error(String msg, int type_reuqest) {
	}

	@Override
	public void onRefresh() {
	}

	@Override
	public void onLoadMore() {
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	@Override
	public void onClick(View v) {

	}

	/**
	 * Ends both the pull-to-refresh and the load-more states of the list, then stamps the current
	 * time as the refresh time.
	 */
	public void onLoad() {
		xlist_home_family.stopRefresh();
		xlist_home_family.stopLoadMore();
		xlist_home_family.setRefreshTime(TimeUtils.getCurrentTimeInString());
	}

	/**
	 * Before the popup appears, the confirm state is recomputed from the current field contents.
	 * The first colour is used when the button is enabled and the second when it is disabled.
	 */
	public void showPop() {
		btn_famadd_cancel.setEnabled(true);
		if (et_famadd_account.length() > 0
				&& StringUtils.isMobileNO(et_famadd_account.getText().toString()) && et_famadd_name.length() > 0) {
			btn_famadd_affirm.setEnabled(true);
			btn_famadd_affirm.setTextColor(0xFF1294F6);
		} else {
			btn_famadd_affirm.setEnabled(false);
			btn_famadd_affirm.setTextColor(0xFFB3B2B2);
		}
		et_famadd_account.setPressed(true);
		iv_home_family_pop_back.setVisibility(View.VISIBLE);
		iv_home_family_pop_back_main.setVisibility(View.VISIBLE);
		// A new focusable, full-size PopupWindow is built on every call, and the field keeps a
		// reference to it until it is dismissed.
		mPopupWindow = new PopupWindow(view_pop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		mPopupWindow.setFocusable(true);
		mPopupWindow.setOutsideTouchable(false);
		// 增加虚拟按钮返回
		view_pop.setFocusableInTouchMode(true);
		// view_pop must be focusable, including in touch mode, for its key listener to receive the
		// back key while the popup is showing.
		view_pop.setFocusable(true);
		view_pop.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Back does the same as canclePop. The null check stops a second back press from
				// acting on a dismissed popup, and returning false lets the key event continue.
				if (keyCode == KeyEvent.KEYCODE_BACK) {
					if (mPopupWindow != null) {
						iv_home_family_pop_back.setVisibility(View.GONE);
						iv_home_family_pop_back_main.setVisibility(View.GONE);
						mPopupWindow.dismiss();
						mPopupWindow = null;
						isShowPop = true;
					}
				}
				return false;
			}
		});
		// The popup is centred, anchored on the list view, so the list must already be attached to
		// a window.
		mPopupWindow.showAtLocation(xlist_home_family, Gravity.CENTER, 0, 0);
		isShowPop = false;
	}

	/**
	 * mPopupWindow must be non-null here. A second call without showPop in between throws a
	 * NullPointerException, because the field is nulled below.
	 */
	public void canclePop() {
		iv_home_family_pop_back.setVisibility(View.GONE);
		iv_home_family_pop_back_main.setVisibility(View.GONE);
		mPopupWindow.dismiss();
		mPopupWindow = null;
		isShowPop = true;
	}

	/**
	 * 输入监听
	 */
	public void addTextchange() {
		// 账号
		et_famadd_account.addTextChangedListener(new TextWatcher() {

			// Both watchers apply the same rule on every change, so editing either field re-checks
			// both. A name "A" with an account that fails isMobileNO leaves the button disabled.
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (et_famadd_account.length() > 0
						&& StringUtils.isMobileNO(et_famadd_account.getText().toString()) && et_famadd_name.length() > 0) {
					btn_famadd_affirm.setEnabled(true);
					btn_famadd_affirm.setTextColor(0xFF1294F6);
				} else {
					btn_famadd_affirm.setEnabled(false);
					btn_famadd_affirm.setTextColor(0xFFB3B2B2);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		// 姓名
		et_famadd_name.addTextChangedListener(new TextWatcher() {

			// This is the same check as the account watcher, triggered by changes to the name
			// field.
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (et_famadd_account.length() > 0
						&& StringUtils.isMobileNO(et_famadd_account.getText().toString()) && et_famadd_name.length() > 0) {
					btn_famadd_affirm.setEnabled(true);
					btn_famadd_affirm.setTextColor(0xFF1294F6);
				} else {
					btn_famadd_affirm.setEnabled(false);
					btn_famadd_affirm.setTextColor(0xFFB3B2B2);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	/**
	 * Holds the views of one relative row; findViewContent fills it.
	 */
	class ViewHolderContent {
		CheckBox check_family_del;// 删除 CheckBox
		TextView tv_hifc_name;// 名字
		EditText et_hifc_psw;// 密码
		Button btn_hifc_affirm;// 确 认
		RelativeLayout rel_home_family_content_item_main;// 主布局
	}

	/**
	 * 初始化第一项显示内容
	 */
	public void initContentFirst(ViewHolderFirst firstViewh, Data maps, int sizes) {
		// A missing or empty stored sex falls back to "1". A stored value that is not numeric
		// makes Integer.parseInt below throw NumberFormatException.
		String user_sex = PreferencesUtils.getString(getActivity(), "user_sex");
		if (user_sex == null || user_sex.equals("")) {
			user_sex = "1";
		}
		// A non-empty header URL from the family data wins; otherwise the URL stored under
		// "user_header" is used.
		if (maps.header != null && !maps.header.equals("")) {
			setSexHeader(Integer.parseInt(user_sex), firstViewh, maps.header);
		} else {
			String header = PreferencesUtils.getString(getActivity(), "user_header");
			setSexHeader(Integer.parseInt(user_sex), firstViewh, header);
		}
		String user_nic = PreferencesUtils.getString(getActivity(), "user_nick");
		if (user_nic == null || user_nic.equals("")) {
			user_nic = "点击设置用户名";
		}
		// The server-side name is preferred, with the stored nickname or a prompt text as
		// fallback. The account goes on a second line, and a null account prints as "null".
		firstViewh.tv_hif_name.setText((maps.name != null ? maps.name : user_nic) + "\n" + maps.account);
		firstViewh.tv_hif_mynum.setText("您一共有" + sizes + "位亲友");
		// The header's main layout keeps 0.305 when there are relatives, matching
		// initLocationFirst. With zero relatives it is redrawn at the larger 0.63.
		if (sizes > 0) {
			mLayoutUtil.drawViewLayouts(firstViewh.rel_home_family_item_main, 0, 0.305f, 0, 0);
		} else {
			// 重新布局
			mLayoutUtil.drawViewLayouts(firstViewh.rel_home_family_item_main, 0, 0.63f, 0, 0);
		}
	}

	/**
	 * 设置性别头像
	 */
	public void setSexHeader(int sex, ViewHolderFirst holderFirst, String header) {
		// Sex 1 uses the male default drawable as the placeholder image, and any other value uses
		// the female one.
		if (sex == 1) {
			imageLoader_base.displayImage(header, holderFirst.iv_hif_header,
					ImageLoaderUtils.setImageOptionsLoadImg(mContext.getResources().getDrawable(R.drawable.iv_header_default_man), 2),
					animateFirstListener_base);
		} else {
			imageLoader_base.displayImage(header, holderFirst.iv_hif_header,
					ImageLoaderUtils.setImageOptionsLoadImg(mContext.getResources().getDrawable(R.drawable.iv_header_default_woman), 2),
					animateFirstListener_base);
		}
	}

	/**
	 * 初始化 内容
	 */
	public void initContentContent(ViewHolderContent contentViewh, Data.mList info) {
		// The confirm button carries the row's state in tags: family_del, family_data, family_et
		// and the plain tag set below. A click handler can therefore recover the entry, its
		// password field and the action from the button alone.
		contentViewh.tv_hifc_name.setText(info.remark);
		contentViewh.btn_hifc_affirm.setTag(R.id.family_del, "0");
		contentViewh.btn_hifc_affirm.setTag(R.id.family_data, info);
		contentViewh.btn_hifc_affirm.setTag(R.id.family_et, contentViewh.et_hifc_psw);
		// isexit must be non-null. "0" disables the password field and marks the button "0" with
		// the register background. Any other value enables the field and marks the button "1".
		if (info.isexit.equals("0")) {// 0 为没有账号 都是添加注册
			contentViewh.et_hifc_psw.setHint("");
			contentViewh.et_hifc_psw.setEnabled(false);
			contentViewh.check_family_del.setTag(contentViewh);
			contentViewh.btn_hifc_affirm.setTag("0");// 注册
			// 设置背景
			contentViewh.btn_hifc_affirm.setBackgroundResource(R.drawable.btn_family_register);
		} else {
			contentViewh.et_hifc_psw.setHint("输入密码查看诊疗记录");
			contentViewh.et_hifc_psw.setEnabled(true);
			contentViewh.btn_hifc_affirm.setTag("1");
			contentViewh.check_family_del.setTag(contentViewh);
			// 设置背景
			contentViewh.btn_hifc_affirm.setBackgroundResource(R.drawable.btn_family_affirm);
		}
		// A checked delete box overrides both branches above: family_del becomes "1" and the
		// delete background is shown.
		if (contentViewh.check_family_del.isChecked()) {
			contentViewh.btn_hifc_affirm.setTag(R.id.family_del, "1");
			contentViewh.btn_hifc_affirm.setBackgroundResource(R.drawable.btn_family_del);
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

	}

	/**
	 * 监听输入事件
	 */
	public void viewSetListener(ViewHolderContent hodler) {
		// This watcher on the row's password field re-evaluates the add-relative form's confirm
		// button, using the same name and mobile-number rule as addTextchange.
		hodler.et_hifc_psw.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (et_famadd_account.length() > 0
						&& StringUtils.isMobileNO(et_famadd_account.getText().toString()) && et_famadd_name.length() > 0) {
					btn_famadd_affirm.setEnabled(true);
					btn_famadd_affirm.setTextColor(0xFF1294F6);
				} else {
					btn_famadd_affirm.setEnabled(false);
					btn_famadd_affirm.setTextColor(0xFFB3B2B2);
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	/**
	 * 初始化 控件
	 */
	public void findViewFirst(ViewHolderFirst firstViewh, View view) {
		// Clicks on the avatar, name, address and add button all go to this fragment's onClick.
		firstViewh.rel_home_family_item_main = (RelativeLayout) view.findViewById(R.id.rel_home_family_item_main);
		firstViewh.iv_hif_header = (ImageView) view.findViewById(R.id.iv_hif_header);// 头像
		firstViewh.tv_hif_name = (TextView) view.findViewById(R.id.tv_hif_name);// 名称
		firstViewh.iv_hif_address = (ImageView) view.findViewById(R.id.iv_hif_address);// 地址图标
		firstViewh.tv_hif_address = (TextView) view.findViewById(R.id.tv_hif_address);// 地址信息
		firstViewh.btn_hif_add = (Button) view.findViewById(R.id.btn_hif_add);// 添加亲属
		firstViewh.tv_hif_mynum = (TextView) view.findViewById(R.id.tv_hif_mynum);// 亲属个数
		firstViewh.iv_hif_mynum = (ImageView) view.findViewById(R.id.iv_hif_mynum);// 亲属图标
		firstViewh.iv_hif_nodata = (ImageView) view.findViewById(R.id.iv_hif_nodata);
		firstViewh.iv_hif_header.setOnClickListener(this);
		firstViewh.tv_hif_name.setOnClickListener(this);
		firstViewh.tv_hif_address.setOnClickListener(this);
		firstViewh.btn_hif_add.setOnClickListener(this);
	}

	/**
	 * 初始化布局
	 */
	public void initLocationFirst(ViewHolderFirst firstViewh) {
		// Sizes are given to mLayoutUtil as fractions. The main layout's 0.305 is the value
		// initContentFirst keeps when the list has relatives.
		mLayoutUtil.drawViewLayouts(firstViewh.rel_home_family_item_main, 0, 0.305f, 0, 0);
		mLayoutUtil.drawViewLayouts(firstViewh.iv_hif_header, 0.222f, 0.125f, 0.039f, 0.025f);
		mLayoutUtil.drawViewLayouts(firstViewh.tv_hif_name, 0, 0, 0.044f, 0.048f);
		mLayoutUtil.drawViewLayouts(firstViewh.iv_hif_address, 0.0319f, 0.025f, 0.044f, 0.0166f);
		mLayoutUtil.drawViewLayouts(firstViewh.tv_hif_address, 0.417f, 0, 0.01f, 0.0156f);
		mLayoutUtil.drawViewLayouts(firstViewh.btn_hif_add, 0.728f, 0.044f, 0.028f, 0.043f);

		mLayoutUtil.drawViewLayouts(firstViewh.iv_hif_mynum, 0.053f, 0.027f, 0.028f, 0.0375f);
		mLayoutUtil.drawViewLayouts(firstViewh.tv_hif_mynum, 0, 0, 0.025f, 0.0375f);
		mLayoutUtil.drawViewLayouts(firstViewh.iv_hif_nodata, 0.49f, 0.241f, 0, 0.084f);

	}

	/**
	 * 初始化控件
	 */
	public void findViewContent(ViewHolderContent contentViewh, View view) {
		contentViewh.rel_home_family_content_item_main = (RelativeLayout) view
				.findViewById(R.id.rel_home_family_content_item_main);
		contentViewh.check_family_del = (CheckBox) view.findViewById(R.id.check_family_del);// 删除 CheckBox
		contentViewh.tv_hifc_name = (TextView) view.findViewById(R.id.tv_hifc_name);// 名字
		contentViewh.et_hifc_psw = (EditText) view.findViewById(R.id.et_hifc_psw);// 密码
		contentViewh.btn_hifc_affirm = (Button) view.findViewById(R.id.btn_hifc_affirm);// 确 认
		// The row's confirm button and delete checkbox report to this fragment's onClick and
		// onCheckedChanged. The tags that initContentContent sets identify which row was used.
		contentViewh.btn_hifc_affirm.setOnClickListener(this);
		contentViewh.check_family_del.setOnCheckedChangeListener(this);
	}

	/**
	 * 初始化布局
	 */
	public void initLocationContent(ViewHolderContent contentViewh) {
		// Row sizing is given as fractions through mLayoutUtil. The password field is the widest
		// item, at 0.3.
		mLayoutUtil.drawViewLayouts(contentViewh.rel_home_family_content_item_main, 0, 0.084f, 0, 0);
		mLayoutUtil.drawViewLayouts(contentViewh.check_family_del, 0.047f, 0.027f, 0.028f, 0);
		mLayoutUtil.drawViewLayouts(contentViewh.tv_hifc_name, 0, 0, 0.028f, 0);
		mLayoutUtil.drawViewLayouts(contentViewh.et_hifc_psw, 0.3f, 0.04375f, 0.27f, 0);
		mLayoutUtil.drawViewLayouts(contentViewh.btn_hifc_affirm, 0.111f, 0.034f, 0.047f, 0);
	}
}
