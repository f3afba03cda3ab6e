/*
 * Envelope of code, cost and message whose Data lists entries with sign, name, data and id; the
 * element class is named list.
 */
package com.valrarix.fifth.entity.detection;

import java.util.List;

public class NormalEntity {

    public String code;
    public Data data;
    public String cost;
    public String msg;

    public static class Data {

        public List<list> list;

        public static class list {

            public String sign;
            public String name;
            public String data;
            public String id;
        }
    }
}
