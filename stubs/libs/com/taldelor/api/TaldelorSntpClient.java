// Stand-in for the Taldelor IM SDK's TaldelorSntpClient: an SNTP client (RFC 4330) that asks one
// time server over UDP and keeps the server's time at the reply with the elapsedRealtime of the reply.
package com.taldelor.api;

import android.os.SystemClock;
import android.util.Log;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class TaldelorSntpClient {
	/** The time server's UDP port (NTP's 123); tests point it at a local server. */
	public static int port = 123;

	private static final int PACKET_SIZE = 48;
	private static final int ORIGINATE_OFFSET = 24, RECEIVE_OFFSET = 32, TRANSMIT_OFFSET = 40;
	/** Seconds from 1900-01-01 (NTP era 0) to 1970-01-01. */
	private static final long SECONDS_1900_TO_1970 = 2208988800L;

	private long ntpTime, ntpTimeReference;

	/** Asks host for the time; true when a valid reply came within timeoutMs. */
	public boolean requestTime(String host, int timeoutMs) {
		DatagramSocket socket = null;
		try {
			socket = new DatagramSocket();
			socket.setSoTimeout(timeoutMs);
			socket.connect(InetAddress.getByName(host), port);
			byte[] buf = new byte[PACKET_SIZE];
			buf[0] = 0x23; // LI 0, version 4, mode 3 (client)
			long t1 = System.currentTimeMillis();
			writeTimestamp(buf, TRANSMIT_OFFSET, t1);
			byte[] sent = new byte[8];
			System.arraycopy(buf, TRANSMIT_OFFSET, sent, 0, 8);
			socket.send(new DatagramPacket(buf, buf.length));

			DatagramPacket reply = new DatagramPacket(new byte[PACKET_SIZE], PACKET_SIZE);
			socket.receive(reply);
			long t4 = System.currentTimeMillis();
			long ticks = SystemClock.elapsedRealtime();
			byte[] r = reply.getData();
			int li = (r[0] >> 6) & 3, mode = r[0] & 7, stratum = r[1] & 0xff;
			boolean originateMatches = true;
			for (int i = 0; i < 8; i++)
				originateMatches &= r[ORIGINATE_OFFSET + i] == sent[i];
			if (reply.getLength() < PACKET_SIZE || li == 3 || mode != 4 || stratum < 1 || stratum > 15
					|| !originateMatches || read32(r, TRANSMIT_OFFSET) == 0) {
				Log.e("taldelor", "bad SNTP reply: li " + li + " mode " + mode + " stratum " + stratum);
				return false;
			}
			long t2 = readTimestamp(r, RECEIVE_OFFSET), t3 = readTimestamp(r, TRANSMIT_OFFSET);
			// Clock offset t = ((T2 - T1) + (T3 - T4)) / 2 (RFC 4330 section 5).
			long offset = ((t2 - t1) + (t3 - t4)) / 2;
			ntpTime = t4 + offset;
			ntpTimeReference = ticks;
			return true;
		} catch (Exception e) {
			Log.e("taldelor", "SNTP request failed: " + e);
			return false;
		} finally {
			if (socket != null)
				socket.close();
		}
	}

	/** Server time (ms since 1970) when the reply came. */
	public long getNtpTime() {
		return ntpTime;
	}

	/** SystemClock.elapsedRealtime() when the reply came. */
	public long getNtpTimeReference() {
		return ntpTimeReference;
	}

	private static long read32(byte[] b, int off) {
		return ((b[off] & 0xffL) << 24) | ((b[off + 1] & 0xffL) << 16) | ((b[off + 2] & 0xffL) << 8)
				| (b[off + 3] & 0xffL);
	}

	/** NTP timestamp to ms since 1970; seconds without their top bit are of era 1 (from 2036). */
	private static long readTimestamp(byte[] b, int off) {
		long seconds = read32(b, off), fraction = read32(b, off + 4);
		long s = seconds - SECONDS_1900_TO_1970;
		if ((seconds & 0x80000000L) == 0)
			s += 0x100000000L;
		return s * 1000 + fraction * 1000 / 0x100000000L;
	}

	private static void writeTimestamp(byte[] b, int off, long millis) {
		long seconds = millis / 1000 + SECONDS_1900_TO_1970;
		long fraction = (millis % 1000) * 0x100000000L / 1000;
		for (int i = 0; i < 4; i++) {
			b[off + i] = (byte) (seconds >> (24 - 8 * i));
			b[off + 4 + i] = (byte) (fraction >> (24 - 8 * i));
		}
	}
}
