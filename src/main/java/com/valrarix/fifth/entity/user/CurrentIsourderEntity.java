/*
 * Holds a reply with cost and code, and a data part carrying isOrders and three time strings.
 */
package com.valrarix.fifth.entity.user;

public class CurrentIsourderEntity {
	public Data data;
	public String cost;
	public String code;

	/**
	 * isOrders : 0 time :
	 */
	public static class Data {
		public String isOrders;
		public String time;
		public String time1;
		public String time2;
	}
}
