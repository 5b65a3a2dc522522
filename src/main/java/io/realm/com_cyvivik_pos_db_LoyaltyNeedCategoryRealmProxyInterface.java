/*
 * Realm get and set accessor pairs for a record that joins one Loyalty object to one Category
 * object and has no fields of its own.
 */
package io.realm;

import com.cyvivik.pos.db.Category;
import com.cyvivik.pos.db.Loyalty;

public interface com_cyvivik_pos_db_LoyaltyNeedCategoryRealmProxyInterface {
    public Loyalty realmGet$loyalty();
    public Category realmGet$category();
    public void realmSet$loyalty(Loyalty value);
    public void realmSet$category(Category value);
}
