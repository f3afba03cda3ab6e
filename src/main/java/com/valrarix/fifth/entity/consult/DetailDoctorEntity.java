/*
 * Envelope of code, cost and message whose Data gives a focus flag and a list of doctor entries,
 * each nesting its own lists of time slots and evaluations. Every class is Serializable and every
 * nested class is inner, not static.
 */
package com.valrarix.fifth.entity.consult;

import java.io.Serializable;
import java.util.List;

/**
 * 懂你的医生详情页面
 */

public class DetailDoctorEntity implements Serializable {

    public String code;
    public Data data;
    public String cost;
    public String msg;

    public class Data implements Serializable {

        public String isFocus;
        /**
         * Data is an inner class, so serializing it also writes the enclosing DetailDoctorEntity
         * through its hidden outer reference.
         */
        public List<Comment> outList;

        public class Comment implements Serializable {

            public String skill;
            public String header;
            public String name;
            public String price;
            public String hospital;
            public String id;
            public String title;
            public String currenttime;
            public String suggest;
            public String content;
            public List<TimeData> list;
            /**
             * list holds the time slots and list1 the evaluations; the names alone do not tell
             * them apart.
             */
            public List<EvaluateData> list1;

            public class TimeData implements Serializable {

                public String time;
                public String timeStart;
                public String timeEnd;
                public String week;
                public String timeSlot;

                public String id;
            }

            public class EvaluateData implements Serializable {
                public String custname;
                public String header;
                public String goodNum;
                public String isGood;
                public String createTime;
                public String id;
                public String suggest;
            }
        }
    }
}
