/*
 * Realm get and set accessor pairs for a record with an int id, a desc string, a float jumlah, a
 * boolean masuk and a link to one ShiftDetail.
 */
package io.realm;

import com.cyvivik.pos.db.ShiftDetail;

public interface com_cyvivik_pos_db_CashFlowRealmProxyInterface {
    public int realmGet$id();
    public String realmGet$desc();
    /**
     * jumlah is a float, so stored amounts are subject to float rounding.
     */
    public float realmGet$jumlah();
    public boolean realmGet$masuk();
    public ShiftDetail realmGet$shiftDetail();
    public void realmSet$id(int value);
    public void realmSet$desc(String value);
    public void realmSet$jumlah(float value);
    public void realmSet$masuk(boolean value);
    public void realmSet$shiftDetail(ShiftDetail value);
}
