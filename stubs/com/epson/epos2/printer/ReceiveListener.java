/*
 * Stand-in for com.epson.epos2.printer.ReceiveListener of the Epson ePOS2 SDK: the callback that
 * gets the result of Printer.sendData.
 */
package com.epson.epos2.printer;

public interface ReceiveListener {
    void onPtrReceive(Printer printer, int code, PrinterStatusInfo status, String printJobId);
}
