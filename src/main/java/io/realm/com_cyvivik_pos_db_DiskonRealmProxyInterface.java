/*
 * Realm get and set accessor pairs for a Diskon record with a long id, nama, a float potongan, a
 * boolean amount, an int key and a sync flag.
 */
package io.realm;

public interface com_cyvivik_pos_db_DiskonRealmProxyInterface {
    public long realmGet$id();
    public String realmGet$nama();
    public float realmGet$potongan();
    /**
     * amount is a boolean, not a number, and the numeric value is held in potongan.
     */
    public boolean realmGet$amount();
    public int realmGet$key();
    public boolean realmGet$sync();
    public void realmSet$id(long value);
    public void realmSet$nama(String value);
    public void realmSet$potongan(float value);
    public void realmSet$amount(boolean value);
    public void realmSet$key(int value);
    public void realmSet$sync(boolean value);
}
