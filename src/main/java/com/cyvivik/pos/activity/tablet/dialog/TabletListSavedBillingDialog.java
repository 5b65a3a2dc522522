/*
 * Shows a full-screen list of every stored TempBill and hands the one the user taps back to the
 * caller. The constructor sizes the window, takes the shared Realm from the application and calls
 * initComponent, which builds the adapter over the list field and fills it through reload. Tapping
 * a row reports the TempBill at that position through the listener and closes the dialog. The done
 * button only closes it.
 */
package com.cyvivik.pos.activity.tablet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.ArahApp;
import com.cyvivik.pos.R;
import com.cyvivik.pos.adapter.TabletSavedBillAdapter;
import com.cyvivik.pos.db.TempBill;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class TabletListSavedBillingDialog extends Dialog implements View.OnClickListener, TabletSavedBillAdapter.TabletSavedBillAdapterListener {
    private TabletListSavedBillDlgListener listener;
    private RecyclerView recyclerView;
    private TabletSavedBillAdapter adapter;
    /**
     * The adapter is built over this same list instance, so reload must change it in place rather
     * than replace it.
     */
    private List<TempBill> list = new ArrayList<>();
    private Realm realm;
    public TabletListSavedBillingDialog(@NonNull Context context, TabletListSavedBillDlgListener listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_tablet_saved_billing_list);
        // Copies the current window attributes before setting both sizes to MATCH_PARENT, so the
        // other attributes keep their values.
        final WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(this.getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(lp);
        // This must be set before initComponent runs, because reload queries it.
        realm = ArahApp.getInstance().getRealm();
        initComponent();
    }

    private void initComponent() {
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new TabletSavedBillAdapter(getContext(), list, this);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        findViewById(R.id.btn_done).setOnClickListener(this);
        // The adapter is attached before loading, so notifyDataSetChanged refreshes rows that are
        // already bound.
        reload();
    }

    private void reload() {
        list.clear();
        // There is no filter or sort, so every TempBill appears in whatever order the query
        // returns.
        RealmResults<TempBill> results = realm.where(TempBill.class).findAll();
        list.addAll(results);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_done:
                dismiss();
                break;
        }
    }

    @Override
    public void onItemBillSavedClick(int post) {
        // post is an adapter position that indexes the list filled by reload.
        TempBill bill = list.get(post);
        listener.onResulOkSavedList(bill);
        dismiss();
    }

    public interface TabletListSavedBillDlgListener {
        void onResulOkSavedList(TempBill bills);
    }
}
