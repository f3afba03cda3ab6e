/*
 * Holds code, cost, message and a Data payload carrying one id.
 */
package com.valrarix.fifth.entity.consult;

public class DetailTalkBean {

    public String code;
    public Data data;
    public String cost;
    public String msg;

    public class Data {

        public String id;
    }
}
