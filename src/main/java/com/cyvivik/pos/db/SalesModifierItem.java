/*
 * Realm record for one product picked inside a SalesModifierGroup on a sale item, carrying its own
 * qty, harga and subtotal values.
 */
package com.cyvivik.pos.db;

import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

public class SalesModifierItem extends RealmObject {

    @Getter @Setter
    private Sales sales;

    @Getter @Setter
    private SalesItem salesItem;

    @Getter @Setter
    private SalesModifierGroup salesModifierGroup;

    @Getter @Setter
    private Product product;

    @Getter @Setter
    private int qty;

    @Getter @Setter
    private float harga;

    @Getter @Setter
    private float subtotal;
}
