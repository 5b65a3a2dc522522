/*
 * Full-screen dialog that lists what can be made a favorite: a Diskon entry, an All Item entry,
 * every Category and every Product that has a category, all read from the app's shared Realm. The
 * constructor sets up the window and then calls initComponent, which binds the list and fills it
 * through reloadData. Tapping a row stores a new Favorite built from that row inside a Realm
 * transaction, closes the dialog and tells the listener. The cancel button only closes the dialog.
 */
package com.cyvivik.pos.activity.tablet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.ArahApp;
import com.cyvivik.pos.R;
import com.cyvivik.pos.adapter.FavoriteAdapter;
import com.cyvivik.pos.db.Category;
import com.cyvivik.pos.db.Favorite;
import com.cyvivik.pos.db.Product;
import com.cyvivik.pos.model.FavoriteModel;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class AddFavoriteDialog extends Dialog implements FavoriteAdapter.FavoriteAdapterListener, View.OnClickListener {
    private RecyclerView recyclerView;
    private FavoriteAdapter adapter;
    /**
     * Backing list for the adapter, rebuilt in place by reloadData. The adapter's click positions
     * index into it.
     */
    private List<FavoriteModel> list = new ArrayList<>();

    /**
     * Shared Realm from the app object, used both for the reads in reloadData and for the write in
     * onItemFavoriteClick.
     */
    private Realm realm = ArahApp.getInstance().getRealm();

    private AddFavoriteDlgListener listener;

    public AddFavoriteDialog(@NonNull Context context, AddFavoriteDlgListener listener) {
        super(context);

        this.listener = listener;

        // The title feature must be requested before setContentView. The window is then stretched
        // to fill the screen.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_add_favorite);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        // Runs after setContentView because it looks up views in that layout.
        initComponent();
    }

    private void initComponent(){
        adapter = new FavoriteAdapter(getContext(), list, this);

        //KOMPONEN
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                recyclerView.getContext(), mLayoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);
        reloadData();

        findViewById(R.id.btn_cancel).setOnClickListener(this);
    }

    private void reloadData(){
        list.clear();
        // The two fixed entries come first, with refs 1 and 2, ahead of all categories and
        // products.
        list.add(new FavoriteModel("Diskon", 1, "Diskon"));
        list.add(new FavoriteModel("All Item", 2, "Semua Produk"));
        // Categories use their own id followed by five zeros as ref, the place that product 0 of
        // the category would take, so no category shares a ref with the Diskon or All Item entry
        // or with a product.
        for (Category c : realm.where(Category.class).findAll()){
            list.add(new FavoriteModel("Category", Long.parseLong(c.getId() + "00000"), c));
        }
        for (Product s : realm.where(Product.class).findAll()){
            if (s.getCategory() != null) {
                // Product refs join the category id digits and the product id digits, padded to
                // five, as text. For example, category 3 and product 12 give "300012", which is
                // 300012; the padding keeps category 1 with product 23 apart from category 12 with
                // product 3. Products without a category are only logged and never offered.
                String refId = String.valueOf(s.getCategory().getId()) + String.format("%05d", s.getId());
                long ref = Long.parseLong(refId);
                list.add(new FavoriteModel("Item", ref, s));
            } else {
                Log.d("LOG FAVORIT", s.getNama());
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemFavoriteClick(final int position) {

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Created inside the transaction, since Realm only allows writes there.
                Favorite favorite = realm.createObject(Favorite.class);
                favorite.setId((int) list.get(position).getRef_id());
                favorite.setCategory(list.get(position).getCategory());
                favorite.setProduct(list.get(position).getProduct());
                favorite.setNama(list.get(position).getNama());
                favorite.setRef_id(list.get(position).getRef_id());
                favorite.setTipe(list.get(position).getTipe());
                // The dialog is closed and the listener told from inside the transaction body,
                // before executeTransaction returns.
                dismiss();

                listener.onResultFavOke();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel){
            dismiss();
        }
    }

    /**
     * Implemented by the caller to react after a favorite has been added. It is not called on
     * cancel.
     */
    public interface AddFavoriteDlgListener{
        void onResultFavOke();
    }
}
