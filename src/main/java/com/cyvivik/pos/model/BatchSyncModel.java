package com.cyvivik.pos.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the batch sales upload: data lists the sales kodes the server took. Null when
 * the key is absent.
 */
public class BatchSyncModel {
    @SerializedName("data")
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
