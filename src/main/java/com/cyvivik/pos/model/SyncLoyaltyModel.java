/*
 * Describes the JSON reply for the loyalty settings, which Gson fills through the SerializedName
 * keys. It holds a status flag, a message and one DataBean. The DataBean carries the point-earning
 * settings, optional caps paired with on/off flags, lists that restrict the rule to certain
 * products or categories, and a list of redeem tiers. No rule is applied here: each flag and its
 * amount arrive as separate fields, so max_discount has a value whether or not with_max_discount
 * is true.
 */
package com.cyvivik.pos.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SyncLoyaltyModel {
    @SerializedName("status")
    private boolean status;
    @SerializedName("msg")
    private String msg;
    /**
     * This is a single object, not a list, and it stays null when the key is missing.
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

    public class DataBean {
        @SerializedName("id")
        private long id;
        /**
         * An integer code whose meaning is not defined in this class. The same applies to
         * redeem_tipe and to the tipe field in Redeem.
         */
        @SerializedName("tipe")
        private int tipe;
        @SerializedName("spend")
        private float spend;
        /**
         * Stored as a long, so a fractional JSON number here fails the parse.
         */
        @SerializedName("gaint_point")
        private long gaint_point;
        @SerializedName("cust_need")
        private int cust_need;
        @SerializedName("point_new_member")
        private int point_new_member;
        @SerializedName("redeem_tipe")
        private int redeem_tipe;
        @SerializedName("for_redeem_item")
        private int for_redeem_item;
        /**
         * This flag is paired with max_discount below, and the amount is kept even when the flag
         * is false.
         */
        @SerializedName("with_max_discount")
        private boolean with_max_discount;
        @SerializedName("max_discount")
        private float max_discount;
        /**
         * This flag is paired with min_purchase and works the same way as the max-discount pair.
         */
        @SerializedName("with_min_purchase")
        private boolean with_min_purchase;
        @SerializedName("min_purchase")
        private float min_purchase;
        /**
         * Filled from the key "ispersen", and read back through isPersen.
         */
        @SerializedName("ispersen")
        private boolean persen;
        /**
         * Each entry is an object with a single field, so a payload shaped like [{"product_id":5}]
         * parses. A bare array of numbers such as [5] does not.
         */
        @SerializedName("by_product")
        private List<NeedProduct> by_product;
        @SerializedName("by_category")
        private List<NeedCategory> by_category;
        /**
         * The list of redeem tiers. It is null when the key is absent, and an empty array gives an
         * empty list.
         */
        @SerializedName("redeem")
        private List<Redeem> redeem;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public int getTipe() {
            return tipe;
        }

        public void setTipe(int tipe) {
            this.tipe = tipe;
        }

        public float getSpend() {
            return spend;
        }

        public void setSpend(float spend) {
            this.spend = spend;
        }

        public long getGaint_point() {
            return gaint_point;
        }

        public void setGaint_point(long gaint_point) {
            this.gaint_point = gaint_point;
        }

        public int getCust_need() {
            return cust_need;
        }

        public void setCust_need(int cust_need) {
            this.cust_need = cust_need;
        }

        public int getPoint_new_member() {
            return point_new_member;
        }

        public void setPoint_new_member(int point_new_member) {
            this.point_new_member = point_new_member;
        }

        public int getRedeem_tipe() {
            return redeem_tipe;
        }

        public void setRedeem_tipe(int redeem_tipe) {
            this.redeem_tipe = redeem_tipe;
        }

        public int getFor_redeem_item() {
            return for_redeem_item;
        }

        public void setFor_redeem_item(int for_redeem_item) {
            this.for_redeem_item = for_redeem_item;
        }

        public boolean isWith_max_discount() {
            return with_max_discount;
        }

        public void setWith_max_discount(boolean with_max_discount) {
            this.with_max_discount = with_max_discount;
        }

        public float getMax_discount() {
            return max_discount;
        }

        public void setMax_discount(float max_discount) {
            this.max_discount = max_discount;
        }

        public boolean isWith_min_purchase() {
            return with_min_purchase;
        }

        public void setWith_min_purchase(boolean with_min_purchase) {
            this.with_min_purchase = with_min_purchase;
        }

        public float getMin_purchase() {
            return min_purchase;
        }

        public void setMin_purchase(float min_purchase) {
            this.min_purchase = min_purchase;
        }

        public List<NeedProduct> getBy_product() {
            return by_product;
        }

        public void setBy_product(List<NeedProduct> by_product) {
            this.by_product = by_product;
        }

        public List<NeedCategory> getBy_category() {
            return by_category;
        }

        public void setBy_category(List<NeedCategory> by_category) {
            this.by_category = by_category;
        }

        public List<Redeem> getRedeem() {
            return redeem;
        }

        public void setRedeem(List<Redeem> redeem) {
            this.redeem = redeem;
        }

        public boolean isPersen() {
            return persen;
        }

        public void setPersen(boolean persen) {
            this.persen = persen;
        }
    }

    /**
     * A wrapper holding one product id, which lets each JSON object in by_product map to one
     * entry.
     */
    public class NeedProduct {
        @SerializedName("product_id")
        private long product_id;

        public long getProduct_id() {
            return product_id;
        }

        public void setProduct_id(long product_id) {
            this.product_id = product_id;
        }
    }

    /**
     * A wrapper holding one category id, used by the by_category entries in the same way.
     */
    public class NeedCategory {
        @SerializedName("category_id")
        private long category_id;

        public long getCategory_id() {
            return category_id;
        }

        public void setCategory_id(long category_id) {
            this.category_id = category_id;
        }
    }

    public class Redeem {
        /**
         * Filled from the key "redeem_point" while the field is named point. This differs from the
         * tipe and diskon fields beside it.
         */
        @SerializedName("redeem_point")
        private float point;
        @SerializedName("diskon")
        private float diskon;
        @SerializedName("tipe")
        private int tipe;

        public float getPoint() {
            return point;
        }

        public void setPoint(float point) {
            this.point = point;
        }

        public float getDiskon() {
            return diskon;
        }

        public void setDiskon(float diskon) {
            this.diskon = diskon;
        }

        public int getTipe() {
            return tipe;
        }

        public void setTipe(int tipe) {
            this.tipe = tipe;
        }
    }
}
