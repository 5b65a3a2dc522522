/*
 * Lists the Billing lines of a checkout for confirmation, showing a name and the line's sub amount
 * for each. The title depends on getCustom: 1 takes the product name, 2 shows the fixed label
 * "Custom Amount", and 3 takes the product name when a product is attached, or else the promo
 * name. While rows are bound, the adapter also stores a subtotal value that callers read through
 * getSubtotal.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.db.Billing;
import com.cyvivik.pos.utils.Tools;

import java.util.List;

public class KonfirmasiProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Billing> list;

    /**
     * This is assigned, not added to, on each bind. It therefore holds the sub of whichever row
     * RecyclerView bound last, and it stays 0 until any row has been bound.
     */
    private float subtotal = 0;

    public KonfirmasiProductAdapter(Context context, List<Billing> list) {
        this.context = context;
        this.list = list;
    }

    public float getSubtotal() {
        return subtotal;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_product_konfirmasi, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int posisi) {
        if (holder instanceof ItemHolder) {
            ItemHolder view = (ItemHolder) holder;

            // ambil nama sesuai jenis item
            if (list.get(posisi).getCustom() == 1) {
                view.txtTitle.setText(list.get(posisi).getProduct().getNama());
            }// custom == 1 adalah product
            else if (list.get(posisi).getCustom() == 2) {
                view.txtTitle.setText("Custom Amount");
            }// custom amount
            else if (list.get(posisi).getCustom() == 3) {
                // For type 3 the product takes precedence, and the promo is read only when no
                // product is attached. A type 3 line therefore needs at least one of the two.
                if (list.get(posisi).getProduct() != null) {
                    view.txtTitle.setText(list.get(posisi).getProduct().getNama());
                } else {
                    view.txtTitle.setText(list.get(posisi).getPromo().getNama());
                }
            }
            // Here sub is shown as formatted money. It is the same value that is stored into
            // subtotal on the next line.
            view.txtNominal.setText(Tools.rupiah(String.valueOf(list.get(posisi).getSub())));

            subtotal = list.get(posisi).getSub();

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        AppCompatTextView txtTitle, txtNominal;

        public ItemHolder(View itemView) {
            super(itemView);

            txtTitle = (AppCompatTextView) itemView.findViewById(R.id.txt_title);
            txtNominal = (AppCompatTextView) itemView.findViewById(R.id.txt_nominal);


        }
    }


}
