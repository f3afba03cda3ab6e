/*
 * Holds a family-members reply. Its data part has the user's own header, id, name, account and
 * isexit, a count, and a list of members, each with id, account, isexit and remark.
 */
package com.valrarix.fifth.entity.user;

import java.io.Serializable;
import java.util.List;

public class MyFamilyEntity {


    /**
     * header : // count : 1 list : [{id : 1　//家庭成员表id　,account : 　//家庭成员账号}]
     * id : 82　//用户表id　name : //姓名
     */
    public Data data;
    public String cost;
    public String code;
    public String msg;

    /**
     * Data and its list entries implement Serializable, so both can go through Java serialization;
     * the outer class does not.
     */
    public static class Data implements Serializable {
        public String header;
        public String count;
        public List<mList> list;
        public String id;
        public String name;
        public String account;
        public String isexit;

        public static class mList implements Serializable {
            public String id;
            public String account;
            public String isexit;
            public String remark;
        }
    }
}
