/*
 * Robolectric tests for two SDK features: reading a customer-service chat target from JSON, and
 * setting the synced clock from an SNTP reply. The time test runs a one-shot UDP responder on a
 * loopback socket and points TaldelorSntpClient's port at it. It then pumps the main looper until
 * TaldelorAPI reports a synced time.
 */
package com.taldelor.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.ByteBuffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A customer-service chat target from JSON; time sync through SNTP. */
@RunWith(RobolectricTestRunner.class)
public class ImSdkTest {

	@Test
	public void customerServiceTargetIsReadFromJson() {
		// The icon is a nested object with path, path_ex and url.
		TaldelorCustomerServiceCreater cs = TaldelorCustomerServiceCreater.jsonToCustomerServiceCreater(
				"{\"phone\":\"13800000000\",\"email\":\"a@b.c\",\"nickName\":\"客服\",\"gender\":1,\"customerServiceCreaterInfo\":\"售后\","
						+ "\"icon\":{\"path\":\"/p.png\",\"path_ex\":\"/p_ex.png\",\"url\":\"http://h/p.png\"}}");
		assertEquals(TaldelorChatTargetType.TaldelorChatTargetTypeCustomerService, cs.type);
		assertEquals("客服", cs.getNickname());
		assertEquals("售后", cs.getCustomerServiceCreaterInfo());
		assertEquals("13800000000", cs.getPhone(null));
		// The gender number is used as an index into TaldelorUserGender.values().
		assertEquals(TaldelorUserGender.values()[1], cs.getGender());
		assertEquals("/p.png", cs.icon.path);
		assertEquals("http://h/p.png", cs.icon.url);

		// With fields missing, gender falls back to the first value, and icon is still present
		// with a null url.
		TaldelorCustomerServiceCreater plain = TaldelorCustomerServiceCreater.jsonToCustomerServiceCreater("{\"nickName\":\"x\"}");
		assertEquals(TaldelorUserGender.values()[0], plain.getGender());
		assertNull(plain.icon.url);
		// Unparseable text yields null rather than an exception.
		assertNull(TaldelorCustomerServiceCreater.jsonToCustomerServiceCreater("not json"));
	}

	@Test
	public void timeIsSyncedFromAnSntpServer() throws Exception {
		final long serverMillis = 1577836800000L; // 2020-01-01
		// Port 0 lets the system pick a free port.
		final DatagramSocket socket = new DatagramSocket(0, InetAddress.getLoopbackAddress());
		Thread responder = new Thread(() -> {
			try {
				// 48 bytes is the size of a basic NTP packet.
				byte[] buf = new byte[48];
				DatagramPacket req = new DatagramPacket(buf, 48);
				socket.receive(req);
				ByteBuffer reply = ByteBuffer.allocate(48);
				reply.put(0, (byte) 0x24).put(1, (byte) 1); // version 4, server mode; stratum 1
				reply.put(24, buf, 40, 8); // originate = the client's transmit time
				// NTP counts seconds from 1900, so the seconds between 1900 and 1970 are added to
				// the Unix seconds.
				long secs = serverMillis / 1000 + 2208988800L;
				// The int cast keeps the low 32 bits, which make up the NTP seconds field; the
				// fraction stays zero.
				reply.putInt(32, (int) secs).putInt(40, (int) secs); // receive and transmit time
				socket.send(new DatagramPacket(reply.array(), 48, req.getSocketAddress()));
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		});
		responder.start();
		TaldelorSntpClient.port = socket.getLocalPort();
		new GetNTPAsynctask().execute("127.0.0.1");
		long end = System.currentTimeMillis() + 10000;
		// The loop polls for up to 10 s; idle runs the results the task posts to the main thread.
		while (TaldelorAPI.getInstance().syncedTimeSeconds == 0 && System.currentTimeMillis() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		socket.close();
		long synced = TaldelorAPI.getInstance().syncedTimeSeconds;
		// A 5 s tolerance allows for round-trip and offset arithmetic in the client.
		assertTrue("synced " + synced, Math.abs(synced - serverMillis / 1000) <= 5);
	}
}
