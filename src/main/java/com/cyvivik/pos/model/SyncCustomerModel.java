/*
 * Gson builds this reply from JSON: a success flag, a message and a list of customer records. Each
 * field is filled from the key named in its SerializedName annotation. There are no setters,
 * because Gson writes the private fields by reflection, so every value comes from parsing. A key
 * missing from the JSON leaves a number at zero, a boolean at false and a reference at null, so
 * data is null, not an empty list, when the reply has no data key.
 */
package com.cyvivik.pos.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of customers.
 */
public class SyncCustomerModel {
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
     * point and redeem are the customer's current and redeemed points.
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
        @SerializedName("date")
        private String date;
        /**
         * Stays 0 when jml_trx is absent, which is the same value a customer with no transactions
         * would carry, so the two cases read alike.
         */
        @SerializedName("jml_trx")
        private int jml_trx;
        @SerializedName("last_visit")
        private String last_visit;
        /**
         * A float keeps whole numbers exact only up to 16777216, so a balance of 16777217 is read
         * back as 16777216; redeem below has the same range.
         */
        @SerializedName("point")
        private float point;
        @SerializedName("redeem")
        private float redeem;
        @SerializedName("tglAktivasi")
        private String tglAktivasi;
        @SerializedName("tglExpired")
        private String tglExpired;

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

        public String getDate() {
            return date;
        }

        public int getJml_trx() {
            return jml_trx;
        }

        public String getLast_visit() {
            return last_visit;
        }

        public float getPoint() {
            return point;
        }

        public float getRedeem() {
            return redeem;
        }

        public String getTglAktivasi() {
            return tglAktivasi;
        }

        public String getTglExpired() {
            return tglExpired;
        }
    }
}
