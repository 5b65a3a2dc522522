package com.cyvivik.pos.model;

/**
 * A tile of the POS library. Type 1 is all items and type 2 discounts, both shown with a
 * drawable; type 3 is a product category, shown with the first letters of its name.
 */
public class LibraryCategory {
    private long id;
    private int type;
    private String nama, image;
    private int drawable;

    public LibraryCategory(int type, String nama, int drawable) {
        this.type = type;
        this.nama = nama;
        this.drawable = drawable;
    }

    public LibraryCategory(long id, int type, String nama, String image) {
        this.id = id;
        this.type = type;
        this.nama = nama;
        this.image = image;
    }

    public long getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getNama() {
        return nama;
    }

    public int getDrawable() {
        return drawable;
    }
}
