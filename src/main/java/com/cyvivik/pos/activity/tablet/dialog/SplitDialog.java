/*
 * Lets the cashier pick billing entries for a split payment. It reads billings whose custom value
 * is 1 from Realm into a list shared with the adapter. Each tap hands the tapped billing to the
 * adapter's selection, and the total shows the adapter's sum of selected entries. Split needs at
 * least one selected entry; it stores the selection in PosTabletFragment, opens the loyalty dialog
 * for the fragment's customer and closes this dialog.
 */
package com.cyvivik.pos.activity.tablet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.ArahApp;
import com.cyvivik.pos.R;
import com.cyvivik.pos.activity.tablet.PosTabletFragment;
import com.cyvivik.pos.adapter.SplitBillAdapter;
import com.cyvivik.pos.db.Billing;
import com.cyvivik.pos.utils.Tools;
import com.cyvivik.pos.view.Alert;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class SplitDialog extends Dialog implements View.OnClickListener, SplitBillAdapter.SplitItemAdapterListener {

    private SplitBillAdapter adapter;
    private List<Billing> list = new ArrayList<>();
    private AppCompatTextView txtTotal;
    private RecyclerView recyclerView;
    private LinearLayout content;
    /**
     * Obtained from the application at construction and used only to query billings.
     */
    private Realm realm;

    public SplitDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_split_tablet);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        realm = ArahApp.getInstance().getRealm();

        initComponent();
    }

    private void initComponent(){
        adapter = new SplitBillAdapter(getContext(), list, this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        txtTotal = (AppCompatTextView) findViewById(R.id.txt_total);
        content = (LinearLayout) findViewById(R.id.content);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // The divider follows the layout manager's orientation, so rows are separated along the
        // scroll direction.
        DividerItemDecoration divider = new DividerItemDecoration(recyclerView.getContext(),
                ((LinearLayoutManager) layoutManager).getOrientation());
        recyclerView.addItemDecoration(divider);
        recyclerView.setAdapter(adapter);

        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_split).setOnClickListener(this);

        reloadBilling();
    }

    private void reloadBilling(){
        // Only billings with custom value 1 are offered; the results are copied into the shared
        // list.
        RealmResults<Billing> list = realm.where(Billing.class).equalTo("custom", 1).findAll();
        this.list.clear();
        this.list.addAll(list);

        notifyAdapter();
    }

    /**
     * Refreshes the rows and the total together, so the total always matches the adapter's current
     * selection; runs after loading and after each tap.
     */
    private void notifyAdapter(){
        adapter.notifyDataSetChanged();
        txtTotal.setText(Tools.rupiah(String.valueOf(adapter.getSumSelected())));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel){
            dismiss();
        }else if (v.getId() == R.id.btn_split){
            // An empty selection shows an alert and keeps the dialog open.
            if (adapter.getBillSelected().size() == 0){
                Alert.danger(content, "Billing Split Tidak boleh 0");
                return;
            }

            // The selection is stored in the fragment before the loyalty dialog opens.
            PosTabletFragment.setSplited(adapter.getBillSelected());
            LoyaltyTabletDialog dialog = new LoyaltyTabletDialog(getContext(), PosTabletFragment.getCustomer());
            dialog.show();
            dismiss();
        }
    }

    @Override
    public void onItemBilingContentClick(int position) {
        // Passes the tapped billing to the adapter's selection, then recomputes the displayed
        // total.
        adapter.addSelected(list.get(position));
        notifyAdapter();
    }
}
