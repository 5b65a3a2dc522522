/*
 * Realm proxy accessor contract for BillingModifierGroup, exposing its id and its links to a
 * Billing and a ModifierGroup.
 */
package io.realm;

import com.cyvivik.pos.db.Billing;
import com.cyvivik.pos.db.BillingModifierItem;
import com.cyvivik.pos.db.ModifierGroup;

public interface com_cyvivik_pos_db_BillingModifierGroupRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public Billing realmGet$billing();
    public void realmSet$billing(Billing value);
    public ModifierGroup realmGet$modifierGroup();
    public void realmSet$modifierGroup(ModifierGroup value);
    /**
     * There is no setter because a RealmResults field is a backlink that Realm fills from the
     * items whose billingModifierGroup points here.
     */
    public RealmResults<BillingModifierItem> realmGet$billingModifierItems();
}
