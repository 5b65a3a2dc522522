/*
 * Shows the detail rows of a past shift, reusing the current-shift row layout. Rows with tipe 70
 * hide the content area and the others show it. Each row's name is shown with its value formatted
 * by Tools.rupiah. The rows are display only, with no listener or clicks.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.model.HistoryShiftModel;
import com.cyvivik.pos.utils.Tools;

import java.util.List;

public class TabletShiftHistoryDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * These are the detail entries for one shift; the list is held by reference and is never
     * changed here.
     */
    private List<HistoryShiftModel.Detail> list;

    public TabletShiftHistoryDetailAdapter(Context context, List<HistoryShiftModel.Detail> l) {
        this.context = context;
        this.list = l;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_tablet_current_shift, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int posisi) {
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            final int position = posisi;
            // The else branch is needed because a holder recycled from a tipe-70 row would
            // otherwise keep content_view hidden.
            if (list.get(position).getTipe() == 70) {
                itemHolder.contentVIew.setVisibility(View.GONE);
            } else {
                itemHolder.contentVIew.setVisibility(View.VISIBLE);
            }

            itemHolder.txtTitle.setText(list.get(position).getNama());
            // Every value goes through Tools.rupiah, including the rows whose content area is
            // hidden.
            itemHolder.txtValue.setText(Tools.rupiah(list.get(position).getValue()));

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        private View contentVIew;
        private AppCompatTextView txtTitle;
        private AppCompatTextView txtValue;
        CardView cardView;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.content);
            contentVIew = itemView.findViewById(R.id.content_view);
            txtTitle = itemView.findViewById(R.id.txt_title);
            txtValue = itemView.findViewById(R.id.txt_value);
        }
    }
}
