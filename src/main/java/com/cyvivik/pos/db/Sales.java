/*
 * Persists one sale as a Realm object. It holds scalar amounts and flags, plus to-one links to
 * Customer, PaymentMethod, SalesType, Shift and Promo. It also exposes three read-only inverse
 * collections: the SalesItem, SalesModifierItem and SalesModifierGroup rows whose sales field
 * points at this record. Every method is a plain getter or setter, so no amount is computed or
 * checked here, and subtotal, the pot fields, grandTotal, finalTotal, cash and change hold
 * whatever the caller stores. Line rows attach to a sale by setting their own sales field, not
 * through this class, and the inverse lists are filled only once the object is managed by a Realm.
 */
package com.cyvivik.pos.db;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;

public class Sales extends RealmObject {
    private int id;
    private String kode;
    private String date;
    private Customer customer;
    /**
     * Each amount field is stored on its own. Setting subtotal or any pot field does not update
     * total, grandTotal or finalTotal, so callers must write every figure they later need to read
     * back.
     */
    private float total;
    private PaymentMethod paymentMethod;
    private float cash;
    private float change;
    private SalesType salesType;
    private boolean sync;

    private float point;

    private int seq;
    private Shift shift;

    private float subtotal;
    private float potPromo;
    private float potDiskon;
    private Promo promo;
    private float promoAmount;
    private float grandTotal;

    private float potonganRedeem;
    private float finalTotal;
    private float redeemPoint;

    private float refundAmount;

    private boolean updated;

    private String ket;

    private boolean isOrder;
    private String orderFrom;
    private long orderID;

    /**
     * Realm fills this backlink with every SalesItem whose sales field references this sale. Items
     * join it by setting that field on the item, not by adding to this list.
     */
    @LinkingObjects("sales")
    private final RealmResults<SalesItem> salesItems;

    @LinkingObjects("sales")
    private final RealmResults<SalesModifierItem> salesModifierItems;

    @LinkingObjects("sales")
    private final RealmResults<SalesModifierGroup> salesModifierGroups;

    /**
     * Public no-argument constructor, as Realm requires for model classes. It starts the sync,
     * updated and order flags at false.
     */
    public Sales() {
        setSync(false);
        setUpdated(false);
        setOrder(false);
        // The final backlink fields must be assigned for the class to compile. An unmanaged
        // instance keeps null, while a managed one gets its live results from Realm.
        salesItems = null;
        salesModifierItems = null;
        salesModifierGroups = null;
    }

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getKode() {
        return kode;
    }

    public void setKode(String kode) {
        this.kode = kode;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public SalesType getSalesType() {
        return salesType;
    }

    public void setSalesType(SalesType salesType) {
        this.salesType = salesType;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public float getCash() {
        return cash;
    }

    public void setCash(float cash) {
        this.cash = cash;
    }

    public float getChange() {
        return change;
    }

    public void setChange(float change) {
        this.change = change;
    }

    /**
     * Returns null for a Sales that has not been copied into or read from a Realm, so callers that
     * iterate the items must hold a managed object.
     */
    public RealmResults<SalesItem> getSalesItems() {
        return salesItems;
    }

    public Shift getShift() {
        return shift;
    }

    public void setShift(Shift shift) {
        this.shift = shift;
    }

    public float getPoint() {
        return point;
    }

    public void setPoint(float point) {
        this.point = point;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public float getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(float subtotal) {
        this.subtotal = subtotal;
    }

    public float getPotPromo() {
        return potPromo;
    }

    public void setPotPromo(float potPromo) {
        this.potPromo = potPromo;
    }

    public float getPotDiskon() {
        return potDiskon;
    }

    public void setPotDiskon(float potDiskon) {
        this.potDiskon = potDiskon;
    }

    public Promo getPromo() {
        return promo;
    }

    public void setPromo(Promo promo) {
        this.promo = promo;
    }

    public float getPromoAmount() {
        return promoAmount;
    }

    public void setPromoAmount(float promoAmount) {
        this.promoAmount = promoAmount;
    }

    public float getGrandTotal() {
        return grandTotal;
    }

    public void setGrandTotal(float grandTotal) {
        this.grandTotal = grandTotal;
    }

    public float getPotonganRedeem() {
        return potonganRedeem;
    }

    public void setPotonganRedeem(float potonganRedeem) {
        this.potonganRedeem = potonganRedeem;
    }

    public float getFinalTotal() {
        return finalTotal;
    }

    public void setFinalTotal(float finalTotal) {
        this.finalTotal = finalTotal;
    }

    public float getRedeemPoint() {
        return redeemPoint;
    }

    public void setRedeemPoint(float redeemPoint) {
        this.redeemPoint = redeemPoint;
    }

    public float getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(float refundAmount) {
        this.refundAmount = refundAmount;
    }

    public boolean isUpdated() {
        return updated;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    public String getKet() {
        return ket;
    }

    public void setKet(String ket) {
        this.ket = ket;
    }

    /**
     * The accessor pair is named isOrder and setOrder, and the setter assigns the field isOrder.
     */
    public boolean isOrder() {
        return isOrder;
    }

    public void setOrder(boolean order) {
        isOrder = order;
    }

    public String getOrderFrom() {
        return orderFrom;
    }

    public void setOrderFrom(String orderFrom) {
        this.orderFrom = orderFrom;
    }

    public long getOrderID() {
        return orderID;
    }

    public void setOrderID(long orderID) {
        this.orderID = orderID;
    }

    /**
     * Like getSalesItems, this is null unless the sale is managed. It is filled from each
     * SalesModifierItem whose sales field references this sale.
     */
    public RealmResults<SalesModifierItem> getSalesModifierItems() {
        return salesModifierItems;
    }

    public RealmResults<SalesModifierGroup> getSalesModifierGroups() {
        return salesModifierGroups;
    }
}
