/*
 * Lists the products whose price matches the order line's price and, when one is tapped, rewrites
 * that line's product in place. OrderEditProductPresenter delivers the matches to onShowProduct,
 * which refills the list shared with the adapter, and the adapter reports taps to
 * onClickItemProduct. There is no result callback: the caller sees the change only through the
 * OrderDetailModel.Detail object it passed in, which this dialog changes directly.
 */
package com.cyvivik.pos.activity.tablet.order;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.adapter.OrderEditProductAdapter;
import com.cyvivik.pos.db.Product;
import com.cyvivik.pos.listener.OrderEditProductListener;
import com.cyvivik.pos.model.OrderDetailModel;
import com.cyvivik.pos.presenter.OrderEditProductPresenter;
import com.cyvivik.pos.utils.Tools;

import java.util.ArrayList;
import java.util.List;

/**
 * Swaps the product of one order line for another product of the same price. Tapping a product
 * writes its id and name into the order line and closes the dialog; the price, quantity, variant
 * and modifiers of the line stay as they are.
 */
public class OrderEditProductDialog extends Dialog implements OrderEditProductListener, View.OnClickListener,
        OrderEditProductAdapter.ClickProductListener {

    private List<Product> list = new ArrayList<>();
    private RecyclerView recyclerView;
    private OrderEditProductAdapter adapter;
    private OrderEditProductPresenter presenter;
    /**
     * The caller's own object; changes made here are visible to the caller after dismiss.
     */
    private OrderDetailModel.Detail detail;

    public OrderEditProductDialog(@NonNull Context context, OrderDetailModel.Detail detail) {
        super(context);
        this.detail = detail;

        // Requested before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_order_edit_product);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);

        initComponent();
    }

    private void initComponent() {
        presenter = new OrderEditProductPresenter(this);

        adapter = new OrderEditProductAdapter(getContext(), list, this);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        AppCompatTextView txtSubtitle = findViewById(R.id.txt_subtitle);
        // Shows the product and price being replaced; the same price is the search key below.
        txtSubtitle.setText(detail.getProduct().getNama() + " - " + Tools.rupiah(detail.getHarga()));

        findViewById(R.id.btn_back).setOnClickListener(this);

        // The order's price is text; the presenter lists the products with exactly that price.
        presenter.show(detail.getHarga());
    }

    @Override
    public void onShowProduct(List<Product> items) {
        // Refilled in place because the adapter holds this same list.
        list.clear();
        list.addAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClickItemProduct(int posisi) {
        Product product = list.get(posisi);
        // Only id and name are copied onto the nested product; nothing here saves or redraws it,
        // so that is left to whoever holds detail.
        detail.getProduct().setId(product.getId());
        detail.getProduct().setNama(product.getNama());
        dismiss();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClick(View v) {
        // Back closes without touching detail, so the line keeps its product.
        if (v.getId() == R.id.btn_back) {
            dismiss();
        }
    }
}
