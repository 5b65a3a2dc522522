/*
 * Holds two links to TempBillItems rows, bonus and ref, each with its own getter and setter.
 */
package io.realm;

import com.cyvivik.pos.db.TempBillItems;

public interface com_cyvivik_pos_db_TempBillItemPromoRealmProxyInterface {
    public TempBillItems realmGet$bonus();
    public TempBillItems realmGet$ref();
    public void realmSet$bonus(TempBillItems value);
    public void realmSet$ref(TempBillItems value);
}
