/*
 * Tests the ping and wake-on-LAN screens against the loopback address and the fake ARP table from
 * the base setup. Ping results and errors are read from each activity's log view. The wake test
 * binds a local UDP socket and redirects the sender to it through the wol.port property, then
 * checks the exact bytes received.
 */
package com.ixvaria.wifi.wifipasswordshow;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixvaria.wifi.wifipasswordshow.activity.PingActivity;
import com.ixvaria.wifi.wifipasswordshow.activity.WakeOnLanActivity;

import org.junit.Test;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

public class PingWakeTest extends AppTestBase {
    /** Pinging 127.0.0.1 logs four replies and a summary. */
    @Test
    public void pingLogsReplies() {
        PingActivity ping = driver.start(PingActivity.class, new Intent(driver.app, PingActivity.class).putExtra("PING_TO_IP", "127.0.0.1"));
        ping.findViewById(R.id.img_ping).performClick();
        // Two seconds give the four pings time to finish and post their summary.
        driver.pass(2000);
        String log = ping.logView.getText().toString();
        assertTrue(log, log.contains("Reply from 127.0.0.1") && log.contains("Sent = 4, Received = 4, Lost = 0"));
    }

    /** An empty or malformed address gives an error line and pings nothing. */
    @Test
    public void badAddressesPingNothing() {
        PingActivity ping = driver.start(PingActivity.class);
        ping.ping("");
        // "300.1.2" has an octet above 255 and only three parts, so it is rejected.
        ping.ping("300.1.2");
        driver.pass(200);
        String log = ping.logView.getText().toString();
        // Comparing the whole log proves that only the two error lines were written.
        assertEquals("Invalid IP address: \"\"\nInvalid IP address: \"300.1.2\"\n", log);
    }

    /** The magic packet for the MAC in the ARP table reaches a local UDP socket: 6 x 0xFF, then the MAC 16 times. */
    @Test
    public void wakeOnLanSendsMagicPacket() throws Exception {
        // Port 0 lets the system pick a free port, bound on loopback only.
        try (DatagramSocket socket = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"))) {
            // The receive gives up after three seconds, so a missing packet fails the test instead
            // of hanging it.
            socket.setSoTimeout(3000);
            System.setProperty("wol.port", String.valueOf(socket.getLocalPort()));
            WakeOnLanActivity wake = driver.start(WakeOnLanActivity.class, new Intent(driver.app, WakeOnLanActivity.class).putExtra("PING_TO_IP", "127.0.0.1"));
            wake.pingButton.performClick();
            DatagramPacket packet = new DatagramPacket(new byte[200], 200);
            socket.receive(packet);
            // 102 bytes is 6 bytes of 0xFF plus 16 copies of the 6-byte MAC.
            assertEquals(102, packet.getLength());
            byte[] expected = new byte[102];
            for (int i = 0; i < 102; i++) {
                // The expected MAC is the ARP-table entry for 127.0.0.1. For example, i = 6 maps
                // to index 0 of the MAC and i = 101 maps to index 5.
                expected[i] = i < 6 ? (byte) 0xFF : new byte[]{(byte) 0xb8, 0x27, (byte) 0xeb, 0, 0, 1}[(i - 6) % 6];
            }
            byte[] got = new byte[102];
            System.arraycopy(packet.getData(), 0, got, 0, 102);
            assertArrayEquals(expected, got);
            driver.pass(300);
            assertTrue(wake.logView.getText().toString().contains("Magic packet sent."));
        } finally {
            // The property is cleared even on failure, so later tests do not send to this port.
            System.clearProperty("wol.port");
        }
    }

    /** An empty address, or one with no known MAC, gives an error line and sends nothing. */
    @Test
    public void wakeOnLanNeedsAddressAndMac() {
        // Started without an extra, the address field is empty, so the first click must report it.
        WakeOnLanActivity wake = driver.start(WakeOnLanActivity.class);
        wake.pingButton.performClick();
        wake.ipInput.setText("127.0.0.3");
        wake.pingButton.performClick();
        driver.pass(500);
        String log = wake.logView.getText().toString();
        assertTrue(log, log.contains("Please enter an IP address.") && log.contains("No MAC address known for 127.0.0.3."));
        assertTrue(!log.contains("Sending"));
    }
}
