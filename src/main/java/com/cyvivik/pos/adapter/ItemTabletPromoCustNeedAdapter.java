/*
 * Shows a read-only list of promo requirement rows on the tablet layout, with no click handling.
 * Each row puts an entry's name, variant and quantity into three text views. onCreateViewHolder
 * always makes the same holder type, and onBindViewHolder reads the entry at the bound position.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.model.PromoCutNeedModel;

import java.util.List;

public class ItemTabletPromoCustNeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<PromoCutNeedModel> list;

    public ItemTabletPromoCustNeedAdapter(Context context, List<PromoCutNeedModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_promo_tablet_cust_need, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            // Each entry must be non-null, since its getters are called without a check.
            itemHolder.txtNama.setText(list.get(position).getNama());
            itemHolder.txtVariant.setText(list.get(position).getVariant());
            // The quantity goes into the view held as txtMin, which the
            // item_promo_tablet_cust_need layout names txt_min.
            itemHolder.txtMin.setText(list.get(position).getQty());
        }


    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Caches the three text views once per inflated row, so binding only sets text.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        AppCompatTextView txtNama, txtMin, txtVariant;

        public ItemHolder(View view) {
            super(view);
            txtNama = view.findViewById(R.id.txt_nama);
            txtMin = view.findViewById(R.id.txt_min);
            txtVariant = view.findViewById(R.id.txt_variant);
        }
    }
}
