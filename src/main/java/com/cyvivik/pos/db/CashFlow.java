/*
 * Realm-persisted entry tied to a ShiftDetail, holding a masuk flag, a desc text and a float
 * jumlah.
 */
package com.cyvivik.pos.db;

import io.realm.RealmObject;

public class CashFlow extends RealmObject {
    private int id;
    private ShiftDetail shiftDetail;
    /**
     * Defaults to false, and no check here ties the sign of jumlah to this flag.
     */
    private boolean masuk;
    private String desc;
    private float jumlah;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ShiftDetail getShiftDetail() {
        return shiftDetail;
    }

    public void setShiftDetail(ShiftDetail shiftDetail) {
        this.shiftDetail = shiftDetail;
    }

    public boolean isMasuk() {
        return masuk;
    }

    public void setMasuk(boolean masuk) {
        this.masuk = masuk;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public float getJumlah() {
        return jumlah;
    }

    public void setJumlah(float jumlah) {
        this.jumlah = jumlah;
    }
}
