/*
 * Declares accessors for a line on a temporary bill. It has the float amounts harga, sub, total,
 * diskonAmount and promoAmount, the ints qty and custom, and links to Product, TempBill, Promo and
 * Diskon. Every field has a getter and setter except tempBillItemPromos.
 */
package io.realm;

import com.cyvivik.pos.db.Diskon;
import com.cyvivik.pos.db.Product;
import com.cyvivik.pos.db.Promo;
import com.cyvivik.pos.db.TempBill;
import com.cyvivik.pos.db.TempBillItemPromo;
import com.cyvivik.pos.db.TempBillItems;

public interface com_cyvivik_pos_db_TempBillItemsRealmProxyInterface {
    public int realmGet$id();
    public float realmGet$harga();
    public float realmGet$sub();
    public int realmGet$qty();
    public Product realmGet$product();
    public TempBill realmGet$tempBill();
    public Promo realmGet$promo();
    public Diskon realmGet$diskon();
    public float realmGet$diskonAmount();
    public float realmGet$promoAmount();
    public String realmGet$notes();
    public float realmGet$total();
    public int realmGet$custom();
    /**
     * Links to another row of this same TempBillItems table, so one item can refer to another.
     */
    public TempBillItems realmGet$refBillItems();
    /**
     * There is no setter because a RealmResults field is the inverse of links held by
     * TempBillItemPromo rows, and Realm fills it.
     */
    public RealmResults<TempBillItemPromo> realmGet$tempBillItemPromos();
    public boolean realmGet$syaratPromo();
    public void realmSet$id(int value);
    public void realmSet$harga(float value);
    public void realmSet$sub(float value);
    public void realmSet$qty(int value);
    public void realmSet$product(Product value);
    public void realmSet$tempBill(TempBill value);
    public void realmSet$promo(Promo value);
    public void realmSet$diskon(Diskon value);
    public void realmSet$diskonAmount(float value);
    public void realmSet$promoAmount(float value);
    public void realmSet$notes(String value);
    public void realmSet$total(float value);
    public void realmSet$custom(int value);
    public void realmSet$refBillItems(TempBillItems value);
    public void realmSet$syaratPromo(boolean value);
}
