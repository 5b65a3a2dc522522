/*
 * Builds fixed-width text lines for the width given at construction: centred text, a left and
 * right pair padded apart, and a full-width dash rule, each ending in a newline.
 */
package com.cyvivik.pos.utils;

public class StrLayout {

    public static final String ENTER = "\n";
    public static final String SPACE = " ";
    public static final String GARIS = "-";

    private int lebar;

    public StrLayout(int lebar) {

        this.lebar = lebar;
    }

    public String getCenter(String str) {

        if (str.length() > lebar) {
            str = str.substring(0, lebar);
        }

        // Example with width 10 and "abc": 7 spare columns give 3 spaces on each side, so the line
        // is 9 wide; odd spare space leaves the line one column short rather than padded.
        int iAwal = (lebar - str.length()) / 2;

        String sAwal = "";
        for (int i = 0; i < iAwal; i++) {
            sAwal += SPACE;
        }
        str = sAwal + str + sAwal;

        if (str.length() > lebar) {
            str = str.substring(0, lebar);
        }

        return str+ENTER;


    }

    // Left text and right text on one line, padded with spaces to the line width.
    public String getKiwoTengen(String kiri, String kanan) {
        if (kiri == null) {
            kiri = "";
        }
        if (kanan == null) {
            kanan = "";
        }
        // Example with width 10, "Total" and "12,500": together they are 11 characters, so the
        // right text is cut to "12,50" and no space is left between them.
        if (kanan.length() + kiri.length() > lebar) {
            kanan = kanan.substring(0, lebar - kiri.length());
        }

        int jumlahSpasi = lebar - kiri.length() - kanan.length();
        for (int i = 0; i < jumlahSpasi; i++) {
            kiri += SPACE;
        }
        kiri += kanan;

        return kiri + ENTER;
    }

    public String garis() {
        String str = "";

        for (int i = 0; i < lebar; i++) {
            str += GARIS;
        }

        return str+ENTER;
    }

}
