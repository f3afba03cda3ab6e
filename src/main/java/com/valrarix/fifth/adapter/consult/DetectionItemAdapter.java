/*
 * Subclass that adds no behaviour: both constructors pass straight to DetectionItemBaseAdapter,
 * which holds the items and builds the cells.
 */
package com.valrarix.fifth.adapter.consult;

import android.content.Context;

import com.valrarix.fifth.entity.detection.NormalEntity;

import java.util.List;

public class DetectionItemAdapter extends DetectionItemBaseAdapter {

	public DetectionItemAdapter(Context mContext) {
		super(mContext);
	}

	public DetectionItemAdapter(Context mContext , List<NormalEntity.Data.list> list) {
		super(mContext ,list);
	}
}
