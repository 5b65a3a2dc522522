/*
 * Declares the accessor pairs for a row that joins a Promo to a Product and a VariantSize under a
 * long id, with an int qty. Each link is a single reference, and a link getter returns null when
 * nothing has been set.
 */
package io.realm;

import com.cyvivik.pos.db.Product;
import com.cyvivik.pos.db.Promo;
import com.cyvivik.pos.db.VariantSize;

public interface com_cyvivik_pos_db_PromoByProductRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public int realmGet$qty();
    public void realmSet$qty(int value);
    public Product realmGet$product();
    public void realmSet$product(Product value);
    public Promo realmGet$promo();
    public void realmSet$promo(Promo value);
    public VariantSize realmGet$variantSize();
    public void realmSet$variantSize(VariantSize value);
}
