/*
 * Persists a Realm link between two SalesItem rows: salesItem, whose salesItemTopings backlink
 * lists this row, and toping, which gets no backlink from it.
 */
package com.cyvivik.pos.db;

import io.realm.RealmObject;

public class SalesItemToping extends RealmObject {

    private SalesItem salesItem;
    private SalesItem toping;

    public SalesItemToping() {
    }

    public SalesItem getSalesItem() {
        return salesItem;
    }

    public void setSalesItem(SalesItem salesItem) {
        this.salesItem = salesItem;
    }

    public SalesItem getToping() {
        return toping;
    }

    public void setToping(SalesItem toping) {
        this.toping = toping;
    }
}
