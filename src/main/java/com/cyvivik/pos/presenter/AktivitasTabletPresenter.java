/*
 * Drives the sales activity screen on top of the local Realm store and the remote service. show
 * keeps the view supplied with every sale, newest first, and loadSalesFromOrder turns a remote
 * order into a local sale with items and modifiers. checkingSales and updateSales pull server
 * deletions for the open shift and roll their amounts back out of it, while batch uploads pending
 * sales and updateSalesSync marks the acknowledged ones. Sale codes and sequence numbers come from
 * getSalesKode and getMaxIdSales, which both read the current maximum seq, so the code must be
 * built before the new sale's seq is set. Callbacks of calls that showed the loading indicator
 * hide it before reporting to the view.
 */
package com.cyvivik.pos.presenter;

import android.util.Log;

import com.cyvivik.pos.ArahApp;
import com.cyvivik.pos.base.BasePresenter;
import com.cyvivik.pos.db.Customer;
import com.cyvivik.pos.db.ModifierGroup;
import com.cyvivik.pos.db.PaymentMethod;
import com.cyvivik.pos.db.Product;
import com.cyvivik.pos.db.Sales;
import com.cyvivik.pos.db.SalesItem;
import com.cyvivik.pos.db.SalesModifierGroup;
import com.cyvivik.pos.db.SalesModifierItem;
import com.cyvivik.pos.db.SalesType;
import com.cyvivik.pos.db.Shift;
import com.cyvivik.pos.db.ShiftDetail;
import com.cyvivik.pos.db.VariantSize;
import com.cyvivik.pos.listener.AktivitasTabletListener;
import com.cyvivik.pos.model.BatchSyncModel;
import com.cyvivik.pos.model.DefaultModel;
import com.cyvivik.pos.model.OrderCheckModel;
import com.cyvivik.pos.model.OrderDetailModel;
import com.cyvivik.pos.model.SalesCheckingModel;
import com.cyvivik.pos.model.SalesPostModel;
import com.cyvivik.pos.network.RequestCallback;
import com.cyvivik.pos.utils.SettingSession;
import com.cyvivik.pos.utils.Tools;

import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class AktivitasTabletPresenter extends BasePresenter<AktivitasTabletListener> {

    /**
     * Realm instance taken from the application object in the constructor; every query and
     * transaction in this class runs on it.
     */
    private Realm realm;

    /**
     * Kept so the next show call can detach this query's listener before replacing it; without
     * that, each call would add another listener and the view would be notified repeatedly.
     */
    private RealmResults<Sales> results;

    /**
     * Asks the server about orders for the session's outlet and passes the answer to the view
     * unchanged; no loading indicator is shown for this call.
     */
    public void checkOrderExist() {
        String outletId = String.valueOf(SettingSession.getOutlet().getId());
        onSubscribe(service.checkOrder(outletId), new RequestCallback<OrderCheckModel>() {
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

    public void updateStatusOrder(String orderID) {
        view.showLoading();
        onSubscribe(service.updateStatusOrder(orderID), new RequestCallback<DefaultModel>() {
            @Override
            public void onFailure(String message) {
                view.hideLoading();
                // A failed status update is reported through the same onCheckFailed callback as a
                // failed order check.
                view.onCheckFailed(message);
            }

            @Override
            public void onSuccess(DefaultModel response) {
                view.hideLoading();
                view.onUpdatedStatusSuccess(response);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public AktivitasTabletPresenter(AktivitasTabletListener view) {
        super.attachView(view);
        realm = ArahApp.getInstance().getRealm();
    }

    public void show() {
        if (results != null) results.removeAllChangeListeners();
        // findAllAsync returns at once, before the query has run. The listener fires when the
        // query first completes and again on every later change, each time handing the view the
        // full sorted list.
        results = realm
                .where(Sales.class)
                .sort("date", Sort.DESCENDING)
                .findAllAsync();
        results.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<Sales>>() {
            @Override
            public void onChange(RealmResults<Sales> salesRealmResults, OrderedCollectionChangeSet changeSet) {
                view.onResultSales(salesRealmResults);
            }
        });

    }

    /**
     * Selects sales never synced plus those changed after syncing. updateSalesSync clears these
     * flags one at a time, so a sale with sync false and updated true matches until it is
     * acknowledged twice: the first ack sets sync to true and the second clears updated.
     */
    public List<Sales> salesSyncFalse() {
        return realm
                .where(Sales.class)
                .equalTo("sync", false)
                .or()
                .equalTo("updated", true)
                .findAll();
    }

    public void loadSalesFromOrder(OrderDetailModel data) {
        view.showLoading();
        // Customer, sales type and payment method are looked up before the transaction, the
        // customer by phone and the others by id. Any of them missing locally stays null, and the
        // sale is saved without it.
        Customer cust = null;
        if (data.getData().getCustomer() != null) {
            cust = realm
                    .where(Customer.class)
                    .equalTo("phone", data.getData().getCustomer().getPhone())
                    .findFirst();
        }

        SalesType type = null;
        if (data.getData().getSalesType() != null) {
            type = realm
                    .where(SalesType.class)
                    .equalTo("id", data.getData().getSalesType().getId())
                    .findFirst();
        }

        PaymentMethod paymentMethod = null;
        if (data.getData().getPaymentMethod() != null) {
            paymentMethod = realm
                    .where(PaymentMethod.class)
                    .equalTo("id", data.getData().getPaymentMethod().getId())
                    .findFirst();
            if (paymentMethod != null) {
                Log.d("Payment", paymentMethod.getKode());
                Log.d("Payment", paymentMethod.getNama());
            }
        }

        // Effectively final copies so the anonymous transaction can capture them.
        Customer finalCust = cust;
        PaymentMethod finalPaymentMethod = paymentMethod;
        SalesType finalType = type;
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
                sales.setCustomer(finalCust);
                sales.setDate(Tools.toDateString());
                sales.setPaymentMethod(finalPaymentMethod);
                sales.setSalesType(finalType);
                sales.setSync(false);
                sales.setPoint(0);
                // The code is built before seq is set, so both use the same next number: with seq
                // values up to 41, the code ends in 00042 and seq is 42.
                sales.setKode(getSalesKode(shift));
                sales.setSeq(getMaxIdSales());
                sales.setRedeemPoint(0);
                sales.setKet("");
                sales.setOrder(true);
                sales.setOrderFrom(data.getData().getOrderFrom());
                sales.setOrderID(data.getData().getId());

                String kode = sales.getKode();

                float total = 0;
                for (OrderDetailModel.Detail detail : data.getData().getDetails()) {
                    Product product = realm
                            .where(Product.class)
                            .equalTo("id", detail.getProduct().getId())
                            .findFirst();
                    VariantSize variantSize = realm
                            .where(VariantSize.class)
                            .equalTo("id", detail.getVariant().getId())
                            .findFirst();

                    // A detail whose product is not in the local store is skipped entirely, so
                    // neither it nor its modifiers are saved and its total is left out of the
                    // sale.
                    if (product != null) {
                        SalesItem salesItem = realm.createObject(SalesItem.class);
                        salesItem.setSales(sales);
                        // Each id is the current maximum plus one, read inside the same
                        // transaction, so every item created in this loop sees the previous one
                        // and gets the next id.
                        salesItem.setId(getMaxIdSalesItems());
                        salesItem.setCustom(1);
                        salesItem.setDiskon(null);
                        salesItem.setDiskonAmount(0);
                        // Prices and totals arrive as strings; a value Float.parseFloat cannot
                        // read throws and cancels the whole transaction, so no part of the order
                        // is saved.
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

                        int jmlModifierItems = 0;
                        for (OrderDetailModel.ProductModifier modifier : detail.getProductModifiers()) {
                            // A modifier group missing locally is stored as null; one sales
                            // modifier group is still created per incoming modifier.
                            ModifierGroup modifierGroup = realm.where(ModifierGroup.class)
                                    .equalTo("id", modifier.getModifierGroupId())
                                    .findFirst();

                            SalesModifierGroup salesModifierGroup = realm.createObject(SalesModifierGroup.class);
                            salesModifierGroup.setSales(sales);
                            salesModifierGroup.setSalesItem(salesItem);
                            salesModifierGroup.setModifierGroup(modifierGroup);

                            for (OrderDetailModel.ModifierItem modifierItem : modifier.getModifierItems()) {
                                Product product1 = realm.where(Product.class)
                                        .equalTo("id", modifierItem.getProductId())
                                        .findFirst();
                                SalesModifierItem salesModifierItem = realm.createObject(SalesModifierItem.class);
                                salesModifierItem.setSales(sales);
                                salesModifierItem.setSalesItem(salesItem);
                                salesModifierItem.setSalesModifierGroup(salesModifierGroup);
                                salesModifierItem.setProduct(product1);
                                salesModifierItem.setQty(modifierItem.getQty());
                                salesModifierItem.setHarga(Float.parseFloat(modifierItem.getHarga()));
                                salesModifierItem.setSubtotal(Float.parseFloat(modifierItem.getSubtotal()));
                                salesModifierItem.getSubtotal();
                                // Counts modifier items across all groups of this item; two groups
                                // with two and one items give jmlModifier 3.
                                jmlModifierItems += 1;

                            }
                        }

                        salesItem.setJmlModifier(jmlModifierItems);
                        // totalWithModifier copies the item total from the order as is; modifier
                        // subtotals are stored on their own rows but not added to it.
                        salesItem.setTotalWithModifier(salesItem.getTotal());

                        total += salesItem.getTotal();
                    }
                }

                // Example: item totals 30000 and 20000 with a promo amount of 5000 give subtotal
                // and total 50000, grand total, final total and cash 45000, and change 0.
                sales.setSubtotal(total);
                sales.setTotal(total);

                sales.setPromoAmount(Float.parseFloat(data.getData().getPromoAmount()));
                sales.setGrandTotal(total - sales.getPromoAmount());
                sales.setFinalTotal(sales.getGrandTotal());
                sales.setCash(sales.getGrandTotal());
                sales.setChange(0);

                // These view calls run inside the transaction body, so the view receives the
                // managed sale before the write is committed.
                view.hideLoading();
                view.onResultSavesFromOrder(sales);
            }
        });
    }

    /**
     * Returns the first shift with closing false, or null when no shift is open; getShift runs the
     * same query.
     */
    public Shift getCurrentShiftAktif() {
        return realm.where(Shift.class)
                .equalTo("closing", false)
                .findFirst();
    }

    public String getSalesKode(Shift shift) {
        //Kode = seq shift + nomor urut 5 digit
        String seq = "00000" + String.valueOf(getMaxIdSales());
        // Keeps the last five digits of the padded number: with shift seq 3 and next number 42,
        // "0000042" becomes "00042" and the code becomes "300042". Numbers above 99999 keep only
        // their low five digits, so 100000 gives "00000".
        String urut = seq.substring(seq.length() - 5);
        String kode = shift.getSeq() + urut;
        Log.d("NOMER URUT", kode);
        return kode;
    }

    /**
     * Next sale sequence number, one above the highest seq, or 1 when there are no sales.
     */
    public int getMaxIdSales() {
        Number currentIdNum = realm.where(Sales.class).max("seq");
        if(currentIdNum == null) {
            return 1;
        } else {
            return currentIdNum.intValue() + 1;
        }

    }

    /**
     * Same scheme on sales item ids, starting at 1 for an empty table.
     */
    public int getMaxIdSalesItems() {
        Number currentIdNum = realm.where(SalesItem.class).max("id");
        if(currentIdNum == null) {
            return 1;
        } else {
            return currentIdNum.intValue() + 1;
        }
    }

    /**
     * Runs the same query as salesSyncFalse and returns every match.
     */
    public List<Sales> salesSyncFalseWithLimit() {
        return realm
                .where(Sales.class)
                .equalTo("sync", false)
                .or()
                .equalTo("updated", true)
                .findAll();
    }

    public Shift getShift() {
        return realm.where(Shift.class)
                .equalTo("closing", false)
                .findFirst();
    }

    public void checkingSales() {

        view.showLoading();

        Shift mShift = getShift();
        // With no open shift there is nothing to check against, so the indicator is hidden and
        // neither success nor failure is reported.
        if (mShift == null) {
            view.hideLoading();
            return;
        }

        // The server is asked about the session's outlet and the open shift's id.
        String outletID = String.valueOf(SettingSession.getOutlet().getId());
        String shiftId = String.valueOf(mShift.getId());

        onSubscribe(service.checkSales(outletID, shiftId), new RequestCallback<SalesCheckingModel>() {
            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onFailSync(message);
            }

            @Override
            public void onSuccess(SalesCheckingModel response) {
                // Deletions are applied only when status is true, but the view is told of success
                // either way.
                if(response.isStatus()) {
                    updateSales(response.getData());
                }
                view.hideLoading();
                view.onCheckingSuccess(response);
            }

            @Override
            public void onFinish() {

            }
        });

    }

    /**
     * For each server entry flagged deleted, removes the local sale with that kode. Unknown kodes
     * are ignored. When a shift is open, the sale's item quantities, one transaction and its final
     * total are first subtracted from the shift, and from that shift's ShiftDetail of the sale's
     * payment method.
     */
    private void updateSales(List<SalesCheckingModel.DataBean> dataBean) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for(SalesCheckingModel.DataBean data:dataBean) {
                    Sales sales = realm
                            .where(Sales.class)
                            .equalTo("kode", data.getKode())
                            .findFirst();

                    if(sales != null) {

                        if(data.isDeleted()) {
                            Shift shift = getShift();
                            if(shift != null) {
                                int mSoldItem = 0;
                                // Item rows are deleted while their quantities are summed.
                                // Example: with a shift showing 10 sold items and a sale of
                                // quantities 2 and 1, sold_item becomes 7 and jml_trx drops by
                                // one.
                                for(SalesItem salesItem:sales.getSalesItems()) {
                                    mSoldItem += salesItem.getQty();
                                    salesItem.deleteFromRealm();
                                }
                                int soldItem = shift.getSold_item();
                                shift.setSold_item(soldItem-mSoldItem);
                                int jml_trx = shift.getJml_trx();
                                shift.setJml_trx(jml_trx-1);
                                // cash_sales is reduced by the full final total whatever the
                                // payment method; the per-method total is adjusted separately
                                // below.
                                float mCashSales = shift.getCash_sales();
                                shift.setCash_sales(mCashSales-sales.getFinalTotal());
                                float mTotal = shift.getTotal();
                                shift.setTotal(mTotal-sales.getFinalTotal());

                                // A sale without a payment method has no detail row to adjust, so
                                // the lookup is skipped.
                                ShiftDetail shiftDetail = sales.getPaymentMethod() == null ? null : realm.where(ShiftDetail.class)
                                        .equalTo("shift.id", shift.getId())
                                        .equalTo("paymentMethod.id", sales.getPaymentMethod().getId())
                                        .findFirst();

                                if(shiftDetail != null) {
                                    float pTotal = shiftDetail.getTotal();
                                    shiftDetail.setTotal(pTotal-sales.getFinalTotal());
                                    int pJml = shiftDetail.getJml();
                                    shiftDetail.setJml(pJml-1);
                                }

                            }

                            sales.deleteFromRealm();
                        }
                    }
                }

            }
        });

    }

    public void batch(List<SalesPostModel> dataSales) {

        view.showLoading();
        onSubscribe(service.postSalesBaych2(dataSales), new RequestCallback<BatchSyncModel>() {
            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onFailSync(message);
            }

            @Override
            public void onSuccess(BatchSyncModel response) {
                // Each string in the response data is treated as a sale kode and marked in its own
                // transaction; sales not listed keep their flags and are picked up by the next
                // batch.
                for (String data:response.getData()) {
                    updateSalesSync(data);
                }
                view.hideLoading();
                view.onSuccessSync(response);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void updateSalesSync(String data) {
        Sales sales = realm.where(Sales.class)
                .equalTo("kode", data)
                .findFirst();

        // A kode with no local sale is ignored.
        if(sales != null) {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // An ack of a never-synced sale sets sync, while an ack of an already synced
                    // sale clears updated instead, so one call never changes both flags.
                    if (!sales.isSync()) {
                        sales.setSync(true);
                    } else {
                        sales.setUpdated(false);
                    }
                }
            });
        }
    }
}
