/*
 * Gson-mapped shape of a response with a status flag, a msg string and a data object of type
 * Shift, whose detail array becomes a list of the nested ShiftDetail. Gson fills fields by the
 * names in the SerializedName annotations, so keys absent from the JSON leave Java defaults:
 * false, 0, 0.0 or null. A caller therefore needs to check getData and getDetails for null before
 * walking into them.
 */
package com.cyvivik.pos.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ShiftDetailModel {

    /**
     * Each annotation pins the JSON key, so renaming a Java field leaves the mapping unchanged,
     * while changing the annotation string changes which key is read.
     */
    @SerializedName("status")
    private boolean status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private Shift data;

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

    public Shift getData() {
        return data;
    }

    public void setData(Shift data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so code outside needs an existing ShiftDetailModel to create one,
     * as in outer.new Shift(). It holds the only mapping in this file whose JSON key differs from
     * its field name: detail maps to details.
     */
    public class Shift {
        @SerializedName("id")
        private int id;
        @SerializedName("kas_awal")
        private float kas_awal;
        /**
         * jml_trx, sold_item and refunded_item are int, so a fractional JSON value such as 2.5
         * makes Gson fail the whole parse, while float fields such as kas_awal accept it.
         */
        @SerializedName("jml_trx")
        private int jml_trx;
        @SerializedName("sold_item")
        private int sold_item;
        @SerializedName("refunded_item")
        private int refunded_item;
        @SerializedName("cash_sales")
        private float cash_sales;
        @SerializedName("diskon")
        private float diskon;
        @SerializedName("promo")
        private float promo;
        @SerializedName("total")
        private float total;
        @SerializedName("aktual_kas")
        private float aktual_kas;
        /**
         * details holds the nested ShiftDetail declared below, not the
         * com.cyvivik.pos.db.ShiftDetail used by CurrentShiftModel.
         */
        @SerializedName("detail")
        private List<ShiftDetail> details;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public float getKas_awal() {
            return kas_awal;
        }

        public void setKas_awal(float kas_awal) {
            this.kas_awal = kas_awal;
        }

        public int getJml_trx() {
            return jml_trx;
        }

        public void setJml_trx(int jml_trx) {
            this.jml_trx = jml_trx;
        }

        public int getSold_item() {
            return sold_item;
        }

        public void setSold_item(int sold_item) {
            this.sold_item = sold_item;
        }

        public int getRefunded_item() {
            return refunded_item;
        }

        public void setRefunded_item(int refunded_item) {
            this.refunded_item = refunded_item;
        }

        public float getCash_sales() {
            return cash_sales;
        }

        public void setCash_sales(float cash_sales) {
            this.cash_sales = cash_sales;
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

        public float getAktual_kas() {
            return aktual_kas;
        }

        public void setAktual_kas(float aktual_kas) {
            this.aktual_kas = aktual_kas;
        }

        public List<ShiftDetail> getDetails() {
            return details;
        }

        public void setDetails(List<ShiftDetail> details) {
            this.details = details;
        }
    }

    /**
     * Also a non-static inner class; each instance is one element of the detail array.
     */
    public class ShiftDetail {

        @SerializedName("id")
        private int id;
        @SerializedName("shift_id")
        private int shift_id;
        @SerializedName("payment_method_id")
        private int payment_method_id;
        /**
         * jumlah is int while total is float, so 3 and 15000.5 both parse, but a jumlah of 1.5
         * fails.
         */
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

        public int getShift_id() {
            return shift_id;
        }

        public void setShift_id(int shift_id) {
            this.shift_id = shift_id;
        }

        public int getPayment_method_id() {
            return payment_method_id;
        }

        public void setPayment_method_id(int payment_method_id) {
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
}
