/*
 * Declares the accessor pairs for a promo record. It holds scalar settings (tipe, min_buy, reward,
 * potongan, quota counters, customer limits, flags), schedule bounds held as Strings, and links to
 * a Category. Three RealmResults getters expose the PromoByProduct, PromoSalesType and
 * PromoRewardProduct rows tied to it. Scalars and links are read and written in pairs. Those three
 * lists have getters only.
 */
package io.realm;

import com.cyvivik.pos.db.Category;
import com.cyvivik.pos.db.PromoByProduct;
import com.cyvivik.pos.db.PromoRewardProduct;
import com.cyvivik.pos.db.PromoSalesType;

public interface com_cyvivik_pos_db_PromoRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$nama();
    public void realmSet$nama(String value);
    public int realmGet$tipe();
    public void realmSet$tipe(int value);
    public float realmGet$min_buy();
    public void realmSet$min_buy(float value);
    public int realmGet$reward();
    public void realmSet$reward(int value);
    public boolean realmGet$amount();
    public void realmSet$amount(boolean value);
    public float realmGet$potongan();
    public void realmSet$potongan(float value);
    /**
     * startDate, endDate, startTime and endTime are plain Strings. Their format and order are
     * whatever callers write, because Realm neither parses nor compares them as dates.
     */
    public String realmGet$startDate();
    public void realmSet$startDate(String value);
    public String realmGet$endDate();
    public void realmSet$endDate(String value);
    public String realmGet$startTime();
    public void realmSet$startTime(String value);
    public String realmGet$endTime();
    public void realmSet$endTime(String value);
    public boolean realmGet$isqty();
    public void realmSet$isqty(boolean value);
    /**
     * withKuota, maxKuota and terpakai are three independent fields. No setter here changes one
     * when another is set, so any quota logic has to read and update them together.
     */
    public boolean realmGet$withKuota();
    public void realmSet$withKuota(boolean value);
    public int realmGet$maxKuota();
    public void realmSet$maxKuota(int value);
    public int realmGet$terpakai();
    public void realmSet$terpakai(int value);
    public boolean realmGet$restrictCust();
    public void realmSet$restrictCust(boolean value);
    public int realmGet$maxCust();
    public void realmSet$maxCust(int value);
    public int realmGet$custNeed();
    public void realmSet$custNeed(int value);
    public String realmGet$operatorNeed();
    public void realmSet$operatorNeed(String value);
    public boolean realmGet$deleted();
    public void realmSet$deleted(boolean value);
    public boolean realmGet$applyMultiple();
    public void realmSet$applyMultiple(boolean value);
    public boolean realmGet$status();
    public void realmSet$status(boolean value);
    /**
     * Getter only. In Realm, a RealmResults field on a model is a live inverse-link result built
     * from links other objects hold to this Promo. It changes when those links are set or cleared
     * on the other objects, not through this interface.
     */
    public RealmResults<PromoByProduct> realmGet$promoByProducts();
    /**
     * This list follows the same read-only inverse-link rule as promoByProducts.
     */
    public RealmResults<PromoSalesType> realmGet$promoSalesTypes();
    /**
     * categoryFromNeed is a single link and reads as null until a Category is set.
     */
    public Category realmGet$categoryFromNeed();
    public void realmSet$categoryFromNeed(Category value);
    public int realmGet$categoryQtyNeed();
    public void realmSet$categoryQtyNeed(int value);
    public String realmGet$operatorGets();
    public void realmSet$operatorGets(String value);
    /**
     * This list follows the same read-only inverse-link rule as promoByProducts.
     */
    public RealmResults<PromoRewardProduct> realmGet$promoRewardProducts();
}
