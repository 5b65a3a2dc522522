/*
 * Gson parses one shift reply. Under data sit the shift totals, ShiftDetail rows each with their
 * CashFlow entries, and the Sales list; each sale has SalesDetail lines whose ModifierGroup
 * entries carry ModifierItem rows. The classes only nest and never call each other, so reaching a
 * modifier price means walking data, sales, details, groups and items, any of which is null when
 * its key is absent. Related records are joined by plain numeric ids such as paymentMethodId,
 * salesTypeId and productId; the only nested reference object is salesType, which carries just
 * kode. Every amount is a float, parsed as sent.
 */
package com.cyvivik.pos.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The outlet's shift with its sales, used to restore them after choosing the outlet. data
 * may be null, and callers check it before use.
 */
public class SyncSalesShiftModel {
    @SerializedName("status")
    private boolean status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataBean data;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("id")
        private long id;
        @SerializedName("kasAwal")
        private float kasAwal;
        @SerializedName("jml_trx")
        private int jml_trx;
        @SerializedName("sold_item")
        private int sold_item;
        @SerializedName("refunded_item")
        private int refunded_item;
        @SerializedName("cashSales")
        private float cashSales;
        @SerializedName("diskon")
        private float diskon;
        @SerializedName("promo")
        private float promo;
        @SerializedName("total")
        private float total;
        /**
         * Kept as the raw string from the JSON; nothing here parses it as a date, so its format is
         * whatever the reply sends.
         */
        @SerializedName("starting")
        private String starting;
        @SerializedName("user_id")
        private long user_id;
        @SerializedName("seq")
        private int seq;
        /**
         * Null rather than an empty list when the key is absent, the same as sales below.
         */
        @SerializedName("shiftDetails")
        private List<ShiftDetail> shiftDetails;
        @SerializedName("sales")
        private List<Sales> sales;

        public long getId() {
            return id;
        }

        public float getKasAwal() {
            return kasAwal;
        }

        public int getJml_trx() {
            return jml_trx;
        }

        public int getSold_item() {
            return sold_item;
        }

        public int getRefunded_item() {
            return refunded_item;
        }

        public float getCashSales() {
            return cashSales;
        }

        public float getDiskon() {
            return diskon;
        }

        public float getPromo() {
            return promo;
        }

        public float getTotal() {
            return total;
        }

        public String getStarting() {
            return starting;
        }

        public long getUser_id() {
            return user_id;
        }

        public int getSeq() {
            return seq;
        }

        public List<ShiftDetail> getShiftDetails() {
            return shiftDetails;
        }

        public List<Sales> getSales() {
            return sales;
        }
    }

    /**
     * payment_method is the id of the payment method.
     */
    public static class ShiftDetail {
        @SerializedName("payment_method")
        private long payment_method;
        @SerializedName("total")
        private float total;
        @SerializedName("jml")
        private int jml;
        @SerializedName("ket")
        private String ket;
        @SerializedName("simbol")
        private int simbol;
        /**
         * Nested inside each ShiftDetail, so the cash flows of a payment method are reached only
         * through that method's row.
         */
        @SerializedName("cashFlows")
        private List<CashFlow> cashFlows;

        public long getPayment_method() {
            return payment_method;
        }

        public float getTotal() {
            return total;
        }

        public int getJml() {
            return jml;
        }

        public String getKet() {
            return ket;
        }

        public int getSimbol() {
            return simbol;
        }

        public List<CashFlow> getCashFlows() {
            return cashFlows;
        }
    }

    public static class CashFlow {
        /**
         * A missing masuk key reads as false, the same as an explicit cash-out entry.
         */
        @SerializedName("masuk")
        private boolean masuk;
        @SerializedName("jumlah")
        private float jumlah;

        public boolean isMasuk() {
            return masuk;
        }

        public float getJumlah() {
            return jumlah;
        }
    }

    /**
     * customerId holds the customer's phone, not an id.
     */
    public static class Sales {
        @SerializedName("id")
        private long id;
        @SerializedName("kode")
        private String kode;
        /**
         * A raw string like starting above; this class does no date parsing.
         */
        @SerializedName("tgl")
        private String tgl;
        @SerializedName("salesTypeId")
        private long salesTypeId;
        /**
         * Parsed into this file's own SalesType, which reads only kode; Gson fills it separately
         * from salesTypeId, so the two values come from different keys.
         */
        @SerializedName("salesType")
        private SalesType salesType;
        /**
         * Because this is a String, a phone such as 0812 keeps its leading zero, which a numeric
         * type would drop.
         */
        @SerializedName("customerId")
        private String customerId;
        @SerializedName("paymentMethodId")
        private long paymentMethodId;
        /**
         * Each of these amounts is read from its own key; no field here is computed from the
         * others.
         */
        @SerializedName("total")
        private float total;
        @SerializedName("promoAmount")
        private float promoAmount;
        @SerializedName("grandTotal")
        private float grandTotal;
        @SerializedName("potonganRedeem")
        private float potonganRedeem;
        @SerializedName("finalTotal")
        private float finalTotal;
        @SerializedName("cash")
        private float cash;
        @SerializedName("change")
        private float change;
        @SerializedName("point")
        private float point;
        @SerializedName("ket")
        private String ket;
        @SerializedName("details")
        private List<SalesDetail> details;

        public long getId() {
            return id;
        }

        public String getKode() {
            return kode;
        }

        public String getTgl() {
            return tgl;
        }

        public long getSalesTypeId() {
            return salesTypeId;
        }

        public SalesType getSalesType() {
            return salesType;
        }

        public String getCustomerId() {
            return customerId;
        }

        public long getPaymentMethodId() {
            return paymentMethodId;
        }

        public float getTotal() {
            return total;
        }

        public float getPromoAmount() {
            return promoAmount;
        }

        public float getGrandTotal() {
            return grandTotal;
        }

        public float getPotonganRedeem() {
            return potonganRedeem;
        }

        public float getFinalTotal() {
            return finalTotal;
        }

        public float getCash() {
            return cash;
        }

        public float getChange() {
            return change;
        }

        public float getPoint() {
            return point;
        }

        public String getKet() {
            return ket;
        }

        public List<SalesDetail> getDetails() {
            return details;
        }
    }

    /**
     * Not the SalesType of SyncMasterModel; this one maps only kode and has no id.
     */
    public static class SalesType {
        @SerializedName("kode")
        private String kode;

        public String getKode() {
            return kode;
        }
    }

    public static class SalesDetail {
        @SerializedName("productId")
        private long productId;
        /**
         * A missing long key reads as 0, so a 0 here looks the same as an absent variantSizeId.
         */
        @SerializedName("variantSizeId")
        private long variantSizeId;
        @SerializedName("qty")
        private int qty;
        /**
         * A float keeps whole values exact only up to 16777216, so a price of 16777217 arrives as
         * 16777216.
         */
        @SerializedName("harga")
        private float harga;
        @SerializedName("sub")
        private float sub;
        @SerializedName("total")
        private float total;
        @SerializedName("grandtotalWithModifier")
        private float grandtotalWithModifier;
        /**
         * An int here but a boolean in SyncMasterModel.Payment; the two custom keys belong to
         * different shapes and are not interchangeable.
         */
        @SerializedName("custom")
        private int custom;
        /**
         * diskonId, promoId and promoSyaratId default to 0 when absent, the same value as an
         * explicit 0 from the reply.
         */
        @SerializedName("diskonId")
        private long diskonId;
        @SerializedName("diskonAmount")
        private float diskonAmount;
        @SerializedName("promoId")
        private long promoId;
        @SerializedName("promoAmount")
        private float promoAmount;
        @SerializedName("promoSyaratId")
        private long promoSyaratId;
        /**
         * A boolean here, while ValidasiModel.Detail maps the same key name as a String.
         */
        @SerializedName("syaratPromo")
        private boolean syaratPromo;
        @SerializedName("notes")
        private String notes;
        /**
         * Each entry pairs a modifierGroupId with its ModifierItem rows for this sale line.
         */
        @SerializedName("groups")
        private List<ModifierGroup> groups;

        public long getProductId() {
            return productId;
        }

        public long getVariantSizeId() {
            return variantSizeId;
        }

        public int getQty() {
            return qty;
        }

        public float getHarga() {
            return harga;
        }

        public float getSub() {
            return sub;
        }

        public float getTotal() {
            return total;
        }

        public float getGrandtotalWithModifier() {
            return grandtotalWithModifier;
        }

        public int getCustom() {
            return custom;
        }

        public long getDiskonId() {
            return diskonId;
        }

        public float getDiskonAmount() {
            return diskonAmount;
        }

        public long getPromoId() {
            return promoId;
        }

        public float getPromoAmount() {
            return promoAmount;
        }

        public long getPromoSyaratId() {
            return promoSyaratId;
        }

        public boolean isSyaratPromo() {
            return syaratPromo;
        }

        public String getNotes() {
            return notes;
        }

        public List<ModifierGroup> getGroups() {
            return groups;
        }
    }

    /**
     * This file's own ModifierGroup, holding an id and item rows, distinct from the classes of the
     * same name in SyncMasterModel and SyncProductModifierModel.
     */
    public static class ModifierGroup {
        @SerializedName("modifierGroupId")
        private long modifierGroupId;
        @SerializedName("items")
        private List<ModifierItem> items;

        public long getModifierGroupId() {
            return modifierGroupId;
        }

        public List<ModifierItem> getItems() {
            return items;
        }
    }

    public static class ModifierItem {
        @SerializedName("productId")
        private long productId;
        @SerializedName("qty")
        private int qty;
        @SerializedName("harga")
        private float harga;
        /**
         * Parsed as sent and not derived here from qty and harga.
         */
        @SerializedName("subtotal")
        private float subtotal;

        public long getProductId() {
            return productId;
        }

        public int getQty() {
            return qty;
        }

        public float getHarga() {
            return harga;
        }

        public float getSubtotal() {
            return subtotal;
        }
    }
}
