/*
 * Turns pending Realm sales into SalesPostModel objects, with their items and modifier groups, and
 * posts them through the presenter. State is shared across the callback chain: sales holds the
 * record just posted, so onSuccessResponse marks that same record synced, and shift holds the open
 * shift whose id goes into every model. Setting sync true and updated false is what makes searchDB
 * move on to another sale. The chain therefore depends on the order store, mark, sync shift, load.
 */
package com.cyvivik.pos.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.cyvivik.pos.ArahApp;
import com.cyvivik.pos.db.Sales;
import com.cyvivik.pos.db.SalesItem;
import com.cyvivik.pos.db.SalesModifierGroup;
import com.cyvivik.pos.db.SalesModifierItem;
import com.cyvivik.pos.db.Shift;
import com.cyvivik.pos.listener.SalesMonitorListener;
import com.cyvivik.pos.model.DefaultModel;
import com.cyvivik.pos.model.SalesPostItemModel;
import com.cyvivik.pos.model.SalesPostModel;
import com.cyvivik.pos.model.SalesPostModifierGroupModel;
import com.cyvivik.pos.model.SalesPostModifierItemModel;
import com.cyvivik.pos.model.ShiftDetailModel;
import com.cyvivik.pos.model.ShiftDownloadModel;
import com.cyvivik.pos.presenter.SalesMonitorPresenter;
import com.cyvivik.pos.utils.ConnectivityDetector;
import com.cyvivik.pos.utils.SettingSession;
import com.google.gson.Gson;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploads pending sales one at a time in a callback chain: store, then mark synced, then sync the
 * shift, and a successful shift download loads the next sale. The chain ends when no pending sale
 * remains, or when a request fails; the next broadcast starts it again.
 */
public class SalesMonitor extends BroadcastReceiver implements SalesMonitorListener {

    private Context context;
    /**
     * The sale last passed to presenter.store. onSuccessResponse writes to it, so it must not
     * change between those two steps.
     */
    private Sales sales = null;
    private Shift shift;
    /**
     * Realm instance from the application, used for the queries and for the write that marks a
     * sale synced.
     */
    private Realm realm;

    private SalesMonitorPresenter presenter;

    @Override
    public void onReceive(Context context, Intent intent) {
        this.context = context;

        realm = ArahApp.getInstance().getRealm();
        presenter = new SalesMonitorPresenter(this);
        // The open shift is the one with closing false. Its id is sent with every sale, so nothing
        // is sent without an open shift.
        shift = realm.where(Shift.class).equalTo("closing", false).findFirst();
        if(shift == null) return;

        // Without a connection nothing is posted, and the sale waits for a later broadcast.
        if(!ConnectivityDetector.isConnected(context)) return;
        loadData();

    }

    private void loadData(){
        // Reset first so the chain ends when searchDB finds nothing.
        sales = null;
        // sale logic
        if((sales = searchDB()) != null){

            SalesPostModel model = new SalesPostModel();
            // The customer is sent by phone number; a sale without a customer sends an empty
            // string.
            if(sales.getCustomer() != null){
                model.setCustomer_id(sales.getCustomer().getPhone());
            } else {
                model.setCustomer_id("");
            }
            model.setSubtotal(sales.getSubtotal());
            model.setPotDiskon(sales.getPotDiskon());
            model.setPotPromo(sales.getPotPromo());
            model.setOutlet(String.valueOf(SettingSession.getOutlet().getId()));
            model.setKode(sales.getKode());
            model.setPayment_method_id(sales.getPaymentMethod().getId());
            model.setPoint(sales.getPoint());
            model.setSales_type_id(sales.getSalesType().getId());

            // The shift id comes from the open shift found in onReceive, not from the sale.
            model.setShift_id(shift.getId());
            model.setTgl(sales.getDate());
            model.setTotal(sales.getTotal());
            model.setFinalTotal(sales.getFinalTotal());
            model.setPotonganRedeem(sales.getPotonganRedeem());
            model.setRedeemPoint(sales.getRedeemPoint());
            model.setRefundAmount(sales.getRefundAmount());

            model.setUpdated(sales.isUpdated());
            model.setKet(sales.getKet());

            // The order id is set only when it is positive; otherwise the model keeps its default.
            if(sales.getOrderID() > 0) {
                model.setOrderId(String.valueOf(sales.getOrderID()));
            }

            // Without a promo, the promo id is empty and the amount is 0, whatever promoAmount the
            // sale holds.
            if(sales.getPromo() == null){
                model.setPromo_id("");
                model.setPromoAmount(0);
            } else {
                model.setPromo_id(String.valueOf(sales.getPromo().getId()));
                model.setPromoAmount(sales.getPromoAmount());
            }

            model.setGrandTotal(sales.getGrandTotal());
            model.setCash(sales.getCash());
            model.setKembalian(sales.getChange());

            // item model
            List<SalesPostItemModel> listItem = new ArrayList<>();
            // Each sale item becomes a SalesPostItemModel. The optional relations (discount,
            // product, promo, variant size and promo condition) are set only when present and
            // otherwise stay at the model's defaults.
            for(SalesItem item : sales.getSalesItems()){

                SalesPostItemModel mitem = new SalesPostItemModel();

                mitem.setIsCustom(item.getCustom());
                mitem.setDiskon_amount(item.getDiskonAmount());

                if (item.getDiskon() != null)
                    mitem.setDiskon_id(item.getDiskon().getId());
                mitem.setHarga(item.getHarga());
                mitem.setNote(item.getNotes());
                if(item.getProduct() != null) mitem.setProduct_id(item.getProduct().getId());
                if (item.getPromo() != null) mitem.setPromo_id(item.getPromo().getId());
                mitem.setPromo_amount(item.getPromoAmount());

                mitem.setQty(item.getQty());
                mitem.setSubtotal(item.getSub());
                mitem.setTotal(item.getTotal());
                mitem.setRefunded(item.isRefunded());
                mitem.setRefund_date(item.getRefund_date());

                if(item.getVariantSize() != null) mitem.setVariantId(item.getVariantSize().getId());
                if(item.getPromoSyarat() != null) mitem.setSyarat_promo_id(item.getPromoSyarat().getId());

                // set modifier model - modifier is item
                List<SalesPostModifierGroupModel> listModifierGroup = new ArrayList<>();
                // Each modifier item is sent with its product id and the variant size id of that
                // product's first variant, plus its quantity, price and subtotal. Items are
                // grouped under their modifier group id.
                for(SalesModifierGroup group : item.getSalesModifierGroups()){

                    List<SalesPostModifierItemModel> listItems = new ArrayList<>();
                    for(SalesModifierItem items : group.getSalesModifierItems()){
                        listItems.add(new SalesPostModifierItemModel(
                                items.getProduct().getId(),
                                items.getProduct().getProductVariants().get(0).getVariantSize().getId(),
                                items.getQty(),
                                items.getHarga(),
                                items.getSubtotal()));
                    }
                    listModifierGroup.add(new SalesPostModifierGroupModel(
                            group.getModifierGroup().getId(),
                            listItems
                    ));
                }

                mitem.setModifierGroups(listModifierGroup);

                // complete to list
                listItem.add(mitem);
            }

            model.setItemModelList(listItem);

            // Logs the full JSON body before posting.
            Log.d("SALESMONITOR", new Gson().toJson(model));

            // POST || STORE ______________
            presenter.store(model);
        }
    }

    /**
     * Returns a sale that was never synced or was changed after syncing. Once onSuccessResponse
     * sets sync true and updated false, that sale no longer matches, so the next call returns
     * another pending sale or null.
     */
    private Sales searchDB(){
        return realm.where(Sales.class).equalTo("sync", false)
                .or().equalTo("updated", true)
                .findFirst();
    }

    @Override
    public void onFailResponse(String msg) {
        // A failed upload ends the chain; the sale stays pending for the next broadcast.
    }

    @Override
    public void onSuccessResponse(DefaultModel responses) {

        // A reply with a false status leaves the sale pending and ends the chain here.
        if (responses.isStatus()){
            // Realm objects can only be changed inside a write transaction.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(@NonNull Realm realm) {
                    sales.setSync(true);
                    sales.setUpdated(false);
                }
            });

            // __ sync shift
            syncShift();
        }
    }

    /**
     * Gets the shift from presenter.checkIfOpened and passes its id to presenter.syncShift.
     */
    private void syncShift(){
        Shift shift = presenter.checkIfOpened();
        presenter.syncShift(String.valueOf(shift.getId()));
    }

    @Override
    public void onFailDownload(String msg) {
        // A failed shift download ends the chain, as a failed upload does.
    }

    @Override
    public void onSuccessDownload(ShiftDownloadModel responses) {
        // Only a true status loads the next sale; any other reply ends the chain.
        if(responses.isStatus()){
            loadData();
        }
    }

    /**
     * Shift detail replies have no effect in this receiver.
     */
    @Override
    public void onFailShift(String msg) {

    }

    @Override
    public void onSuccessShift(ShiftDetailModel response) {

    }
}
