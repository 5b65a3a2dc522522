package com.cyvivik.pos.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Outlet list of the logged-in user. Each entry has the same shape as LoginModel.OutLet.
 */
public class OutletModel {
    @SerializedName("data")
    private List<LoginModel.OutLet> data;

    public List<LoginModel.OutLet> getData() {
        return data;
    }
}
