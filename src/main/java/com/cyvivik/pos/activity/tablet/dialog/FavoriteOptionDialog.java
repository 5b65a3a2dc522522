/*
 * Lets the user pick one entry for a favorite slot from choices that depend on the favorite's
 * tipe. The choices are discounts for "Diskon", every product for "All Item", and products in the
 * favorite's category for "Category". Entries are read from the app-wide Realm and wrapped as
 * FavoriteModel rows in a list that backs the adapter. Tapping a row passes its model to the
 * listener and closes the dialog. Any other tipe leaves the list empty and the title unset.
 */
package com.cyvivik.pos.activity.tablet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.ArahApp;
import com.cyvivik.pos.R;
import com.cyvivik.pos.adapter.FavoriteAdapter;
import com.cyvivik.pos.db.Diskon;
import com.cyvivik.pos.db.Favorite;
import com.cyvivik.pos.db.Product;
import com.cyvivik.pos.model.FavoriteModel;
import com.cyvivik.pos.utils.Tools;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class FavoriteOptionDialog extends Dialog implements FavoriteAdapter.FavoriteAdapterListener, View.OnClickListener {

    private FavoriteOptionDialogListener listener;
    private RecyclerView recyclerView;
    private AppCompatTextView txtTitle;
    private FavoriteAdapter adapter;
    private List<FavoriteModel> list = new ArrayList<>();
    private Favorite favorite;
    /**
     * Realm instance taken from the application object when the field initialises; every query in
     * reloadData runs on it.
     */
    private Realm realm = ArahApp.getInstance().getRealm();

    public FavoriteOptionDialog(@NonNull Context context, Favorite favorite, FavoriteOptionDialogListener listener) {
        super(context);
        this.favorite = favorite;
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_favorite_option);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        initComponent();
    }

    /**
     * The adapter is built around the same list object that reloadData later fills, so
     * notifyDataSetChanged is enough to show new rows.
     */
    private void initComponent() {
        adapter = new FavoriteAdapter(getContext(), list, this);
        txtTitle = findViewById(R.id.txt_title);
        recyclerView = findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                ((LinearLayoutManager) mLayoutManager).getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);
        reloadData();

        findViewById(R.id.btn_cancel).setOnClickListener(this);

        // Discount and all-item favorites show their own name, while category favorites show the
        // category's name.
        if (favorite.getTipe().equals("Diskon")) {
            txtTitle.setText(favorite.getNama());
        }else if (favorite.getTipe().equals("All Item")) {
            txtTitle.setText(favorite.getNama());
        }else if (favorite.getTipe().equals("Category")) {
            txtTitle.setText(favorite.getCategory().getNama());
        }

    }

    /**
     * Rebuilds the list from Realm each time it is called; rows from an earlier call never remain.
     */
    private void reloadData() {
        list.clear();
        if (favorite.getTipe().equals("Diskon")) {
            RealmResults<Diskon> diskons = realm.where(Diskon.class).findAll();
            for (Diskon diskon : diskons) {
                String nama = diskon.getNama();
                // Amount discounts show the formatted value alone, while percentage discounts add
                // " %" after it. Both use Tools.rupiah on the raw potongan value.
                if (diskon.isAmount()) {
                    nama += " (" + Tools.rupiah(String.valueOf(diskon.getPotongan())) + ")";
                }else{
                    nama += " (" + Tools.rupiah(String.valueOf(diskon.getPotongan())) + " %)";
                }
                FavoriteModel item = new FavoriteModel("Diskon", diskon.getId(), nama);
                list.add(item);
            }
        }else if (favorite.getTipe().equals("All Item")) {
            RealmResults<Product> products = realm.where(Product.class).findAll();
            for (Product product : products) {
                // Product rows are tagged "Item" and carry the product itself, while discount rows
                // carry only the display name.
                FavoriteModel item = new FavoriteModel("Item", product.getId(), product);
                list.add(item);
            }
        }else if (favorite.getTipe().equals("Category")) {
            // Filters on the linked field path category.id, so only products whose category id
            // matches the favorite's category are listed.
            RealmResults<Product> products = realm.where(Product.class).equalTo("category.id", favorite.getCategory().getId()).findAll();
            for (Product product : products) {
                FavoriteModel item = new FavoriteModel("Item", product.getId(), product);
                list.add(item);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel) {
           dismiss();
        }
    }

    @Override
    public void onItemFavoriteClick(int position) {
        // The position is used directly as an index into list, which has exactly one row per Realm
        // result.
        FavoriteModel model = list.get(position);
        listener.onResultOptionOke(model);
        dismiss();
    }

    public interface FavoriteOptionDialogListener{
        void onResultOptionOke(FavoriteModel model);
    }
}
