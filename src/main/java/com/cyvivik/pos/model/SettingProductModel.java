/*
 * Gson maps a list of products. Each product has an id, a name and a list of ProductOutletVariant
 * entries. Each entry ties a variant name to an outlet and carries its grab_status. The nesting is
 * two levels deep, from Databean to ProductOutletVariant.
 */
package com.cyvivik.pos.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Products of a category with their per-outlet variants.
 */
public class SettingProductModel {
    @SerializedName("data")
    private List<Databean> data;

    public List<Databean> getData() {
        return data;
    }

    public static class Databean {
        @SerializedName("id")
        private int id;
        @SerializedName("nama")
        private String nama;
        /**
         * This is null when the key is absent, while an empty JSON array gives an empty list.
         */
        @SerializedName("productOutletVariants")
        private List<ProductOutletVariant> productOutletVariants;

        public int getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }

        public List<ProductOutletVariant> getProductOutletVariants() {
            return productOutletVariants;
        }
    }

    /**
     * grab_status is shown as it comes and may be null.
     */
    public static class ProductOutletVariant {
        /**
         * Both ids are int primitives, so an absent key reads 0, and that cannot be told apart
         * from a real 0.
         */
        @SerializedName("productOutletVariantId")
        private int productOutletVariantId;
        @SerializedName("outletId")
        private int outletId;
        @SerializedName("variant")
        private String variant;
        @SerializedName("grab_status")
        private String grab_status;

        public int getProductOutletVariantId() {
            return productOutletVariantId;
        }

        public int getOutletId() {
            return outletId;
        }

        public String getVariant() {
            return variant;
        }

        public String getGrab_status() {
            return grab_status;
        }
    }
}
