/*
 * Declares the get/set accessor pairs through which Realm reads and writes each persisted field of
 * a billing record: numeric and text values such as harga, qty, sub, total and notes, single links
 * to Product, Diskon, Promo and VariantSize, and five collections of related records. Callers
 * reach these values through the methods rather than through fields.
 */
package io.realm;

import com.cyvivik.pos.db.BillingModifierGroup;
import com.cyvivik.pos.db.BillingModifierItem;
import com.cyvivik.pos.db.BillingPromo;
import com.cyvivik.pos.db.BillingToping;
import com.cyvivik.pos.db.Diskon;
import com.cyvivik.pos.db.Product;
import com.cyvivik.pos.db.Promo;
import com.cyvivik.pos.db.VariantSize;

public interface com_cyvivik_pos_db_BillingRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public Product realmGet$product();
    public void realmSet$product(Product value);
    public float realmGet$harga();
    public void realmSet$harga(float value);
    public int realmGet$qty();
    public void realmSet$qty(int value);
    public float realmGet$sub();
    public void realmSet$sub(float value);
    public Diskon realmGet$diskon();
    public void realmSet$diskon(Diskon value);
    public float realmGet$diskonAmount();
    public void realmSet$diskonAmount(float value);
    public float realmGet$total();
    public void realmSet$total(float value);
    public Promo realmGet$promo();
    public void realmSet$promo(Promo value);
    public boolean realmGet$syaratPromo();
    public void realmSet$syaratPromo(boolean value);
    public boolean realmGet$toping();
    public void realmSet$toping(boolean value);
    public float realmGet$promoAmount();
    public void realmSet$promoAmount(float value);
    public String realmGet$notes();
    public void realmSet$notes(String value);
    public boolean realmGet$withToping();
    public void realmSet$withToping(boolean value);
    /**
     * custom is held as an int, unlike the boolean flags declared above it.
     */
    public int realmGet$custom();
    public void realmSet$custom(int value);
    /**
     * None of the five collection getters has a matching setter, so this interface exposes them
     * only as read-only RealmResults.
     */
    public RealmResults<BillingPromo> realmGet$billingPromos();
    public RealmResults<BillingPromo> realmGet$billingSyarat();
    public RealmResults<BillingToping> realmGet$billingTopings();
    public RealmResults<BillingModifierGroup> realmGet$billingModifierGroups();
    public RealmResults<BillingModifierItem> realmGet$billingModifierItems();
    public int realmGet$jmlModifier();
    public void realmSet$jmlModifier(int value);
    /**
     * totalWithModifier is stored separately from total and jmlModifier, and this interface does
     * not derive one from the others.
     */
    public float realmGet$totalWithModifier();
    public void realmSet$totalWithModifier(float value);
    public VariantSize realmGet$variantSize();
    public void realmSet$variantSize(VariantSize value);
}
