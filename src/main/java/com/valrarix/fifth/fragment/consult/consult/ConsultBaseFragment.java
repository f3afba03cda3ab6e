/*
 * Fetches the consult doctor list page by page into a pull-to-refresh XListView and applies each
 * server reply to the list and its footer. GetDoctorData sends a request tagged with a connect
 * type. Type 1 inserts rows at the top of AllDoctorAdapter and type 2 appends them. paddingDatas
 * parses the reply and posts successful pages to mHandler, while error and non-200/300 codes go to
 * onFailure. The subclass raises pageindex before a type 2 request, and this class lowers it again
 * when that page fails or is empty.
 */
package com.valrarix.fifth.fragment.consult.consult;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.valrarix.fifth.R;
import com.valrarix.fifth.adapter.consult.AllDoctorAdapter;
import com.valrarix.fifth.base.BaseFragment;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.entity.consult.AllDoctorEntity;
import com.valrarix.fifth.net.GetNetData;
import com.valrarix.fifth.util.TimeUtils;
import com.lidroid.xutils.http.RequestParams;

import java.util.HashMap;
import java.util.List;

import org.com.cctest.view.XListView;

public class ConsultBaseFragment extends BaseFragment implements XListView.IXListViewListener, AdapterView.OnItemClickListener {

	private AllDoctorAdapter allDoctorAdapter;
	public String department = "";
	/**
	 * Page size sent as rowSize; a shorter returned page marks the end of the list.
	 */
	public int pagecount = 5;
	/**
	 * Current page sent as current, starting at 1; lowered again whenever an appended page is not
	 * actually added.
	 */
	public int pageindex = 1;
	AllDoctorEntity allDoctorEntity;
	public XListView xlist_consult_more;
	public ProgressBar pb_consult_more;

	public ConsultBaseFragment(int mLayoutId) {
		super(mLayoutId);
	};

	@Override
	protected void initHead() {
		xlist_consult_more = (XListView) findViewByIds(R.id.xlist_consult_more);
		pb_consult_more = (ProgressBar) findViewByIds(R.id.pb_consult_more);
		
	}

	@Override
	protected void initContent() {
		allDoctorAdapter = new AllDoctorAdapter(getActivity());
		xlist_consult_more.setPullLoadEnable(true);
		xlist_consult_more.setXListViewListener(this);
		xlist_consult_more.setRefreshTime(TimeUtils.getCurrentTimeInString());
		xlist_consult_more.setOnItemClickListener(this);
		xlist_consult_more.setOnItemClickListener(this);
		// Kept hidden until a reply with code 200 or 300 arrives.
		xlist_consult_more.setVisibility(View.GONE);
		xlist_consult_more.setAdapter(allDoctorAdapter);

	}

	@Override
	protected void initLogic() {

	}

	@Override
	protected void initLocation() {

	}

	@Override
	protected void pauseClose() {
	}

	@Override
	protected void destroyClose() {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	@Override
	public void onRefresh() {

	}

	@Override
	public void onLoadMore() {

	}

	@Override
	public void paddingDatas(String mData, int connectType) {
		Gson gson = new Gson();
		try {
			allDoctorEntity = gson.fromJson(mData, AllDoctorEntity.class);

		} catch (Exception e) {
			LOG("收到数据，解析失败");
			return;
		}
		// Stops the refresh and load-more indicators before the reply's code is examined.
		onLoad();
		if (allDoctorEntity.code.equals("200")) {
			xlist_consult_more.setVisibility(View.VISIBLE);
			if (connectType == 1 || connectType == 2) {
				onLoad();
				Message msg = new Message();
				msg.what = connectType;
				msg.obj = allDoctorEntity.data.list;
				mHandler.sendMessageAtTime(msg, 200);

			}

		} else if (allDoctorEntity.code.equals("300")) {
			// Code 300 has no list. A refresh shows footer state 2. A load-more undoes its page
			// step, then shows 3 if the adapter already has rows and 2 if it is empty.
			xlist_consult_more.setVisibility(View.VISIBLE);
			if (connectType == 1) {
				xlist_consult_more.setLoadMoreText(2);
			} else if (connectType == 2) {
				pageindex--;
				if (allDoctorAdapter.mInfos.size() > 0) {
					xlist_consult_more.setLoadMoreText(3);
				} else {
					xlist_consult_more.setLoadMoreText(2);
				}
			}
		} else {
			onFailure(connectType);
		}
	}

	@Override
	public void error(String mToast, int connectType) {
		onFailure(connectType);
	}

	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// The message object is the page list from paddingDatas, and what is its connect type.
			List<AllDoctorEntity.Data.list> mHomeData = (List<AllDoctorEntity.Data.list>) msg.obj;
			switch (msg.what) {
			case 1:
				if (mHomeData.size() > 0) {
					allDoctorAdapter.addItemTop(mHomeData, 1);
					// A full page (5 rows with pagecount 5) gives state 0 and keeps loading open;
					// 4 rows or fewer gives state 3.
					if (mHomeData.size() >= pagecount) {
						xlist_consult_more.setLoadMoreText(0);
					} else {
						xlist_consult_more.setLoadMoreText(3);
					}
				} else {
					xlist_consult_more.setLoadMoreText(1);
				}
				break;
			case 2:
				if (mHomeData.size() > 0) {
					allDoctorAdapter.addItemLast(mHomeData);
					if (mHomeData.size() >= pagecount) {
						xlist_consult_more.setLoadMoreText(0);
					} else {
						xlist_consult_more.setLoadMoreText(3);
					}
				} else {
					// Nothing came back for this index, so it is lowered and the next load-more
					// retries the same page number.
					pageindex--;
					xlist_consult_more.setLoadMoreText(3);
				}
				break;
			default:
				break;
			}

		}
	};

	/**
	 * 数据请求失败的处理
	 * 
	 * @param connectType
	 *            请求ID
	 */
	public void onFailure(int connectType) {
		// A refresh starts at page 1 and needs no rollback. A failed load-more moves, say,
		// pageindex 4 back to 3, so retrying requests 4 again.
		onLoad();
		if (connectType == 1) {
		} else if (connectType == 2) {
			pageindex--;
		}

	};

	private void onLoad() {
		xlist_consult_more.stopLoadMore();
		xlist_consult_more.stopRefresh();
		xlist_consult_more.setRefreshTime(TimeUtils.getCurrentTimeInString());
	}

	protected void GetDoctorData(int connectType) {
		StringBuilder mUrl = new StringBuilder();
		mUrl.append("http://203.0.113.10:9995/doctor/alldoctor.do");

		RequestParams mParams = new RequestParams();
		// Login data is sent as headers. A key absent from the map becomes the string null through
		// string concatenation.
		HashMap<String, String> mHashMap = PreferenceEntity.getLoginData();

		mParams.addHeader("id", mHashMap.get("id") + "");
		mParams.addHeader("user", mHashMap.get("user") + "");
		mParams.addHeader("psw", mHashMap.get("psw") + "");
		mParams.addHeader("imei", mHashMap.get("imei") + "");

		mParams.addBodyParameter("current", pageindex + "");
		mParams.addBodyParameter("rowSize", pagecount + "");
		// This field is the only request difference from AppointmentConsultBaseFragment, which
		// sends isorder.
		mParams.addBodyParameter("isask", "1");
		if (mgetNetData == null) {
			mgetNetData = new GetNetData();
		}
		// The result returns asynchronously through paddingDatas or error with this connectType.
		mgetNetData.GetData(this, mUrl.toString(), connectType, mParams);
	}
}
