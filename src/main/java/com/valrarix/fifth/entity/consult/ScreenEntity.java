/*
 * Holds code, cost, message and a Data payload with two URL strings, picUrl and url.
 */
package com.valrarix.fifth.entity.consult;

public class ScreenEntity {

    public String code;
    public Data data;
    public String cost;
    public String msg;

    public class Data {

        public String picUrl;
        public String url;
    }
}
