/*
 * Lists sales awaiting validation as rows with the total, the time, a comma-joined summary of item
 * names and a check or card icon. Two fields, validasi and posisi, drive highlighting:
 * setValidasiPosisi sets both and setValidasiPosisiNull clears both. Rows show a change to them
 * only when they are next bound. Taps on a row and on its icon go to the listener with that row's
 * position, so the caller decides what selection and opening a sale mean.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.db.Validasi;
import com.cyvivik.pos.db.ValidasiDetail;
import com.cyvivik.pos.model.ValidasiPenjualanModel;
import com.cyvivik.pos.utils.Tools;

import java.util.List;

public class ValidasiSaleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ValidasiPenjualanModel> list;
    /**
     * Only checked for null while binding: a non-null value turns the highlight logic on.
     */
    private Validasi validasi;
    /**
     * Row to highlight in blue, with -1 for none; it is read only while validasi is not null.
     */
    private int posisi = -1;
    private ValidasiSaleAdapterListener listener;
    /**
     * The screen implements this: onValidasiItemClick receives taps on the row and onCheckItem
     * receives taps on the icon.
     */
    public interface ValidasiSaleAdapterListener {
        void onValidasiItemClick(int i);
        void onCheckItem(int i);
    }

    public ValidasiSaleAdapter(Context context, List<ValidasiPenjualanModel> list, ValidasiSaleAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_aktivitas_tablet, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ItemHolder){
            ItemHolder holder = (ItemHolder) viewHolder;

            holder.txtTotal.setText(Tools.rupiah(String.valueOf(list.get(i).getValidasi().getTotal())));
            holder.txtWaktu.setText(Tools.getTimeTrx(list.get(i).getValidasi().getTgl()));

            // The summary takes names from product details (custom 1) and custom amounts (custom
            // 2). Promo details (custom 3) add neither a name nor a separator. count is the
            // 1-based position, so no separator is added after the last detail.
            int count = 1;
            int size = list.get(i).getValidasi().getValidasiDetails().size();
            String item = "";

            for(ValidasiDetail detail : list.get(i).getValidasi().getValidasiDetails()){

                if(detail.getCustom() == 2){
                    item = item + "Custom Amount";
                } else if(detail.getCustom() == 1){
                    item = item + detail.getProduct();
                }

                if(detail.getCustom() != 3 && count < size) item = item + ", ";
                count++;

            }
            // A separator can still trail when the last detail is a promo: [product "Teh", promo]
            // builds "Teh, ", which is cut to "Teh", while [product "Teh", promo, custom] gives
            // "Teh, Custom Amount".
            if(item.endsWith(", ")) item = item.substring(0, item.length() - 2);
            holder.txtKet.setText(item);

            // isSelected picks the check icon; an unselected row shows the card icon.
            if(list.get(i).isSelected()){
                holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_baseline_check_circle_24));
            }else {
                holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_baseline_credit_card));
            }

            // With no validasi set, every row is white with dark text, whatever its selection
            // state.
            if(validasi == null){

                holder.content.setBackgroundColor(context.getResources().getColor(R.color.white));

                holder.txtTotal.setTextColor(context.getResources().getColor(R.color.black));
                holder.txtWaktu.setTextColor(context.getResources().getColor(R.color.black));
                holder.txtKet.setTextColor(context.getResources().getColor(R.color.grey_500));

            } else {
                // The highlighted row gets a blue background with light text, and every other row
                // is reset to white with dark text.
                if(posisi == i){
                    holder.content.setBackgroundColor(context.getResources().getColor(R.color.blue_500));

                    holder.txtTotal.setTextColor(context.getResources().getColor(R.color.white));
                    holder.txtWaktu.setTextColor(context.getResources().getColor(R.color.white));
                    holder.txtKet.setTextColor(context.getResources().getColor(R.color.grey_100));
                } else{

                    holder.content.setBackgroundColor(context.getResources().getColor(R.color.white));

                    holder.txtTotal.setTextColor(context.getResources().getColor(R.color.black));
                    holder.txtWaktu.setTextColor(context.getResources().getColor(R.color.black));
                    holder.txtKet.setTextColor(context.getResources().getColor(R.color.grey_500));

                    // Selected rows other than the highlighted one are shaded grey_1, so the check
                    // state also shows in the background.
                    if(list.get(i).isSelected()) {
                        holder.content.setBackgroundColor(context.getResources().getColor(R.color.grey_1));
                    } else {
                        holder.content.setBackgroundColor(context.getResources().getColor(R.color.white));
                    }

                }
            }

            // Both listeners capture the position this row was bound at and pass it on unchanged.
            holder.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                 listener.onValidasiItemClick(i);
                }
            });

            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onCheckItem(i);
                }
            });


        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        private LinearLayout content;
        private AppCompatTextView txtTotal, txtWaktu, txtKet;
        private ImageView imageView;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);

            content = (LinearLayout) itemView.findViewById(R.id.content);
            imageView = (ImageView) itemView.findViewById(R.id.img_view);
            txtTotal = (AppCompatTextView) itemView.findViewById(R.id.txt_total);
            txtWaktu = (AppCompatTextView) itemView.findViewById(R.id.txt_waktu);
            txtKet = (AppCompatTextView) itemView.findViewById(R.id.txt_ket);

        }
    }

    /**
     * Clears the highlight; rows lose it only when they are bound again.
     */
    public void setValidasiPosisiNull(){
        validasi = null;
        posisi = -1;
    }

    /**
     * Turns highlighting on for row i. The Validasi passed in is only tested for null during
     * binding.
     */
    public void setValidasiPosisi(Validasi validasi, int i){
        this.validasi = validasi;
        this.posisi = i;
    }

}
