/*
 * Realm record linking a modifier group chosen for one sale item back to that item and its sale.
 */
package com.cyvivik.pos.db;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import lombok.Getter;
import lombok.Setter;

public class SalesModifierGroup extends RealmObject {

    @Getter @Setter
    private Sales sales;

    @Getter @Setter
    private SalesItem salesItem;

    @Getter @Setter
    private ModifierGroup modifierGroup;

    /**
     * Realm fills this read-only list with every SalesModifierItem whose salesModifierGroup field
     * points to this record.
     */
    @Getter
    @LinkingObjects("salesModifierGroup")
    private final RealmResults<SalesModifierItem> salesModifierItems = null;

}
