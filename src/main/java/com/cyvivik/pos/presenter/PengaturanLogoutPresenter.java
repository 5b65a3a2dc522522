/*
 * Sends the cash-flow entries to the server during logout, tagged with the open shift's id, and
 * reports success or failure to the view. The open shift and the entries are both read from Realm
 * at call time through the two helper queries. Each entry carries its id, payment method id,
 * amount, description and in/out flag.
 */
package com.cyvivik.pos.presenter;

import android.content.Context;
import android.util.Log;

import com.cyvivik.pos.base.BasePresenter;
import com.cyvivik.pos.db.CashFlow;
import com.cyvivik.pos.db.Shift;
import com.cyvivik.pos.listener.PengaturanListener;
import com.cyvivik.pos.model.DefaultModel;
import com.cyvivik.pos.model.TutupShiftModel;
import com.cyvivik.pos.network.RequestCallback;

import java.util.ArrayList;
import java.util.List;

public class PengaturanLogoutPresenter extends BasePresenter<PengaturanListener> {

    private Context context;

    public PengaturanLogoutPresenter(PengaturanListener view, Context context) {
        super.attachView(view);
        this.context = context;
    }

    /**
     * Sends every CashFlow row in Realm, tagged with the open shift's id. With no cash flows (as
     * after a shift is closed) success is reported at once, so no open shift is needed then.
     */
    public void syncCash() {
        view.showLoading();
        Shift shift = checkIfOpened();
        List<TutupShiftModel.Detail> details = new ArrayList<>();
        // Every entry's shift detail must have a payment method, since its id is read without a
        // null check.
        for (CashFlow cf : getCashFlow()) {
            details.add(new TutupShiftModel.Detail(
                    cf.getId(),
                    String.valueOf(cf.getShiftDetail().getPaymentMethod().getId()),
                    cf.getJumlah(),
                    cf.getDesc(),
                    cf.isMasuk()
            ));
        }
        Log.d("LOGOUT", "Shifr" + (shift != null ? String.valueOf(shift.getId()) : ""));
        // The view's success callback must accept a null response, which marks this no-entries
        // case.
        if (details.size() == 0) {
            Log.d("LOGOUT", "CASH FLOW KOSONG!!!");
            view.hideLoading();
            view.onSyncDataShiftSuccess(null);
            return;
        }

        onSubscribe(service.syncCashflow(String.valueOf(shift.getId()), details), new RequestCallback<DefaultModel>() {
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
     * Returns the first shift whose `closing` flag is false, or null when every shift is closed.
     */
    public Shift checkIfOpened(){
        Shift shift = realm.where(Shift.class).equalTo("closing", false).findFirst();
        if(shift == null) return null;
        return shift;
    }


    /**
     * Returns all CashFlow rows across every shift, with no filter.
     */
    public List<CashFlow> getCashFlow(){
        return realm.where(CashFlow.class).findAll();
    }


}
