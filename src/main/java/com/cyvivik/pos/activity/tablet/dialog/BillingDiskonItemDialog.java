/*
 * Shows a full-screen list of the distinct discounts attached to billing rows and lets the user
 * strip one discount from every billing that uses it. The constructor sizes the window and calls
 * initComponent, which binds the adapter to the shared list before reload fills it, so later
 * notifyDataSetChanged calls redraw that same list. Deleting runs a Realm transaction over the
 * cached billings, then reloads both lists and tells the listener so the caller can refresh its
 * own totals.
 */
package com.cyvivik.pos.activity.tablet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.ArahApp;
import com.cyvivik.pos.R;
import com.cyvivik.pos.adapter.BillingDiskonItemAdapter;
import com.cyvivik.pos.db.Billing;
import com.cyvivik.pos.db.Diskon;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class BillingDiskonItemDialog extends Dialog implements View.OnClickListener, BillingDiskonItemAdapter.BillingDIskonAdapterListener {

    private Realm realm;
    /**
     * Distinct discounts shown by the adapter; the adapter holds this same list object, so it is
     * cleared and refilled in place, never replaced.
     */
    private List<Diskon> list = new ArrayList<>();
    /**
     * Every Billing from the last reload; the delete handler walks this cached list instead of
     * querying Realm again.
     */
    private List<Billing> billings = new ArrayList<>();

    private RecyclerView recyclerView;
    private BillingDiskonItemAdapter adapter;
    private BillingDiskonItemDlgListener listener;

    public BillingDiskonItemDialog(Context context, BillingDiskonItemDlgListener listener) {
        super(context);
        this.listener = listener;
        realm = ArahApp.getInstance().getRealm();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_biling_diskon);
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        initComponent();
    }

    private void initComponent() {
        adapter = new BillingDiskonItemAdapter(getContext(), list, this);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        findViewById(R.id.btn_done).setOnClickListener(this);
        reload();
    }

    private void reload (){
        billings.clear();
        list.clear();

        RealmResults<Billing> results = realm.where(Billing.class).findAll();
        billings.addAll(results);

        // Collects each discount once by id: billings holding discounts 3, 3 and 5 yield two
        // entries, 3 then 5, in first-seen order, and billings without a discount are skipped.
        for(Billing billing : billings) {
            if (billing.getDiskon() != null) {
                // uniq becomes true when a matching id is already listed, and only then is the add
                // skipped.
                boolean uniq = false;
                for (Diskon diskon : list) {
                    if (diskon.getId() == billing.getDiskon().getId()) {
                        uniq = true;
                    }
                }
                if (!uniq) {
                    list.add(billing.getDiskon());
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_done) {
            dismiss();
        }
    }

    @Override
    public void onDiskonItemDelete(final int postion) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(@NonNull Realm realm) {
                for(Billing billing : billings) {
                    if(billing.getDiskon() != null) {
                        // The position indexes the list as it stood before this delete and is read
                        // on every pass, so the list must not change until the transaction ends.
                        if (list.get(postion).getId() == billing.getDiskon().getId()) {
                            billing.setDiskon(null);
                            billing.setDiskonAmount(0);
                            // With the discount gone the discount amount is zeroed and the total
                            // falls back to the subtotal.
                            billing.setTotal(billing.getSub());
                        }
                    }
                }
            }
        });
        // Reloading after the transaction drops the removed discount from the list before the
        // listener is told.
        reload();
        listener.onResultDeleteDiskonInBilling();
    }

    public interface BillingDiskonItemDlgListener {
        void onResultDeleteDiskonInBilling();
    }

}
