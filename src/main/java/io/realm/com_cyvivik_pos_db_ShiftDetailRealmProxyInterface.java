/*
 * Declares a getter and setter for each stored field of a shift detail row: the int jml and
 * simbol, the float total, the string ket, and links to one Shift and one PaymentMethod.
 */
package io.realm;

import com.cyvivik.pos.db.PaymentMethod;
import com.cyvivik.pos.db.Shift;

public interface com_cyvivik_pos_db_ShiftDetailRealmProxyInterface {
    public int realmGet$jml();
    public Shift realmGet$shift();
    public PaymentMethod realmGet$paymentMethod();
    public float realmGet$total();
    public int realmGet$simbol();
    public String realmGet$ket();
    public void realmSet$jml(int value);
    public void realmSet$shift(Shift value);
    public void realmSet$paymentMethod(PaymentMethod value);
    public void realmSet$total(float value);
    public void realmSet$simbol(int value);
    public void realmSet$ket(String value);
}
