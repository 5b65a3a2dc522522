/*
 * Shows the payment options (BayarModel) as tappable cards. The card whose id equals the held
 * bayarModel's id is highlighted green, and every other card uses the default box and primary text
 * colour. A tap is passed to the listener as the row index. setBayarModel only replaces the held
 * model, so the highlight moves after the adapter is notified.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.model.BayarModel;

import java.util.List;

public class BayarTabletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<BayarModel> list;
    private BayarTabletAdapterListener listener;
    /**
     * The selected payment option. Null means none is selected, and every card is drawn
     * unhighlighted.
     */
    private BayarModel bayarModel;

    public BayarTabletAdapter(Context context, List<BayarModel> list, BayarTabletAdapterListener listener, BayarModel bayarModel) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        this.bayarModel = bayarModel;
    }

    public void setBayarModel(BayarModel bayarModel) {
        this.bayarModel = bayarModel;
    }

    public BayarModel getBayarModel() {
        return bayarModel;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_tablet_bayar, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder myHolder = (ItemHolder) holder;

            myHolder.txtTitle.setText(list.get(position).getNama());

            if (bayarModel == null) {
                myHolder.content.setBackground(context.getResources().getDrawable(R.drawable.box_input_aktif));
                myHolder.txtTitle.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            } else {
                // Rows are matched by id through equals, so the selected model does not have to be
                // the same object as the list entry. getId on the selected model must be non-null
                // here, or equals cannot be called.
                if (bayarModel.getId().equals(list.get(position).getId())) {
                    myHolder.content.setBackground(context.getResources().getDrawable(R.drawable.box_input_green));
                    myHolder.txtTitle.setTextColor(context.getResources().getColor(R.color.green_A700));
                } else {
                    myHolder.content.setBackground(context.getResources().getDrawable(R.drawable.box_input_aktif));
                    myHolder.txtTitle.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                }
            }

            // The tap is handled on the CardView, while the styling above is applied to the inner
            // LinearLayout.
            myHolder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickBayarItems(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        CardView cardView;
        LinearLayout content;
        AppCompatTextView txtTitle;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);

            // R.id.content is the card and R.id.content_linked is the inner layout, so the names
            // differ between the layout and these fields.
            cardView = itemView.findViewById(R.id.content);
            content = itemView.findViewById(R.id.content_linked);
            txtTitle = itemView.findViewById(R.id.txt_title);
        }
    }

    public interface BayarTabletAdapterListener {
        void onClickBayarItems(int posisi);
    }
}
