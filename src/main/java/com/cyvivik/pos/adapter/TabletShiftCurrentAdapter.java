/*
 * Shows rows of the current shift summary from CurrentShiftModel entries, in a card layout. Rows
 * of TYPE_TITLE hide the content area, and every row shows its title and value text. Only rows
 * marked custom react to taps, and they report their bound position to the listener.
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
import com.cyvivik.pos.model.CurrentShiftModel;

import java.util.List;

public class TabletShiftCurrentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The list is read on every bind and by getItemCount, so it must not shrink without the
     * adapter being notified.
     */
    private List<CurrentShiftModel> list;
    private ShiftCurrentAdapterListener listener;

    public TabletShiftCurrentAdapter(Context context, List<CurrentShiftModel> list, ShiftCurrentAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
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
            // TYPE_TITLE hides content_view and every other type shows it. Both branches are set
            // because holders are recycled.
            if (list.get(position).getType() == CurrentShiftModel.TYPE_TITLE) {
                itemHolder.contentVIew.setVisibility(View.GONE);
            } else {
                itemHolder.contentVIew.setVisibility(View.VISIBLE);
            }

            itemHolder.txtTitle.setText(list.get(position).getTitle());
            itemHolder.txtValue.setText(list.get(position).getValue());

            // Only custom rows can be clicked. The other rows get a null listener so a recycled
            // holder does not keep the click of an earlier custom row.
            if (list.get(position).isCustom()){
                itemHolder.cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onCurrentShiftPaymentMethodClick(position);
                    }
                });
            } else {
                itemHolder.cardView.setOnClickListener(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * This is the root card found by R.id.content, and it is the view that receives the row's
         * click.
         */
        CardView cardView;
        private View contentVIew;
        private AppCompatTextView txtTitle;
        private AppCompatTextView txtValue;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            cardView = itemView.findViewById(R.id.content);
            contentVIew = itemView.findViewById(R.id.content_view);
            txtTitle = itemView.findViewById(R.id.txt_title);
            txtValue = itemView.findViewById(R.id.txt_value);
        }
    }

    /**
     * The position passed is the one the row was bound at.
     */
    public interface ShiftCurrentAdapterListener {
        public void onCurrentShiftPaymentMethodClick(int position);
    }
}
