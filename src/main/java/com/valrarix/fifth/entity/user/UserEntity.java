/*
 * Holds a user reply: code, message and cost, plus a data part of profile, account and device
 * fields. Every field is a String, including age, balance and the flags, so callers must convert
 * them themselves.
 */
package com.valrarix.fifth.entity.user;

public class UserEntity {
	public String code;
	public String msg;
	public Data data;
	public String cost;

	public static class Data {
		public String id;
		public String name;
		public String sex;
		public String age;
		public String birthday;
		public String address;
		public String check;
		public String doctorId;
		public String msg;
		public String head;
		public String qaTextId;
		public String phone;
		public String header;
        public String pic;
	
		public String balance;
		public String ischat;
		public String pwd;
		public String isall;
		public String imei;
	
	
		
	}
}
