package com.cyvivik.pos.db;

import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

/**
 * One line of a Validasi; product, diskon and promo are names, not links. No field is a Realm
 * primary key.
 */
public class ValidasiDetail extends RealmObject {
    @Getter @Setter
    private long id;

    @Getter @Setter
    private String product;

    @Getter @Setter
    private String diskon;

    @Getter @Setter
    private int custom;

    @Getter @Setter
    private int qty;

    @Getter @Setter
    private float harga;

    @Getter @Setter
    private float total;

    @Getter @Setter
    private float diskon_amount;

    @Getter @Setter
    private String promo;

    @Getter @Setter
    private float promo_amount;

    @Getter @Setter
    private float subtotal;

    /**
     * Validasi.validasiDetails links back through this field name.
     */
    @Getter @Setter
    private Validasi validasi;

    @Getter @Setter
    private String syaratPromo;
}
