package com.cyvivik.pos.db;

import java.util.Date;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import lombok.Getter;
import lombok.Setter;

/**
 * A bill saved for later under a name. No field is a Realm primary key.
 */
public class TempBill extends RealmObject {
    @Getter @Setter
    private int id;

    @Getter @Setter
    private String nama;

    @Getter @Setter
    private Date date;

    @Getter @Setter
    private SalesType salesType;

    /**
     * Filled by Realm from TempBillItems.tempBill; null when unmanaged.
     */
    @Getter
    @LinkingObjects("tempBill")
    private final RealmResults<TempBillItems> tempBills = null;
}
