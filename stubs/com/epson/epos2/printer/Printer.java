/*
 * Stand-in for com.epson.epos2.printer.Printer of the Epson ePOS2 SDK (Epson's jar with native
 * libraries, not on Maven Central), which drives a receipt printer. No device is needed: the
 * printer keeps the commands the app adds, and sendData "prints" them by appending them as text to
 * the file named by the system property "epos2.output" (default
 * ${java.io.tmpdir}/epos2-output.txt): each job starts with a line "=== <target> ===", text is
 * written as given, a feed line as a line break, and the other commands as marker lines such as
 * "[image 384x120]", "[align center]", "[pulse]" and "[cut]". The job is then reported as
 * successful (code 0, a healthy PrinterStatusInfo) to the ReceiveListener, on a thread of its
 * own as the SDK does (the app's onPtrReceive expects to be called off the UI thread).
 * Constants have distinct values of this stand-in's own.
 */
package com.epson.epos2.printer;

import android.content.Context;
import android.graphics.Bitmap;

import com.epson.epos2.Epos2Exception;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class Printer {

    public static final int FALSE = 0;
    public static final int TRUE = 1;
    public static final int PARAM_DEFAULT = -2;

    public static final int ALIGN_LEFT = 10;
    public static final int ALIGN_CENTER = 11;

    public static final int COLOR_1 = 20;
    public static final int MODE_MONO = 21;
    public static final int HALFTONE_DITHER = 22;
    public static final int COMPRESS_AUTO = 23;
    public static final int CUT_FEED = 30;

    public static final int PAPER_OK = 40;
    public static final int PAPER_EMPTY = 41;
    public static final int SWITCH_OFF = 42;
    public static final int SWITCH_ON = 43;

    public static final int NO_ERR = 50;
    public static final int MECHANICAL_ERR = 51;
    public static final int AUTOCUTTER_ERR = 52;
    public static final int UNRECOVER_ERR = 53;
    public static final int AUTORECOVER_ERR = 54;
    public static final int HEAD_OVERHEAT = 55;
    public static final int MOTOR_OVERHEAT = 56;
    public static final int BATTERY_OVERHEAT = 57;
    public static final int WRONG_PAPER = 58;

    public static final int BATTERY_LEVEL_0 = 60;
    public static final int BATTERY_LEVEL_6 = 66;

    private final StringBuilder buffer = new StringBuilder();
    private ReceiveListener listener;
    private String target = "";
    private int jobs = 0;

    public Printer(int series, int lang, Context context) {
    }

    public void setReceiveEventListener(ReceiveListener listener) {
        this.listener = listener;
    }

    public void connect(String target, int timeout) throws Epos2Exception {
        this.target = target;
    }

    public void disconnect() throws Epos2Exception {
    }

    public void clearCommandBuffer() {
        buffer.setLength(0);
    }

    public void addPulse(int drawer, int time) throws Epos2Exception {
        marker("pulse");
    }

    public void addTextAlign(int align) throws Epos2Exception {
        marker(align == ALIGN_CENTER ? "align center" : "align left");
    }

    public void addImage(Bitmap data, int x, int y, int width, int height, int color, int mode,
                         int halftone, double brightness, int compress) throws Epos2Exception {
        marker("image " + width + "x" + height);
    }

    public void addFeedLine(int line) throws Epos2Exception {
        for (int i = 0; i < line; i++) {
            buffer.append('\n');
        }
    }

    public void addText(String data) throws Epos2Exception {
        buffer.append(data);
    }

    public void addCut(int type) throws Epos2Exception {
        marker("cut");
    }

    /**
     * Prints the kept commands and empties the buffer, then reports the job.
     */
    public void sendData(int timeout) throws Epos2Exception {
        String file = System.getProperty("epos2.output",
                System.getProperty("java.io.tmpdir") + "/epos2-output.txt");
        String job = "=== " + target + " ===\n" + buffer + "\n";
        buffer.setLength(0);
        try (OutputStream out = new FileOutputStream(file, true)) {
            out.write(job.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new Epos2Exception(Epos2Exception.ERR_FAILURE);
        }
        jobs++;
        if (listener != null) {
            String jobId = String.valueOf(jobs);
            new Thread(() -> listener.onPtrReceive(this, 0, new PrinterStatusInfo(), jobId)).start();
        }
    }

    private void marker(String text) {
        if (buffer.length() > 0 && buffer.charAt(buffer.length() - 1) != '\n') {
            buffer.append('\n');
        }
        buffer.append('[').append(text).append("]\n");
    }
}
