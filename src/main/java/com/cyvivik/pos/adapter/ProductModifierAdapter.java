/*
 * Shows product modifier groups, each as a titled row that contains its own nested RecyclerView of
 * selectable items. Binding a group creates a new ProductModifierItemAdapter for that group's
 * items and wraps its callback. An item toggle therefore reaches this adapter's listener as a
 * group index, an item index and the new checked state. The adapter displays each group's minimum
 * and maximum but does not check selections against them; it only reports changes.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.model.CustomProductModifierModel;

import java.util.List;

public class ProductModifierAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<CustomProductModifierModel> list;
    private ProductModifierAdapterListener listener;

    public interface ProductModifierAdapterListener {
        void onModifierSelectedItem(int group, int pos, boolean selected);
    }

    public ProductModifierAdapter(Context context, List<CustomProductModifierModel> list, ProductModifierAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_product_modifier_group, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder h = (ItemHolder) holder;
            h.txtTitle.setText(list.get(position).getNama());
            // Shows the group's minimum and maximum selection counts. For example, min 1 and max 3
            // gives "Pilih Minimal: 1 Maksimal: 3".
            h.txtSubtitle.setText("Pilih Minimal: " + list.get(position).getSelectMin() + " Maksimal: " + list.get(position).getSelectMax());
            // A new layout manager, animator and inner adapter are set on every bind. The holder
            // may be recycled from another group, and its inner list must show this group's items.
            h.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            h.recyclerView.setItemAnimator(new DefaultItemAnimator());
            h.recyclerView.setAdapter(new ProductModifierItemAdapter(context, list.get(position).getItems(), new ProductModifierItemAdapter.ProductModifierItemAdapterListsner() {
                @Override
                public void onSelectedModifierItem(int pos, boolean checked) {
                    listener.onModifierSelectedItem(position, pos, checked);
                }
            }));
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the group title, the min/max subtitle and the nested list view.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView txtTitle, txtSubtitle;
        private RecyclerView recyclerView;

        public ItemHolder(View v) {
            super(v);
            txtTitle = v.findViewById(R.id.txt_title);
            txtSubtitle = v.findViewById(R.id.txt_subtitle);
            recyclerView = v.findViewById(R.id.recyclerItem);
        }
    }
}
