/*
 * Home fragment that holds the behaviour its base leaves empty. Pressing the normal image or
 * tapping detection starts a BLE scan when none is running. Checking report opens the EMR screen,
 * and checking consult asks the server for chat status through getIsChat. On pause it removes the
 * pending demo run and stops the detection animation. startDemo plays the start animation and
 * opens the detection screen five seconds later.
 */
package com.valrarix.fifth.fragment.home.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioGroup;

import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.consult.ConsultActivity;
import com.valrarix.fifth.activity.detection.main.DetectionMainActivity;
import com.valrarix.fifth.activity.emr.EMRActivity;
import com.valrarix.fifth.context.ApplicationData;
import com.valrarix.fifth.util.NetUtils;
import com.valrarix.fifth.util.PreferencesUtils;
import com.valrarix.fifth.util.ToastUtils;

public class MainFragment extends MainBaseFragment {

	private Intent intent_report, intent_consult;

	public MainFragment() {
		super(R.layout.fragment_main);
		mContext = getActivity();
		TAG = this.getClass().getName();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		setUserVisibleHint(true);
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	protected void initHead() {
		setTittle("首页");
		degrees = 120;
		// Defaults to an empty string when no doctor id is stored; the consult branch tests for
		// that empty value.
		docid = PreferencesUtils.getString(ApplicationData.context, "user_docid", "");

	}

	@Override
	protected void initLogic() {
		// The listener returns true, so it consumes every touch event on the image; only
		// ACTION_DOWN starts a scan, and mScanning stops a second scan from starting.
		normal.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					if (!mScanning) {
						startBLE(1);
					}
					break;
				}
				return true;
			}
		});
	}

	@Override
	public void onResume() {
		super.onResume();
		// Checked-change fires only when the selection changes. Rechecking detection here means
		// that after returning from EMR, tapping report again still opens it.
		rb_main_detection.setChecked(true);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.rb_main_detection:
			if (!mScanning) {
				startBLE(1);
			}
			break;
		case R.id.btn_main_mdoctor:
			Intent intent_mdoctor = new Intent(getActivity(), ConsultActivity.class);
			startActivity(intent_mdoctor);
			break;

		}
	}

	@Override
	public void onCheckedChanged(RadioGroup arg0, int arg1) {
		switch (arg1) {
		case R.id.rb_main_report:
			intent_report = new Intent(getActivity(), EMRActivity.class);
			startActivity(intent_report);
			break;
		case R.id.rb_main_consult:

			// Consult does nothing unless NetUtils.isAPNType returns true.
			if (NetUtils.isAPNType(getActivity())) {
				// Without a stored doctor id only a toast is shown and no request is sent.
				if (docid.equals("")) {
					ToastUtils.showToast("暂无快速咨询医生信息！");
					return;
				}
				getIsChat(11);
			}
			break;
		}
	}

	@Override
	protected void pauseClose() {
		super.pauseClose();
		clear();
		// Cancels a demo run that has not fired yet and clears the field, so the next startDemo
		// builds a new runnable.
		if (runnable_demo != null) {
			mHandler_demo.removeCallbacks(runnable_demo);
			runnable_demo = null;
		}
		// Anidetection(3) is the same call the demo run makes when it finishes.
		if (startAni) {
			Anidetection(3);
		}
	}

	@Override
	protected void destroyClose() {
		super.destroyClose();
	}

	Runnable runnable_demo;
	Handler mHandler_demo = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			int value = msg.what;
		}
	};

	public void startDemo() {
		// An existing runnable is reused, so two calls before it fires post the same runnable
		// twice and open the detection screen twice.
		if (runnable_demo == null) {
			runnable_demo = new Runnable() {
				@Override
				public void run() {
					mScanning = false;
					Intent intent_detection = new Intent(getActivity(), DetectionMainActivity.class);
					startActivity(intent_detection);
					Anidetection(3);
				}
			};
		}
		mHandler_demo.postDelayed(runnable_demo, 5000);
		// Stage 1 of the animation starts at once; the delayed run moves it to stage 3 after 5000
		// ms.
		Anidetection(1);
	}
}
