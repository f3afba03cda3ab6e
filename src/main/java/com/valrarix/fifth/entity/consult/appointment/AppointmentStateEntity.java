/*
 * Envelope of code, cost and message whose Data lists appointment entries, each with a status,
 * creation time, order id and content; both nested classes are static.
 */
package com.valrarix.fifth.entity.consult.appointment;

import java.util.List;

/**
 * 预约状态  详情
 */

public class AppointmentStateEntity {

    public String code;
    public Data data;
    public String cost;
    public String msg;

    public static class Data {

        public List<Appointment> list;

        public static class Appointment {

            public String status;
            public String createTime;
            public String orderId;
            public String content;
        }
    }
}
