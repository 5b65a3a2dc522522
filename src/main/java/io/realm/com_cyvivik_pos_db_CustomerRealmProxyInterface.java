/*
 * Realm get and set accessor pairs for a Customer record with a long id, twelve String fields, two
 * float point fields, two boolean flags and an int jml_trx. Each getter has a setter of the same
 * type, so every field can be both read and written through this interface.
 */
package io.realm;

public interface com_cyvivik_pos_db_CustomerRealmProxyInterface {
    public long realmGet$id();
    public String realmGet$phone();
    public String realmGet$kode();
    public String realmGet$nama();
    public String realmGet$email();
    /**
     * dob, tglExpired, tglAktivasi, date and last_visit are plain Strings, so any date ordering or
     * comparison depends on the text format that callers store.
     */
    public String realmGet$dob();
    public String realmGet$gender();
    public String realmGet$kota();
    public String realmGet$image();
    public String realmGet$tglExpired();
    public String realmGet$tglAktivasi();
    public String realmGet$date();
    public String realmGet$last_visit();
    /**
     * Both point fields are floats, so fractional point values can be stored.
     */
    public float realmGet$point_actual();
    public float realmGet$point_redeem();
    public boolean realmGet$sync();
    public boolean realmGet$status();
    public int realmGet$jml_trx();
    public void realmSet$id(long value);
    public void realmSet$phone(String value);
    public void realmSet$kode(String value);
    public void realmSet$nama(String value);
    public void realmSet$email(String value);
    public void realmSet$dob(String value);
    public void realmSet$gender(String value);
    public void realmSet$kota(String value);
    public void realmSet$image(String value);
    public void realmSet$tglExpired(String value);
    public void realmSet$tglAktivasi(String value);
    public void realmSet$date(String value);
    public void realmSet$last_visit(String value);
    public void realmSet$point_actual(float value);
    public void realmSet$point_redeem(float value);
    public void realmSet$sync(boolean value);
    public void realmSet$status(boolean value);
    public void realmSet$jml_trx(int value);
}
