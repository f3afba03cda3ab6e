/*
 * Fetches today's blood sugar readings for the current user and draws one chart column per
 * reading. getTopic sends the request through a GetNetData instance. paddingDatas parses the JSON
 * reply with Gson and posts its data part to mHandler. The handler turns each entry in the data's
 * list into a labelled bar in mDrawlist and passes the list to view_columnar_table. findView, run
 * from initContent, binds the views, initLocation sizes them, and subclasses supply the layout and
 * start the request.
 */
package com.valrarix.fifth.fragment.detection.blood_sugar;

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

/**
 * 血糖
 */
public class BloodSugarBaseFragment extends BaseFragment implements View.OnClickListener,
		RadioGroup.OnCheckedChangeListener, AdapterView.OnItemClickListener, ColumnarTable.OnColItemSelectListener {

	public RelativeLayout rel_detection_result_normal_main, rel_dr_normal_ani_main, rel_dr_normal_ani_title,
			rel_dr_normal_ani_hint, rel_normal_nodata;
	public TextView tv_dr_normal_ani_unit, tv_dr_normal_ani_time, tv_dr_normal_ani_hint, tv_dr_normal_ani_conclusion;
	public ImageView iv_dr_normal_ani_sign, iv_dr_normal_ani_hint, iv_normal_nodata;
	public ScrollView scro_der_normal;
	public HorizontalScrollView hs_dr_normals_ani;
	public DetectionItemAdapter mDetectionAdapter;

	ColumnarTable view_columnar_table;
	YCoordLinePoint view_columnar_table_ycoord;

	/**
	 * Reused list of bars; each response clears it first, so earlier readings never pile up.
	 */
	final List<LineTableEntity> mDrawlist = new ArrayList<>();
	List<NormalEntity.Data.list> mAdapterlist = new ArrayList<>();

	/**
	 * Last successfully parsed response; a parse failure leaves the previous value in place.
	 */
	public UploadingDataEntity mTopicentity;

	public BloodSugarBaseFragment(int layoutResID) {
		super(layoutResID);
	}

	@Override
	protected void initHead() {

	}

	/**
	 * Needs findView to have run, since every view passed here is assigned there.
	 */
	@Override
	protected void initLocation() {
		mLayoutUtil.drawViewLayouts(rel_dr_normal_ani_main, 0f, 0.39f, 0, 0);
		mLayoutUtil.drawViewLayouts(rel_dr_normal_ani_title, 0f, 0.07f, 0f, 0);
		mLayoutUtil.drawViewLayouts(tv_dr_normal_ani_unit, 0, 0, 0.056f, 0);
		mLayoutUtil.drawViewlLayouts(iv_dr_normal_ani_sign, 0.41f, 0.020f, 0.036f, 0);
		mLayoutUtil.drawViewlLayouts(tv_dr_normal_ani_time, 0, 0, 0.036f, 0);
		mLayoutUtil.drawViewRBLayouts(hs_dr_normals_ani, 0, 0.32f, 0.1f, 0.031f, 0, 0);
		mLayoutUtil.drawViewRBLayouts(view_columnar_table, 0, 0.32f, 0, 0, 0, 0);
		mLayoutUtil.drawViewRBLayouts(view_columnar_table_ycoord, 0.1f, 0.32f, 0, 0, 0, 0);
		mLayoutUtil.drawViewLayouts(rel_dr_normal_ani_hint, 0, 0.069f, 0, 0);
		mLayoutUtil.drawViewLayouts(iv_dr_normal_ani_hint, 0.044f, 0.023f, 0.053f, 0);
		mLayoutUtil.drawViewLayouts(tv_dr_normal_ani_hint, 0, 0, 0.035f, 0);
		mLayoutUtil.drawViewRBLayouts(tv_dr_normal_ani_conclusion, 0, 0, 0.056f, 0.056f, 0.016f, 0.016f);
		mLayoutUtil.drawViewLayouts(iv_normal_nodata, 0.321f, 0.250f, 0, 0.172f);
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
	protected void initContent() {
		findView();
	}

	/**
	 * Sends the stored login fields id, user, psw, type and imei as headers, with a missing key
	 * sent as "null". The GetNetData instance is created once and reused, and paddingDatas acts
	 * only when type is 0.
	 */
	public void getTopic(int connectType) {
		StringBuilder mUrl = new StringBuilder();
		mUrl.append("http://203.0.113.10:9995/disease/getTodaySugar.do");
		RequestParams params = new RequestParams();
		HashMap map = PreferenceEntity.getLoginData();
		params.addHeader("id", map.get("id") + ""); // 用户ID
		params.addHeader("user", map.get("user") + "");
		params.addHeader("psw", map.get("psw") + "");
		params.addHeader("type", map.get("type") + "");
		params.addHeader("imei", map.get("imei") + "");

		if (mgetNetData == null) {
			mgetNetData = new GetNetData();
		}

		mgetNetData.GetData(this, mUrl.toString(), connectType, params);

	}

	/**
	 * Bound to the looper of the thread constructing the fragment, so chart and text updates run
	 * there instead of inside paddingDatas.
	 */
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(android.os.Message msg) {
			switch (msg.what) {
			case 0:
				UploadingDataEntity.Data entityData = (UploadingDataEntity.Data) msg.obj;
				tv_dr_normal_ani_unit.setText("单位：mmol/L");
				tv_dr_normal_ani_time.setText(tranTimes.convert(entityData.createTime + "", "yyyy-MM-dd") + "");
				// Clearing before the loop makes the chart show exactly the latest response's
				// entries.
				mDrawlist.clear();

				// One bar per list entry, in server order. An empty list yields an empty chart,
				// and a null list throws in the for-each.
				for (UploadingDataEntity.Data.BloodSugar sugar : entityData.list) {
					LineTableEntity sEntity1 = new LineTableEntity();
					// Maps codes "1" to "6" to 空腹, 早餐后, 午餐前, 午餐后, 晚餐前 and 晚餐后, and any other code,
					// such as "7", falls through to 睡前. type must not be null, because equals is
					// called on it.
					sEntity1.date = sugar.type.equals("1") ? "空腹" : sugar.type.equals("2") ? "早餐后"
							: sugar.type.equals("3") ? "午餐前" : sugar.type.equals("4") ? "午餐后"
									: sugar.type.equals("5") ? "晚餐前" : sugar.type.equals("6") ? "晚餐后" : "睡前";
					// value must be numeric text, so "5.6" gives a bar of height 5.6. suggestion
					// is copied as is, with no default text.
					sEntity1.score = Float.parseFloat(sugar.value);
					sEntity1.total = sugar.flag;
					sEntity1.suggestion = sugar.suggestion;
					mDrawlist.add(sEntity1);
				}
				view_columnar_table.setData(mDrawlist);

				break;
			default:
				break;
			}
		};
	};

	/**
	 * Returns early if the fragment has no activity or the text is not valid JSON. Otherwise it
	 * posts the data part only when code is "200" and type is 0, and type becomes msg.what.
	 */
	@Override
	public void paddingDatas(String mData, int type) {
		if (getActivity() == null) {
			return;
		}
		Gson gson = new Gson();
		try {
			mTopicentity = gson.fromJson(mData, UploadingDataEntity.class);
		} catch (Exception e) {
			return;
		}
		if (mTopicentity != null && mTopicentity.code.equals("200") && type == 0) {
			Message message = Message.obtain();
			message.obj = mTopicentity.data;
			message.what = type;
			mHandler.sendMessage(message);
		}

	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
	}

	/**
	 * Also registers this fragment as the chart's selection listener, so column taps reach
	 * onColItemSelect.
	 */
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
		view_columnar_table.setOnItemSelectListener(this);
	}

	/**
	 * The result of NetUtils.isAPNType is discarded, and the chart is left unchanged.
	 */
	@Override
	public void error(String msg, int type) {
		NetUtils.isAPNType(this.getActivity());
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Empty here, so a column tap does nothing unless a subclass overrides this.
	 */
	@Override
	public void onColItemSelect(int cols, String str) {
	}

}
