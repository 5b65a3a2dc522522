/*
 * Realm get and set accessor pairs for a Karyawan record with int outletId and id values and kode,
 * nama and phone strings.
 */
package io.realm;

public interface com_cyvivik_pos_db_KaryawanRealmProxyInterface {
    /**
     * outletId is a plain int, not a link to another model object.
     */
    public int realmGet$outletId();
    public int realmGet$id();
    public String realmGet$kode();
    public String realmGet$nama();
    public String realmGet$phone();
    public void realmSet$outletId(int value);
    public void realmSet$id(int value);
    public void realmSet$kode(String value);
    public void realmSet$nama(String value);
    public void realmSet$phone(String value);
}
