/*
 * Realm record for one PaymentMethod line within a Shift, with a count in jml, a total, an int
 * simbol and a ket text.
 */
package com.cyvivik.pos.db;

import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

public class ShiftDetail extends RealmObject {

    @Getter @Setter
    private Shift shift;

    @Getter @Setter
    private PaymentMethod paymentMethod;

    @Getter @Setter
    private int jml;

    @Getter @Setter
    private float total;

    @Getter @Setter
    private int simbol;

    @Getter @Setter
    private String ket;

}
