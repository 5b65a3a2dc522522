/*
 * Lists saved favourites as cards, each with a tap handler and a delete button that report the
 * row's position to one listener. onBindViewHolder uses the tipe string to choose between a
 * drawable icon ("Diskon", "All Item") and a two-letter text icon ("Category", "Item"). For
 * "Category" and "Item" it also swaps in the linked category or product name. Which favourite to
 * open or remove is left to the listener, which gets only the index.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.db.Favorite;

import java.util.List;

public class FavoriteMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Favorite> list;
    private FavoriteMenuAdapterListener listener;

    public FavoriteMenuAdapter(Context context, List<Favorite> list, FavoriteMenuAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_favorite_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            Favorite favorite = list.get(position);

            // The favourite's own name is the default label; the Category and Item branches may
            // overwrite it.
            itemHolder.txtNama.setText(favorite.getNama());

            // getTipe() must be non-null for equals. A tipe outside these four keeps whatever icon
            // visibility the recycled holder had.
            if (favorite.getTipe().equals("Diskon")) {
                itemHolder.txtIcon.setVisibility(View.GONE);
                itemHolder.imageView.setVisibility(View.VISIBLE);
                itemHolder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_discount));
            } else if (favorite.getTipe().equals("All Item")) {
                itemHolder.txtIcon.setVisibility(View.GONE);
                itemHolder.imageView.setVisibility(View.VISIBLE);
                itemHolder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_dvr_library));
            } else if (favorite.getTipe().equals("Category")) {
                itemHolder.txtIcon.setVisibility(View.VISIBLE);
                itemHolder.imageView.setVisibility(View.GONE);
                // The text icon is cleared first, so a favourite whose category is null shows an
                // empty icon and keeps its own name.
                itemHolder.txtIcon.setText("");
                if (favorite.getCategory() != null) {
                    itemHolder.txtNama.setText(favorite.getCategory().getNama());
                    // For a category named "Tea" the icon reads "Te"; a one-character name shows
                    // that single character.
                    itemHolder.txtIcon.setText(favorite.getCategory().getNama().substring(0, Math.min(2, favorite.getCategory().getNama().length())));
                }
            } else if (favorite.getTipe().equals("Item")) {
                // Unlike the category branch, there is no null check here, so an "Item" favourite
                // must always carry a product.
                itemHolder.txtNama.setText(favorite.getProduct().getNama());
                itemHolder.txtIcon.setVisibility(View.VISIBLE);
                itemHolder.imageView.setVisibility(View.GONE);
                // Takes up to the first two characters of the product name.
                itemHolder.txtIcon.setText(favorite.getProduct().getNama().substring(0, Math.min(2, favorite.getProduct().getNama().length())));
            }

            itemHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemFavoriteMenuClick(position);
                }
            });

            // Delete reports the bound position too. Removing that entry from the list and
            // refreshing the adapter are left to the listener.
            itemHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemFavoriteMenuDelete(position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Both callbacks take an index into the list given to the constructor.
     */
    public interface FavoriteMenuAdapterListener {
        void onItemFavoriteMenuClick(int index);

        void onItemFavoriteMenuDelete(int index);
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        AppCompatTextView txtIcon, txtNama;
        ImageView imageView;
        ImageButton btnDelete;

        public ItemHolder(View v) {
            super(v);
            cardView = v.findViewById(R.id.content);
            imageView = v.findViewById(R.id.img_view);
            txtIcon = v.findViewById(R.id.txt_icon);
            txtNama = v.findViewById(R.id.txt_title);
            btnDelete = v.findViewById(R.id.btn_delete);
        }
    }
}
