/*
 * Keeps the tablet's local Realm store in step with the POS server for the current shift. It opens
 * and closes shifts, uploads unsynced sales, and pulls master data, products, modifiers, promos,
 * customers, loyalty rules and employees. Each network method shows the loading state, subscribes
 * to one service call, writes the result into Realm on success, then hides loading and calls one
 * success or failure method on the view. Most syncs replace a table wholesale with a del method
 * followed by an add method, each in its own transaction, and the add methods link rows by looking
 * up stored records by id. Because of those lookups, master data must be stored before products,
 * and products before modifiers, promos and loyalty, or the links are stored as null.
 */
package com.cyvivik.pos.presenter;

import android.content.Context;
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
import com.cyvivik.pos.db.SalesPayment;
import com.cyvivik.pos.db.SalesType;
import com.cyvivik.pos.db.Satuan;
import com.cyvivik.pos.db.Shift;
import com.cyvivik.pos.db.ShiftDetail;
import com.cyvivik.pos.db.Store;
import com.cyvivik.pos.db.VariantSize;
import com.cyvivik.pos.listener.TabletCurrentShiftListener;
import com.cyvivik.pos.model.DefaultModel;
import com.cyvivik.pos.model.KaryawanModel;
import com.cyvivik.pos.model.OpenShiftModel;
import com.cyvivik.pos.model.SalesPostModel;
import com.cyvivik.pos.model.SettingModel;
import com.cyvivik.pos.model.SyncCustomerModel;
import com.cyvivik.pos.model.SyncLoyaltyModel;
import com.cyvivik.pos.model.SyncMasterModel;
import com.cyvivik.pos.model.SyncProductModel;
import com.cyvivik.pos.model.SyncProductModifierModel;
import com.cyvivik.pos.model.SyncPromoModel;
import com.cyvivik.pos.model.TutupShiftModel;
import com.cyvivik.pos.network.RequestCallback;
import com.cyvivik.pos.utils.ConnectivityDetector;
import com.cyvivik.pos.utils.SettingSession;
import com.cyvivik.pos.utils.Tools;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

/**
 * Every query and transaction here uses the inherited realm field. The List and RealmResults
 * values returned by the getters are live Realm results, not copies, so later writes through this
 * presenter show up in them.
 */
public class TabletCurrentShiftPresenter extends BasePresenter<TabletCurrentShiftListener> {

    /**
     * Used only by openShift, to decide between the server path and the offline path.
     */
    private Context context;

    /**
     * The view is attached first because every method reports its result back through it, starting
     * with showLoading.
     */
    public TabletCurrentShiftPresenter(TabletCurrentShiftListener view, Context context) {
        super.attachView(view);
        this.context = context;

    }

    /**
     * Returns every sale whose sync flag is false, in no particular order since no sort is
     * applied.
     */
    public List<Sales> getSalesNotSync() {
        return realm.where(Sales.class).equalTo("sync", false).findAll();
    }

    /**
     * Returns at most five sales that are either unsynced or marked updated. The or() joins the
     * two equalTo conditions, so a sale matching either one is included, which lets sales edited
     * after an upload be sent again in small chunks.
     */
    public List<Sales> salesSyncFalseWithLimit() {
        return realm.where(Sales.class).equalTo("sync", false).or().equalTo("updated", true).limit(5).findAll();
    }

    /**
     * Not filtered by shift: this is every CashFlow row, and delPasClose deletes all of them when
     * a shift closes.
     */
    public List<CashFlow> getCashFlow() {
        return realm.where(CashFlow.class).findAll();
    }

    /**
     * Uploads salesPostModelList and, only if the server reports status true, marks each Sales in
     * salesList as synced and no longer updated. The two lists are passed separately, so the
     * caller must build salesList from the same managed Sales rows the post models came from.
     * Otherwise rows could be flagged without being sent, or stay pending after being sent.
     */
    public void batch(final List<Sales> salesList, List<SalesPostModel> salesPostModelList) {
        view.showLoading();
        onSubscribe(service.postSalesBaych(salesPostModelList), new RequestCallback<DefaultModel>() {
            @Override
            public void onSuccess(DefaultModel response) {
                if (response.isStatus()) {
                    // Setters on managed Realm objects may only run inside a write transaction,
                    // which is why the flags are changed here rather than directly in onSuccess.
                    realm.executeTransaction(new Realm.Transaction() {
                        @Override
                        public void execute(Realm realm) {
                            for (Sales sales : salesList) {
                                sales.setSync(true);
                                sales.setUpdated(false);
                            }
                        }
                    });
                }
                view.hideLoading();
                // Reached for every reply, including one with status false, so the view has to
                // inspect response to tell acceptance from rejection; onBatchFailResponse covers
                // only a failed request.
                view.onBatchSuccessResponse(response);
            }

            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onBatchFailResponse(message);

            }

            // Left empty; loading is hidden in onSuccess and onFailure instead, so a new branch
            // added there must hide it too.
            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Sends the closing totals to the server and, if it accepts them, closes the open shift
     * locally and clears the stored sales data.
     */
    public void closeShift(TutupShiftModel tutupShiftModel) {
        view.showLoading();
        onSubscribe(service.closeShift(tutupShiftModel), new RequestCallback<DefaultModel>() {
            @Override
            public void onSuccess(DefaultModel response) {
                // The open shift is read before delPasClose runs, so the same object, now marked
                // closed, is handed to the view. After delPasClose a fresh checkIfOpened would no
                // longer find it. On status false, s is the still-open shift.
                Shift s = checkIfOpened();
                if (response.isStatus()) {
                    delPasClose(s);
                }
                view.hideLoading();
                view.onCLoseSuccessResponse(response, s);
            }

            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onCloseFailResponse(message);

            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * Within one transaction, marks the shift closed with the current time as its ending and
     * deletes every SalesItem, Sales and CashFlow row. The deletes are not limited to this shift,
     * so sales still waiting for batch are removed as well. Any sales that must reach the server
     * have to be uploaded before closeShift is called.
     */
    private void delPasClose(final Shift s) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                RealmResults tutupShift = realm.where(SalesItem.class)
                        .findAll();

                RealmResults del = realm.where(Sales.class)
                        .findAll();
                RealmResults cashFlow = realm.where(CashFlow.class)
                        .findAll();
                // Setting closing true is what makes checkIfOpened, logShiftDetail and
                // loadShiftDetail stop treating this shift as the current one.
                s.setClosing(true);
                s.setEnding(Tools.toDateString());
                // All three deletes share the transaction with the closing flag, so if any step
                // throws, the shift stays open and no rows are removed.
                cashFlow.deleteAllFromRealm();
                tutupShift.deleteAllFromRealm();
                del.deleteAllFromRealm();
            }
        });
    }

    /**
     * Returns the first Shift whose closing flag is false, or null when none is open. No sort is
     * applied, so if several shifts were open, which one comes back depends on Realm's storage
     * order, not on start time.
     */
    public Shift checkIfOpened() {
        Shift shift = realm.where(Shift.class).equalTo("closing", false)
                .findFirst();
        if (shift == null) {
            return null;
        } else {
            return shift;
        }
    }

    /**
     * Matches detail rows through two links: shift.id must equal the given shift's id and
     * paymentMethod.tipe must equal debet. A detail whose payment method link is null never
     * matches. The shift argument must not be null.
     */
    public List<ShiftDetail> getCurrentShiftDetail(Shift shift, String debet) {
        return realm.where(ShiftDetail.class)
                .equalTo("shift.id", shift.getId())
                .equalTo("paymentMethod.tipe", debet)
                .findAll();
    }

    /**
     * Used only to count all stored shifts, open or closed, when deriving the key of a new shift.
     */
    private List<Shift> getShift() {
        return realm.where(Shift.class).findAll();
    }

    /**
     * Opens a shift through the server when the device is online, otherwise builds an unsynced
     * Shift locally. The offline path calls onSuccessOpenShift with true and no response, and the
     * online path with false and the server reply, so the view can tell them apart. It does not
     * check whether a shift is already open.
     */
    public void openShift(String code, final String cashStart, final int barista) {
        view.showLoading();
        if (ConnectivityDetector.isConnected(context)) {
            saveCloud(code, cashStart, barista);
        } else {
            // The employee is looked up by id in the table filled by addKaryawan. If that id is
            // not stored, the shift is saved with a null karyawan link.
            final Karyawan karyawan = realm.where(Karyawan.class).equalTo("id", barista).findFirst();
            final Shift shift = new Shift();
            // The key is the number of stored shifts plus one, read before the new shift is saved;
            // with 3 shifts stored the new one gets key 4. Closed shifts stay in the table and
            // still count.
            shift.setKey(getShift().size() + 1);
            // Float.valueOf throws NumberFormatException when cashStart does not parse as a
            // number, so the text must be validated before calling openShift.
            shift.setKas_awal(Float.valueOf(cashStart));
            shift.setStarting(Tools.toDate(null).toString());
            // sync false distinguishes this shift from one confirmed by the server. No server id
            // is set here, so the id keeps the model's default.
            shift.setSync(false);
            // The session user id is held as a string and must parse as an int here, or openShift
            // throws.
            shift.setUser_id(Integer.parseInt(SettingSession.getUsers().getId()));
            shift.setKaryawan(karyawan);

            // Saved before hideLoading and the view callback, so the view can read the new shift
            // back through checkIfOpened in its handler.
            saveLocal(shift);
            view.hideLoading();
            view.onSuccessOpenShift(true, null);
        }
    }

    /**
     * Asks the server to open the shift and mirrors the returned shift locally with sync true.
     */
    private void saveCloud(String code, String kas_awal, final int barista) {
        onSubscribe(service.openShift(code, kas_awal, barista), new RequestCallback<OpenShiftModel>() {
            @Override
            public void onSuccess(OpenShiftModel response) {
                // A reply without data counts as a refusal: the view gets the reply's message
                // through onFailOpenShift, and no Shift is stored.
                if (response.getData() == null) {
                    view.hideLoading();
                    view.onFailOpenShift(response.getMsg());
                    return;
                }

                // As in the offline path, a barista id missing from the local employee table
                // leaves the karyawan link null.
                final Karyawan karyawan = realm.where(Karyawan.class).equalTo("id", barista).findFirst();
                final Shift shift = new Shift();
                // Unlike the offline path, the server supplies id, opening cash, user id, start
                // time and seq, so the local row mirrors the server's shift. Only key and karyawan
                // come from local data, and the cash stored is the server's value, not the
                // kas_awal text sent.
                shift.setId(response.getData().getId());
                shift.setKey(getShift().size() + 1);
                shift.setSync(true);
                shift.setKas_awal(response.getData().getCash());
                // The server's user id arrives as a string and must parse as an int, or the
                // callback throws before anything is saved.
                shift.setUser_id(Integer.parseInt(response.getData().getUser_id()));
                shift.setStarting(response.getData().getStarting());
                shift.setSeq(response.getData().getSeq());
                shift.setKaryawan(karyawan);

                saveLocal(shift);
                view.hideLoading();
                view.onSuccessOpenShift(false, response);
            }

            @Override
            public void onFailure(String message) {

                view.hideLoading();
                view.onFailOpenShift(message);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * copyToRealm stores a managed copy and leaves the passed Shift unmanaged, so later changes to
     * that object are not written back. Callers read the stored shift again through checkIfOpened.
     */
    private void saveLocal(final Shift shift) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealm(shift);
            }
        });
    }


    /**
     * Replaces the master tables with the server's copy when status is true. Each del and add runs
     * in its own transaction, so an exception midway leaves some tables already replaced and later
     * ones still old or just emptied. The view is told of success for any reply, even one with
     * status false.
     */
    public void syncMaster(final String token) {
        view.showLoading();
        onSubscribe(service.syncMaster(token), new RequestCallback<SyncMasterModel>() {
            @Override
            public void onSuccess(SyncMasterModel response) {
                if (response.isStatus()) {
                    // Store and outlet arrive as single objects, not lists, so each
                    // delete-then-add leaves exactly one row for getStore and getOutlet to read.
                    delStore();
                    addStore(response.getData().getStore());
                    delOutlet();

                    addOutLets(response.getData().getOutlet());

                    // Deleting payment methods leaves existing ShiftDetail rows with a null
                    // payment method link, which logShiftDetail allows for. loadShiftDetail later
                    // adds fresh detail rows for the new methods, because the old ones no longer
                    // match by paymentMethod.id.
                    delPaymentMethod();
                    addPaymentMethod(response.getData().getPayments());

                    // Deleting categories clears the category link of stored products and promo
                    // needs. Those links come back only when syncProduct and syncPromo run again
                    // and look the new categories up by id.
                    delCategories();
                    addCategory(response.getData().getCategories());

                    delSalesType();
                    addSalesType(response.getData().getSalesTypes());

                    delSatuan();
                    addSatuan(response.getData().getSatuans());

                    delDiskon();
                    addDiskon(response.getData().getDiskons());

                    // SalesPayment rows link a sales type to a payment method by id, so they are
                    // rebuilt only after both of those tables have been refilled above.
                    delSalesPayment();
                    addSalesPayment(response.getData().getSalespayment());

                    // Variant sizes and modifier groups are not looked up by anything in this
                    // method. Products, promos and product modifiers resolve them by id in their
                    // own syncs, which must therefore run after this one.
                    delVariant();
                    addVariant(response.getData().getVariant());

                    delModifierGroup();
                    addModifierGroup(response.getData().getModifierGroup());

                }
                // Runs whether or not status was true, so a rejected sync still ends in
                // onSyncMasterSuccessfully.
                view.hideLoading();
                view.onSyncMasterSuccessfully(response);

            }

            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onSyncMasterfail(message);

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Replaces the whole product catalogue, including prices and variants.
     */
    public void syncProduct(String token) {
        view.showLoading();
        onSubscribe(service.syncProduct(token), new RequestCallback<SyncProductModel>() {
            @Override
            public void onSuccess(SyncProductModel response) {
                // Only a response with status true and data is applied: all products are deleted
                // first, then the response data is added.
                if (response.isStatus() && response.getData() != null) {
                    delProduct();
                    // addProduct resolves categories, units, sales types and variant sizes by id,
                    // so syncMaster must have run first for those links to be set.
                    addProduct(response.getData());
                }
                view.hideLoading();
                view.onSyncProductSuccess(response);
            }

            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onSyncProductFail(message);


            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * Rebuilds the links between products, modifier groups and modifier item products.
     */
    public void syncProductModifier(String token) {
        view.showLoading();
        onSubscribe(service.syncProductModifier(token), new RequestCallback<SyncProductModifierModel>() {
            @Override
            public void onSuccess(SyncProductModifierModel response) {
                // The old rows are removed before adding because addProductModifier does not check
                // ids, so syncing twice without the delete would store every group and item twice.
                if (response.isStatus() && response.getData() != null) {
                    delProductModifier();
                    addProductModifier(response.getData());
                }
                view.hideLoading();
                view.onSyncProductModifierSuccess(response);
            }

            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onSyncProductModifierFail(message);


            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * Rebuilds promos together with their need, sales type and reward rows.
     */
    public void syncPromo(String token) {
        view.showLoading();
        onSubscribe(service.syncPromo(token), new RequestCallback<SyncPromoModel>() {
            @Override
            public void onSuccess(SyncPromoModel response) {
                // The old promos are replaced wholesale when the response has status true and
                // data.
                if (response.isStatus() && response.getData() != null) {
                    delPromo();
                    addPromo(response.getData());
                }
                view.hideLoading();
                view.onSyncPromoSuccess(response);
            }

            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onSyncPromoFail(message);


            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * Pulls the customers of store_id and merges them into the local table; the fixed "true"
     * argument is passed to the service as it stands. Unlike the other syncs, addCustomer runs
     * without checking isStatus.
     */
    public void syncCustomer(String token, int store_id) {
        view.showLoading();
        onSubscribe(service.syncCustomer(token, store_id, "true"), new RequestCallback<SyncCustomerModel>() {
            @Override
            public void onSuccess(SyncCustomerModel response) {
                addCustomer(response.getData());
                view.hideLoading();
                view.onSyncCustomerSuccess(response);
            }

            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onSyncCustomerFail(message);


            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * Replaces the loyalty rule, then makes sure the open shift has one detail row per payment
     * method, and logs the shift's state.
     */
    public void syncLoyalty(String token) {
        view.showLoading();
        onSubscribe(service.syncLoyalty(token), new RequestCallback<SyncLoyaltyModel>() {
            @Override
            public void onSuccess(SyncLoyaltyModel response) {

                // The old loyalty rows are deleted on every reply, with no status check. A reply
                // without data therefore leaves the loyalty tables empty.
                deleteLoyalty();
                if (response.getData() != null) {
                    addLoyalty(response.getData());
                }
                // In this presenter, loadShiftDetail is only called from here. It runs on every
                // loyalty reply, and when no shift is open it only logs.
                loadShiftDetail();
                logShiftDetail();
                view.hideLoading();
                view.onSyncLoyaltySuccess(response);
            }

            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onSyncLoyaltyFail(message);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Fetches settings and hands them to the view; nothing is stored locally here.
     */
    public void syncSetting() {
        view.showLoading();
        onSubscribe(service.syncSetting(), new RequestCallback<SettingModel>() {
            @Override
            public void onSuccess(SettingModel response) {

                view.hideLoading();
                view.onSyncSettingSuccess(response);
            }

            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onSyncSettingyFail(message);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Posts the shift's cash detail lines and reports the reply. No local data changes, whatever
     * the status.
     */
    public void syncCash(String token, List<TutupShiftModel.Detail> detains) {
        view.showLoading();
        onSubscribe(service.syncCashflow(token, detains), new RequestCallback<DefaultModel>() {
            @Override
            public void onSuccess(DefaultModel response) {
                view.hideLoading();
                view.onSyncDataShiftSuccess(response);
            }

            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onSyncDataShiftFail(message);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Writes the open shift's start time and opening cash to the debug log, then each detail's
     * payment method name, count and total. When no shift is open it writes only a marker line.
     */
    private void logShiftDetail() {
        Shift shift = realm.where(Shift.class).equalTo("closing", false).findFirst();
        if (shift != null) {
            Log.d("logShiftDetail", "===========================================================================");
            Log.d("logShiftDetail", "INFO SHIFT ");
            Log.d("logShiftDetail", "Start: " + shift.getStarting());
            Log.d("logShiftDetail", String.valueOf(shift.getKas_awal()));
            Log.d("logShiftDetail", "===========================================================================");
            // Walks the shift's own detail list, not a query, so only rows present in that list
            // are logged.
            for (ShiftDetail sd : shift.getShiftDetails()) {
                Log.d("logShiftDetail", "===========================================================================");
                // A detail whose payment method was deleted by a master sync has a null link.
                Log.d("logShiftDetail", sd.getPaymentMethod() != null ? String.valueOf(sd.getPaymentMethod().getNama()) : "null");
                Log.d("logShiftDetail", String.valueOf(sd.getJml()));
                Log.d("logShiftDetail", String.valueOf(sd.getTotal()));
            }
        } else {
            Log.d("logShiftDetail", "===========================================================================");
            Log.d("logShiftDetail", "Kosong ");
        }

    }

    /**
     * Creates one ShiftDetail per PaymentMethod for the open shift, each starting at jml 0 and
     * total 0. Payment methods that already have a detail for the open shift are skipped, so
     * repeated calls add no duplicate rows.
     */
    private void loadShiftDetail() {
        // The shift is read outside the transaction and captured by the inner class. The new
        // details are linked to this same managed object.
        final Shift shift = realm.where(Shift.class).equalTo("closing", false).findFirst();
        if (shift != null) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    List<PaymentMethod> paymentMethodList = realm.where(PaymentMethod.class).findAll();
                    for (PaymentMethod pm : paymentMethodList) {
                        // The existence check runs inside the transaction, so it also sees detail
                        // rows created earlier in this loop. Two payment methods sharing one id
                        // therefore get only one detail between them.
                        if (realm.where(ShiftDetail.class).equalTo("shift.id", shift.getId()).equalTo("shift.closing", false)
                                .equalTo("paymentMethod.id", pm.getId()).findFirst() != null) {
                            continue;
                        }
                        // createObject needs no id here: details are found by their shift and
                        // payment method links, not by an id of their own.
                        ShiftDetail shiftDetail = realm.createObject(ShiftDetail.class);
                        shiftDetail.setPaymentMethod(pm);
                        shiftDetail.setShift(shift);
                        shiftDetail.setJml(0);
                        shiftDetail.setTotal(0f);
                        // simbol is 1 for payment methods flagged istrx and -1 for all others.
                        // That flag is copied from the server in addPaymentMethod.
                        if (pm.isIstrx()) {
                            shiftDetail.setSimbol(1);
                        } else {
                            shiftDetail.setSimbol(-1);
                        }
                    }
                }
            });
        } else {
            Log.d("INSERT DETAIL", "===========================================================================");
            Log.d("INSERT DETAIL", "Kosong ");
        }

    }

    /**
     * Live view of every stored discount; also used inside addDiskon.
     */
    public List<Diskon> getDiskon() {
        return realm.where(Diskon.class).findAll();
    }

    /**
     * Adds one Diskon per server discount, marked synced. No existing id is checked, so the table
     * has to be cleared first, as syncMaster does with delDiskon.
     */
    public void addDiskon(final List<SyncMasterModel.Diskon> databean) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.Diskon data : databean) {
                    Diskon diskon = realm.createObject(Diskon.class);
                    diskon.setId(data.getId());
                    diskon.setNama(data.getNama());
                    diskon.setAmount(data.isAmount());
                    diskon.setPotongan(data.getPotongan());
                    diskon.setSync(true);
                    diskon.setKey(getDiskon().size() + 1);
                }
            }
        });
    }

    /**
     * The four loyalty tables are queried before the transaction and emptied inside it. The child
     * rows for redeem, need category and need product go before the Loyalty rows they point to,
     * and all four are cleared in one commit.
     */
    public void deleteLoyalty() {
        final RealmResults<LoyaltyRedeem> loyaltyRedeemRealmResults = realm.where(LoyaltyRedeem.class).findAll();
        final RealmResults<LoyaltyNeedCategory> loyaltyNeedCategoryRealmResults = realm.where(LoyaltyNeedCategory.class).findAll();
        final RealmResults<LoyaltyNeedProduct> loyaltyNeedProductRealmResults = realm.where(LoyaltyNeedProduct.class).findAll();
        final RealmResults<Loyalty> loyaltyRealmResults = realm.where(Loyalty.class).findAll();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                loyaltyRedeemRealmResults.deleteAllFromRealm();
                loyaltyNeedCategoryRealmResults.deleteAllFromRealm();
                loyaltyNeedProductRealmResults.deleteAllFromRealm();
                loyaltyRealmResults.deleteAllFromRealm();
            }
        });
    }

    /**
     * Stores the single loyalty rule described by dataBean, plus its need and redeem rows. Unlike
     * most adders it takes one object, not a list. The Loyalty row is created first so each child
     * row can link to it within the same transaction.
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

                // Cek Customer Need Category: 1 = by product, 2 = by category
                if (loyalty.getType() == 62) {
                    // Reached only for type 62. Other types store the rule and its redeem rows
                    // with no product or category needs, and a cust_need other than 1 or 2 also
                    // adds no need rows.
                    if (loyalty.getCust_need() == 1) {

                        for (SyncLoyaltyModel.NeedProduct needProduct : dataBean.getBy_product()) {
                            // A product id that is not stored locally gives a need row with a null
                            // product, so syncProduct has to run before syncLoyalty.
                            Product product = realm.where(Product.class).equalTo("id", needProduct.getProduct_id()).findFirst();
                            LoyaltyNeedProduct loyaltyNeedProduct = realm.createObject(LoyaltyNeedProduct.class);
                            loyaltyNeedProduct.setLoyalty(loyalty);
                            loyaltyNeedProduct.setProduct(product);
                        }

                    } else if (loyalty.getCust_need() == 2) {

                        for (SyncLoyaltyModel.NeedCategory needCategory : dataBean.getBy_category()) {
                            // Likewise, a category id missing locally stores a need row whose
                            // category is null.
                            Category category = realm.where(Category.class).equalTo("id", needCategory.getCategory_id()).findFirst();
                            LoyaltyNeedCategory loyaltyNeedCategory = realm.createObject(LoyaltyNeedCategory.class);
                            loyaltyNeedCategory.setLoyalty(loyalty);
                            loyaltyNeedCategory.setCategory(category);
                        }

                    }

                }

                // Redeem rows are added for every loyalty type, outside the type 62 check, each
                // linked back to the rule created above.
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
     * Builds each promo with its optional category need, product needs, sales types and reward
     * products. Products, variant sizes, categories and sales types are resolved by id from local
     * tables, so those links are null unless syncMaster and syncProduct ran first. No id is
     * checked, so delPromo must run before this.
     */
    public void addPromo(final List<SyncPromoModel.DataBean> databeans) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncPromoModel.DataBean data : databeans) {
                    Promo promo = realm.createObject(Promo.class);
                    promo.setAmount(data.isAmount());
                    promo.setApplyMultiple(data.isApply_multiple());
                    promo.setNama(data.getNama());
                    promo.setCustNeed(data.getCust_needs());
                    promo.setReward(data.getReward());
                    promo.setId(data.getId());
                    promo.setEndDate(data.getEnd_date());
                    promo.setEndTime(data.getEnd_time());
                    promo.setOperatorGets(data.getOperator_gets());
                    promo.setOperatorNeed(data.getOperator_needs());
                    promo.setPotongan(data.getPotongan());
                    promo.setStartDate(data.getStart_date());
                    promo.setStartTime(data.getStart_time());
                    // Every synced promo is stored with status true, regardless of any status the
                    // server's data might carry.
                    promo.setStatus(true);
                    promo.setTipe(data.getTipe());
                    promo.setIsqty(data.isIsqty());
                    promo.setMin_buy(data.getMin_buy());
                    promo.setWithKuota(data.isWithKuota());
                    promo.setMaxKuota(data.getMaxKuota());
                    promo.setTerpakai(data.getTerpakai());
                    promo.setRestrictCust(data.isRestrictCust());
                    promo.setMaxCust(data.getMaxCust());

                    // The category need is optional; without it, categoryFromNeed and
                    // categoryQtyNeed keep their defaults.
                    if (data.getPromoNeedCategory() != null) {
                        Category category = realm.where(Category.class).equalTo("id", data.getPromoNeedCategory().getCategory_id()).findFirst();
                        promo.setCategoryFromNeed(category);
                        promo.setCategoryQtyNeed(data.getPromoNeedCategory().getQty());
                    }

                    // One PromoByProduct per need entry, keeping the server id, quantity, product
                    // and variant size. Either looked-up link may be null when its id is not
                    // stored locally.
                    for (SyncPromoModel.PromoNeedProduct needProduct : data.getPromoNeedProducts()) {
                        Product product = realm.where(Product.class).equalTo("id", needProduct.getProduct_id()).findFirst();
                        VariantSize size = realm.where(VariantSize.class).equalTo("id", needProduct.getVariantSizeId()).findFirst();

                        PromoByProduct promoByProduct = realm.createObject(PromoByProduct.class);

                        promoByProduct.setId(needProduct.getId());
                        promoByProduct.setPromo(promo);
                        promoByProduct.setQty(needProduct.getQty());
                        promoByProduct.setVariantSize(size);
                        promoByProduct.setProduct(product);
                    }

                    // One PromoSalesType per entry, each linking the promo to the locally stored
                    // SalesType with that id.
                    for (SyncPromoModel.PromoRewardSalestype promoRewardSalestype : data.getPromoSalesTypes()) {
                        SalesType salesType = realm.where(SalesType.class).equalTo("id", promoRewardSalestype.getSales_type_id()).findFirst();

                        PromoSalesType promoSalesType = realm.createObject(PromoSalesType.class);
                        promoSalesType.setId(promoRewardSalestype.getId());
                        promoSalesType.setPromo(promo);
                        promoSalesType.setSalesType(salesType);
                    }

                    // Reward rows follow the same shape as the need rows: server id, quantity,
                    // product and variant size for each entry.
                    for (SyncPromoModel.PromoRewardItem promoRewardItem : data.getPromoRewardItems()) {
                        Product product = realm.where(Product.class).equalTo("id", promoRewardItem.getProduct_id()).findFirst();
                        VariantSize variantSize = realm.where(VariantSize.class).equalTo("id", promoRewardItem.getVariantSizeId()).findFirst();

                        PromoRewardProduct promoRewardProduct = realm.createObject(PromoRewardProduct.class);

                        promoRewardProduct.setId(promoRewardItem.getId());
                        promoRewardProduct.setPromo(promo);

                        promoRewardProduct.setQty(promoRewardItem.getQty());
                        promoRewardProduct.setProduct(product);
                        promoRewardProduct.setVariantSize(variantSize);

                    }
                }
            }
        });
    }

    /**
     * The three child tables are deleted before the Promo table, all in one transaction. Either
     * every promo row is removed, or none is if a step throws.
     */
    public void delPromo() {
        final RealmResults<Promo> promos = realm.where(Promo.class).findAll();
        final RealmResults<PromoByProduct> promoByProducts = realm.where(PromoByProduct.class).findAll();
        final RealmResults<PromoRewardProduct> promoRewardProducts = realm.where(PromoRewardProduct.class).findAll();
        final RealmResults<PromoSalesType> promoSalesTypes = realm.where(PromoSalesType.class).findAll();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                promoSalesTypes.deleteAllFromRealm();
                promoRewardProducts.deleteAllFromRealm();
                promoByProducts.deleteAllFromRealm();
                promos.deleteAllFromRealm();
            }
        });
    }

    /**
     * Clears every SalesPayment row so that addSalesPayment can refill the table without
     * duplicates.
     */
    private void delSalesPayment() {
        final RealmResults<SalesPayment> salesPaymentRealmResults = realm.where(SalesPayment.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                salesPaymentRealmResults.deleteAllFromRealm();
            }
        });
    }

    /**
     * Each row pairs the SalesType and PaymentMethod found by id. An id not stored locally leaves
     * that side of the pair null, so this runs after addPaymentMethod and addSalesType in
     * syncMaster.
     */
    private void addSalesPayment(final List<SyncMasterModel.SalesPayment> salesPaymentList) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.SalesPayment data : salesPaymentList) {
                    SalesType salesType = realm.where(SalesType.class).equalTo("id", data.getSalesTypeId()).findFirst();
                    PaymentMethod paymentMethod = realm.where(PaymentMethod.class).equalTo("id", data.getPaymentMehodId()).findFirst();


                    SalesPayment salesPayment = realm.createObject(SalesPayment.class);
                    salesPayment.setPaymentMethod(paymentMethod);
                    salesPayment.setSalesType(salesType);
                }
            }
        });
    }

    /**
     * Items are deleted before the groups they link to, both in one transaction.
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
     * data.getId() is used as a product id. Entries for products not stored locally are skipped
     * entirely, as are groups whose ModifierGroup is missing and items whose product is missing.
     * So, unlike the other adders, nothing is stored here with a null link.
     */
    public void addProductModifier(final List<SyncProductModifierModel.DataBean> dataBeans) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncProductModifierModel.DataBean data : dataBeans) {
                    Product product = realm.where(Product.class).equalTo("id", data.getId()).findFirst();
                    if (product != null) {
                        for (SyncProductModifierModel.ProductModifierGroup pmg : data.getProductModifierGroups()) {
                            ModifierGroup modifierGroup = realm.where(ModifierGroup.class).equalTo("id", pmg.getModifierGroupId()).findFirst();
                            if (modifierGroup != null) {
                                ProductModifierGroup productModifierGroup = realm.createObject(ProductModifierGroup.class);
                                productModifierGroup.setId(pmg.getId());
                                productModifierGroup.setModifierGroup(modifierGroup);
                                productModifierGroup.setProduct(product);

                                // The item list comes from the nested modifier group of pmg, and
                                // each item is matched to a stored product by its productId.
                                for (SyncProductModifierModel.ModifierItems items : pmg.getModifierGroup().getModifierItems()) {
                                    Product modifierItem = realm.where(Product.class).equalTo("id", items.getProductId()).findFirst();
                                    if (modifierItem != null) {
                                        ProductModifierItem productModifierItem = realm.createObject(ProductModifierItem.class);
                                        productModifierItem.setId(items.getId());
                                        productModifierItem.setProductModifierGroup(productModifierGroup);
                                        productModifierItem.setProduct(modifierItem);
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
     * The size check avoids opening a write transaction when the table is already empty. The same
     * pattern appears in the other del methods that include it.
     */
    public void delVariant() {
        final RealmResults<VariantSize> variantSizes = realm.where(VariantSize.class).findAll();
        if (variantSizes.size() > 0) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    variantSizes.deleteAllFromRealm();
                }
            });
        }
    }

    /**
     * No id is checked before creating, so delVariant must run first, as it does in syncMaster, or
     * every size is stored twice.
     */
    public void addVariant(final List<SyncMasterModel.Variant> variants) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.Variant data : variants) {
                    VariantSize variantSize = realm.createObject(VariantSize.class);
                    variantSize.setId(data.getId());
                    variantSize.setNama(data.getNama());
                    variantSize.setKet(data.getKet());
                    variantSize.setDef(data.isDef());
                    variantSize.setSeq(data.getSeq());
                }
            }
        });

    }

    /**
     * Same empty-table check as delVariant. Deleting groups clears the link of any stored
     * ProductModifierGroup until syncProductModifier runs again.
     */
    public void delModifierGroup() {
        final RealmResults<ModifierGroup> modifierGroups = realm.where(ModifierGroup.class).findAll();
        if (modifierGroups.size() > 0) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    modifierGroups.deleteAllFromRealm();
                }
            });
        }
    }

    /**
     * Copies each group with its selection limits. As with variants, no id check is made, so
     * delModifierGroup must run first.
     */
    public void addModifierGroup(final List<SyncMasterModel.ModifierGroup> groups) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.ModifierGroup data : groups) {
                    ModifierGroup modifierGroup = realm.createObject(ModifierGroup.class);
                    modifierGroup.setId(data.getId());
                    modifierGroup.setNama(data.getNama());
                    modifierGroup.setKet(data.getKet());
                    modifierGroup.setSeq(data.getSeq());
                    modifierGroup.setSelectMax(data.getSelectMax());
                    modifierGroup.setSelectMin(data.getSelectMin());
                }
            }
        });
    }


    /**
     * Clears every discount so addDiskon can refill the table; unlike delVariant, it opens the
     * transaction even when the table is empty.
     */
    private void delDiskon() {
        final RealmResults<Diskon> diskon = realm.where(Diskon.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                diskon.deleteAllFromRealm();
            }
        });
    }

    public List<Customer> getCustomer() {
        return realm.where(Customer.class).findAll();
    }

    /**
     * Upsert by id. Nothing is deleted here, so customers removed on the server stay in
     * the local table.
     */
    public void addCustomer(final List<SyncCustomerModel.DataBean> dataBeans) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncCustomerModel.DataBean dataBean : dataBeans) {

                    // The lookup by id decides between updating the stored customer and creating a
                    // new row.
                    Customer customer = realm.where(Customer.class).equalTo("id", dataBean.getId()).findFirst();
                    if (customer == null) {
                        customer = realm.createObject(Customer.class);
                    }

                    // Every field is overwritten on each sync, so local changes to these fields
                    // give way to server values. sync true marks the row as matching the server.
                    customer.setId(dataBean.getId());
                    customer.setPhone(dataBean.getPhone());
                    customer.setNama(dataBean.getNama());
                    customer.setEmail(dataBean.getEmail());
                    customer.setStatus(dataBean.isStatus());
                    customer.setSync(true);
                    // The server's date goes through Tools.getDate2Str before storing, rather than
                    // being stored as received.
                    customer.setDate(Tools.getDate2Str(dataBean.getDate()));
                    customer.setJml_trx(dataBean.getJml_trx());
                    customer.setLast_visit(dataBean.getLast_visit());
                    // The server's point value becomes point_actual and its redeem value becomes
                    // point_redeem.
                    customer.setPoint_actual(dataBean.getPoint());
                    customer.setPoint_redeem(dataBean.getRedeem());
                }
            }
        });
    }

    private void delCustomer() {
        final RealmResults<Customer> cust = realm.where(Customer.class).findAll();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                cust.deleteAllFromRealm();
            }
        });

    }

    public List<Product> getProduct() {
        return realm.where(Product.class).findAll();
    }

    /**
     * Adds each product with its price and variant rows. No id is checked, so delProduct has to
     * run first, as syncProduct does.
     */
    public void addProduct(final List<SyncProductModel.DataBean> dataBeans) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncProductModel.DataBean dataBean : dataBeans) {
                    // Category and unit are looked up by id; an id missing locally stores a null
                    // link on the product.
                    Category category = realm.where(Category.class).equalTo("id", dataBean.getCategory_id()).findFirst();
                    Satuan satuan = realm.where(Satuan.class).equalTo("id", dataBean.getSatuan_id()).findFirst();

                    Product product = realm.createObject(Product.class);
                    product.setId(dataBean.getId());
                    product.setKode(dataBean.getKode());
                    product.setNama(dataBean.getNama());
                    product.setImage(dataBean.getImage());
                    product.setDesc(dataBean.getDesc());
                    product.setCategory(category);
                    product.setSatuan(satuan);
                    product.setHarga(dataBean.getHarga());
                    product.setMultiple_price(dataBean.isMultiple_price());
                    product.setWith_recipe(dataBean.isWith_recipe());
                    product.setTrack_alert(dataBean.isTrack_alert());
                    product.setTrack_stock(dataBean.isTrack_stock());
                    product.setStock(dataBean.getStock());
                    product.setStock_alert(dataBean.getStock_alert());
                    product.setSimbol(dataBean.getSimbol());
                    // One ProductPrice per entry in the server's price list, keyed by sales type
                    // and variant size. Entries whose sales type or size is not stored locally
                    // keep a null link.
                    for (SyncProductModel.MultiplePrice mp : dataBean.getPrices()) {
                        SalesType salesType = realm.where(SalesType.class).equalTo("id", mp.getSales_type_id()).findFirst();
                        VariantSize variantSize = realm.where(VariantSize.class).equalTo("id", mp.getVariantSizeId()).findFirst();
                        ProductPrice productPrice = realm.createObject(ProductPrice.class);
                        productPrice.setId(mp.getId());
                        productPrice.setProduct(product);
                        productPrice.setSalesType(salesType);
                        productPrice.setHarga(mp.getHarga());
                        productPrice.setVariantSize(variantSize);
                    }

                    // Variant rows carry their own price and a def flag alongside the variant size
                    // link.
                    for (SyncProductModel.VariantProduct vp : dataBean.getVariant()) {
                        VariantSize variantSize = realm.where(VariantSize.class).equalTo("id", vp.getVariantSizeId()).findFirst();
                        ProductVariant productVariant = realm.createObject(ProductVariant.class);
                        productVariant.setId(vp.getId());
                        productVariant.setProduct(product);
                        productVariant.setVariantSize(variantSize);
                        productVariant.setHarga(vp.getHarga());
                        productVariant.setDef(vp.isDef());
                    }

                }
            }
        });
    }

    /**
     * Prices and variants are deleted before the products they point to, all in one transaction.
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
     * Same empty-table check as delVariant. Deleting units clears the satuan link of stored
     * products until syncProduct runs again.
     */
    public void delSatuan() {
        final RealmResults<Satuan> satuans = realm.where(Satuan.class).findAll();
        if (satuans.size() > 0) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm r) {
                    satuans.deleteAllFromRealm();
                }
            });
        }
    }

    /**
     * Adds units with no id check, so delSatuan must run first. The transaction parameter is named
     * r here.
     */
    public void addSatuan(final List<SyncMasterModel.Satuan> satuans) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm r) {
                for (SyncMasterModel.Satuan satuan : satuans) {
                    Satuan satuan1 = r.createObject(Satuan.class);
                    satuan1.setId(satuan.getId());
                    satuan1.setKode(satuan.getKode());
                    satuan1.setNama(satuan.getNama());
                    satuan1.setKet(satuan.getKet());
                }
            }
        });
    }

    /**
     * Returns every SalesType row, not Sales rows.
     */
    public List<SalesType> getSales() {
        return realm.where(SalesType.class).findAll();
    }

    /**
     * No id check is made, so delSalesType must run first, as in syncMaster.
     */
    public void addSalesType(final List<SyncMasterModel.SalesType> salesTypeList) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.SalesType data : salesTypeList) {
                    SalesType salesType = realm.createObject(SalesType.class);
                    salesType.setId(data.getId());
                    salesType.setNama(data.getNama());
                    salesType.setKode(data.getKode());
                    salesType.setKet(data.getKet());
                    salesType.setDef(data.isDef());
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

    public List<PaymentMethod> getPaymentMethod() {
        return realm.where(PaymentMethod.class).findAll();
    }

    /**
     * The istrx flag copied here is what later decides each shift detail's simbol in
     * loadShiftDetail.
     */
    public void addPaymentMethod(final List<SyncMasterModel.Payment> paymentList) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.Payment data : paymentList) {
                    PaymentMethod paymentMethod = realm.createObject(PaymentMethod.class);
                    paymentMethod.setId(data.getId());
                    paymentMethod.setKode(data.getKode());
                    paymentMethod.setNama(data.getNama());
                    paymentMethod.setDesc(data.getDesc());
                    paymentMethod.setTipe(data.getTipe());
                    paymentMethod.setIstrx(data.isIstrx());
                    paymentMethod.setIsplus(data.isIsplus());
                    paymentMethod.setCustom(data.isCustom());
                }
            }
        });
    }

    /**
     * Deleting payment methods also clears the payment method link of existing ShiftDetail and
     * SalesPayment rows.
     */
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
     * Returns the first stored Outlet, or null when none has been synced. syncMaster deletes every
     * outlet before adding its single one.
     */
    public Outlet getOutlet() {
        return realm.where(Outlet.class).findFirst();
    }

    /**
     * Creates one Outlet row from the server object; called after delOutlet so only one is kept.
     */
    public void addOutLets(final SyncMasterModel.Outlet outlet) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Outlet out = realm.createObject(Outlet.class);
                out.setId(outlet.getId());
                out.setNama(outlet.getNama());
                out.setAlamat(outlet.getAlamat());
                out.setEmail(outlet.getEmail());
                out.setHo(outlet.isHo());
                out.setPhone(outlet.getPhone());
                out.setStatus(outlet.isStatus());
            }
        });
    }

    public void delOutlet() {
        final RealmResults<Outlet> outlets = realm.where(Outlet.class).findAll();
        if (outlets.size() > 0) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm r) {
                    outlets.deleteAllFromRealm();
                }
            });
        }
    }

    /**
     * Returns the first stored Store, or null when none has been synced. syncMaster deletes every
     * store before adding its single one.
     */
    public Store getStore() {
        return realm.where(Store.class).findFirst();
    }

    /**
     * Creates one Store row from the server object; called after delStore so only one is kept.
     */
    public void addStore(final SyncMasterModel.Store store) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Store s = realm.createObject(Store.class);
                s.setId(store.getId());
                s.setNama(store.getNama());
                s.setAlamat(store.getAlamat());
                s.setEmail(store.getEmail());
                s.setLogo(store.getLogo());
                s.setPhone(store.getPhone());
                s.setStatus(store.isStatus());
            }
        });
    }

    public void delStore() {
        final RealmResults<Store> stores = realm.where(Store.class).findAll();
        if (stores.size() > 0) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm r) {
                    stores.deleteAllFromRealm();
                }
            });
        }
    }

    /**
     * Same empty-table check as delVariant. Products, promo needs and loyalty needs that link to a
     * category lose that link until they are synced again.
     */
    public void delCategories() {
        final RealmResults<Category> category = realm.where(Category.class).findAll();
        if (category.size() > 0) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm r) {
                    category.deleteAllFromRealm();
                }
            });
        }
    }

    public List<Category> getCategories() {
        return realm.where(Category.class).findAll();
    }

    /**
     * Every category is stored with type 1, whatever the server sends.
     */
    public void addCategory(final List<SyncMasterModel.Category> model) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncMasterModel.Category cat : model) {
                    Category category = realm.createObject(Category.class);
                    category.setId(cat.getId());
                    category.setNama(cat.getNama());
                    category.setKet(cat.getKet());
                    category.setToping(cat.isToping());
                    category.setType(1);
                }
            }
        });
    }


    /**
     * Fetches the employee list and merges it into the local table when status is true. The view
     * is told of success for any reply that arrives.
     */
    public void karyawan() {
        view.showLoading();
        onSubscribe(service.presensiDataKaryawan(), new RequestCallback<KaryawanModel>() {
            @Override
            public void onSuccess(KaryawanModel response) {
                if (response.isStatus()) {
                    addKaryawan(response.getData());

                }
                view.hideLoading();
                view.onSyncKaryawanSuccess(response);
            }

            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onSyncKaryawanFail(message);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * Loads the employees of the session's outlet, sorted by name, and passes them to the view as
     * a live result. The outlet id is cast to int to match the int value compared against
     * outletId.
     */
    public void showKaryawan() {
        int outletId = (int) SettingSession.getOutlet().getId();
        RealmResults<Karyawan> karyawans = realm.where(Karyawan.class).equalTo("outletId", outletId).sort("nama").findAll();
        view.onSuccessLoadKaryawan(karyawans);
    }

    /**
     * Updates existing employees by id and creates new ones, but deletes none, so employees
     * removed on the server stay in the local table and can still be picked in openShift.
     */
    public void addKaryawan(final List<KaryawanModel.DataBean> dataBean) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (KaryawanModel.DataBean data : dataBean) {

                    // data.getId() is a string and must parse as an int, both for this lookup and
                    // for a new row. A non-numeric id throws and rolls back the whole transaction.
                    Karyawan karyawan = realm.where(Karyawan.class)
                            .equalTo("id", Integer.parseInt(data.getId()))
                            .findFirst();

                    if (karyawan == null) {
                        // The id is set only on creation, since a row found by the lookup already
                        // has it.
                        karyawan = realm.createObject(Karyawan.class);
                        karyawan.setId(Integer.parseInt(data.getId()));
                    }
                    karyawan.setNama(data.getNama());
                    karyawan.setKode(data.getKode());
                    // The outlet id is rewritten on every sync, so an employee moved to another
                    // outlet leaves the list shown by showKaryawan for the old one.
                    karyawan.setOutletId(data.getOutletId());


                }
            }
        });
    }

}
