/*
 * Holds one product's sold quantity and amount. The product is fixed at construction, while jumlah
 * and total have setters and can be overwritten afterwards.
 */
package com.cyvivik.pos.model;

import com.cyvivik.pos.db.Product;

/**
 * Quantity and amount sold of one product.
 */
public class TerjualModel {
    private Product product;
    private int jumlah;
    /**
     * A float, so sums above 16777216 lose whole-number precision.
     */
    private float total;

    public TerjualModel(Product product, int jumlah, float total) {
        this.product = product;
        this.jumlah = jumlah;
        this.total = total;
    }

    public Product getProduct() {
        return product;
    }

    public int getJumlah() {
        return jumlah;
    }

    public void setJumlah(int jumlah) {
        this.jumlah = jumlah;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }
}
