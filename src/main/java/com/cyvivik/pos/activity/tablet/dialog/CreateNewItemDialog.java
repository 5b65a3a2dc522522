/*
 * Presents a full-screen form for a new item with a category spinner and either a single price
 * field or a per-sales-type price list, chosen by a checkbox. The presenter is created before
 * initComponent because that method pulls categories and sales types from it. The checkbox
 * listener and the starting-state check apply the same switch: checked hides the single price
 * input and shows the price list, refilling it from presenter.salesTypes(); unchecked does the
 * reverse. Only the back button is wired, and it just dismisses.
 */
package com.cyvivik.pos.activity.tablet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.adapter.ChooseCategoryAdapter;
import com.cyvivik.pos.adapter.ProductMultiPriceAdapter;
import com.cyvivik.pos.db.Category;
import com.cyvivik.pos.listener.CreateNewItemDialogListener;
import com.cyvivik.pos.model.FormMultiPriceItem;
import com.cyvivik.pos.presenter.CreateNewItemDialogPresenter;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

public class CreateNewItemDialog extends Dialog implements View.OnClickListener, CreateNewItemDialogListener {

    private CreateNewItemDialogPresenter presenter;
    private List<Category> categories = new ArrayList<>();
    /**
     * Rows for the multi-price list; shared with ProductMultiPriceAdapter and refilled in place by
     * reloadMultiPrice.
     */
    private List<FormMultiPriceItem> multiPriceItems = new ArrayList<>();

    private AppCompatSpinner spinner;
    private ChooseCategoryAdapter chooseCategoryAdapter;
    private TextInputEditText inputPrice;
    private RecyclerView recyclerPrice;
    private ProductMultiPriceAdapter productMultiPriceAdapter;
    private AppCompatCheckBox checkBox;



    public CreateNewItemDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_tablet_create_new_item);
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        presenter = new CreateNewItemDialogPresenter(this);
        initComponent();
    }

    private void initComponent() {
        spinner = findViewById(R.id.spinner);
        categories.clear();
        // A null entry goes first, so the spinner's first position holds no category and the
        // presenter's categories follow it.
        categories.add(null);
        categories.addAll(presenter.categories());
        inputPrice = findViewById(R.id.input_price);
        recyclerPrice = findViewById(R.id.recyclerPrice);

        checkBox = findViewById(R.id.check_multiple);
        // Runs on every toggle, so each time the box becomes checked the price list is rebuilt
        // from presenter.salesTypes().
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    inputPrice.setVisibility(View.GONE);
                    recyclerPrice.setVisibility(View.VISIBLE);
                    reloadMultiPrice();
                } else {
                    inputPrice.setVisibility(View.VISIBLE);
                    recyclerPrice.setVisibility(View.GONE);
                }
            }
        });
        // Applies the same switch once for the checkbox's starting state, since the listener only
        // fires on later changes.
        if (checkBox.isChecked()) {
            inputPrice.setVisibility(View.GONE);
            recyclerPrice.setVisibility(View.VISIBLE);
            reloadMultiPrice();
        } else {
            inputPrice.setVisibility(View.VISIBLE);
            recyclerPrice.setVisibility(View.GONE);
        }

        productMultiPriceAdapter = new ProductMultiPriceAdapter(getContext(), multiPriceItems);
        recyclerPrice.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerPrice.setAdapter(productMultiPriceAdapter);

        chooseCategoryAdapter = new ChooseCategoryAdapter(getContext(), categories);
        spinner.setAdapter(chooseCategoryAdapter);

        findViewById(R.id.btn_back).setOnClickListener(this);
    }

    private void reloadMultiPrice (){
        // Clears before refilling, so repeated toggles do not duplicate rows.
        multiPriceItems.clear();
        multiPriceItems.addAll(presenter.salesTypes());
        productMultiPriceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            dismiss();
        }
    }


    /**
     * The presenter's loading callbacks have no visible effect in this dialog.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
