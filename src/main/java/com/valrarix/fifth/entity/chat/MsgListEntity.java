/*
 * Envelope of code, message and a Data payload carrying an id, a user, a doctor and a list of
 * message entries; every class here is Serializable, so the whole tree can be written with Java
 * serialization.
 */
package com.valrarix.fifth.entity.chat;

import java.io.Serializable;
import java.util.List;

public class MsgListEntity implements Serializable {

    public String code;
    public Data data;
    public String msg;

    public static class Data implements Serializable{

        public String id;
        public User user;
        public Doctor doctor;
        public List<MsgList> list;

        public static class MsgList implements Serializable{

            public String senderType;
            public String title;
            public String time;
            public String content;
            public String pic;
            public String type;
            public String id;
        }
        /**
         * Doctor and User are inner, not static, classes, so each instance keeps a hidden
         * reference to its enclosing Data, which is written along with it when serialized.
         */
        public class Doctor implements Serializable{
            public String id;
            public String name;
            public String picUrl;
        }
        public class User implements Serializable{
            public String id;
            public String name;
            public String picUrl;
        }
    }

    public class MsgLists implements Serializable{

        public String receiver;
        public String content;
        public String createDate;
        public String readStatus;
        public String sender;
        public String messageId;
    }


}
