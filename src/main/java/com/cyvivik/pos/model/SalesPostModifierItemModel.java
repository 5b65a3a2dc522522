package com.cyvivik.pos.model;

/**
 * A modifier item of a posted sale line. Gson sends the field names as keys.
 */
public class SalesPostModifierItemModel {
    private long productId;
    private long variantId;
    private int qty;
    private float harga;
    private float subtotal;

    public SalesPostModifierItemModel(long productId, long variantId, int qty, float harga, float subtotal) {
        this.productId = productId;
        this.variantId = variantId;
        this.qty = qty;
        this.harga = harga;
        this.subtotal = subtotal;
    }
}
