/*
 * Stores app settings and session data in one private SharedPreferences file through static
 * getters and setters, using the Context from ArahApp.getInstance(). Plain values are stored as
 * strings, longs, ints and booleans. The logged-in user, the outlet, both printers and the receipt
 * settings are turned into JSON with Gson and read back into their model classes. Every setter
 * writes synchronously with commit. Every getter supplies a default when its key is absent: an
 * empty string, -1, false, or null for the JSON-backed objects.
 */
package com.cyvivik.pos.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.cyvivik.pos.ArahApp;
import com.cyvivik.pos.model.LoginModel;
import com.cyvivik.pos.model.PrinterModel;
import com.cyvivik.pos.model.SettingModel;
import com.google.gson.Gson;

public class SettingSession {

    /**
     * Set when the class is first initialised; every static method reads it, so no instance has to
     * be created before use.
     */
    private static Context context = ArahApp.getInstance();

    /**
     * Changing this name or any key below makes previously saved values unreadable, because
     * lookups would then target a different file or key.
     */
    private static String PREF_NAME = "com_arahkopi_pos_SettingSession";
    private static int MODE = Context.MODE_PRIVATE;


    private static final String PRINTER_KEDUA = "PRINTER_KEDUA";
    private static final String STRUK = "STRUK";
    private static final String ISTABLET = "TABLET";
    private static final String PRINT_KONEKSI = "PRINT_KONEKSI";
    private static final String PRINT_KONEKSI_KEDUA = "PRINT_KONEKSI_KEDUA";
    private static final String CETAK_CO = "CETAK_CO";
    private static final String CETAK_STICKER = "CETAK_STICKER";
    private final static String PATH_BACKUP = "PATH_BACKUP";
    private final static String LAST_BACKUP = "LAST_BACKUP";
    private final static String LAST_SYNC_CUSTOMER = "LAST_SYNC_CUSTOMER";
    private final static String IS_SYNC_CUSTOMER = "IS_SYNC_CUSTOMER";
    private final static String OPEN_SHIFT = "OPEN_SHIFT";
    private final static String OUTLET = "OUTLET";
    /**
     * The stored key is TYPESALES, not the constant's name; keep it unchanged so existing values
     * still load.
     */
    private final static String SALESTYPE = "TYPESALES";
    private final static String TOKEN = "TOKEN";
    private final static String USERS = "USERS";
    private final static String PRINTER = "PRINTER";

    /**
     * Only writes the same Context into the static field again; the static methods work without an
     * instance.
     */
    public SettingSession() {
        this.context = ArahApp.getInstance();
    }

    /**
     * Returns null when getSharedPreferences throws, after printing the stack trace.
     */
    private static SharedPreferences getPreferences() {

        SharedPreferences pref = null;
        try {
            pref = context.getSharedPreferences(PREF_NAME, MODE);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return pref;
    }

    /**
     * Removes every key in this preferences file, including token, user, outlet and printer
     * settings, and commits synchronously.
     */
    public static void clearPref() {

        SharedPreferences.Editor edit = null;
        edit = getEditor();
        edit.clear().commit();
    }

    /**
     * Each call gets a fresh Editor, so every setter's change is committed on its own.
     */
    private static SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }

    public static void setToken(String token) {
        getEditor().putString(TOKEN, token).commit();
    }

    /**
     * Returns an empty string when no token is stored, so callers test isEmpty rather than null.
     */
    public static String getToken() {
        return getPreferences().getString(TOKEN, "");
    }

    public static void setSalestype(long salestype) {
        getEditor().putLong(SALESTYPE, salestype).commit();
    }

    /**
     * -1 means no sales type has been saved yet.
     */
    public static long getSalestype() {
        return getPreferences().getLong(SALESTYPE, -1);
    }

    /**
     * Gson maps JSON fields by name, so getUsers rebuilds a LoginModel.DataBean from whatever
     * fields this JSON holds.
     */
    public static void setUsers(LoginModel.DataBean users) {
        String json = new Gson().toJson(users);
        getEditor().putString(USERS, json).commit();
    }

    /**
     * Returns null when nothing was saved, so callers must check before using the user.
     */
    public static LoginModel.DataBean getUsers() {
        String users = getPreferences().getString(USERS, "");
        if (users.isEmpty()) {
            return null;
        } else {
            return new Gson().fromJson(users, LoginModel.DataBean.class);
        }
    }

    public static void setOutlet(LoginModel.OutLet outlet) {
        String json = new Gson().toJson(outlet);
        getEditor().putString(OUTLET, json).commit();
    }

    /**
     * Returns null when no outlet has been saved, in the same way as getUsers.
     */
    public static LoginModel.OutLet getOutlet() {
        String users = getPreferences().getString(OUTLET, "");
        if (users.isEmpty()) {
            return null;
        } else {
            return new Gson().fromJson(users, LoginModel.OutLet.class);
        }
    }

    /**
     * First printer; setPrinterKedua stores a second one under PRINTER_KEDUA in the same JSON
     * form.
     */
    public static void setPrinter(PrinterModel printerModel) {
        String json = new Gson().toJson(printerModel);
        getEditor().putString(PRINTER, json).commit();
    }

    public static PrinterModel getPrinter() {
        String users = getPreferences().getString(PRINTER, "");
        if (users.isEmpty()) {
            return null;
        } else {
            PrinterModel printerModel = new Gson().fromJson(users, PrinterModel.class);
            return printerModel;
        }
    }

    public static void setPrinterKedua(PrinterModel printerModel) {
        String json = new Gson().toJson(printerModel);
        getEditor().putString(PRINTER_KEDUA, json).commit();
    }

    public static PrinterModel getPrinterKedua() {
        String users = getPreferences().getString(PRINTER_KEDUA, "");
        if (users.isEmpty()) {
            return null;
        } else {
            PrinterModel printerModel = new Gson().fromJson(users, PrinterModel.class);
            return printerModel;
        }
    }

    public static void setStruk(SettingModel data) {
        String json = new Gson().toJson(data);
        getEditor().putString(STRUK, json).commit();
    }

    public static SettingModel getStruk() {
        String data = getPreferences().getString(STRUK, "");
        // Logs the raw JSON on every read; it is empty when nothing is set.
        Log.d("STRUKKKK", data);
        if (data.isEmpty()) {
            return null;
        } else {
            return new Gson().fromJson(data, SettingModel.class);
        }
    }

    public static void setTablet(boolean tablet) {
        getEditor().putBoolean(ISTABLET, tablet).commit();
    }

    public static boolean isTablet() {
        return getPreferences().getBoolean(ISTABLET, false);
    }

    /**
     * getPrinterKoneksi returns -1 when nothing is stored, which matches neither
     * Constant.PRINT_KONEKSI_WIRELESS nor PRINT_KONEKSI_BLUETOOTH.
     */
    public static void setPrintKoneksi(int id) {
        getEditor().putInt(PRINT_KONEKSI, id).commit();
    }

    public static int getPrinterKoneksi() {
        return getPreferences().getInt(PRINT_KONEKSI, -1);
    }

    /**
     * Works like setPrintKoneksi but for the second printer, with its own -1 default.
     */
    public static void setPrintKoneksiKedua(int id) {
        getEditor().putInt(PRINT_KONEKSI_KEDUA, id).commit();
    }

    public static int getPrinterKoneksiKedua() {
        return getPreferences().getInt(PRINT_KONEKSI_KEDUA, -1);
    }

    public static void setCetakCo(boolean cetakCo) {
        getEditor().putBoolean(CETAK_CO, cetakCo).commit();
    }

    public static boolean isCetakCo() {
        return getPreferences().getBoolean(CETAK_CO, false);
    }

    public static void setCetakSticker(boolean cetakSticker) {
        getEditor().putBoolean(CETAK_STICKER, cetakSticker).commit();
    }

    public static boolean isCetakSticker() {
        return getPreferences().getBoolean(CETAK_STICKER, false);
    }


    /**
     * The backup path and last-backup value are free strings; both read back as empty when unset.
     */
    public static void setPathBackup(String path) {
        getEditor().putString(PATH_BACKUP, path).commit();
    }

    public static String getPathBackup() {
        return getPreferences().getString(PATH_BACKUP, "");
    }


    public static void setLastBackup(String lastBackup) {
        getEditor().putString(LAST_BACKUP, lastBackup).commit();
    }

    public static String getLastBackup() {
        return getPreferences().getString(LAST_BACKUP, "");
    }

    /**
     * Defaults to false, so a fresh install or a cleared preference file reads as no open shift.
     */
    public static void setOpenShift(boolean OpenShift) {
        getEditor().putBoolean(OPEN_SHIFT, OpenShift).commit();
    }

    public static boolean isOpenShift() {
        return getPreferences().getBoolean(OPEN_SHIFT, false);
    }

    /**
     * The flag defaults to false and the last-sync string to empty, so an unsynced install reads
     * as never synced.
     */
    public static void setIsSyncCustomer(boolean isSyncCustomer) {
        getEditor().putBoolean(IS_SYNC_CUSTOMER, isSyncCustomer).commit();
    }

    public static boolean isSyncCustomer() {
        return getPreferences().getBoolean(IS_SYNC_CUSTOMER, false);
    }

    public static void setLastSyncCustomer(String lastSync) {
        getEditor().putString(LAST_SYNC_CUSTOMER, lastSync).commit();
    }

    public static String getLastSyncCustomer() {
        return getPreferences().getString(LAST_SYNC_CUSTOMER, "");
    }

}
