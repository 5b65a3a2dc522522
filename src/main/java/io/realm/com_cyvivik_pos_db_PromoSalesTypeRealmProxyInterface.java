/*
 * Declares the accessor pairs for a join row linking one Promo to one SalesType under a long id. A
 * promo tied to several sales types needs one such row per pairing.
 */
package io.realm;

import com.cyvivik.pos.db.Promo;
import com.cyvivik.pos.db.SalesType;

public interface com_cyvivik_pos_db_PromoSalesTypeRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public Promo realmGet$promo();
    public void realmSet$promo(Promo value);
    public SalesType realmGet$salesType();
    public void realmSet$salesType(SalesType value);
}
