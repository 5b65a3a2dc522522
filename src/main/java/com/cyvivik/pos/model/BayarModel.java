package com.cyvivik.pos.model;

/**
 * One payment choice in the pay dialog. For the cash shortcuts id holds the amount as a
 * String and nama its formatted text; for a payment method id is the method's id. tipe
 * is the payment type, "Cash" for the shortcuts.
 */
public class BayarModel {
    private String id;
    private String nama;
    private String tipe;

    public BayarModel(String id, String nama, String tipe) {
        this.id = id;
        this.nama = nama;
        this.tipe = tipe;
    }

    public String getId() {
        return id;
    }

    public String getNama() {
        return nama;
    }

    public String getTipe() {
        return tipe;
    }
}
