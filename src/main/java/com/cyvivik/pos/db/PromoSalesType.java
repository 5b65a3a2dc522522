/*
 * Realm join row between a Promo and a SalesType. Each instance whose promo is set shows up in
 * that Promo's promoSalesTypes, so adding a sales type to a promo means creating one of these.
 */
package com.cyvivik.pos.db;

import io.realm.RealmObject;

public class PromoSalesType extends RealmObject {
    private long id;
    private Promo promo;
    private SalesType salesType;

    public Promo getPromo() {
        return promo;
    }

    public void setPromo(Promo promo) {
        this.promo = promo;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public SalesType getSalesType() {
        return salesType;
    }

    public void setSalesType(SalesType salesType) {
        this.salesType = salesType;
    }
}
