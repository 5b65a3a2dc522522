/*
 * Stand-in for com.epson.epos2.discovery.DiscoveryListener of the Epson ePOS2 SDK: told of each
 * printer Discovery finds.
 */
package com.epson.epos2.discovery;

public interface DiscoveryListener {
    void onDiscovery(DeviceInfo deviceInfo);
}
