/*
 * Realm record pairing a PaymentMethod with a SalesType.
 */
package com.cyvivik.pos.db;

import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

public class SalesPayment extends RealmObject {
    @Getter@Setter private PaymentMethod paymentMethod;
    @Getter@Setter private SalesType salesType;
}
