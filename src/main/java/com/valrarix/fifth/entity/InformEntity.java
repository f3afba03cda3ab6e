/*
 * Holds an int code, cost and message plus a Data payload listing items with content, creation
 * time and id.
 */
package com.valrarix.fifth.entity;

import java.util.List;

public class InformEntity {

    public int code;
    public Data data;
    public String cost;
    public String msg;

    public class Data {

        public List<InformList> list;

        public class InformList {
            public String content;
            public String createTime;
            public String id;
        }
    }
}
