/*
 * Gson maps one order answer into a tree. DataBean is the order head, with codes, times, String
 * totals and links to Customer, SalesType and PaymentMethod, and it holds a list of Detail lines.
 * Each Detail points to its Product and optional Variant and carries ProductModifier groups. Each
 * group names a ModifierGroup and lists ModifierItem entries with their own Product, quantity and
 * price. Only keys named in @SerializedName are read, and Gson drops any other key in the JSON.
 */
package com.cyvivik.pos.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One order with its lines. Amounts arrive as Strings and callers parse them with
 * Float.parseFloat, so a missing amount throws there.
 */
public class OrderDetailModel {
    @SerializedName("data")
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * customer is null for an order without a member; salesType and paymentMethod
     * may be null too.
     */
    public static class DataBean {
        @SerializedName("id")
        private long id;
        @SerializedName("kode")
        private String kode;
        @SerializedName("externalKode")
        private String externalKode;
        @SerializedName("orderFrom")
        private String orderFrom;
        @SerializedName("orderTime")
        private String orderTime;
        @SerializedName("subtotal")
        private String subtotal;
        @SerializedName("promoAmount")
        private String promoAmount;
        @SerializedName("grandtotal")
        private String grandtotal;
        @SerializedName("customer")
        private Customer customer;
        @SerializedName("salesType")
        private SalesType salesType;
        @SerializedName("paymentMethod")
        private PaymentMethod paymentMethod;
        @SerializedName("details")
        private List<Detail> details;

        public long getId() {
            return id;
        }

        public String getKode() {
            return kode;
        }

        public String getExternalKode() {
            return externalKode;
        }

        public String getOrderFrom() {
            return orderFrom;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public String getPromoAmount() {
            return promoAmount;
        }

        public String getGrandtotal() {
            return grandtotal;
        }

        public Customer getCustomer() {
            return customer;
        }

        public SalesType getSalesType() {
            return salesType;
        }

        public PaymentMethod getPaymentMethod() {
            return paymentMethod;
        }

        public List<Detail> getDetails() {
            return details;
        }
    }

    /**
     * Holds only the phone; any other key of the customer object is dropped.
     */
    public static class Customer {
        @SerializedName("phone")
        private String phone;

        public String getPhone() {
            return phone;
        }
    }

    /**
     * SalesType and PaymentMethod keep only an id; a nested object that comes without an id gives
     * 0.
     */
    public static class SalesType {
        @SerializedName("id")
        private long id;

        public long getId() {
            return id;
        }
    }

    public static class PaymentMethod {
        @SerializedName("id")
        private long id;

        public long getId() {
            return id;
        }
    }

    /**
     * Product of an order line or of a modifier item.
     */
    public static class Product {
        @SerializedName("id")
        private long id;
        @SerializedName("nama")
        private String nama;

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
    }

    public static class Variant {
        @SerializedName("id")
        private long id;
        @SerializedName("nama")
        private String nama;

        public long getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }
    }

    /**
     * One order line. variant is null for a product without sizes.
     */
    public static class Detail {
        @SerializedName("product")
        private Product product;
        @SerializedName("variant")
        private Variant variant;
        @SerializedName("harga")
        private String harga;
        @SerializedName("ket")
        private String ket;
        /**
         * qty is an int primitive, so an absent key reads 0.
         */
        @SerializedName("qty")
        private int qty;
        @SerializedName("subtotal")
        private String subtotal;
        /**
         * harga, subtotal, total and grandtotalWithModifier are separate Strings from the server.
         * Nothing here works one out from the others, so each is shown or parsed exactly as sent.
         */
        @SerializedName("total")
        private String total;
        @SerializedName("grandtotalWithModifier")
        private String grandtotalWithModifier;
        /**
         * This is null when the key is absent, which differs from an empty list when the server
         * sends [].
         */
        @SerializedName("productModifiers")
        private List<ProductModifier> productModifiers;

        public Product getProduct() {
            return product;
        }

        public Variant getVariant() {
            return variant;
        }

        public String getHarga() {
            return harga;
        }

        public String getKet() {
            return ket;
        }

        public int getQty() {
            return qty;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public String getTotal() {
            return total;
        }

        public String getGrandtotalWithModifier() {
            return grandtotalWithModifier;
        }

        public List<ProductModifier> getProductModifiers() {
            return productModifiers;
        }
    }

    public static class ProductModifier {
        /**
         * The group comes two ways: modifierGroupId reads 0 when absent, while modifierGroup is
         * null when absent.
         */
        @SerializedName("modifierGroupId")
        private long modifierGroupId;
        @SerializedName("modifierGroup")
        private ModifierGroup modifierGroup;
        @SerializedName("modifierItems")
        private List<ModifierItem> modifierItems;

        public long getModifierGroupId() {
            return modifierGroupId;
        }

        public ModifierGroup getModifierGroup() {
            return modifierGroup;
        }

        public List<ModifierItem> getModifierItems() {
            return modifierItems;
        }
    }

    public static class ModifierGroup {
        @SerializedName("nama")
        private String nama;

        public String getNama() {
            return nama;
        }
    }

    public static class ModifierItem {
        /**
         * productId and product.id come from separate keys, and Gson reads them independently.
         */
        @SerializedName("productId")
        private long productId;
        @SerializedName("product")
        private Product product;
        @SerializedName("qty")
        private int qty;
        /**
         * harga and subtotal are Strings, like the amounts of a line, so they need the same
         * parsing.
         */
        @SerializedName("harga")
        private String harga;
        @SerializedName("subtotal")
        private String subtotal;

        public long getProductId() {
            return productId;
        }

        public Product getProduct() {
            return product;
        }

        public int getQty() {
            return qty;
        }

        public String getHarga() {
            return harga;
        }

        public String getSubtotal() {
            return subtotal;
        }
    }
}
