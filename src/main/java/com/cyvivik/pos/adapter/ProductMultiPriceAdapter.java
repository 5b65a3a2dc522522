/*
 * Builds one row per FormMultiPriceItem, each with a label and a price input hinted with that
 * item's name. Binding sets only the label and the hint. The adapter keeps no listener and no
 * field for typed values.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.model.FormMultiPriceItem;
import com.google.android.material.textfield.TextInputEditText;

import java.util.List;

public class ProductMultiPriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<FormMultiPriceItem> list;

    public ProductMultiPriceAdapter(Context context, List<FormMultiPriceItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_price_sales_type, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder h = (ItemHolder) holder;
            h.txtNama.setText(list.get(position).getNama());
            // The hint is "Price " followed by the name; for example, an item named Dine In gives
            // "Price Dine In".
            h.inputHarga.setHint("Price "+list.get(position).getNama());
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The fields are package-private, so other code in this package can reach the input view of a
     * holder.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {

        AppCompatTextView txtNama;
        TextInputEditText inputHarga;

        public ItemHolder(View v) {
            super(v);
            txtNama = v.findViewById(R.id.txt_title);
            inputHarga = v.findViewById(R.id.input_price);
        }
    }
}
