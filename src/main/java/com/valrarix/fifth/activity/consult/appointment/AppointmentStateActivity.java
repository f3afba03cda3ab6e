/*
 * Concrete appointment-status screen on top of AppointmentStateBaseActivity. initLogic loads the
 * first page through onRefresh, and onLoadMore requests the next page. Tapping an entry whose
 * status is "1" opens AppointmentDetailsActivity with its order id. Back goes to HomeActivity and
 * closes this screen.
 */
package com.valrarix.fifth.activity.consult.appointment;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.home.HomeActivity;
import com.valrarix.fifth.entity.consult.appointment.AppointmentStateEntity;

public class AppointmentStateActivity extends AppointmentStateBaseActivity {
	/**
	 * The layout, TAG and mContext are set in the constructor, before any lifecycle callback uses
	 * them.
	 */
	public AppointmentStateActivity() {
		super(R.layout.activity_appointment_state);
		TAG = AppointmentStateActivity.class.getSimpleName();
		mContext = this;
	}

	public Boolean statefalse = false;

	@Override
	protected void initHead() {
		setTittle("预约状态");
	}

	@Override
	protected void initLogic() {
		onRefresh();
	}

	public boolean firstLoadPop = true;

	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		LOG("onWindowFocusChanged" + hasFocus);
	};

	@Override
	protected void onResume() {
		super.onResume();
		LOG("onResume");
	}

	@Override
	public void onClick(View v) {
		v.getId();
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		super.onItemClick(parent, view, position, id);
		AppointmentStateEntity.Data.Appointment nowinfo = (AppointmentStateEntity.Data.Appointment) xlist_appointment_state
				.getItemAtPosition(position);
		// Entries with any other status do nothing when tapped.
		if (nowinfo.status.equals("1")) {
			Intent mintent = new Intent(mContext,
					AppointmentDetailsActivity.class);
			mintent.putExtra("order_id", nowinfo.orderId);
			startActivity(mintent);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		}
	}

	@Override
	public void onRefresh() {
		super.onRefresh();
		// A refresh restarts at page 1 with connectType 1, so the base handler puts the results at
		// the top.
		pageindex = 1;
		getAppointmentStates(1);
	}

	@Override
	public void onLoadMore() {
		super.onLoadMore();
		// The page number is raised before the request. The base class lowers it again if the load
		// fails or the page comes back empty.
		pageindex++;
		getAppointmentStates(2);
	}

	public void onBackPressed() {
		super.onBackPressed();
		// Home is started explicitly and this screen is finished.
		Intent mIntent = new Intent(mContext, HomeActivity.class);
		startActivity(mIntent);
		finish();
	}

	@Override
	protected void pauseClose() {
		super.pauseClose();
	}

	@Override
	protected void destroyClose() {
		super.destroyClose();
	}
}
