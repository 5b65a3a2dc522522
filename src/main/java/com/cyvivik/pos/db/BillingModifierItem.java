/*
 * Realm-persisted modifier entry for a Billing: a Product with qty, harga and subtotal, linked
 * both to its Billing and to a BillingModifierGroup that may be null.
 */
package com.cyvivik.pos.db;

import io.realm.RealmObject;

public class BillingModifierItem extends RealmObject {

    private int id;
    private Billing billing;
    /**
     * Both references feed linking lists: billing into Billing.getBillingModifierItems and this
     * one into BillingModifierGroup.getBillingModifierItems; nothing checks that the group belongs
     * to the same Billing.
     */
    private BillingModifierGroup billingModifierGroup;
    private Product product;
    private int qty;
    private float harga;
    /**
     * Stored, not computed from qty times harga; a caller that changes either must set it again.
     */
    private float subtotal;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Billing getBilling() {
        return billing;
    }

    public void setBilling(Billing billing) {
        this.billing = billing;
    }

    public BillingModifierGroup getBillingModifierGroup() {
        return billingModifierGroup;
    }

    public void setBillingModifierGroup(BillingModifierGroup billingModifierGroup) {
        this.billingModifierGroup = billingModifierGroup;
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

    public float getHarga() {
        return harga;
    }

    public void setHarga(float harga) {
        this.harga = harga;
    }

    public float getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(float subtotal) {
        this.subtotal = subtotal;
    }
}
