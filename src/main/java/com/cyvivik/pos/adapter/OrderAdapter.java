/*
 * Lists incoming orders. For each order it shows a logo for the food delivery source, the order
 * code, the time, the final total, the external code and the status. The status text turns the
 * danger colour when it equals "CANCELLED" and the success colour otherwise. Tapping a row passes
 * its position to OrderAdapterListener.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.model.OrderModel;
import com.cyvivik.pos.utils.Tools;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private OrderAdapterListener listener;
    private List<OrderModel.DataBean> list;

    public OrderAdapter(Context context, OrderAdapterListener listener, List<OrderModel.DataBean> list) {
        this.context = context;
        this.listener = listener;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_order, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int posisi) {
        if (holder instanceof ItemHolder) {
            ItemHolder view = (ItemHolder) holder;

            // Only the three exact, case-sensitive source names choose a logo. equals is called on
            // getOrderFrom, so that value must not be null.
            if (list.get(posisi).getOrderFrom().equals("Grab Food")) {
                view.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.logo_grab));
            } else if (list.get(posisi).getOrderFrom().equals("Go Food")) {
                view.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.logo_gojek));
            } else if (list.get(posisi).getOrderFrom().equals("Shopee Food")) {
                view.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.logo_shopee));
            }

            view.txtKode.setText(list.get(posisi).getKode());
            view.txtTime.setText(list.get(posisi).getOrderTime());

            view.txtTotal.setText(Tools.rupiah(list.get(posisi).getFinaltotal()));
            // txtFrom is filled with the external code, not with the order source.
            view.txtFrom.setText(list.get(posisi).getExternalKode());
            view.txtStatus.setText(list.get(posisi).getStatus());
            // The comparison is exact and case-sensitive. "CANCELLED" is shown in red-style danger
            // colour, while "cancelled" or any other status, such as "COMPLETED", gets the success
            // colour. getStatus must not be null.
            if (list.get(posisi).getStatus().equals("CANCELLED")) {
                view.txtStatus.setTextColor(context.getResources().getColor(R.color.danger));
            } else {
                view.txtStatus.setTextColor(context.getResources().getColor(R.color.success));
            }


            // The position is captured at bind time, so the list must be notified of changes for
            // clicks to keep pointing at the right order.
            view.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemOrderClick(posisi);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView txtIcon, txtKode, txtTime, txtTotal, txtStatus, txtFrom;
        private LinearLayout content;
        private ImageView imgIcon;

        public ItemHolder(View itemView) {
            super(itemView);
            content = (LinearLayout) itemView.findViewById(R.id.content);
            txtKode = (AppCompatTextView) itemView.findViewById(R.id.txt_kode);
            txtTime = (AppCompatTextView) itemView.findViewById(R.id.txt_time);
            txtTotal = (AppCompatTextView) itemView.findViewById(R.id.txt_total);
            txtStatus = (AppCompatTextView) itemView.findViewById(R.id.txt_status);
            txtFrom = (AppCompatTextView) itemView.findViewById(R.id.txt_from);
            imgIcon = (ImageView) itemView.findViewById(R.id.img_icon);
        }
    }

    public interface OrderAdapterListener {
        void onItemOrderClick(int position);
    }
}
