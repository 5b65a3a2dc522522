/*
 * Persists one line of a sale as a Realm object, linked to its parent Sales through the sales
 * field, which is what places it in that sale's salesItems backlink. It carries the product and
 * optional variant size, qty, harga and several amount fields, promo and diskon links, and refund
 * state. It also has three backlink collections: the SalesItemToping, SalesModifierItem and
 * SalesModifierGroup rows whose salesItem field points here. All methods are plain accessors, so
 * sub, total and totalWithModifier are not derived from qty or harga in this class.
 */
package com.cyvivik.pos.db;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;

public class SalesItem extends RealmObject {
    private int id;
    /**
     * Setting this link is what attaches the item to a sale; Sales.getSalesItems lists each item
     * whose sales equals that sale.
     */
    private Sales sales;
    private Product product;
    private int qty;
    private float harga;
    private float diskonAmount;
    private float promoAmount;
    private float sub;
    private float total;
    /**
     * syaratPromo is a flag, while promoSyarat further down is a separate Promo link, and the two
     * are set independently.
     */
    private boolean syaratPromo;
    private long refId;
    private boolean refunded;
    /**
     * refund_date is a String like the sale's date, and nothing here sets it when refunded
     * changes.
     */
    private String refund_date;
    private VariantSize variantSize;
    /**
     * toping and withToping are separate flags, both starting false, and neither is kept in step
     * with the salesItemTopings backlink.
     */
    private boolean toping;
    private int custom;
    private Diskon diskon;
    private Promo promo;
    private String notes;
    private float totalWithModifier;
    private int jmlModifier;
    private boolean withToping;

    private Promo promoSyarat;
    /**
     * Backlink of the SalesItemToping rows whose salesItem field is this item. Rows that reference
     * this item only through their toping field do not appear here.
     */
    @LinkingObjects("salesItem")
    private final RealmResults<SalesItemToping> salesItemTopings;

    @LinkingObjects("salesItem")
    private final RealmResults<SalesModifierItem> salesModifierItems;

    @LinkingObjects("salesItem")
    private final RealmResults<SalesModifierGroup> salesModifierGroups;

    /**
     * Realm-required no-argument constructor. It sets custom to 1 rather than the int default 0,
     * zeroes both amounts, and clears syaratPromo, refunded, withToping and toping.
     */
    public SalesItem() {
        setCustom(1);
        setDiskonAmount(0);
        setPromoAmount(0);
        setSyaratPromo(false);
        setRefunded(false);
        setWithToping(false);
        setToping(false);
        // The final backlinks are assigned null to satisfy the compiler. An unmanaged item keeps
        // null, so getSalesItemTopings and the modifier getters return null until the item is
        // managed.
        salesItemTopings = null;
        salesModifierGroups = null;
        salesModifierItems = null;
    }

    public int getCustom() {
        return custom;
    }

    public void setCustom(int custom) {
        this.custom = custom;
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

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Sales getSales() {
        return sales;
    }

    public void setSales(Sales sales) {
        this.sales = sales;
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

    public float getDiskonAmount() {
        return diskonAmount;
    }

    public void setDiskonAmount(float diskonAmount) {
        this.diskonAmount = diskonAmount;
    }

    public float getPromoAmount() {
        return promoAmount;
    }

    public void setPromoAmount(float promoAmount) {
        this.promoAmount = promoAmount;
    }

    public float getSub() {
        return sub;
    }

    public void setSub(float sub) {
        this.sub = sub;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public Promo getPromoSyarat() {
        return promoSyarat;
    }

    public void setPromoSyarat(Promo promoSyarat) {
        this.promoSyarat = promoSyarat;
    }

    public boolean isSyaratPromo() {
        return syaratPromo;
    }

    public void setSyaratPromo(boolean syaratPromo) {
        this.syaratPromo = syaratPromo;
    }

    public boolean isRefunded() {
        return refunded;
    }

    public void setRefunded(boolean refunded) {
        this.refunded = refunded;
    }

    public String getRefund_date() {
        return refund_date;
    }

    public void setRefund_date(String refund_date) {
        this.refund_date = refund_date;
    }

    public boolean isToping() {
        return toping;
    }

    public void setToping(boolean toping) {
        this.toping = toping;
    }

    public RealmResults<SalesItemToping> getSalesItemTopings() {
        return salesItemTopings;
    }

    public long getRefId() {
        return refId;
    }

    public void setRefId(long refId) {
        this.refId = refId;
    }

    public boolean isWithToping() {
        return withToping;
    }

    public void setWithToping(boolean withToping) {
        this.withToping = withToping;
    }

    public RealmResults<SalesModifierGroup> getSalesModifierGroups() {
        return salesModifierGroups;
    }

    public RealmResults<SalesModifierItem> getSalesModifierItems() {
        return salesModifierItems;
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

    public VariantSize getVariantSize() {
        return variantSize;
    }

    public void setVariantSize(VariantSize variantSize) {
        this.variantSize = variantSize;
    }
}
