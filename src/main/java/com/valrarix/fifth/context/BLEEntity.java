package com.valrarix.fifth.context;

/**
 * 蓝牙设备扫描结果
 */
public class BLEEntity {
	/** 扫描到的设备：-1 无，0 血糖仪，1 血压计，2 体重秤，3 多种 */
	public static int DeviceType = -1;
	/** 血糖仪、血压计、体重秤状态：1 未扫描到，0 已扫描到 */
	public static int bsDeviceState = 1;
	/**
	 * Same meaning as bsDeviceState: 1 not found, 0 found.
	 */
	public static int bpDeviceState = 1;
	public static int wiDeviceState = 1;
	/** 设备是否已关闭 */
	public static boolean DeviceClose;
	/** 血压计测量值：收缩压、舒张压、心率 */
	public static String BPSSData;
	/**
	 * Null until a value is assigned.
	 */
	public static String BPSZData;
	public static String BPXLData;
}
