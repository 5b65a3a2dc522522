/*
 * Runs a point-of-sale tablet screen on top of a Realm database. The open order lives as Billing
 * rows; product lines, custom-price lines and promo rows are told apart by their custom value, and
 * BillingPromo rows tie each promo row to the lines that qualify it. Most write methods run inside
 * realm.executeTransaction and end with showBilling, which sends the live Billing list to the
 * view, and with checkPromoInNewBill, which may offer a promo back through onResultGetPromo.
 * saveSales copies the lines into Sales, SalesItem and modifier rows, then updates the shift, the
 * promo kuota and the customer, and deletes the order. The sync methods fetch master data,
 * products, modifiers, promos, loyalty and settings for the outlet in SettingSession and upsert
 * them by id. The salesType and customer fields are shared by promo matching and library pricing,
 * so the sales type should be set before items are added or listed.
 */
package com.cyvivik.pos.presenter;

import android.util.Log;

import com.cyvivik.pos.R;
import com.cyvivik.pos.base.BasePresenter;
import com.cyvivik.pos.db.Billing;
import com.cyvivik.pos.db.BillingModifierGroup;
import com.cyvivik.pos.db.BillingModifierItem;
import com.cyvivik.pos.db.BillingPromo;
import com.cyvivik.pos.db.BillingToping;
import com.cyvivik.pos.db.Category;
import com.cyvivik.pos.db.Customer;
import com.cyvivik.pos.db.Diskon;
import com.cyvivik.pos.db.Favorite;
import com.cyvivik.pos.db.Loyalty;
import com.cyvivik.pos.db.LoyaltyNeedCategory;
import com.cyvivik.pos.db.LoyaltyNeedProduct;
import com.cyvivik.pos.db.LoyaltyRedeem;
import com.cyvivik.pos.db.ModifierGroup;
import com.cyvivik.pos.db.Outlet;
import com.cyvivik.pos.db.PaymentMethod;
import com.cyvivik.pos.db.Product;
import com.cyvivik.pos.db.ProductModifierGroup;
import com.cyvivik.pos.db.ProductModifierItem;
import com.cyvivik.pos.db.ProductPrice;
import com.cyvivik.pos.db.ProductVariant;
import com.cyvivik.pos.db.Promo;
import com.cyvivik.pos.db.PromoByProduct;
import com.cyvivik.pos.db.PromoRewardProduct;
import com.cyvivik.pos.db.PromoSalesType;
import com.cyvivik.pos.db.Sales;
import com.cyvivik.pos.db.SalesItem;
import com.cyvivik.pos.db.SalesItemToping;
import com.cyvivik.pos.db.SalesModifierGroup;
import com.cyvivik.pos.db.SalesModifierItem;
import com.cyvivik.pos.db.SalesPayment;
import com.cyvivik.pos.db.SalesType;
import com.cyvivik.pos.db.Satuan;
import com.cyvivik.pos.db.Shift;
import com.cyvivik.pos.db.ShiftDetail;
import com.cyvivik.pos.db.Store;
import com.cyvivik.pos.db.TempBill;
import com.cyvivik.pos.db.TempBillItems;
import com.cyvivik.pos.db.VariantSize;
import com.cyvivik.pos.listener.PosTabletFragmentListener;
import com.cyvivik.pos.model.CustomProductModifierModel;
import com.cyvivik.pos.model.LibraryAllItems;
import com.cyvivik.pos.model.LibraryCategory;
import com.cyvivik.pos.model.OrderCheckModel;
import com.cyvivik.pos.model.OrderDetailModel;
import com.cyvivik.pos.model.SettingModel;
import com.cyvivik.pos.model.SyncLoyaltyModel;
import com.cyvivik.pos.model.SyncMasterModel;
import com.cyvivik.pos.model.SyncProductModel;
import com.cyvivik.pos.model.SyncProductModifierModel;
import com.cyvivik.pos.model.SyncPromoModel;
import com.cyvivik.pos.network.RequestCallback;
import com.cyvivik.pos.utils.SettingSession;
import com.cyvivik.pos.utils.Tools;
import com.google.gson.Gson;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class PosTabletFragmentPresenter extends BasePresenter<PosTabletFragmentListener> {
    private static String S = "PosPresenter";
    /**
     * The sales type chosen on screen. checkPromoInNewBill, checkPromoTotal, showAllItems and
     * updateBilingBySalesType call getId() on it without a null check, so it must be set before
     * those run.
     */
    private SalesType salesType;
    /**
     * The customer attached to the open order. checkPromoInNewBill reads it only to turn away
     * promos flagged restrictCust while it is null. saveSales takes its own customer argument and
     * does not read this field.
     */
    private Customer customer;
    /**
     * The query now shown in the library. Its listeners are removed before the next one starts,
     * so an earlier search, category or discount list can't replace the current one.
     */
    private RealmResults<?> library;


    /**
     * attachView comes from BasePresenter and binds the listener that every callback below reaches
     * through view.
     */
    public PosTabletFragmentPresenter(PosTabletFragmentListener view) {
        attachView(view);
    }

    /**
     * Returns the first Shift whose closing flag is false, or null when none is open. saveSales
     * and loadSalesFromOrder pass it to getSalesKode, which reads shift.getSeq(), so a sale can
     * only be saved while a shift is open.
     */
    public Shift getCurrentShiftAktif() {
        Shift res = realm.where(Shift.class).equalTo("closing", false).findFirst();
        return res;
    }
    /**
     * Returns the live Realm result of all favorites in ascending id order. Later writes show up
     * in it without another call.
     */
    public List<Favorite> getFav() {
        List<Favorite> res = realm.where(Favorite.class).sort("id", Sort.ASCENDING).findAll();
        return res;
    }

    /**
     * The favorite is looked up outside the write transaction and deleted inside it. An id with no
     * match writes nothing and opens no transaction.
     */
    public void hapusFavorite(int id) {
        final Favorite favorite = realm.where(Favorite.class).equalTo("id", id).findFirst();
        if (favorite != null){
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    favorite.deleteFromRealm();
                }
            });
        }
    }

    public SalesType getSalesType() {
        return salesType;
    }

    public void setSalesType(SalesType salesType) {
        this.salesType = salesType;
    }

    public Customer getCustomer() {
        return customer;
    }

    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    /**
     * Returns every Promo, including rows that updatePromo has flagged deleted. getPromo below
     * runs the same query.
     */
    public List<Promo> getPromos() {
        List<Promo> res = realm.where(Promo.class).findAll();
        return res;
    }

    /**
     * Adds a one-off line at qty 1 whose harga, sub and total all equal the typed amount.
     * Float.parseFloat throws NumberFormatException on non-numeric text before the transaction
     * opens, so nothing is written. custom 2 marks these lines: they have no product, and no promo
     * matching runs for them.
     */
    public void addItemCustom(final String custom) {
        final float price = Float.parseFloat(custom);
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                Billing bil = realm.createObject(Billing.class);
                // getMaxIdBiling runs inside the same transaction, so it sees rows created earlier
                // in it. With ids 1 to 4 stored, the new row gets 5.
                bil.setId(getMaxIdBiling());
                bil.setCustom(2);
                bil.setQty(1);
                bil.setHarga(price);
                bil.setSub(price);
                bil.setTotal(price);
                bil.setTotalWithModifier(bil.getSub());
                showBilling();

            }
        });

    }

    /**
     * findFirst returns null when no product has this id.
     */
    public Product productDetail(long productId) {
        Product product = realm.where(Product.class).equalTo("id",productId).findFirst();
        return product;
    }

    /**
     * Adds one unit of a library product together with the options picked in the modifier dialog,
     * then runs promo matching for the new line. Entries of type 7 change the line's variant size
     * and harga. Any other entry with selections becomes one BillingModifierGroup with a
     * BillingModifierItem for each checked option. The line ends with totalWithModifier = total +
     * option prices: harga 20000 with options of 3000 and 2000 gives 25000.
     */
    public void addItemSalesBiling(final LibraryAllItems items, final List<CustomProductModifierModel> modifierList) {

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                // items.getId() must match a stored Product, because product.getProductVariants()
                // is read below without a null check.
                Product product = realm.where(Product.class).equalTo("id", items.getId()).findFirst();
                Billing bil = realm.createObject(Billing.class);
                bil.setId(getMaxIdBiling());
                bil.setCustom(1);
                bil.setProduct(product);
                bil.setQty(1);
                bil.setHarga(items.getHarga());
                bil.setSub(items.getHarga());
                bil.setTotal(items.getHarga());
                int jmlModifier = 0;
                int jmlPriceModifier = 0;

                // Defaults the line to the first variant's size whenever the product has variants.
                // A checked type-7 option below overrides it.
                if (product.getProductVariants().size() > 0) {
                    bil.setVariantSize(product.getProductVariants().get(0).getVariantSize());
                }

                // Entries with nothing selected are skipped, so no empty modifier group is created
                // for them.
                for (CustomProductModifierModel model : modifierList) {
                    if (model.getJmlSelected() > 0){
                        if (model.getType() == 7){ //Variant
                            // Each checked variant overwrites harga, sub and total, so when
                            // several are checked the last one in the list decides the price.
                            for (CustomProductModifierModel.CustomProductItemModel item: model.getItems()){
                                if (item.isChecked()){
                                    ProductVariant productVariant = realm.where(ProductVariant.class).equalTo("id", item.getId()).findFirst();
                                    bil.setVariantSize(productVariant.getVariantSize());
                                    bil.setHarga(item.getHarga());
                                    bil.setSub(item.getHarga());
                                    bil.setTotal(item.getHarga());
                                }
                            }

                        } else { //Modifier
                            ProductModifierGroup productModifierGroup = realm.where(ProductModifierGroup.class).equalTo("id", model.getId()).findFirst();

                            BillingModifierGroup billingModifierGroup = realm.createObject(BillingModifierGroup.class);
                            // Every group and item created here gets id 1. They are tied to the
                            // line through the billing and group references, not through these
                            // ids.
                            billingModifierGroup.setId(1);
                            billingModifierGroup.setBilling(bil);
                            billingModifierGroup.setModifierGroup(productModifierGroup.getModifierGroup());

                            for (CustomProductModifierModel.CustomProductItemModel item: model.getItems()){
                                if (item.isChecked()){
                                    Product modifierProduct = realm.where(Product.class).equalTo("id", item.getId()).findFirst();
                                    BillingModifierItem billingModifierItem = realm.createObject(BillingModifierItem.class);
                                    billingModifierItem.setId(1);
                                    billingModifierItem.setBilling(bil);
                                    billingModifierItem.setBillingModifierGroup(billingModifierGroup);
                                    billingModifierItem.setQty(1);
                                    billingModifierItem.setProduct(modifierProduct);
                                    billingModifierItem.setHarga(item.getHarga());
                                    // Options start at qty 1. addExistItemsBiling and
                                    // addExistQtysBiling later scale each option's qty and
                                    // subtotal together with the line.
                                    billingModifierItem.setSubtotal(1 * billingModifierItem.getHarga());

                                    jmlPriceModifier += billingModifierItem.getSubtotal();
                                    jmlModifier += 1;

                                }
                            }
                        }

                    }
                }

                bil.setJmlModifier(jmlModifier);
                bil.setTotalWithModifier(bil.getTotal() + jmlPriceModifier);
                // The list is published before the promo check, so a matching promo reaches the
                // view as a separate onResultGetPromo callback after the bill has already redrawn.
                showBilling();
                checkPromoInNewBill(bil);

            }
        });
    }

    /**
     * Rebuilds a line from a saved TempBillItems entry at the given qty and copies its custom
     * value. Sub and total are harga × qty, so 15000 × 3 gives 45000. totalWithModifier equals
     * sub, because no modifiers are created here.
     */
    public void addItemSalesBilingWithQty(final TempBillItems items, final int qty) {

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                Billing bil = realm.createObject(Billing.class);
                bil.setCustom(items.getCustom());
                bil.setId(getMaxIdBiling());
                bil.setProduct(items.getProduct());
                bil.setQty(qty);
                bil.setHarga(items.getHarga());
                bil.setSub(bil.getHarga() * qty);
                bil.setTotal(bil.getHarga() * qty);
                bil.setTotalWithModifier(bil.getSub());
                showBilling();
                // Only product lines (custom 1) go through promo matching; the check reads the
                // product's category, which other lines may not have.
                if (items.getCustom() == 1) checkPromoInNewBill(bil);
            }
        });

    }

    /**
     * The TempBillItems of the saved bill are queried by tempBill.id first. They and the TempBill
     * are then deleted in one transaction, so either both are gone or neither is.
     */
    public void deleteTempSaved(final TempBill tempBill) {
        final RealmResults items =  realm.where(TempBillItems.class).equalTo("tempBill.id", tempBill.getId()).findAll();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                items.deleteAllFromRealm();
                tempBill.deleteFromRealm();
            }
        });
    }

    /**
     * Same query as getPromos: every Promo, deleted-flagged rows included.
     */
    public List<Promo> getPromo() {
        List<Promo> res = realm.where(Promo.class).findAll();
        return  res;
    }

    /**
     * Looks for one per-item promo (tipe 81, not deleted, offered for the current sales type) that
     * this line could trigger. It tries the line's category first (custNeed 42) and then the
     * line's product (custNeed 41). The promo must still have kuota left, must have a customer
     * when restrictCust is set, and the current time must fall in its time window. The promo is
     * passed to the view only when the quantities match exactly. Reads
     * billing.getProduct().getCategory() and this.salesType, so neither may be null.
     */
    public void checkPromoInNewBill(final Billing billing) {

        // An empty Promo table returns here, before the sales type and the product are
        // dereferenced.
        if (realm.where(Promo.class).findAll().size() == 0)
            return;

        boolean validPromo = false;
        Promo promo;
        // Both queries follow links: promoSalesTypes.salesType.id keeps promos sold under the
        // current type, and categoryFromNeed.id or promoByProducts.product.id ties them to this
        // line.
        Promo promo1 = realm.where(Promo.class)
                                   .equalTo("deleted", false)
                                   .equalTo("tipe",81)
                                   .equalTo("custNeed",42)
                                   .equalTo("promoSalesTypes.salesType.id", this.salesType.getId())
                                   .equalTo("categoryFromNeed.id", billing.getProduct().getCategory().getId())
                         .findFirst();


        Promo promo2 = realm.where(Promo.class)
                                   .equalTo("deleted", false)
                                   .equalTo("tipe",81)
                                   .equalTo("custNeed",41)
                                   .equalTo("promoSalesTypes.salesType.id", this.salesType.getId())
                                   .equalTo("promoByProducts.product.id",billing.getProduct().getId())
                                   .findFirst();


        // The category promo wins. The product promo is used only when no category promo matched,
        // and null ends the check.
        promo = promo1;
        if (promo1 == null) {
            if (promo2 != null) {
                promo = promo2;
            } else {
                promo = null;
            }
        }


        if (promo == null) return;

        // Kuota check: with maxKuota 10 and terpakai 10 the promo is used up and is skipped.
        // saveSales raises terpakai by one for each saved line that carries the promo.
        if (promo.isWithKuota()){
            if (promo.getTerpakai() >= promo.getMaxKuota()){
                return;
            }
        }

        // A promo limited to customers is skipped while no customer is set on this presenter.
        if (promo.isRestrictCust()){
            if (this.customer == null){
                return;
            }
        }

        // The time window is checked only when both times are set and non-empty. The current time
        // is formatted as HH:mm:ss to compare with them, and Tools.isValidTime decides whether it
        // falls inside.
        if (promo.getStartTime() != null && promo.getEndTime() != null){
            if (!promo.getStartTime().isEmpty() && !promo.getEndTime().isEmpty()){
                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
                String time = timeFormat.format(Calendar.getInstance().getTime());
                if (!Tools.isValidTime(promo.getStartTime(), promo.getEndTime(), time)){
                    return;
                }
            }
        }



        // Category promos need an exact qty match. With categoryQtyNeed 2 the promo fires when the
        // line reaches qty 2, but not at 3.
        if (promo.getCustNeed() == 42){ //category
            if (promo.getCategoryQtyNeed() == billing.getQty()){
                validPromo = true;
            }
        } else if(promo.getCustNeed() == 41) { //product
            // With one required product, only this line is compared: the product id, the variant
            // size when the promo names one, and an exact qty.
            if (promo.getPromoByProducts().size() == 1) {
                for (PromoByProduct promoByProduct : promo.getPromoByProducts()){
                    if (promoByProduct.getProduct().getId() == billing.getProduct().getId()){

                        // When the promo names a variant size, the line must carry a variant size
                        // too, because its id is read without a null check.
                        if (promoByProduct.getVariantSize() != null){
                            if (promoByProduct.getVariantSize().getId() == billing.getVariantSize().getId()){
                                if (promoByProduct.getQty() == billing.getQty()) validPromo = true;
                            }
                        } else {
                            if (promoByProduct.getQty() == billing.getQty()) validPromo = true;
                        }
                    }
                }
            } else {

                // With several required products, each one is looked up among all current Billing
                // rows, taking the first row per product (and per variant size when the promo
                // names one). A product counts only when that row's qty equals the required qty.
                List<Product> products = new ArrayList<Product>();

                List<String> stringBuff = new ArrayList<String>();

                for (PromoByProduct promoByProduct : promo.getPromoByProducts()){

                    // Required products are counted only when operatorNeed is AND. Any other
                    // operator leaves products empty, so a promo with at least one required
                    // product does not fire.
                    if (promo.getOperatorNeed().equals("AND")){

                        if (promoByProduct.getVariantSize() != null){
                            Billing bill = realm.where(Billing.class).equalTo("product.id",promoByProduct.getProduct().getId())
                                                    .equalTo("variantSize.id", promoByProduct.getVariantSize().getId())
                                                    .findFirst();
                            if (bill != null){
                                if (promoByProduct.getQty() == bill.getQty()) {
                                    Log.d("Check Bucket Product", bill.getProduct().getNama());
                                    products.add(bill.getProduct());
                                    stringBuff.add(bill.getProduct().getNama() + " | " + billing.getQty());
                                }
                            }
                        } else {
                            Billing bill = realm.where(Billing.class).equalTo("product.id", promoByProduct.getProduct().getId()).findFirst();
                            if (bill != null) {
                                if (promoByProduct.getQty() == bill.getQty()) {
                                    Log.d("Check Bucket Product", bill.getProduct().getNama());
                                    products.add(bill.getProduct());
                                    stringBuff.add(bill.getProduct().getNama() + " | " + billing.getQty());
                                }
                            }
                        }

                    }
                }

                // The counts are compared, not the products themselves. With two required products
                // each found once at the right qty, 2 equals 2 and the promo fires.
                if (products.size() == promo.getPromoByProducts().size()){
                    validPromo = true;
                }
            }
        }

        // Nothing is written here. The view decides whether to apply the promo, typically through
        // addPromoByDiskon.
        if (validPromo){
            view.onResultGetPromo(billing, promo);
        }

    }

    /**
     * Checks order-level promos (tipe 82) for the current sales type. It returns the last promo in
     * query order whose min_buy is reached, counted by item qty when isqty is set and by total
     * otherwise. For example, total 120000 against min_buy 100000 qualifies, and qty 3 against
     * min_buy 5 does not. Returns null when none qualifies. Only tipe, sales type and min_buy are
     * read here.
     */
    public Promo checkPromoTotal(float total, int qty) {

        Promo res = null;
        List<Promo> promos = realm.where(Promo.class)
                .equalTo("tipe", 82)
                .equalTo("promoSalesTypes.salesType.id", salesType.getId())
                .findAll();

        // Each qualifying promo replaces the previous one, so the order of the query results
        // decides which promo is returned when several qualify.
        for (Promo promo: promos){
            Log.d("CHECK PROMO", promo.getNama());
            if (promo.isIsqty()){
                if (qty >= promo.getMin_buy()) res = promo;
            } else {
                if (total >= promo.getMin_buy()) res = promo;
            }
        }

        if (res == null)
            return null;
        else
            return res;
    }

    /**
     * Integer.parseInt throws NumberFormatException for non-numeric keys. A valid key with no
     * matching promo returns null.
     */
    public Promo checkPromo(String key) {

        int id = Integer.parseInt(key);

        Promo promo = realm.where(Promo.class)
                .equalTo("id", id)
                .findFirst();

        return promo;
    }

    /**
     * Same lookup as checkPromo, for Diskon: the key is parsed as an int id, and null is returned
     * when nothing matches.
     */
    public Diskon checkDiskon(String key) {

        int id = Integer.parseInt(key);

        Diskon diskon = realm.where(Diskon.class)
                .equalTo("id", id)
                .findFirst();

        return diskon;
    }

    /**
     * Applies one discount to every Billing row, promo rows included, because the query has no
     * filter. An amount discount takes potongan off each line. A percentage takes potongan / 100
     * of the line's sub: 10 percent of sub 50000 gives diskonAmount 5000 and total 45000.
     * totalWithModifier is not changed.
     */
    public void updateDIskon(final Diskon diskon) {
        final RealmResults<Billing> results = realm.where(Billing.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                // The results are queried before the transaction and are live, so they also cover
                // lines written between the query and this loop.
                for (Billing billing: results){
                    float potongan = 0;
                    if (diskon.isAmount()){
                        potongan = diskon.getPotongan();
                    } else {
                        potongan = (diskon.getPotongan() / 100.0F) * billing.getSub() ;
                    }
                    billing.setDiskon(diskon);
                    billing.setDiskonAmount(potongan);
                    billing.setTotal(billing.getSub() - potongan);
                }

            }
        });

        showBilling();
    }

    /**
     * Finds the promo row (custom 3) that lists this line as one of its qualifying lines through
     * billingPromos.syarat. Returns null when the line backs no applied promo.
     */
    public Billing checkPromoInBilling(Billing bil) {

        Billing res = realm.where(Billing.class)
                .equalTo("custom",3)
                .equalTo("billingPromos.syarat.id", bil.getId())
                .findFirst();

        return res;

    }

    /**
     * Adds a product as a topping under an existing line. The new line gets the toping flag, the
     * parent gets withToping, and a BillingToping row joins the two. The new line then goes
     * through promo matching like any product line.
     */
    public void addItemTopingBiling(final LibraryAllItems items, final Billing billRef) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Product product = realm.where(Product.class).equalTo("id", items.getId()).findFirst();
                Billing bil = realm.createObject(Billing.class);
                bil.setId(getMaxIdBiling());
                bil.setCustom(1);
                bil.setProduct(product);
                bil.setQty(1);
                bil.setHarga(items.getHarga());
                bil.setSub(items.getHarga());
                bil.setTotal(items.getHarga());
                bil.setTotalWithModifier(bil.getSub());
                bil.setWithToping(false);


                // The parent is read again by id inside the transaction. If it is gone, only its
                // withToping flag is left unset; the BillingToping row is still created from
                // billRef.
                Billing parent = realm.where(Billing.class).equalTo("id", billRef.getId()).findFirst();
                if (parent != null){
                    parent.setWithToping(true);
                }

                // saveSales relies on these flags: withToping starts a new reference id, and each
                // later toping line is attached to the latest such parent.
                bil.setToping(true);
                //Insert Table Billing Toping
                BillingToping toping = realm.createObject(BillingToping.class);
                toping.setBilling(billRef);
                toping.setToping(bil);
                showBilling();
                checkPromoInNewBill(bil);

            }
        });
    }

    /**
     * Turns an accepted promo into promo rows with custom 3. Reward 52 adds one negative line
     * worth the potongan, and reward 51 adds one zero-total line for each reward product. Objects
     * are created directly without opening a transaction, so this must be called while a Realm
     * write transaction is open. Each promo row is linked to its qualifying lines through
     * BillingPromo.
     */
    public void addPromoByDiskon(final Billing billing, final Promo promo) {

        // A line already used as a qualifying line for a promo cannot start another one.
        // syaratPromo is set further down when the link is made.
        if (billing.isSyaratPromo())
            return;

        if (promo.getReward() == 52 /* Menggunakan Rules Potongan */){ // insert promo ke table billing
            // A percentage promo is taken from the line's total. 10 percent of a total of 30000
            // gives 3000, stored as harga 3000, sub and total -3000, and promoAmount 3000.
            float amount = 0;
            if (promo.isAmount()){
                amount = promo.getPotongan();
            } else {
                amount = billing.getTotal() * (promo.getPotongan() / 100.0F);
            }
            // getMaxIdBiling is read after createObject. The new row still has its default id, so
            // the id is one above the current maximum as long as that maximum is above the
            // default.
            Billing bil = realm.createObject(Billing.class);
            bil.setCustom(3);
            bil.setId(getMaxIdBiling());
            bil.setPromo(promo);
            bil.setHarga(amount);
            bil.setQty(1);
            bil.setSub(-1 * bil.getHarga() * bil.getQty());
            bil.setTotal(-1 * bil.getHarga() * bil.getQty());
            bil.setPromoAmount(bil.getHarga() * bil.getQty());
            bil.setTotalWithModifier(bil.getSub());

            // For product promos, each required product links the first Billing holding it and
            // marks it syaratPromo. For category promos, only the line passed in is linked.
            if (promo.getCustNeed() == 41){ /* Product */
                for(PromoByProduct byProduct: promo.getPromoByProducts()){
                    Billing orderBill = realm.where(Billing.class).equalTo("product.id", byProduct.getProduct().getId()).findFirst();
                    if (orderBill != null){
                        orderBill.setSyaratPromo(true);
                        BillingPromo billingPromo = realm.createObject(BillingPromo.class);
                        billingPromo.setBilling(bil);
                        billingPromo.setSyarat(orderBill);
                    }
                }
            } else if (promo.getCustNeed() == 42){ /* Category*/
                Billing orderBill = billing;
                if (orderBill != null){
                    orderBill.setSyaratPromo(true);
                    BillingPromo billingPromo = realm.createObject(BillingPromo.class);
                    billingPromo.setBilling(bil);
                    billingPromo.setSyarat(orderBill);
                }

            }

        } else if (promo.getReward() == 51 /* Menggunakan Rules Reward Product */){ // insert promo ke table billing
            // One promo row is made for each reward product. It has the product's harga and the
            // reward qty, but sub and total 0, so it adds nothing to the amount due while
            // promoAmount records the product's harga.
            for(PromoRewardProduct promoRewardProduct : promo.getPromoRewardProducts()){
                Billing bil = realm.createObject(Billing.class);
                bil.setId(getMaxIdBiling());
                bil.setQty(promoRewardProduct.getQty());
                bil.setCustom(3);
                bil.setProduct(promoRewardProduct.getProduct());
                bil.setHarga(promoRewardProduct.getProduct().getHarga());
                bil.setSub(0);
                bil.setPromoAmount(bil.getProduct().getHarga());
                bil.setTotal(0);
                bil.setPromo(promo);

                // The qualifying lines are linked again for every reward product, so a promo with
                // two reward products creates two BillingPromo rows for each qualifying line.
                if (promo.getCustNeed() == 41){ /* Product */
                    for(PromoByProduct byProduct: promo.getPromoByProducts()){
                        Billing orderBill = realm.where(Billing.class).equalTo("product.id", byProduct.getProduct().getId()).findFirst();
                        if (orderBill != null){
                            orderBill.setSyaratPromo(true);
                            BillingPromo billingPromo = realm.createObject(BillingPromo.class);
                            billingPromo.setBilling(bil);
                            billingPromo.setSyarat(orderBill);
                        }
                    }
                } else if (promo.getCustNeed() == 42){ /* Category */
                    Billing orderBill = billing;
                    if (orderBill != null){
                        orderBill.setSyaratPromo(true);
                        BillingPromo billingPromo = realm.createObject(BillingPromo.class);
                        billingPromo.setBilling(bil);
                        billingPromo.setSyarat(orderBill);
                    }
                }
            }
        }
        showBilling();
    }

    /**
     * Adds one unit to an existing line. qty goes up by one, sub and total become harga × qty, and
     * each modifier item's qty rises by one with its subtotal recomputed. For example, qty 2 to 3
     * at harga 10000 gives sub 30000. A 2000 option then at qty 3 gives 6000, so totalWithModifier
     * is 36000.
     */
    public void addExistItemsBiling(final Billing bil) {

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                /* Menambah Qty */
                bil.setQty(bil.getQty() + 1);
                bil.setSub(bil.getHarga() * bil.getQty());
                bil.setTotal(bil.getHarga() * bil.getQty());

                float totalModifier = 0;

                // Each modifier item is raised by one, the same as the line, so it keeps the
                // line's qty only when both started equal.
                for (BillingModifierGroup group : bil.getBillingModifierGroups()){
                    for (BillingModifierItem item : group.getBillingModifierItems()){

                        int newQty = item.getQty() + 1;
                        item.setQty(newQty);
                        item.setSubtotal(item.getHarga() * item.getQty());
                        totalModifier += item.getSubtotal();

                    }
                }
                bil.setTotalWithModifier(bil.getSub() + totalModifier);

                //Rules Promo
                Billing promoBill = checkPromoInBilling(bil);
                // A promo row backed by this line is rescaled only when its promo has
                // applyMultiple set; other promos keep their first qty.
                if (promoBill != null){
                    if (promoBill.getPromo().isApplyMultiple()){

                        if (promoBill.getPromo().getReward() == 52){
                            if (promoBill.getPromo().getCustNeed() == 42){
                                // Category discount: the promo row's qty becomes the number of
                                // full sets, and it changes only on exact multiples. With
                                // categoryQtyNeed 2, qty 4 gives promo qty 2 and sub -2 × harga,
                                // while qty 5 leaves the promo row as it was.
                                int promoQty = promoBill.getPromo().getCategoryQtyNeed();
                                if (promoQty > 0){
                                    if (bil.getQty() % promoQty == 0) {
                                        int qtyPromo = bil.getQty() / promoQty;
                                        Log.d("CHECK PROMO", "Promo QTY" + String.valueOf(qtyPromo));
                                        promoBill.setQty(qtyPromo);
                                        promoBill.setSub(-1 * promoBill.getHarga() * promoBill.getQty());
                                        promoBill.setTotal(-1 * promoBill.getHarga() * promoBill.getQty());
                                        promoBill.setPromoAmount(promoBill.getHarga() * promoBill.getQty());
                                        promoBill.setTotalWithModifier(promoBill.getHarga() * promoBill.getQty() * -1);
                                    }
                                }
                            } else if (promoBill.getPromo().getCustNeed() == 41){

                                // Product discount: a linked line counts when its qty equals this
                                // line's new qty and is a multiple of the required qty.
                                // totalQtyNeed adds the required qty once for each pair of linked
                                // line and required product.
                                List<Boolean> validate = new ArrayList<>();
                                int totalQtyNeed = 0;
                                for(BillingPromo syarat : promoBill.getBillingPromos()){
                                    for (PromoByProduct promoByProduct : promoBill.getPromo().getPromoByProducts()){
                                        if (promoByProduct.getProduct().getId() == syarat.getSyarat().getProduct().getId()){
                                            int qtyFromNeed = promoByProduct.getQty();
                                            if (syarat.getSyarat().getQty() == bil.getQty() && syarat.getSyarat().getQty() % qtyFromNeed == 0){
                                                validate.add(true);
                                            }
                                        }
                                        totalQtyNeed += promoByProduct.getQty();
                                    }
                                }

                                if (validate.size() == promoBill.getPromo().getPromoByProducts().size()){
                                    // With one required product of qty 2 and one linked line at
                                    // qty 4, validate holds one entry and totalQtyNeed is 2, so
                                    // the promo qty becomes 4 / 2 = 2.
                                    int promoQty = bil.getQty() / totalQtyNeed;
                                    promoBill.setQty(promoQty);
                                    promoBill.setSub(-1 * promoBill.getHarga() * promoBill.getQty());
                                    promoBill.setTotal(-1 * promoBill.getHarga() * promoBill.getQty());
                                    promoBill.setPromoAmount(promoBill.getHarga() * promoBill.getQty());
                                    promoBill.setTotalWithModifier(promoBill.getHarga() * promoBill.getQty() * -1);
                                }
                            }
                        } else if (promoBill.getPromo().getReward() == 51){
                            // Reward-product promos take the line's whole qty rather than the
                            // number of sets. Sub and total stay 0.
                            if (promoBill.getPromo().getCustNeed() == 42){
                                int promoQty = promoBill.getPromo().getCategoryQtyNeed();
                                if (promoQty > 0) {
                                    if (bil.getQty() % promoQty == 0) {
                                        promoBill.setQty(bil.getQty());
                                        promoBill.setSub(0);
                                        // promoAmount is multiplied by the new qty, starting from
                                        // the value already stored on the promo row.
                                        promoBill.setPromoAmount(promoBill.getPromoAmount() * bil.getQty());
                                        promoBill.setTotal(0);
                                    }
                                }
                            } else if (promoBill.getPromo().getCustNeed() == 41){
                                // Same qualifying test as for the product discount above, but
                                // without summing required quantities, because the promo row takes
                                // this line's full qty.
                                List<Boolean> validate = new ArrayList<>();
                                for(BillingPromo syarat : promoBill.getBillingPromos()){
                                    for (PromoByProduct promoByProduct : promoBill.getPromo().getPromoByProducts()){
                                        if (promoByProduct.getProduct().getId() == syarat.getSyarat().getProduct().getId()){
                                            int qtyFromNeed = promoByProduct.getQty();
                                            if (syarat.getSyarat().getQty() == bil.getQty() && syarat.getSyarat().getQty() % qtyFromNeed == 0){
                                                validate.add(true);
                                            }
                                        }
                                    }
                                }

                                if (validate.size() == promoBill.getPromo().getPromoByProducts().size()){
                                    promoBill.setQty(bil.getQty());
                                    promoBill.setSub(0);
                                    promoBill.setTotal(0);
                                    promoBill.setPromoAmount(promoBill.getPromoAmount() * bil.getQty());
                                }

                            }

                        }

                    }
                }

                // Promo matching runs again after the change, because category and product promos
                // need an exact qty and the new count may now match.
                showBilling();
                checkPromoInNewBill(bil);

            }
        });
    }

    /**
     * Applies the edit dialog's values to a line. The new qty and the note are always set; then
     * exactly one of three paths reprices the line. If the line had a promo and the dialog clears
     * it, the promo links go and the dialog's diskon is applied. If there is no promo but a
     * diskon, that diskon is applied. Otherwise the line keeps its promo and is repriced, and a
     * promo row it backs is rescaled as in addExistItemsBiling. Only the third path ends with a
     * new promo check.
     */
    public void addExistQtysBiling(final Billing bil, final int qty, final Promo promo, final Diskon discount, final String note) {

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                /* Menambah Qty */
                bil.setQty(qty);
                bil.setNotes(note);

                /* Jika Harga Promo Ada Pertambahan/pengurangan qty maka di Proses*/
                if (bil.getPromo() != null && promo == null){
                    // First path: the line had a promo and the dialog cleared it. After repricing
                    // it returns early, without a promo check.
                    if (bil.getPromo() != null){
                        // For reward-product promos: when this line owns no BillingPromo links,
                        // every Billing carrying this promo has its promo cleared, and the
                        // Billings linked to each of them as syarat are deleted. Otherwise the
                        // Billings linked to this line as syarat are deleted.
                        if (bil.getPromo().getReward() == 51){
                            if (bil.getBillingPromos().size() == 0){
                                RealmResults<Billing> billings = realm.where(Billing.class).equalTo("promo.id", bil.getPromo().getId()).findAll();
                                for (Billing promoBill : billings){
                                    promoBill.setPromo(null);
                                    realm.where(Billing.class).equalTo("billingPromos.syarat.id", promoBill.getId()).findAll().deleteAllFromRealm();
                                }
                            } else {
                                realm.where(Billing.class).equalTo("billingPromos.syarat.id", bil.getId()).findAll().deleteAllFromRealm();
                            }
                        }
                    }

                    // promo is null on this path, so the line's promo and promoAmount are cleared
                    // and sub goes back to qty × harga.
                    bil.setPromo(promo);
                    bil.setPromoAmount(0);
                    bil.setSub(qty * bil.getHarga());

                    float totalModifier = 0;

                    // On every path modifier items are set to the line's qty rather than
                    // incremented, so each subtotal becomes harga × qty.
                    for (BillingModifierGroup group : bil.getBillingModifierGroups()){
                        for (BillingModifierItem item : group.getBillingModifierItems()){
                            item.setQty(qty);
                            item.setSubtotal(item.getHarga() * item.getQty());
                            totalModifier += item.getSubtotal();
                        }
                    }
                    bil.setTotalWithModifier(bil.getSub() + totalModifier);

                    // With no diskon, diskonAmount is 0 and total equals sub. An amount diskon
                    // takes potongan off the line once, whatever the qty.
                    if (discount == null){
                        bil.setDiskon(discount);
                        bil.setDiskonAmount(0);
                        bil.setTotal(bil.getSub() - bil.getDiskonAmount());
                    } else {
                        bil.setDiskon(discount);
                        float amount = 0;
                        if (discount.isAmount()){
                            amount = discount.getPotongan();
                        } else {
                            amount = bil.getHarga()*(discount.getPotongan() / 100.0F);
                        }
                        bil.setDiskonAmount(amount);
                        bil.setTotal(bil.getSub() - bil.getDiskonAmount());
                    }

                    showBilling();
                    return;
                }


                // Second path: no promo, with a diskon. promo fields are cleared, sub is qty ×
                // harga, and total is sub less the diskon. For example, an amount diskon of 5000
                // on qty 2 at 12000 gives total 19000.
                if (promo == null && discount != null){
                    bil.setPromo(null);
                    bil.setPromoAmount(0);
                    bil.setSub(qty * bil.getHarga());
                    bil.setDiskon(discount);
                    float amount = 0;
                    if (discount.isAmount()){
                        amount = discount.getPotongan();
                    } else {
                        amount = bil.getSub()*(discount.getPotongan() / 100);
                    }
                    bil.setDiskonAmount(amount);
                    bil.setTotal(bil.getSub() - bil.getDiskonAmount());

                    float totalModifier = 0;

                    for (BillingModifierGroup group : bil.getBillingModifierGroups()){
                        for (BillingModifierItem item : group.getBillingModifierItems()){
                            item.setQty(qty);
                            item.setSubtotal(item.getHarga() * item.getQty());
                            totalModifier += item.getSubtotal();
                        }
                    }

                    bil.setTotalWithModifier(bil.getSub() + totalModifier);

                    showBilling();
                    return;
                }

                // Third path: the line keeps any promo it has. totalPromo starts from the stored
                // promoAmount, so a line without a repeatable discount promo subtracts that stored
                // amount once.
                float totalPromo = bil.getPromoAmount();
                if (bil.getPromo() != null){
                    if (bil.getPromo().isApplyMultiple()){
                        // A repeatable discount promo on the line itself is scaled by qty. An
                        // amount of 3000 at qty 4 takes 12000 off sub and total.
                        if (bil.getPromo().getReward() == 52){
                            if (bil.getPromo().isAmount()){
                                float potongan = bil.getPromo().getPotongan();
                                totalPromo = qty * potongan;
                            } else {
                                float potongan = bil.getHarga() *  (bil.getPromo().getPotongan() / 100);
                                totalPromo = qty * potongan;
                            }
                        } else if (bil.getPromo().getReward() == 51){
                            if (bil.getPromo().getPromoRewardProducts().size() == 0){
                                for (PromoRewardProduct product: bil.getPromo().getPromoRewardProducts()){
                                    Billing promoBill = realm.where(Billing.class).equalTo("billingPromos.syarat.id", bil.getId()).findFirst();
                                    if (promoBill != null){
                                        if (qty % product.getQty() == 0){
                                            promoBill.setQty(promoBill.getQty() + product.getQty());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Sub and total are rebuilt from harga, qty and the promo cut alone, so
                // diskonAmount is not subtracted on this path.
                bil.setSub((bil.getHarga() * qty) - totalPromo);
                bil.setTotal((bil.getHarga() * qty) - totalPromo);

                float totalModifier = 0;

                for (BillingModifierGroup group : bil.getBillingModifierGroups()){
                    for (BillingModifierItem item : group.getBillingModifierItems()){
                        item.setQty(qty);
                        item.setSubtotal(item.getHarga() * item.getQty());
                        totalModifier += item.getSubtotal();
                    }
                }


                bil.setTotalWithModifier(bil.getSub() + totalModifier);

                /*        RULE PROMO            */
                Billing promoBill = checkPromoInBilling(bil);
                // The promo row this line backs is rescaled by the same rules as in
                // addExistItemsBiling, but keyed on the dialog's qty instead of an increment.
                if (promoBill != null){
                    if (promoBill.getPromo().isApplyMultiple()){

                        if (promoBill.getPromo().getReward() == 52){
                            // With categoryQtyNeed 3 and a new qty of 6, the promo row becomes qty
                            // 2 with sub -2 × harga. A qty of 7 leaves it as it was.
                            if (promoBill.getPromo().getCustNeed() == 42){
                                int promoQty = promoBill.getPromo().getCategoryQtyNeed();
                                if (promoQty > 0){
                                    if (qty % promoQty == 0) {
                                        int qtyPromo = qty / promoQty;
                                        Log.d("CHECK PROMO", "Promo QTY" + String.valueOf(qtyPromo));
                                        promoBill.setQty(qtyPromo);
                                        promoBill.setSub(-1 * promoBill.getHarga() * promoBill.getQty());
                                        promoBill.setTotal(-1 * promoBill.getHarga() * promoBill.getQty());
                                        promoBill.setPromoAmount(promoBill.getHarga() * promoBill.getQty());
                                        promoBill.setTotalWithModifier(promoBill.getHarga() * promoBill.getQty() * -1);
                                    }
                                }
                            } else if (promoBill.getPromo().getCustNeed() == 41){

                                // A linked line qualifies only when it already holds the same qty
                                // as the dialog's value, so the promo row grows only when all its
                                // qualifying lines agree on qty.
                                List<Boolean> validate = new ArrayList<>();
                                int totalQtyNeed = 0;
                                for(BillingPromo syarat : promoBill.getBillingPromos()){
                                    for (PromoByProduct promoByProduct : promoBill.getPromo().getPromoByProducts()){
                                        if (promoByProduct.getProduct().getId() == syarat.getSyarat().getProduct().getId()){
                                            int qtyFromNeed = promoByProduct.getQty();
                                            if (syarat.getSyarat().getQty() == qty && syarat.getSyarat().getQty() % qtyFromNeed == 0){
                                                validate.add(true);
                                            }
                                        }
                                        totalQtyNeed += promoByProduct.getQty();
                                    }
                                }

                                if (validate.size() == promoBill.getPromo().getPromoByProducts().size()){
                                    int promoQty = qty / totalQtyNeed;
                                    promoBill.setQty(promoQty);
                                    promoBill.setSub(-1 * promoBill.getHarga() * promoBill.getQty());
                                    promoBill.setTotal(-1 * promoBill.getHarga() * promoBill.getQty());
                                    promoBill.setPromoAmount(promoBill.getHarga() * promoBill.getQty());
                                    promoBill.setTotalWithModifier(promoBill.getHarga() * promoBill.getQty() * -1);
                                }
                            }
                        } else if (promoBill.getPromo().getReward() == 51){
                            // For reward rows, qty follows the line directly and promoAmount is
                            // multiplied by it, while sub and total stay 0.
                            if (promoBill.getPromo().getCustNeed() == 42){
                                int promoQty = promoBill.getPromo().getCategoryQtyNeed();
                                if (promoQty > 0) {
                                    if (qty % promoQty == 0) {
                                        promoBill.setQty(qty);
                                        promoBill.setSub(0);
                                        promoBill.setPromoAmount(promoBill.getPromoAmount() * qty);
                                        promoBill.setTotal(0);
                                    }
                                }
                            } else if (promoBill.getPromo().getCustNeed() == 41){
                                List<Boolean> validate = new ArrayList<>();
                                for(BillingPromo syarat : promoBill.getBillingPromos()){
                                    for (PromoByProduct promoByProduct : promoBill.getPromo().getPromoByProducts()){
                                        if (promoByProduct.getProduct().getId() == syarat.getSyarat().getProduct().getId()){
                                            int qtyFromNeed = promoByProduct.getQty();
                                            if (syarat.getSyarat().getQty() == qty && syarat.getSyarat().getQty() % qtyFromNeed == 0){
                                                validate.add(true);
                                            }
                                        }
                                    }
                                }

                                if (validate.size() == promoBill.getPromo().getPromoByProducts().size()){
                                    promoBill.setQty(qty);
                                    promoBill.setSub(0);
                                    promoBill.setTotal(0);
                                    promoBill.setPromoAmount(promoBill.getPromoAmount() * qty);
                                }

                            }

                        }

                    }
                }




                // Rechecking lets an edit that now meets a promo's exact qty offer that promo to
                // the view.
                showBilling();
                checkPromoInNewBill(bil);

            }
        });
    }

    /**
     * Empties the open order. BillingPromo links, modifier groups, modifier items and Billing rows
     * are all queried first and then deleted in one transaction, so they go together. The view is
     * told from inside the transaction.
     */
    public void clearBiiling() {

        final RealmResults<Billing> billings = realm.where(Billing.class).findAll();
        final RealmResults<BillingPromo> billingPromos = realm.where(BillingPromo.class).findAll();
        final RealmResults<BillingModifierGroup> billingModifierGroups = realm.where(BillingModifierGroup.class).findAll();
        final RealmResults<BillingModifierItem> billingModifierItems = realm.where(BillingModifierItem.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                /* Menghapus Table Promo Billing Jika Ada*/
                billingPromos.deleteAllFromRealm();

                /* Menghapus Table Billing Modifier Group*/
                billingModifierGroups.deleteAllFromRealm();


                /* Menghapus Table Billing Modifier Item*/
                billingModifierItems.deleteAllFromRealm();

                /* Menghapus Table Billing*/
                billings.deleteAllFromRealm();

                view.onClearBillingSuccessfully();
            }
        });
    }

    /**
     * Removes one line after reading it again by id, so the line must still exist. Deleting a
     * promo row (custom 3) removes only the links it owns. Deleting any other line also removes
     * each promo row it qualified, with that row's links, and its own modifier items and groups.
     * Removing a qualifying line therefore also takes away the promo it triggered.
     */
    public void deleteBiling(final Billing billing) {

        final Billing bil = realm.where(Billing.class).equalTo("id", billing.getId()).findFirst();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                if (bil.getCustom() == 3){

                    for(BillingPromo promo : bil.getBillingPromos()){
                        realm.where(BillingPromo.class).equalTo("billing.id", bil.getId()).findAll().deleteAllFromRealm();
                    }

                } else {

                    // Links where this line is the syarat lead to the promo rows it backs. Each is
                    // deleted only when it is still a custom 3 row.
                    for (BillingPromo promo : bil.getBillingSyarat()){
                        if (promo.getSyarat().getId() == bil.getId()){
                            Billing billingPromo = realm.where(Billing.class).equalTo("custom", 3).equalTo("id", promo.getBilling().getId()).findFirst();
                            if (billingPromo != null){
                                realm.where(BillingPromo.class).equalTo("billing.id", billingPromo.getId()).findAll().deleteAllFromRealm();
                                billingPromo.deleteFromRealm();
                            }
                        }
                    }

                    /* Menghapus Table Billing Modifier Item*/
                    if (bil.getBillingModifierItems().size() > 0)
                        bil.getBillingModifierItems().deleteAllFromRealm();

                    /* Menghapus Table Billing Modifier Group*/
                    if (bil.getBillingModifierGroups().size() > 0)
                        bil.getBillingModifierGroups().deleteAllFromRealm();

                }


                /* Menghapus Table Billing*/
                bil.deleteFromRealm();
                showBilling();

            }
        });
    }

    /**
     * The next Billing id is the current maximum plus one, or 1 when the table is empty. Ids at
     * the top are reused: after deleting id 5 out of 1 to 5, the next id is 5 again.
     */
    public int getMaxIdBiling() {

        Number maxId = realm.where(Billing.class).max("id");

        if (maxId == null) {
            return 1;
        } else {
            return maxId.intValue() + 1;
        }
    }

    /**
     * Sends every Billing row to the view as a live Realm result. Most write methods end with this
     * call so the bill list redraws.
     */
    public void showBilling() {
        final RealmResults<Billing> results = realm.where(Billing.class).findAll();
        view.onGetItemsBilling(results);
    }

    /**
     * Matches on a productId field of Billing and returns the first such line, or null.
     */
    public Billing checkExistBiling(long id) {

        Billing billings = realm.where(Billing.class).equalTo("productId", id).findFirst();

        return billings;
    }

    /**
     * Looks up a discount by its id and returns null when none matches.
     */
    public Diskon getDiskon(long key) {

        Diskon diskon = realm.where(Diskon.class).equalTo("id", key).findFirst();
        return diskon;
    }

    /**
     * Applies a discount to the given lines. An amount diskon is set only on the first line of the
     * list, so a 5000 discount is taken once per order, not once per line. A percentage diskon is
     * set on every line as potongan / 100 of that line's sub. An empty list writes nothing, but
     * the view is still refreshed.
     */
    public void addDiskon(final Diskon diskon, final List<Billing> billings) {

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                if (diskon.isAmount()){
                    float potongan = 0;

                    // first turns true after the first line, so later lines keep whatever diskon
                    // they had before.
                    boolean first = false;

                    for (Billing billing: billings){
                        if (!first){
                            billing.setDiskon(diskon);
                            potongan = diskon.getPotongan();
                            billing.setDiskonAmount(potongan);
                            billing.setTotal(billing.getSub() - potongan);
                            first = true;
                        }

                    }

                } else {

                    for (Billing billing: billings) {
                        float potongan = 0;

                        billing.setDiskon(diskon);
                        potongan = diskon.getPotongan();

                        if (!diskon.isAmount()){
                            potongan = billing.getSub() * (diskon.getPotongan() / 100) ;
                        }

                        billing.setDiskonAmount(potongan);
                        billing.setTotal(billing.getSub() - potongan);

                    }

                }



            }
        });

        showBilling();
    }

    public Product getProduct(long key) {

        Product product = realm.where(Product.class).equalTo("id", key).findFirst();

        return product;
    }

    public List<Billing> getBilingItems() {

        List<Billing> res = realm.where(Billing.class).findAll();

        return res;
    }

    /**
     * Builds the category list for the library. It starts with two fixed entries, Discount with id
     * 2 and All Item with id 1, followed by every Category sorted by nama, each built with type 3.
     */
    public void showLibraryCategory() {

        class LybraryCategoryThread extends Thread {

            @Override
            public void run() {
                List<LibraryCategory> results = new ArrayList<>();
                results.add(new LibraryCategory(2, "Discount", R.drawable.ic_discount));
                results.add(new LibraryCategory(1, "All Item", R.drawable.ic_dvr_library));

                List<Category> categories = realm.where(Category.class).sort("nama",Sort.ASCENDING).findAll();

                for (Category category: categories){
                    results.add(new LibraryCategory(category.getId(), 3, category.getNama(), ""));
                }

                view.onLibraryCategorySuccess(results);

            }

        }

        LybraryCategoryThread lybraryCategoryThread = new LybraryCategoryThread();
        // run() is called directly rather than start(), so the list is built on the calling
        // thread, the same thread that uses the realm field everywhere else.
        lybraryCategoryThread.run();
    }

    public void showDiskon() {
        List<LibraryAllItems> results = new ArrayList<>();



    }

    /**
     * Lists every product sorted by nama. The previous library query's listeners are removed and
     * the new asynchronous query takes its place. Its listener rebuilds the whole list each time
     * Realm reports the query loaded or changed.
     */
    public void showAllItems() {

        if (library != null) library.removeAllChangeListeners();
        RealmResults<Product> results = realm.where(Product.class).sort("nama", Sort.ASCENDING).findAllAsync();
        library = results;
        results.addChangeListener(new RealmChangeListener<RealmResults<Product>>() {
            @Override
            public void onChange(RealmResults<Product> products) {
                List<LibraryAllItems> results = new ArrayList<>();
                for (Product product : products) {

                    float harga = product.getHarga();

                    // For products with multiple prices, the harga is replaced by a ProductPrice
                    // for the current sales type; when several match, the last one wins. No
                    // variant-size condition applies here, unlike showItemWhereCategory.
                    if (product.isMultiple_price()) {
                        for (ProductPrice price : product.getProductPrices()) {
                            // getSalesType() is dereferenced here without a null check, so a sales
                            // type must be set before a multiple-price product with a typed price
                            // is listed.
                            if (price.getSalesType() != null)
                                if (getSalesType().getId() == price.getSalesType().getId())
                                    harga = price.getHarga();
                        }
                    }

                    results.add(new LibraryAllItems(product.getId(), 105, product.getNama(), harga, product.getDesc(), product.getImage()));
                }

                view.onLibraryAllItemsSuccess(results);
            }
        });
    }

    /**
     * Uses the same listener swap as the product lists, but hands the discount results to the view
     * unchanged.
     */
    public void showDiscount() {

        if (library != null) library.removeAllChangeListeners();
        RealmResults<Diskon> results = realm.where(Diskon.class).findAllAsync();
        library = results;
        results.addChangeListener(new RealmChangeListener<RealmResults<Diskon>>() {
            @Override
            public void onChange(RealmResults<Diskon> discounts) {
                view.onDiscountSuccess(discounts);
            }
        });

    }

    /**
     * Reprices the open lines after the sales type changes. For each line whose product has
     * multiple prices, a ProductPrice for the new type sets harga, sub becomes qty × harga, and
     * the diskon is recalculated on that sub. For example, qty 2 at a new harga of 18000 gives sub
     * 36000; a 10 percent diskon takes 3600 off, leaving total 32400.
     */
    public void updateBilingBySalesType() {
        final RealmResults<Billing> billings = realm.where(Billing.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (Billing billing: billings){
                    if (billing.getProduct().isMultiple_price()){

                        for (ProductPrice price: billing.getProduct().getProductPrices()){
                            // Lines of products without multiple prices, and products with no
                            // price for the new type, keep their old harga.
                            if (price.getSalesType() != null && getSalesType().getId() == price.getSalesType().getId()){ // jika harga berbeda
                                billing.setHarga(price.getHarga()); // ganti harga dengan tipe harga baru
                                float total = billing.getQty() * price.getHarga(); // isi total dengan hasil perhitungan qty dan hargabaru
                                billing.setSub(total); // isi sub dengan hasil perhitungan qty dan harga
                                // An amount diskon is taken off unchanged, and a percentage is
                                // recomputed on the new sub. totalWithModifier is left as it was,
                                // and no showBilling call follows, so the caller has to refresh
                                // the view.
                                float potongan = 0;
                                if (billing.getDiskon() != null){
                                    if (billing.getDiskon().isAmount()){
                                        potongan = billing.getDiskon().getPotongan();
                                    } else {
                                        potongan = billing.getDiskon().getPotongan() / 100.0F * total;
                                    }
                                }

                                billing.setDiskonAmount(potongan);
                                billing.setTotal(total - potongan);

                            }
                        }

                    }
                }
            }
        });
    }

    /**
     * Lists the products of one category sorted by nama, using the same swap-and-listen scheme as
     * showAllItems.
     */
    public void showItemWhereCategory(long key) {
        if (library != null) library.removeAllChangeListeners();
        RealmResults<Product> results = realm.where(Product.class)
                .equalTo("category.id", key)
                .sort("nama", Sort.ASCENDING)
                .findAllAsync();

        library = results;
        results.addChangeListener(new RealmChangeListener<RealmResults<Product>>() {
            @Override
            public void onChange(RealmResults<Product> list) {
                List<LibraryAllItems> results = new ArrayList<>();
                for (Product product: list) {

                    float harga = product.getHarga();

                    if (product.isMultiple_price()){
                        for(ProductPrice price: product.getProductPrices()){
                            // A multiple price is taken only when it is for the current sales type
                            // and its variant size is flagged def, so the list shows the default
                            // size's price. With no sales type set, the base harga stays.
                            if (getSalesType() != null && price.getSalesType() != null && price.getVariantSize() != null)
                                if (getSalesType().getId() == price.getSalesType().getId() && price.getVariantSize().isDef())
                                    harga = price.getHarga();
                        }
                    }

                    results.add(new LibraryAllItems(product.getId(),105, product.getNama(), harga,product.getDesc(), product.getImage()));
                }

                view.onLibraryAllItemsSuccess(results);

            }

        });

    }

    /**
     * Case-insensitive match on any part of nama, sorted by nama. Each call replaces the previous
     * query and its listener.
     */
    public void showItemSearch(String search) {
        if (library != null) library.removeAllChangeListeners();
        RealmResults<Product> results = realm.where(Product.class)
                .contains("nama", search, Case.INSENSITIVE)
                .sort("nama", Sort.ASCENDING)
                .findAllAsync();

        library = results;
        results.addChangeListener(new RealmChangeListener<RealmResults<Product>>() {
            @Override
            public void onChange(RealmResults<Product> products) {
                List<LibraryAllItems> results = new ArrayList<>();
                for (Product product : products) {

                    float harga = product.getHarga();

                    // Priced as in showAllItems, except that with no sales type set every product
                    // keeps its base harga.
                    if (product.isMultiple_price()) {
                        for (ProductPrice price : product.getProductPrices()) {
                            if (price.getSalesType() != null) {
                                if (getSalesType() != null) {
                                    if (getSalesType().getId() == price.getSalesType().getId())
                                        harga = price.getHarga();
                                }
                            }
                        }
                    }

                    results.add(new LibraryAllItems(product.getId(), 105, product.getNama(), harga, product.getDesc(), product.getImage()));
                }

                view.onLibraryAllItemsSuccess(results);
            }
        });
    }

    /**
     * Combines the category filter with the case-insensitive nama match. Both conditions must
     * hold, because Realm chains query conditions with AND.
     */
    public void showItemSearchByCategories(String search, long key) {
        if (library != null) library.removeAllChangeListeners();
        RealmResults<Product> results = realm.where(Product.class)
                .equalTo("category.id", key)
                .contains("nama", search, Case.INSENSITIVE)
                .sort("nama", Sort.ASCENDING)
                .findAllAsync();

        library = results;
        results.addChangeListener(new RealmChangeListener<RealmResults<Product>>() {
            @Override
            public void onChange(RealmResults<Product> products) {
                List<LibraryAllItems> results = new ArrayList<>();
                for (Product product : products) {

                    float harga = product.getHarga();

                    if (product.isMultiple_price()) {
                        for (ProductPrice price : product.getProductPrices()) {
                            if (getSalesType() != null && price.getSalesType() != null)
                                if (getSalesType().getId() == price.getSalesType().getId())
                                    harga = price.getHarga();
                        }
                    }

                    results.add(new LibraryAllItems(product.getId(), 105, product.getNama(), harga, product.getDesc(), product.getImage()));
                }

                view.onLibraryAllItemsSuccess(results);
            }
        });

    }

    /**
     * Returns the sales type flagged def, or else the first stored sales type, or null when the
     * table is empty.
     */
    public SalesType getDefaultSalesType() {
        SalesType res = realm.where(SalesType.class).equalTo("def", true).findFirst();
        if (res == null){
            res = realm.where(SalesType.class).findFirst();
        }
        return res;
    }

    /**
     * Saves the open order as a Sales record with one SalesItem per line, copies the modifiers,
     * uses up promo kuota, adds to the shift and customer totals, and deletes the Billing rows
     * with their links. All of this runs in one transaction, so if anything throws the transaction
     * is cancelled and the order stays as it was. The money figures come from the caller; this
     * method derives only the change and the sums over the lines.
     */
    public void saveSales(final List<Billing> billings, final SalesType salesType, final PaymentMethod paymentMethod, final Customer customer, final float total, final float cash_number, final Promo promo, final float potPromo, final float grandTotal, final float potonganRedeem, final float finalTotal, final float point, final float redeemPoint, final String ket, final boolean isFromOrder, final String fromOrder, final String orderId) {

        float potongan = potonganRedeem;
        float cash = finalTotal;
        float newPoint = point;
        float newRedeemPoint = redeemPoint;

        // Without a customer, no redeem applies: the amount due falls back to grandTotal and the
        // redeem figures become 0. For example, grandTotal 50000 with cash 60000 gives change
        // 10000.
        if (customer == null){
            cash = grandTotal;
            potongan = 0;
            newRedeemPoint = 0;
        }

        float kembalian = cash_number - cash;

        // A redeem keeps the amount the customer chose, and the final total is the grand total
        // less that redeem, as the pay screen took it. The customer earns no points. For example,
        // a grand total of 50000 with a redeem of 10000 gives a final total of 40000.
        if (potongan > 0){
            newPoint = 0;
        }

        // Final copies let the anonymous Transaction read the values settled above.
        final float finalPotongan = potongan;
        final float finalCash = cash;
        final float finalKembalian = kembalian;
        final float finalPoint = newPoint;
        final float finalRedeemPoint = newRedeemPoint;

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Read inside the transaction. getSalesKode calls shift.getSeq(), so saving needs
                // an open shift.
                Shift shift = getCurrentShiftAktif();

                Sales sales = realm.createObject(Sales.class);
                sales.setTotal(total);
                sales.setPromo(promo);
                sales.setPromoAmount(potPromo);
                sales.setGrandTotal(grandTotal);
                sales.setPotonganRedeem(finalPotongan);
                sales.setFinalTotal(finalCash);
                sales.setCash(cash_number);
                sales.setChange(finalKembalian);
                sales.setCustomer(customer);
                sales.setDate(Tools.toDateString());
                sales.setPaymentMethod(paymentMethod);
                sales.setSalesType(salesType);
                sales.setSync(false);
                sales.setPoint(finalPoint);
                // The kode is computed before seq is set on this new row, which still has its
                // default seq. Both calls to getMaxIdSales therefore return the same next number,
                // so kode and seq agree.
                sales.setKode(getSalesKode(shift));
                sales.setSeq(getMaxIdSales());
                sales.setRedeemPoint(finalRedeemPoint);
                sales.setKet(ket);

                // For online orders, orderId must be numeric text. Integer.parseInt throws
                // otherwise, and the whole save is cancelled.
                if (isFromOrder){ // browse kantin order online
                    sales.setOrderFrom(fromOrder);
                    sales.setOrderID(Integer.parseInt(orderId));
                    sales.setOrder(true);
                } else {
                    sales.setOrder(false); // disable order
                    // For counter sales, orderFrom holds the sales type's kode, so salesType must
                    // not be null here.
                    sales.setOrderFrom(salesType.getKode());
                }


                String salesKode = sales.getKode();
                float sub = 0;
                float potDiskon = 0;
                // From here on, potPromo means this local sum over the lines. It shadows the
                // potPromo parameter, which was already stored as the sale's promoAmount above.
                float potPromo = 0;
                int jmlQty = 0;
                int refID = 0;
                for (Billing billing: billings){
                    SalesItem salesItem = realm.createObject(SalesItem.class);
                    salesItem.setSales(sales);
                    // getMaxIdSalesItems sees the items created earlier in this loop, so item ids
                    // run on one by one within the sale.
                    salesItem.setId(getMaxIdSalesItems());
                    salesItem.setCustom(billing.getCustom());
                    salesItem.setDiskon(billing.getDiskon());
                    salesItem.setDiskonAmount(billing.getDiskonAmount());
                    salesItem.setHarga(billing.getHarga());
                    salesItem.setNotes(billing.getNotes());
                    salesItem.setProduct(billing.getProduct());
                    salesItem.setPromo(billing.getPromo());
                    salesItem.setPromoAmount(billing.getPromoAmount());
                    salesItem.setQty(billing.getQty());
                    salesItem.setSub(billing.getSub());
                    salesItem.setTotal(billing.getTotal());
                    salesItem.setSyaratPromo(billing.isSyaratPromo());
                    salesItem.setToping(billing.isToping());
                    salesItem.setWithToping(billing.isWithToping());
                    salesItem.setVariantSize(billing.getVariantSize());

                    // refID holds the id of the latest line that has toppings, and every later
                    // line stores it as refId, so toppings must follow their parent in billings.
                    // For example, a parent saved as item 12 followed by two toppings gives both
                    // toppings refId 12 and two SalesItemToping rows pointing at item 12. Lines
                    // before any parent get refId 0.
                    if (salesItem.isWithToping()) refID = salesItem.getId();
                    salesItem.setRefId(refID);

                    if (billing.isToping()) {

                        // The parent is looked up by this sale's kode and the item id, so items
                        // from earlier sales with the same id are not matched.
                        SalesItem root = realm.where(SalesItem.class)
                                .equalTo("sales.kode", salesKode)
                                .equalTo("id", refID)
                                .findFirst();

                        if (root != null) {
                            SalesItemToping salesItemToping = realm.createObject(SalesItemToping.class);
                            salesItemToping.setToping(salesItem);
                            salesItemToping.setSalesItem(root);
                        }

                    }

                    // jmlQty counts the qty of every line, promo rows included, and is added to
                    // the shift's sold_item.
                    jmlQty += salesItem.getQty();

                    // Copies the promo from each link where this line is the syarat; with several
                    // links, the last one stays.
                    for (BillingPromo billingPromo: billing.getBillingSyarat()){
                        salesItem.setPromoSyarat(billingPromo.getSyarat().getPromo());
                    }


                    int jmlModifier = 0;
                    float jmlModifierPrice = 0;

                    // Each billing modifier group and item becomes a sales row tied to both the
                    // Sales and the SalesItem. jmlModifierPrice adds up their subtotals for this
                    // line.
                    for (BillingModifierGroup modifierGroup: billing.getBillingModifierGroups()){

                        SalesModifierGroup salesModifierGroup = realm.createObject(SalesModifierGroup.class);
                        salesModifierGroup.setSales(sales);
                        salesModifierGroup.setSalesItem(salesItem);
                        salesModifierGroup.setModifierGroup(modifierGroup.getModifierGroup());


                        for (BillingModifierItem billingModifierItem: modifierGroup.getBillingModifierItems()){

                            SalesModifierItem salesModifierItem = realm.createObject(SalesModifierItem.class);
                            salesModifierItem.setSales(sales);
                            salesModifierItem.setSalesItem(salesItem);
                            salesModifierItem.setSalesModifierGroup(salesModifierGroup);
                            salesModifierItem.setProduct(billingModifierItem.getProduct());
                            salesModifierItem.setHarga(billingModifierItem.getHarga());
                            salesModifierItem.setQty(billingModifierItem.getQty());
                            salesModifierItem.setSubtotal(billingModifierItem.getSubtotal());

                            jmlModifier += 1;
                            jmlModifierPrice += salesModifierItem.getSubtotal();

                        }
                    }

                    salesItem.setJmlModifier(jmlModifier);

                    // Every line counts toward subtotal except promo rows without a product, so
                    // reward-product rows add their harga × qty. For example, qty 2 at 10000 with
                    // 3000 of options adds 23000.
                    if (salesItem.getCustom() != 3 || salesItem.getProduct() != null) {

                        float totalwithModifier = (salesItem.getQty() * salesItem.getHarga()) + jmlModifierPrice;
                        sub += totalwithModifier;
                        salesItem.setTotalWithModifier(totalwithModifier);
                    }


                    /* Update Jumlah Kuota Promo Jika Promo Ada */
                    if (salesItem.getPromo() != null){
                        // Each saved line that carries a promo uses one kuota, so a promo on three
                        // lines adds 3 to terpakai.
                        Promo promo = realm.where(Promo.class).equalTo("id", salesItem.getPromo().getId()).findFirst();
                        if (promo != null){
                            if (promo.isWithKuota()){
                                promo.setTerpakai(promo.getTerpakai() + 1);
                            }
                        }
                    }


                    /* Mendapatkan total potongan Promo Item */
                    potPromo += salesItem.getPromoAmount();

                    /* Mendapatkan total potongan Diskon Item */
                    potDiskon += salesItem.getDiskonAmount();
                }



                // subtotal, potDiskon and potPromo are sums over the saved lines, while total,
                // grandTotal and finalTotal keep the caller's values.
                sales.setSubtotal(sub);
                sales.setPotDiskon(potDiskon);
                sales.setPotPromo(potPromo);



                // Shift totals grow only when a shift is open. cash_sales grows by finalTotal
                // whatever the payment method. promo adds both the line promo amounts and the
                // order-level promoAmount.
                if (shift != null){

                    int jml_item = shift.getSold_item() + jmlQty;
                    shift.setSold_item(jml_item);

                    int jml_trx = shift.getJml_trx() + 1;
                    shift.setJml_trx(jml_trx);

                    float cash_sales = shift.getCash_sales() + sales.getFinalTotal();
                    shift.setCash_sales(cash_sales);

                    float discount_prom = shift.getPromo() + potPromo + sales.getPromoAmount();
                    shift.setPromo(discount_prom);

                    float discount = shift.getDiskon() + potDiskon;
                    shift.setDiskon(discount);

                    // The shift total is rebuilt from the running sums: cash_sales 100000 less
                    // promo 5000 and diskon 2000 gives 93000.
                    float totalSales = shift.getCash_sales() - shift.getPromo() - shift.getDiskon();
                    shift.setTotal(totalSales);

                    // The per-method detail is matched by this shift and the payment method id.
                    // paymentMethod must be non-null here.
                    ShiftDetail shiftDetail = realm.where(ShiftDetail.class).equalTo("shift.id", shift.getId()).equalTo("paymentMethod.id", paymentMethod.getId()).findFirst();
                    // If no ShiftDetail row exists for this shift and payment method, the sale is
                    // not counted per method.
                    if (shiftDetail != null){
                        shiftDetail.setJml(shiftDetail.getJml() + 1);
                        shiftDetail.setTotal(shiftDetail.getTotal() + sales.getFinalTotal());
                    }

                }


                if (customer != null){
                    // last_visit and jml_trx are updated for every sale with a customer, with or
                    // without points.
                    customer.setLast_visit(Tools.toDateString());
                    customer.setJml_trx(customer.getJml_trx() + 1);

                    // The redeem's points move from actual points to redeemed points. Without a
                    // redeem, the earned points are added instead.
                    if (finalPotongan > 0){ /* Update Poin actual customer jika pake tukeran poin */
                        customer.setPoint_redeem(customer.getPoint_redeem() + finalRedeemPoint);
                        customer.setPoint_actual(customer.getPoint_actual() - finalRedeemPoint);
                    } else { // Update Poin customer
                        customer.setPoint_actual(customer.getPoint_actual() + finalPoint);
                    }
                }

                // The cleanup runs after every SalesItem is written, because each copy above reads
                // these Billing rows and their links.
                for (Billing billing: billings){
                    /* Menghapus Table Promo Billing Jika Ada*/
                    realm.where(BillingPromo.class).equalTo("billing.id", billing.getId()).findAll().deleteAllFromRealm();

                    /* Menghapus Table Billing Modifier Item*/
                    if (billing.getBillingModifierItems().size() >0)
                        billing.getBillingModifierItems().deleteAllFromRealm();

                    /* Menghapus Table Billing Modifier Group*/
                    if (billing.getBillingModifierGroups().size() >0)
                        billing.getBillingModifierGroups().deleteAllFromRealm();

                    /* Menghapus Data Items*/
                    billing.deleteFromRealm();
                }

                // The view is called inside the transaction with the new Sales object.
                view.onSaveSalesSuccess(sales);
            }
        });

    }

    /**
     * The kode is the shift's seq followed by the next sales seq padded to five digits. Shift seq
     * 3 and next seq 42 give "3" + "00042" = "300042". A seq above 99999 keeps only its last five
     * digits, so 123456 becomes "23456".
     */
    public String getSalesKode(Shift shift) {
        String id = "00000" + String.valueOf(getMaxIdSales());
        String len = id.substring(id.length() - 5);
        String res = String.valueOf(shift.getSeq()) + len;
        Log.d("NOMER URUT", res);

        return res;
    }

    /**
     * The next seq is the highest stored seq plus one, or 1 when there are no sales yet.
     */
    public int getMaxIdSales() {
        Number maxId = realm.where(Sales.class).max("seq");
        if (maxId == null) {
            return 1;
        } else {
            return maxId.intValue() + 1;
        }
    }

    /**
     * Same rule for SalesItem ids: the stored maximum plus one, or 1 when the table is empty.
     */
    public int getMaxIdSalesItems() {
        Number maxId = realm.where(SalesItem.class).max("id");
        if (maxId == null) {
            return 1;
        } else {
            return maxId.intValue() + 1;
        }
    }

    /**
     * Downloads master data for the outlet in SettingSession and writes it in a fixed order:
     * store, outlet, satuan, categories, payment methods, sales types, diskon, variants and
     * modifier groups, then the sales-payment pairs. Each update runs its own transaction, so a
     * failure partway leaves the earlier parts written. The view hears of success even when the
     * response has no data.
     */
    public void syncMaster(){
        view.showLoading();

        long outletID = SettingSession.getOutlet().getId();
        onSubscribe(service.syncMaster(String.valueOf(outletID)), new RequestCallback<SyncMasterModel>() {
            @Override
            public void onFailure(String message) {
                // handle failure
                view.hideLoading();
                view.onSyncMasterfail(message);
            }

            @Override
            public void onSuccess(SyncMasterModel response) {
                // handle success
                if (response.getData() != null){
                    updateStore(response.getData().getStore());

                    updateOutLets(response.getData().getOutlet());

                    updateSatuan(response.getData().getSatuans());

                    updateCategory(response.getData().getCategories());

                    updatePaymentMethod(response.getData().getPayments());

                    updateSalesType(response.getData().getSalesTypes());

                    updateDiskon(response.getData().getDiskons());

                    updateVariant(response.getData().getVariant());

                    updateModifierGroup(response.getData().getModifierGroup());

                    // delSalesPayment must run before addSalesPayment, because the add creates
                    // rows without looking for existing ones. Without the delete every pair would
                    // be duplicated. The pairs come last because they point at the sales types and
                    // payment methods written just before.
                    delSalesPayment();
                    addSalesPayment(response.getData().getSalespayment());


                }

                view.hideLoading();
                view.onSyncMasterSuccessfully(response);
            }

            @Override
            public void onFinish() {
            }

        });
    }

    /**
     * updateProduct links categories, satuan, sales types and variant sizes by id, so syncMaster
     * should run first; otherwise those links stay null.
     */
    public void syncProduct(){
        view.showLoading();

        long outletID = SettingSession.getOutlet().getId();
        onSubscribe(service.syncProduct(String.valueOf(outletID)), new RequestCallback<SyncProductModel>() {
            @Override
            public void onFailure(String message) {
                // handle failure
                view.hideLoading();
                view.onSyncProductFail(message);
            }

            @Override
            public void onSuccess(SyncProductModel response) {
                // handle success
                if (response.getData() != null){
                    // Products and their prices and variants are upserted in one transaction.
                    updateProduct(response.getData());
                }

                view.hideLoading();
                view.onSyncProductSuccess(response);
            }

            @Override
            public void onFinish() {
            }

        });
    }

    /**
     * updateProductModifier skips products that are not stored yet, and links modifier groups only
     * by id, so syncProduct and syncMaster should run before this.
     */
    public void syncProductModifier(){
        view.showLoading();

        long outletID = SettingSession.getOutlet().getId();
        onSubscribe(service.syncProductModifier(String.valueOf(outletID)), new RequestCallback<SyncProductModifierModel>() {
            @Override
            public void onFailure(String message) {
                // handle failure
                view.hideLoading();
                view.onSyncProductModifierFail(message);
            }

            @Override
            public void onSuccess(SyncProductModifierModel response) {
                // handle success
                updateProductModifier(response.getData());
                view.hideLoading();
                view.onSyncProductModifierSuccess(response);
            }

            @Override
            public void onFinish() {
            }

        });
    }

    /**
     * Promos link categories, products, variant sizes and sales types by id, so they should be
     * synced before this call.
     */
    public void syncPromo(){
        view.showLoading();

        long outletID = SettingSession.getOutlet().getId();
        onSubscribe(service.syncPromo(String.valueOf(outletID)), new RequestCallback<SyncPromoModel>() {
            @Override
            public void onFailure(String message) {
                // handle failure
                view.hideLoading();
                view.onSyncPromoFail(message);
            }

            @Override
            public void onSuccess(SyncPromoModel response) {
                // handle success
                if (response.getData() != null){
                    // updatePromo also flags as deleted every stored promo missing from this
                    // response.
                    updatePromo(response.getData());
                }
                view.hideLoading();
                view.onSyncPromoSuccess(response);
            }

            @Override
            public void onFinish() {
            }

        });
    }

    /**
     * Loyalty needs products and categories to exist locally, because its need rows link to them
     * by id.
     */
    public void syncLoyalty(){
        view.showLoading();

        long outletID = SettingSession.getOutlet().getId();
        onSubscribe(service.syncLoyalty(String.valueOf(outletID)), new RequestCallback<SyncLoyaltyModel>() {
            @Override
            public void onFailure(String message) {
                // handle failure
                view.hideLoading();
                view.onSyncLoyaltyFail(message);
            }

            @Override
            public void onSuccess(SyncLoyaltyModel response) {
                // handle success
                if (response.getData() != null){
                    updateLoyalty(response.getData());
                }
                view.hideLoading();
                view.onSyncLoyaltySuccess(response);
            }

            @Override
            public void onFinish() {
            }

        });
    }

    /**
     * Settings are not tied to an outlet. The whole SettingModel is stored with
     * SettingSession.setStruk before the view is told.
     */
    public void syncSetting(){

        view.showLoading();

        onSubscribe(service.syncSetting(), new RequestCallback<SettingModel>() {
            @Override
            public void onFailure(String message) {
                // handle failure
                view.hideLoading();
                view.onSyncSettingFail(message);
            }

            @Override
            public void onSuccess(SettingModel dataBean) {
                // handle success
                SettingSession.setStruk(dataBean);
                view.hideLoading();
                view.onSyncSettingSuccess(dataBean);
            }

            @Override
            public void onFinish() {
            }

        });

    }

    /**
     * Keeps a single Store row: the first row found is overwritten, or one is created when the
     * table is empty.
     */
    public void updateStore(final SyncMasterModel.Store store) {

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Store item = realm.where(Store.class).findFirst();

                if (item == null){
                    item = realm.createObject(Store.class);
                }

                item.setId(store.getId());
                item.setNama(store.getNama());
                item.setAlamat(store.getAlamat());
                item.setEmail(store.getEmail());
                item.setLogo(store.getLogo());
                item.setPhone(store.getPhone());
                item.setStatus(store.isStatus());


            }
        });
    }

    /**
     * Same single-row rule for Outlet: the first row is overwritten, or one is created.
     */
    public void updateOutLets(final SyncMasterModel.Outlet outlet) {

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Outlet item = realm.where(Outlet.class).findFirst();

                if (item == null){
                    item = realm.createObject(Outlet.class);
                }

                item.setId(outlet.getId());
                item.setNama(outlet.getNama());
                item.setAlamat(outlet.getAlamat());
                item.setEmail(outlet.getEmail());
                item.setHo(outlet.isHo());
                item.setPhone(outlet.getPhone());
                item.setStatus(outlet.isStatus());


            }
        });

    }

    /**
     * Upserts payment methods by id. Existing rows are updated and new ids are created; rows
     * missing from the response stay as they are.
     */
    public void updatePaymentMethod(final List<SyncMasterModel.Payment> paymentList) {

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for(SyncMasterModel.Payment payment: paymentList){
                    PaymentMethod item = realm.where(PaymentMethod.class).equalTo("id", payment.getId()).findFirst();

                    if (item == null){
                        item = realm.createObject(PaymentMethod.class);
                    }

                    item.setId(payment.getId());
                    item.setKode(payment.getKode());
                    item.setNama(payment.getNama());
                    item.setDesc(payment.getDesc());
                    item.setTipe(payment.getTipe());
                    item.setIstrx(payment.isIstrx());
                    item.setIsplus(payment.isIsplus());
                    item.setCustom(payment.isCustom());

                }
            }
        });
    }

    /**
     * Upserts categories by id in the same way. Every synced category gets type 1, apart from the
     * type 3 used in the library list.
     */
    public void updateCategory(final List<SyncMasterModel.Category> model) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.Category category: model){
                    Category item = realm.where(Category.class).equalTo("id", category.getId()).findFirst();
                    if (item == null){
                        item = realm.createObject(Category.class);
                    }
                    item.setId(category.getId());
                    item.setNama(category.getNama());
                    item.setKet(category.getKet());
                    item.setToping(category.isToping());
                    item.setType(1);
                }
            }
        });
    }

    /**
     * Upserts sales types by id. The def flag it stores is what getDefaultSalesType looks for
     * first.
     */
    public void updateSalesType(final List<SyncMasterModel.SalesType> salesTypeList) {

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for(SyncMasterModel.SalesType salesType: salesTypeList){

                    SalesType item = realm.where(SalesType.class).equalTo("id", salesType.getId()).findFirst();

                    if (item == null){
                        item = realm.createObject(SalesType.class);
                    }

                    item.setId(salesType.getId());
                    item.setNama(salesType.getNama());
                    item.setKode(salesType.getKode());
                    item.setKet(salesType.getKet());
                    item.setDef(salesType.isDef());

                }
            }
        });

    }

    /**
     * Upserts satuan rows by id; rows missing from the response stay.
     */
    public void updateSatuan(final List<SyncMasterModel.Satuan> list) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for(SyncMasterModel.Satuan satuan: list){

                    Satuan item = realm.where(Satuan.class).equalTo("id", satuan.getId()).findFirst();

                    if (item == null){
                        item = realm.createObject(Satuan.class);
                    }
                    item.setId(satuan.getId());
                    item.setKode(satuan.getKode());
                    item.setNama(satuan.getNama());
                    item.setKet(satuan.getKet());
                }
            }
        });
    }


    /**
     * The results are queried before the transaction and deleted inside it. All SalesPayment rows
     * go, not only those for one outlet.
     */
    private void delSalesPayment(){
        final RealmResults<SalesPayment> list = realm.where(SalesPayment.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                list.deleteAllFromRealm();
            }
        });
    }

    /**
     * Creates one SalesPayment pair per entry. salesType or paymentMethod stays null when its id
     * is not stored locally.
     */
    private void addSalesPayment(final List<SyncMasterModel.SalesPayment> salesPaymentList){
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.SalesPayment salespayment: salesPaymentList){
                    SalesType salesType = realm.where(SalesType.class).equalTo("id", salespayment.getSalesTypeId()).findFirst();
                    PaymentMethod paymentMethod = realm.where(PaymentMethod.class).equalTo("id", salespayment.getPaymentMehodId()).findFirst();
                    SalesPayment payment = realm.createObject(SalesPayment.class);
                    payment.setPaymentMethod(paymentMethod);
                    payment.setSalesType(salesType);
                }
            }
        });
    }

    /**
     * Upserts discounts by id. A new discount gets a key from the current Diskon count plus one,
     * and existing rows keep their key. Every synced row is flagged sync.
     */
    public void updateDiskon(final List<SyncMasterModel.Diskon> databean) {

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.Diskon bean : databean){
                    Diskon diskon = realm.where(Diskon.class).equalTo("id", bean.getId()).findFirst();

                    if (diskon == null){
                        diskon = realm.createObject(Diskon.class);
                        diskon.setKey(getDiskon().size() + 1);
                    }

                    diskon.setId(bean.getId());
                    diskon.setNama(bean.getNama());
                    diskon.setAmount(bean.isAmount());
                    diskon.setPotongan(bean.getPotongan());
                    diskon.setSync(true);
                }
            }
        });

    }

    /**
     * Upserts variant sizes by id, including the def flag that showItemWhereCategory uses to pick
     * a price.
     */
    public void updateVariant(final List<SyncMasterModel.Variant> databean) {

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.Variant bean : databean){
                    VariantSize variantSize = realm.where(VariantSize.class).equalTo("id", bean.getId()).findFirst();
                    if (variantSize == null){
                        variantSize = realm.createObject(VariantSize.class);
                    }

                    variantSize.setId(bean.getId());
                    variantSize.setNama(bean.getNama());
                    variantSize.setKet(bean.getKet());
                    variantSize.setDef(bean.isDef());
                    variantSize.setSeq(bean.getSeq());
                }
            }
        });

    }

    /**
     * Upserts modifier groups by id, with their seq and the selectMin and selectMax limits.
     */
    public void updateModifierGroup(final List<SyncMasterModel.ModifierGroup> databean) {

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.ModifierGroup bean : databean){
                    ModifierGroup modifierGroup = realm.where(ModifierGroup.class).equalTo("id", bean.getId()).findFirst();

                    if (modifierGroup == null){
                        modifierGroup = realm.createObject(ModifierGroup.class);
                    }

                    modifierGroup.setId(bean.getId());
                    modifierGroup.setNama(bean.getNama());
                    modifierGroup.setKet(bean.getKet());
                    modifierGroup.setSeq(bean.getSeq());
                    modifierGroup.setSelectMax(bean.getSelectMax());
                    modifierGroup.setSelectMin(bean.getSelectMin());
                }
            }
        });

    }

    /**
     * Returns all discounts as a live result. updateDiskon reads its size to give new rows a key.
     */
    public List<Diskon> getDiskon() {

        List<Diskon> res = realm.where(Diskon.class).findAll();

        return res;
    }

    /**
     * For each product, the category and satuan are looked up first and set as links, null when
     * unknown. Then its prices and variants are upserted by their own ids and pointed at the
     * product. Prices or variants that are missing from the response stay in Realm.
     */
    public void updateProduct(final List<SyncProductModel.DataBean> dataBeans) {

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncProductModel.DataBean bean : dataBeans){

                    Category category = realm.where(Category.class).equalTo("id", bean.getCategory_id()).findFirst();
                    Satuan satuan = realm.where(Satuan.class).equalTo("id", bean.getSatuan_id()).findFirst();

                    Product product = realm.where(Product.class).equalTo("id", bean.getId()).findFirst();
                    if (product == null){
                        product = realm.createObject(Product.class);
                    }


                    product.setId(bean.getId());
                    product.setKode(bean.getKode());
                    product.setNama(bean.getNama());
                    product.setImage(bean.getImage());
                    product.setDesc(bean.getDesc());
                    product.setCategory(category);
                    product.setSatuan(satuan);
                    product.setHarga(bean.getHarga());
                    product.setMultiple_price(bean.isMultiple_price());
                    product.setWith_recipe(bean.isWith_recipe());
                    product.setTrack_alert(bean.isTrack_alert());
                    product.setTrack_stock(bean.isTrack_stock());
                    product.setStock(bean.getStock());
                    product.setStock_alert(bean.getStock_alert());
                    product.setSimbol(bean.getSimbol());

                    // Each ProductPrice links a sales type and a variant size; the library lists
                    // match on both when picking a product's harga.
                    for(SyncProductModel.MultiplePrice price : bean.getPrices()){

                        SalesType salesType = realm.where(SalesType.class).equalTo("id", price.getSales_type_id()).findFirst();
                        VariantSize variantSize = realm.where(VariantSize.class).equalTo("id", price.getVariantSizeId()).findFirst();
                        ProductPrice item = realm.where(ProductPrice.class).equalTo("id", price.getId()).findFirst();
                        if (item == null){
                            item = realm.createObject(ProductPrice.class);
                        }

                        item.setId(price.getId());
                        item.setProduct(product);
                        item.setSalesType(salesType);
                        item.setHarga(price.getHarga());
                        item.setVariantSize(variantSize);

                    }

                    for(SyncProductModel.VariantProduct variant : bean.getVariant()){

                        VariantSize variantSize = realm.where(VariantSize.class).equalTo("id", variant.getVariantSizeId()).findFirst();

                        ProductVariant item = realm.where(ProductVariant.class).equalTo("id", variant.getId()).findFirst();
                        if (item == null){
                            item = realm.createObject(ProductVariant.class);
                        }

                        item.setId(variant.getId());
                        item.setProduct(product);
                        item.setVariantSize(variantSize);
                        item.setHarga(variant.getHarga());
                        item.setDef(variant.isDef());

                    }

                }
            }
        });

    }

    /**
     * Links each stored product to its modifier groups, and each group's items to their products.
     * An existing item only gets its product refreshed, so its group link is set only when the
     * item is first created.
     */
    public void updateProductModifier(final List<SyncProductModifierModel.DataBean> list) {

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                for (SyncProductModifierModel.DataBean bean : list){

                    Product product = realm.where(Product.class).equalTo("id", bean.getId()).findFirst();
                    if (product != null){


                        for (SyncProductModifierModel.ProductModifierGroup group : bean.getProductModifierGroups()){

                            ModifierGroup modifierGroup = realm.where(ModifierGroup.class).equalTo("id", group.getModifierGroupId()).findFirst();
                            ProductModifierGroup item = realm.where(ProductModifierGroup.class).equalTo("id", group.getId()).findFirst();
                            if (item == null) {
                                item = realm.createObject(ProductModifierGroup.class);
                            }

                            item.setId(group.getId());
                            item.setModifierGroup(modifierGroup);
                            item.setProduct(product);

                            // Items come from the nested modifier group of each product group, so
                            // the same item id under two products keeps the group it was first
                            // created with.
                            for (SyncProductModifierModel.ModifierItems items : group.getModifierGroup().getModifierItems()){

                                Product item_product = realm.where(Product.class).equalTo("id", items.getProductId()).findFirst();
                                ProductModifierItem productModifierItem = realm.where(ProductModifierItem.class).equalTo("id", items.getId()).findFirst();

                                if (productModifierItem == null){
                                    Log.d("Modifier", "Insert New");
                                    productModifierItem = realm.createObject(ProductModifierItem.class);
                                    productModifierItem.setId(items.getId());
                                    productModifierItem.setProductModifierGroup(item);
                                    productModifierItem.setProduct(item_product);
                                } else {
                                    Log.d("Modifier", "Isi");
                                    productModifierItem.setProduct(item_product);
                                }

                            }

                        }

                    }
                }

            }
        });

    }

    /**
     * Upserts every promo in the response together with its need category, need products, sales
     * types and reward products. Every stored promo not in the response is then flagged deleted
     * rather than removed, and checkPromoInNewBill skips flagged rows. All of this runs in one
     * transaction.
     */
    public void updatePromo(final List<SyncPromoModel.DataBean> databeans) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                List<Promo> listPromos = new ArrayList<>();

                for (SyncPromoModel.DataBean bean : databeans){
                    Promo promo = realm.where(Promo.class).equalTo("id", bean.getId()).findFirst();
                    if (promo == null){
                        promo = realm.createObject(Promo.class);
                    }

                    promo.setAmount(bean.isAmount());
                    promo.setApplyMultiple(bean.isApply_multiple());
                    promo.setNama(bean.getNama());
                    promo.setCustNeed(bean.getCust_needs());
                    promo.setReward(bean.getReward());
                    promo.setId(bean.getId());
                    promo.setEndDate(bean.getEnd_date());
                    promo.setEndTime(bean.getEnd_time());
                    promo.setOperatorGets(bean.getOperator_gets());
                    promo.setOperatorNeed(bean.getOperator_needs());
                    promo.setPotongan(bean.getPotongan());
                    promo.setStartDate(bean.getStart_date());
                    promo.setStartTime(bean.getStart_time());
                    // Every synced promo is marked active; only the deleted flag set below
                    // separates old promos.
                    promo.setStatus(true);
                    promo.setTipe(bean.getTipe());
                    promo.setIsqty(bean.isIsqty());
                    promo.setMin_buy(bean.getMin_buy());


                    promo.setWithKuota(bean.isWithKuota());
                    promo.setMaxKuota(bean.getMaxKuota());
                    promo.setTerpakai(bean.getTerpakai());

                    promo.setRestrictCust(bean.isRestrictCust());
                    promo.setMaxCust(bean.getMaxCust());


                    // A promo without a need category keeps the category and qty it had before.
                    if (bean.getPromoNeedCategory() != null){
                        Category category = realm.where(Category.class).equalTo("id", bean.getPromoNeedCategory().getCategory_id()).findFirst();
                        promo.setCategoryFromNeed(category);
                        promo.setCategoryQtyNeed(bean.getPromoNeedCategory().getQty());

                    }


                    // Need products are upserted by id only. Entries dropped from the response
                    // stay linked to the promo and still count in checkPromoInNewBill.
                    for (SyncPromoModel.PromoNeedProduct prod : bean.getPromoNeedProducts()){

                        Product reward_product = realm.where(Product.class).equalTo("id", prod.getProduct_id()).findFirst();

                        VariantSize variantSize = realm.where(VariantSize.class).equalTo("id",prod.getVariantSizeId()).findFirst();

                        PromoByProduct item = realm.where(PromoByProduct.class).equalTo("id", prod.getId()).findFirst();
                        if (item == null){
                            item = realm.createObject(PromoByProduct.class);
                        }

                        item.setId(prod.getId());
                        item.setPromo(promo);
                        item.setVariantSize(variantSize);
                        item.setQty(prod.getQty());
                        item.setProduct(reward_product);

                    }

                    // Sales-type links are deleted and rebuilt, so a sales type dropped from the
                    // promo stops matching at once.
                    realm.where(PromoSalesType.class).equalTo("promo.id", promo.getId()).findAll().deleteAllFromRealm();

                    for (SyncPromoModel.PromoRewardSalestype salestype : bean.getPromoSalesTypes()){

                        SalesType salesType = realm.where(SalesType.class).equalTo("id", salestype.getSales_type_id()).findFirst();

                        PromoSalesType item = realm.where(PromoSalesType.class).equalTo("id", salestype.getId()).findFirst();
                        if (item == null){
                            item = realm.createObject(PromoSalesType.class);
                        }

                        item.setId(salestype.getId());
                        item.setPromo(promo);
                        item.setSalesType(salesType);

                    }

                    for (SyncPromoModel.PromoRewardItem item_reward : bean.getPromoRewardItems()){

                        Product product_reward = realm.where(Product.class).equalTo("id", item_reward.getProduct_id()).findFirst();

                        VariantSize variantSize = realm.where(VariantSize.class).equalTo("id",item_reward.getVariantSizeId()).findFirst();

                        PromoRewardProduct item = realm.where(PromoRewardProduct.class).equalTo("id", item_reward.getId()).findFirst();
                        if (item == null){
                            item = realm.createObject(PromoRewardProduct.class);
                        }

                        item.setId(item_reward.getId());
                        item.setPromo(promo);
                        item.setVariantSize(variantSize);
                        item.setQty(item_reward.getQty());
                        item.setProduct(product_reward);

                    }

                    listPromos.add(promo);

                }

                // One notEqualTo is chained for each synced promo, and Realm joins them with AND.
                // With promos 1 and 2 synced, every other promo is flagged deleted. An empty
                // response adds no condition, so every stored promo is flagged.
                RealmQuery query = realm.where(Promo.class);

                for (Promo promo : listPromos){
                    query.notEqualTo("id", promo.getId());
                }

                RealmResults<Promo> list = query.findAll();

                for (Promo promo : list){
                    promo.setDeleted(true);
                }

            }
        });
    }

    /**
     * Upserts one loyalty by id and rebuilds its child lists, each cleared before being refilled.
     * For type 62, the need-product rows (cust_need 1) or the need-category rows (cust_need 2) are
     * rebuilt. The redeem rows are rebuilt in every case.
     */
    public void updateLoyalty(final SyncLoyaltyModel.DataBean data) {

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Loyalty loyalty = realm.where(Loyalty.class).equalTo("id", data.getId()).findFirst();
                if (loyalty == null){
                    loyalty = realm.createObject(Loyalty.class);
                }

                loyalty.setCust_need(data.getCust_need());
                loyalty.setFor_redeem_item(data.getFor_redeem_item());
                loyalty.setGaint_point(data.getGaint_point());
                loyalty.setId(data.getId());
                loyalty.setMax_discount(data.getMax_discount());
                loyalty.setMin_purchase(data.getMin_purchase());
                loyalty.setPoint_new_member(data.getPoint_new_member());
                loyalty.setRedeem_tipe(data.getRedeem_tipe());
                loyalty.setSpend(data.getSpend());
                loyalty.setType(data.getTipe());
                loyalty.setWith_max_discount(data.isWith_max_discount());
                loyalty.setWith_min_purchase(data.isWith_min_purchase());
                loyalty.setPersen(data.isPersen());

                // For other types the need lists are left as they were, while the redeem rows
                // below are still replaced.
                if (loyalty.getType() == 62 /* Point*/){
                    if (loyalty.getCust_need() == 1 /* Point Mulai Beli Produk X*/){
                        final RealmResults<LoyaltyNeedProduct> list = realm.where(LoyaltyNeedProduct.class).equalTo("loyalty.id", loyalty.getId()).findAll();
                        list.deleteAllFromRealm();
                        for (SyncLoyaltyModel.NeedProduct needProduct : data.getBy_product()){
                            Product product = realm.where(Product.class).equalTo("id", needProduct.getProduct_id()).findFirst();
                            LoyaltyNeedProduct loyaltyNeedProduct = realm.createObject(LoyaltyNeedProduct.class);
                            loyaltyNeedProduct.setLoyalty(loyalty);
                            loyaltyNeedProduct.setProduct(product);
                        }
                    } else if (loyalty.getCust_need() == 2 /* Point Mulai Beli Category X*/){
                        final RealmResults<LoyaltyNeedCategory> list = realm.where(LoyaltyNeedCategory.class).equalTo("loyalty.id", loyalty.getId()).findAll();
                        list.deleteAllFromRealm();
                        for (SyncLoyaltyModel.NeedCategory needCategory : data.getBy_category()){
                            Category category = realm.where(Category.class).equalTo("id", needCategory.getCategory_id()).findFirst();
                            LoyaltyNeedCategory loyaltyNeedCategory = realm.createObject(LoyaltyNeedCategory.class);
                            loyaltyNeedCategory.setLoyalty(loyalty);
                            loyaltyNeedCategory.setCategory(category);
                        }
                    }
                }

                final RealmResults<LoyaltyRedeem> list = realm.where(LoyaltyRedeem.class).equalTo("loyalty.id", loyalty.getId()).findAll();
                list.deleteAllFromRealm();

                for (SyncLoyaltyModel.Redeem redeem : data.getRedeem()){
                    LoyaltyRedeem loyaltyRedeem = realm.createObject(LoyaltyRedeem.class);
                    loyaltyRedeem.setLoyalty(loyalty);
                    loyaltyRedeem.setDiskon(redeem.getDiskon());
                    loyaltyRedeem.setPoint(redeem.getPoint());
                    loyaltyRedeem.setType(redeem.getTipe());
                }
            }
        });

    }

    /**
     * Loads an online order's details into the open bill as product lines with their modifiers.
     * The view then gets all Billing rows together with the order's sales type and payment method.
     * Amounts arrive as text and are parsed with Float.parseFloat; a bad value throws and the
     * transaction is cancelled, so none of the order is added. No promo matching runs for these
     * lines.
     */
    public void insertFromOrder(final OrderDetailModel model) {

        Gson gson = new Gson();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (OrderDetailModel.Detail detail : model.getData().getDetails()){
                    Product product = realm.where(Product.class).equalTo("id", (int) detail.getProduct().getId()).findFirst();
                    VariantSize variantSize = realm.where(VariantSize.class).equalTo("id", (int) detail.getVariant().getId()).findFirst();
                    float harga  = Float.parseFloat(detail.getHarga());
                    int qty = detail.getQty();
                    // Sub and total are harga × qty, so 12000 × 2 gives 24000.
                    float subtotal =  harga * qty;

                    Billing bil = realm.createObject(Billing.class);
                    bil.setId(getMaxIdBiling());
                    bil.setCustom(1);
                    bil.setProduct(product);
                    bil.setVariantSize(variantSize);
                    bil.setQty(qty);
                    bil.setHarga(harga);
                    bil.setSub(subtotal);
                    bil.setTotal(subtotal);
                    int jmlModifier = 0;
                    float jmlPriceModifier = 0;

                    // Modifier subtotals are taken as the order sends them, not recomputed from
                    // harga and qty.
                    for(OrderDetailModel.ProductModifier modifier : detail.getProductModifiers()){

                        ModifierGroup modifierGroup = realm.where(ModifierGroup.class).equalTo("id", modifier.getModifierGroupId()).findFirst();
                        BillingModifierGroup billingModifierGroup = realm.createObject(BillingModifierGroup.class);
                        billingModifierGroup.setBilling(bil);
                        billingModifierGroup.setModifierGroup(modifierGroup);

                        for (OrderDetailModel.ModifierItem item : modifier.getModifierItems()){

                            Product itemProduct = realm.where(Product.class).equalTo("id",item.getProductId()).findFirst();
                            BillingModifierItem billingModifierItem = realm.createObject(BillingModifierItem.class);
                            billingModifierItem.setBilling(bil);
                            billingModifierItem.setProduct(itemProduct);
                            billingModifierItem.setBillingModifierGroup(billingModifierGroup);
                            billingModifierItem.setHarga(Float.parseFloat(item.getHarga()));
                            billingModifierItem.setQty(item.getQty());
                            billingModifierItem.setSubtotal(Float.parseFloat(item.getSubtotal()));

                            jmlPriceModifier += billingModifierItem.getSubtotal();
                            jmlModifier += 1;
                        }
                    }

                    bil.setJmlModifier(jmlModifier);
                    // totalWithModifier is the line total plus the summed modifier subtotals.
                    bil.setTotalWithModifier(bil.getTotal() + jmlPriceModifier);

                }

                // Every Billing row goes to the view, so lines already in the bill appear next to
                // the order's lines.
                RealmResults<Billing> billings = realm.where(Billing.class).findAll();

                SalesType salesType = realm.where(SalesType.class).equalTo("id", (int)model.getData().getSalesType().getId()).findFirst();
                PaymentMethod paymentMethod = realm.where(PaymentMethod.class).equalTo("id", (int)model.getData().getPaymentMethod().getId()).findFirst();


                view.onLoadBillingFromOrderOnline(model, billings, salesType, paymentMethod);
            }
        });

    }

    /**
     * Saves an online order directly to Sales, without going through Billing. The customer is
     * matched by phone, the sales type and payment method by id, and every amount comes from the
     * order's text fields. Shift totals, promo kuota and customer points are not updated here,
     * unlike in saveSales.
     */
    public void loadSalesFromOrder(final OrderDetailModel model) {
        view.showLoading();
        Customer customer = null;
        if (model.getData().getCustomer() != null){
            // The customer is matched by phone number. A phone with no stored customer leaves the
            // sale without a customer.
            customer = realm.where(Customer.class).equalTo("phone", model.getData().getCustomer().getPhone()).findFirst();
        }

        SalesType salesType = null;
        if (model.getData().getSalesType() != null){
            salesType = realm.where(SalesType.class).equalTo("id", (int)model.getData().getSalesType().getId()).findFirst();
        }

        PaymentMethod paymentMethod = null;
        if (model.getData().getPaymentMethod() != null){
            paymentMethod = realm.where(PaymentMethod.class).equalTo("id", (int)model.getData().getPaymentMethod().getId()).findFirst();

            Log.d("Payment", paymentMethod.getKode());
            Log.d("Payment", paymentMethod.getNama());
        }


        final Customer finalCustomer = customer;
        final PaymentMethod finalPaymentMethod = paymentMethod;
        final SalesType finalSalesType = salesType;
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Shift shift = getCurrentShiftAktif();

                Sales sales = realm.createObject(Sales.class);
                sales.setTotal(0);
                sales.setPromo(null);
                sales.setPromoAmount(0);
                sales.setGrandTotal(0);
                sales.setPotonganRedeem(0);
                sales.setFinalTotal(0);
                sales.setCash(0);
                sales.setChange(0);
                sales.setCustomer(finalCustomer);
                sales.setDate(Tools.toDateString());
                sales.setPaymentMethod(finalPaymentMethod);
                sales.setSalesType(finalSalesType);
                sales.setSync(false);
                sales.setPoint(0);
                // Kode and seq come from the same next number, as in saveSales, and an open shift
                // is needed for the kode.
                sales.setKode(getSalesKode(shift));
                sales.setSeq(getMaxIdSales());
                sales.setRedeemPoint(0);
                sales.setKet("");
                sales.setOrder(true);
                sales.setOrderFrom(model.getData().getOrderFrom());
                sales.setOrderID((int)model.getData().getId());

                String salesKode = sales.getKode();
                float sub = 0;


                for (OrderDetailModel.Detail detail : model.getData().getDetails()){

                    Product product = realm.where(Product.class).equalTo("id", (int) detail.getProduct().getId()).findFirst();
                    VariantSize variantSize = realm.where(VariantSize.class).equalTo("id", (int) detail.getVariant().getId()).findFirst();

                    // Details whose product is not stored locally are skipped and add nothing to
                    // subtotal.
                    if (product != null){
                        SalesItem salesItem = realm.createObject(SalesItem.class);
                        salesItem.setSales(sales);
                        salesItem.setId(getMaxIdSalesItems());
                        salesItem.setCustom(1);
                        salesItem.setDiskon(null);
                        salesItem.setDiskonAmount(0);
                        salesItem.setHarga(Float.parseFloat(detail.getHarga()));
                        salesItem.setNotes(detail.getKet());
                        salesItem.setProduct(product);
                        salesItem.setPromo(null);
                        salesItem.setPromoAmount(0);
                        salesItem.setQty(detail.getQty());
                        salesItem.setSub(Float.parseFloat(detail.getSubtotal()));
                        salesItem.setTotal(Float.parseFloat(detail.getTotal()));
                        salesItem.setSyaratPromo(false);
                        salesItem.setToping(false);
                        salesItem.setWithToping(false);
                        salesItem.setVariantSize(variantSize);

                        int jmlModifier = 0;

                        for(OrderDetailModel.ProductModifier modifier : detail.getProductModifiers()){

                            ModifierGroup modifierGroup = realm.where(ModifierGroup.class).equalTo("id", modifier.getModifierGroupId()).findFirst();

                            SalesModifierGroup salesModifierGroup = realm.createObject(SalesModifierGroup.class);
                            salesModifierGroup.setSales(sales);
                            salesModifierGroup.setSalesItem(salesItem);
                            salesModifierGroup.setModifierGroup(modifierGroup);

                            for (OrderDetailModel.ModifierItem item : modifier.getModifierItems()){

                                Product itemProduct = realm.where(Product.class).equalTo("id",item.getProductId()).findFirst();

                                SalesModifierItem salesModifierItem = realm.createObject(SalesModifierItem.class);
                                salesModifierItem.setSales(sales);
                                salesModifierItem.setSalesItem(salesItem);
                                salesModifierItem.setSalesModifierGroup(salesModifierGroup);
                                salesModifierItem.setProduct(itemProduct);
                                salesModifierItem.setQty(item.getQty());
                                salesModifierItem.setHarga(Float.parseFloat(item.getHarga()));
                                salesModifierItem.setSubtotal(Float.parseFloat(item.getSubtotal()));

                                salesModifierItem.getSubtotal();
                                jmlModifier += 1;
                            }
                        }

                        salesItem.setJmlModifier(jmlModifier);

                        // The line's totalWithModifier is the order's grand total for that detail,
                        // and subtotal sums these values.
                        salesItem.setTotalWithModifier(Float.parseFloat(detail.getGrandtotalWithModifier()));

                        sub += salesItem.getTotalWithModifier();
                    }

                }

                sales.setSubtotal(sub);
                sales.setTotal(sub);
                sales.setPromoAmount(Float.parseFloat(model.getData().getPromoAmount()));
                // grandTotal is the subtotal less the order's promoAmount, and cash equals it with
                // no change. For example, 40000 less 5000 gives 35000, paid exactly.
                sales.setGrandTotal(sub - sales.getPromoAmount());
                sales.setFinalTotal(sales.getGrandTotal());
                sales.setCash(sales.getGrandTotal());
                sales.setChange(0);

                // The view is told inside the transaction, after every row of the sale is written.
                view.hideLoading();
                view.onResultSavesFromOrder(sales);

            }
        });



    }

    /**
     * Asks the service about orders for the outlet in SettingSession. Unlike the syncs, it shows
     * no loading indicator and passes the result straight to the view.
     */
    public void checkOrderExist() {

        String outletID = String.valueOf(SettingSession.getOutlet().getId());

        onSubscribe(service.checkOrder(outletID), new RequestCallback<OrderCheckModel>() {
            @Override
            public void onFailure(String message) {
                view.onCheckFailed(message);
            }

            @Override
            public void onSuccess(OrderCheckModel response) {
                view.onCheckSuccess(response);
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
