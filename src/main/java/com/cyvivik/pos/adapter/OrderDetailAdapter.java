/*
 * Lists the products of an order. Each row shows a two-letter badge, the name with an optional
 * variant, the grand total including modifiers, and the quantity. Each row contains a nested
 * RecyclerView that OrderDetailModifierAdapter fills with that product's modifier groups, and the
 * nested list is hidden when there are none. The edit button passes the row position to
 * ClickOrderDetailListener.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.model.OrderDetailModel;
import com.cyvivik.pos.utils.Tools;
import com.github.nikartm.button.FitButton;

import java.util.List;

public class OrderDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<OrderDetailModel.Detail> list;
    private ClickOrderDetailListener listener;

    public OrderDetailAdapter(Context context, List<OrderDetailModel.Detail> list, ClickOrderDetailListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_order_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder view = (ItemHolder) holder;

            // Up to the first two characters of the product name. For example, "Latte" gives
            // "LA".
            String huruf = list.get(position).getProduct().getNama().substring(0, Math.min(2, list.get(position).getProduct().getNama().length())).toUpperCase();
            view.txtIcon.setText(huruf);

            // The variant is appended in parentheses only when present. For example, a product
            // "Latte" with variant "Large" is shown as "Latte (Large)".
            String variant = "";

            if (list.get(position).getVariant() != null) {
                variant += " (" + list.get(position).getVariant().getNama() + ")";
            }

            view.txtNama.setText(list.get(position).getProduct().getNama() + variant);
            view.txtTotal.setText(Tools.rupiah(list.get(position).getGrandtotalWithModifier()));

            // A quantity is shown only above 1. For example, 3 is shown as the formatted 3
            // followed by "X". A quantity of 1 or less writes an empty string, which also clears
            // text left from a recycled row.
            if (list.get(position).getQty() > 1) {
                view.txtQty.setText(Tools.rupiah(String.valueOf(list.get(position).getQty())) + "X");
            } else {
                view.txtQty.setText("");
            }

            // The nested list gets a new layout manager and a new adapter on every bind, so a
            // recycled holder never shows another product's modifiers.
            view.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            view.recyclerView.setItemAnimator(new DefaultItemAnimator());
            view.recyclerView.setAdapter(new OrderDetailModifierAdapter(context, list.get(position).getProductModifiers()));

            Log.d("DETAIL", String.valueOf(list.get(position).getProductModifiers().size()));
            // getProductModifiers must not be null, because size is read both for logging and for
            // the visibility choice.
            if (list.get(position).getProductModifiers().size() == 0) {
                view.recyclerView.setVisibility(View.GONE);
            } else {
                view.recyclerView.setVisibility(View.VISIBLE);
            }

            view.btnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClickProductItem(position);
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        private LinearLayout content;
        private AppCompatTextView txtIcon, txtNama, txtTotal, txtQty;
        private RecyclerView recyclerView;
        private FitButton btnEdit;

        public ItemHolder(View itemView) {
            super(itemView);

            content = (LinearLayout) itemView.findViewById(R.id.content);
            txtIcon = (AppCompatTextView) itemView.findViewById(R.id.txt_icon);
            txtNama = (AppCompatTextView) itemView.findViewById(R.id.txt_nama);
            txtTotal = (AppCompatTextView) itemView.findViewById(R.id.txt_subtotal);
            txtQty = (AppCompatTextView) itemView.findViewById(R.id.txt_qty);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            btnEdit = (FitButton) itemView.findViewById(R.id.btn_edit);
        }
    }


    public interface ClickOrderDetailListener {
        void onClickProductItem(int position);
    }
}
