/*
 * Gson maps the list of pending orders. data holds one DataBean per order with its id, its
 * internal and external codes, its source, time, total and status, each read from its JSON key.
 */
package com.cyvivik.pos.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Orders waiting at the outlet.
 */
public class OrderModel {
    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One order. finaltotal is a String that goes through Tools.rupiah.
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
        @SerializedName("finaltotal")
        private String finaltotal;
        /**
         * status is a String here, not a boolean, so it carries the order's state as text rather
         * than a success flag.
         */
        @SerializedName("status")
        private String status;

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

        public String getFinaltotal() {
            return finaltotal;
        }

        public String getStatus() {
            return status;
        }
    }
}
