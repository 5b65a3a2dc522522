/*
 * Declares accessors for a Validasi record. The amounts total, promoAmount, grandTotal, bayar and
 * kembali are floats. tgl, salestype, payment, shift, promoDetail and the cust fields are strings,
 * not links. Every field has a getter and setter except validasiDetails.
 */
package io.realm;

import com.cyvivik.pos.db.ValidasiDetail;

public interface com_cyvivik_pos_db_ValidasiRealmProxyInterface {
    public long realmGet$id();
    public String realmGet$kode();
    public String realmGet$tgl();
    /**
     * Read-only list of the ValidasiDetail rows whose validasi link points here. Add or remove
     * details by setting that link, not through this list.
     */
    public RealmResults<ValidasiDetail> realmGet$validasiDetails();
    public float realmGet$total();
    public float realmGet$promoAmount();
    public float realmGet$grandTotal();
    public String realmGet$salestype();
    public String realmGet$payment();
    public float realmGet$bayar();
    public float realmGet$kembali();
    public String realmGet$custNama();
    public String realmGet$custPhone();
    public String realmGet$custEmail();
    public String realmGet$shift();
    public String realmGet$promoDetail();
    public void realmSet$id(long value);
    public void realmSet$kode(String value);
    public void realmSet$tgl(String value);
    public void realmSet$total(float value);
    public void realmSet$promoAmount(float value);
    public void realmSet$grandTotal(float value);
    public void realmSet$salestype(String value);
    public void realmSet$payment(String value);
    public void realmSet$bayar(float value);
    public void realmSet$kembali(float value);
    public void realmSet$custNama(String value);
    public void realmSet$custPhone(String value);
    public void realmSet$custEmail(String value);
    public void realmSet$shift(String value);
    public void realmSet$promoDetail(String value);
}
