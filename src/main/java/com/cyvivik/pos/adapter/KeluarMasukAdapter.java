/*
 * Shows CashFlow entries as rows, each with its amount formatted by Tools.rupiah as the title and
 * its description as the subtitle. Tapping a row's delete button passes that row's adapter
 * position to the KeluarMasukAdapterListener given at construction. The adapter never removes
 * anything itself, so the listener's owner must change the list and then notify the adapter.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.db.CashFlow;
import com.cyvivik.pos.utils.Tools;

import java.util.List;

public class KeluarMasukAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<CashFlow> list;
    /**
     * Receives delete taps. It must not be null, because every bound row calls it when its button
     * is pressed.
     */
    private KeluarMasukAdapterListener listener;

    public KeluarMasukAdapter(Context context, List<CashFlow> list, KeluarMasukAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_kluar_masuk, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int posisi) {
        if (holder instanceof ItemHolder) {
            ItemHolder view = (ItemHolder) holder;

            // The amount is converted to a String first, because Tools.rupiah is called with a
            // String here.
            view.txtTitle.setText(Tools.rupiah(String.valueOf(list.get(posisi).getJumlah())));
            view.txtSubtitle.setText(list.get(posisi).getDesc());

            // A new listener is set on every bind, so a recycled holder reports the position of
            // the row it now shows.
            view.btnHapus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // posisi is the position at bind time. After the list changes, rows must be
                    // rebound through a notify call before this index matches the list again.
                    listener.onHapusItemClick(posisi);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView txtTitle, txtSubtitle;
        private ImageButton btnHapus;

        public ItemHolder(View itemView) {
            super(itemView);
            txtTitle = (AppCompatTextView) itemView.findViewById(R.id.txt_title);
            txtSubtitle = (AppCompatTextView) itemView.findViewById(R.id.txt_subtitle);
            btnHapus = (ImageButton) itemView.findViewById(R.id.btn_hapus);
        }
    }


    public interface KeluarMasukAdapterListener {
        void onHapusItemClick(int posisi);
    }

}
