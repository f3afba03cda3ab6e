/*
 * Fetches the current user's weight record from a server and shows it as a single bar in a column
 * chart, along with a unit label and the record's date. getTopic sends the request with login
 * headers and registers this fragment as the callback. paddingDatas parses the JSON reply and, on
 * code "200" with type 0, posts the data to mHandler. The handler refills mDrawlist and hands it
 * to the chart. findView must run first, because the handler, initLocation and subclasses all read
 * the view fields it fills.
 */
package com.valrarix.fifth.fragment.detection.weight;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.valrarix.fifth.R;
import com.valrarix.fifth.adapter.detection.DetectionItemAdapter;
import com.valrarix.fifth.base.BaseFragment;
import com.valrarix.fifth.context.PreferenceEntity;
import com.valrarix.fifth.entity.detection.LineTableEntity;
import com.valrarix.fifth.entity.detection.NormalEntity;
import com.valrarix.fifth.entity.detection.UploadingDataEntity;
import com.valrarix.fifth.net.GetNetData;
import com.valrarix.fifth.util.NetUtils;
import com.valrarix.fifth.view.detection.ColumnarTable;
import com.valrarix.fifth.view.detection.YCoordLinePoint;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WeightBaseFragment extends BaseFragment implements View.OnClickListener,
		RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener, ColumnarTable.OnColItemSelectListener {
	/**
	 * Subclasses pass the layout they display, and it must contain view_columnar_table, because
	 * findView registers a listener on that view without a null check.
	 */
	public WeightBaseFragment(int layoutId) {
		super(layoutId);
	}

	public RelativeLayout rel_detection_result_normal_main;// 无症
	public RelativeLayout rel_dr_normal_ani_main;
	public RelativeLayout rel_dr_normal_ani_title;
	public RelativeLayout rel_dr_normal_ani_hint;
	public ScrollView scro_der_normal;
	public TextView tv_dr_normal_ani_time;
	public TextView tv_dr_normal_ani_hint;
	public TextView tv_dr_normal_ani_unit;
	public TextView tv_dr_normal_ani_conclusion;
	public ImageView iv_dr_normal_ani_hint;
	public ImageView iv_dr_normal_ani_sign;
	public HorizontalScrollView hs_dr_normals_ani;
	public RelativeLayout rel_normal_nodata;
	public ImageView iv_normal_nodata;

	/** 以下为柱状图 */
	ColumnarTable view_columnar_table;
	YCoordLinePoint view_columnar_table_ycoord;
	/**
	 * Kept as one final list that is cleared and refilled on each reply, so the chart always
	 * receives the same list reference.
	 */
	final List<LineTableEntity> mDrawlist = new ArrayList<LineTableEntity>();

	/**
	 * Holds the last parsed reply; a reply that fails to parse leaves the previous value in place.
	 */
	public UploadingDataEntity mTopicentity;
	List<NormalEntity.Data.list> mAdapterlist = new ArrayList<NormalEntity.Data.list>();
	public DetectionItemAdapter mDetectionAdapter;

	@Override
	protected void initHead() {

	}

	@Override
	protected void initContent() {
		// Binds every view field here so that later lifecycle steps and the handler can use them.
		findView();
	}

	/**
	 * connectType travels through GetData and comes back as the type argument of paddingDatas or
	 * error; only 0 leads to a chart update.
	 */
	public void getTopic(int connectType) {
		StringBuilder url = new StringBuilder();
		url.append("http://203.0.113.10:9995/disease/getTodayWeight.do");
		RequestParams params = new RequestParams();
		// Prefixing with "" turns a missing key into the text "null" in the header instead of
		// throwing.
		HashMap map = PreferenceEntity.getLoginData();
		params.addHeader("id", "" + map.get("id"));
		params.addHeader("user", "" + map.get("user"));
		params.addHeader("psw", "" + map.get("psw"));
		params.addHeader("type", "" + map.get("type"));
		params.addHeader("imei", "" + map.get("imei"));
		// The network helper is created lazily and reused on later calls.
		if (mgetNetData == null) {
			mgetNetData = new GetNetData();
		}
		mgetNetData.GetData(this, url.toString(), connectType, params);
	}

	@Override
	public void paddingDatas(String mData, int type) {
		// A reply that arrives after the fragment has left its activity is dropped here.
		if (getActivity() != null) {
			Gson gson = new Gson();
			try {
				mTopicentity = gson.fromJson(mData, UploadingDataEntity.class);
			} catch (Exception e) {
				return;
			}
			if (mTopicentity.code.equals("200") && type == 0) {
				// Views are not touched here; the data goes to mHandler so the update runs on the
				// thread that owns the handler.
				Message message = Message.obtain();
				message.obj = mTopicentity.data;
				message.what = type;
				mHandler.sendMessage(message);
			}
		}
	}

	@Override
	public void error(String msg, int type) {
		// Both msg and type are ignored; the only action is passing the activity to
		// NetUtils.isAPNType.
		NetUtils.isAPNType(getActivity());
	}

	/**
	 * A Handler built without a Looper binds to the looper of the thread that constructs the
	 * fragment.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0:
				UploadingDataEntity.Data entityData = (UploadingDataEntity.Data) msg.obj;
				tv_dr_normal_ani_unit.setText("单位：kg");
				tv_dr_normal_ani_time.setText(tranTimes.convert(entityData.createTime
						+ "", "yyyy-MM-dd") + "");
				// Clearing first keeps the chart at exactly one bar per reply rather than
				// accumulating bars across requests.
				mDrawlist.clear();
				LineTableEntity lineEntity = new LineTableEntity();
				lineEntity.date = "目前体重";
				// weight arrives as text, so "62.5" becomes 62.5f; non-numeric text throws
				// NumberFormatException inside handleMessage.
				lineEntity.score = Float.parseFloat(entityData.weight);
				lineEntity.total = entityData.flag;
				// A missing suggestion is replaced by "暂无" so the entry never carries null.
				lineEntity.suggestion = entityData.suggestion==null?"暂无":entityData.suggestion;
				mDrawlist.add(lineEntity);
				view_columnar_table.setData(mDrawlist);
				break;
			}
		}
	};

	public void findView() {
		scro_der_normal = (ScrollView) findViewByIds(R.id.scro_der_normal);
		rel_detection_result_normal_main = (RelativeLayout) findViewByIds(R.id.rel_detection_result_normal_main);
		rel_dr_normal_ani_main = (RelativeLayout) findViewByIds(R.id.rel_dr_normal_ani_main);
		rel_dr_normal_ani_title = (RelativeLayout) findViewByIds(R.id.rel_dr_normal_ani_title);
		tv_dr_normal_ani_unit = (TextView) findViewByIds(R.id.tv_dr_normal_ani_unit);
		iv_dr_normal_ani_sign = (ImageView) findViewByIds(R.id.iv_dr_normal_ani_sign);
		tv_dr_normal_ani_time = (TextView) findViewByIds(R.id.tv_dr_normal_ani_time);

		hs_dr_normals_ani = (HorizontalScrollView) findViewByIds(R.id.hs_dr_normals_ani);

		view_columnar_table = (ColumnarTable) findViewByIds(R.id.view_columnar_table);
		view_columnar_table_ycoord = (YCoordLinePoint) findViewByIds(R.id.view_columnar_table_ycoord);

		rel_dr_normal_ani_hint = (RelativeLayout) findViewByIds(R.id.rel_dr_normal_ani_hint);
		iv_dr_normal_ani_hint = (ImageView) findViewByIds(R.id.iv_dr_normal_ani_hint);
		tv_dr_normal_ani_hint = (TextView) findViewByIds(R.id.tv_dr_normal_ani_hint);
		tv_dr_normal_ani_conclusion = (TextView) findViewByIds(R.id.tv_dr_normal_ani_conclusion);
		rel_normal_nodata = (RelativeLayout) findViewByIds(R.id.rel_normal_nodata);
		iv_normal_nodata = (ImageView) findViewByIds(R.id.iv_normal_nodata);
		// Chart selections are routed to onColItemSelect, which subclasses override.
		view_columnar_table.setOnItemSelectListener(this);
	}

	@Override
	protected void initLocation() {
		// Sizes and margins are given as fractional arguments to mLayoutUtil; the scroll view, the
		// chart and its y-axis all get the same 0.320f second argument, so their heights match.
		mLayoutUtil.drawViewLayouts(rel_dr_normal_ani_main, 0, 0.390f, 0, 0);
		mLayoutUtil.drawViewLayouts(rel_dr_normal_ani_title, 0, 0.070f, 0, 0);
		mLayoutUtil.drawViewLayouts(tv_dr_normal_ani_unit, 0, 0, 0.056f, 0);
		mLayoutUtil.drawViewlLayouts(iv_dr_normal_ani_sign, 0.410f, 0.020f,
				0.036f, 0);
		mLayoutUtil.drawViewlLayouts(tv_dr_normal_ani_time, 0, 0, 0.036f, 0);

		mLayoutUtil.drawViewRBLayouts(hs_dr_normals_ani, 0, 0.320f, 0.100f,
				0.031f, 0, 0);
		mLayoutUtil.drawViewRBLayouts(view_columnar_table, 0, 0.320f, 0, 0, 0,
				0);
		mLayoutUtil.drawViewRBLayouts(view_columnar_table_ycoord, 0.100f,
				0.320f, 0, 0, 0, 0);

		mLayoutUtil.drawViewLayouts(rel_dr_normal_ani_hint, 0, 0.069f, 0, 0);
		mLayoutUtil
				.drawViewLayouts(iv_dr_normal_ani_hint, 0.044f, 0.023f, 0.053f,
						0);
		mLayoutUtil.drawViewLayouts(tv_dr_normal_ani_hint, 0, 0, 0.035f, 0);
		mLayoutUtil.drawViewRBLayouts(tv_dr_normal_ani_conclusion, 0, 0,
				0.056f, 0.056f, 0.016f, 0.016f);
		mLayoutUtil.drawViewLayouts(iv_normal_nodata, 0.321f, 0.250f, 0, 0.172f);

	}

	@Override
	protected void initLogic() {

	}

	@Override
	public void onClick(View v) {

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
	protected void pauseClose() {
	}

	@Override
	protected void destroyClose() {
	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position,
			long id) {
	}

	@Override
	public void onColItemSelect(int index, String indexString) {
		// The base version only logs the selected value.
		LOG(""+indexString);
	}
}
