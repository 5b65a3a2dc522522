package com.cyvivik.pos.model;

/**
 * One row of a promo's conditions or rewards. qty is display text such as "Min: 2".
 */
public class PromoCutNeedModel {
    private long id;
    private String nama;
    private String variant;
    private String qty;

    public PromoCutNeedModel(long id, String nama, String variant, String qty) {
        this.id = id;
        this.nama = nama;
        this.variant = variant;
        this.qty = qty;
    }

    public String getNama() {
        return nama;
    }

    public String getVariant() {
        return variant;
    }

    public String getQty() {
        return qty;
    }
}
