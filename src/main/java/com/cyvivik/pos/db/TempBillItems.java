package com.cyvivik.pos.db;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import lombok.Getter;
import lombok.Setter;

/**
 * One line of a saved bill, copied from a Billing. No field is a Realm primary key.
 */
public class TempBillItems extends RealmObject {
    @Getter @Setter
    private int id;

    @Getter @Setter
    private float harga;

    @Getter @Setter
    private float sub;

    @Getter @Setter
    private int qty;

    @Getter @Setter
    private Product product;

    /**
     * TempBill.tempBills links back through this field name.
     */
    @Getter @Setter
    private TempBill tempBill;

    @Getter @Setter
    private Promo promo;

    @Getter @Setter
    private Diskon diskon;

    @Getter @Setter
    private float diskonAmount;

    @Getter @Setter
    private float promoAmount;

    @Getter @Setter
    private String notes;

    @Getter @Setter
    private float total;

    @Getter @Setter
    private int custom;

    @Getter @Setter
    private TempBillItems refBillItems;

    /**
     * Filled by Realm from TempBillItemPromo.bonus; null when unmanaged.
     */
    @Getter
    @LinkingObjects("bonus")
    private final RealmResults<TempBillItemPromo> tempBillItemPromos = null;

    @Getter @Setter
    private boolean syaratPromo;
}
