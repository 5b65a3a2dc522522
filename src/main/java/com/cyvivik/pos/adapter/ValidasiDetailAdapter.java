/*
 * Renders each line of one sale's detail list as a row of the item_aktivitas_product_tablet
 * layout. The getCustom code of each ValidasiDetail picks what fills the icon, name and amount: 1
 * is a product, 2 a custom amount and 3 a promo line. After that branch, shared steps set the
 * quantity text, then the discount text for rows without a promo, then the plain total for rows
 * that are not promo lines.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.db.ValidasiDetail;
import com.cyvivik.pos.utils.Tools;

import java.util.List;

public class ValidasiDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ValidasiDetail> list;

    public ValidasiDetailAdapter(Context context, List<ValidasiDetail> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_aktivitas_product_tablet, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof ItemHolder){
            ItemHolder holder = (ItemHolder) viewHolder;
            if (list.get(i).getCustom() == 2){
                holder.txtIcon.setText("CA");
                holder.txtNama.setText("Custom Amount");
            } else if(list.get(i).getCustom() == 1){
                // The icon is the first two characters of the product name, or the whole name if
                // it is shorter: "Kopi" gives "Ko" and "A" gives "A".
                String icon = list.get(i).getProduct().substring(0, Math.min(2, list.get(i).getProduct().length()));
                holder.txtIcon.setText(icon);
                holder.txtNama.setText(list.get(i).getProduct());
            } else if(list.get(i).getCustom() == 3){
                // Promo rows take their icon from the promo text and always show the promo in the
                // detail line. Because the promo is not null here, the discount block further down
                // does not run for these rows.
                String icon = list.get(i).getPromo().substring(0, Math.min(2, list.get(i).getPromo().length()));
                holder.txtIcon.setText(icon);

                // A promo line without a product shows its total multiplied by -1 in parentheses,
                // so a stored -5000 is shown as the formatted 5000 inside brackets.
                if(list.get(i).getProduct() == null) {
                    holder.txtNama.setText("Diskon Promo");
                    holder.txtKet.setText("("+Tools.rupiah(String.valueOf(list.get(i).getTotal() * -1)) + ")");
                } else {
                    holder.txtNama.setText(Html.fromHtml(list.get(i).getProduct()));
                    holder.txtKet.setText(Tools.rupiah(String.valueOf(list.get(i).getTotal())));
                }
                holder.txtDetail.setVisibility(View.VISIBLE);
                holder.txtDetail.setText(Html.fromHtml(list.get(i).getPromo()));
            }

            // Quantity shows only above one, so 3 gives the formatted 3 followed by " X". A
            // quantity of 1 or less sets empty text, which clears what a recycled row showed
            // before.
            if(list.get(i).getQty() > 1){
                holder.txtQty.setText(Tools.rupiah(String.valueOf(list.get(i).getQty()))+" X");
            } else {
                holder.txtQty.setText("");
            }

            // For rows without a promo, a discount shows its text followed by the struck-through
            // undiscounted price harga times qty; for example 10000 and 3 strike out the formatted
            // 30000. With no discount the detail line is hidden.
            if(list.get(i).getPromo() == null){
                if (list.get(i).getDiskon() == null) {
                    holder.txtDetail.setVisibility(View.GONE);
                } else {
                    String strike = " <strong><strike>"+Tools.rupiah(String.valueOf(list.get(i).getHarga() * list.get(i).getQty()))+"</strike></strong>";
                    holder.txtDetail.setVisibility(View.VISIBLE);
                    holder.txtDetail.setText(Html.fromHtml(list.get(i).getDiskon()+strike));
                }
            }

            // Promo rows already set their amount inside their own branch, so only the other rows
            // get the plain total here.
            if(list.get(i).getCustom() != 3) holder.txtKet.setText(Tools.rupiah(String.valueOf(list.get(i).getTotal())));


        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the five text views of a row so that binding does not look them up again.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        AppCompatTextView txtIcon, txtNama, txtKet, txtQty, txtDetail;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            txtIcon = (AppCompatTextView) itemView.findViewById(R.id.txt_icon);
            txtNama = (AppCompatTextView) itemView.findViewById(R.id.txt_nama);
            txtKet = (AppCompatTextView) itemView.findViewById(R.id.txt_ket);
            txtQty = (AppCompatTextView) itemView.findViewById(R.id.txt_qty);
            txtDetail = (AppCompatTextView) itemView.findViewById(R.id.txt_detail);

        }
    }
}
