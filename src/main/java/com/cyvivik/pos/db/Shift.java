/*
 * Realm record for one shift, holding its start data, kas_awal, counters and sums that begin at
 * zero, and its end data alongside the closing flag. ShiftDetail and Sales records whose shift
 * field points to this record are gathered by the two inverse links at the end.
 */
package com.cyvivik.pos.db;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import lombok.Getter;
import lombok.Setter;

public class Shift extends RealmObject {
    @Getter @Setter
    private int key;

    @Getter @Setter
    private int seq = 0;

    @Getter @Setter
    private long id;

    /**
     * New shifts start with sync and closing both false.
     */
    @Getter @Setter
    private boolean sync = false;

    @Getter @Setter
    private long user_id;

    @Getter @Setter
    private String starting;

    @Getter @Setter
    private Karyawan karyawan;

    @Getter @Setter
    private float kas_awal;

    @Getter @Setter
    private int sold_item = 0;

    @Getter @Setter
    private int refounded_item = 0;

    @Getter @Setter
    private int jml_trx = 0;

    @Getter @Setter
    private float cash_sales = 0;

    @Getter @Setter
    private float promo = 0;

    @Getter @Setter
    private float diskon = 0;

    @Getter @Setter
    private float total = 0;

    @Getter @Setter
    private boolean closing = false;

    @Getter @Setter
    private String ending;

    @Getter @Setter
    private long end_user_id;

    /**
     * Realm fills this list with every ShiftDetail whose shift field points to this record.
     */
    @Getter
    @LinkingObjects("shift")
    private final RealmResults<ShiftDetail> shiftDetails = null;

    /**
     * Likewise collects every Sales record linked to this shift.
     */
    @Getter
    @LinkingObjects("shift")
    private final RealmResults<Sales> sales = null;

}
