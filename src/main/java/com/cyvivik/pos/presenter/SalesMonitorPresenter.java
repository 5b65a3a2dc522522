/*
 * Serves the sales monitor with three jobs: posting sales to the server, finding the open shift in
 * Realm, and syncing one day's shift summary back into local storage. A sync runs from syncShift
 * through editShift, which writes the server's totals onto the matching Shift, ShiftDetail and
 * Sales rows in one Realm transaction. The view is told of a download only after that write, so it
 * reads the updated rows. None of these calls show a loading indicator.
 */
package com.cyvivik.pos.presenter;

import android.util.Log;

import com.cyvivik.pos.base.BasePresenter;
import com.cyvivik.pos.db.Sales;
import com.cyvivik.pos.db.Shift;
import com.cyvivik.pos.db.ShiftDetail;
import com.cyvivik.pos.listener.SalesMonitorListener;
import com.cyvivik.pos.model.DefaultModel;
import com.cyvivik.pos.model.SalesPostModel;
import com.cyvivik.pos.model.ShiftDownloadModel;
import com.cyvivik.pos.network.RequestCallback;

import io.realm.Realm;

public class SalesMonitorPresenter extends BasePresenter<SalesMonitorListener> {
    public SalesMonitorPresenter(SalesMonitorListener listener) {
        super.attachView(listener);
    }

    /**
     * No loading state is used here. A failure is logged before it is forwarded, and a success is
     * forwarded unchanged.
     */
    public void store(SalesPostModel sales){
        onSubscribe(service.postSales(sales), new RequestCallback<DefaultModel>() {
            @Override
            public void onFailure(String error) {
                Log.d("SalesMonitorPresenter",error);
                view.onFailResponse(error);
            }

            @Override
            public void onSuccess(DefaultModel result) {
                view.onSuccessResponse(result);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Returns the first Shift whose closing flag is false, or null when there is none. Both
     * branches return the same value.
     */
    public Shift checkIfOpened(){
        Shift shift = realm.where(Shift.class).equalTo("closing",false).findFirst();
        if(shift==null){
            return null;
        }else{
            return shift;
        }
    }

    /**
     * The date string goes to downloadShift unchanged.
     */
    public void syncShift(String date){
        onSubscribe(service.downloadShift(date), new RequestCallback<ShiftDownloadModel>() {
            @Override
            public void onFailure(String error) {
                view.onFailDownload(error);
            }

            @Override
            public void onSuccess(ShiftDownloadModel result) {
                // Local rows change only when the response status is true. The view is notified in
                // both cases, so it must check the status itself.
                if(result.isStatus()){
                    editShift(result);
                }

                view.onSuccessDownload(result);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void editShift(ShiftDownloadModel model){
        // A response without data leaves every local row untouched.
        if(model.getData()!=null){
            // executeTransaction commits all of the changes below together, and Realm cancels the
            // whole transaction if the block throws.
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // The shift and its detail rows are only looked up here, never created, so
                    // ones not stored locally are skipped.
                    Shift shift = realm.where(Shift.class).equalTo("id",model.getData().getId()).findFirst();
                    if(shift==null){
                        return;
                    }
                    // These server totals overwrite the local shift values outright, with no
                    // merging.
                    shift.setSold_item(model.getData().getSoldItem());
                    shift.setJml_trx(model.getData().getJmlTrx());
                    shift.setRefounded_item(model.getData().getRefundedItem());
                    shift.setCash_sales(model.getData().getCashSales());

                    shift.setPromo(model.getData().getPromo());
                    shift.setDiskon(model.getData().getDiskon());
                    shift.setTotal(model.getData().getTotal());

                    for (ShiftDownloadModel.ShiftDetail shiftDetail : model.getData().getShiftDetails())
                    {
                        // A detail row is matched by both shift id and payment method id.
                        // findFirst means at most one row is updated for each server entry.
                        ShiftDetail detail = realm.where(ShiftDetail.class).equalTo("shift.id",model.getData().getId()).equalTo("paymentMethod.id",shiftDetail.getPayment_method_id()).findFirst();
                        if(detail==null){
                            continue;
                        }
                        // Rows whose payment method code is CASH_IN or CASH_OUT keep their local
                        // count and total. Every other matched row takes the server's count and
                        // total.
                        if(detail.getPaymentMethod().getKode().equals("CASH_IN") || detail.getPaymentMethod().getKode().equals("CASH_OUT")){
                            Log.d("SALES MONITOR","=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=");
                            Log.d("SALES MONITOR",detail.getPaymentMethod().getKode());
                            Log.d("SALES MONITOR","Skip Dong");
                        }else{
                            Log.d("SALES MONITOR","=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=");
                            Log.d("SALES MONITOR",detail.getPaymentMethod().getKode());
                            Log.d("SALES MONITOR",detail.getPaymentMethod().getNama());
                            Log.d("SALES MONITOR",String.valueOf(shiftDetail.getTotal()));
                            detail.setJml(shiftDetail.getJumlah());
                            detail.setTotal(shiftDetail.getTotal());
                        }

                    }

                    for (ShiftDownloadModel.Sales sales : model.getData().getSales())
                    {
                        // A server sale only ever deletes the local sale with the same kode when
                        // it is flagged deleted. Server sales that are not flagged are neither
                        // added nor changed.
                        Sales sale = realm.where(Sales.class).equalTo("kode",sales.getKode()).findFirst();
                        if(sales.isDeleted()){
                            if(sale!=null){
                                sale.deleteFromRealm();
                            }
                        }
                    }
                }
            });
        }
    }
}
