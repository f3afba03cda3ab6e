/*
 * Adds four picker dialogs to the consultation detail screen: birth year, height, weight and
 * waist. Each method does nothing unless mContext is set. Otherwise it shows its dialog, then
 * attaches a listener that either logs a cancel for the value "-1" or writes the pick into an
 * on-screen label and the matching consulter field held by the superclass. The birth-year picker
 * stores a computed age rather than the year itself.
 */
package com.valrarix.fifth.activity.consult.detailmessage;

import com.valrarix.fifth.view.trendhis.ChangeDateTrendHis;

import java.text.SimpleDateFormat;

public class BaseConsultTwoActivity extends BaseConsultDetailMessageActivity{
    public boolean myFlag = true;

    public BaseConsultTwoActivity(int layoutResID) {
        super(layoutResID);
    }

    /**
     * 选择出生年份的弹出框，并据此计算年龄
     */
    public void selecttime(String default_year, String default_month,
            String default_day) {
        // The dialog is built from mContext, so nothing happens while it is null; the detail
        // screen sets it in its constructor.
        if (mContext != null) {
            ChangeDateTrendHis mChangeTimeDialog = new ChangeDateTrendHis(
                    mContext);
            mChangeTimeDialog.show();

            mChangeTimeDialog
                    .setBirthdayListener(new ChangeDateTrendHis.OnBirthListener() {

                        @Override
                        public void onClick(String year, String month) {

                            // The dialog reports a cancel as the year "-1", which leaves the age
                            // label and consulterAge untouched.
                            if (year.equals("-1")) {
                                LOG("取消");
                            } else {
                                // Age is the current calendar year, taken from the device clock in
                                // the default time zone, minus the picked year. The month is not
                                // used, so a year picked 30 before the current one gives 30
                                // whatever the birthday.
                                int years = Integer
                                        .parseInt(year);
                                long currentTimeMillis = System
                                        .currentTimeMillis();
                                SimpleDateFormat sdf = new SimpleDateFormat(
                                        "yyyy");
                                String formatTiem = sdf
                                        .format(currentTimeMillis);
                                int newYear = Integer
                                        .parseInt(formatTiem);
                                int age = newYear - years;
                                // The label and consulterAge both get the same plain number, with
                                // no unit.
                                personal_set_age.setText(String.valueOf(age));
                                consulterAge = String.valueOf(age);
                            }
                        }
                    });
        }
    }

    /**
     * Follows the same flow as the age picker, but the picked value is stored as given instead of
     * being converted.
     */
    public void selectHigh(String default_year, String default_month,
            String default_day) {
        if (mContext != null) {
            SelectHighDiolog mHighDialog = new SelectHighDiolog(
                    mContext);
            mHighDialog.show();
            mHighDialog
                    .setHighListener(new SelectHighDiolog.OnHighListeners() {

                        @Override
                        public void onClick(String value, String unit) {
                            // A "-1" value means the pick was cancelled, so the height stays
                            // unchanged.
                            if (value.equals("-1")) {
                                LOG("取消");
                            } else {
                                // Only the label carries the "cm" unit; consulterHigh keeps the
                                // bare value, so a pick of "170" shows "170cm" and stores "170".
                                personal_set_high_tv.setText(value + "cm");
                                consulterHigh = value;
                            }
                        }
                    });
        }
    }

    public void selectweight(String default_year, String default_month,
            String default_day) {

        if (mContext != null) {
            SelectWeightDilog mweightDialog = new SelectWeightDilog(
                    mContext);
            mweightDialog.show();
            mweightDialog
                    .setWeightListener(new SelectWeightDilog.OnWeightListeners() {

                        @Override
                        public void onClick(String value, String unit) {
                            // A "-1" value means the pick was cancelled, so the weight stays
                            // unchanged.
                            if (value.equals("-1")) {
                                LOG("取消");
                                return;
                            }
                            // The weight is shown in personal_set_height_tv with "kg" appended,
                            // while consulterWeight keeps the bare value.
                            personal_set_height_tv.setText(value + "kg");
                            consulterWeight = value;

                        }
                    });
        }
    }

    /**
     * Same pattern as selectweight, applied to the waist dialog and the waist label and field.
     */
    public void selectwaist(String default_year, String default_month,
            String default_day) {
        if (mContext != null) {
            SetWaistDiolog mwaistDialog = new SetWaistDiolog(
                    mContext);
            mwaistDialog.show();
            mwaistDialog
                    .setWaistListener(new SetWaistDiolog.OnWaistListeners() {

                        @Override
                        public void onClick(String value, String unit) {
                            // Like weight, a "-1" value means the pick was cancelled; otherwise
                            // the label gets "cm" appended, the stored waist does not.
                            if (value.equals("-1")) {
                                LOG("取消");
                                return;
                            }
                            personal_set_waist_tv.setText(value + "cm");
                            consulterWaist = value;
                        }
                    });
        }
    }
}
