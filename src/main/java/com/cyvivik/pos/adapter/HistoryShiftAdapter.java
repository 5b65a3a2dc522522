/*
 * Lists past shifts as tappable cards, one per entry of the data list. onBindViewHolder builds
 * each title from the shift's starting and closing values joined by " - ". A tap forwards the
 * row's bound position to the listener. The caller then has to look the shift up in its own list.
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
import com.cyvivik.pos.model.HistoryShiftModel;

import java.util.List;

public class HistoryShiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<HistoryShiftModel.DataBean> list;
    private HistoryShiftAdapterListener listener;

    public HistoryShiftAdapter(Context context, List<HistoryShiftModel.DataBean> list, HistoryShiftAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_history_shift, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            // Plain string concatenation is used, so starting "08:00" and closing "16:00" give
            // "08:00 - 16:00", and a null value appears as "null".
            String txtTitle = list.get(position).getStarting() + " - " + list.get(position).getClosing();

            itemHolder.txtTitle.setText(txtTitle);
            // The card view, not only the title text, receives the tap.
            itemHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position comes from the bind call, so it matches the list as it stood
                    // when this row was last bound.
                    listener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Gets the list index of the tapped shift.
     */
    public interface HistoryShiftAdapterListener {
        void onItemClick(int index);
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        AppCompatTextView txtTitle;

        public ItemHolder(View v) {
            super(v);
            cardView = v.findViewById(R.id.content);
            txtTitle = v.findViewById(R.id.txt_title);
        }
    }
}
