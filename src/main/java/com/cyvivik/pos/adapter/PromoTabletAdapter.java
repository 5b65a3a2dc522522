/*
 * Lists promos with their name, date range and kind, and can highlight one row as the current
 * selection. Taps go to the listener by position, and the adapter does not change its own
 * highlight on a tap. The host sets the highlight through setPromoPosition and must then notify
 * the adapter so the affected rows rebind, because the colours are applied only inside
 * onBindViewHolder. While no promo is set, every row uses the plain colours whatever posisi holds.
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
import com.cyvivik.pos.db.Promo;
import com.cyvivik.pos.utils.Tools;

import java.util.List;

public class PromoTabletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Promo> list;
    private PromoTabletAdapterListener listener;
    /**
     * Only checked against null to decide whether any row may be highlighted; its fields are not
     * read here.
     */
    private Promo promo = null;
    /**
     * Row index to highlight, with -1 meaning none. It is compared with the bound position only
     * while promo is non-null.
     */
    private int posisi = -1;

    public interface PromoTabletAdapterListener {
        void onClickListener(int position);
    }

    public PromoTabletAdapter(Context context, List<Promo> list, PromoTabletAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    /**
     * Stores the selection without refreshing any row, so notify the adapter for the old and new
     * positions afterwards. Passing null for promo turns the highlight off even when posisi still
     * matches a row.
     */
    public void setPromoPosition(Promo promo, int posisi) {
        this.promo = promo;
        this.posisi = posisi;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_promo_tablet, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder h = (ItemHolder) holder;
            h.txtNama.setText(list.get(position).getNama());
            // Shows "start s/d end" only when both dates pass Tools.isValue; if either fails, a
            // single "~" is shown.
            if (Tools.isValue(list.get(position).getStartDate()) && Tools.isValue(list.get(position).getEndDate())) {
                h.txtWaktu.setText(list.get(position).getStartDate() + " s/d " + list.get(position).getEndDate());
            } else {
                h.txtWaktu.setText("~");
            }
            // 81 = promo per item, 82 = promo on the total
            if (list.get(position).getTipe() == 81) {
                h.txtKet.setText("Promo Items");
            } else if (list.get(position).getTipe() == 82) {
                h.txtKet.setText("Promo Total");
            }
            // Tipe values other than 81 and 82 set no text, so a recycled holder keeps whatever
            // txtKet showed for its earlier row. The click reports the position captured at bind
            // time.
            h.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClickListener(position);
                }
            });
            // Colours are set in every branch because holders are recycled. Without the reset
            // branches, a highlighted row's blue background and white text would carry over to
            // other promos.
            if (promo == null) {
                h.content.setBackgroundColor(context.getResources().getColor(R.color.white));
                h.txtNama.setTextColor(context.getResources().getColor(R.color.black));
                h.txtWaktu.setTextColor(context.getResources().getColor(R.color.black));
                h.txtKet.setTextColor(context.getResources().getColor(R.color.grey_500));
            } else {
                // Only the row whose bound position equals posisi is highlighted. For example,
                // posisi 2 turns the third row blue with white name and date text.
                if (posisi == position) {
                    h.content.setBackgroundColor(context.getResources().getColor(R.color.blue_500));
                    h.txtNama.setTextColor(context.getResources().getColor(R.color.white));
                    h.txtWaktu.setTextColor(context.getResources().getColor(R.color.white));
                    h.txtKet.setTextColor(context.getResources().getColor(R.color.grey_100));
                } else {
                    // Rows that are not selected get the same plain colours as the no-selection
                    // case.
                    h.content.setBackgroundColor(context.getResources().getColor(R.color.white));
                    h.txtNama.setTextColor(context.getResources().getColor(R.color.black));
                    h.txtWaktu.setTextColor(context.getResources().getColor(R.color.black));
                    h.txtKet.setTextColor(context.getResources().getColor(R.color.grey_500));
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the clickable container and its three text views, found once per inflated row.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {

        LinearLayout content;
        AppCompatTextView txtNama, txtKet, txtWaktu;

        public ItemHolder(View v) {
            super(v);
            content = v.findViewById(R.id.content);
            txtNama = v.findViewById(R.id.txt_nama);
            txtKet = v.findViewById(R.id.txt_ket);
            txtWaktu = v.findViewById(R.id.txt_waktu);
        }
    }
}
