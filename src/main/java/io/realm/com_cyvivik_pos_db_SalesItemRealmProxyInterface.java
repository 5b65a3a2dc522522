/*
 * Declares the accessor pairs for one line of a sale. It links to its Sales, its Product, its
 * VariantSize, an optional Diskon and two separate Promo links. It holds qty, harga and several
 * stored amounts. Three RealmResults getters expose the topping, modifier item and modifier group
 * rows that point back at this item. Every amount is stored rather than computed, so callers must
 * keep sub, total and totalWithModifier consistent themselves.
 */
package io.realm;

import com.cyvivik.pos.db.Diskon;
import com.cyvivik.pos.db.Product;
import com.cyvivik.pos.db.Promo;
import com.cyvivik.pos.db.Sales;
import com.cyvivik.pos.db.SalesItemToping;
import com.cyvivik.pos.db.SalesModifierGroup;
import com.cyvivik.pos.db.SalesModifierItem;
import com.cyvivik.pos.db.VariantSize;

public interface com_cyvivik_pos_db_SalesItemRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public Sales realmGet$sales();
    public void realmSet$sales(Sales value);
    /**
     * promo and promoSyarat are distinct links and can point at different Promo objects or be null
     * independently. syaratPromo is a separate boolean that is not derived from either link.
     */
    public Promo realmGet$promo();
    public void realmSet$promo(Promo value);
    public float realmGet$promoAmount();
    public void realmSet$promoAmount(float value);
    public Product realmGet$product();
    public void realmSet$product(Product value);
    public Promo realmGet$promoSyarat();
    public void realmSet$promoSyarat(Promo value);
    public int realmGet$custom();
    public void realmSet$custom(int value);
    public int realmGet$qty();
    public void realmSet$qty(int value);
    public float realmGet$harga();
    public void realmSet$harga(float value);
    public Diskon realmGet$diskon();
    public void realmSet$diskon(Diskon value);
    public float realmGet$diskonAmount();
    public void realmSet$diskonAmount(float value);
    /**
     * sub, total and diskonAmount are stored floats. Setting qty or harga does not recompute them.
     */
    public float realmGet$sub();
    public void realmSet$sub(float value);
    public float realmGet$total();
    public void realmSet$total(float value);
    public boolean realmGet$syaratPromo();
    public void realmSet$syaratPromo(boolean value);
    public boolean realmGet$withToping();
    public void realmSet$withToping(boolean value);
    /**
     * Getter only. The list is a live Realm inverse-link result over the SalesItemToping rows that
     * link to this item, so it grows or shrinks only when those rows' links change.
     */
    public RealmResults<SalesItemToping> realmGet$salesItemTopings();
    public boolean realmGet$toping();
    public void realmSet$toping(boolean value);
    public float realmGet$totalWithModifier();
    public void realmSet$totalWithModifier(float value);
    /**
     * This list and the modifier group list below follow the same getter-only inverse-link rule as
     * salesItemTopings.
     */
    public RealmResults<SalesModifierItem> realmGet$salesModifierItems();
    public RealmResults<SalesModifierGroup> realmGet$salesModifierGroups();
    public VariantSize realmGet$variantSize();
    public void realmSet$variantSize(VariantSize value);
    public int realmGet$jmlModifier();
    public void realmSet$jmlModifier(int value);
    public boolean realmGet$refunded();
    public void realmSet$refunded(boolean value);
    /**
     * refund_date is a String alongside the refunded flag. Setting one does not set the other.
     */
    public String realmGet$refund_date();
    public void realmSet$refund_date(String value);
    public String realmGet$notes();
    public void realmSet$notes(String value);
    /**
     * refId is a long, while this item's own id is an int.
     */
    public long realmGet$refId();
    public void realmSet$refId(long value);
}
