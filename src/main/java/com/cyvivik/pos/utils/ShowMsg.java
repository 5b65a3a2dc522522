package com.cyvivik.pos.utils;

import android.content.Context;
import android.widget.Toast;

import com.epson.epos2.Epos2Exception;

/**
 * Toasts for the Epson printer: the outcome of a print job and the errors of printer calls.
 */
public class ShowMsg {

    /**
     * The method that failed and why: the SDK error status for an Epos2Exception, otherwise the
     * exception itself.
     */
    public static void showException(Exception e, String method, Context context) {
        String msg;
        if (e instanceof Epos2Exception) {
            msg = method + " gagal (status " + ((Epos2Exception) e).getErrorStatus() + ")";
        } else {
            msg = method + " gagal: " + e;
        }
        show(msg, context);
    }

    /**
     * The outcome of a print job. Code 0 is the SDK's success code; the text (the printer's
     * status problems, or the job id) is added when there is one.
     */
    public static void showResult(int code, String errMsg, Context context) {
        String msg = code == 0 ? "Cetak berhasil" : "Cetak gagal (kode " + code + ")";
        if (errMsg != null && !errMsg.isEmpty()) {
            msg += "\n" + errMsg;
        }
        show(msg, context);
    }

    public static void showMsg(String msg, Context context) {
        show(msg, context);
    }

    private static void show(String msg, Context context) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
