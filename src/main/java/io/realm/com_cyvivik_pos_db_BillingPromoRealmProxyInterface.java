/*
 * Declares the get/set pairs Realm uses for the billing and syarat links, both typed Billing.
 */
package io.realm;

import com.cyvivik.pos.db.Billing;

public interface com_cyvivik_pos_db_BillingPromoRealmProxyInterface {
    public Billing realmGet$billing();
    public void realmSet$billing(Billing value);
    public Billing realmGet$syarat();
    public void realmSet$syarat(Billing value);
}
