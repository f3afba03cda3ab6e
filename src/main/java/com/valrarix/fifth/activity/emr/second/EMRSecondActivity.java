/*
 * Concrete screen for one record's details. initHead reads the name, id and type from the
 * launching intent and shows the name as the title. initLogic then starts the request with connect
 * type 1, and the base classes parse and render the reply. Window focus changes are copied into
 * viewHasFocus, and taps on list items are only logged.
 */
package com.valrarix.fifth.activity.emr.second;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import com.valrarix.fifth.R;
import com.valrarix.fifth.entity.emr.EmrDetailsEntity;

public class EMRSecondActivity extends EMRSecondBaseActivity {
	public Boolean statefalse = false;
	public boolean firstLoadPop = true;

	public EMRSecondActivity() {
		super(R.layout.activity_emr_second_details);
		TAG = EMRSecondActivity.class.getSimpleName();
		mContext = this;
	}

	@Override
	protected void initHead() {
		// getExtras is used without a null check, so the launcher must supply these extras;
		// initLogic's request body is built from emrId and emrType.
		Bundle mBundle = getIntent().getExtras();
		emrName = mBundle.getString("name");
		emrId = mBundle.getString("id");
		emrType = mBundle.getString("type");
		setTittle("" + emrName);

	}

	@Override
	protected void initLogic() {
		// Type 1 is the only value paddingDatas forwards to setData on success, so another number
		// would leave the details views hidden.
		getRecordDetails(1);
	}

	@Override
	protected void pauseClose() {
		super.pauseClose();
	}

	@Override
	protected void destroyClose() {
		super.destroyClose();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		LOG("onWindowFocusChanged" + hasFocus);
		viewHasFocus = hasFocus;
	}

	@Override
	protected void onResume() {
		super.onResume();
		LOG("onResume");
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		super.onItemClick(parent, view, position, id);
		// Taps from any other list reach only the superclass; the tapped item is cast to
		// AbnormalDetection, so the adapter must hold that type.
		if (parent.getId() == R.id.xlist_edc_yichang) {
			EmrDetailsEntity.Data.AbnormalDetection details = (EmrDetailsEntity.Data.AbnormalDetection) xlist_edc_second
					.getItemAtPosition(position);
			LOG("" + details.projectName + "条目id：" + details.id);
		}
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

	}

	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		switch (group.getId()) {

		}
	}
}
