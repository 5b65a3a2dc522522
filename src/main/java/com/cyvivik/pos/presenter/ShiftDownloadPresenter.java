/*
 * Downloads one day's shift summary from the server and applies it to locally stored rows, showing
 * a loading indicator for the whole request. The steps match syncShift in SalesMonitorPresenter,
 * with one difference: every matched ShiftDetail row is overwritten, including CASH_IN and
 * CASH_OUT rows. checkIfOpened reads the open shift without any network call.
 */
package com.cyvivik.pos.presenter;

import com.cyvivik.pos.base.BasePresenter;
import com.cyvivik.pos.db.Sales;
import com.cyvivik.pos.db.Shift;
import com.cyvivik.pos.db.ShiftDetail;
import com.cyvivik.pos.listener.ShiftDownloadListener;
import com.cyvivik.pos.model.ShiftDownloadModel;
import com.cyvivik.pos.network.RequestCallback;

import io.realm.Realm;

public class ShiftDownloadPresenter extends BasePresenter<ShiftDownloadListener> {
    public ShiftDownloadPresenter(ShiftDownloadListener listener) {
        super.attachView(listener);
    }

    /**
     * Returns the first Shift with closing false, or null when none is open.
     */
    public Shift checkIfOpened(){
        Shift shift = realm.where(Shift.class).equalTo("closing",false).findFirst();
        if(shift==null){
            return null;
        }else{
            return shift;
        }
    }

    public void show(String date){
        view.showLoading();
        onSubscribe(service.downloadShift(date), new RequestCallback<ShiftDownloadModel>() {
            @Override
            public void onFailure(String error) {
                view.hideLoading();
                view.onFailDownload(error);
            }

            @Override
            public void onSuccess(ShiftDownloadModel result) {
                // Local data is written only when the status is true, but onSuccessDownload is
                // called either way.
                if(result.isStatus()){
                    editShift(result);
                }
                // The indicator is hidden only after the Realm write, so it stays up until the
                // local data is current.
                view.hideLoading();
                view.onSuccessDownload(result);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    private void editShift(ShiftDownloadModel model){
        if(model.getData()!=null){
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    // When the shift is not stored locally, the whole block exits, so no details
                    // are updated and no sales are deleted.
                    Shift shift = realm.where(Shift.class).equalTo("id",model.getData().getId()).findFirst();
                    if(shift==null){
                        return;
                    }
                    shift.setSold_item(model.getData().getSoldItem());
                    shift.setJml_trx(model.getData().getJmlTrx());
                    shift.setRefounded_item(model.getData().getRefundedItem());
                    shift.setCash_sales(model.getData().getCashSales());

                    shift.setPromo(model.getData().getPromo());
                    shift.setDiskon(model.getData().getDiskon());
                    shift.setTotal(model.getData().getTotal());

                    for (ShiftDownloadModel.ShiftDetail shiftDetail : model.getData().getShiftDetails())
                    {
                        // At most one row is matched for each shift and payment method pair, and
                        // its count and total are replaced whatever the payment method is.
                        ShiftDetail detail = realm.where(ShiftDetail.class).equalTo("shift.id",model.getData().getId()).equalTo("paymentMethod.id",shiftDetail.getPayment_method_id()).findFirst();
                        if(detail==null){
                            continue;
                        }
                        detail.setJml(shiftDetail.getJumlah());
                        detail.setTotal(shiftDetail.getTotal());
                    }

                    for (ShiftDownloadModel.Sales sales : model.getData().getSales())
                    {
                        Sales sale = realm.where(Sales.class).equalTo("kode",sales.getKode()).findFirst();
                        // Only sales flagged deleted on the server are acted on; they are removed
                        // locally by kode if present.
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
