/*
 * Holds code, cost, message and a Data payload with its own message.
 */
package com.valrarix.fifth.entity.consult;

/**
 * 删除消息
 */

public class MsgEntity {

    public String code;
    public Data data;
    public String cost;
    public String msg;

    public class Data {

        public String msg;
    }
}
