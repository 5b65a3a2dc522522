/*
 * Mutable holder of header values plus a list of SalesPostItemModel items, built with the implicit
 * no-argument constructor and filled only through setters. Every amount is stored exactly as set:
 * nothing here derives kembalian, grandTotal or finalTotal from the other fields, so callers must
 * set each one themselves.
 */
package com.cyvivik.pos.model;

import java.util.List;

public class SalesPostModel {
    private String kode, tgl;
    /**
     * sales_type_id, payment_method_id and shift_id are long and read 0 until set, while
     * customer_id and promo_id are Strings that read null until set.
     */
    private long sales_type_id;
    private String customer_id;
    private long payment_method_id;
    /**
     * float keeps integers exactly only up to 16,777,216; 16,777,217 stored here reads back as
     * 16,777,216.
     */
    private float total, cash, kembalian;
    private float point;
    /**
     * Null until setItemModelList is called; the getter returns the stored reference itself, so
     * edits to the returned list change this object's items.
     */
    private List<SalesPostItemModel> itemModelList;
    private float subtotal, potPromo, potDiskon;
    private String promo_id;
    private float promoAmount, grandTotal, potonganRedeem, finalTotal;
    private float refundAmount;
    private long shift_id;
    /**
     * email alone starts as an empty string, so getEmail returns non-null until setEmail(null) is
     * called; outlet starts null.
     */
    private String outlet, email = "";
    private float redeemPoint;
    /**
     * updated starts false and changes only through setUpdated.
     */
    private boolean updated = false;
    /**
     * orderId is a String here, whereas EksportModel keeps orderID as a long, so passing one to
     * the other needs a parse or a toString.
     */
    private String ket, orderId;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getOutlet() {
        return outlet;
    }

    public void setOutlet(String outlet) {
        this.outlet = outlet;
    }

    public long getShift_id() {
        return shift_id;
    }

    public void setShift_id(long shift_id) {
        this.shift_id = shift_id;
    }

    public String getKode() {
        return kode;
    }

    public float getRedeemPoint() {
        return redeemPoint;
    }

    public void setRedeemPoint(float redeemPoint) {
        this.redeemPoint = redeemPoint;
    }

    public void setKode(String kode) {
        this.kode = kode;
    }

    public String getTgl() {
        return tgl;
    }

    public void setTgl(String tgl) {
        this.tgl = tgl;
    }

    public long getSales_type_id() {
        return sales_type_id;
    }

    public void setSales_type_id(long sales_type_id) {
        this.sales_type_id = sales_type_id;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public long getPayment_method_id() {
        return payment_method_id;
    }

    public void setPayment_method_id(long payment_method_id) {
        this.payment_method_id = payment_method_id;
    }

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public float getCash() {
        return cash;
    }

    public void setCash(float cash) {
        this.cash = cash;
    }

    public float getKembalian() {
        return kembalian;
    }

    /**
     * Stored as given: setting cash to 50000 and total to 45000 leaves kembalian at 0 until
     * setKembalian is called.
     */
    public void setKembalian(float kembalian) {
        this.kembalian = kembalian;
    }

    public float getPoint() {
        return point;
    }

    public void setPoint(float point) {
        this.point = point;
    }

    public List<SalesPostItemModel> getItemModelList() {
        return itemModelList;
    }

    public void setItemModelList(List<SalesPostItemModel> itemModelList) {
        this.itemModelList = itemModelList;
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

    public String getPromo_id() {
        return promo_id;
    }

    public void setPromo_id(String promo_id) {
        this.promo_id = promo_id;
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

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
