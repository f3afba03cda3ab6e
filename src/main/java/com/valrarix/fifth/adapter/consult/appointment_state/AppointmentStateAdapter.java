/*
 * Adds nothing to AppointmentStateBaseAdapter; both constructors pass straight through, so all row
 * building and list handling come from the base class.
 */
package com.valrarix.fifth.adapter.consult.appointment_state;

import android.content.Context;

import com.valrarix.fifth.entity.consult.appointment.AppointmentStateEntity;

import java.util.List;

public class AppointmentStateAdapter extends AppointmentStateBaseAdapter {
    public AppointmentStateAdapter(Context mContext) {
        super(mContext);
    }

    public AppointmentStateAdapter(Context mContext, List<AppointmentStateEntity.Data.Appointment> list) {
        super(mContext, list);
    }
}
