/*
 * Realm-persisted record tying one Karyawan to a tgl value, checkIn and checkOut strings with
 * matching fotoIn and fotoOut strings, and a sync flag; every field is a plain getter/setter pair
 * with no checks.
 */
package com.cyvivik.pos.db;

import io.realm.RealmObject;

public class Absensi extends RealmObject {

    private int id;
    private Karyawan karyawan;
    /**
     * tgl, checkIn and checkOut are kept as raw strings, so this class does no parsing, validation
     * or ordering on them.
     */
    private String tgl;
    private String checkIn;
    private String fotoIn;
    private String checkOut;
    private String fotoOut;
    /**
     * Starts at Java's default false on a new object until setSync is called.
     */
    private boolean sync;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Karyawan getKaryawan() {
        return karyawan;
    }

    public void setKaryawan(Karyawan karyawan) {
        this.karyawan = karyawan;
    }

    public String getTgl() {
        return tgl;
    }

    public void setTgl(String tgl) {
        this.tgl = tgl;
    }

    public String getCheckIn() {
        return checkIn;
    }

    public void setCheckIn(String checkIn) {
        this.checkIn = checkIn;
    }

    public String getFotoIn() {
        return fotoIn;
    }

    public void setFotoIn(String fotoIn) {
        this.fotoIn = fotoIn;
    }

    public String getCheckOut() {
        return checkOut;
    }

    public void setCheckOut(String checkOut) {
        this.checkOut = checkOut;
    }

    public String getFotoOut() {
        return fotoOut;
    }

    public void setFotoOut(String fotoOut) {
        this.fotoOut = fotoOut;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }
}
