/*
 * Realm-persisted promotion definition. Scalar columns hold the trigger settings (operators and
 * thresholds, minimum buy, category need), the potongan, the validity window, the quota and the
 * flags, while the products and sales types it covers live in separate child rows. Those children
 * point back through their own promo field, and Realm turns those links into the three read-only
 * RealmResults here. Attaching a product or sales type therefore means creating a child object
 * rather than editing this class. Every member is a plain accessor with no validation, and on a
 * managed instance the setters must be called inside a write transaction.
 */
package com.cyvivik.pos.db;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;

public class Promo extends RealmObject {
    private long id;
    private String nama;
    // Tipe
    // 1 = Quantity
    // 2 = Amount
    private int tipe;

    /**
     * Kept as its own column beside tipe; no setter here derives one from the other, so code that
     * creates a promo sets both.
     */
    private boolean isqty;

    // Jika Tipe Amount -- MinBuy
    private float min_buy;

    // Jika Tipe Qty
    private String operatorNeed;// >, <, =
    /**
     * Threshold compared through operatorNeed; because the operator is a free String, callers do
     * the comparison, and any other symbol is stored unchecked.
     */
    private int custNeed;

    private String operatorGets;// >, <, =
    /**
     * Paired with operatorGets the same way; there is no range check, so zero or negative values
     * are stored as given.
     */
    private int reward;


    // contohnya promo ini berlaku untuk category snack minimal 3 maka dapat reward --> lihat amount, contoh amount 2000 promo Korting
    // [categoryFromNeed] contohnya dari kategori Makanan = coffee
    // [categoryQtyNeed] minimal pembelian dari kategori tersebut
    private Category categoryFromNeed;
    /**
     * Read together with categoryFromNeed, which is a nullable link, so readers check that link
     * for null before applying this count.
     */
    private int categoryQtyNeed;


    // Jika Tipe Amount --> amount = y for potongan ---> contohnya potongan 2000
    // Jika Tipe Amount --> amount = n for percent --> contohnya potongan 10%
    private boolean amount;
    private float potongan;


    // Apakah apply reward + secara berlanjut?
    private boolean applyMultiple;

    /**
     * Dates are plain Strings, not Date values, so any ordering or range check depends on every
     * writer using the same text format.
     */
    private String startDate;
    private String endDate;

    // Taransaction promo hanya berlaku jika jam antara startTime - endTime
    private String startTime;
    /**
     * Times follow the same rule: String columns whose comparison is left to callers.
     */
    private String endTime;




    // Jika pakai kuota
    private boolean withKuota;
    private int maxKuota;
    /**
     * terpakai has no increment helper; to count usage, read it and call setTerpakai inside the
     * same Realm write transaction so another write cannot land in between and be overwritten.
     */
    private int terpakai;

    // Jika ada restrict customers
    private boolean restrictCust;
    private int maxCust;


    // Value penting - status = y berarti promo active / n berarti non aktif / sudah di bypass nilai false
    private boolean status;
    /**
     * setDeleted only flips this column; the row and its child links stay stored, so queries that
     * list promos must filter on it.
     */
    private boolean deleted;


    public int getTipe() {
        return tipe;
    }

    public void setTipe(int tipe) {
        this.tipe = tipe;
    }

    public boolean isIsqty() {
        return isqty;
    }

    public void setIsqty(boolean isqty) {
        this.isqty = isqty;
    }

    public float getMin_buy() {
        return min_buy;
    }

    public void setMin_buy(float min_buy) {
        this.min_buy = min_buy;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNama() {
        return nama;
    }

    public void setNama(String nama) {
        this.nama = nama;
    }

    public int getCustNeed() {
        return custNeed;
    }

    public void setCustNeed(int custNeed) {
        this.custNeed = custNeed;
    }

    public int getReward() {
        return reward;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public boolean isAmount() {
        return amount;
    }

    public void setAmount(boolean amount) {
        this.amount = amount;
    }

    public float getPotongan() {
        return potongan;
    }

    public void setPotongan(float potongan) {
        this.potongan = potongan;
    }

    public boolean isApplyMultiple() {
        return applyMultiple;
    }

    public void setApplyMultiple(boolean applyMultiple) {
        this.applyMultiple = applyMultiple;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getOperatorNeed() {
        return operatorNeed;
    }

    public void setOperatorNeed(String operatorNeed) {
        this.operatorNeed = operatorNeed;
    }

    public String getOperatorGets() {
        return operatorGets;
    }

    public void setOperatorGets(String operatorGets) {
        this.operatorGets = operatorGets;
    }

    public Category getCategoryFromNeed() {
        return categoryFromNeed;
    }

    public void setCategoryFromNeed(Category categoryFromNeed) {
        this.categoryFromNeed = categoryFromNeed;
    }

    public int getCategoryQtyNeed() {
        return categoryQtyNeed;
    }

    public void setCategoryQtyNeed(int categoryQtyNeed) {
        this.categoryQtyNeed = categoryQtyNeed;
    }

    /**
     * Inverse relationship computed by Realm: it holds every PromoByProduct whose promo field
     * references this object and updates as those rows change. It is read-only, must stay final,
     * and is null on an instance created with new until it is managed.
     */
    @LinkingObjects("promo")
    private final RealmResults<PromoByProduct> promoByProducts = null;

    public RealmResults<PromoByProduct> getPromoByProducts() {
        return promoByProducts;
    }


    /**
     * Same mechanism, filled from PromoRewardProduct rows pointing here.
     */
    @LinkingObjects("promo")
    private final RealmResults<PromoRewardProduct> promoRewardProducts = null;

    public RealmResults<PromoRewardProduct> getPromoRewardProducts() {
        return promoRewardProducts;
    }


    /**
     * Same mechanism, filled from PromoSalesType rows pointing here.
     */
    @LinkingObjects("promo")
    private final RealmResults<PromoSalesType> promoSalesTypes = null;

    public RealmResults<PromoSalesType> getPromoSalesTypes() {
        return promoSalesTypes;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }


    public boolean isWithKuota() {
        return withKuota;
    }

    public void setWithKuota(boolean withKuota) {
        this.withKuota = withKuota;
    }

    public int getMaxKuota() {
        return maxKuota;
    }

    public void setMaxKuota(int maxKuota) {
        this.maxKuota = maxKuota;
    }

    public int getTerpakai() {
        return terpakai;
    }

    public void setTerpakai(int terpakai) {
        this.terpakai = terpakai;
    }

    public boolean isRestrictCust() {
        return restrictCust;
    }

    public void setRestrictCust(boolean restrictCust) {
        this.restrictCust = restrictCust;
    }

    public int getMaxCust() {
        return maxCust;
    }

    public void setMaxCust(int maxCust) {
        this.maxCust = maxCust;
    }

}
