/*
 * Realm-persisted variant row linking a Product to a VariantSize with its own harga and a def
 * flag. It carries only accessors, so whatever def means is applied by the code that reads it.
 */
package com.cyvivik.pos.db;

import io.realm.RealmObject;

public class ProductVariant extends RealmObject {
    private long id;
    private Product product;
    private float harga;
    /**
     * Plain boolean column; it is false on a new object until setDef is called.
     */
    private boolean def;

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



    public VariantSize getVariantSize() {
        return variantSize;
    }

    public void setVariantSize(VariantSize variantSize) {
        this.variantSize = variantSize;
    }


    public float getHarga() {
        return harga;
    }

    public void setHarga(float harga) {
        this.harga = harga;
    }

    public boolean isDef() {
        return def;
    }

    public void setDef(boolean def) {
        this.def = def;
    }
}
