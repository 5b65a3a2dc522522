/*
 * Realm row linking one Promo to a Product, with a qty and an optional VariantSize. Setting promo
 * is what makes the row appear in that Promo's promoByProducts collection, and changing or
 * clearing it removes the row from there.
 */
package com.cyvivik.pos.db;

import io.realm.RealmObject;

public class PromoByProduct extends RealmObject {
    private long id;
    private Promo promo;
    private Product product;
    private int qty;
    private VariantSize variantSize;

    public Promo getPromo() {
        return promo;
    }

    public void setPromo(Promo promo) {
        this.promo = promo;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public VariantSize getVariantSize() {
        return variantSize;
    }

    public void setVariantSize(VariantSize variantSize) {
        this.variantSize = variantSize;
    }
}
