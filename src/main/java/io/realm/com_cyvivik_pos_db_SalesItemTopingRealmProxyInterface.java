/*
 * Declares the accessor pairs for a record pairing two SalesItem links, salesItem and toping. The
 * record has no id of its own.
 */
package io.realm;

import com.cyvivik.pos.db.SalesItem;

public interface com_cyvivik_pos_db_SalesItemTopingRealmProxyInterface {
    public SalesItem realmGet$salesItem();
    public void realmSet$salesItem(SalesItem value);
    public SalesItem realmGet$toping();
    public void realmSet$toping(SalesItem value);
}
