/*
 * Holds a user-info reply: cost, code and message, plus a data part of profile fields. These
 * include height, weight, two health flags and a coordinate, all kept as Strings.
 */
package com.valrarix.fifth.entity.user;

public class UserInfo {
    public String cost;
    public String code;
    public String msg;
    public Data data;
    public class Data{
        public String phone;
        public String id;
        public String header;
        public String head;
        public String name;
        public String sex;
        public String age;
        public String height;
        public String weight;
        public String address;
        public String birthday;
        public String isKedneyDisease;
        public String isDiabetes;
        public String coordinate;
        public String headurl;
    }
}
