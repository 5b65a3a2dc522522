/*
 * Declares the accessor pairs for a record holding two SalesItem links, ref and bonus. The record
 * has no id field of its own.
 */
package io.realm;

import com.cyvivik.pos.db.SalesItem;

public interface com_cyvivik_pos_db_SalesItemPromoRealmProxyInterface {
    public SalesItem realmGet$ref();
    public void realmSet$ref(SalesItem value);
    public SalesItem realmGet$bonus();
    public void realmSet$bonus(SalesItem value);
}
