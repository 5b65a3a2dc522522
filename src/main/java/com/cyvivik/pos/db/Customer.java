package com.cyvivik.pos.db;

import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

/**
 * Local copy of a customer. Not a Realm primary key on id: lookups go by phone. No field is a Realm
 * primary key.
 */
public class Customer extends RealmObject {
    @Getter @Setter
    private long id;

    @Getter @Setter
    private String phone;

    @Getter @Setter
    private String kode;

    @Getter @Setter
    private String nama;

    @Getter @Setter
    private String email;

    @Getter @Setter
    private String dob;

    @Getter @Setter
    private String gender;

    @Getter @Setter
    private String kota;

    @Getter @Setter
    private String image;

    @Getter @Setter
    private String tglExpired;

    @Getter @Setter
    private String tglAktivasi;

    @Getter @Setter
    private String date;

    @Getter @Setter
    private String last_visit;

    @Getter @Setter
    private float point_actual;

    @Getter @Setter
    private float point_redeem;

    @Getter @Setter
    private boolean sync;

    @Getter @Setter
    private boolean status;

    @Getter @Setter
    private int jml_trx;
}
