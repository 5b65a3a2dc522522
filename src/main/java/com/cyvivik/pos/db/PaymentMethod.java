package com.cyvivik.pos.db;

import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

/**
 * Payment method. tipe is "Cash", "E-Wallet", "EDC" or "Other"; isplus marks methods whose totals
 * count towards the expected cash at shift close; the others are subtracted. No field is a Realm
 * primary key.
 */
public class PaymentMethod extends RealmObject {
    @Getter @Setter
    private long id;

    @Getter @Setter
    private String kode;

    @Getter @Setter
    private String nama;

    @Getter @Setter
    private String desc;

    @Getter @Setter
    private String tipe;

    @Getter @Setter
    private boolean istrx;

    @Getter @Setter
    private boolean isplus;

    @Getter @Setter
    private boolean custom;
}
