/*
 * Shows customers in a RecyclerView and reports taps back to the caller by position.
 * getItemViewType turns each null entry into a header row and each non-null entry into a customer
 * row. onCreateViewHolder inflates the matching layout for that type. onBindViewHolder fills and
 * wires only customer rows, so the null placeholders must stay in the list at the header
 * positions. The caller supplies the listener, which receives the tapped index in this same list.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.db.Customer;

import java.util.List;

public class CustomerTabletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The two constants only need to differ from each other; getItemViewType and
     * onCreateViewHolder must both use them.
     */
    private static final int TYPE_HEADER = 596;
    private static final int TYPE_ITEM = 348;
    private Context context;
    private List<Customer> list;
    private OnClickListener listener;

    public CustomerTabletAdapter(Context context, List<Customer> list, OnClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than these two leads to no holder being made.
        if (viewType == TYPE_HEADER) {
            return new ItemHeader(LayoutInflater.from(context).inflate(R.layout.header_tablet_customer, parent, false));
        } else if (viewType == TYPE_ITEM) {
            return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_tablet_customer, parent, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Headers carry no data, so binding them sets nothing.
        if (holder instanceof ItemHeader) {
            ItemHeader header = (ItemHeader) holder;
        }
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;

            // Safe to call getNama here only because null entries were routed to ItemHeader; a
            // non-null Customer is assumed for every customer row.
            itemHolder.txtNama.setText(list.get(position).getNama());
            itemHolder.txtEmail.setText(list.get(position).getEmail());
            itemHolder.txtPhone.setText(list.get(position).getPhone());

            // The index passed is the position at bind time. It refers to the full list, including
            // header entries.
            itemHolder.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemCustomerClick(position);
                }
            });


        }
    }

    @Override
    public int getItemViewType(int position) {
        // a null entry in the list marks the header row
        if (list.get(position) == null) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The implementer receives list indices and can read the tapped customer with list.get(pos).
     */
    public interface OnClickListener {
        void onItemCustomerClick(int pos);
    }

    public class ItemHeader extends RecyclerView.ViewHolder {
        public ItemHeader(View itemView) {
            super(itemView);
        }
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        LinearLayout content;
        private AppCompatTextView txtNama, txtPhone, txtEmail;

        public ItemHolder(View v) {
            super(v);
            content = v.findViewById(R.id.content);
            txtNama = v.findViewById(R.id.txt_nama);
            txtPhone = v.findViewById(R.id.txt_phone);
            txtEmail = v.findViewById(R.id.txt_email);
        }
    }

}
