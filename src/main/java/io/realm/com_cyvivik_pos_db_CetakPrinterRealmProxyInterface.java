/*
 * Realm get and set accessor pairs for a CetakPrinter record, keyed by an int id, that links one
 * Product and one Category object.
 */
package io.realm;

import com.cyvivik.pos.db.Category;
import com.cyvivik.pos.db.Product;

public interface com_cyvivik_pos_db_CetakPrinterRealmProxyInterface {
    public int realmGet$id();
    public Product realmGet$product();
    public Category realmGet$category();
    public void realmSet$id(int value);
    public void realmSet$product(Product value);
    public void realmSet$category(Category value);
}
