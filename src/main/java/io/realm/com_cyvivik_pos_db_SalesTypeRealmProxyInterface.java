/*
 * Declares the accessor pairs for a sales type record: a long id, the String fields nama, kode and
 * ket, and a boolean def. The record has no links to other records.
 */
package io.realm;

public interface com_cyvivik_pos_db_SalesTypeRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$nama();
    public void realmSet$nama(String value);
    public String realmGet$kode();
    public void realmSet$kode(String value);
    public String realmGet$ket();
    public void realmSet$ket(String value);
    public boolean realmGet$def();
    public void realmSet$def(boolean value);
}
