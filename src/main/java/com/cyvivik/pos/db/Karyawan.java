package com.cyvivik.pos.db;

import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

/**
 * Employee of an outlet, as downloaded from the server. No field is a Realm primary key.
 */
public class Karyawan extends RealmObject {
    @Getter @Setter
    private int outletId;

    @Getter @Setter
    private int id;

    @Getter @Setter
    private String kode;

    @Getter @Setter
    private String nama;

    @Getter @Setter
    private String phone;
}
