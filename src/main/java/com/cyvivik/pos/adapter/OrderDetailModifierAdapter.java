/*
 * Renders the modifier groups of one order product, one row per group. The group name is the
 * title, and the subtitle is the names of the group's chosen modifier items joined by commas.
 * OrderDetailAdapter creates one instance for each product row it binds.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.model.OrderDetailModel;

import java.util.List;

public class OrderDetailModifierAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<OrderDetailModel.ProductModifier> list;

    public OrderDetailModifierAdapter(Context context, List<OrderDetailModel.ProductModifier> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_order_detail_modifier, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder view = (ItemHolder) holder;

            view.txtTitle.setText(list.get(position).getModifierGroup().getNama());

            // The names are joined with ", " only between entries. For example, the items "Ice"
            // and "Less Sugar" give "Ice, Less Sugar", a single item gives just its name, and no
            // items give an empty subtitle.
            String text = "";
            for (OrderDetailModel.ModifierItem modifierItem : list.get(position).getModifierItems()) {
                if (!text.isEmpty()) {
                    text += ", ";
                }
                // Every modifier item must carry a product, because its name is read directly.
                text += modifierItem.getProduct().getNama();
            }
            Log.d("MODIFIER", list.get(position).getModifierGroup().getNama());

            view.txtSubtitle.setText(text);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView txtTitle, txtSubtitle;

        public ItemHolder(View itemView) {
            super(itemView);
            txtTitle = (AppCompatTextView) itemView.findViewById(R.id.txt_title);
            txtSubtitle = (AppCompatTextView) itemView.findViewById(R.id.txt_subtitle);
        }
    }
}
