/*
 * Realm record with a numeric id and three text fields: kode, nama and ket.
 */
package com.cyvivik.pos.db;

import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

public class Satuan extends RealmObject {
    @Getter @Setter
    private long id;

    @Getter @Setter
    private String kode;

    @Getter @Setter
    private String nama;

    @Getter @Setter
    private String ket;
}
