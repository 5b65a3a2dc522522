/*
 * Plain data holder built in one call through a long positional constructor and nested three
 * levels deep: the record holds a list of Detail, each Detail holds a list of DetailModifierGroup,
 * and each group holds a list of DetailModifierItem. Every value, including the totals, is stored
 * exactly as passed; no method computes, checks or rounds anything. The nested classes are static,
 * so each can be built on its own before being handed to its parent's constructor.
 */
package com.cyvivik.pos.model;

import java.util.List;

public class EksportModel {
    /**
     * id and seq are separate ints; nothing here derives one from the other or keeps either
     * unique.
     */
    private int id, seq;
    /**
     * These identifiers are Strings, while SalesPostModel keeps its sales type, payment method and
     * shift ids as long, so moving values across needs a conversion such as Long.parseLong, which
     * throws NumberFormatException on null or non-numeric text.
     */
    private String kode, date, salesTypeId, customerId, paymentMethodId, shiftId;
    /**
     * Amounts are float, which keeps integers exactly only up to 16,777,216; an amount of
     * 16,777,217 passed in reads back as 16,777,216.
     */
    private float subtotal, refundAmount, potPromo, potDiskon, total;
    private String promoId;
    /**
     * Stored as given: with cash 50000 and finalTotal 45000, change still holds whatever the
     * caller passed, such as 0, since nothing subtracts one from the other.
     */
    private float promoAmount, grandTotal, redeemPoint, potonganRedeem, finalTotal, cash, change;
    /**
     * sync and updated are independent flags; setting one never touches the other.
     */
    private boolean sync;
    private float point;
    private boolean updated;
    /**
     * Held by reference: the constructor and setDetails keep the caller's list and getDetails
     * hands that same list back, so edits through either side show on both; it is null if null was
     * passed.
     */
    private List<Detail> details;
    /**
     * orderFrom is a free String; any value, including null, is kept as passed.
     */
    private String orderFrom;
    /**
     * orderID is a long here, while SalesPostModel holds orderId as a String.
     */
    private long orderID;

    /**
     * Parameter order differs from field order: orderFrom and orderID come after updated and just
     * before details. Many neighbouring parameters share the type float, so swapping two, such as
     * cash and change, still compiles and silently stores each in the other's field.
     */
    public EksportModel(int id, int seq, String kode, String date, String salesTypeId, String customerId, String paymentMethodId, String shiftId, float subtotal, float refundAmount, float potPromo, float potDiskon, float total, String promoId, float promoAmount, float grandTotal, float redeemPoint, float potonganRedeem, float finalTotal, float cash, float change, boolean sync, float point, boolean updated, String orderFrom, long orderID, List<Detail> details) {
        this.id = id;
        this.seq = seq;
        this.kode = kode;
        this.date = date;
        this.salesTypeId = salesTypeId;
        this.customerId = customerId;
        this.paymentMethodId = paymentMethodId;
        this.shiftId = shiftId;
        this.subtotal = subtotal;
        this.refundAmount = refundAmount;
        this.potPromo = potPromo;
        this.potDiskon = potDiskon;
        this.total = total;
        this.promoId = promoId;
        this.promoAmount = promoAmount;
        this.grandTotal = grandTotal;
        this.redeemPoint = redeemPoint;
        this.potonganRedeem = potonganRedeem;
        this.finalTotal = finalTotal;
        this.cash = cash;
        this.change = change;
        this.sync = sync;
        this.point = point;
        this.updated = updated;
        this.orderFrom = orderFrom;
        this.orderID = orderID;
        this.details = details;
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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSeq() {
        return seq;
    }

    public void setSeq(int seq) {
        this.seq = seq;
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

    public String getSalesTypeId() {
        return salesTypeId;
    }

    public void setSalesTypeId(String salesTypeId) {
        this.salesTypeId = salesTypeId;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getPaymentMethodId() {
        return paymentMethodId;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public String getShiftId() {
        return shiftId;
    }

    public void setShiftId(String shiftId) {
        this.shiftId = shiftId;
    }

    public float getSubtotal() {
        return subtotal;
    }

    public void setSubtotal(float subtotal) {
        this.subtotal = subtotal;
    }

    public float getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(float refundAmount) {
        this.refundAmount = refundAmount;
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

    public float getTotal() {
        return total;
    }

    public void setTotal(float total) {
        this.total = total;
    }

    public String getPromoId() {
        return promoId;
    }

    public void setPromoId(String promoId) {
        this.promoId = promoId;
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

    public float getRedeemPoint() {
        return redeemPoint;
    }

    public void setRedeemPoint(float redeemPoint) {
        this.redeemPoint = redeemPoint;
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

    public boolean isSync() {
        return sync;
    }

    public void setSync(boolean sync) {
        this.sync = sync;
    }

    public float getPoint() {
        return point;
    }

    public void setPoint(float point) {
        this.point = point;
    }

    public boolean isUpdated() {
        return updated;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    public List<Detail> getDetails() {
        return details;
    }

    public void setDetails(List<Detail> details) {
        this.details = details;
    }

    /**
     * Static, so it is created without an EksportModel instance and later placed in a details
     * list.
     */
    public static class Detail {
        /**
         * custom is an int here, not a boolean as in CurrentShiftModel, so any int value is kept.
         */
        private int id, custom;
        /**
         * productId is a String here but a long in DetailModifierItem.
         */
        private String productId;
        private int qty;
        private float harga;
        private String diskonId;
        private String promoSyaratId, promoId;
        /**
         * sub and total are taken as passed, not recomputed: qty 2 with harga 5000 keeps whatever
         * sub the caller gave, even if that differs from 10000.
         */
        private float diskonAmount, promoAmount, sub, total;
        private String notes;
        private boolean syaratPromo;
        private boolean refunded;
        /**
         * refund_date is independent of refunded; refunded can be true with a null refund_date, or
         * the reverse.
         */
        private String refund_date;
        private long variantSizeId;
        /**
         * jmlModifier is a separate count; nothing keeps it equal to the size of modifierGroups.
         */
        private int jmlModifier;
        /**
         * totalWithModifier is a double while total is a float; comparing them widens the float,
         * so 0.1f becomes 0.10000000149011612 and does not equal 0.1.
         */
        private double totalWithModifier;
        private List<DetailModifierGroup> modifierGroups;

        /**
         * Like the outer constructor, this stores modifierGroups by reference and lets
         * neighbouring float parameters, such as diskonAmount and promoAmount, be swapped without
         * a compile error.
         */
        public Detail(int id, int custom, String productId, int qty, float harga, String diskonId, String promoSyaratId, String promoId, float diskonAmount, float promoAmount, float sub, float total, String notes, boolean syaratPromo, boolean refunded, String refund_date, long variantSizeId, int jmlModifier, double totalWithModifier, List<DetailModifierGroup> modifierGroups) {
            this.id = id;
            this.custom = custom;
            this.productId = productId;
            this.qty = qty;
            this.harga = harga;
            this.diskonId = diskonId;
            this.promoSyaratId = promoSyaratId;
            this.promoId = promoId;
            this.diskonAmount = diskonAmount;
            this.promoAmount = promoAmount;
            this.sub = sub;
            this.total = total;
            this.notes = notes;
            this.syaratPromo = syaratPromo;
            this.refunded = refunded;
            this.refund_date = refund_date;
            this.variantSizeId = variantSizeId;
            this.jmlModifier = jmlModifier;
            this.totalWithModifier = totalWithModifier;
            this.modifierGroups = modifierGroups;
        }

        public long getVariantSizeId() {
            return variantSizeId;
        }

        public void setVariantSizeId(long variantSizeId) {
            this.variantSizeId = variantSizeId;
        }

        public int getJmlModifier() {
            return jmlModifier;
        }

        public void setJmlModifier(int jmlModifier) {
            this.jmlModifier = jmlModifier;
        }

        public double getTotalWithModifier() {
            return totalWithModifier;
        }

        public void setTotalWithModifier(double totalWithModifier) {
            this.totalWithModifier = totalWithModifier;
        }

        /**
         * Returns the stored list itself, so adding to it changes this Detail.
         */
        public List<DetailModifierGroup> getModifierGroups() {
            return modifierGroups;
        }

        /**
         * Replaces the list reference only; the old list itself is left unchanged.
         */
        public void setModifierGroups(List<DetailModifierGroup> modifierGroups) {
            this.modifierGroups = modifierGroups;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCustom() {
            return custom;
        }

        public void setCustom(int custom) {
            this.custom = custom;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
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

        public String getDiskonId() {
            return diskonId;
        }

        public void setDiskonId(String diskonId) {
            this.diskonId = diskonId;
        }

        public String getPromoSyaratId() {
            return promoSyaratId;
        }

        public void setPromoSyaratId(String promoSyaratId) {
            this.promoSyaratId = promoSyaratId;
        }

        public String getPromoId() {
            return promoId;
        }

        public void setPromoId(String promoId) {
            this.promoId = promoId;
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

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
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
    }

    /**
     * Static grouping of modifier items under one modifierGroupId; the list is stored and returned
     * by reference.
     */
    public static class DetailModifierGroup {
        private long modifierGroupId;
        private List<DetailModifierItem> modifierItems;

        /**
         * A null list is stored as null, and getModifierItems then returns null.
         */
        public DetailModifierGroup(long modifierGroupId, List<DetailModifierItem> modifierItems) {
            this.modifierGroupId = modifierGroupId;
            this.modifierItems = modifierItems;
        }

        public long getModifierGroupId() {
            return modifierGroupId;
        }

        public void setModifierGroupId(long modifierGroupId) {
            this.modifierGroupId = modifierGroupId;
        }

        public List<DetailModifierItem> getModifierItems() {
            return modifierItems;
        }

        public void setModifierItems(List<DetailModifierItem> modifierItems) {
            this.modifierItems = modifierItems;
        }
    }

    /**
     * Its amounts are double, unlike the float amounts of Detail. subtotal is not derived: new
     * DetailModifierItem(7, 2, 5000.0, 9000.0) keeps 9000.0 though 2 × 5000.0 is 10000.0.
     */
    public static class DetailModifierItem {
        private long productId;
        private int qty;
        private double harga;
        private double subtotal;

        /**
         * Takes productId as a long, so a String productId from Detail needs Long.parseLong first,
         * which throws on non-numeric text.
         */
        public DetailModifierItem(long productId, int qty, double harga, double subtotal) {
            this.productId = productId;
            this.qty = qty;
            this.harga = harga;
            this.subtotal = subtotal;
        }

        public long getProductId() {
            return productId;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public int getQty() {
            return qty;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public double getHarga() {
            return harga;
        }

        public void setHarga(double harga) {
            this.harga = harga;
        }

        public double getSubtotal() {
            return subtotal;
        }

        public void setSubtotal(double subtotal) {
            this.subtotal = subtotal;
        }
    }
}
