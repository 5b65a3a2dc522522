package com.cyvivik.pos.model;

/**
 * One cup sticker, number no of total in the sale. The list is sent to the sticker
 * printer app as a JSON array, so the field names are its keys. modifiers holds
 * "Group: a, b|Group2: c".
 */
public class StickerModel {
    private int no;
    private int total;
    private String kode;
    private String customer;
    private String date;
    private String category;
    private String product;
    private String modifiers;

    public StickerModel(int no, int total, String kode, String customer, String date, String category, String product, String modifiers) {
        this.no = no;
        this.total = total;
        this.kode = kode;
        this.customer = customer;
        this.date = date;
        this.category = category;
        this.product = product;
        this.modifiers = modifiers;
    }
}
