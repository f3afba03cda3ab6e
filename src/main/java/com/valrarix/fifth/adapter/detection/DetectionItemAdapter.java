/*
 * Detection grid adapter that adds no behavior; both constructors just forward to
 * DetectionItemBaseAdapter, which stores and binds the items.
 */
package com.valrarix.fifth.adapter.detection;

import android.content.Context;

import com.valrarix.fifth.entity.detection.NormalEntity;

import java.util.List;

public class DetectionItemAdapter extends DetectionItemBaseAdapter {

	public DetectionItemAdapter(Context mContext) {
		super(mContext);
	}
	
	public DetectionItemAdapter(Context mContext,List<NormalEntity.Data.list> list){
		super(mContext,list);
	}

}
