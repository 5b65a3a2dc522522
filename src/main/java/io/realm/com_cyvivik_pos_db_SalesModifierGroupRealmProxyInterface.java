/*
 * Declares the accessor pairs for a modifier group applied within a sale, with links to the Sales,
 * the SalesItem and the ModifierGroup it comes from.
 */
package io.realm;

import com.cyvivik.pos.db.ModifierGroup;
import com.cyvivik.pos.db.Sales;
import com.cyvivik.pos.db.SalesItem;
import com.cyvivik.pos.db.SalesModifierItem;

public interface com_cyvivik_pos_db_SalesModifierGroupRealmProxyInterface {
    public Sales realmGet$sales();
    public void realmSet$sales(Sales value);
    public SalesItem realmGet$salesItem();
    public void realmSet$salesItem(SalesItem value);
    public ModifierGroup realmGet$modifierGroup();
    public void realmSet$modifierGroup(ModifierGroup value);
    /**
     * Getter only. This is a Realm inverse-link result over the SalesModifierItem rows that link
     * to this group.
     */
    public RealmResults<SalesModifierItem> realmGet$salesModifierItems();
}
