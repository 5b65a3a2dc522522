package com.cyvivik.pos.model;

import com.google.gson.annotations.SerializedName;

/**
 * Content of a customer QR code, {"phone": ...}. phone stays null when the key is
 * absent.
 */
public class QRcodeModel {
    @SerializedName("phone")
    private String phone;

    public String getPhone() {
        return phone;
    }
}
