/*
 * Realm proxy accessor contract for the Absensi model: each realmGet$/realmSet$ pair reads or
 * writes one persisted field (id, the linked Karyawan, tgl, check-in and check-out values, two
 * photo strings and a sync flag) on a Realm-backed object.
 */
package io.realm;

import com.cyvivik.pos.db.Karyawan;

public interface com_cyvivik_pos_db_AbsensiRealmProxyInterface {
    public int realmGet$id();
    public void realmSet$id(int value);
    public Karyawan realmGet$karyawan();
    public void realmSet$karyawan(Karyawan value);
    public String realmGet$tgl();
    public void realmSet$tgl(String value);
    public String realmGet$checkIn();
    public void realmSet$checkIn(String value);
    public String realmGet$checkOut();
    public void realmSet$checkOut(String value);
    public String realmGet$fotoIn();
    public void realmSet$fotoIn(String value);
    public String realmGet$fotoOut();
    public void realmSet$fotoOut(String value);
    public boolean realmGet$sync();
    public void realmSet$sync(boolean value);
}
