/*
 * Concrete family page: binds the fragment_family layout, reloads the list on every resume and
 * turns clicks into the base class requests. Each row's confirm button carries tags: family_del
 * "1" means delete, otherwise the plain tag "0" opens registration for the row's account and "1"
 * sends a relationship check with the typed password. The row's delete checkbox rewrites
 * family_del and the button background, so the next click picks delete or the row's own action.
 */
package com.valrarix.fifth.fragment.home.family;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.user.register.RegisterActivity;
import com.valrarix.fifth.activity.user.user_setting.UserSettingActivity;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.entity.user.MyFamilyEntity;
import com.valrarix.fifth.util.PreferencesUtils;
import com.valrarix.fifth.util.ToastUtils;

/**
 * 我的家庭功能页面
 */
public class UserFamilyFragment extends UserFamilyBaseFragment {

	public UserFamilyFragment() {
		super(R.layout.fragment_family);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Set before the parent setup runs so the page counts as visible from the start.
		setUserVisibleHint(true);
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	protected void initHead() {
		mContext = getActivity();
		TAG = getClass().getName();
		userid = PreferencesUtils.getString(getActivity(), "user_id");
		mxlistAdapter = new mXListViewAdapter(getActivity());
	}

	@Override
	protected void initLogic() {

	}

	// 加载初次执行
	@Override
	public void onResume() {
		// Every resume reloads page 1 through onRefresh, so returning from register or trend
		// screens shows fresh data.
		super.onResume();
		onRefresh();
	}

	// 下拉刷新
	@Override
	public void onRefresh() {
		getFamilyList(1);
	}

	// 上拉加载
	@Override
	public void onLoadMore() {
		LOG("onLoadMore");
		getFamilyList(2);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		// The row button carries its delete flag, action tag, row entity and password field as
		// view tags.
		case R.id.btn_hifc_affirm:
			btnAffirm((String) v.getTag(R.id.family_del),
					(String) v.getTag(),
					(MyFamilyEntity.Data.mList) v.getTag(R.id.family_data),
					(EditText) v.getTag(R.id.family_et));
			break;
		case R.id.iv_hif_header:
		case R.id.tv_hif_name:
		case R.id.tv_hif_address:
			// 进入设置界面
			Intent intent = new Intent(getActivity(), UserSettingActivity.class);
			startActivity(intent);
			break;
		case R.id.btn_hif_add:
			showPop();
			break;
		case R.id.btn_famadd_cancel:
			// Cancel hides the keyboard for both popup fields, closes the popup and clears its
			// inputs.
			imm.hideSoftInputFromWindow(et_famadd_account.getWindowToken(), 0);
			imm.hideSoftInputFromWindow(et_famadd_name.getWindowToken(), 0);
			canclePop();
			et_famadd_account.setText("");
			et_famadd_name.setText("");
			break;
		case R.id.btn_famadd_affirm:
			// Stays disabled until the add reply or an error re-enables it, so repeated taps do
			// not send more add requests while one is pending.
			btn_famadd_affirm.setEnabled(false);
			addFamily(3, et_famadd_account.getText().toString(),
					et_famadd_name.getText().toString());
			break;
		}
	}

	public void btnAffirm(String del, String tag,
			MyFamilyEntity.Data.mList data, EditText et) {
		if (del.equals("1")) {
			// 删除
			delId = "";
			// delId is kept in a field so the delete reply can remove the matching row from the
			// adapter.
			delId = data.id;
			delFamily(4, delId);
		} else {
			if (tag.equals("0")) {
				// 注册
				Intent intent_register = new Intent(getActivity(),
						RegisterActivity.class);
				intent_register.putExtra("islogin", false);
				intent_register.putExtra("family_account", data.account + "");
				startActivity(intent_register);
			} else if (tag.equals("1")) {
				// 查询
				String familyPsw = et.getText().toString();
				if (familyPsw.equals("")) {
					ToastUtils.showToast("请输入查询密码！");
				} else {
					// The shared FamilyReportCheck flag is set to "1" before the check request is
					// sent.
					PreferenceEntity.FamilyReportCheck = "1";
					LOG("");
					isFamily(5, data.account, familyPsw);
				}
			}
		}
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		super.onCheckedChanged(buttonView, isChecked);
		// The checkbox tag holds the row's view holder; checking switches its button to delete,
		// and unchecking restores the register look for tag "0" or the confirm look otherwise.
		if (buttonView.getId() == R.id.check_family_del) {// 处理事件
			ViewHolderContent mFamilyContentViewholder = (ViewHolderContent) buttonView.getTag();
			if (isChecked) {
				mFamilyContentViewholder.btn_hifc_affirm.setTag(R.id.family_del,
						"1");
				mFamilyContentViewholder.btn_hifc_affirm
						.setBackgroundResource(R.drawable.btn_family_del);
			} else {
				mFamilyContentViewholder.btn_hifc_affirm.setTag(R.id.family_del,
						"0");
				if (((String) mFamilyContentViewholder.btn_hifc_affirm.getTag())
						.equals("0")) {
					mFamilyContentViewholder.btn_hifc_affirm
							.setBackgroundResource(R.drawable.btn_family_register);
				} else {
					mFamilyContentViewholder.btn_hifc_affirm
							.setBackgroundResource(R.drawable.btn_family_affirm);
				}
			}
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return false;
	}

	// 返回关闭页面
	@Override
	protected void pauseClose() {
		super.pauseClose();
	}

	// 页面加载所执行方法
	@Override
	protected void onVisibile() {
		super.onVisibile();
	}

	// 页面取消加载时候所执行的方法
	@Override
	protected void onInVisibile() {
		super.onInVisibile();
	}
}
