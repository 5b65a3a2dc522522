/*
 * Shows a full-screen two-column grid of sales types and passes the tapped type to the listener.
 * The presenter loads the types and delivers them through onLoadResponse into a list that the
 * adapter shares. If the fragment already holds billing entries, the choice is first confirmed,
 * because, as the dialog message says, changing the sales type clears the sales list. Cancel only
 * dismisses.
 */
package com.cyvivik.pos.activity.tablet.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.activity.tablet.PosTabletFragment;
import com.cyvivik.pos.adapter.SalesTypeTabletAdapter;
import com.cyvivik.pos.db.SalesType;
import com.cyvivik.pos.presenter.SalesTypeTabletDbPresenter;

import java.util.ArrayList;
import java.util.List;

public class SalesTypeDialog extends Dialog implements View.OnClickListener, SalesTypeTabletAdapter.SalesTypeAdapterListener, SalesTypeTabletDbPresenter.SalesTypeTableDbListener {

    private RecyclerView recyclerView;
    private SalesTypeTabletAdapter adapter;
    /**
     * Shared with the adapter; onLoadResponse refills it in place.
     */
    private List<SalesType> list = new ArrayList<>();
    private SalesTypeDialogListener listener;
    private SalesTypeTabletDbPresenter presenter;

    public SalesTypeDialog(Context context, SalesTypeDialogListener listener) {
        super(context);
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_tablet_sales_type);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);

        initComponent();
    }

    private void initComponent(){
        // The presenter is created first; presenter.show() at the end of this method delivers its
        // results through onLoadResponse.
        presenter = new SalesTypeTabletDbPresenter(this);
        adapter = new SalesTypeTabletAdapter(getContext(), list, this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // Two items per row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

        findViewById(R.id.btn_cancel).setOnClickListener(this);

        presenter.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel){
            dismiss();
        }
    }

    @Override
    public void onClickSalesTypeItems(final int position) {
        // When billing entries exist, the listener is called only after the cashier confirms;
        // choosing "no" leaves this dialog open.
        if (PosTabletFragment.getBilings().size() > 0){
            new AlertDialog.Builder(getContext())
                    .setTitle("Konfirmasi !")
                    .setMessage("Mengganti Sales Type aka menghapus list penjualan, Apakah anda yakin ?")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // The listener gets the chosen type before both the alert and this
                            // dialog close.
                            listener.onResultSalesType(list.get(position));
                            dialog.dismiss();
                            dismiss();
                        }
                    })
                    .setNegativeButton(android.R.string.no, null).show();
        }else{
            // With no billing entries, the type is passed on and the dialog closes at once.
            listener.onResultSalesType(list.get(position));
            dismiss();
        }
    }

    @Override
    public void onLoadResponse(List<SalesType> list) {
        // Replaces the contents without swapping the list object, so the adapter's reference stays
        // valid.
        this.list.clear();
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * Receives the single sales type the cashier picked.
     */
    public interface SalesTypeDialogListener {
        void onResultSalesType(SalesType salesType);
    }
}
