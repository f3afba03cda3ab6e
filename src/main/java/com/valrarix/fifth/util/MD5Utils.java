/*
 * Hashes the UTF-8 bytes of a string with MD5 and returns 32 lowercase hex characters; a null
 * argument or any digest failure surfaces as a RuntimeException.
 */
package com.valrarix.fifth.util;

import java.security.MessageDigest;

/**
 * MD5 加密，小写十六进制
 */
public class MD5Utils {

	public static String md5(String string) {
		try {
			byte[] hash = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
			StringBuilder hex = new StringBuilder(hash.length * 2);
			for (byte b : hash) {
				// %02x keeps leading zeros: 0x0A becomes "0a".
				hex.append(String.format("%02x", b & 0xFF));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
