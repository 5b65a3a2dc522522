package com.cyvivik.pos.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of shift/open. Only msg and data are read; status is not checked.
 */
public class OpenShiftModel {
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The shift the server opened. user_id is a String that callers parse as an int.
     */
    public static class DataBean {
        @SerializedName("id")
        private long id;
        @SerializedName("cash")
        private float cash;
        @SerializedName("user_id")
        private String user_id;
        @SerializedName("starting")
        private String starting;
        @SerializedName("seq")
        private int seq;

        public long getId() {
            return id;
        }

        public float getCash() {
            return cash;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getStarting() {
            return starting;
        }

        public int getSeq() {
            return seq;
        }
    }
}
