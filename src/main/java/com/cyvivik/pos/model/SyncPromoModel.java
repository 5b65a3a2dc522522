/*
 * Holds the reply of the sync/promo call in ApiInterface, mapped from JSON through the
 * SerializedName keys. The outer object carries a status flag, a message and a list of DataBean
 * promos. Each promo holds its own scalar rules plus one needed category and lists of needed
 * products, sales types and reward items, each in its own inner class. The inner classes are
 * non-static, so in Java each instance belongs to an enclosing SyncPromoModel. Keys missing from
 * the JSON leave fields at Java defaults: 0, false or null.
 */
package com.cyvivik.pos.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply envelope: status and msg describe the outcome of the call and data holds the promos.
 */
public class SyncPromoModel {
    /**
     * Stays false when the key is absent, so a missing flag cannot be told apart from an explicit
     * false.
     */
    @SerializedName("status")
    private boolean status;
    @SerializedName("msg")
    private String msg;
    /**
     * Null, not an empty list, when the key is missing or null, so callers must check it before
     * iterating.
     */
    @SerializedName("data")
    private List<DataBean> data;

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

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this model.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One promotion; outside SyncPromoModel it can only be created as outerInstance.new
     * DataBean().
     */
    public class DataBean {
        @SerializedName("id")
        private long id;
        @SerializedName("nama")
        private String nama;
        @SerializedName("cust_needs")
        private int cust_needs;
        @SerializedName("reward")
        private int reward;
        /**
         * Key amount is mapped to a boolean, while the float from key potongan is kept in its own
         * field.
         */
        @SerializedName("amount")
        private boolean amount;
        @SerializedName("potongan")
        private float potongan;
        @SerializedName("apply_multiple")
        private boolean apply_multiple;
        /**
         * Dates and times stay raw strings with no parsing or format check here, so any comparison
         * must first parse them in the format the server sends.
         */
        @SerializedName("start_date")
        private String start_date;
        @SerializedName("end_date")
        private String end_date;
        @SerializedName("start_time")
        private String start_time;
        @SerializedName("end_time")
        private String end_time;
        /**
         * Raw strings, stored exactly as sent.
         */
        @SerializedName("operator_needs")
        private String operator_needs;
        @SerializedName("operator_gets")
        private String operator_gets;

        /**
         * From here on the Java names differ from the JSON keys, so renaming a field is harmless
         * but changing an annotation value breaks the mapping for that key.
         */
        @SerializedName("with_kuota")
        private boolean withKuota;

        /**
         * JSON key type is stored as tipe, and getTipe and setTipe use that name.
         */
        @SerializedName("type")
        private int tipe;

        @SerializedName("min_buy")
        private float min_buy;
        @SerializedName("isqty")
        private boolean isqty;

        /**
         * Both default to 0 when absent, so an absent key reads the same as an explicit zero.
         */
        @SerializedName("max_kuota")
        private int maxKuota;
        @SerializedName("terpakai")
        private int terpakai;

        @SerializedName("restrict_cust")
        private boolean restrictCust;
        @SerializedName("max_cust")
        private int maxCust;

        /**
         * A single object, unlike the three lists below, and null when need_category is absent.
         */
        @SerializedName("need_category")
        private PromoNeedCategory promoNeedCategory;
        /**
         * These three lists are each null when their key is absent, and an empty JSON array gives
         * an empty list.
         */
        @SerializedName("need_product")
        private List<PromoNeedProduct> promoNeedProducts;
        @SerializedName("sales_type")
        private List<PromoRewardSalestype> promoSalesTypes;
        @SerializedName("reward_item")
        private List<PromoRewardItem> promoRewardItems;

        public int getTipe() {
            return tipe;
        }

        public void setTipe(int tipe) {
            this.tipe = tipe;
        }

        public float getMin_buy() {
            return min_buy;
        }

        public void setMin_buy(float min_buy) {
            this.min_buy = min_buy;
        }

        public boolean isIsqty() {
            return isqty;
        }

        public void setIsqty(boolean isqty) {
            this.isqty = isqty;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getNama() {
            return nama;
        }

        public void setNama(String nama) {
            this.nama = nama;
        }

        public int getCust_needs() {
            return cust_needs;
        }

        public void setCust_needs(int cust_needs) {
            this.cust_needs = cust_needs;
        }

        public int getReward() {
            return reward;
        }

        public void setReward(int reward) {
            this.reward = reward;
        }

        public boolean isAmount() {
            return amount;
        }

        public void setAmount(boolean amount) {
            this.amount = amount;
        }

        public float getPotongan() {
            return potongan;
        }

        public void setPotongan(float potongan) {
            this.potongan = potongan;
        }

        public boolean isApply_multiple() {
            return apply_multiple;
        }

        public void setApply_multiple(boolean apply_multiple) {
            this.apply_multiple = apply_multiple;
        }

        public String getStart_date() {
            return start_date;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public String getEnd_date() {
            return end_date;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getOperator_needs() {
            return operator_needs;
        }

        public void setOperator_needs(String operator_needs) {
            this.operator_needs = operator_needs;
        }

        public String getOperator_gets() {
            return operator_gets;
        }

        public void setOperator_gets(String operator_gets) {
            this.operator_gets = operator_gets;
        }

        /**
         * Returns the stored reference, null when need_category was absent.
         */
        public PromoNeedCategory getPromoNeedCategory() {
            return promoNeedCategory;
        }

        public void setPromoNeedCategory(PromoNeedCategory promoNeedCategory) {
            this.promoNeedCategory = promoNeedCategory;
        }

        public List<PromoNeedProduct> getPromoNeedProducts() {
            return promoNeedProducts;
        }

        public void setPromoNeedProducts(List<PromoNeedProduct> promoNeedProducts) {
            this.promoNeedProducts = promoNeedProducts;
        }

        public List<PromoRewardSalestype> getPromoSalesTypes() {
            return promoSalesTypes;
        }

        public void setPromoSalesTypes(List<PromoRewardSalestype> promoSalesTypes) {
            this.promoSalesTypes = promoSalesTypes;
        }

        public List<PromoRewardItem> getPromoRewardItems() {
            return promoRewardItems;
        }

        public void setPromoRewardItems(List<PromoRewardItem> promoRewardItems) {
            this.promoRewardItems = promoRewardItems;
        }

        public boolean isWithKuota() {
            return withKuota;
        }

        public void setWithKuota(boolean withKuota) {
            this.withKuota = withKuota;
        }

        public int getMaxKuota() {
            return maxKuota;
        }

        public void setMaxKuota(int maxKuota) {
            this.maxKuota = maxKuota;
        }

        public int getTerpakai() {
            return terpakai;
        }

        public void setTerpakai(int terpakai) {
            this.terpakai = terpakai;
        }

        public boolean isRestrictCust() {
            return restrictCust;
        }

        public void setRestrictCust(boolean restrictCust) {
            this.restrictCust = restrictCust;
        }

        public int getMaxCust() {
            return maxCust;
        }

        public void setMaxCust(int maxCust) {
            this.maxCust = maxCust;
        }
    }

    /**
     * Category requirement: its own id, the category_id and a qty, each 0 when absent.
     */
    public class PromoNeedCategory {
        @SerializedName("id")
        private long id;
        @SerializedName("category_id")
        private long category_id;
        @SerializedName("qty")
        private int qty;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getCategory_id() {
            return category_id;
        }

        public void setCategory_id(long category_id) {
            this.category_id = category_id;
        }

        public int getQty() {
            return qty;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }
    }

    /**
     * Product requirement keyed by product_id and variant_size_id with a qty; variant_size_id
     * stays 0 when the key is absent.
     */
    public class PromoNeedProduct {
        @SerializedName("id")
        private long id;
        @SerializedName("product_id")
        private long product_id;
        @SerializedName("qty")
        private int qty;

        @SerializedName("variant_size_id")
        private long variantSizeId;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getProduct_id() {
            return product_id;
        }

        public void setProduct_id(long product_id) {
            this.product_id = product_id;
        }

        public int getQty() {
            return qty;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public long getVariantSizeId() {
            return variantSizeId;
        }

        public void setVariantSizeId(long variantSizeId) {
            this.variantSizeId = variantSizeId;
        }
    }

    /**
     * Links a promo to one sales_type_id, read from the sales_type list.
     */
    public class PromoRewardSalestype {
        @SerializedName("id")
        private long id;
        @SerializedName("sales_type_id")
        private long sales_type_id;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getSales_type_id() {
            return sales_type_id;
        }

        public void setSales_type_id(long sales_type_id) {
            this.sales_type_id = sales_type_id;
        }
    }

    /**
     * Same fields as PromoNeedProduct, but filled from the reward_item list rather than
     * need_product.
     */
    public class PromoRewardItem {
        @SerializedName("id")
        private long id;
        @SerializedName("product_id")
        private long product_id;
        @SerializedName("qty")
        private int qty;

        @SerializedName("variant_size_id")
        private long variantSizeId;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getProduct_id() {
            return product_id;
        }

        public void setProduct_id(long product_id) {
            this.product_id = product_id;
        }

        public int getQty() {
            return qty;
        }

        public void setQty(int qty) {
            this.qty = qty;
        }

        public long getVariantSizeId() {
            return variantSizeId;
        }

        public void setVariantSizeId(long variantSizeId) {
            this.variantSizeId = variantSizeId;
        }
    }
}
