/*
 * Shows sales types as cards and highlights the one whose id equals salesTypeId, reporting taps by
 * position. Only onBindViewHolder reads salesTypeId, so after calling setSalesTypeId the caller
 * must refresh the adapter for the highlight to move.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.db.SalesType;

import java.util.List;

public class SalesTypeTabletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<SalesType> list;
    /**
     * Id of the highlighted sales type; it is 0 until setSalesTypeId is called, so only an item
     * with id 0 can be highlighted before then.
     */
    private long salesTypeId;
    private SalesTypeAdapterListener listener;

    public interface SalesTypeAdapterListener {
        void onClickSalesTypeItems(int position);
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        AppCompatTextView txtNama;

        public ItemHolder(View v) {
            super(v);
            cardView = v.findViewById(R.id.cardView);
            txtNama = v.findViewById(R.id.txt_nama);
        }
    }

    public SalesTypeTabletAdapter(Context context, List<SalesType> list, SalesTypeAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    public long getSalesTypeId() {
        return salesTypeId;
    }

    /**
     * Only stores the id; cards already on screen keep their colour until they are bound again.
     */
    public void setSalesTypeId(long salesTypeId) {
        this.salesTypeId = salesTypeId;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_tablet_sales_type, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder h = (ItemHolder) holder;
            h.txtNama.setText(list.get(position).getNama());
            // Both branches set the card colour, so a recycled card loses an earlier highlight
            // when it shows a different type.
            if (list.get(position).getId() == salesTypeId) {
                h.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.colorAccent3));
            } else {
                h.cardView.setCardBackgroundColor(context.getResources().getColor(R.color.white));
            }

            h.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is the one captured at bind time; the caller maps it back to
                    // its own list.
                    listener.onClickSalesTypeItems(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
