/*
 * Lists the modifier groups of a single sales item, one row per SalesModifierGroup. Each row shows
 * the group's name as its title and the product names of the group's chosen items, joined by ", ",
 * as its subtitle. AktivitasDetailTabletAdapter builds one of these for the nested list in each of
 * its rows.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.db.SalesModifierGroup;
import com.cyvivik.pos.db.SalesModifierItem;

import java.util.List;

public class AktivitasDetailModifierAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<SalesModifierGroup> list;

    public AktivitasDetailModifierAdapter(Context context, List<SalesModifierGroup> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_aktivitas_product_modifier, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder myHolder = (ItemHolder) holder;

            myHolder.txtTitle.setText(list.get(position).getModifierGroup().getNama());

            // The counter x adds the separator after every item except the last. For items A, B
            // and C, x takes the values 1, 2 and 3 against a size of 3, which gives "A, B, C". A
            // group with no items leaves the subtitle empty, and that clears any text left from a
            // recycled row.
            String detail = "";
            int x = 1;
            for (SalesModifierItem productRS : list.get(position).getSalesModifierItems()) {
                detail += productRS.getProduct().getNama();
                if (x < list.get(position).getSalesModifierItems().size())
                    detail += ", ";
                x++;
            }
            myHolder.txtSubtitle.setText(detail);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView txtTitle, txtSubtitle;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);

            txtTitle = itemView.findViewById(R.id.txt_title);
            txtSubtitle = itemView.findViewById(R.id.txt_subtitle);
        }
    }
}
