/*
 * Saves the current billing lines as a named TempBill so they can be recalled later, then empties
 * the current billing. The constructor sets up a full-width window, gets the shared Realm and
 * wires the save button. save checks the name field and rejects a name already used by a TempBill.
 * It then picks the next id. In one Realm transaction it creates the TempBill and copies each
 * Billing whose custom value is not 3 into a TempBillItems linked to it. It then deletes all
 * BillingPromo and Billing records, notifies the listener and dismisses.
 */
package com.cyvivik.pos.activity.tablet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.cyvivik.pos.ArahApp;
import com.cyvivik.pos.R;
import com.cyvivik.pos.db.Billing;
import com.cyvivik.pos.db.BillingPromo;
import com.cyvivik.pos.db.TempBill;
import com.cyvivik.pos.db.TempBillItems;
import com.cyvivik.pos.utils.Tools;
import com.google.android.material.textfield.TextInputEditText;

import io.realm.Realm;
import io.realm.RealmResults;

public class TabletSaveBillingDialog extends Dialog implements View.OnClickListener {
    private TextInputEditText inputNamal;
    TabletSaveBillingDlgListener listener;
    private Realm realm;
    public TabletSaveBillingDialog(@NonNull Context context, TabletSaveBillingDlgListener listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_tablet_save_bill);
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(this.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        this.getWindow().setAttributes(lp);
        realm = ArahApp.getInstance().getRealm();
        initCOmponent();
    }

    private void initCOmponent() {
        inputNamal = findViewById(R.id.input_nama);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    private void save() {
        // An empty name stops the save with an error on the field, and nothing is written.
        if (inputNamal.getText().toString().isEmpty()) {
            inputNamal.setError("Isian Nama tidak boleh kosong!");
            inputNamal.requestFocus();
            return;
        }
        // Names must be unique among TempBill records, and a match on "nama" blocks the save.
        TempBill tb = realm.where(TempBill.class).equalTo("nama", inputNamal.getText().toString()).findFirst();
        if (tb != null) {
            inputNamal.setError("Nama Sudah terpakai !");
            inputNamal.requestFocus();
            return;
        }

        // The id is the current max plus one. With no TempBill rows, max returns null and the id
        // is 1. With a max of 7 it is 8.
        Number currentIdNumTransHeader = realm.where(TempBill.class).max("id");
        final int nextIdTransHeader;
        if (currentIdNumTransHeader == null) {
            nextIdTransHeader = 1;
        } else {
            nextIdTransHeader = currentIdNumTransHeader.intValue() + 1;
        }
        // Everything inside runs in one write transaction, so the new TempBill, its items and the
        // deletions are committed together.
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                TempBill bills = realm.createObject(TempBill.class);
                bills.setDate(Tools.toDate(null));
                bills.setId(nextIdTransHeader);
                bills.setNama(inputNamal.getText().toString());
                RealmResults<Billing> billings = realm.where(Billing.class).findAll();
                for (Billing billing: billings) {
                    // Billing rows whose custom value is 3 are not copied, but they are still
                    // deleted with the rest below.
                    if(billing.getCustom() != 3){
                        int nextIdItemsPO;
                        // The max is queried again on each pass, so it sees the item created in
                        // the previous pass of the same transaction. For example, a starting max
                        // of 4 gives ids 5, 6 and 7 for three copied lines.
                        Number currentIdNumTransItems = realm.where(TempBillItems.class).max("id");
                        if (currentIdNumTransItems == null) {
                            nextIdItemsPO = 1;
                        } else {
                            nextIdItemsPO = currentIdNumTransItems.intValue() + 1;
                        }
                        TempBillItems items = realm.createObject(TempBillItems.class);
                        items.setId(nextIdItemsPO);
                        items.setCustom(billing.getCustom());
                        items.setProduct(billing.getProduct());
                        items.setDiskonAmount(billing.getDiskonAmount());
                        items.setHarga(billing.getHarga());
                        items.setNotes(billing.getNotes());
                        items.setQty(billing.getQty());
                        items.setSub(billing.getSub());
                        items.setTotal(billing.getTotal());
                        // Linking each item to the new TempBill is how the saved bill keeps its
                        // lines.
                        items.setTempBill(bills);
                        items.setPromo(billing.getPromo());
                        items.setSyaratPromo(billing.isSyaratPromo());
                    }
                }
                // Clearing BillingPromo and Billing leaves the current billing empty once the save
                // commits.
                realm.where(BillingPromo.class).findAll().deleteAllFromRealm();
                billings.deleteAllFromRealm();
                // The listener and dismiss run inside the transaction callback, before the commit
                // happens.
                listener.onResultOkSaveBillings();
                dismiss();
            }});
    }

    @Override
    public void onClick(View v) {
        // Only the save button is handled. Other ids fall through without action.
        switch (v.getId()){
            case R.id.btn_save:
                save();
                break;
        }
    }

    public interface TabletSaveBillingDlgListener {
        void onResultOkSaveBillings();
    }
}
