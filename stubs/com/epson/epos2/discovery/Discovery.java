/*
 * Stand-in for com.epson.epos2.discovery.Discovery of the Epson ePOS2 SDK, which searches the
 * network and Bluetooth for printers. There are no devices here: start reports, on the calling
 * thread, the printers named in the system property "epos2.printers" whose port fits the
 * filter's port type, and none when it is unset. The property is a comma-separated list of
 * name|target pairs, the target in the SDK's form, e.g.
 *     TM-T82|TCP:192.0.2.10,TM-m30|BT:00:11:22:33:44:55
 * A TCP printer's IP address is the part of its target after "TCP:"; others have none ("").
 */
package com.epson.epos2.discovery;

import android.content.Context;

import com.epson.epos2.Epos2Exception;

public class Discovery {

    private static final String[] PORTS = {"", "TCP:", "BT:", "USB:"};

    public static void start(Context context, FilterOption filter, DiscoveryListener listener) throws Epos2Exception {
        String printers = System.getProperty("epos2.printers", "");
        for (String entry : printers.split(",")) {
            String[] pair = entry.trim().split("\\|", 2);
            if (pair.length < 2) {
                continue;
            }
            String target = pair[1].trim();
            if (!target.startsWith(PORTS[filter.portType])) {
                continue;
            }
            String ip = target.startsWith("TCP:") ? target.substring(4) : "";
            listener.onDiscovery(new DeviceInfo(pair[0].trim(), target, ip));
        }
    }

    /**
     * Nothing keeps running after start, so there is nothing to stop.
     */
    public static void stop() throws Epos2Exception {
    }
}
