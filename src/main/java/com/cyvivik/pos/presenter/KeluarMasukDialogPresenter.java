/*
 * Lists, adds and deletes manual cash entries for one shift detail, meaning a single payment
 * method within a shift, and keeps that detail's entry count `jml` and running `total` in step.
 * Each entry's `masuk` flag copies the payment method's `isplus` flag, and `show` filters on that
 * same flag, so new entries appear in its list. `save` and `hapus` change the entry and the
 * detail's counters in one transaction, so they always commit together.
 */
package com.cyvivik.pos.presenter;

import android.util.Log;

import com.cyvivik.pos.base.BasePresenter;
import com.cyvivik.pos.db.CashFlow;
import com.cyvivik.pos.db.ShiftDetail;
import com.cyvivik.pos.listener.KeluarMasukDialogListener;

import io.realm.Realm;
import io.realm.RealmResults;

public class KeluarMasukDialogPresenter extends BasePresenter<KeluarMasukDialogListener> {

    public KeluarMasukDialogPresenter(KeluarMasukDialogListener view) {
        super.attachView(view);
    }

    /**
     * `shiftDetail` must have a payment method and a shift; both ids are read without null checks.
     */
    public void show(ShiftDetail shiftDetail){
        boolean plus = shiftDetail.getPaymentMethod().isIsplus();
        // Lists this detail's CashFlow rows (its shift and payment method) whose masuk flag
        // matches the payment method's isplus flag.
        RealmResults<CashFlow> cashFlows = realm.where(CashFlow.class).equalTo("masuk",plus)
                .equalTo("shiftDetail.shift.id", shiftDetail.getShift().getId())
                .equalTo("shiftDetail.paymentMethod.id", shiftDetail.getPaymentMethod().getId()).findAll();
        view.onResulShow(cashFlows);
    }

    /**
     * Reverses a `save`. For example, total 50000 with jml 2, deleting an entry of 20000, leaves
     * total 30000 with jml 1.
     */
    public void hapus(final CashFlow cashFlow, final ShiftDetail shiftDetail){
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                shiftDetail.setJml(shiftDetail.getJml() - 1);
                // The amount has to be read before the next line deletes the entry, because a
                // deleted Realm object can no longer be read.
                shiftDetail.setTotal((shiftDetail.getTotal() - cashFlow.getJumlah()));
                cashFlow.deleteFromRealm();
                // The view is notified from inside the transaction, before the changes commit.
                view.onSaveSuccess();
            }
        });
    }

    public void save(final ShiftDetail shiftDetail, final float jumlah, final String desc){
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                CashFlow cashFlow = realm.createObject(CashFlow.class);
                // The id is read inside the same transaction that creates the row; if the current
                // maximum is 7, the new entry gets 8.
                cashFlow.setId(getMaxId());
                cashFlow.setDesc(desc);
                cashFlow.setJumlah(jumlah);
                cashFlow.setShiftDetail(shiftDetail);
                if(shiftDetail.getPaymentMethod().isIsplus()){
                    cashFlow.setMasuk(true);
                }
                else{
                    cashFlow.setMasuk(false);
                }
                // The amount is added to the total in both directions; `hapus` subtracts it the
                // same way.
                shiftDetail.setTotal(shiftDetail.getTotal() + jumlah);
                shiftDetail.setJml(shiftDetail.getJml() + 1);
                Log.d("FORM_INOUT", "----------------------------------------------------");
                Log.d("FOM_INOUT", shiftDetail.getPaymentMethod().getNama() + ": " + shiftDetail.getTotal());
                view.onSaveSuccess();
            }
        });
    }


    /**
     * Returns one more than the highest CashFlow id, or 1 when the table is empty.
     */
    public int getMaxId(){
        Number currentIdNum = realm.where(CashFlow.class).max("id");
        int nextId;
        if(currentIdNum == null) {
            nextId = 1;
        } else {
            nextId = currentIdNum.intValue() + 1;
        }
        return nextId;
    }

}
