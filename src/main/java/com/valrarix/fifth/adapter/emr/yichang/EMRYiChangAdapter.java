/*
 * Adds click handling to the abnormal-results table. A tap on a row's result cell reads the entry
 * stored in the cell's tag and, by its type, opens either an image viewer or the detail screen.
 * Other types and other views do nothing.
 */
package com.valrarix.fifth.adapter.emr.yichang;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.valrarix.fifth.R;
import com.valrarix.fifth.activity.emr.second.EMRSecondActivity;
import com.valrarix.fifth.entity.emr.EmrDetailsEntity.Data.AbnormalDetection;
import com.valrarix.fifth.view.ImagePagerActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EMRYiChangAdapter extends EMRYiChangBaseAdapter {

	public EMRYiChangAdapter(Context mContext) {
		super(mContext);
	}
	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
			case R.id.tv_emr_det_cg_03:
				// The tag is the row's AbnormalDetection set in initContentFirst; the header row
				// clears it, so a tap on the header does nothing.
				AbnormalDetection ad_abnormal=(AbnormalDetection)v.getTag();
				if(ad_abnormal==null) break;
				// For type "2" the value field holds the large image address. It is sent as a
				// one-item list with index 0, and the item name is used as the title.
				if("2".equals(ad_abnormal.type)){
					List<String> urls = new ArrayList<String>();
					String url = ad_abnormal.value;// 大图地址
					urls.add(url);

					Intent intent_home = new Intent(mContext,
							ImagePagerActivity.class);
					intent_home.putExtra("image_urls", (Serializable) urls);
					intent_home.putExtra("image_index", 0);
					intent_home.putExtra("image_titles", ad_abnormal.projectName);
					mContext.startActivity(intent_home);
				}else if("3".equals(ad_abnormal.type)||"4".equals(ad_abnormal.type)){
					// Types "3" and "4" open the detail screen, which gets the item name, id and
					// type as extras.
					Intent intent_detect=new Intent(mContext,EMRSecondActivity.class);
					intent_detect.putExtra("name",ad_abnormal.projectName);
					intent_detect.putExtra("id",ad_abnormal.id);
					intent_detect.putExtra("type",ad_abnormal.type);
					mContext.startActivity(intent_detect);
				}
				break;

			default:
				break;
		}
	}
}
