package com.cyvivik.pos.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of login. The whole data object is kept in the session as JSON and read back
 * with the same class, and data.client is the session token.
 */
public class LoginModel {
    @SerializedName("status")
    private boolean status;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private DataBean data;

    public boolean isStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The logged-in user. id is a String; callers parse it with Integer.parseInt.
     */
    public static class DataBean {
        @SerializedName("id")
        private String id;
        @SerializedName("nama")
        private String nama;
        @SerializedName("email")
        private String email;
        @SerializedName("client")
        private String client;

        public String getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }

        public String getEmail() {
            return email;
        }

        public String getClient() {
            return client;
        }
    }

    /**
     * An outlet the user can choose. Also the element type of OutletModel.
     */
    public static class OutLet {
        @SerializedName("id")
        private long id;
        @SerializedName("nama")
        private String nama;
        @SerializedName("alamat")
        private String alamat;
        @SerializedName("phone")
        private String phone;

        public long getId() {
            return id;
        }

        public String getNama() {
            return nama;
        }

        public String getAlamat() {
            return alamat;
        }

        public String getPhone() {
            return phone;
        }
    }
}
