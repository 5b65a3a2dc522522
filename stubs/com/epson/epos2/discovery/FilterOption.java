/*
 * Stand-in for com.epson.epos2.discovery.FilterOption of the Epson ePOS2 SDK: what Discovery
 * looks for. The stand-in Discovery uses the port type (0 all, 1 TCP, 2 Bluetooth, 3 USB); the
 * other settings are kept but do not narrow the search.
 */
package com.epson.epos2.discovery;

public class FilterOption {

    int portType = 0;
    private String broadcast;
    private int deviceModel, epsonFilter, deviceType;

    public void setPortType(int portType) {
        this.portType = portType;
    }

    public void setBroadcast(String broadcast) {
        this.broadcast = broadcast;
    }

    public void setDeviceModel(int deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setEpsonFilter(int epsonFilter) {
        this.epsonFilter = epsonFilter;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
}
