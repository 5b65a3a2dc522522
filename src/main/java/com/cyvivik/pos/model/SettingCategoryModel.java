/*
 * Gson reads the data key into a list of Databean entries, each a category id and name. An absent
 * id reads 0, and data is null when the key is missing.
 */
package com.cyvivik.pos.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Product categories for the product settings screen.
 */
public class SettingCategoryModel {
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

        public int getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }
    }
}
