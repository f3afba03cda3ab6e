/*
 * Concrete all-doctors screen using the all_consult_fragment layout. Every resume, refresh and
 * department change resets to page 1 and requests with type 1, so the list is reloaded from the
 * top. Load-more advances the page and requests with type 2.
 */
package com.valrarix.fifth.fragment.consult.all;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.valrarix.fifth.R;
import com.valrarix.fifth.context.ApplicationData;
import com.valrarix.fifth.context.ConsultEntity;
import com.valrarix.fifth.util.NetUtils;

public class AllConsultFragment extends AllConsultBaseFragment {
	public AllConsultFragment() {
		super(R.layout.all_consult_fragment);
		mContext = ApplicationData.context;
	}

	/**
	 * 科室刷新
	 */
	public void freshData() {
		// Copies the selected department from ConsultEntity, then reloads page 1.
		this.department = ConsultEntity.department;
		onRefresh();
	}

	@Override
	protected void initLogic() {
		NetUtils.isAPNType(mContext);
		onRefresh();
	}

	@Override
	public void onResume() {
		super.onResume();
		Log.i("110", "resume");
		this.pageindex = 1;
		GetDoctorData(1);
	}

	@Override
	public void onRefresh() {
		super.onRefresh();
		this.pageindex = 1;
		GetDoctorData(1);
	}

	@Override
	public void onLoadMore() {
		super.onLoadMore();
		// Incremented before the request; the base class steps it back if the page fails or comes
		// back empty.
		this.pageindex++;
		GetDoctorData(2);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {

	}
}
