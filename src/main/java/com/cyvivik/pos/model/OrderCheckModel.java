package com.cyvivik.pos.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of the order ping: data is the number of pending orders, 0 when absent.
 */
public class OrderCheckModel {
    @SerializedName("data")
    private int data;

    public int getData() {
        return data;
    }
}
