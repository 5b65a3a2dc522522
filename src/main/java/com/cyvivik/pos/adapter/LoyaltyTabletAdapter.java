/*
 * Lists loyalty redeem rewards for a customer. Each row shows the discount and the number of
 * points it costs. A row can be tapped only when a customer is set and that customer's actual
 * points cover the reward's cost. Selectable rows use the primary colour and report their position
 * to LoyaltyTbltAdapterListener. All other rows are greyed out and have no click handler.
 * setCustomer changes which rows qualify.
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
import com.cyvivik.pos.db.Customer;
import com.cyvivik.pos.db.LoyaltyRedeem;
import com.cyvivik.pos.utils.Tools;

import java.util.List;

public class LoyaltyTabletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<LoyaltyRedeem> list;
    private Customer customer;
    private double total;
    private LoyaltyTbltAdapterListener listener;

    public LoyaltyTabletAdapter(Context context, List<LoyaltyRedeem> list, Customer customer, double total, LoyaltyTbltAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.customer = customer;
        this.total = total;
        this.listener = listener;
    }

    /**
     * Only the field is replaced. The caller must trigger a rebind, for example with
     * notifyDataSetChanged, before the colours and click handlers reflect the new customer.
     */
    public void setCustomer(Customer customer) {
        this.customer = customer;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_tablet_loyalty, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int posisi) {
        if (holder instanceof ItemHolder) {
            ItemHolder view = (ItemHolder) holder;

            // The discount text is built by type. Type 1 shows the formatted diskon as an amount.
            // Type 2 appends " %", so a diskon of 10 reads as the formatted 10 followed by " %".
            // Any other type shows only the fixed suffix.
            String nominal = "";
            if (list.get(posisi).getType() == 1) {
                nominal += "" + Tools.rupiah(String.valueOf(list.get(posisi).getDiskon()));
            } else if (list.get(posisi).getType() == 2) {
                nominal += Tools.rupiah(String.valueOf(list.get(posisi).getDiskon())) + " %";
            }
            nominal += " Diskon Dari Total Pembelian";
            view.txtTitle.setText(nominal);
            view.txtKet.setText(Tools.rupiah(String.valueOf(list.get(posisi).getPoint())));

            // The old click handler is cleared first because holders are recycled. Without this, a
            // greyed row could keep the handler of an eligible row it showed earlier.
            view.cardView.setOnClickListener(null);
            // With no customer selected, no reward can be chosen, so both texts are greyed and no
            // handler is attached.
            if (customer == null) {
                view.txtTitle.setTextColor(context.getResources().getColor(R.color.grey_400));
                view.txtKet.setTextColor(context.getResources().getColor(R.color.grey_400));
            } else {
                // hanya bisa dipilih jika point customer mencukupi
                if (customer.getPoint_actual() >= list.get(posisi).getPoint()) {
                    view.txtTitle.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    view.txtKet.setTextColor(context.getResources().getColor(R.color.colorPrimary));
                    // The check uses >=, so exact points qualify. A customer with 50 points can
                    // pick a 50 or 40 point reward but not a 60 point one.
                    view.cardView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            listener.onLoyaltyItemClick(posisi);
                        }
                    });
                } else {
                    view.txtTitle.setTextColor(context.getResources().getColor(R.color.grey_400));
                    view.txtKet.setTextColor(context.getResources().getColor(R.color.grey_400));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        AppCompatTextView txtTitle, txtKet;

        public ItemHolder(View itemView) {
            super(itemView);

            cardView = (CardView) itemView.findViewById(R.id.content);
            txtTitle = (AppCompatTextView) itemView.findViewById(R.id.txt_nama);
            txtKet = (AppCompatTextView) itemView.findViewById(R.id.txt_ket);
        }
    }


    public interface LoyaltyTbltAdapterListener {
        void onLoyaltyItemClick(int posisi);
    }
}
