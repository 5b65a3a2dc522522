/*
 * Loads topping products through TopingProductPresenter into a list that the adapter shares, lets
 * the user search and toggle products, and returns the chosen set through
 * TopingProductDialogInterface. The presenter answers through onLoadProductTopings, which refills
 * the shared list in place. The adapter reports taps to onItemProductTopingClick, which edits the
 * adapter's selection, and Save reads that selection and hands it over with the billing line given
 * to the constructor. The constructor stores billing, salesType and listener before initComponent
 * runs, because the adapter is built with salesType there.
 */
package com.cyvivik.pos.activity.tablet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.adapter.TopingProductAdapter;
import com.cyvivik.pos.db.Billing;
import com.cyvivik.pos.db.Product;
import com.cyvivik.pos.db.SalesType;
import com.cyvivik.pos.listener.TopingProductListener;
import com.cyvivik.pos.presenter.TopingProductPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Topping picker for one billing line. Tapping a product selects it or, when already selected,
 * deselects it; Save hands the selected products and the line to the caller.
 */
public class TopingProductDialog extends Dialog implements TopingProductListener, View.OnClickListener,
        TopingProductAdapter.TopingProductAdapterListener {

    /**
     * Shared by reference with the adapter, so it is refilled in place and never reassigned.
     */
    private List<Product> list = new ArrayList<>();
    private RecyclerView recyclerView;
    private TopingProductAdapter adapter;
    private TopingProductPresenter presenter;
    private AppCompatEditText inputSearch;
    /**
     * Not read here; it is only passed back with the selection on Save.
     */
    private Billing billing;
    private SalesType salesType;
    private TopingProductDialogInterface listener;

    public TopingProductDialog(@NonNull Context context, Billing billing, SalesType salesType, TopingProductDialogInterface listener) {
        super(context);
        this.billing = billing;
        this.salesType = salesType;
        this.listener = listener;

        // Comes before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_toping_product);

        // Copies the current window attributes and changes only width and height, so the dialog
        // fills the screen and keeps its other window settings.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);

        initComponent();
    }

    private void initComponent() {
        presenter = new TopingProductPresenter(this);

        // The sales type picks the price shown for multi-price toppings.
        adapter = new TopingProductAdapter(getContext(), list, this, salesType);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        inputSearch = findViewById(R.id.input_search);
        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change searches again; the selection is kept across searches.
                presenter.showProduct(s.toString().trim());
            }
        });

        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);

        // First load uses an empty term, before anything is typed; the results arrive in
        // onLoadProductTopings.
        presenter.showProduct("");
    }

    @Override
    public void onLoadProductTopings(List<Product> items) {
        // Refills the adapter's own list, then redraws every row, since new results can differ in
        // size and order.
        list.clear();
        list.addAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemProductTopingClick(int posisi) {
        // The selection is matched by product id, as the adapter marks it.
        List<Product> selected = adapter.getSelectedList();
        // Example: the selection holds ids 4 and 9. Tapping a row with id 9 removes selection
        // index 1 and redraws that row; a row with id 7 finds no match and is added.
        for (int i = 0; i < selected.size(); i++) {
            if (selected.get(i).getId() == list.get(posisi).getId()) {
                adapter.removeSelectedProduct(i);
                // i indexes the selection and posisi indexes the shown rows, so each is used only
                // with its own list.
                adapter.notifyItemChanged(posisi);
                return;
            }
        }
        adapter.addSelectedProduct(list.get(posisi));
        adapter.notifyItemChanged(posisi);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            dismiss();
        } else if (v.getId() == R.id.btn_save) {
            // The listener is called before dismiss, with the adapter's selection as it stands.
            listener.onResultProductToping(adapter.getSelectedList(), billing);
            dismiss();
        }
    }

    public interface TopingProductDialogInterface {
        void onResultProductToping(List<Product> topingProducts, Billing billing);
    }
}
