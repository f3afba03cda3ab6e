package com.valrarix.fifth.util;

import android.util.Log;

public class Logger {
	
	private static final int ERROR=1;
	private static final int WARN=2;
	private static final int INFO=3;
	private static final int DEBUG=4;
	private static final int VERBOSE=5;
	
	/**
	 * A level of 6 exceeds every constant, so all five methods print. Lowering it silences levels
	 * from VERBOSE downward. At 1, nothing prints.
	 */
	private static int LOG_LEVEL=6;
	/**
	 * log打印方法
	 * @param tag
	 * @param msg
	 */
	public static void v(String tag,String msg){
		if(LOG_LEVEL>VERBOSE)
		Log.v(tag, msg);
	}
	/**
	 * log打印方法
	 * @param tag
	 * @param msg
	 */
	public static void d(String tag,String msg){
		if(LOG_LEVEL>DEBUG)
		Log.d(tag, msg);
	}
	/**
	 * log打印方法
	 * @param tag
	 * @param msg
	 */
	public static void i(String tag,String msg){
		if(LOG_LEVEL>INFO)
		Log.i(tag, msg);
	}
	/**
	 * log打印方法
	 * @param tag
	 * @param msg
	 */
	public static void w(String tag,String msg){
		if(LOG_LEVEL>WARN)
		Log.w(tag, msg);
	}
	/**
	 * log打印方法
	 * @param tag
	 * @param msg
	 */
	public static void e(String tag,String msg){
		if(LOG_LEVEL>ERROR)
		Log.e(tag, msg);
	}
}
