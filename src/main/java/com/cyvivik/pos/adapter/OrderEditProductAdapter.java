/*
 * Shows products that can be picked while editing an order. Each card shows an initial badge, the
 * name, the category name and the price formatted with Tools.rupiah. Tapping a card passes its
 * position to ClickProductListener, and that listener's owner maps the position back to the
 * product list.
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
import com.cyvivik.pos.db.Product;
import com.cyvivik.pos.utils.Tools;

import java.util.List;

public class OrderEditProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Product> list;
    private ClickProductListener listener;

    public OrderEditProductAdapter(Context context, List<Product> list, ClickProductListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_order_edit_product, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder view = (ItemHolder) holder;

            // The badge is the first character in upper case, so "latte" gives "L". The name must
            // not be empty, because substring(0, 1) throws StringIndexOutOfBoundsException on an
            // empty string.
            view.txtIcon.setText(list.get(position).getNama().substring(0, 1).toUpperCase());
            view.txtNama.setText(list.get(position).getNama());
            // Every product needs a category here, because its name is read without a null check.
            view.txtCategory.setText(list.get(position).getCategory().getNama());
            view.txtHarga.setText(Tools.rupiah(String.valueOf(list.get(position).getHarga())));

            // The position is fixed at bind time. After the list changes, the adapter must be
            // notified so the clicks match the new order of items.
            view.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClickItemProduct(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        private CardView content;
        private AppCompatTextView txtIcon, txtNama, txtCategory, txtHarga;

        public ItemHolder(View itemView) {
            super(itemView);

            content = (CardView) itemView.findViewById(R.id.content);
            txtIcon = (AppCompatTextView) itemView.findViewById(R.id.txt_icon);
            txtNama = (AppCompatTextView) itemView.findViewById(R.id.txt_title);
            txtCategory = (AppCompatTextView) itemView.findViewById(R.id.txt_category);
            txtHarga = (AppCompatTextView) itemView.findViewById(R.id.txt_harga);
        }
    }

    public interface ClickProductListener {
        void onClickItemProduct(int posisi);
    }
}
