/*
 * Realm get and set accessor pairs for a record that links two Billing objects, one held as
 * billing and one as toping.
 */
package io.realm;

import com.cyvivik.pos.db.Billing;

public interface com_cyvivik_pos_db_BillingTopingRealmProxyInterface {
    public Billing realmGet$billing();
    public Billing realmGet$toping();
    public void realmSet$billing(Billing billing);
    public void realmSet$toping(Billing toping);
}
