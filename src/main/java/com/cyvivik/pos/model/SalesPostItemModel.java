/*
 * This write-only payload is built through setters and serialized by Gson. It has no getters, so
 * each field is set before conversion and shows up only in the JSON output.
 */
package com.cyvivik.pos.model;

import java.util.List;

/**
 * A line of a posted sale. Gson sends the field names as keys. Ids left unset go out as
 * 0 and modifierGroups as absent.
 */
public class SalesPostItemModel {
    /**
     * product_id and variantId mix snake and camel case. Field names become the keys, so renaming
     * a field changes the key the server receives.
     */
    private long product_id;
    private long variantId;
    /**
     * isCustom is an int, so it goes out as a JSON number, not as true or false.
     */
    private int isCustom;
    private int qty;
    /**
     * harga, subtotal and total are set separately; nothing here works one out from the others.
     */
    private float harga;
    private float subtotal;
    private float total;
    private long diskon_id;
    private float diskon_amount;
    private long promo_id;
    private float promo_amount;
    private long syarat_promo_id;
    /**
     * Under Gson's default, which skips null fields, an unset note or refund_date is left out of
     * the JSON, just like modifierGroups.
     */
    private String note;
    /**
     * An unset refunded goes out as false.
     */
    private boolean refunded;
    private String refund_date;
    private List<SalesPostModifierGroupModel> modifierGroups;

    public void setProduct_id(long product_id) {
        this.product_id = product_id;
    }

    public void setVariantId(long variantId) {
        this.variantId = variantId;
    }

    public void setIsCustom(int isCustom) {
        this.isCustom = isCustom;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public void setHarga(float harga) {
        this.harga = harga;
    }

    public void setSubtotal(float subtotal) {
        this.subtotal = subtotal;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public void setDiskon_id(long diskon_id) {
        this.diskon_id = diskon_id;
    }

    public void setDiskon_amount(float diskon_amount) {
        this.diskon_amount = diskon_amount;
    }

    public void setPromo_id(long promo_id) {
        this.promo_id = promo_id;
    }

    public void setPromo_amount(float promo_amount) {
        this.promo_amount = promo_amount;
    }

    public void setSyarat_promo_id(long syarat_promo_id) {
        this.syarat_promo_id = syarat_promo_id;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setRefunded(boolean refunded) {
        this.refunded = refunded;
    }

    public void setRefund_date(String refund_date) {
        this.refund_date = refund_date;
    }

    public void setModifierGroups(List<SalesPostModifierGroupModel> modifierGroups) {
        this.modifierGroups = modifierGroups;
    }
}
