/*
 * Holds a reply with code and message, and a data part of four text fields.
 */
package com.valrarix.fifth.entity.user;

public class ChangeImageBean {
	public Data data;
	public String code;
	public String msg;

	public static class Data {
		public String header;
		public String img;
		public String msg;
		public String content;
		
	}
}
