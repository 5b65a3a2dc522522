/*
 * Lists saved bills in a RecyclerView. Each card shows the bill's name and the sum of its item
 * totals, formatted with Tools.rupiah. Tapping a card reports the position it was bound at to the
 * listener.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.db.TempBill;
import com.cyvivik.pos.db.TempBillItems;
import com.cyvivik.pos.utils.Tools;

import java.util.List;

public class TabletSavedBillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference; the adapter never changes this list.
     */
    private List<TempBill> list;
    private TabletSavedBillAdapterListener listener;

    public TabletSavedBillAdapter(Context context, List<TempBill> list, TabletSavedBillAdapterListener lis) {
        this.context = context;
        this.list = list;
        this.listener = lis;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_tablet_saved_bill, parent, false));

    }

    /**
     * The position passed is the adapter position at bind time. The listener looks up the TempBill
     * in its own copy of the list.
     */
    public interface TabletSavedBillAdapterListener {
        public void onItemBillSavedClick(int posisi);

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int posisi) {
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            final int position = posisi;
            // The total is summed fresh on every bind from the bill's items, so edits to the items
            // show on the next bind. A bill with no items shows 0.
            float total = 0;
            for (TempBillItems tbi : list.get(position).getTempBills()) {
                total += tbi.getTotal();
            }
            itemHolder.txtTitle.setText(list.get(position).getNama());
            itemHolder.txtHarga.setText(Tools.rupiah(String.valueOf(total)));
            // The listener is replaced on every bind, so a recycled holder reports its current row
            // and not the one it showed before.
            itemHolder.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemBillSavedClick(position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView txtTitle;
        private AppCompatTextView txtHarga;
        private LinearLayout content;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            txtTitle = itemView.findViewById(R.id.txt_title);
            txtHarga = itemView.findViewById(R.id.txt_harga);
        }
    }
}
