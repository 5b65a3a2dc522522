/*
 * Declares the accessor pairs for a record holding two links, one SalesType and one PaymentMethod,
 * with no scalar fields.
 */
package io.realm;

import com.cyvivik.pos.db.PaymentMethod;
import com.cyvivik.pos.db.SalesType;

public interface com_cyvivik_pos_db_SalesPaymentRealmProxyInterface {
    public SalesType realmGet$salesType();
    public void realmSet$salesType(SalesType value);
    public PaymentMethod realmGet$paymentMethod();
    public void realmSet$paymentMethod(PaymentMethod value);
}
