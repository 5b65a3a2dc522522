/*
 * Shows the sales type names attached to a promo as a plain list with no click handling, one text
 * row per PromoSalesType. The adapter has no listener and no state beyond the list passed to its
 * constructor.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.db.PromoSalesType;

import java.util.List;

public class PromoTabletSalestypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<PromoSalesType> list;

    public PromoTabletSalestypeAdapter(Context context, List<PromoSalesType> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_tablet_promo_salestype, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder h = (ItemHolder) holder;
            // A PromoSalesType with no linked sales type shows an empty row instead of a name.
            // Setting the text on every bind also clears any name left on a recycled holder.
            h.txtTitle.setText(list.get(position).getSalesType()!=null?list.get(position).getSalesType().getNama():"");
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the single text view, found under txt_nama.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView txtTitle;

        public ItemHolder(View v) {
            super(v);
            txtTitle = v.findViewById(R.id.txt_nama);
        }
    }
}
