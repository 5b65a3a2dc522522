/*
 * Realm get and set accessor pairs for a Favorite record with an int id, nama and tipe strings, a
 * link to a Category, a link to a Product and a long ref_id.
 */
package io.realm;

import com.cyvivik.pos.db.Category;
import com.cyvivik.pos.db.Product;

public interface com_cyvivik_pos_db_FavoriteRealmProxyInterface {
    public int realmGet$id();
    public String realmGet$nama();
    public String realmGet$tipe();
    public Category realmGet$category();
    public Product realmGet$product();
    /**
     * ref_id is a plain long and is stored separately from the two object links.
     */
    public long realmGet$ref_id();
    public void realmSet$id(int value);
    public void realmSet$nama(String value);
    public void realmSet$tipe(String value);
    public void realmSet$category(Category value);
    public void realmSet$product(Product value);
    public void realmSet$ref_id(long value);
}
