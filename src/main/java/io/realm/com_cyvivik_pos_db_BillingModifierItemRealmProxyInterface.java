/*
 * Realm proxy accessor contract for BillingModifierItem, with links to a Billing, a
 * BillingModifierGroup and a Product plus float harga and subtotal and an int qty.
 */
package io.realm;

import com.cyvivik.pos.db.Billing;
import com.cyvivik.pos.db.BillingModifierGroup;
import com.cyvivik.pos.db.Product;

public interface com_cyvivik_pos_db_BillingModifierItemRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public Billing realmGet$billing();
    public void realmSet$billing(Billing value);
    /**
     * Setting this link is what puts the item into that group's billingModifierItems results.
     */
    public BillingModifierGroup realmGet$billingModifierGroup();
    public void realmSet$billingModifierGroup(BillingModifierGroup value);
    public Product realmGet$product();
    public void realmSet$product(Product value);
    public float realmGet$harga();
    public void realmSet$harga(float value);
    public float realmGet$subtotal();
    public void realmSet$subtotal(float value);
    public int realmGet$qty();
    public void realmSet$qty(int value);
}
