package com.cyvivik.pos.model;

import com.google.gson.annotations.SerializedName;

/**
 * Plain answer with only status and msg. A missing status reads as false, the same as a
 * failed request.
 */
public class DefaultModel {
    @SerializedName("status")
    private boolean status;
    @SerializedName("msg")
    private String msg;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
