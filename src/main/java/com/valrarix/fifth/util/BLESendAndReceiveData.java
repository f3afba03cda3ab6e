/*
 * Builds and checks band packets, and decodes glucose and scale readings from raw bytes.
 * sendValues appends the checksum to an outgoing command. receiveValues checks the header and
 * checksum and strips the last byte, and getNumber reads the step count from what receiveValues
 * returns. The glucose and weight readers take bytes at fixed positions and check neither length
 * nor header.
 */
package com.valrarix.fifth.util;

import java.util.Arrays;
import java.util.Locale;

/**
 * 蓝牙设备数据的打包与解析
 * 手环：[0xA0 包头][命令][数据...][校验]，校验为之前各字节之和的低 8 位；
 * 命令 0x02 步数，0x03 同步时间，0x06 心率，0x07 电量。
 * 血糖仪：[包头][血糖值高字节][血糖值低字节]...，单位 0.1 mmol/L。
 * 体重秤（17 字节）：[包头][单位][体重高字节][体重低字节]...，体重单位 0.1。
 */
public class BLESendAndReceiveData {

	public static final int HEAD = 0xA0;
	public static final int CMD_STEP = 0x02;
	private static final String[] UNITS = { "kg", "lb", "斤" };

	/**
	 * Adds the first length bytes as unsigned values and keeps the low 8 bits: A0 02 gives
	 * 0xA0+0x02 = 0xA2.
	 */
	private static byte checksum(byte[] values, int length) {
		int sum = 0;
		for (int i = 0; i < length; i++) {
			sum += values[i] & 0xFF;
		}
		return (byte) sum;
	}

	/**
	 * 给手环的命令加上校验；空命令即请求手环发送步数
	 */
	public static byte[] sendValues(byte[] values) {
		if (values.length == 0) {
			// An empty command becomes the step request, so sendValues(new byte[0]) returns A0 02
			// A2.
			values = new byte[] { (byte) HEAD, (byte) CMD_STEP };
		}
		byte[] packet = Arrays.copyOf(values, values.length + 1);
		packet[values.length] = checksum(values, values.length);
		return packet;
	}

	/**
	 * 校验手环发来的包，返回去掉校验字节的 [包头][命令][数据...]；包头或校验不对时返回 null
	 */
	public static byte[] receiveValues(byte[] values) {
		// At least 3 bytes are needed: header, command, checksum. checksum returns a byte, so
		// comparing it with the last byte is exact.
		if (values == null || values.length < 3 || (values[0] & 0xFF) != HEAD
				|| checksum(values, values.length - 1) != values[values.length - 1]) {
			return null;
		}
		return Arrays.copyOf(values, values.length - 1);
	}

	/**
	 * 步数：命令之后的各字节（高位在前）
	 */
	public static int getNumber(byte[] data) {
		int number = 0;
		// Starts after the header and the command. A0 02 01 2C gives 0x012C = 300; with more than
		// four data bytes the oldest are shifted out of the int.
		for (int i = 2; i < data.length; i++) {
			number = (number << 8) | (data[i] & 0xFF);
		}
		return number;
	}

	/**
	 * 血糖值，mmol/L，一位小数
	 */
	public static String getBloodSugars(byte[] data) {
		// Example: bytes 0x00 0x3F give 63, shown as "6.3".
		int value = ((data[1] & 0xFF) << 8) | (data[2] & 0xFF);
		return String.format(Locale.US, "%.1f", value / 10f);
	}

	/**
	 * 体重，单位见 getUnit
	 */
	public static float getWeight(byte[] data) {
		// Example: bytes 0x02 0x9E give 670, so 67.0 in the unit from getUnit.
		return (((data[2] & 0xFF) << 8) | (data[3] & 0xFF)) / 10f;
	}

	/**
	 * 体重单位：0 kg，1 lb，2 斤
	 */
	public static String getUnit(byte[] data) {
		// A unit byte above 2 throws ArrayIndexOutOfBoundsException.
		return UNITS[data[1] & 0xFF];
	}
}
