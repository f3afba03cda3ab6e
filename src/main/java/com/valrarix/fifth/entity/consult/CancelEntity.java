/*
 * Holds only a code, cost and message, with no data payload.
 */
package com.valrarix.fifth.entity.consult;

public class CancelEntity {

    public String code;
    public String cost;
    public String msg;
}
