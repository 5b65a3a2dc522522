/*
 * Fills a list of sold items for a refund screen, one row per SalesItem. Each row picks its icon,
 * name and amount text by the item's custom code, then adds the quantity, promo or discount
 * detail, the total and a refunded marker. A row tap passes the adapter position to the listener,
 * which looks the item up in the list it gave the constructor. The constructor keeps the caller's
 * list reference, so later changes show once the caller notifies the adapter.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.db.PromoByProduct;
import com.cyvivik.pos.db.SalesItem;
import com.cyvivik.pos.utils.Tools;

import java.util.List;

public class RefundProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<SalesItem> list;
    private RefundProductAdapterListener listener;

    public interface RefundProductAdapterListener {
        void onItemProductClick(int position);
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        LinearLayout content;
        AppCompatTextView txtIcon, txtNama, txtKet, txtQty, txtDetail, txtReason;

        public ItemHolder(View v) {
            super(v);
            content = v.findViewById(R.id.content);
            txtIcon = v.findViewById(R.id.txt_icon);
            txtNama = v.findViewById(R.id.txt_nama);
            txtKet = v.findViewById(R.id.txt_ket);
            txtQty = v.findViewById(R.id.txt_qty);
            txtDetail = v.findViewById(R.id.txt_detail);
            txtReason = v.findViewById(R.id.txt_reason);
        }
    }

    public RefundProductAdapter(Context context, List<SalesItem> list, RefundProductAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_refund_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder h = (ItemHolder) holder;

            // Custom code 2 is a free custom amount with fixed texts, 1 is a plain product row and
            // 3 is a promo row; any other value leaves icon and name as they are.
            if (list.get(position).getCustom() == 2) {
                h.txtIcon.setText("CA");
                h.txtNama.setText("Custom Amount");
            } else if (list.get(position).getCustom() == 1) {
                // Up to the first two characters of the product name become the icon text.
                String icon = list.get(position).getProduct().getNama().substring(0, Math.min(2, list.get(position).getProduct().getNama().length()));
                h.txtIcon.setText(icon);
                h.txtNama.setText(list.get(position).getProduct().getNama());
            } else if (list.get(position).getCustom() == 3) {
                // The promo row takes its icon from the promo name, and its name text depends on
                // whether a product is attached to the promo line.
                String icon = list.get(position).getPromo().getNama().substring(0, Math.min(2, list.get(position).getPromo().getNama().length()));
                h.txtIcon.setText(icon);
                if (list.get(position).getProduct() == null) {
                    h.txtNama.setText("Diskon Promo");
                    // A promo line with no product shows its total times -1.0F inside parentheses,
                    // so a total of -5000 is formatted from 5000.0.
                    h.txtKet.setText("(" + Tools.rupiah(String.valueOf(list.get(position).getTotal() * -1.0F)) + ")");
                } else {
                    // With a product attached, the product's list price is struck through after
                    // its name, and the line total is shown as the amount.
                    String hrg = "<strike> " + Tools.rupiah(String.valueOf(list.get(position).getProduct().getHarga())) + " </strike>";
                    h.txtNama.setText(Html.fromHtml(list.get(position).getProduct().getNama() + " " + hrg));
                    h.txtKet.setText(Tools.rupiah(String.valueOf(list.get(position).getTotal())));
                }
                // Promo detail depends on the promo's custNeed code: 41 lists the promo's product
                // names, 42 names one category in bold, and any other code shows only the promo
                // name and a colon.
                if (list.get(position).getPromo().getCustNeed() == 41) {
                    String itemProd = "";
                    // p counts from 1, so a separator is added after every name but the last:
                    // products A, B and C give "A, B, C".
                    int p = 1;
                    for (PromoByProduct prod : list.get(position).getPromo().getPromoByProducts()) {
                        itemProd += prod.getProduct().getNama();
                        if (p < list.get(position).getPromo().getPromoByProducts().size()) {
                            itemProd += ", ";
                        }
                        p++;
                    }
                    h.txtDetail.setVisibility(View.VISIBLE);
                    h.txtDetail.setText(Html.fromHtml(list.get(position).getPromo().getNama() + ": " + itemProd));
                } else if (list.get(position).getPromo().getCustNeed() == 42) {
                    String itemProd = "Category <strong>" + list.get(position).getPromo().getCategoryFromNeed().getNama() + "</strong>";
                    h.txtDetail.setVisibility(View.VISIBLE);
                    h.txtDetail.setText(Html.fromHtml(list.get(position).getPromo().getNama() + ": " + itemProd));
                } else {
                    String itemProd = "";
                    h.txtDetail.setVisibility(View.VISIBLE);
                    h.txtDetail.setText(Html.fromHtml(list.get(position).getPromo().getNama() + ": " + itemProd));
                }
            }

            // The quantity shows only when above 1, passed through the same rupiah formatter with
            // an " X" suffix; a quantity of 1 or less clears the text.
            if (list.get(position).getQty() > 1) {
                h.txtQty.setText(Tools.rupiah(String.valueOf(list.get(position).getQty())) + " X");
            } else {
                h.txtQty.setText("");
            }

            // Rows without a promo hide the detail unless a discount is set; then the discount
            // name is followed by the struck, undiscounted amount harga times qty, for example
            // 10000 × 3 = 30000.
            if (list.get(position).getPromo() == null) {
                if (list.get(position).getDiskon() == null) {
                    h.txtDetail.setVisibility(View.GONE);
                } else {
                    String hrg = " <strong><strike>" + Tools.rupiah(String.valueOf(list.get(position).getHarga() * list.get(position).getQty())) + "</strike></strong>";
                    h.txtDetail.setVisibility(View.VISIBLE);
                    h.txtDetail.setText(Html.fromHtml(list.get(position).getDiskon().getNama() + hrg));
                }
            }

            // Promo rows set their amount inside the custom-code branch above, so only the other
            // rows get the line total here.
            if (list.get(position).getCustom() != 3) {
                h.txtKet.setText(Tools.rupiah(String.valueOf(list.get(position).getTotal())));
            }

            // Both branches set the reason visibility and icon colour, so a recycled holder never
            // keeps the previous row's refunded look.
            if (list.get(position).isRefunded()) {
                h.txtReason.setVisibility(View.VISIBLE);
                h.txtIcon.setBackgroundColor(context.getResources().getColor(R.color.red_A400));
            } else {
                h.txtReason.setVisibility(View.GONE);
                h.txtIcon.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            }

            // The listener receives the position captured at bind time.
            h.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemProductClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
