/*
 * Lists sold products as a table in which null list entries become header rows and other entries
 * become body rows. A body row shows the product name, its jumlah and its total, both formatted
 * with Tools.rupiah. The header layout is static, so header rows bind no data.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.model.TerjualModel;
import com.cyvivik.pos.utils.Tools;

import java.util.List;

public class TerjualTabletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<TerjualModel> list;

    /**
     * These only act as view-type keys between getItemViewType and onCreateViewHolder. They need
     * to differ from each other, but their values are not otherwise used.
     */
    private static final int TYPE_HEADER = 583;
    private static final int TYPE_BODY = 301;

    public TerjualTabletAdapter(Context context,  List<TerjualModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType only ever returns these two constants, so the final branch returning
        // null is not reached.
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(LayoutInflater.from(context).inflate(R.layout.item_terjual_header_tablet, parent, false));
        } else if (viewType == TYPE_BODY) {
            return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_terjual_body_tablet, parent, false));
        } else {
            return null;
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int posisi) {
        // Header holders fail this check and are left as inflated. Only body rows have text set.
        if (holder instanceof ItemHolder) {
            ItemHolder headHolder = (ItemHolder) holder;
            final int position = posisi;
            headHolder.txtNama.setText(list.get(position).getProduct().getNama());
            // Both jumlah and total go through Tools.rupiah, after String.valueOf turns them into
            // text.
            headHolder.txtJml.setText(Tools.rupiah(String.valueOf(list.get(position).getJumlah())));
            headHolder.txtTotal.setText(Tools.rupiah(String.valueOf(list.get(position).getTotal())));
        }
    }

    @Override
    public int getItemViewType(int position) {
        int type = TYPE_BODY;
        // A null entry marks a header. For example, the list [null, a, b] shows one header and
        // then two body rows.
        if (list.get(position) == null) {
            type = TYPE_HEADER;
        }
        return type;

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds no view references because the header layout has nothing to bind.
     */
    public class HeaderHolder extends RecyclerView.ViewHolder {
        public HeaderHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        AppCompatTextView txtNama;
        AppCompatTextView txtJml;
        AppCompatTextView txtTotal;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            txtNama = itemView.findViewById(R.id.txt_nama);
            txtJml = itemView.findViewById(R.id.txt_jml);
            txtTotal = itemView.findViewById(R.id.txt_total);

        }
    }
}
