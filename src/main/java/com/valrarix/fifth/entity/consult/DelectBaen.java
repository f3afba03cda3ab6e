/*
 * Holds a code, message and a Data payload containing one more message.
 */
package com.valrarix.fifth.entity.consult;

public class DelectBaen {

    public String code;
    public Data data;
    public String msg;

    public class Data {

        public String msg;
    }
}
