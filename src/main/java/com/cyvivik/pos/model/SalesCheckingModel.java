/*
 * Gson maps the answer into a request status and a list of DataBean entries. Each entry pairs a
 * sale's kode with a deleted flag.
 */
package com.cyvivik.pos.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Server state of the sales of a shift, keyed by kode.
 */
public class SalesCheckingModel {
    @SerializedName("status")
    private boolean status;
    @SerializedName("data")
    private List<DataBean> data;

    public boolean isStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        @SerializedName("kode")
        private String kode;
        /**
         * A missing deleted key reads false, so the entry counts as not deleted.
         */
        @SerializedName("deleted")
        private boolean deleted;

        public String getKode() {
            return kode;
        }

        public boolean isDeleted() {
            return deleted;
        }
    }
}
