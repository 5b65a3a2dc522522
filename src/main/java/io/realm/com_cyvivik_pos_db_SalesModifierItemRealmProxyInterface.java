/*
 * Declares the accessor pairs for one modifier line, with an int qty, a float harga and a float
 * subtotal. It links to its SalesModifierGroup, a Product, and the SalesItem and Sales it belongs
 * to.
 */
package io.realm;

import com.cyvivik.pos.db.Product;
import com.cyvivik.pos.db.Sales;
import com.cyvivik.pos.db.SalesItem;
import com.cyvivik.pos.db.SalesModifierGroup;

public interface com_cyvivik_pos_db_SalesModifierItemRealmProxyInterface {
    public SalesModifierGroup realmGet$salesModifierGroup();
    public void realmSet$salesModifierGroup(SalesModifierGroup value);
    public int realmGet$qty();
    public void realmSet$qty(int value);
    public Product realmGet$product();
    public void realmSet$product(Product value);
    public float realmGet$harga();
    public void realmSet$harga(float value);
    /**
     * subtotal is stored independently. Setting qty or harga leaves it unchanged, so a caller
     * changing either must also set subtotal.
     */
    public float realmGet$subtotal();
    public void realmSet$subtotal(float value);
    public SalesItem realmGet$salesItem();
    public void realmSet$salesItem(SalesItem value);
    public Sales realmGet$sales();
    public void realmSet$sales(Sales value);
}
