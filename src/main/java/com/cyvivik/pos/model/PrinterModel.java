package com.cyvivik.pos.model;

/**
 * A found or saved printer. target is what the printer connects to: the Epson target or,
 * for Bluetooth, the device address with an empty ip. Saved in the session as JSON.
 */
public class PrinterModel {
    private String deviceName;
    private String ip;
    private String target;

    public PrinterModel(String deviceName, String ip, String target) {
        this.deviceName = deviceName;
        this.ip = ip;
        this.target = target;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getIp() {
        return ip;
    }

    public String getTarget() {
        return target;
    }
}
