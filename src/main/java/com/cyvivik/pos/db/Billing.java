/*
 * Realm-persisted record pricing one Product: qty, harga, sub, diskon and promo amounts and a
 * total are stored as values that callers compute and set. The custom field holds one of the three
 * TYPE_ constants. BillingToping, BillingPromo, BillingModifierGroup and BillingModifierItem rows
 * each hold a Billing reference, and Realm exposes them here as read-only linking-object results.
 * Modifier figures are kept apart in jmlModifier and totalWithModifier.
 */
package com.cyvivik.pos.db;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;

public class Billing extends RealmObject {

    /**
     * Values for custom; the constructor picks TYPE_STANDART, and nothing here rejects other ints.
     */
    public static final int TYPE_STANDART = 1;
    public static final int TYPE_CUSTOM_AMOUNT = 2;
    public static final int TYPE_ONLY_PROMO = 3;

    private int id;
    private int custom;
    private Product product;
    private int qty;
    /**
     * harga, sub, diskonAmount, promoAmount and total are independent stored floats; no setter
     * recalculates the others, so callers must keep them consistent when qty or a price changes.
     */
    private float harga;
    private float sub;
    private Diskon diskon;
    private float diskonAmount;
    private Promo promo;
    private float promoAmount;
    private boolean syaratPromo;
    private float total;
    private String notes;
    private boolean toping;
    /**
     * Inverse of BillingToping.billing: Realm fills this with every BillingToping whose billing is
     * this row, and it cannot be set directly.
     */
    @LinkingObjects("billing")
    private final RealmResults<BillingToping> billingTopings;
    @LinkingObjects("billing")
    private final RealmResults<BillingPromo> billingPromos;
    /**
     * Same BillingPromo class as billingPromos but matched on its syarat field, so one
     * BillingPromo can appear in the lists of two different Billing rows.
     */
    @LinkingObjects("syarat")
    private final RealmResults<BillingPromo> billingSyarat;
    @LinkingObjects("billing")
    private final RealmResults<BillingModifierGroup> billingModifierGroups;
    /**
     * Matched on BillingModifierItem.billing, not through its group, so an item shows here even
     * without a BillingModifierGroup.
     */
    @LinkingObjects("billing")
    private final RealmResults<BillingModifierItem> billingModifierItems;
    private boolean withToping;
    private VariantSize variantSize;

    /**
     * Not set in the constructor, so both start at Java's default 0.
     */
    private int jmlModifier;
    private float totalWithModifier;

    /**
     * Realm requires linking-object fields to be final and assigned null; a managed Billing gets
     * live results from Realm, while one built with new keeps null and its link getters return
     * null.
     */
    public Billing() {
        custom = TYPE_STANDART;
        qty = 0;
        harga = 0;
        sub = 0;
        promoAmount = 0;
        diskonAmount = 0;
        total = 0;
        syaratPromo = false;
        withToping = false;
        billingTopings = null;
        billingPromos = null;
        billingSyarat = null;
        billingModifierGroups=null;
        billingModifierItems=null;
    }

    public int getCustom() {
        return custom;
    }

    public void setCustom(int custom) {
        this.custom = custom;
    }

    public RealmResults<BillingPromo> getBillingPromos() {
        return billingPromos;
    }

    public float getPromoAmount() {
        return promoAmount;
    }

    public void setPromoAmount(float promoAmount) {
        this.promoAmount = promoAmount;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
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

    public float getHarga() {
        return harga;
    }

    public void setHarga(float harga) {
        this.harga = harga;
    }

    public float getSub() {
        return sub;
    }

    public void setSub(float sub) {
        this.sub = sub;
    }

    public Diskon getDiskon() {
        return diskon;
    }

    public void setDiskon(Diskon diskon) {
        this.diskon = diskon;
    }

    public Promo getPromo() {
        return promo;
    }

    public void setPromo(Promo promo) {
        this.promo = promo;
    }

    public float getDiskonAmount() {
        return diskonAmount;
    }

    public void setDiskonAmount(float diskonAmount) {
        this.diskonAmount = diskonAmount;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public RealmResults<BillingPromo> getBillingSyarat() {
        return billingSyarat;
    }

    public boolean isSyaratPromo() {
        return syaratPromo;
    }

    public void setSyaratPromo(boolean syaratPromo) {
        this.syaratPromo = syaratPromo;
    }

    public boolean isToping() {
        return toping;
    }

    public void setToping(boolean toping) {
        this.toping = toping;
    }

    public RealmResults<BillingToping> getBillingTopings() {
        return billingTopings;
    }

    public boolean isWithToping() {
        return withToping;
    }

    public void setWithToping(boolean withToping) {
        this.withToping = withToping;
    }

    public VariantSize getVariantSize() {
        return variantSize;
    }

    public void setVariantSize(VariantSize variantSize) {
        this.variantSize = variantSize;
    }

    public RealmResults<BillingModifierGroup> getBillingModifierGroups() {
        return billingModifierGroups;
    }

    public RealmResults<BillingModifierItem> getBillingModifierItems() {
        return billingModifierItems;
    }

    public int getJmlModifier() {
        return jmlModifier;
    }

    public void setJmlModifier(int jmlModifier) {
        this.jmlModifier = jmlModifier;
    }

    public float getTotalWithModifier() {
        return totalWithModifier;
    }

    public void setTotalWithModifier(float totalWithModifier) {
        this.totalWithModifier = totalWithModifier;
    }
}
