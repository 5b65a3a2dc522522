/*
 * Lets the user choose modifier options for one product under a given sales type, then reports the
 * choices through ProductModifierDialogListener. ProductModifierPresenter loads the modifier
 * groups and delivers them to onLoadProductModifier, which refills the list shared with
 * ProductModifierAdapter. The adapter reports each checkbox toggle, and the handler enforces each
 * group's maximum by keeping a selected count in the group model. Done checks every group against
 * its minimum and reports the whole list only when all groups pass.
 */
package com.cyvivik.pos.activity.tablet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.adapter.ProductModifierAdapter;
import com.cyvivik.pos.listener.ProductModifierListener;
import com.cyvivik.pos.model.CustomProductModifierModel;
import com.cyvivik.pos.presenter.ProductModifierPresenter;
import com.cyvivik.pos.view.Alert;

import java.util.ArrayList;
import java.util.List;

public class ProductModifierDialog extends Dialog implements ProductModifierListener, View.OnClickListener {

    private List<CustomProductModifierModel> list = new ArrayList<>();
    private RecyclerView recyclerView;
    private ProductModifierAdapter modifierAdapter;
    private ProductModifierPresenter presenter;
    /**
     * Kept only to pass to presenter.show when the dialog is built.
     */
    private long productID, salesTypeID;
    private LinearLayout content;

    public ProductModifierDialog(@NonNull Context context, long pID, long stID, ProductModifierDialogListener listener) {
        super(context);
        this.productID = pID;
        this.salesTypeID = stID;
        // Used without a null check when Done succeeds, so it must be non-null.
        this.listener = listener;

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_product_modifier);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);

        initComponent();
    }

    private void initComponent() {
        // The presenter is given this dialog as its listener; presenter.show runs last, so the
        // list, adapter and RecyclerView exist whenever results arrive.
        presenter = new ProductModifierPresenter(this);

        modifierAdapter = new ProductModifierAdapter(getContext(), list, new ProductModifierAdapter.ProductModifierAdapterListener() {
            @Override
            public void onModifierSelectedItem(int position, int cItemPosition, boolean selected) {
                // The count lives in the group model, not in the view. With selectMax 2 and 2
                // already chosen, a third tick makes the count 3 > 2, so the item is unchecked
                // again and the count stays 2.
                int jmlSelected = list.get(position).getJmlSelected();
                if (selected) {
                    jmlSelected++;
                    if (jmlSelected > list.get(position).getSelectMax()) {
                        list.get(position).getItems().get(cItemPosition).setChecked(false);
                    } else {
                        list.get(position).getItems().get(cItemPosition).setChecked(true);
                        list.get(position).setJmlSelected(jmlSelected);
                    }
                } else {
                    // A deselect always unchecks the item and lowers the count by one.
                    list.get(position).getItems().get(cItemPosition).setChecked(false);
                    list.get(position).setJmlSelected(jmlSelected - 1);
                }

                // A full refresh redraws any checkbox that was reverted because its group's limit
                // was exceeded.
                modifierAdapter.notifyDataSetChanged();
            }
        });

        content = findViewById(R.id.content);

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(modifierAdapter);

        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_done).setOnClickListener(this);

        presenter.show(productID, salesTypeID);
    }

    @Override
    public void onLoadProductModifier(List<CustomProductModifierModel> l) {
        // Cleared and refilled in place because the adapter holds this same list instance.
        list.clear();
        list.addAll(l);
        modifierAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private ProductModifierDialogListener listener;

    public interface ProductModifierDialogListener {
        void onResultProductModifierSelected(List<CustomProductModifierModel> list);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel) {
            dismiss();
        } else if (v.getId() == R.id.btn_done) {
            for (CustomProductModifierModel model : list) {
                // The first group with fewer choices than its minimum raises an alert and keeps
                // the dialog open; for example selectMin 1 with 0 chosen blocks Done.
                if (model.getJmlSelected() < model.getSelectMin()) {
                    Alert.danger(content, model.getNama() + " Harus Dipilih Minimal " + model.getSelectMin() + "!");
                    return;
                }
            }

            // Passes the same list instance the adapter shows, with every item's checked flag as
            // set here.
            listener.onResultProductModifierSelected(list);
            dismiss();
        }
    }
}
