/*
 * Gson fills this answer by JSON key. The outer status and msg report how the request went, and
 * data holds the stored customer as a nested object. Reading starts at isStatus and, when data is
 * present, goes through getData to the DataBean getters.
 */
package com.cyvivik.pos.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the new-customer form. data is null when the server sends none.
 */
public class CustomerNewModel {
    @SerializedName("status")
    private boolean status;
    @SerializedName("msg")
    private String msg;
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

    /**
     * The customer as the server stored it.
     */
    public static class DataBean {
        @SerializedName("id")
        private long id;
        @SerializedName("phone")
        private String phone;
        @SerializedName("nama")
        private String nama;
        @SerializedName("email")
        private String email;
        @SerializedName("status")
        private boolean status;

        public long getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getNama() {
            return nama;
        }

        public String getEmail() {
            return email;
        }

        public boolean isStatus() {
            return status;
        }
    }
}
