/*
 * Shows each product with its variants in a nested list. Every product row builds a
 * SettingProductSwitchAdapter over that product's outlet variants and turns its per-variant switch
 * callback into one carrying both the product and the variant position. The outer listener thus
 * learns which variant of which product was toggled and to what state.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.model.SettingProductModel;

import java.util.List;

public class SettingProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<SettingProductModel.Databean> list;
    private SettingProductAdapterListener listener;

    public interface SettingProductAdapterListener {
        /**
         * posisi indexes this adapter's product list, and posisiVariant indexes that product's
         * variant list.
         */
        void onSwitchStatus(int posisi, int posisiVariant, boolean status);
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        private RecyclerView recyclerView;
        private AppCompatTextView txtTitle, txtIcon;

        public ItemHolder(View v) {
            super(v);
            txtTitle = v.findViewById(R.id.txt_title);
            txtIcon = v.findViewById(R.id.txt_icon);
            recyclerView = v.findViewById(R.id.recyclerView);
        }
    }

    public SettingProductAdapter(Context context, List<SettingProductModel.Databean> list, SettingProductAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_setting_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int posisi) {
        if (holder instanceof ItemHolder) {
            ItemHolder h = (ItemHolder) holder;
            // Up to the first two characters of the name, uppercased, become the
            // icon.
            h.txtIcon.setText(list.get(posisi).getNama().substring(0,Math.min(2, list.get(posisi).getNama().length())).toUpperCase());
            h.txtTitle.setText(list.get(posisi).getNama());

            // A new layout manager, animator and inner adapter are set on every bind, so a
            // recycled row is rebuilt for the product it now shows.
            h.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            h.recyclerView.setItemAnimator(new DefaultItemAnimator());
            // The anonymous listener closes over posisi; toggling the third variant of the first
            // product calls onSwitchStatus(0, 2, checked).
            h.recyclerView.setAdapter(new SettingProductSwitchAdapter(context, list.get(posisi).getProductOutletVariants(), new SettingProductSwitchAdapter.SettingProductSwitchAdapterListener() {
                @Override
                public void onSwitchStatus(int posisiVariant, boolean status) {
                    listener.onSwitchStatus(posisi, posisiVariant, status);
                }
            }));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
