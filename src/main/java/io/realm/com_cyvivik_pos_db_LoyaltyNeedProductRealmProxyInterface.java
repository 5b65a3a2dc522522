/*
 * Realm get and set accessor pairs for a record that joins one Loyalty object to one Product
 * object and has no other fields.
 */
package io.realm;

import com.cyvivik.pos.db.Loyalty;
import com.cyvivik.pos.db.Product;

public interface com_cyvivik_pos_db_LoyaltyNeedProductRealmProxyInterface {
    public Loyalty realmGet$loyalty();
    public Product realmGet$product();
    public void realmSet$loyalty(Loyalty value);
    public void realmSet$product(Product value);
}
