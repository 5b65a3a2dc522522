/*
 * Realm get and set accessor pairs for a Loyalty record with a long id and five int codes: type,
 * cust_need, for_redeem_item, point_new_member and redeem_tipe. It also holds four float amounts
 * (spend, gaint_point, min_purchase and max_discount), three boolean switches and three read-only
 * collections.
 */
package io.realm;

import com.cyvivik.pos.db.LoyaltyNeedCategory;
import com.cyvivik.pos.db.LoyaltyNeedProduct;
import com.cyvivik.pos.db.LoyaltyRedeem;

public interface com_cyvivik_pos_db_LoyaltyRealmProxyInterface {
    public long realmGet$id();
    public int realmGet$type();
    public int realmGet$cust_need();
    public float realmGet$spend();
    public float realmGet$gaint_point();
    public boolean realmGet$persen();
    public int realmGet$for_redeem_item();
    public float realmGet$min_purchase();
    /**
     * with_min_purchase and with_max_discount are separate flags beside the min_purchase and
     * max_discount floats, so a limit value can be stored while its flag is off.
     */
    public boolean realmGet$with_min_purchase();
    public float realmGet$max_discount();
    public boolean realmGet$with_max_discount();
    public int realmGet$point_new_member();
    public int realmGet$redeem_tipe();
    /**
     * The three collections are returned as RealmResults and have no matching setters, so they can
     * only be read through this interface.
     */
    public RealmResults<LoyaltyNeedCategory> realmGet$loyaltyNeedCategories();
    public RealmResults<LoyaltyNeedProduct> realmGet$loyaltyNeedProducts();
    public RealmResults<LoyaltyRedeem> realmGet$loyaltyRedeems();
    public void realmSet$id(long value);
    public void realmSet$type(int value);
    public void realmSet$cust_need(int value);
    public void realmSet$spend(float value);
    public void realmSet$gaint_point(float value);
    public void realmSet$persen(boolean value);
    public void realmSet$for_redeem_item(int value);
    public void realmSet$min_purchase(float value);
    public void realmSet$with_min_purchase(boolean value);
    public void realmSet$max_discount(float value);
    public void realmSet$with_max_discount(boolean value);
    public void realmSet$point_new_member(int value);
    public void realmSet$redeem_tipe(int value);
}
