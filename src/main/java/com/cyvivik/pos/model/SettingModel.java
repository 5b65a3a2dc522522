package com.cyvivik.pos.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Receipt footer lines. The whole answer is kept in the session as JSON.
 */
public class SettingModel {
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
     * caption may be null, empty or "-", in which case only value is printed.
     */
    public static class DataBean {
        @SerializedName("caption")
        private String caption;
        @SerializedName("value")
        private String value;

        public String getCaption() {
            return caption;
        }

        public String getValue() {
            return value;
        }
    }
}
