/*
 * Envelope of code, cost and message whose static Data holds one appointment's doctor, price,
 * time, phone and address as Strings.
 */
package com.valrarix.fifth.entity.consult.appointment;

/**
 * 预约详情
 */

public class AppointmentDetailsEntity {

    public String code;
    public Data data;
    public String cost;
    public String msg;

    public static class Data {

        public String head;
        public String hospital;
        public String name;
        public String orderPrice;
        public String orderTime;
        public String id;
        public String orderPhone;
        public String skill;
        public String title;
        public String orderAddress;
    }
}
