/*
 * Declares the realmGet$/realmSet$ pair through which Realm reads and writes each stored field of
 * a product variant: a long id, a float harga, a boolean def, and to-one links to a Product and a
 * VariantSize. On a managed object, each setter must run inside a write transaction.
 */
package io.realm;

import com.cyvivik.pos.db.Product;
import com.cyvivik.pos.db.VariantSize;

public interface com_cyvivik_pos_db_ProductVariantRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public float realmGet$harga();
    public void realmSet$harga(float value);
    public boolean realmGet$def();
    public void realmSet$def(boolean value);
    public Product realmGet$product();
    public void realmSet$product(Product value);
    public VariantSize realmGet$variantSize();
    public void realmSet$variantSize(VariantSize value);
}
