/*
 * Lists saved discounts as cards in a RecyclerView and reports taps to the host's listener by
 * position. Each row reuses a general library item layout. Every row shows the discount icon with
 * the text badge hidden, then the discount name and a formatted value. The list and listener come
 * from the constructor and are read on every bind.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.db.Diskon;
import com.cyvivik.pos.utils.Tools;

import java.util.List;

public class PosLibraryDiscountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Diskon> list;
    private PosLibraryDiscountAdapterListener listener;

    public interface PosLibraryDiscountAdapterListener {
        void onItemLibDiscountClick(int position);
    }

    public PosLibraryDiscountAdapter(Context context, List<Diskon> list, PosLibraryDiscountAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_tablet_library_all_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder h = (ItemHolder) holder;
            // Both visibilities are set on each bind because a recycled holder may come from a
            // layout state set elsewhere.
            h.txtIcon.setVisibility(View.GONE);
            h.imgIcon.setVisibility(View.VISIBLE);
            h.imgIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_discount));
            h.txtNama.setText(list.get(position).getNama());
            // Both branches format getPotongan through Tools.rupiah, and a percentage discount
            // only has " %" appended. For example, a non-amount discount with potongan 10 shows
            // the rupiah-formatted 10 followed by " %", while an amount discount of 10 shows the
            // formatted value alone.
            String disc = list.get(position).isAmount()?Tools.rupiah(String.valueOf(list.get(position).getPotongan())):Tools.rupiah(String.valueOf(list.get(position).getPotongan()))+" %";
            h.txtHarga.setText(disc);
            // A new listener replaces the one from the row's previous binding, so the callback
            // reports this row's position.
            h.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemLibDiscountClick(position);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the card, the badge, the name, the value text and the icon, found once when the row is
     * inflated.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {

        private CardView content;
        private AppCompatTextView txtIcon, txtNama, txtHarga;
        private AppCompatImageView imgIcon;

        public ItemHolder(View v) {
            super(v);
            content = v.findViewById(R.id.content);
            txtIcon = v.findViewById(R.id.txt_icon);
            txtNama = v.findViewById(R.id.txt_title);
            txtHarga = v.findViewById(R.id.txt_harga);
            imgIcon = v.findViewById(R.id.img_icon);
        }
    }
}
