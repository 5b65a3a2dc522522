/*
 * Lists the discounts applied to a bill, one row per Diskon, with its name, its deduction value
 * and a delete button. A tap on delete only reports the row index to the listener. The adapter
 * never removes the entry itself, so the listener must change the list and notify the adapter.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.db.Diskon;
import com.cyvivik.pos.utils.Tools;

import java.util.List;

public class BillingDiskonItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private BillingDIskonAdapterListener listener;
    private List<Diskon> list;

    public BillingDiskonItemAdapter(Context context, List<Diskon> list, BillingDIskonAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_billing_diskon, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder myHolder = (ItemHolder) holder;

            myHolder.txtTitle.setText(list.get(position).getNama());

            // Both cases format getPotongan with Tools.rupiah. A percentage discount adds "%", so
            // a percentage of 10 appears as rupiah's formatting of 10 followed by %.
            if (list.get(position).isAmount()) {
                myHolder.txtPotongan.setText(Tools.rupiah(String.valueOf(list.get(position).getPotongan())));
            } else {
                myHolder.txtPotongan.setText(Tools.rupiah(String.valueOf(list.get(position).getPotongan())) + "%");
            }

            // The index is captured at bind time. After an entry is removed, the rows below it
            // must be rebound, or their delete buttons report their old index.
            myHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDiskonItemDelete(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        AppCompatTextView txtTitle, txtPotongan;
        ImageView btnDelete;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);

            txtTitle = itemView.findViewById(R.id.txt_title);
            txtPotongan = itemView.findViewById(R.id.txt_potongan);
            btnDelete = itemView.findViewById(R.id.btn_delete);
        }
    }

    /**
     * Receives the index of the discount row whose delete button was tapped.
     */
    public interface BillingDIskonAdapterListener {
        void onDiskonItemDelete(int posisi);
    }
}
