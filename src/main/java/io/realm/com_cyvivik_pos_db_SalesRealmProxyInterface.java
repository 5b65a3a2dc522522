/*
 * Declares the accessor pairs for a sale header. It holds money fields from subtotal through
 * finalTotal, cash and change, along with a customer, points, shift, sync and order information.
 * RealmResults getters expose the sale's items, modifier items and modifier groups. All totals are
 * stored floats that the setters write as given, with no recalculation.
 */
package io.realm;

import com.cyvivik.pos.db.Customer;
import com.cyvivik.pos.db.PaymentMethod;
import com.cyvivik.pos.db.Promo;
import com.cyvivik.pos.db.SalesItem;
import com.cyvivik.pos.db.SalesModifierGroup;
import com.cyvivik.pos.db.SalesModifierItem;
import com.cyvivik.pos.db.SalesType;
import com.cyvivik.pos.db.Shift;

public interface com_cyvivik_pos_db_SalesRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * Getter only. This is a live Realm inverse-link result over the SalesItem rows that link to
     * this sale, so items join a sale by setting their own sales link.
     */
    public RealmResults<SalesItem> realmGet$salesItems();
    public PaymentMethod realmGet$paymentMethod();
    public void realmSet$paymentMethod(PaymentMethod value);
    public float realmGet$subtotal();
    public void realmSet$subtotal(float value);
    public float realmGet$potPromo();
    public void realmSet$potPromo(float value);
    public Promo realmGet$promo();
    public void realmSet$promo(Promo value);
    public float realmGet$potDiskon();
    public void realmSet$potDiskon(float value);
    /**
     * grandTotal, potonganRedeem and finalTotal are independent stored values. Changing one leaves
     * the others unchanged.
     */
    public float realmGet$grandTotal();
    public void realmSet$grandTotal(float value);
    public float realmGet$potonganRedeem();
    public void realmSet$potonganRedeem(float value);
    public float realmGet$finalTotal();
    public void realmSet$finalTotal(float value);
    public float realmGet$cash();
    public void realmSet$cash(float value);
    public float realmGet$change();
    public void realmSet$change(float value);
    public SalesType realmGet$salesType();
    public void realmSet$salesType(SalesType value);
    public Customer realmGet$customer();
    public void realmSet$customer(Customer value);
    public float realmGet$point();
    public void realmSet$point(float value);
    public float realmGet$redeemPoint();
    public void realmSet$redeemPoint(float value);
    public float realmGet$total();
    public void realmSet$total(float value);
    /**
     * date is a String, so Realm stores and compares it as text, not as a timestamp.
     */
    public String realmGet$date();
    public void realmSet$date(String value);
    public Shift realmGet$shift();
    public void realmSet$shift(Shift value);
    public boolean realmGet$sync();
    public void realmSet$sync(boolean value);
    public float realmGet$refundAmount();
    public void realmSet$refundAmount(float value);
    public int realmGet$seq();
    public void realmSet$seq(int value);
    public String realmGet$ket();
    public void realmSet$ket(String value);
    public String realmGet$kode();
    public void realmSet$kode(String value);
    public boolean realmGet$updated();
    public void realmSet$updated(boolean value);
    /**
     * This list and salesModifierGroups follow the same getter-only inverse-link rule as
     * salesItems.
     */
    public RealmResults<SalesModifierItem> realmGet$salesModifierItems();
    public RealmResults<SalesModifierGroup> realmGet$salesModifierGroups();
    public float realmGet$promoAmount();
    public void realmSet$promoAmount(float value);
    public boolean realmGet$isOrder();
    public void realmSet$isOrder(boolean value);
    /**
     * orderID is a long and orderFrom a String. Both sit beside the isOrder flag with no link
     * between them.
     */
    public long realmGet$orderID();
    public void realmSet$orderID(long value);
    public String realmGet$orderFrom();
    public void realmSet$orderFrom(String value);
}
