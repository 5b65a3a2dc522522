/*
 * Realm-persisted record tying a Product to a harga value for one SalesType and an optional
 * VariantSize. It holds only accessors, so on a managed instance each setter must run inside a
 * Realm write transaction.
 */
package com.cyvivik.pos.db;

import io.realm.RealmObject;

public class ProductPrice extends RealmObject {
    private long id;
    private Product product;
    private SalesType salesType;
    private float harga;

    /**
     * Nullable Realm link; a price row with no VariantSize keeps null here.
     */
    private VariantSize variantSize;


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

    public SalesType getSalesType() {
        return salesType;
    }

    public void setSalesType(SalesType salesType) {
        this.salesType = salesType;
    }

    public float getHarga() {
        return harga;
    }

    public void setHarga(float harga) {
        this.harga = harga;
    }

    public VariantSize getVariantSize() {
        return variantSize;
    }

    public void setVariantSize(VariantSize variantSize) {
        this.variantSize = variantSize;
    }

}
