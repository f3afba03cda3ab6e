/*
 * Holds a payment reply: cost, code and message strings plus a data part carrying tn.
 */
package com.valrarix.fifth.entity.pay;

public class PayEntity {
	public String cost;
	public String code;
	public String msg;
	public Data data;
	
	public class Data{
		public String tn;
	}
}
