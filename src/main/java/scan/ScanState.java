package scan;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.net.InetAddress;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.support.IpUtils;
import device.Device;

/**
 * Sweeps the Wi-Fi's subnet, as the host's DhcpInfo gives it, off the UI thread and reports each
 * reachable address with its MAC where the ARP table has one.
 */
public class ScanState {
    public final WifiManager wifiManager;
    public final ScanListener listener;

    public interface ScanListener {
        void onDeviceFound(Device device);
    }

    public ScanState(Context context, ScanListener listener) {
        this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        this.listener = listener;
    }

    /** The addresses of the subnet, network and broadcast addresses left out, as host-order ints. */
    public static int[] subnet(DhcpInfo dhcp) {
        int mask = Integer.reverseBytes(dhcp.netmask);
        int network = Integer.reverseBytes(dhcp.ipAddress) & mask;
        int count = ~mask - 1;
        int[] hosts = new int[Math.max(count, 0)];
        for (int i = 0; i < hosts.length; i++) {
            hosts[i] = network + i + 1;
        }
        return hosts;
    }

    /** Starts the sweep and returns its thread, alive until every address is tried. */
    public Thread start() {
        final int[] hosts = subnet(wifiManager.getDhcpInfo());
        Thread sweep = new Thread(() -> {
            for (int host : hosts) {
                String ip = IpUtils.intToIp(Integer.reverseBytes(host));
                try {
                    if (InetAddress.getByName(ip).isReachable(300)) {
                        Device device = new Device();
                        device.ip = ip;
                        String mac = macFor(ip);
                        device.mac = mac == null ? "" : mac;
                        device.time = new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date());
                        listener.onDeviceFound(device);
                    }
                } catch (Exception ignored) {
                }
            }
        });
        sweep.start();
        return sweep;
    }

    /** The MAC address the ARP table (the arp.table setting, else /proc/net/arp) has for ip, or null. */
    public static String macFor(String ip) {
        try (BufferedReader reader = new BufferedReader(new FileReader(System.getProperty("arp.table", "/proc/net/arp")))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] parts = line.trim().split("\\s+");
                if (parts.length >= 4 && parts[0].equals(ip) && parts[3].matches("([0-9a-fA-F]{2}:){5}[0-9a-fA-F]{2}")
                        && !parts[3].equals("00:00:00:00:00:00")) {
                    return parts[3];
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
