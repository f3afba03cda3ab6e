/*
 * Adds click handling to the table: a tap on a result cell reads the NormalDetection that the base
 * adapter stored in that cell's tag during binding and, depending on its type, opens an image
 * viewer or a second-level detail screen.
 */
package com.valrarix.fifth.adapter.emr.changgui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.emr.second.EMRSecondActivity;
import com.valrarix.fifth.entity.emr.EmrDetailsEntity;
import com.valrarix.fifth.view.ImagePagerActivity;

import java.util.ArrayList;
import java.util.List;

public class EMRChangGuiAdapter extends EMRChangGuiBaseAdapter {

	public EMRChangGuiAdapter(Context mContext) {
		super(mContext);
	}

	@Override
	public void onClick(View arg0) {
		super.onClick(arg0);
		switch (arg0.getId()) {
		case R.id.tv_emr_det_cg_03:
			EmrDetailsEntity.Data.NormalDetection evaluateData=(EmrDetailsEntity.Data.NormalDetection)arg0.getTag();
			// Type "2" wraps the single value as a one-element URL list shown from index 0; types
			// "3" and "4" pass name, id and type to EMRSecondActivity; any other type does
			// nothing.
			if(evaluateData.type.equals("2")){
				List<String>list=new ArrayList<String>();
				list.add(evaluateData.value);
				Intent intent_home = new Intent(mContext,ImagePagerActivity.class);
				intent_home.putExtra("image_urls",(ArrayList<String>)list);
				intent_home.putExtra("image_index", 0);
				intent_home.putExtra("image_titles", evaluateData.projectName);
				mContext.startActivity(intent_home);
			}
			else if(evaluateData.type.equals("3")||evaluateData.type.equals("4")){
				Intent intent=new Intent(mContext,EMRSecondActivity.class);
				intent.putExtra("name", evaluateData.projectName);
				intent.putExtra("id", evaluateData.id);
				intent.putExtra("type", evaluateData.type);
				mContext.startActivity(intent);
				
			}
			break;
		default:
			break;
		}
	}
}
