/*
 * Gson parses a reply of shift sales into DataBean rows, each with its totals, payment, customer
 * contact fields and a list of Detail lines. Unlike SyncSalesShiftModel, salestype and payment
 * arrive as strings rather than ids, so nothing here ties a row back to master data by id. Only
 * status and data are mapped, so Gson skips any other top-level key the reply carries.
 */
package com.cyvivik.pos.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Sales of a shift as the server recorded them, for validation.
 */
public class ValidasiModel {
    @SerializedName("status")
    private boolean status;
    /**
     * Null, not an empty list, when the data key is absent, so check it before iterating.
     */
    @SerializedName("data")
    private List<DataBean> data;

    public boolean isStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("id")
        private long id;
        @SerializedName("kode")
        private String kode;
        @SerializedName("tgl")
        private String tgl;
        @SerializedName("total")
        private float total;
        @SerializedName("promoAmount")
        private float promoAmount;
        @SerializedName("grandTotal")
        private float grandTotal;
        /**
         * A String here, where SyncSalesShiftModel.Sales uses a numeric salesTypeId and a nested
         * salesType object.
         */
        @SerializedName("salestype")
        private String salestype;
        @SerializedName("payment")
        private String payment;
        @SerializedName("bayar")
        private float bayar;
        @SerializedName("kembali")
        private float kembali;
        /**
         * Customer fields are flat strings here rather than a nested object; each is null when its
         * key is absent.
         */
        @SerializedName("custNama")
        private String custNama;
        @SerializedName("custPhone")
        private String custPhone;
        @SerializedName("custEmail")
        private String custEmail;
        /**
         * Kept as one String; this class leaves any structure inside it unparsed.
         */
        @SerializedName("promoDetail")
        private String promoDetail;
        @SerializedName("details")
        private List<Detail> details;

        public long getId() {
            return id;
        }

        public String getKode() {
            return kode;
        }

        public String getTgl() {
            return tgl;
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

        public String getSalestype() {
            return salestype;
        }

        public String getPayment() {
            return payment;
        }

        public float getBayar() {
            return bayar;
        }

        public float getKembali() {
            return kembali;
        }

        public String getCustNama() {
            return custNama;
        }

        public String getCustPhone() {
            return custPhone;
        }

        public String getCustEmail() {
            return custEmail;
        }

        public String getPromoDetail() {
            return promoDetail;
        }

        public List<Detail> getDetails() {
            return details;
        }
    }

    /**
     * product, diskon and promo are names, not ids.
     */
    public static class Detail {
        /**
         * The line's own id, separate from the sale id in DataBean.
         */
        @SerializedName("id")
        private long id;
        @SerializedName("product")
        private String product;
        @SerializedName("diskon")
        private String diskon;
        /**
         * An int, matching SalesDetail.custom in SyncSalesShiftModel.
         */
        @SerializedName("custom")
        private int custom;
        @SerializedName("qty")
        private int qty;
        /**
         * harga, total, diskon_amount, promo_amount and subtotal are each parsed from their own
         * key; none is recalculated here.
         */
        @SerializedName("harga")
        private float harga;
        @SerializedName("total")
        private float total;
        @SerializedName("diskon_amount")
        private float diskon_amount;
        @SerializedName("promo")
        private String promo;
        @SerializedName("promo_amount")
        private float promo_amount;
        @SerializedName("subtotal")
        private float subtotal;
        /**
         * A String here but a boolean in SyncSalesShiftModel.SalesDetail, so the two classes parse
         * the same key name into different types.
         */
        @SerializedName("syaratPromo")
        private String syaratPromo;

        public long getId() {
            return id;
        }

        public String getProduct() {
            return product;
        }

        public String getDiskon() {
            return diskon;
        }

        public int getCustom() {
            return custom;
        }

        public int getQty() {
            return qty;
        }

        public float getHarga() {
            return harga;
        }

        public float getTotal() {
            return total;
        }

        public float getDiskon_amount() {
            return diskon_amount;
        }

        public String getPromo() {
            return promo;
        }

        public float getPromo_amount() {
            return promo_amount;
        }

        public float getSubtotal() {
            return subtotal;
        }

        public String getSyaratPromo() {
            return syaratPromo;
        }
    }
}
