package com.valrarix.fifth.context;

/**
 * 咨询页共享数据
 */
public class ConsultEntity {
	/** 当前选择的科室，""为全部 */
	public static String department = "";
}
