/*
 * Shows a medical record screen built on EMRBaseActivity. initLogic hides the detail layout and
 * requests a record through getMedicalRecord. onClick expands truncated text sections, appends the
 * remaining list rows, scrolls back to the top, or opens a date picker. Picking a date shows that
 * entry's date in the title and reloads the record by the entry's id. Back starts HomeActivity and
 * closes this screen.
 */
package com.valrarix.fifth.activity.emr;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.home.HomeActivity;
import com.valrarix.fifth.entity.emr.EmrDetailsEntity;
import com.valrarix.fifth.util.ToastUtils;
import com.valrarix.fifth.view.ChangeEMRDate;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子病历
 */
public class EMRActivity extends EMRBaseActivity{

	public Boolean statefalse = false;
	public boolean firstLoadData = true;

	/**
	 * TAG and mContext are set in the constructor, before any lifecycle callback, so code running
	 * during creation already finds them assigned.
	 */
	public EMRActivity() {
		super(R.layout.activity_emr_details);

		TAG = EMRActivity.class.getSimpleName();
		mContext = this;
	}


	@Override
	protected void initHead() {
		setTittle("电子病历");
	}

	@Override
	protected void initLogic() {
		
		rel_emr_details_main.setVisibility(View.GONE);

		getMedicalRecord(1, "");

	}


	/**
	 * Stores the focus state in viewHasFocus. firstLoadData only flips to false on the first focus
	 * gain and starts no loading here.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		LOG("onWindowFocusChanged" + hasFocus);
		this.viewHasFocus = hasFocus;
		if(hasFocus == true){
			//有焦点
			if(firstLoadData == true){

				firstLoadData = false;
			}
		}
	}


	@Override
	protected void onResume() {
		super.onResume();

		// Restores mContext if it was cleared, because onBackPressed uses it to build the Intent.
		if(mContext == null){
			LOG("mContext == null");
			mContext = this;
		}

		
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		super.onItemClick(parent, view, position, id);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.tv_emr_details_title_right:

			// Builds one "yyyy-M-d" date per listEMRTimes entry in the same order, so a picker
			// index maps straight back to the same position in listEMRTimes.
			ArrayList<String> arry_years = new ArrayList<String>();

			for(EmrDetailsEntity.Data.EMRTimes data:listEMRTimes){
				arry_years.add(""+tranTimes.convert(data.createTime+"", "yyyy-M-d"));
			}


			// The picker opens only when there are two or more dates. With zero or one date the
			// toast appears instead.
			if(arry_years != null && arry_years.size() > 1){
				selecttime(arry_years);
			}else{
				ToastUtils.showToast("没有更多条目！");
			}
			break;
		case R.id.btn_emr_dcxianbingshi_loadmore:///<!--门诊现病史-->
			// The tag must hold an integer in string form, for example "8" shows 8 lines. A null
			// or non-numeric tag makes parseInt throw NumberFormatException. Hiding the button
			// afterwards makes the expansion one-shot.
			tv_emr_dcxianbingshi_content.setLines(Integer.parseInt(""+tv_emr_dcxianbingshi_content.getTag()));
			tv_emr_dcxianbingshi_content.invalidate();
			btn_emr_dcxianbingshi_loadmore.setVisibility(View.GONE);
			break;
		case R.id.btn_emr_dcjiwangshi_loadmore:///<!--门诊既往史-->

			tv_emr_dcjiwangshi_content.setLines(Integer.parseInt(""+tv_emr_dcjiwangshi_content.getTag()));
			tv_emr_dcjiwangshi_content.invalidate();
			btn_emr_dcjiwangshi_loadmore.setVisibility(View.GONE);
			break;
		case R.id.btn_emr_changgui_loadmore:///<!--常规检查-->
			// The tag is read as the list of remaining rows, which is appended to the adapter. The
			// button is then hidden so the rows cannot be appended twice.
			List<EmrDetailsEntity.Data.NormalDetection> details = (List<EmrDetailsEntity.Data.NormalDetection>) btn_emr_changgui_loadmore.getTag();
			mCGAdapter.addItemLast(details);
			btn_emr_changgui_loadmore.setVisibility(View.GONE);
			break;
		case R.id.btn_emr_yichang_loadmore:///<!--异常指标-->
			List<EmrDetailsEntity.Data.AbnormalDetection> details1 = (List<EmrDetailsEntity.Data.AbnormalDetection>) btn_emr_yichang_loadmore.getTag();
			mYCAdapter.addItemLast(details1);
			btn_emr_yichang_loadmore.setVisibility(View.GONE);
			break;
		case R.id.btn_emr_go_top:
			// post defers fullScroll until queued layout work has run, so the scroll uses the
			// current content height.
			scr_emr_details_main.post(new Runnable() {
			      @Override
			      public void run() {
			    	  scr_emr_details_main.fullScroll(View.FOCUS_UP);
			      }
			});
			btn_emr_go_top.setVisibility(View.GONE);
			break;

		default:
			break;
		}
	}

	/**
	 * 时间选择
	 */
	public void selecttime(ArrayList<String> dates ) {
		
		ChangeEMRDate mChangeTimeDialog = new ChangeEMRDate(this, dates);
		mChangeTimeDialog.show();

		mChangeTimeDialog.setEMRListener(new ChangeEMRDate.OnEMRListener() {

			@Override
			public void onClick(String index) {
				// The index arrives as a string, and "-1" means nothing was chosen. Any other
				// value is parsed as a position in listEMRTimes, whose date goes into the title
				// and whose id is reloaded.
				if(!index.equals("-1")){

					String id = listEMRTimes.get(Integer.parseInt(index)).id;

					tv_emr_details_title_right.setText(""+tranTimes.convert(listEMRTimes.get(Integer.parseInt(index)).createTime+"", "yyyy-M-d"));

					getMedicalRecord(1, id);
				}
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		
		default:
			break;
		}
	}

	

	
	

	@Override
	public void onCheckedChanged(RadioGroup group,int checked) {
		
		switch (group.getId()) {
		
		default:
			break;
		}
	}
	
	/**
	 * super.onBackPressed() already ends this activity by default. HomeActivity is then started
	 * explicitly, so back always leads there.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		Intent intent = new Intent().setClass(mContext, HomeActivity.class);
		startActivity(intent);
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
