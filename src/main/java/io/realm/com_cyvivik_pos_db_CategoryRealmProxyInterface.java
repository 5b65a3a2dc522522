/*
 * Realm get and set accessor pairs for a Category record with a long id, nama and ket strings, an
 * int type and a boolean toping flag.
 */
package io.realm;

public interface com_cyvivik_pos_db_CategoryRealmProxyInterface {
    public long realmGet$id();
    public String realmGet$nama();
    public String realmGet$ket();
    public int realmGet$type();
    public boolean realmGet$toping();
    public void realmSet$id(long value);
    public void realmSet$nama(String value);
    public void realmSet$ket(String value);
    public void realmSet$type(int value);
    public void realmSet$toping(boolean value);
}
