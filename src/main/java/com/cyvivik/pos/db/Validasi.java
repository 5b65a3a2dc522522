package com.cyvivik.pos.db;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import lombok.Getter;
import lombok.Setter;

/**
 * A sale of the shift as the server has it, kept for the validation screen. No field is a Realm
 * primary key.
 */
public class Validasi extends RealmObject {
    @Getter @Setter
    private long id;

    @Getter @Setter
    private String kode;

    @Getter @Setter
    private String tgl;

    /**
     * Filled by Realm from ValidasiDetail.validasi; null when unmanaged.
     */
    @Getter
    @LinkingObjects("validasi")
    private final RealmResults<ValidasiDetail> validasiDetails = null;

    @Getter @Setter
    private float total;

    @Getter @Setter
    private float promoAmount;

    @Getter @Setter
    private float grandTotal;

    @Getter @Setter
    private String salestype;

    @Getter @Setter
    private String payment;

    @Getter @Setter
    private float bayar;

    @Getter @Setter
    private float kembali;

    @Getter @Setter
    private String custNama;

    @Getter @Setter
    private String custPhone;

    @Getter @Setter
    private String custEmail;

    @Getter @Setter
    private String shift;

    @Getter @Setter
    private String promoDetail;
}
