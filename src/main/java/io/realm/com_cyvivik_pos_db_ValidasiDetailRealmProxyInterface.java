/*
 * Declares accessors for one detail line of a Validasi record. Unlike TempBillItems, the fields
 * product, diskon, promo and syaratPromo are plain strings here, not links to other objects. The
 * amounts are floats and qty and custom are ints.
 */
package io.realm;

import com.cyvivik.pos.db.Validasi;

public interface com_cyvivik_pos_db_ValidasiDetailRealmProxyInterface {
    public long realmGet$id();
    public String realmGet$product();
    public String realmGet$diskon();
    public int realmGet$custom();
    public int realmGet$qty();
    public float realmGet$harga();
    public float realmGet$total();
    public float realmGet$diskon_amount();
    public String realmGet$promo();
    public float realmGet$promo_amount();
    public float realmGet$subtotal();
    /**
     * The only link in this type. Validasi's getter-only validasiDetails list is the inverse of
     * this field, so setting it here attaches the line to that record.
     */
    public Validasi realmGet$validasi();
    public String realmGet$syaratPromo();
    public void realmSet$id(long value);
    public void realmSet$product(String value);
    public void realmSet$diskon(String value);
    public void realmSet$custom(int value);
    public void realmSet$qty(int value);
    public void realmSet$harga(float value);
    public void realmSet$total(float value);
    public void realmSet$diskon_amount(float value);
    public void realmSet$promo(String value);
    public void realmSet$promo_amount(float value);
    public void realmSet$subtotal(float value);
    public void realmSet$validasi(Validasi value);
    public void realmSet$syaratPromo(String value);
}
