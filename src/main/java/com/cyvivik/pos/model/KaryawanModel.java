/*
 * Gson maps the employee-list answer. status and msg report the request, and data carries one
 * DataBean per employee with a name, a code and an outlet id.
 */
package com.cyvivik.pos.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Employee list of the outlet.
 */
public class KaryawanModel {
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
     * id arrives as a String and callers parse it with Integer.parseInt, so it must hold
     * digits only.
     */
    public static class DataBean {
        @SerializedName("id")
        private String id;
        @SerializedName("nama")
        private String nama;
        @SerializedName("kode")
        private String kode;
        @SerializedName("outletId")
        private int outletId;

        public String getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }

        public String getKode() {
            return kode;
        }

        public int getOutletId() {
            return outletId;
        }
    }
}
