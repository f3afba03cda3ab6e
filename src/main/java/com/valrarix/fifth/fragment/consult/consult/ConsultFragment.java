/*
 * Drives the consult doctor list. It requests page 1 when created and on pull-to-refresh, requests
 * the next page on load-more, and opens DoctorDetailsActivity for a tapped row. Reply handling,
 * paging rollback and adapter updates live in ConsultBaseFragment.
 */
package com.valrarix.fifth.fragment.consult.consult;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.consult.details.DoctorDetailsActivity;
import com.valrarix.fifth.context.ApplicationData;
import com.valrarix.fifth.context.ConsultEntity;
import com.valrarix.fifth.entity.consult.AllDoctorEntity;
import com.valrarix.fifth.util.NetUtils;

public class ConsultFragment extends ConsultBaseFragment {

	public ConsultFragment() {
		super(R.layout.all_consult_fragment);
		mContext = ApplicationData.context;
	}

	public void freshData() {
		department = ConsultEntity.department;
		onRefresh();
	}

	@Override
	protected void initLogic() {
		NetUtils.isAPNType(mContext);
		onRefresh();
	}

	@Override
	public void onRefresh() {
		super.onRefresh();
		// Refreshing resets paging, so a type 1 request asks for page 1.
		pageindex = 1;
		GetDoctorData(1);
	}

	@Override
	public void onLoadMore() {
		super.onLoadMore();
		// Raised before requesting; the base class lowers it if the page fails or is empty.
		pageindex++;
		GetDoctorData(2);
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		AllDoctorEntity.Data.list data = (AllDoctorEntity.Data.list) xlist_consult_more.getItemAtPosition(position);
		Intent intents = new Intent(mContext, DoctorDetailsActivity.class);
		Bundle mBundles = new Bundle();
		mBundles.putString("doctor_id", data.id + "");
		mBundles.putString("doctor_name", data.name + "");
		// Detail state 1 here, where AppointmentConsultFragment passes 0.
		mBundles.putString("doc_det_state", "1");
		intents.putExtras(mBundles);
		startActivity(intents);

	}
}
