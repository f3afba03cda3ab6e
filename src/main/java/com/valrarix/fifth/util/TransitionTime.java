/*
 * Formats epoch-millisecond strings with SimpleDateFormat and turns them into relative Chinese
 * labels measured against a reference instant. endDate is fixed at construction, from the given
 * time or the clock at that moment, and twoDateDistance always measures from it; convert and
 * twoDateDistance also store the parsed value in the public timeMills field.
 */
package com.valrarix.fifth.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 时间转化
 */
public class TransitionTime {
	private Date endDate;
	public long timeMills = 0;
	public TransitionTime(long endTime) {
		endDate = new Date(endTime);
	} 
	public TransitionTime() {
		endDate = new Date(System.currentTimeMillis()); 
	}
	/**
	 * 
	 * @param time
	 *            long
	 * @param timeFormat
	 *            string
	 * @param length
	 *            int
	 */
	public List<String> convertTimeList(String time, String timeFormat,
			int length) {
		List<String> timeList = new ArrayList<String>();
		// A non-numeric string throws an uncaught NumberFormatException, while a formatting error
		// only adds an empty string to the list.
		long timeMills = Long.parseLong(time);
		for (int i = 0; i < length; i++) {
			// Steps in fixed 86,400,000 ms days: with length 3 it formats time, time + 1 day and
			// time + 2 days.
			Date date = new Date(i * 24L * 60 * 60 * 1000 + timeMills);
			String strs = "";
			try {
				SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
				strs = sdf.format(date);
			} catch (Exception e) {
				e.printStackTrace();
			}
			timeList.add(strs);
		}

		return timeList;

	}

	/**
	 * 
	 * @param time
	 *            long
	 * @param timeFormat
	 *            string
	 */
	public String convert(String time, String timeFormat) {
		timeMills = Long.parseLong(time);
		Date date = new Date(timeMills);
		String strs = "";
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(timeFormat);
			strs = sdf.format(date);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return strs;

	}

	/**
	 * 计算时间差
	 * 
	 * @param startTime
	 *            时间
	 * @return String 返回值为：刚刚、xx秒前、xx分钟前、xx小时前、xx天前或xx周前
	 */
	public String twoDateDistance(String startTime) {
		String strs = null;
		if (startTime.equals(""))
			return "";

		// Non-empty, non-numeric input throws NumberFormatException; a null startTime already
		// fails at equals.
		timeMills = Long.parseLong(startTime);

		Date startDate = new Date(timeMills);

		if (startDate == null || endDate == null) {
			return strs;
		}
		long timeLong = endDate.getTime() - startDate.getTime();
		// A start at or after endDate gives 刚刚. Example: 90,000 ms earlier gives 1分钟前, since
		// 90000/1000/60 truncates to 1.
		if (timeLong <= 0) {
			strs = "刚刚";
		} else if (timeLong < 60 * 1000) {
			strs = String.valueOf(timeLong / 1000) + "秒前";
		} else if (timeLong < 60 * 60 * 1000) {
			timeLong = timeLong / 1000 / 60;
			strs = timeLong + "分钟前";
		} else if (timeLong < 24 * 60 * 60 * 1000) {
			timeLong = timeLong / 60 / 60 / 1000;
			strs = timeLong + "小时前";
		} else if (timeLong < 24 * 60 * 60 * 1000 * 7) {
			timeLong = timeLong / 1000 / 60 / 60 / 24;
			strs = String.valueOf(timeLong) + "天前";
		} else if (timeLong < 24L * 60 * 60 * 1000 * 7 * 4) {
			timeLong = timeLong / 1000 / 60 / 60 / 24 / 7;
			strs = String.valueOf(timeLong) + "周前";
		} else {
			// From four weeks on, the label goes back to days: 30 days gives 30天前.
			timeLong = timeLong / 1000 / 60 / 60 / 24;
			strs = String.valueOf(timeLong) + "天前";
		}

		return strs;
	}

}
