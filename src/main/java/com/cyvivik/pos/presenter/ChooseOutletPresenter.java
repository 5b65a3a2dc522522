/*
 * Fetches the outlet list and the data for one outlet from the remote service, stores that data in
 * the local Realm database and reports each outcome to a ChooseOutletListener. Each public sync
 * method shows loading and subscribes to one service call. On success it usually clears the
 * matching local tables with a del method and refills them with an add method, then hides loading
 * and passes the response to the view. On failure it only hides loading and forwards the message.
 * The add methods look up rows already stored by id to fill links, so master data must be synced
 * before products, products before modifiers, promos and loyalty, and all of these before shift
 * and sales. Most deletes and inserts run in their own Realm transaction, so a sync that stops
 * partway keeps the steps already committed.
 */
package com.cyvivik.pos.presenter;

import android.util.Log;

import com.cyvivik.pos.base.BasePresenter;
import com.cyvivik.pos.db.CashFlow;
import com.cyvivik.pos.db.Category;
import com.cyvivik.pos.db.Customer;
import com.cyvivik.pos.db.Diskon;
import com.cyvivik.pos.db.Karyawan;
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
import com.cyvivik.pos.db.SalesModifierGroup;
import com.cyvivik.pos.db.SalesModifierItem;
import com.cyvivik.pos.db.SalesPayment;
import com.cyvivik.pos.db.SalesType;
import com.cyvivik.pos.db.Satuan;
import com.cyvivik.pos.db.Shift;
import com.cyvivik.pos.db.ShiftDetail;
import com.cyvivik.pos.db.Store;
import com.cyvivik.pos.db.VariantSize;
import com.cyvivik.pos.listener.ChooseOutletListener;
import com.cyvivik.pos.model.KaryawanModel;
import com.cyvivik.pos.model.OutletModel;
import com.cyvivik.pos.model.SettingModel;
import com.cyvivik.pos.model.SyncCustomerModel;
import com.cyvivik.pos.model.SyncLoyaltyModel;
import com.cyvivik.pos.model.SyncMasterModel;
import com.cyvivik.pos.model.SyncProductModel;
import com.cyvivik.pos.model.SyncProductModifierModel;
import com.cyvivik.pos.model.SyncPromoModel;
import com.cyvivik.pos.model.SyncSalesShiftModel;
import com.cyvivik.pos.network.RequestCallback;
import com.cyvivik.pos.utils.Tools;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

/**
 * Uses the view, service and realm members inherited from BasePresenter. Every Realm read and
 * write here goes through that one realm, and Realm passes the same instance into each transaction
 * body. So a query on the field inside a transaction sees rows created earlier in that
 * transaction.
 */
public class ChooseOutletPresenter extends BasePresenter<ChooseOutletListener> {
    /**
     * Registers the listener through attachView, so the callbacks below can reach it as view.
     */
    public ChooseOutletPresenter(ChooseOutletListener listener) {
        super.attachView(listener);
    }

    /**
     * Loads the outlets the user can choose from. The response goes to the view as it arrives, and
     * nothing is written to Realm.
     */
    public void show() {
        view.showLoading();
        onSubscribe(service.getOutlets(), new RequestCallback<OutletModel>() {
            @Override
            public void onFailure(String msg) {
                view.hideLoading();
                view.onFailResponse(msg);
            }

            @Override
            public void onSuccess(OutletModel response) {
                view.hideLoading();
                view.onSuccessResponse(response);
            }

            // onFinish is empty in every callback in this class, so hiding the loading indicator
            // is done in both onFailure and onSuccess.
            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Replaces the master tables for outlet_id. A failure is reported through onSyncMasterfail. A
     * success is reported through onSyncMasterSuccessfully even when the response status is false,
     * and in that case no table is touched.
     */
    public void syncMaster(String outlet_id) {
        view.showLoading();
        onSubscribe(service.syncMaster(outlet_id), new RequestCallback<SyncMasterModel>() {
            @Override
            public void onFailure(String msg) {
                view.hideLoading();
                view.onSyncMasterfail(msg);
            }

            @Override
            public void onSuccess(SyncMasterModel response) {
                Log.d("Sync", "Master");
                // Only a true status replaces local data. A false status leaves the current master
                // tables exactly as they were.
                if (response.isStatus()) {
                    // Store and outlet are single objects here: all rows are deleted and then one
                    // is created, so getStore and getOutlet afterwards return the synced row.
                    delStore();
                    addStore(response.getData().getStore());
                    delOutlet();
                    addOutLets(response.getData().getOutlet());
                    delPaymentMethod();
                    addPaymentMethod(response.getData().getPayments());
                    // The categories, units (Satuan), variant sizes and modifier groups written
                    // below are the rows that syncProduct, syncPromo, syncLoyalty,
                    // syncProductModifier and syncShiftAndSales look up by id. Realm sets links to
                    // deleted objects to null, so stored products lose their category and unit
                    // links here until syncProduct runs again.
                    delCategories();
                    addCategory(response.getData().getCategories());
                    delSalesType();
                    addSalesType(response.getData().getSalesTypes());
                    delSatuan();
                    addSatuan(response.getData().getSatuans());
                    delDiskon();
                    addDiskon(response.getData().getDiskons());
                    // Sales payments are rebuilt after both payment methods and sales types are
                    // refilled, because addSalesPayment links to them by id. If this ran earlier,
                    // its lookups would find the deleted rows gone and store null links.
                    delSalesPayment();
                    addSalesPayment(response.getData().getSalespayment());
                    delVariant();
                    addVariant(response.getData().getVariant());
                    delModifierGroup();
                    addModifierGroup(response.getData().getModifierGroup());
                }
                // Runs whether or not the status was true, so the view always hears about a
                // response that reached onSuccess.
                view.hideLoading();
                view.onSyncMasterSuccessfully(response);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Replaces all stored products with the outlet's products. A failure is reported through
     * onSyncMasterfail, the same callback syncMaster uses. There is no status check, so any
     * response that reaches onSuccess clears the product tables first.
     */
    public void syncProduct(String outlet_id) {
        view.showLoading();
        onSubscribe(service.syncProduct(outlet_id), new RequestCallback<SyncProductModel>() {
            @Override
            public void onFailure(String msg) {
                view.hideLoading();
                view.onSyncMasterfail(msg);
            }

            @Override
            public void onSuccess(SyncProductModel response) {
                Log.d("Sync", "Product");
                // delProduct also removes prices and variants, so addProduct rebuilds the whole
                // product graph. Category, Satuan, SalesType and VariantSize rows must already be
                // stored from syncMaster, or those links are stored as null.
                delProduct();
                addProduct(response.getData());
                view.hideLoading();
                view.onSyncProductSuccess(response);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Rebuilds the links between products and modifier groups. Run it after syncMaster and
     * syncProduct, because addProductModifier skips every product or modifier group it cannot
     * find.
     */
    public void syncProductModifier(String outlet_id) {
        view.showLoading();
        onSubscribe(service.syncProductModifier(outlet_id), new RequestCallback<SyncProductModifierModel>() {
            @Override
            public void onFailure(String msg) {
                // Failures are also written to the log under the tag Sync before the view is told.
                Log.e("Sync", msg);
                view.hideLoading();
                view.onSyncProductModifierFail(msg);
            }

            @Override
            public void onSuccess(SyncProductModifierModel response) {
                Log.d("Sync", "Product Modifier");
                delProductModifier();
                addProductModifier(response.getData());
                view.hideLoading();
                view.onSyncProductModifierSuccess(response);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Fetches the settings and only forwards them to the view. This presenter stores nothing from
     * the SettingModel.
     */
    public void syncSetting() {
        view.showLoading();
        onSubscribe(service.syncSetting(), new RequestCallback<SettingModel>() {
            @Override
            public void onFailure(String msg) {
                view.hideLoading();
                view.onSyncSettingFail(msg);
            }

            @Override
            public void onSuccess(SettingModel response) {
                Log.d("Sync", "Setting");
                view.hideLoading();
                view.onSyncSettingSuccess(response);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Replaces all promos and their need, reward and sales-type rows. Product, variant size, sales
     * type and category links are resolved against rows already stored, so syncMaster and
     * syncProduct come first.
     */
    public void syncPromo(String outlet_id) {
        view.showLoading();
        onSubscribe(service.syncPromo(outlet_id), new RequestCallback<SyncPromoModel>() {
            @Override
            public void onFailure(String msg) {
                view.hideLoading();
                view.onSyncPromoFail(msg);
            }

            @Override
            public void onSuccess(SyncPromoModel response) {
                Log.d("Sync", "Promo");
                delPromo();
                addPromo(response.getData());
                view.hideLoading();
                view.onSyncPromoSuccess(response);
            }

            @Override
            public void onFinish() {

            }
        });
    }


    /**
     * Fetches one page of customers, chosen by current_page, and merges it into the stored
     * customers without clearing them first. Calling it once per page therefore adds up all pages.
     * Asking for the next page is up to the caller, which gets each response through
     * onSyncCustomerSuccess.
     */
    public void syncCustomer(String outlet_id, int current_page) {
        view.showLoading();
        onSubscribe(service.syncCustomer(outlet_id, current_page, "true"), new RequestCallback<SyncCustomerModel>() {
            @Override
            public void onFailure(String msg) {
                view.hideLoading();
                view.onSyncCustomerFail(msg);
            }

            @Override
            public void onSuccess(SyncCustomerModel response) {
                // No delete comes before this, unlike the other syncs. Customers already stored
                // but absent from this page stay, and customers on the page are matched by id.
                addCustomer(response.getData());
                view.hideLoading();
                view.onSyncCustomerSuccess(response);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Clears every loyalty row, then stores the single loyalty setup from the response if there is
     * one.
     */
    public void syncLoyalty(String outlet_id) {
        view.showLoading();
        onSubscribe(service.syncLoyalty(outlet_id), new RequestCallback<SyncLoyaltyModel>() {
            @Override
            public void onFailure(String msg) {
                view.hideLoading();
                view.onSyncLoyaltyFail(msg);
            }

            @Override
            public void onSuccess(SyncLoyaltyModel response) {
                Log.d("SYnc", "Loyalty");
                // The clear runs before the null check, so a response with no data leaves all four
                // loyalty tables empty.
                deleteLoyalty();
                if (response.getData() != null) {
                    addLoyalty(response.getData());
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
     * Replaces the stored shifts and sales with the server's copy for outlet_id.
     */
    public void syncShiftAndSales(String outlet_id) {
        view.showLoading();
        onSubscribe(service.syncSalesAndShift(outlet_id), new RequestCallback<SyncSalesShiftModel>() {
            @Override
            public void onFailure(String msg) {
                // Failures are also logged under the tag Sync.
                Log.e("Sync", msg);
                view.hideLoading();
                view.onSyncSalesFail(msg);
            }

            @Override
            public void onSuccess(SyncSalesShiftModel response) {
                Log.d("Sync", "Shift And Sales");
                // Unlike syncLoyalty, the clear only runs when data is present. A null data keeps
                // the existing local shifts and sales untouched.
                if (response.getData() != null) {
                    // setShiftSales links sales to customers, payment methods, sales types,
                    // promos, discounts, products, variant sizes and modifier groups by lookup.
                    // Those syncs must have run first, or the links stay null.
                    clearShiftAndSales();
                    setShiftSales(response.getData());
                }
                view.hideLoading();
                view.onSyncSalesSuccess(response);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Fetches staff records from presensiDataKaryawan and upserts them. Staff missing from the
     * response are never removed from Realm.
     */
    public void karyawan() {
        view.showLoading();
        onSubscribe(service.presensiDataKaryawan(), new RequestCallback<KaryawanModel>() {
            @Override
            public void onFailure(String msg) {
                view.hideLoading();
                view.onSyncKaryawanFail(msg);
            }

            @Override
            public void onSuccess(KaryawanModel response) {
                Log.d("Sync", "Karyawan");
                // Only a true status writes. The success callback fires either way.
                if (response.isStatus()) {
                    addKaryawan(response.getData());
                }
                view.hideLoading();
                view.onSyncKaryawanSuccess(response);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Upserts each staff row by numeric id. An existing row is updated in place; otherwise a row
     * is created and given the id. The id arrives as a string and is parsed with Integer.parseInt,
     * so a non-numeric id throws NumberFormatException. Realm then cancels the transaction,
     * dropping every row of this batch. Duplicate ids in one list end up as one row holding the
     * last values, because the second lookup finds the row created for the first.
     */
    public void addKaryawan(final List<KaryawanModel.DataBean> dataBean) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (KaryawanModel.DataBean x : dataBean) {
                    Karyawan karyawan = realm.where(Karyawan.class).equalTo("id", Integer.parseInt(x.getId())).findFirst();
                    if (karyawan == null) {
                        karyawan = realm.createObject(Karyawan.class);
                        karyawan.setId(Integer.parseInt(x.getId()));
                    }
                    karyawan.setNama(x.getNama());
                    karyawan.setKode(x.getKode());
                    karyawan.setOutletId(x.getOutletId());
                }
            }
        });
    }

    /**
     * Writes one shift, its per-payment details with their cash flows, and its sales with items,
     * modifier groups and modifier items, all in one transaction. Either all of it commits or, if
     * anything throws, none of it does. It creates rows without checking for existing ones.
     * syncShiftAndSales calls clearShiftAndSales first, so the result mirrors the response instead
     * of adding to it.
     */
    public void setShiftSales(final SyncSalesShiftModel.DataBean dataBean) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                final Shift shift = realm.createObject(Shift.class);
                shift.setCash_sales(dataBean.getCashSales());
                shift.setDiskon(dataBean.getDiskon());
                shift.setId(dataBean.getId());
                shift.setJml_trx(dataBean.getJml_trx());
                shift.setKas_awal(dataBean.getKasAwal());
                shift.setPromo(dataBean.getPromo());
                shift.setRefounded_item(dataBean.getRefunded_item());
                shift.setSold_item(dataBean.getSold_item());
                shift.setStarting(dataBean.getStarting());
                shift.setTotal(dataBean.getTotal());
                shift.setUser_id(dataBean.getUser_id());
                shift.setSeq(dataBean.getSeq());
                shift.setSync(true);

                for (SyncSalesShiftModel.ShiftDetail shiftDetail : dataBean.getShiftDetails()) {
                    // findFirst returns null when no payment method has this id. The detail is
                    // then stored with no payment method.
                    PaymentMethod paymentMethod = realm.where(PaymentMethod.class).equalTo("id", shiftDetail.getPayment_method()).findFirst();

                    ShiftDetail sd = realm.createObject(ShiftDetail.class);
                    sd.setTotal(shiftDetail.getTotal());
                    sd.setJml(shiftDetail.getJml());
                    sd.setKet(shiftDetail.getKet());
                    sd.setShift(shift);
                    sd.setSimbol(shiftDetail.getSimbol());
                    sd.setPaymentMethod(paymentMethod);

                    // Every cash flow created in the inner loop links back to this one detail.
                    final ShiftDetail finalSd = sd;
                    for (SyncSalesShiftModel.CashFlow cashFlow : shiftDetail.getCashFlows()){

                        CashFlow cashFlow1 = realm.createObject(CashFlow.class);
                        cashFlow1.setMasuk(cashFlow.isMasuk());
                        cashFlow1.setShiftDetail(finalSd);
                        cashFlow1.setJumlah(cashFlow.getJumlah());
                        // Each cash flow is already visible to the max query in this transaction,
                        // so ids rise one by one: with stored ids 1 and 2 the first new cash flow
                        // gets 3 and the next gets 4.
                        cashFlow1.setId(getMaxIdCashFlow());


                    }


                }

                // Every sale in the response is attached to the single shift created above.
                for (SyncSalesShiftModel.Sales dt : dataBean.getSales()) {
                    Sales sales = realm.createObject(Sales.class);
                    sales.setFinalTotal(dt.getFinalTotal());
                    sales.setPotonganRedeem(dt.getPotonganRedeem());
                    sales.setSync(true);
                    sales.setGrandTotal(dt.getGrandTotal());
                    sales.setPromoAmount(dt.getPromoAmount());
                    sales.setPotPromo(dt.getPromoAmount());
                    sales.setSubtotal(dt.getTotal());
                    sales.setCash(dt.getCash());
                    sales.setChange(dt.getChange());
                    sales.setKet(dt.getKet());
                    // getSalesType is read without a null check. A sale without a sales type
                    // object throws here, and the whole shift and sales write is cancelled.
                    sales.setOrderFrom(dt.getSalesType().getKode());
                    // The customer is matched on the phone field against the response's customer
                    // id value. The link is filled only when a stored customer's phone equals that
                    // value, and stays null otherwise.
                    sales.setCustomer(realm.where(Customer.class).equalTo("phone", dt.getCustomerId()).findFirst());
                    sales.setDate(dt.getTgl());
                    // The long id is narrowed with an int cast, so a value beyond the int range
                    // wraps around.
                    sales.setId((int) dt.getId());
                    sales.setKode(dt.getKode());
                    sales.setPaymentMethod(realm.where(PaymentMethod.class).equalTo("id", dt.getPaymentMethodId()).findFirst());
                    sales.setPoint(dt.getPoint());
                    sales.setSalesType(realm.where(SalesType.class).equalTo("id", dt.getSalesTypeId()).findFirst());
                    // seq is numbered locally, not taken from the response. The new sale, still at
                    // the default seq 0, is visible to the max query. So after clearShiftAndSales
                    // the first sale gets 1, the second 2, and so on in response order.
                    sales.setSeq(getMaxIdSales());
                    sales.setShift(shift);
                    sales.setTotal(dt.getTotal());

                    for (SyncSalesShiftModel.SalesDetail i : dt.getDetails()) {
                        // The max is read before createObject, so the new row does not enter it.
                        // With item ids 1 to 5 stored the new item gets 6, and on an empty table
                        // max returns null and the id starts at 1.
                        Number maxItemId = realm.where(SalesItem.class).max("id");
                        SalesItem si = realm.createObject(SalesItem.class);
                        si.setId(maxItemId == null ? 1 : maxItemId.intValue() + 1);
                        si.setSyaratPromo(i.isSyaratPromo());
                        // Promo, discount, product and variant size links are looked up by id.
                        // Each stays null when no row matches, for example when syncPromo has not
                        // run yet.
                        si.setPromoSyarat(realm.where(Promo.class).equalTo("id", i.getPromoSyaratId()).findFirst());
                        si.setCustom(i.getCustom());
                        si.setDiskon(realm.where(Diskon.class).equalTo("id", i.getDiskonId()).findFirst());
                        si.setDiskonAmount(i.getDiskonAmount());
                        si.setPromo(realm.where(Promo.class).equalTo("id", i.getPromoId()).findFirst());
                        si.setPromoAmount(i.getPromoAmount());
                        si.setHarga(i.getHarga());
                        si.setNotes(i.getNotes());
                        si.setProduct(realm.where(Product.class).equalTo("id", i.getProductId()).findFirst());
                        si.setQty(i.getQty());
                        si.setSales(sales);
                        si.setSub(i.getSub());
                        si.setTotal(i.getTotal());
                        si.setTotalWithModifier(i.getGrandtotalWithModifier());
                        si.setVariantSize(realm.where(VariantSize.class).equalTo("id", i.getVariantSizeId()).findFirst());

                        // Each group row points at the sale, the item and the shared ModifierGroup
                        // definition. Its item rows below point at the sale, the item and this
                        // group.
                        for (SyncSalesShiftModel.ModifierGroup group : i.getGroups()) {
                            ModifierGroup modifierGroup = realm.where(ModifierGroup.class).equalTo("id", group.getModifierGroupId()).findFirst();
                            SalesModifierGroup sg = realm.createObject(SalesModifierGroup.class);
                            sg.setSalesItem(si);
                            sg.setModifierGroup(modifierGroup);
                            sg.setSales(sales);

                            for (SyncSalesShiftModel.ModifierItem item : group.getItems()) {
                                Product product = realm.where(Product.class).equalTo("id", item.getProductId()).findFirst();
                                SalesModifierItem si1 = realm.createObject(SalesModifierItem.class);
                                si1.setSales(sales);
                                si1.setSalesItem(si);
                                si1.setSalesModifierGroup(sg);
                                si1.setProduct(product);
                                si1.setQty(item.getQty());
                                si1.setHarga(item.getHarga());
                                si1.setSubtotal(item.getSubtotal());
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns one more than the largest stored CashFlow id, or 1 when max finds no rows and
     * returns null. Two calls with no insert between them return the same value, so a row must be
     * written before the next id is taken.
     */
    public int getMaxIdCashFlow() {
        Number num = realm.where(CashFlow.class).max("id");
        if (num == null) {
            return  1;
        } else {
            return  num.intValue() + 1;
        }
    }

    /**
     * Follows the same rule as getMaxIdCashFlow, but over the seq field of Sales. For stored seq
     * values 3 and 7 it returns 8, whatever the gaps.
     */
    public int getMaxIdSales() {
        Number num = realm.where(Sales.class).max("seq");
        if (num == null) {
            return  1;
        } else {
            return  num.intValue() + 1;
        }
    }

    /**
     * Deletes every row of the seven shift and sales tables in one transaction. The queries run
     * before the transaction, and their live results are deleted inside it. The order goes from
     * modifier items up to shifts, so leaf rows go before the rows they link to.
     */
    private void clearShiftAndSales() {
        final RealmResults<Shift> shifts = realm.where(Shift.class).findAll();
        final RealmResults<ShiftDetail> shiftDetails = realm.where(ShiftDetail.class).findAll();
        final RealmResults<CashFlow> cashFlows = realm.where(CashFlow.class).findAll();
        final RealmResults<Sales> sales = realm.where(Sales.class).findAll();
        final RealmResults<SalesItem> salesItems = realm.where(SalesItem.class).findAll();
        final RealmResults<SalesModifierItem> salesModifierItems = realm.where(SalesModifierItem.class).findAll();
        final RealmResults<SalesModifierGroup> salesModifierGroups = realm.where(SalesModifierGroup.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                salesModifierItems.deleteAllFromRealm();
                salesModifierGroups.deleteAllFromRealm();
                salesItems.deleteAllFromRealm();
                sales.deleteAllFromRealm();
                cashFlows.deleteAllFromRealm();
                shiftDetails.deleteAllFromRealm();
                shifts.deleteAllFromRealm();
            }
        });
    }

    /**
     * Returns a live result of every Diskon; addDiskon reads its size while inserting.
     */
    public List<Diskon> getDiskon() {
        return realm.where(Diskon.class).findAll();
    }

    /**
     * Creates one Diskon per entry without checking for existing ids. It relies on delDiskon
     * having emptied the table just before, as syncMaster does.
     */
    public void addDiskon(final List<SyncMasterModel.Diskon> databean) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.Diskon d : databean) {
                    Diskon diskon = realm.createObject(Diskon.class);
                    diskon.setId(d.getId());
                    diskon.setNama(d.getNama());
                    diskon.setAmount(d.isAmount());
                    diskon.setPotongan(d.getPotongan());
                    diskon.setSync(true);
                    // getDiskon runs inside the open transaction, so its count already includes
                    // the row just created. After delDiskon, the first discount gets key 2 and the
                    // second gets key 3.
                    diskon.setKey(getDiskon().size() + 1);

                }
            }
        });
    }

    /**
     * Removes every loyalty row in one transaction. Redeem and need rows go before the Loyalty
     * rows they link to.
     */
    public void deleteLoyalty() {
        final RealmResults<Loyalty> loyalties = realm.where(Loyalty.class).findAll();
        final RealmResults<LoyaltyNeedCategory> loyaltyNeedCategories = realm.where(LoyaltyNeedCategory.class).findAll();
        final RealmResults<LoyaltyNeedProduct> loyaltyNeedProducts = realm.where(LoyaltyNeedProduct.class).findAll();
        final RealmResults<LoyaltyRedeem> loyaltyRedeems = realm.where(LoyaltyRedeem.class).findAll();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                loyaltyRedeems.deleteAllFromRealm();
                loyaltyNeedCategories.deleteAllFromRealm();
                loyaltyNeedProducts.deleteAllFromRealm();
                loyalties.deleteAllFromRealm();
            }
        });
    }

    /**
     * Stores one Loyalty from the response together with its need rows and redeem rows, all in one
     * transaction.
     */
    public void addLoyalty(final SyncLoyaltyModel.DataBean dataBean) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Loyalty loyalty = realm.createObject(Loyalty.class);
                loyalty.setCust_need(dataBean.getCust_need());
                loyalty.setFor_redeem_item(dataBean.getFor_redeem_item());
                loyalty.setGaint_point(dataBean.getGaint_point());
                loyalty.setId(dataBean.getId());
                loyalty.setMax_discount(dataBean.getMax_discount());
                loyalty.setMin_purchase(dataBean.getMin_purchase());
                loyalty.setPoint_new_member(dataBean.getPoint_new_member());
                loyalty.setRedeem_tipe(dataBean.getRedeem_tipe());
                loyalty.setSpend(dataBean.getSpend());
                loyalty.setType(dataBean.getTipe());
                loyalty.setWith_max_discount(dataBean.isWith_max_discount());
                loyalty.setWith_min_purchase(dataBean.isWith_min_purchase());
                loyalty.setPersen(dataBean.isPersen());

                // Need rows are built only when the type equals 62; for any other type the
                // by_product and by_category lists are never read. Inside that case, cust_need 1
                // reads by_product, 2 reads by_category, and any other value adds no need rows.
                if (loyalty.getType() == 62) {
                    if (loyalty.getCust_need() == 1) {
                        for (SyncLoyaltyModel.NeedProduct product : dataBean.getBy_product()) {
                            // There is no null check, so a product id with no stored product still
                            // gets a need row, with a null product link. The same holds for
                            // categories below.
                            Product product1 = realm.where(Product.class).equalTo("id", product.getProduct_id()).findFirst();
                            LoyaltyNeedProduct loyaltyNeedProduct = realm.createObject(LoyaltyNeedProduct.class);
                            loyaltyNeedProduct.setLoyalty(loyalty);
                            loyaltyNeedProduct.setProduct(product1);
                        }
                    } else if (loyalty.getCust_need() == 2) {
                        for (SyncLoyaltyModel.NeedCategory category : dataBean.getBy_category()) {
                            Category category1 = realm.where(Category.class).equalTo("id", category.getCategory_id()).findFirst();
                            LoyaltyNeedCategory loyaltyNeedCategory = realm.createObject(LoyaltyNeedCategory.class);
                            loyaltyNeedCategory.setLoyalty(loyalty);
                            loyaltyNeedCategory.setCategory(category1);
                        }
                    }
                }

                // Redeem rows are built for every loyalty type. A null redeem list throws here,
                // and Realm cancels the whole loyalty write.
                for (SyncLoyaltyModel.Redeem redeem : dataBean.getRedeem()) {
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
     * Creates one Promo per entry with its product needs, sales-type limits and reward items, in
     * one transaction. Every promo is stored with status true, whatever the response holds.
     */
    public void addPromo(final List<SyncPromoModel.DataBean> databeans) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncPromoModel.DataBean dataBean : databeans) {
                    Promo promo = realm.createObject(Promo.class);
                    promo.setAmount(dataBean.isAmount());
                    promo.setApplyMultiple(dataBean.isApply_multiple());
                    promo.setNama(dataBean.getNama());
                    promo.setCustNeed(dataBean.getCust_needs());
                    promo.setReward(dataBean.getReward());
                    promo.setId(dataBean.getId());
                    promo.setEndDate(dataBean.getEnd_date());
                    promo.setEndTime(dataBean.getEnd_time());
                    promo.setOperatorGets(dataBean.getOperator_gets());
                    promo.setOperatorNeed(dataBean.getOperator_needs());
                    promo.setPotongan(dataBean.getPotongan());
                    promo.setStartDate(dataBean.getStart_date());
                    promo.setStartTime(dataBean.getStart_time());
                    promo.setStatus(true);
                    promo.setTipe(dataBean.getTipe());
                    promo.setIsqty(dataBean.isIsqty());
                    promo.setMin_buy(dataBean.getMin_buy());
                    promo.setWithKuota(dataBean.isWithKuota());
                    promo.setMaxKuota(dataBean.getMaxKuota());
                    promo.setTerpakai(dataBean.getTerpakai());
                    promo.setRestrictCust(dataBean.isRestrictCust());
                    promo.setMaxCust(dataBean.getMaxCust());
                    // The category need is optional. When it is absent, categoryFromNeed and
                    // categoryQtyNeed stay at their defaults.
                    if (dataBean.getPromoNeedCategory() != null) {
                        promo.setCategoryFromNeed(realm.where(Category.class).equalTo("id", dataBean.getPromoNeedCategory().getCategory_id()).findFirst());
                        promo.setCategoryQtyNeed(dataBean.getPromoNeedCategory().getQty());
                    }

                    // Need, sales-type and reward rows keep the server ids. They link to products,
                    // variant sizes and sales types found by id, with null links where no row
                    // matches.
                    for (SyncPromoModel.PromoNeedProduct need : dataBean.getPromoNeedProducts()) {
                        Product product = realm.where(Product.class).equalTo("id", need.getProduct_id()).findFirst();
                        VariantSize size = realm.where(VariantSize.class).equalTo("id", need.getVariantSizeId()).findFirst();
                        PromoByProduct promoByProduct = realm.createObject(PromoByProduct.class);
                        promoByProduct.setId(need.getId());
                        promoByProduct.setPromo(promo);
                        promoByProduct.setQty(need.getQty());
                        promoByProduct.setVariantSize(size);
                        promoByProduct.setProduct(product);
                    }

                    for (SyncPromoModel.PromoRewardSalestype sales : dataBean.getPromoSalesTypes()) {
                        SalesType type = realm.where(SalesType.class).equalTo("id", sales.getSales_type_id()).findFirst();
                        PromoSalesType salesType = realm.createObject(PromoSalesType.class);
                        salesType.setId(sales.getId());
                        salesType.setPromo(promo);
                        salesType.setSalesType(type);
                    }

                    for (SyncPromoModel.PromoRewardItem item : dataBean.getPromoRewardItems()) {
                        Product product1 = realm.where(Product.class).equalTo("id", item.getProduct_id()).findFirst();
                        VariantSize size1 = realm.where(VariantSize.class).equalTo("id", item.getVariantSizeId()).findFirst();
                        PromoRewardProduct rewardItem = realm.createObject(PromoRewardProduct.class);
                        rewardItem.setId(item.getId());
                        rewardItem.setPromo(promo);
                        rewardItem.setQty(item.getQty());
                        rewardItem.setProduct(product1);
                        rewardItem.setVariantSize(size1);
                    }

                }
            }
        });
    }

    /**
     * Clears promos and their three child tables in one transaction, children first.
     */
    public void delPromo() {
        final RealmResults<Promo> list = realm.where(Promo.class).findAll();
        final RealmResults<PromoByProduct> promoByProducts = realm.where(PromoByProduct.class).findAll();
        final RealmResults<PromoRewardProduct> promoRewardProducts = realm.where(PromoRewardProduct.class).findAll();
        final RealmResults<PromoSalesType> promoSalesTypes = realm.where(PromoSalesType.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                promoSalesTypes.deleteAllFromRealm();
                promoRewardProducts.deleteAllFromRealm();
                promoByProducts.deleteAllFromRealm();
                list.deleteAllFromRealm();
            }
        });
    }

    /**
     * Unlike delSatuan and the other master-table deletes, this opens a transaction even when the
     * table is already empty.
     */
    private void delDiskon() {
        final RealmResults<Diskon> list = realm.where(Diskon.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                list.deleteAllFromRealm();
            }
        });
    }

    private void delSalesPayment() {
        final RealmResults<SalesPayment> list = realm.where(SalesPayment.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                list.deleteAllFromRealm();
            }
        });
    }

    /**
     * Each SalesPayment only pairs a sales type with a payment method. Both are looked up by id,
     * so both tables must be refilled first, as syncMaster does.
     */
    private void addSalesPayment(final List<SyncMasterModel.SalesPayment> list) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.SalesPayment p : list) {
                    SalesType type = realm.where(SalesType.class).equalTo("id", p.getSalesTypeId()).findFirst();
                    PaymentMethod paymentMethod = realm.where(PaymentMethod.class).equalTo("id", p.getPaymentMehodId()).findFirst();
                    SalesPayment payment = realm.createObject(SalesPayment.class);
                    payment.setPaymentMethod(paymentMethod);
                    payment.setSalesType(type);
                }
            }
        });
    }

    /**
     * Returns a live result of all stored customers.
     */
    public List<Customer> getCustomer() {
        return realm.where(Customer.class).findAll();
    }

    /**
     * Upserts customers by id, so a customer whose phone changed keeps one row with the new phone.
     */
    public void addCustomer(final List<SyncCustomerModel.DataBean> dataBeans) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // An existing customer found by id is updated in place. A repeated id later in the
                // same list overwrites the values written for the earlier entry.
                for (SyncCustomerModel.DataBean dataBean : dataBeans) {
                    Customer customer = realm.where(Customer.class).equalTo("id", dataBean.getId()).findFirst();
                    if (customer == null) {
                        customer = realm.createObject(Customer.class);
                    }
                    customer.setId(dataBean.getId());
                    customer.setPhone(dataBean.getPhone());
                    customer.setNama(dataBean.getNama());
                    customer.setEmail(dataBean.getEmail());
                    customer.setStatus(dataBean.isStatus());
                    customer.setSync(true);

                    customer.setDate(Tools.getDate2Str(dataBean.getDate()));
                    customer.setJml_trx(dataBean.getJml_trx());
                    customer.setLast_visit(dataBean.getLast_visit());
                    customer.setPoint_actual(dataBean.getPoint());
                    customer.setPoint_redeem(dataBean.getRedeem());
                    customer.setTglAktivasi(dataBean.getTglAktivasi());
                    customer.setTglExpired(dataBean.getTglExpired());


                }
            }
        });
    }

    /**
     * Removes every stored customer in one transaction.
     */
    private void delCustomer() {
        final RealmResults<Customer> cust = realm.where(Customer.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                cust.deleteAllFromRealm();
            }
        });
    }

    /**
     * Returns a live result of all stored products.
     */
    public List<Product> getProduct() {
        return realm.where(Product.class).findAll();


    }

    /**
     * Creates every product with its per-sales-type prices and its variant rows, in one
     * transaction. The Category and Satuan links come from syncMaster data. Products are created
     * without checking for existing ids, so delProduct must run first.
     */
    public void addProduct(final List<SyncProductModel.DataBean> dataBeans) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncProductModel.DataBean db : dataBeans) {
                    Category category = realm.where(Category.class).equalTo("id", db.getCategory_id()).findFirst();
                    Satuan satuan = realm.where(Satuan.class).equalTo("id", db.getSatuan_id()).findFirst();
                    Product product = realm.createObject(Product.class);
                    product.setId(db.getId());
                    product.setKode(db.getKode());
                    product.setNama(db.getNama());
                    product.setImage(db.getImage());
                    product.setDesc(db.getDesc());
                    product.setCategory(category);
                    product.setSatuan(satuan);
                    product.setHarga(db.getHarga());
                    product.setMultiple_price(db.isMultiple_price());
                    product.setWith_recipe(db.isWith_recipe());
                    product.setTrack_alert(db.isTrack_alert());
                    product.setTrack_stock(db.isTrack_stock());
                    product.setStock(db.getStock());
                    product.setStock_alert(db.getStock_alert());
                    product.setSimbol(db.getSimbol());

                    // Price and variant rows keep the server ids. A missing sales type or variant
                    // size leaves that link null instead of skipping the row.
                    for (SyncProductModel.MultiplePrice prices : db.getPrices()) {
                        SalesType type = realm.where(SalesType.class).equalTo("id", prices.getSales_type_id()).findFirst();
                        VariantSize size = realm.where(VariantSize.class).equalTo("id", prices.getVariantSizeId()).findFirst();
                        ProductPrice price = realm.createObject(ProductPrice.class);
                        price.setId(prices.getId());
                        price.setProduct(product);
                        price.setSalesType(type);
                        price.setHarga(prices.getHarga());
                        price.setVariantSize(size);
                    }

                    for (SyncProductModel.VariantProduct variantProduct : db.getVariant()) {
                        VariantSize variant = realm.where(VariantSize.class).equalTo("id", variantProduct.getVariantSizeId()).findFirst();
                        ProductVariant variant1 = realm.createObject(ProductVariant.class);
                        variant1.setId(variantProduct.getId());
                        variant1.setProduct(product);
                        variant1.setVariantSize(variant);
                        variant1.setHarga(variantProduct.getHarga());
                        variant1.setDef(variantProduct.isDef());
                    }
                }
            }
        });

    }

    /**
     * Removes prices and variants before products, so no price or variant row outlives its
     * product.
     */
    private void delProduct() {
        final RealmResults<Product> products = realm.where(Product.class).findAll();
        final RealmResults<ProductPrice> prices = realm.where(ProductPrice.class).findAll();
        final RealmResults<ProductVariant> productVariants = realm.where(ProductVariant.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                prices.deleteAllFromRealm();
                productVariants.deleteAllFromRealm();
                products.deleteAllFromRealm();
            }
        });
    }

    public List<Satuan> getSatuan() {
        return realm.where(Satuan.class).findAll();
    }

    /**
     * Skips the transaction when the table is already empty. delVariant, delModifierGroup,
     * delSalesType, delPaymentMethod, delOutlet, delStore and delCategories follow the same
     * pattern.
     */
    public void delSatuan() {
        final RealmResults<Satuan> list = realm.where(Satuan.class).findAll();
        if (list.size() > 0) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    list.deleteAllFromRealm();
                }
            });
        }
    }

    /**
     * Creates one Satuan per entry. delSatuan runs before it in syncMaster, so the table ends up
     * holding exactly the response list.
     */
    public void addSatuan(final List<SyncMasterModel.Satuan> list) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.Satuan s : list) {
                    Satuan satuan = realm.createObject(Satuan.class);
                    satuan.setId(s.getId());
                    satuan.setKode(s.getKode());
                    satuan.setNama(s.getNama());
                    satuan.setKet(s.getKet());
                }
            }
        });
    }

    /**
     * Clears modifier items before the modifier groups they point at, in one transaction.
     */
    public void delProductModifier() {
        final RealmResults<ProductModifierGroup> productModifierGroups = realm.where(ProductModifierGroup.class).findAll();
        final RealmResults<ProductModifierItem> productModifierItems = realm.where(ProductModifierItem.class).findAll();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                productModifierItems.deleteAllFromRealm();
                productModifierGroups.deleteAllFromRealm();
            }
        });
    }

    /**
     * Each entry's id is a product id. Entries whose product, modifier group or item product is
     * not stored are skipped rather than stored with null links. For example, an entry naming
     * modifier group 9 when only groups 1 to 5 exist creates nothing for that group, including its
     * items.
     */
    public void addProductModifier(final List<SyncProductModifierModel.DataBean> list) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncProductModifierModel.DataBean dataBean : list) {
                    Product product = realm.where(Product.class).equalTo("id", dataBean.getId()).findFirst();
                    if (product != null) {
                        for (SyncProductModifierModel.ProductModifierGroup productModifierGroup : dataBean.getProductModifierGroups()) {
                            ModifierGroup modifierGroup = realm.where(ModifierGroup.class).equalTo("id", productModifierGroup.getModifierGroupId()).findFirst();
                            if (modifierGroup != null) {
                                ProductModifierGroup productModifierGroup1 = realm.createObject(ProductModifierGroup.class);
                                productModifierGroup1.setId(productModifierGroup.getId());
                                productModifierGroup1.setModifierGroup(modifierGroup);
                                productModifierGroup1.setProduct(product);
                                // Items are read from the modifier group nested in the response
                                // entry. Each item's product must also exist, or that single item
                                // is skipped.
                                for (SyncProductModifierModel.ModifierItems modifierItems : productModifierGroup.getModifierGroup().getModifierItems()) {
                                    Product product1 = realm.where(Product.class).equalTo("id", modifierItems.getProductId()).findFirst();
                                    if (product1 != null){
                                        ProductModifierItem productModifierItem = realm.createObject(ProductModifierItem.class);
                                        productModifierItem.setId(modifierItems.getId());
                                        productModifierItem.setProductModifierGroup(productModifierGroup1);
                                        productModifierItem.setProduct(product1);
                                    }
                                }

                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Deleting variant sizes sets to null the links that products, prices, promos and sales items
     * hold to them, until those are synced again.
     */
    public void delVariant() {
        final RealmResults<VariantSize> list = realm.where(VariantSize.class).findAll();
        if (list.size() > 0) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    list.deleteAllFromRealm();
                }
            });
        }
    }

    /**
     * Creates one VariantSize per entry, keeping the server id, default flag and sequence.
     */
    public void addVariant(final List<SyncMasterModel.Variant> list) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.Variant v : list) {
                    VariantSize variantSize = realm.createObject(VariantSize.class);
                    variantSize.setId(v.getId());
                    variantSize.setNama(v.getNama());
                    variantSize.setKet(v.getKet());
                    variantSize.setDef(v.isDef());
                    variantSize.setSeq(v.getSeq());

                }
            }
        });
    }

    /**
     * Deleting modifier groups sets to null the links held by product and sales modifier groups
     * until those are rebuilt.
     */
    public void delModifierGroup() {
        final RealmResults<ModifierGroup> list = realm.where(ModifierGroup.class).findAll();
        if (list.size() > 0) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    list.deleteAllFromRealm();
                }
            });
        }
    }

    /**
     * selectMin and selectMax are copied as given; nothing here checks that the minimum is at most
     * the maximum.
     */
    public void addModifierGroup(final List<SyncMasterModel.ModifierGroup> list) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.ModifierGroup m : list) {
                    ModifierGroup modifierGroup = realm.createObject(ModifierGroup.class);
                    modifierGroup.setId(m.getId());
                    modifierGroup.setNama(m.getNama());
                    modifierGroup.setKet(m.getKet());
                    modifierGroup.setSeq(m.getSeq());
                    modifierGroup.setSelectMax(m.getSelectMax());
                    modifierGroup.setSelectMin(m.getSelectMin());
                }
            }
        });
    }

    /**
     * Returns every stored SalesType as a live result.
     */
    public List<SalesType> getSales() {
        return realm.where(SalesType.class).findAll();
    }

    /**
     * Creates one SalesType per entry. Prices, promo limits, sales payments and sales all look
     * these up by id.
     */
    public void addSalesType(final List<SyncMasterModel.SalesType> salesTypeList) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.SalesType s : salesTypeList) {
                    SalesType salesType = realm.createObject(SalesType.class);
                    salesType.setId(s.getId());
                    salesType.setNama(s.getNama());
                    salesType.setKode(s.getKode());
                    salesType.setKet(s.getKet());
                    salesType.setDef(s.isDef());
                }
            }
        });
    }

    public void delSalesType() {
        final RealmResults<SalesType> salesTypes = realm.where(SalesType.class).findAll();
        if (salesTypes.size() > 0) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    salesTypes.deleteAllFromRealm();
                }
            });
        }
    }

    /**
     * Returns every stored PaymentMethod as a live result.
     */
    public List<PaymentMethod> getPaymentMethod() {
        return realm.where(PaymentMethod.class).findAll();
    }

    /**
     * Creates one PaymentMethod per entry, keeping the server id that shift details, sales and
     * sales payments are matched on.
     */
    public void addPaymentMethod(final List<SyncMasterModel.Payment> paymentList) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.Payment p : paymentList) {
                    PaymentMethod paymentMethod = realm.createObject(PaymentMethod.class);
                    paymentMethod.setId(p.getId());
                    paymentMethod.setKode(p.getKode());
                    paymentMethod.setNama(p.getNama());
                    paymentMethod.setDesc(p.getDesc());
                    paymentMethod.setTipe(p.getTipe());
                    paymentMethod.setIstrx(p.isIstrx());
                    paymentMethod.setIsplus(p.isIsplus());
                    paymentMethod.setCustom(p.isCustom());
                }
            }
        });
    }

    public void delPaymentMethod() {
        final RealmResults<PaymentMethod> paymentMethods = realm.where(PaymentMethod.class).findAll();
        if (paymentMethods.size() > 0) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    paymentMethods.deleteAllFromRealm();
                }
            });
        }
    }

    /**
     * Returns the first Outlet, or null when none is stored. syncMaster deletes all outlets before
     * adding one, so at most one is there after it.
     */
    public Outlet getOutlet() {
        return realm.where(Outlet.class).findFirst();
    }

    /**
     * Creates a single Outlet from the response object. Calling it without delOutlet first would
     * leave two rows, and getOutlet would return whichever is first.
     */
    public void addOutLets(final SyncMasterModel.Outlet outlet) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Outlet outlet1 = realm.createObject(Outlet.class);
                outlet1.setId(outlet.getId());
                outlet1.setNama(outlet.getNama());
                outlet1.setAlamat(outlet.getAlamat());
                outlet1.setEmail(outlet.getEmail());
                outlet1.setHo(outlet.isHo());
                outlet1.setPhone(outlet.getPhone());
                outlet1.setStatus(outlet.isStatus());
            }
        });
    }

    public void delOutlet() {
        final RealmResults<Outlet> outlets = realm.where(Outlet.class).findAll();
        if (outlets.size() > 0) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    outlets.deleteAllFromRealm();
                }
            });
        }
    }

    /**
     * Returns the first Store, or null when none is stored. Like the outlet, syncMaster keeps at
     * most one.
     */
    public Store getStore() {
        return realm.where(Store.class).findFirst();
    }

    /**
     * Creates a single Store from the response object; syncMaster calls delStore first.
     */
    public void addStore(final SyncMasterModel.Store store) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Store store1 = realm.createObject(Store.class);
                store1.setId(store.getId());
                store1.setNama(store.getNama());
                store1.setAlamat(store.getAlamat());
                store1.setEmail(store.getEmail());
                store1.setLogo(store.getLogo());
                store1.setPhone(store.getPhone());
                store1.setStatus(store.isStatus());
            }
        });
    }

    public void delStore() {
        final RealmResults<Store> stores = realm.where(Store.class).findAll();
        if (stores.size() > 0) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    stores.deleteAllFromRealm();
                }
            });
        }
    }

    public void delCategories() {
        final RealmResults<Category> categories = realm.where(Category.class).findAll();
        if (categories.size() > 0) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    categories.deleteAllFromRealm();
                }
            });
        }
    }

    public List<Category> getCategories() {
        return realm.where(Category.class).findAll();
    }

    /**
     * Creates one Category per entry. Every synced category gets type 1, whatever the response
     * holds.
     */
    public void addCategory(final List<SyncMasterModel.Category> model) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.Category m : model) {
                    Category category = realm.createObject(Category.class);
                    category.setId(m.getId());
                    category.setNama(m.getNama());
                    category.setKet(m.getKet());
                    category.setToping(m.isToping());
                    category.setType(1);
                }
            }
        });
    }

}
