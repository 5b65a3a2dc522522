/*
 * Renders the line items of one sale, one SalesItem per row. The item's custom code chooses how
 * the icon label and name are built and, for promo lines, how the amount and promo detail are
 * built. Later steps set the quantity, the discount detail for items without a promo, the refund
 * marker, the amount, and the note. Each row also holds a nested RecyclerView that is given an
 * AktivitasDetailModifierAdapter for the item's modifier groups.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.db.PromoByProduct;
import com.cyvivik.pos.db.SalesItem;
import com.cyvivik.pos.utils.Tools;

import java.util.List;

public class AktivitasDetailTabletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<SalesItem> list;

    public AktivitasDetailTabletAdapter(Context context, List<SalesItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_aktivitas_product_tablet, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder myHolder = (ItemHolder) holder;

            // custom: 1 = product item, 2 = custom amount, 3 = promo
            if (list.get(position).getCustom() == 2) {
                String icon = "CA";
                myHolder.txtIcon.setText(icon);
                myHolder.txtNama.setText("Custom Amount");
            } else if (list.get(position).getCustom() == 1) {
                // The icon is the first two characters of the product name, upper-cased. Math.min
                // keeps substring in range for short names: "Teh" gives "TE", and "A" gives "A".
                String icon = list.get(position).getProduct().getNama().substring(0, Math.min(2, list.get(position).getProduct().getNama().length())).toUpperCase();
                myHolder.txtIcon.setText(icon);

                // The variant suffix is added only when a variant size is set, so "Latte" with
                // size "Large" becomes "Latte (Large)".
                String variant = list.get(position).getVariantSize() != null ? " (" + list.get(position).getVariantSize().getNama() + ")" : "";

                myHolder.txtNama.setText(list.get(position).getProduct().getNama() + variant);
            } else if (list.get(position).getCustom() == 3) {
                // The promo icon takes the first two characters of the promo name in the same way
                // but is not upper-cased.
                String icon = list.get(position).getPromo().getNama().substring(0, Math.min(2, list.get(position).getPromo().getNama().length()));
                myHolder.txtIcon.setText(icon);

                // A promo line with no product is shown as "Diskon Promo". Its total is multiplied
                // by -1.0F, so a total of -5000 is passed to Tools.rupiah as 5000.0 and shown in
                // parentheses.
                if (list.get(position).getProduct() == null) {
                    myHolder.txtNama.setText("Diskon Promo");
                    myHolder.txtKet.setText("(" + Tools.rupiah(String.valueOf(list.get(position).getTotal() * -1.0F)) + ")");
                } else {
                    // With a product, the name is followed by the product's price struck through,
                    // which Html.fromHtml renders. txtKet then shows the line total.
                    String strike = "<strike> " + Tools.rupiah(String.valueOf(list.get(position).getProduct().getHarga())) + " </strike>";
                    myHolder.txtNama.setText(Html.fromHtml(list.get(position).getProduct().getNama() + " " + strike));
                    myHolder.txtKet.setText(Tools.rupiah(String.valueOf(list.get(position).getTotal())));
                }

                // custNeed: 41 = specific products, 42 = category
                String detail = "";
                // For code 41 the promo's products are joined with ", ", using the same counter
                // pattern as the modifier list. Code 42 gives the category name in bold. Any other
                // code leaves the detail empty, so only "PromoName: " is shown.
                if (list.get(position).getPromo().getCustNeed() == 41) {
                    int ii = 1;
                    for (PromoByProduct product : list.get(position).getPromo().getPromoByProducts()) {
                        detail += product.getProduct().getNama();
                        if (ii < list.get(position).getPromo().getPromoByProducts().size()) {
                            detail += ", ";
                        }
                        ii++;
                    }
                } else if (list.get(position).getPromo().getCustNeed() == 42) {
                    detail = "Category " + "<strong>" + list.get(position).getPromo().getCategoryFromNeed().getNama() + "</strong>";
                }

                String detail2 = list.get(position).getPromo().getNama() + ": " + detail;
                // txtDetail is made visible here for promo lines. The later block that can hide it
                // runs only when getPromo() is null, so it never undoes this.
                myHolder.txtDetail.setVisibility(View.VISIBLE);
                myHolder.txtDetail.setText(Html.fromHtml(detail2));
            }

            // The quantity is shown only above 1, passed through Tools.rupiah and followed by "
            // X". Otherwise it is cleared, so a recycled row never keeps an old quantity.
            if (list.get(position).getQty() > 1) {
                myHolder.txtQty.setText(Tools.rupiah(String.valueOf(list.get(position).getQty())) + " X");
            } else {
                myHolder.txtQty.setText("");
            }

            // This covers lines without a promo. With no discount the detail is hidden. Otherwise
            // it shows the discount name followed by a bold, struck-through harga × qty, so a
            // price of 10000 with quantity 3 strikes 30000.
            if (list.get(position).getPromo() == null) {
                if (list.get(position).getDiskon() == null) {
                    myHolder.txtDetail.setVisibility(View.GONE);
                } else {
                    String strike = " <strong><strike>" + Tools.rupiah(String.valueOf(list.get(position).getHarga() * list.get(position).getQty())) + "</strike></strong>";
                    myHolder.txtDetail.setVisibility(View.VISIBLE);
                    myHolder.txtDetail.setText(Html.fromHtml(list.get(position).getDiskon().getNama() + strike));
                }
            }

            // A refunded line shows the reason view and gets a red icon background. Every other
            // line hides the reason and uses the accent colour, which resets recycled rows.
            if (list.get(position).isRefunded()) {
                myHolder.txtReason.setVisibility(View.VISIBLE);
                myHolder.txtIcon.setBackgroundColor(context.getResources().getColor(R.color.red_A400));
            } else {
                myHolder.txtReason.setVisibility(View.GONE);
                myHolder.txtIcon.setBackgroundColor(context.getResources().getColor(R.color.colorAccent));
            }

            // Promo lines already set txtKet in their branch. Every other line shows its total
            // including modifiers.
            if (list.get(position).getCustom() != 3) {
                myHolder.txtKet.setText(Tools.rupiah(String.valueOf(list.get(position).getTotalWithModifier())));
            }

            // The note is shown only when it is non-null and non-empty. Both other cases hide it.
            if (list.get(position).getNotes() != null) {
                if (!list.get(position).getNotes().isEmpty()) {
                    myHolder.txtNote.setVisibility(View.VISIBLE);
                    myHolder.txtNote.setText(list.get(position).getNotes());
                } else {
                    myHolder.txtNote.setVisibility(View.GONE);
                }
            } else {
                myHolder.txtNote.setVisibility(View.GONE);
            }

            // The nested list gets a new layout manager, animator and adapter on every bind, so a
            // recycled row always shows the current item's modifier groups.
            myHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            myHolder.recyclerView.setItemAnimator(new DefaultItemAnimator());
            myHolder.recyclerView.setAdapter(new AktivitasDetailModifierAdapter(context,
                    list.get(position).getSalesModifierGroups()));
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        AppCompatTextView txtIcon, txtNama, txtKet, txtQty, txtDetail, txtReason, txtNote;

        private RecyclerView recyclerView;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);

            txtIcon = itemView.findViewById(R.id.txt_icon);
            txtNama = itemView.findViewById(R.id.txt_nama);
            txtKet = itemView.findViewById(R.id.txt_ket);
            txtQty = itemView.findViewById(R.id.txt_qty);
            txtDetail = itemView.findViewById(R.id.txt_detail);
            txtReason = itemView.findViewById(R.id.txt_reason);
            txtNote = itemView.findViewById(R.id.txt_note);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }
}
