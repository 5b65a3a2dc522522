/*
 * Lists sales transactions, one row per Sales, showing the final total, the transaction time, a
 * summary of item names, and a logo for the order source. The fields sales and posisi hold a
 * selection that only setSales changes. While sales is non-null, the row whose index equals posisi
 * is drawn blue. Row taps are passed to the listener as the row index. Colours change only when
 * rows are rebound after the adapter is notified.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.db.Sales;
import com.cyvivik.pos.db.SalesItem;
import com.cyvivik.pos.utils.Tools;

import java.util.List;

public class AktivitastabletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Sales> list;
    private AktivitasTbltAdapterListener listener;

    /**
     * A null sales means nothing is selected, and binding checks only that. posisi is the list
     * index of the selected row and starts at -1. The Sales object itself is only handed back by
     * getSales.
     */
    private Sales sales = null;
    private int posisi = -1;

    public AktivitastabletAdapter(Context context, List<Sales> list, AktivitasTbltAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    public Sales getSales() {
        return sales;
    }

    /**
     * Stores the selection without notifying the adapter, so the highlight moves only after the
     * affected rows are rebound.
     */
    public void setSales(Sales sales, int posisi) {
        this.sales = sales;
        this.posisi = posisi;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_aktivitas_tablet, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder myHolder = (ItemHolder) holder;

            myHolder.txtTotal.setText(Tools.rupiah(String.valueOf(list.get(position).getFinalTotal())));
            myHolder.txtWaktu.setText(Tools.getTimeTrx(list.get(position).getDate()));

            String ket = "";

            // Builds the summary: "Custom Amount" for custom 2, and the product name for custom 1.
            // Promo lines (3) add no text and no separator. i runs up to the item count b, so the
            // last item gets no ", ", and a separator left before trailing promo lines is dropped.
            // Example: Latte then a custom amount gives "Latte, Custom Amount".
            int i = 1;
            int b = list.get(position).getSalesItems().size();

            // custom: 1 = product item, 2 = custom amount, 3 = promo
            for (SalesItem items : list.get(position).getSalesItems()) {
                if (items.getCustom() == 2)
                    ket += "Custom Amount";
                else if (items.getCustom() == 1)
                    ket += items.getProduct().getNama();

                if (items.getCustom() != 3 && i < b) {
                    ket += ", ";
                }
                i++;
            }
            if (ket.endsWith(", ")) {
                ket = ket.substring(0, ket.length() - 2);
            }

            // setBackgroundTintList needs API 21, so below that the image container keeps its
            // layout tint. An unsynced sale, or a synced one that was updated, gets red_A100. A
            // synced, unchanged sale gets blue_500 when it is the selected row and white
            // otherwise.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (list.get(position).isSync()) {
                    if (list.get(position).isUpdated()) {
                        myHolder.contentImg.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.red_A100)));
                    } else {
                        if (sales == null) {
                            myHolder.contentImg.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.white)));
                        } else {
                            if (posisi == position) {
                                myHolder.contentImg.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.blue_500)));
                            } else {
                                myHolder.contentImg.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.white)));
                            }
                        }
                    }
                } else {
                    myHolder.contentImg.setBackgroundTintList(ColorStateList.valueOf(context.getResources().getColor(R.color.red_A100)));
                }
            }

            // The logo is chosen by an exact, case-sensitive match on getOrderFrom. A null value,
            // or any text other than the three names, falls back to the launcher icon.
            if (list.get(position).getOrderFrom() == null) {
                myHolder.imageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_launcher));
            } else if (list.get(position).getOrderFrom().equals("Grab Food")) {
                myHolder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.logo_grab));
            } else if (list.get(position).getOrderFrom().equals("Go Food")) {
                myHolder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.logo_gojek));
            } else if (list.get(position).getOrderFrom().equals("Shopee Food")) {
                myHolder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.logo_shopee));
            } else {
                myHolder.imageView.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_launcher));
            }

            myHolder.txtKet.setText(ket);

            // The click reports the position this row was bound with, not the holder's current
            // adapter position.
            myHolder.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onAktivitasItemClick(position);
                }
            });

            // The selected row gets a blue background with white and grey_100 text. Every other
            // row, including all rows when nothing is selected, gets white with black and grey_500
            // text. Every branch sets all four colours, so recycled rows are always reset.
            if (sales == null) {
                myHolder.content.setBackgroundColor(context.getResources().getColor(R.color.white));

                myHolder.txtTotal.setTextColor(context.getResources().getColor(R.color.black));
                myHolder.txtWaktu.setTextColor(context.getResources().getColor(R.color.black));
                myHolder.txtKet.setTextColor(context.getResources().getColor(R.color.grey_500));
            } else {
                if (posisi == position) {
                    myHolder.content.setBackgroundColor(context.getResources().getColor(R.color.blue_500));

                    myHolder.txtTotal.setTextColor(context.getResources().getColor(R.color.white));
                    myHolder.txtWaktu.setTextColor(context.getResources().getColor(R.color.white));
                    myHolder.txtKet.setTextColor(context.getResources().getColor(R.color.grey_100));
                } else {
                    myHolder.content.setBackgroundColor(context.getResources().getColor(R.color.white));

                    myHolder.txtTotal.setTextColor(context.getResources().getColor(R.color.black));
                    myHolder.txtWaktu.setTextColor(context.getResources().getColor(R.color.black));
                    myHolder.txtKet.setTextColor(context.getResources().getColor(R.color.grey_500));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        private LinearLayout content, contentImg;
        private AppCompatTextView txtTotal, txtWaktu, txtKet;
        private ImageView imageView;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);

            content = itemView.findViewById(R.id.content);
            contentImg = itemView.findViewById(R.id.content_img);
            imageView = itemView.findViewById(R.id.img_view);
            txtTotal = itemView.findViewById(R.id.txt_total);
            txtWaktu = itemView.findViewById(R.id.txt_waktu);
            txtKet = itemView.findViewById(R.id.txt_ket);
        }
    }

    /**
     * Implemented by the screen that owns the list, which receives the tapped row's index.
     */
    public interface AktivitasTbltAdapterListener {
        void onAktivitasItemClick(int posisi);
    }
}
