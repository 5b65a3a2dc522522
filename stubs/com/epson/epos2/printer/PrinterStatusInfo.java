/*
 * Stand-in for com.epson.epos2.printer.PrinterStatusInfo of the Epson ePOS2 SDK: the printer state
 * handed to ReceiveListener. The printer stand-in reports a healthy printer: connected, online,
 * cover closed, paper present, no error, battery full.
 */
package com.epson.epos2.printer;

public class PrinterStatusInfo {

    public int getConnection() {
        return Printer.TRUE;
    }

    public int getOnline() {
        return Printer.TRUE;
    }

    public int getCoverOpen() {
        return Printer.FALSE;
    }

    public int getPaper() {
        return Printer.PAPER_OK;
    }

    public int getPaperFeed() {
        return Printer.FALSE;
    }

    public int getPanelSwitch() {
        return Printer.SWITCH_OFF;
    }

    public int getErrorStatus() {
        return Printer.NO_ERR;
    }

    public int getAutoRecoverError() {
        return Printer.NO_ERR;
    }

    public int getBatteryLevel() {
        return Printer.BATTERY_LEVEL_6;
    }
}
