/*
 * Declares accessors for a temporary bill's id, nama, Date and SalesType link. tempBills has no
 * setter because it is a RealmResults filled from TempBillItems rows whose tempBill link points
 * here.
 */
package io.realm;

import com.cyvivik.pos.db.SalesType;
import com.cyvivik.pos.db.TempBillItems;

import java.util.Date;

public interface com_cyvivik_pos_db_TempBillRealmProxyInterface {
    public int realmGet$id();
    public String realmGet$nama();
    public Date realmGet$date();
    public SalesType realmGet$salesType();
    public RealmResults<TempBillItems> realmGet$tempBills();
    public void realmSet$id(int value);
    public void realmSet$nama(String value);
    public void realmSet$date(Date value);
    public void realmSet$salesType(SalesType value);
}
