package com.cyvivik.pos.db;

import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

/**
 * Discount. amount true means potongan is a fixed amount, false a percentage. No field is a Realm
 * primary key.
 */
public class Diskon extends RealmObject {
    @Getter @Setter
    private long id;

    @Getter @Setter
    private String nama;

    @Getter @Setter
    private float potongan;

    @Getter @Setter
    private boolean amount;

    @Getter @Setter
    private int key;

    @Getter @Setter
    private boolean sync;
}
