/*
 * Reads the typed address and rejects an empty one, then on a background thread looks up its MAC
 * through ScanState.macFor, builds the magic packet and sends it. Each step is reported through
 * the activity's appendLog. The loading indicator is shown before the thread starts and hidden on
 * the UI thread when it ends, whatever the outcome.
 */
package app.handlers;

import android.view.View;

import com.ixvaria.wifi.wifipasswordshow.activity.WakeOnLanActivity;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import scan.ScanState;

/**
 * Sends a Wake-on-LAN magic packet (6 bytes 0xFF, then the target's MAC 16 times) by UDP to port 9
 * of the typed address, with the MAC taken from the ARP table.
 */
public final class WakeOnLanClickListener implements View.OnClickListener {
    public final WakeOnLanActivity activity;

    public WakeOnLanClickListener(WakeOnLanActivity wakeOnLanActivity) {
        this.activity = wakeOnLanActivity;
    }

    @Override
    public final void onClick(View view) {
        final String ip = activity.ipInput.getText().toString().trim();
        if (ip.isEmpty()) {
            activity.appendLog("Please enter an IP address.");
            return;
        }
        activity.loadingIndicator.setVisibility(View.VISIBLE);
        new Thread(() -> {
            activity.appendLog("Looking up the MAC address of " + ip + "...");
            // A null MAC ends the attempt with a log line and no packet.
            String mac = ScanState.macFor(ip);
            if (mac == null) {
                activity.appendLog("No MAC address known for " + ip + ".");
            } else {
                try {
                    byte[] packet = new byte[102];
                    String[] hex = mac.split("[:-]");
                    for (int i = 0; i < 6; i++) {
                        packet[i] = (byte) 0xFF;
                    }
                    for (int i = 6; i < packet.length; i++) {
                        // Bytes 6 to 101 cycle through the six MAC parts: i=6 takes hex[0], i=11
                        // takes hex[5] and i=12 takes hex[0] again, giving 16 copies. A MAC with
                        // fewer than six parts, or with non-hex text, throws and is logged by the
                        // catch below.
                        packet[i] = (byte) Integer.parseInt(hex[(i - 6) % 6], 16);
                    }
                    // The system property wol.port overrides the default port 9.
                    int port = Integer.getInteger("wol.port", 9);
                    activity.appendLog("Sending a magic packet for " + mac + " to " + ip + ":" + port + "...");
                    try (DatagramSocket socket = new DatagramSocket()) {
                        socket.send(new DatagramPacket(packet, packet.length, InetAddress.getByName(ip), port));
                    }
                    activity.appendLog("Magic packet sent.");
                } catch (Exception e) {
                    activity.appendLog("Sending failed: " + e.getMessage());
                }
            }
            activity.runOnUiThread(() -> activity.loadingIndicator.setVisibility(View.GONE));
        }).start();
    }
}
