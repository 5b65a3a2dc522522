/*
 * Declares a getter and setter for each of seven store fields: the long id, the strings nama,
 * email, phone, logo and alamat, and the boolean status, all read and written through Realm's
 * proxy.
 */
package io.realm;

public interface com_cyvivik_pos_db_StoreRealmProxyInterface {
    public long realmGet$id();
    public String realmGet$nama();
    public String realmGet$email();
    public String realmGet$phone();
    public String realmGet$logo();
    public String realmGet$alamat();
    public boolean realmGet$status();
    public void realmSet$id(long value);
    public void realmSet$nama(String value);
    public void realmSet$email(String value);
    public void realmSet$phone(String value);
    public void realmSet$logo(String value);
    public void realmSet$alamat(String value);
    public void realmSet$status(boolean value);
}
