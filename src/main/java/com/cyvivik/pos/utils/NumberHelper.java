/*
 * Parses number text written with comma thousands separators by removing every comma first, so
 * "1,250.5" becomes 1250.5.
 */
package com.cyvivik.pos.utils;

public class NumberHelper {

    public static Double parseDouble(String sNumber ){

        String newTxt = sNumber.replace(",", "");

        return Double.parseDouble(newTxt);
    }

    public static Float parseFloat(String sNumber ){

        String newTxt = sNumber.replace(",", "");

        return Float.parseFloat(newTxt);
    }
}
