/*
 * Gson parses a reply that lists, for each product id, the modifier groups attached to it, and
 * through each group the modifier items it offers. The data runs from DataBean to
 * productModifierGroups, then modifierGroup, then modifierItems, then each item's productId. Any
 * step can be null when its key is absent.
 */
package com.cyvivik.pos.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Modifier groups of each product.
 */
public class SyncProductModifierModel {
    @SerializedName("status")
    private boolean status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private List<DataBean> data;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * id is the product id.
     */
    public static class DataBean {
        @SerializedName("id")
        private long id;
        /**
         * Null, not empty, for a product whose entry has no productModifierGroups key.
         */
        @SerializedName("productModifierGroups")
        private List<ProductModifierGroup> productModifierGroups;

        public long getId() {
            return id;
        }

        public List<ProductModifierGroup> getProductModifierGroups() {
            return productModifierGroups;
        }
    }

    public static class ProductModifierGroup {
        @SerializedName("id")
        private long id;
        @SerializedName("modifierGroupId")
        private long modifierGroupId;
        /**
         * This file's ModifierGroup declares only modifierItems, so Gson drops every other key of
         * the group; modifierGroupId is the only link to the group's other details.
         */
        @SerializedName("modifierGroup")
        private ModifierGroup modifierGroup;

        public long getId() {
            return id;
        }

        public long getModifierGroupId() {
            return modifierGroupId;
        }

        public ModifierGroup getModifierGroup() {
            return modifierGroup;
        }
    }

    public static class ModifierGroup {
        @SerializedName("modifierItems")
        private List<ModifierItems> modifierItems;

        public List<ModifierItems> getModifierItems() {
            return modifierItems;
        }
    }

    /**
     * productId is the product sold as this modifier.
     */
    public static class ModifierItems {
        @SerializedName("id")
        private long id;
        @SerializedName("productId")
        private long productId;

        public long getId() {
            return id;
        }

        public long getProductId() {
            return productId;
        }
    }
}
