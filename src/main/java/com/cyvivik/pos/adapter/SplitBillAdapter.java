/*
 * Shows the billing lines of a bill being split, each with a check mark when it is selected.
 * Selection lives in billSelected, matched by bill id: addSelected toggles a bill in or out,
 * getSumSelected adds up the selected totals and onBindViewHolder draws the marks from it. A tap
 * only reports the position, so a mark changes only after the selection is changed and the row is
 * bound again.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.db.Billing;
import com.cyvivik.pos.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class SplitBillAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<Billing> list;
    private SplitItemAdapterListener listener;
    /**
     * Selected bills; adding only through addSelected keeps at most one entry per id, and
     * getBillSelected hands out this same list.
     */
    private List<Billing> billSelected = new ArrayList<>();

    public interface SplitItemAdapterListener {
        void onItemBilingContentClick(int posisi);
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        private CardView content;
        private AppCompatTextView txtQty, txtTitle, txtHarga;
        private ImageView imgCheck;

        public ItemHolder(View v) {
            super(v);
            content = v.findViewById(R.id.content);
            txtTitle = v.findViewById(R.id.txt_nama);
            txtQty = v.findViewById(R.id.txt_qty);
            txtHarga = v.findViewById(R.id.txt_harga);
            imgCheck = v.findViewById(R.id.img_check);
        }
    }

    public SplitBillAdapter(Context context, List<Billing> list, SplitItemAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_split_bill, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int posisi) {
        if (holder instanceof ItemHolder) {
            ItemHolder h = (ItemHolder) holder;
            h.txtTitle.setText(list.get(posisi).getProduct().getNama());

            if (list.get(posisi).getQty() > 1) {
                // A quantity above 1 shows as, for example, "3X"; otherwise the text is cleared.
                h.txtQty.setText(String.valueOf(list.get(posisi).getQty())+"X");
            } else {
                h.txtQty.setText("");
            }

            h.txtHarga.setText(Tools.rupiah(String.valueOf(list.get(posisi).getTotal())));
            // The mark is hidden first and shown if any selected bill has this line's id;
            // INVISIBLE keeps the row layout the same width either way.
            h.imgCheck.setVisibility(View.INVISIBLE);
            for(Billing b : billSelected) {
                if (b.getId() == list.get(posisi).getId()) {
                    h.imgCheck.setVisibility(View.VISIBLE);
                }
            }

            h.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemBilingContentClick(posisi);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public List<Billing> getBillSelected() {
        return billSelected;
    }

    /**
     * Toggles selection by id: a bill already present is removed, otherwise it is added, so two
     * calls with the same id leave the selection unchanged.
     */
    public void addSelected(Billing billing) {
        int idx = -1;
        boolean ada = false;
        int i = 0;
        for (Billing b : billSelected) {
            if (b.getId() == billing.getId()) {
                idx = i;
                ada = true;
            }
            i++;
        }

        // Removing by index after the loop avoids changing billSelected while it is being
        // iterated.
        if (!ada) {
            billSelected.add(billing);
        } else {
            billSelected.remove(idx);
        }
    }

    /**
     * Sums the totals of the selected bills, giving 0 when none are selected; for example, 15000
     * and 20000 give 35000.
     */
    public double getSumSelected() {
        double x = 0;
        for (Billing b : billSelected) {
            x += b.getTotal();
        }

        return x;
    }
}
