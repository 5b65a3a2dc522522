/*
 * Realm record for a sales type, identified by id and kode, which SalesPayment records refer to.
 */
package com.cyvivik.pos.db;

import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

public class SalesType extends RealmObject {
    @Getter
    @Setter
    private long id;

    @Getter @Setter
    private String nama;

    @Getter @Setter
    private  String ket;

    @Getter @Setter
    private boolean def;

    @Getter @Setter
    private String kode;
}
