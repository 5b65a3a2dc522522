/*
 * Shows favourite shortcuts as cards and sends taps to a listener by position. onBindViewHolder
 * picks a look for each card from its tipe string. "Diskon" and "All Item" get a fixed drawable.
 * "Category" gets the category name with a two-letter text icon. "Item" gets the product name, a
 * text icon and a price. The match on tipe is exact and case-sensitive.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.model.FavoriteModel;
import com.cyvivik.pos.utils.Tools;

import java.util.List;

public class FavoriteAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<FavoriteModel> list;
    private FavoriteAdapterListener listener;

    public FavoriteAdapter(Context context, List<FavoriteModel> list, FavoriteAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_favorite, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            FavoriteModel model = list.get(position);

            itemHolder.txtNama.setText(model.getNama());

            // getTipe() must not return null, since equals is called on it. Only the four literal
            // values below change the icon, image or price views.
            if (model.getTipe().equals("Diskon")) {
                // Price text is cleared for non-product cards, so a recycled holder that last
                // showed an item doesn't keep its price.
                itemHolder.txtHarga.setText("");
                itemHolder.txtIcon.setVisibility(View.GONE);
                itemHolder.imageView.setVisibility(View.VISIBLE);
                itemHolder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_discount));
            } else if (model.getTipe().equals("All Item")) {
                itemHolder.txtHarga.setText("");
                itemHolder.txtIcon.setVisibility(View.GONE);
                itemHolder.imageView.setVisibility(View.VISIBLE);
                itemHolder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_dvr_library));
            } else if (model.getTipe().equals("Category")) {
                itemHolder.txtHarga.setText("");
                itemHolder.txtIcon.setVisibility(View.VISIBLE);
                itemHolder.imageView.setVisibility(View.GONE);
                // The category's own name replaces the favourite's name set above, so
                // getCategory() must be non-null for this tipe.
                itemHolder.txtNama.setText(model.getCategory().getNama());
                // The icon text is up to the first two characters of the name, e.g. "Espresso"
                // gives "Es".
                itemHolder.txtIcon.setText(model.getCategory().getNama().substring(0, Math.min(2, model.getCategory().getNama().length())));
            } else if (model.getTipe().equals("Item")) {
                // Needs getProduct() to be non-null. As with categories, the product name
                // overrides the favourite name.
                itemHolder.txtNama.setText(model.getProduct().getNama());
                itemHolder.txtIcon.setVisibility(View.VISIBLE);
                itemHolder.imageView.setVisibility(View.GONE);
                itemHolder.txtIcon.setText(model.getProduct().getNama().substring(0, Math.min(2, model.getProduct().getNama().length())));
                // The numeric price is turned into a String before Tools.rupiah formats it for the
                // price line.
                itemHolder.txtHarga.setText(Tools.rupiah(String.valueOf(model.getProduct().getHarga())));
            }

            // The whole card is the tap target, and it reports the position captured when this row
            // was bound.
            itemHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemFavoriteClick(position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The implementer gets a list index and looks the favourite up in its own copy of the list.
     */
    public interface FavoriteAdapterListener {
        void onItemFavoriteClick(int index);
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        AppCompatTextView txtIcon, txtNama, txtHarga;
        ImageView imageView;

        public ItemHolder(View v) {
            super(v);
            // The content id is bound as a CardView here, so the item_favorite layout has to
            // declare it as one.
            cardView = v.findViewById(R.id.content);
            imageView = v.findViewById(R.id.img_icon);
            txtIcon = v.findViewById(R.id.txt_icon);
            txtNama = v.findViewById(R.id.txt_title);
            txtHarga = v.findViewById(R.id.txt_harga);
        }
    }
}
