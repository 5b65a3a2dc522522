package com.cyvivik.pos.db;

import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

/**
 * Variant size (e.g. a cup size) from the master sync; def marks the default one. No field is a
 * Realm primary key.
 */
public class VariantSize extends RealmObject {
    @Getter @Setter
    private long id;

    @Getter @Setter
    private int seq;

    @Getter @Setter
    private String nama;

    @Getter @Setter
    private boolean def;

    @Getter @Setter
    private String ket;
}
