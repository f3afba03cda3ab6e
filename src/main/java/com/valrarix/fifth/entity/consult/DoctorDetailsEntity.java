/*
 * Envelope of code, cost and message whose Data describes one doctor, with prices, order time,
 * status and a list of customer comments.
 */
package com.valrarix.fifth.entity.consult;

import java.io.Serializable;
import java.util.List;

/**
 * 医生个人详情信息
 */

public class DoctorDetailsEntity implements Serializable {

    public String code;
    public Data data;
    public String cost;
    public String msg;

    public class Data implements Serializable {
        public String ischat;
        public String orderTime;
        public String qaTextId;
        public String orderPrice;
        public String status;
        public String head;
        public String hospital;
        public String skill;
        public String name;
        public List<Comment> list;
        public String title;
        public String content;
        /**
         * Comment is an inner class of Data, so each instance keeps a reference to its Data and
         * serializing it writes that Data too.
         */
        public class Comment implements Serializable {

            public String createTime;
            public String customerName;
            public String suggestContent;
            public String customerHead;
        }
    }
}
