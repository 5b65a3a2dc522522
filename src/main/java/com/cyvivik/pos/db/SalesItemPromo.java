/*
 * Persists a Realm pair of two SalesItem links, bonus and ref, through plain accessors; SalesItem
 * declares no backlink to these rows.
 */
package com.cyvivik.pos.db;

import io.realm.RealmObject;

public class SalesItemPromo extends RealmObject {
    private SalesItem bonus;
    private SalesItem ref;

    public SalesItemPromo() {
    }

    public SalesItem getBonus() {
        return bonus;
    }

    public void setBonus(SalesItem bonus) {
        this.bonus = bonus;
    }

    public SalesItem getRef() {
        return ref;
    }

    public void setRef(SalesItem ref) {
        this.ref = ref;
    }
}
