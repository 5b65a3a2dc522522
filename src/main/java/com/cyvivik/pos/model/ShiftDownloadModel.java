/*
 * Describes the JSON reply for a downloaded shift, which Gson fills field by field using the key
 * in each SerializedName. The outer object holds a status flag, a message and one DataBean. The
 * DataBean holds the shift's totals, a per-payment-method breakdown in ShiftDetail rows, and a
 * list of Sales, and each sale carries its own SalesDetail lines. The classes hold only data:
 * nothing is derived, checked or reconciled here, so every total reaches callers exactly as the
 * server sent it. For example, {"status":true,"data":{"id":3,"kas_awal":100000}} gives
 * getData().getKasAwal() of 100000.0 and a getSales() of null.
 */
package com.cyvivik.pos.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShiftDownloadModel {
    /**
     * Comes straight from the JSON boolean. If the key is absent, the field keeps the default
     * false, so a missing flag reads the same as an explicit false.
     */
    @SerializedName("status")
    private boolean status;
    @SerializedName("msg")
    private String msg;
    /**
     * This is a single object, not a list. It stays null when the key is missing or null, so a
     * chain such as getData().getSales() needs a null check first.
     */
    @SerializedName("data")
    private DataBean data;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the header for one shift together with its two child lists. None of its setters
     * recompute any other field.
     */
    public class DataBean {
        @SerializedName("id")
        private long id;
        /**
         * Kept as the raw text from the server, and no date parsing happens here. The format is
         * whatever the payload uses.
         */
        @SerializedName("starting")
        private String starting;
        @SerializedName("kas_awal")
        private float kasAwal;
        /**
         * These counts are ints. Gson rejects a fractional JSON number for an int field, so 12
         * parses but 12.5 fails the whole response.
         */
        @SerializedName("jml_trx")
        private int jmlTrx;
        @SerializedName("sold_item")
        private int soldItem;
        @SerializedName("refunded_item")
        private int refundedItem;
        /**
         * The money fields are floats, which keep about seven significant digits. For example,
         * 123456789 reads back as 123456792.
         */
        @SerializedName("cash_sales")
        private float cashSales;
        @SerializedName("diskon")
        private float diskon;
        @SerializedName("promo")
        private float promo;
        /**
         * Total is stored as sent. Nothing here checks it against cashSales, diskon or promo.
         */
        @SerializedName("total")
        private float total;
        @SerializedName("aktual_kas")
        private float aktualKas;
        @SerializedName("closing")
        private boolean closing;
        /**
         * Stays null when the key is absent or null, and is otherwise the raw string.
         */
        @SerializedName("ending")
        private String ending;
        /**
         * The JSON key "detail" fills this ShiftDetail list. Sales uses the same key for its
         * SalesDetail list, and each mapping applies only within its own class.
         */
        @SerializedName("detail")
        private List<ShiftDetail> shiftDetails;
        /**
         * Stays null when the key is missing. An empty JSON array gives an empty list instead, so
         * callers must handle both cases.
         */
        @SerializedName("sales")
        private List<Sales> sales;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getStarting() {
            return starting;
        }

        public void setStarting(String starting) {
            this.starting = starting;
        }

        public float getKasAwal() {
            return kasAwal;
        }

        public void setKasAwal(float kasAwal) {
            this.kasAwal = kasAwal;
        }

        public int getJmlTrx() {
            return jmlTrx;
        }

        public void setJmlTrx(int jmlTrx) {
            this.jmlTrx = jmlTrx;
        }

        public int getSoldItem() {
            return soldItem;
        }

        public void setSoldItem(int soldItem) {
            this.soldItem = soldItem;
        }

        public int getRefundedItem() {
            return refundedItem;
        }

        public void setRefundedItem(int refundedItem) {
            this.refundedItem = refundedItem;
        }

        public float getCashSales() {
            return cashSales;
        }

        public void setCashSales(float cashSales) {
            this.cashSales = cashSales;
        }

        public float getDiskon() {
            return diskon;
        }

        public void setDiskon(float diskon) {
            this.diskon = diskon;
        }

        public float getPromo() {
            return promo;
        }

        public void setPromo(float promo) {
            this.promo = promo;
        }

        public float getTotal() {
            return total;
        }

        public void setTotal(float total) {
            this.total = total;
        }

        public float getAktualKas() {
            return aktualKas;
        }

        public void setAktualKas(float aktualKas) {
            this.aktualKas = aktualKas;
        }

        public boolean isClosing() {
            return closing;
        }

        public void setClosing(boolean closing) {
            this.closing = closing;
        }

        public String getEnding() {
            return ending;
        }

        public void setEnding(String ending) {
            this.ending = ending;
        }

        /**
         * Returns the stored list itself, so any change made through it also changes this object.
         */
        public List<ShiftDetail> getShiftDetails() {
            return shiftDetails;
        }

        public void setShiftDetails(List<ShiftDetail> shiftDetails) {
            this.shiftDetails = shiftDetails;
        }

        public List<Sales> getSales() {
            return sales;
        }

        public void setSales(List<Sales> sales) {
            this.sales = sales;
        }
    }

    /**
     * One breakdown row keyed by payment_method_id, carrying a count in jumlah and an amount in
     * total.
     */
    public class ShiftDetail {
        /**
         * This id is an int, while the other ids in this file are longs. A value above 2147483647
         * will not parse here.
         */
        @SerializedName("id")
        private int id;
        /**
         * The field keeps the snake-case JSON name, and its getter and setter carry the same
         * underscore form.
         */
        @SerializedName("payment_method_id")
        private long payment_method_id;
        @SerializedName("jumlah")
        private int jumlah;
        @SerializedName("total")
        private float total;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getPayment_method_id() {
            return payment_method_id;
        }

        public void setPayment_method_id(long payment_method_id) {
            this.payment_method_id = payment_method_id;
        }

        public int getJumlah() {
            return jumlah;
        }

        public void setJumlah(int jumlah) {
            this.jumlah = jumlah;
        }

        public float getTotal() {
            return total;
        }

        public void setTotal(float total) {
            this.total = total;
        }
    }

    /**
     * One sale inside the shift. Its amount fields arrive independently of each other, and none is
     * computed from the others.
     */
    public class Sales {
        @SerializedName("id")
        private long id;
        /**
         * Nothing here checks this value against the enclosing DataBean id.
         */
        @SerializedName("shift_id")
        private long shiftId;
        @SerializedName("kode")
        private String kode;
        @SerializedName("tgl")
        private String tgl;
        @SerializedName("sales_type_id")
        private long salesTypeId;
        /**
         * Gson's string handling also accepts a JSON number and keeps its text, so 42 arrives as
         * "42". A missing key leaves null.
         */
        @SerializedName("customer_id")
        private String customerId;
        @SerializedName("payment_method_id")
        private long paymentMethodId;
        @SerializedName("subtotal")
        private float subTotal;
        @SerializedName("refund_amount")
        private float refundAmount;
        @SerializedName("pot_diskon")
        private float potDiskon;
        /**
         * The JSON key here is "pos_promo", not "pot_promo". Any change must keep the spelling the
         * payload actually uses.
         */
        @SerializedName("pos_promo")
        private float potPromo;
        @SerializedName("total")
        private float total;
        @SerializedName("promo_id")
        private String promoId;
        @SerializedName("promo_amount")
        private float promoAmount;
        @SerializedName("grand_total")
        private float grandTotal;
        @SerializedName("potongan_redeem")
        private float potonganRedeem;
        @SerializedName("final_total")
        private float finalTotal;
        @SerializedName("cash")
        private float cash;
        @SerializedName("change")
        private float change;
        @SerializedName("point")
        private float point;
        /**
         * Filled from the key "isdeleted". The getter is isDeleted, and an absent key means false.
         */
        @SerializedName("isdeleted")
        private boolean deleted;
        /**
         * Holds this sale's line items from its own "detail" key. It is null when that key is
         * absent.
         */
        @SerializedName("detail")
        private List<SalesDetail> detailList;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getShiftId() {
            return shiftId;
        }

        public void setShiftId(long shiftId) {
            this.shiftId = shiftId;
        }

        public String getKode() {
            return kode;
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

        public long getSalesTypeId() {
            return salesTypeId;
        }

        public void setSalesTypeId(long salesTypeId) {
            this.salesTypeId = salesTypeId;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public long getPaymentMethodId() {
            return paymentMethodId;
        }

        public void setPaymentMethodId(long paymentMethodId) {
            this.paymentMethodId = paymentMethodId;
        }

        public float getSubTotal() {
            return subTotal;
        }

        public void setSubTotal(float subTotal) {
            this.subTotal = subTotal;
        }

        public float getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(float refundAmount) {
            this.refundAmount = refundAmount;
        }

        public float getPotDiskon() {
            return potDiskon;
        }

        public void setPotDiskon(float potDiskon) {
            this.potDiskon = potDiskon;
        }

        public float getPotPromo() {
            return potPromo;
        }

        public void setPotPromo(float potPromo) {
            this.potPromo = potPromo;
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

        public float getPoint() {
            return point;
        }

        public void setPoint(float point) {
            this.point = point;
        }

        public boolean isDeleted() {
            return deleted;
        }

        public void setDeleted(boolean deleted) {
            this.deleted = deleted;
        }

        public List<SalesDetail> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<SalesDetail> detailList) {
            this.detailList = detailList;
        }
    }

    /**
     * One line item of a sale. Its discount and promo appear both as a percent and as an amount,
     * and each is stored as sent without being derived from the other.
     */
    public class SalesDetail {
        /**
         * Unlike the numeric ids on Sales, this id is a String. A numeric JSON id is kept as its
         * text.
         */
        @SerializedName("id")
        private String id;
        @SerializedName("product_id")
        private String productId;
        /**
         * A whole-number count. A fractional value fails the parse, just as it does for the other
         * int fields.
         */
        @SerializedName("qty")
        private int qty;
        @SerializedName("harga")
        private float harga;
        @SerializedName("jumlah")
        private int jumlah;
        @SerializedName("diskon_id")
        private String diskonId;
        /**
         * The percent and its matching amount are unrelated fields here, so a 10 percent discount
         * on 5000 must arrive with diskon_amount already set to 500.
         */
        @SerializedName("diskon_percent")
        private float diskonPercent;
        @SerializedName("diskon_amount")
        private float diskonAmount;
        @SerializedName("promo_id")
        private String promoId;
        @SerializedName("promo_percent")
        private float promoPercent;
        @SerializedName("promo_amount")
        private float promoAmount;
        @SerializedName("sub_total")
        private float subTotal;
        @SerializedName("total")
        private float total;
        @SerializedName("syarat_promo_id")
        private String syaratPromoId;
        /**
         * The raw date string, which stays null when the item has none. Its accessors keep the
         * underscore name.
         */
        @SerializedName("refund_date")
        private String refund_date;

        /**
         * Expects JSON true or false. An absent key leaves it false.
         */
        @SerializedName("refunded")
        private boolean refunded;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public int getJumlah() {
            return jumlah;
        }

        public void setJumlah(int jumlah) {
            this.jumlah = jumlah;
        }

        public String getDiskonId() {
            return diskonId;
        }

        public void setDiskonId(String diskonId) {
            this.diskonId = diskonId;
        }

        public float getDiskonPercent() {
            return diskonPercent;
        }

        public void setDiskonPercent(float diskonPercent) {
            this.diskonPercent = diskonPercent;
        }

        public float getDiskonAmount() {
            return diskonAmount;
        }

        public void setDiskonAmount(float diskonAmount) {
            this.diskonAmount = diskonAmount;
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

        public float getPromoPercent() {
            return promoPercent;
        }

        public void setPromoPercent(float promoPercent) {
            this.promoPercent = promoPercent;
        }

        public float getSubTotal() {
            return subTotal;
        }

        public void setSubTotal(float subTotal) {
            this.subTotal = subTotal;
        }

        public float getTotal() {
            return total;
        }

        public void setTotal(float total) {
            this.total = total;
        }

        public String getSyaratPromoId() {
            return syaratPromoId;
        }

        public void setSyaratPromoId(String syaratPromoId) {
            this.syaratPromoId = syaratPromoId;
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
}
