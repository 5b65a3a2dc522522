package com.cyvivik.pos.model;

/**
 * One price input per sales type in the new-item form.
 */
public class FormMultiPriceItem {
    private long id;
    private String nama;
    private int harga;

    public FormMultiPriceItem(long id, String nama, int harga) {
        this.id = id;
        this.nama = nama;
        this.harga = harga;
    }

    public String getNama() {
        return nama;
    }
}
