package com.cyvivik.pos.model;

/**
 * An item of the POS library list. type is the row kind code given by the caller (105
 * for products).
 */
public class LibraryAllItems {
    private long id;
    private int type;
    private String nama;
    private float harga;
    private String desc;
    private String image;

    public LibraryAllItems(long id, int type, String nama, float harga, String desc, String image) {
        this.id = id;
        this.type = type;
        this.nama = nama;
        this.harga = harga;
        this.desc = desc;
        this.image = image;
    }

    public long getId() {
        return id;
    }

    public String getNama() {
        return nama;
    }

    public float getHarga() {
        return harga;
    }
}
