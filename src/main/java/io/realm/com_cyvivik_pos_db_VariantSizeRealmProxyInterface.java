/*
 * Declares a getter and setter for each of five fields: the long id, the int seq, the strings nama
 * and ket, and the boolean def.
 */
package io.realm;

public interface com_cyvivik_pos_db_VariantSizeRealmProxyInterface {
    public long realmGet$id();
    public int realmGet$seq();
    public String realmGet$nama();
    public boolean realmGet$def();
    public String realmGet$ket();
    public void realmSet$id(long value);
    public void realmSet$seq(int value);
    public void realmSet$nama(String value);
    public void realmSet$def(boolean value);
    public void realmSet$ket(String value);
}
