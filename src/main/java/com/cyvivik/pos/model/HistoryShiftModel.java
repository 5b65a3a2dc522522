/*
 * Gson reads a list of closed shifts from the data key. Each DataBean holds a shift's times,
 * counts and cash figures as Strings, plus a list of Detail rows. Both nested classes implement
 * Parcelable so that one shift and its rows can travel between Android components. Each parcel
 * constructor reads its fields in exactly the order its writeToParcel writes them.
 */
package com.cyvivik.pos.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Closed shifts of the user. The figures arrive as Strings and go through Tools.rupiah.
 */
public class HistoryShiftModel {
    @SerializedName("data")
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One closed shift. Parcelable because the shift screen hands it to the validation screen as
     * an Intent extra; the parcel carries every field, details included.
     */
    public static class DataBean implements Parcelable {
        @SerializedName("id")
        private long id;
        @SerializedName("starting")
        private String starting;
        @SerializedName("closing")
        private String closing;
        @SerializedName("soldItem")
        private String soldItem;
        @SerializedName("refundItem")
        private String refundItem;
        @SerializedName("jml_trx")
        private String jml_trx;
        @SerializedName("kasAwal")
        private String kasAwal;
        @SerializedName("diharapkan")
        private String diharapkan;
        @SerializedName("details")
        private List<Detail> details;

        public DataBean() {
        }

        /**
         * Reads must mirror writeToParcel field for field: id as a long first, then the seven
         * Strings in the same order, then the typed list. Swapping two reads gives no error but
         * moves values into the wrong fields; for example, reading closing before starting would
         * swap the two times.
         */
        protected DataBean(Parcel in) {
            id = in.readLong();
            starting = in.readString();
            closing = in.readString();
            soldItem = in.readString();
            refundItem = in.readString();
            jml_trx = in.readString();
            kasAwal = in.readString();
            diharapkan = in.readString();
            // createTypedArrayList rebuilds each row through Detail.CREATOR, and a null list
            // written by writeTypedList comes back as null.
            details = in.createTypedArrayList(Detail.CREATOR);
        }

        /**
         * The Android Parcel machinery finds this by its exact public static name CREATOR when it
         * unparcels a DataBean, so the name must not change.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because the parcel carries no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(id);
            dest.writeString(starting);
            dest.writeString(closing);
            dest.writeString(soldItem);
            dest.writeString(refundItem);
            dest.writeString(jml_trx);
            dest.writeString(kasAwal);
            dest.writeString(diharapkan);
            // writeTypedList calls writeToParcel on each Detail, so the byte layout of each row is
            // set by Detail.writeToParcel and read back by the Detail(Parcel) constructor.
            dest.writeTypedList(details);
        }

        public long getId() {
            return id;
        }

        public String getStarting() {
            return starting;
        }

        public String getClosing() {
            return closing;
        }

        public String getSoldItem() {
            return soldItem;
        }

        public String getRefundItem() {
            return refundItem;
        }

        public String getJml_trx() {
            return jml_trx;
        }

        public String getKasAwal() {
            return kasAwal;
        }

        public String getDiharapkan() {
            return diharapkan;
        }

        public List<Detail> getDetails() {
            return details;
        }
    }

    /**
     * One line of a shift summary. tipe 70 is a title row, any other value a row with a value.
     */
    public static class Detail implements Parcelable {
        @SerializedName("tipe")
        private int tipe;
        @SerializedName("nama")
        private String nama;
        @SerializedName("value")
        private String value;

        public Detail() {
        }

        /**
         * Follows the same order as Detail.writeToParcel: the int tipe, then nama, then value.
         */
        protected Detail(Parcel in) {
            tipe = in.readInt();
            nama = in.readString();
            value = in.readString();
        }

        /**
         * The createTypedArrayList call in DataBean(Parcel) uses this to rebuild each row, so it
         * must stay in step with writeToParcel below.
         */
        public static final Creator<Detail> CREATOR = new Creator<Detail>() {
            @Override
            public Detail createFromParcel(Parcel in) {
                return new Detail(in);
            }

            @Override
            public Detail[] newArray(int size) {
                return new Detail[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(tipe);
            dest.writeString(nama);
            dest.writeString(value);
        }

        public int getTipe() {
            return tipe;
        }

        public String getNama() {
            return nama;
        }

        public String getValue() {
            return value;
        }
    }
}
