/*
 * Declares the accessors through which Realm's proxy reads and writes each field of a stored
 * shift. Scalar fields and the Karyawan link each have a getter and setter pair. The two
 * RealmResults fields have getters only. In a Realm model a RealmResults field holds the objects
 * that link back to this one, so it cannot be assigned.
 */
package io.realm;

import com.cyvivik.pos.db.Karyawan;
import com.cyvivik.pos.db.Sales;
import com.cyvivik.pos.db.ShiftDetail;

public interface com_cyvivik_pos_db_ShiftRealmProxyInterface {
    public float realmGet$kas_awal();
    public long realmGet$id();
    public int realmGet$jml_trx();
    public String realmGet$starting();
    public String realmGet$ending();
    public float realmGet$total();
    public boolean realmGet$closing();
    public long realmGet$user_id();
    public Karyawan realmGet$karyawan();
    /**
     * Inverse of the shift link in ShiftDetail, the only Shift-typed field there. It lists the
     * detail rows that point at this shift and is filled by Realm, so change membership by setting
     * ShiftDetail's shift.
     */
    public RealmResults<ShiftDetail> realmGet$shiftDetails();
    public int realmGet$key();
    public int realmGet$seq();
    public boolean realmGet$sync();
    public long realmGet$end_user_id();
    public int realmGet$sold_item();
    public int realmGet$refounded_item();
    public float realmGet$diskon();
    public float realmGet$promo();
    public float realmGet$cash_sales();
    /**
     * Also read-only, for the same reason as shiftDetails: the list comes from Sales rows that
     * link to this shift, not from a setter here.
     */
    public RealmResults<Sales> realmGet$sales();
    public void realmSet$kas_awal(float value);
    public void realmSet$id(long value);
    public void realmSet$jml_trx(int value);
    public void realmSet$starting(String value);
    public void realmSet$ending(String value);
    public void realmSet$total(float value);
    public void realmSet$closing(boolean value);
    public void realmSet$user_id(long value);
    public void realmSet$karyawan(Karyawan value);
    public void realmSet$key(int value);
    public void realmSet$seq(int value);
    public void realmSet$sync(boolean value);
    public void realmSet$end_user_id(long value);
    public void realmSet$sold_item(int value);
    public void realmSet$refounded_item(int value);
    public void realmSet$diskon(float value);
    public void realmSet$promo(float value);
    public void realmSet$cash_sales(float value);
}
