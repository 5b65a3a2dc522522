/*
 * Describes the JSON reply for a product sync, which Gson fills through the SerializedName keys.
 * Unlike the other replies, data is a list, with one DataBean per product. Each product can carry
 * variant rows and a list of prices keyed by sales type and variant size. Nothing here chooses
 * between the base harga and those lists, or checks that their product_id values match the parent
 * id. For example, {"status":true,"data":[{"id":7,"harga":15000}]} gives one DataBean with id 7, a
 * harga of 15000.0, and null variant and prices.
 */
package com.cyvivik.pos.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SyncProductModel {
    @SerializedName("status")
    private boolean status;
    @SerializedName("msg")
    private String msg;
    /**
     * Stays null when the key is absent, while an empty JSON array gives an empty list. Callers
     * iterating over it must handle both cases.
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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One product record. Absent numeric keys leave 0, and absent strings and lists leave null.
     */
    public class DataBean {
        @SerializedName("id")
        private long id;
        @SerializedName("kode")
        private String kode;
        @SerializedName("nama")
        private String nama;
        @SerializedName("category_id")
        private long category_id;
        /**
         * Both this id and category_id are plain longs. They are not resolved to any object here.
         */
        @SerializedName("satuan_id")
        private long satuan_id;
        /**
         * A raw string from the payload. Nothing here loads or checks it.
         */
        @SerializedName("image")
        private String image;
        @SerializedName("with_recipe")
        private boolean with_recipe;
        /**
         * These two flags arrive next to stock_alert and stock. Nothing in this class compares
         * stock against stock_alert.
         */
        @SerializedName("track_stock")
        private boolean track_stock;
        @SerializedName("track_alert")
        private boolean track_alert;
        @SerializedName("stock_alert")
        private int stock_alert;
        /**
         * Stock is an int, so a fractional stock value in the JSON fails the parse.
         */
        @SerializedName("stock")
        private int stock;
        /**
         * This flag, the single harga and the prices list all arrive together. Choosing among them
         * is left to the callers.
         */
        @SerializedName("multiple_price")
        private boolean multiple_price;
        @SerializedName("harga")
        private float harga;
        @SerializedName("desc")
        private String desc;
        /**
         * An integer code whose meaning is not defined here.
         */
        @SerializedName("simbol")
        private int simbol;
        @SerializedName("display")
        private String display;
        @SerializedName("variant")
        private List<VariantProduct> variant;
        @SerializedName("prices")
        private List<MultiplePrice> prices;

        /**
         * The order of the accessors has no effect on parsing, because Gson matches fields by
         * their annotated keys.
         */
        public List<MultiplePrice> getPrices() {
            return prices;
        }

        public void setPrices(List<MultiplePrice> prices) {
            this.prices = prices;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getKode() {
            return kode;
        }

        public void setKode(String kode) {
            this.kode = kode;
        }

        public String getNama() {
            return nama;
        }

        public void setNama(String nama) {
            this.nama = nama;
        }

        public long getCategory_id() {
            return category_id;
        }

        public void setCategory_id(long category_id) {
            this.category_id = category_id;
        }

        public long getSatuan_id() {
            return satuan_id;
        }

        public void setSatuan_id(long satuan_id) {
            this.satuan_id = satuan_id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public boolean isWith_recipe() {
            return with_recipe;
        }

        public void setWith_recipe(boolean with_recipe) {
            this.with_recipe = with_recipe;
        }

        public boolean isTrack_stock() {
            return track_stock;
        }

        public void setTrack_stock(boolean track_stock) {
            this.track_stock = track_stock;
        }

        public boolean isTrack_alert() {
            return track_alert;
        }

        public void setTrack_alert(boolean track_alert) {
            this.track_alert = track_alert;
        }

        public int getStock_alert() {
            return stock_alert;
        }

        public void setStock_alert(int stock_alert) {
            this.stock_alert = stock_alert;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public boolean isMultiple_price() {
            return multiple_price;
        }

        public void setMultiple_price(boolean multiple_price) {
            this.multiple_price = multiple_price;
        }

        public float getHarga() {
            return harga;
        }

        public void setHarga(float harga) {
            this.harga = harga;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getSimbol() {
            return simbol;
        }

        public void setSimbol(int simbol) {
            this.simbol = simbol;
        }

        public String getDisplay() {
            return display;
        }

        public void setDisplay(String display) {
            this.display = display;
        }

        public List<VariantProduct> getVariant() {
            return variant;
        }

        public void setVariant(List<VariantProduct> variant) {
            this.variant = variant;
        }
    }

    /**
     * One variant row with its own price, tied to a product and a variant size by id.
     */
    public class VariantProduct {
        @SerializedName("id")
        private long id;
        @SerializedName("product_id")
        private long product_id;
        @SerializedName("harga")
        private float harga;
        @SerializedName("variant_size_id")
        private long variantSizeId;
        /**
         * Expects JSON true or false, and an absent key leaves it false. Nothing here ensures that
         * exactly one variant per product has it set.
         */
        @SerializedName("def")
        private boolean def;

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

        public float getHarga() {
            return harga;
        }

        public void setHarga(float harga) {
            this.harga = harga;
        }

        public long getVariantSizeId() {
            return variantSizeId;
        }

        public void setVariantSizeId(long variantSizeId) {
            this.variantSizeId = variantSizeId;
        }

        public boolean isDef() {
            return def;
        }

        public void setDef(boolean def) {
            this.def = def;
        }
    }

    /**
     * One price entry for a product. A product/sales type/variant size trio identifies it, but
     * duplicates are not detected here.
     */
    public class MultiplePrice {
        @SerializedName("id")
        private long id;
        @SerializedName("sales_type_id")
        private long sales_type_id;
        @SerializedName("product_id")
        private long product_id;
        @SerializedName("harga")
        private float harga;
        /**
         * The key is snake case while the field is camel case. Its accessors follow the field
         * name.
         */
        @SerializedName("variant_size_id")
        private long variantSizeId;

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

        public long getProduct_id() {
            return product_id;
        }

        public void setProduct_id(long product_id) {
            this.product_id = product_id;
        }

        public float getHarga() {
            return harga;
        }

        public void setHarga(float harga) {
            this.harga = harga;
        }

        public long getVariantSizeId() {
            return variantSizeId;
        }

        public void setVariantSizeId(long variantSizeId) {
            this.variantSizeId = variantSizeId;
        }
    }
}
