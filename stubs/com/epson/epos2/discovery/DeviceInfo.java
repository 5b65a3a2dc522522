/*
 * Stand-in for com.epson.epos2.discovery.DeviceInfo of the Epson ePOS2 SDK: one printer found by
 * Discovery.
 */
package com.epson.epos2.discovery;

public class DeviceInfo {

    private final String deviceName, target, ipAddress;

    DeviceInfo(String deviceName, String target, String ipAddress) {
        this.deviceName = deviceName;
        this.target = target;
        this.ipAddress = ipAddress;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getTarget() {
        return target;
    }

    public String getIpAddress() {
        return ipAddress;
    }
}
