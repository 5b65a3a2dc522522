/*
 * Shows the modifier groups of a billing item, one row per group. Each row has the group name as
 * its title and the names of the chosen modifier items, joined by ", ", as its subtitle. There is
 * no listener, so the rows only display data.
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
import com.cyvivik.pos.db.BillingModifierGroup;
import com.cyvivik.pos.db.BillingModifierItem;

import java.util.List;

public class TableBillingItemModifierAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<BillingModifierGroup> list;

    public class ItemHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView txtTitle, txtSubtitle;

        public ItemHolder(View v) {
            super(v);
            txtTitle = v.findViewById(R.id.txt_title);
            txtSubtitle = v.findViewById(R.id.txt_subtitle);
        }
    }

    public TableBillingItemModifierAdapter(Context context, List<BillingModifierGroup> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_tablet_billing_modifier, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int posisi) {
        if (holder instanceof ItemHolder) {
            ItemHolder h = (ItemHolder) holder;
            h.txtTitle.setText(list.get(posisi).getModifierGroup().getNama());
            String items = "";
            // i counts from 1, so a separator is added after every name but the last; items Ice
            // and Sugar give "Ice, Sugar", and a group with no items gives an empty subtitle.
            int i = 1;
            for (BillingModifierItem item : list.get(posisi).getBillingModifierItems()) {
                items += item.getProduct().getNama();

                if (i < list.get(posisi).getBillingModifierItems().size()) {
                    items += ", ";
                }
                i++;
            }
            // Logs the built subtitle at debug level for each bound row.
            Log.d("Sub Billing", "onBindViewHolder: "+items);
            h.txtSubtitle.setText(items);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
