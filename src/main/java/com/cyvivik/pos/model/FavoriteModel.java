/*
 * Groups a tipe string with one of four payloads chosen by constructor: a nama alone, a ref_id
 * with a nama, or a ref_id with a Product or with a Category; fields a constructor skips keep Java
 * defaults.
 */
package com.cyvivik.pos.model;

import com.cyvivik.pos.db.Category;
import com.cyvivik.pos.db.Product;

public class FavoriteModel {
    private long ref_id;
    private String tipe, nama;
    private Product product;
    private Category category;

    /**
     * For example, this one leaves ref_id at 0 and both product and category null.
     */
    public FavoriteModel(String tipe, String nama) {
        this.tipe = tipe;
        this.nama = nama;
    }

    public FavoriteModel(String tipe, long ref_id, String nama) {
        this.tipe = tipe;
        this.ref_id = ref_id;
        this.nama = nama;
    }

    /**
     * This and the Category constructor leave nama null; nothing ties tipe to which object is set,
     * and the other object stays null.
     */
    public FavoriteModel(String tipe, long ref_id, Product product) {
        this.tipe = tipe;
        this.ref_id = ref_id;
        this.product = product;
    }

    public FavoriteModel(String tipe, long ref_id, Category category) {
        this.tipe = tipe;
        this.ref_id = ref_id;
        this.category = category;
    }

    public String getTipe() {
        return tipe;
    }

    public void setTipe(String tipe) {
        this.tipe = tipe;
    }

    public long getRef_id() {
        return ref_id;
    }

    public void setRef_id(long ref_id) {
        this.ref_id = ref_id;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }
}
