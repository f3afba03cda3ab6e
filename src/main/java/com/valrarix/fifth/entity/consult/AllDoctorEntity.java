/*
 * Envelope of code, cost and message whose static Data lists doctors, each entry holding skill,
 * hospital, title, price and flags as Strings.
 */
package com.valrarix.fifth.entity.consult;

import java.util.List;

/**
 * 可咨询的所有医生
 */

public class AllDoctorEntity {

    public String code;
    public Data data;
    public String cost;
    public String msg;

    public static class Data {

        /**
         * The element type and the field are both named list; Java keeps type and variable names
         * apart, so this compiles.
         */
        public List<list> list;

        public static class list {
            public String skill;
            public String head;
            public String ischat;
            public String isask;
            public String id;
            public String isorder;
            public String title;
            public String qaTextId;
            public String name;
            public String orderPrice;
            public String hospital;
        }
    }
}
