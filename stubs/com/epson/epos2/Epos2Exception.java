/*
 * Stand-in for com.epson.epos2.Epos2Exception of the Epson ePOS2 SDK (shipped by Epson as a jar
 * with native libraries, not on Maven Central). Only the members the app uses, plus the status
 * the printer stand-in reports when it cannot write its output.
 */
package com.epson.epos2;

public class Epos2Exception extends Exception {

    public static final int ERR_PROCESSING = 1;
    public static final int ERR_FAILURE = 2;

    private final int errorStatus;

    public Epos2Exception(int errorStatus) {
        super("Epos2Exception: status " + errorStatus);
        this.errorStatus = errorStatus;
    }

    public int getErrorStatus() {
        return errorStatus;
    }
}
