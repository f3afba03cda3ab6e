/*
 * Passes both constructors straight to DoctorDetailsCommentBaseAdapter and adds no behaviour, so
 * comment rows are built entirely by the base class.
 */
package com.valrarix.fifth.adapter.consult.doc_details;

import android.content.Context;

import com.valrarix.fifth.entity.consult.DoctorDetailsEntity;

import java.util.List;

public class DoctorDetailsCommentAdapter extends DoctorDetailsCommentBaseAdapter {
    public DoctorDetailsCommentAdapter(Context mContext) {
        super(mContext);
    }

    public DoctorDetailsCommentAdapter(Context mContext, List<DoctorDetailsEntity.Data.Comment> list) {
        super(mContext, list);
    }
}
