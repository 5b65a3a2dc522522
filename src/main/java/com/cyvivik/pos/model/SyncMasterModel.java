/*
 * Gson turns one master-data reply into nested objects: a status flag and message at the top, and
 * under data the store and outlet records plus eight lists of lookup entries. The nested classes
 * only nest and never call each other. SalesPayment holds just two ids, so resolving it needs the
 * salesTypes and payments lists from the same reply. Every field carries SerializedName, so the
 * annotation string, not the Java name, must match the JSON key, and fields or getters can be
 * renamed without changing parsing. Booleans and numbers absent from the JSON read as false and 0.
 */
package com.cyvivik.pos.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Master data of an outlet. Lists are null, not empty, when their key is absent.
 */
public class SyncMasterModel {
    @SerializedName("status")
    private boolean status;
    @SerializedName("msg")
    private String msg;
    /**
     * Null when the reply has no data key, so a null check is needed before reaching store, outlet
     * or any list through getData.
     */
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
        /**
         * Store and outlet are single objects rather than lists, and each is null if its key is
         * missing.
         */
        @SerializedName("store")
        private Store store;
        @SerializedName("outlet")
        private Outlet outlet;
        @SerializedName("payments")
        private List<Payment> payments;
        @SerializedName("categories")
        private List<Category> categories;
        @SerializedName("salesTypes")
        private List<SalesType> salesTypes;
        @SerializedName("satuans")
        private List<Satuan> satuans;
        @SerializedName("diskons")
        private List<Diskon> diskons;
        @SerializedName("salespayment")
        private List<SalesPayment> salespayment;
        /**
         * The key is singular although it holds a list; Gson matches the string exactly and
         * case-sensitively, so keys named variants or Variant would not fill it.
         */
        @SerializedName("variant")
        private List<Variant> variant;
        @SerializedName("modifierGroup")
        private List<ModifierGroup> modifierGroup;

        public Store getStore() {
            return store;
        }

        public Outlet getOutlet() {
            return outlet;
        }

        public List<Payment> getPayments() {
            return payments;
        }

        public List<Category> getCategories() {
            return categories;
        }

        public List<SalesType> getSalesTypes() {
            return salesTypes;
        }

        public List<Satuan> getSatuans() {
            return satuans;
        }

        public List<Diskon> getDiskons() {
            return diskons;
        }

        public List<SalesPayment> getSalespayment() {
            return salespayment;
        }

        public List<Variant> getVariant() {
            return variant;
        }

        public List<ModifierGroup> getModifierGroup() {
            return modifierGroup;
        }
    }

    /**
     * Its id is a separate number from the outlet id, and nothing in this class links the two
     * records.
     */
    public static class Store {
        @SerializedName("id")
        private long id;
        @SerializedName("nama")
        private String nama;
        @SerializedName("alamat")
        private String alamat;
        @SerializedName("email")
        private String email;
        @SerializedName("logo")
        private String logo;
        @SerializedName("phone")
        private String phone;
        @SerializedName("status")
        private boolean status;

        public long getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }

        public String getAlamat() {
            return alamat;
        }

        public String getEmail() {
            return email;
        }

        public String getLogo() {
            return logo;
        }

        public String getPhone() {
            return phone;
        }

        public boolean isStatus() {
            return status;
        }
    }

    public static class Outlet {
        @SerializedName("id")
        private long id;
        @SerializedName("nama")
        private String nama;
        @SerializedName("alamat")
        private String alamat;
        @SerializedName("email")
        private String email;
        /**
         * Reads false both when the reply sends false and when the ho key is absent, so the two
         * cases cannot be told apart.
         */
        @SerializedName("ho")
        private boolean ho;
        @SerializedName("phone")
        private String phone;
        @SerializedName("status")
        private boolean status;

        public long getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }

        public String getAlamat() {
            return alamat;
        }

        public String getEmail() {
            return email;
        }

        public boolean isHo() {
            return ho;
        }

        public String getPhone() {
            return phone;
        }

        public boolean isStatus() {
            return status;
        }
    }

    /**
     * tipe is a name such as "Cash", "E-Wallet", "EDC" or "Other".
     */
    public static class Payment {
        /**
         * This id is the number that SalesPayment.paymentMehodId refers to.
         */
        @SerializedName("id")
        private long id;
        @SerializedName("kode")
        private String kode;
        @SerializedName("nama")
        private String nama;
        @SerializedName("desc")
        private String desc;
        @SerializedName("tipe")
        private String tipe;
        /**
         * Missing istrx, isplus or custom keys all read as false, the same as an explicit false
         * from the reply.
         */
        @SerializedName("istrx")
        private boolean istrx;
        @SerializedName("isplus")
        private boolean isplus;
        @SerializedName("custom")
        private boolean custom;

        public long getId() {
            return id;
        }

        public String getKode() {
            return kode;
        }

        public String getNama() {
            return nama;
        }

        public String getDesc() {
            return desc;
        }

        public String getTipe() {
            return tipe;
        }

        public boolean isIstrx() {
            return istrx;
        }

        public boolean isIsplus() {
            return isplus;
        }

        public boolean isCustom() {
            return custom;
        }
    }

    public static class Category {
        @SerializedName("id")
        private long id;
        @SerializedName("nama")
        private String nama;
        @SerializedName("ket")
        private String ket;
        /**
         * Spelled toping in both the key and the field; the annotation string is what must stay as
         * the reply spells it.
         */
        @SerializedName("toping")
        private boolean toping;

        public long getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }

        public String getKet() {
            return ket;
        }

        public boolean isToping() {
            return toping;
        }
    }

    /**
     * Its id is the number that SalesPayment.salesTypeId carries; this class holds no list of its
     * own payments.
     */
    public static class SalesType {
        @SerializedName("id")
        private long id;
        @SerializedName("nama")
        private String nama;
        @SerializedName("kode")
        private String kode;
        @SerializedName("ket")
        private String ket;
        @SerializedName("def")
        private boolean def;

        public long getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }

        public String getKode() {
            return kode;
        }

        public String getKet() {
            return ket;
        }

        public boolean isDef() {
            return def;
        }
    }

    public static class Satuan {
        @SerializedName("id")
        private long id;
        @SerializedName("kode")
        private String kode;
        @SerializedName("nama")
        private String nama;
        @SerializedName("ket")
        private String ket;

        public long getId() {
            return id;
        }

        public String getKode() {
            return kode;
        }

        public String getNama() {
            return nama;
        }

        public String getKet() {
            return ket;
        }
    }

    /**
     * amount tells whether potongan is a fixed amount rather than a percentage.
     */
    public static class Diskon {
        @SerializedName("id")
        private long id;
        @SerializedName("nama")
        private String nama;
        @SerializedName("amount")
        private boolean amount;
        /**
         * A float keeps about seven significant digits: a cut of 1234567.5 is stored exactly, but
         * 12345678.5 becomes 12345678, because floats above 8388608 have no fractional part.
         */
        @SerializedName("potongan")
        private float potongan;

        public long getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }

        public boolean isAmount() {
            return amount;
        }

        public float getPotongan() {
            return potongan;
        }
    }

    /**
     * Links a sales type to a payment method allowed with it. The key keeps the
     * server's spelling, paymentMehodId.
     */
    public static class SalesPayment {
        @SerializedName("salesTypeId")
        private long salesTypeId;
        /**
         * If this key string were changed while the reply stays the same, Gson would find no match
         * and leave the id at 0 in every row.
         */
        @SerializedName("paymentMehodId")
        private long paymentMehodId;

        public long getSalesTypeId() {
            return salesTypeId;
        }

        public long getPaymentMehodId() {
            return paymentMehodId;
        }
    }

    public static class Variant {
        @SerializedName("id")
        private long id;
        @SerializedName("nama")
        private String nama;
        @SerializedName("ket")
        private String ket;
        @SerializedName("def")
        private boolean def;
        /**
         * Held as received; nothing here sorts the list, so Gson keeps the entries in the order of
         * the JSON array.
         */
        @SerializedName("seq")
        private int seq;

        public long getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }

        public String getKet() {
            return ket;
        }

        public boolean isDef() {
            return def;
        }

        public int getSeq() {
            return seq;
        }
    }

    /**
     * Distinct from the ModifierGroup classes nested in SyncProductModifierModel and
     * SyncSalesShiftModel, which map other shapes, so references must name the outer class.
     */
    public static class ModifierGroup {
        @SerializedName("id")
        private long id;
        @SerializedName("nama")
        private String nama;
        @SerializedName("ket")
        private String ket;
        @SerializedName("seq")
        private int seq;
        /**
         * selectMax and selectMin are kept exactly as parsed, so a group sent with selectMin 2 and
         * selectMax 1 arrives unchanged; any range check has to happen where these values are
         * used.
         */
        @SerializedName("selectMax")
        private int selectMax;
        @SerializedName("selectMin")
        private int selectMin;

        public long getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }

        public String getKet() {
            return ket;
        }

        public int getSeq() {
            return seq;
        }

        public int getSelectMax() {
            return selectMax;
        }

        public int getSelectMin() {
            return selectMin;
        }
    }
}
