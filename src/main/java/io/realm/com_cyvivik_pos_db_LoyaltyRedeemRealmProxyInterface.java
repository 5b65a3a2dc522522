/*
 * Realm get and set accessor pairs for a LoyaltyRedeem record with a float diskon, an int type, a
 * float point and a link to one Loyalty.
 */
package io.realm;

import com.cyvivik.pos.db.Loyalty;

public interface com_cyvivik_pos_db_LoyaltyRedeemRealmProxyInterface {
    public float realmGet$diskon();
    public int realmGet$type();
    public float realmGet$point();
    public Loyalty realmGet$loyalty();
    public void realmSet$diskon(float value);
    public void realmSet$type(int value);
    public void realmSet$point(float value);
    public void realmSet$loyalty(Loyalty value);
}
