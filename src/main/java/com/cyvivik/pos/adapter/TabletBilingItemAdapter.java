/*
 * Shows each Billing row of a bill in a RecyclerView card. The title, price, description and
 * buttons depend on the row's custom code: 2 is a custom amount, 1 is a product line, and 3 with a
 * promo is a promo line. Taps on the card, the delete button and the topping button go to the
 * listener with the position the row was bound at. Each row also holds a nested list built from
 * its modifier groups by TableBillingItemModifierAdapter. Holders are recycled, so
 * onBindViewHolder first resets several visibilities and the card click before it applies the
 * state for the row's case.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.db.Billing;
import com.cyvivik.pos.db.BillingPromo;
import com.cyvivik.pos.utils.Tools;

import java.util.List;

public class TabletBilingItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Held by reference, so getItemCount and every bind read whatever the caller's list holds at
     * that moment.
     */
    private List<Billing> list;
    private TabletBilingItemAdapterListener listener;

    public TabletBilingItemAdapter(Context context, List<Billing> list, TabletBilingItemAdapterListener lis) {
        this.context = context;
        this.list = list;
        this.listener = lis;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_tablet_biling, parent, false));

    }

    /**
     * Each callback receives the position passed to onBindViewHolder when the row was bound, not a
     * position looked up at click time.
     */
    public interface TabletBilingItemAdapterListener {
        public void onItemBilingContentClick(int posisi);

        public void onItemBilingDeleteClick(int posisi);

        public void onItemBillingAddToping(int posisi);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int posisi) {
        if (holder instanceof ItemHolder) {
            int position = posisi;
            ItemHolder itemHolder = (ItemHolder) holder;

            // The list must hold a non-null Billing at every index below getItemCount.
            Billing data = list.get(position);

            // Only the promo branches fill desc; for every other row it stays empty.
            String desc = "";
            // These defaults undo state left by an earlier row on a recycled holder. For example,
            // a holder last used for a product line with toppings done would otherwise keep
            // btnCheck visible on a custom-amount row.
            itemHolder.contentToping.setVisibility(View.VISIBLE);
            itemHolder.content.setOnClickListener(null);
            itemHolder.btnAddToping.setVisibility(View.GONE);
            itemHolder.btnCheck.setVisibility(View.GONE);
            // A custom-amount row has a fixed title, its price comes from getSub, it has no
            // description, and the card click stays cleared.
            if (data.getCustom() == 2) {
                itemHolder.txtTitle.setText("Custom Amount");
                itemHolder.btnDelete.setVisibility(View.VISIBLE);
                itemHolder.kosongan.setVisibility(View.GONE);
                itemHolder.txtDesc.setVisibility(View.GONE);

                itemHolder.txtHarga.setText(Tools.rupiah(String.valueOf(data.getSub()))); //total
            } else if (data.getCustom() == 1) {
                // When toppings are done, the check icon shows and the topping area is hidden.
                // When they are not, the topping area is hidden and neither icon shows.
                if (data.isWithToping()) {
                    //toping is done
                    itemHolder.btnAddToping.setVisibility(View.GONE);
                    itemHolder.btnCheck.setVisibility(View.VISIBLE);
                    itemHolder.contentToping.setVisibility(View.GONE);
                } else {
                    //toping is off
                    if (data.isToping()) {
                        itemHolder.btnAddToping.setVisibility(View.GONE);
                        itemHolder.btnCheck.setVisibility(View.GONE);
                        itemHolder.contentToping.setVisibility(View.GONE);
                    } else {
                        itemHolder.btnAddToping.setVisibility(View.GONE);
                        itemHolder.btnCheck.setVisibility(View.GONE);
                        itemHolder.contentToping.setVisibility(View.GONE);
                    }
                }
                itemHolder.btnDelete.setVisibility(View.VISIBLE);
                itemHolder.kosongan.setVisibility(View.GONE);
                // The variant name goes inside parentheses after the product name. A product with
                // no variant still gets empty parentheses, e.g. "Tea ()".
                itemHolder.txtTitle.setText(data.getProduct().getNama() + " (" + (data.getVariantSize() == null ? "" : data.getVariantSize().getNama()) + ")"); //nama product

                // Only product lines get a card click, and it is attached after the reset above
                // cleared any earlier one.
                itemHolder.content.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listener.onItemBilingContentClick(posisi);
                    }
                });
                itemHolder.txtDesc.setText(data.getNotes());
                itemHolder.txtDesc.setVisibility(View.VISIBLE);
                // Product lines show getTotalWithModifier, while the custom-amount and promo rows
                // show getSub.
                itemHolder.txtHarga.setText(Tools.rupiah(String.valueOf(data.getTotalWithModifier()))); //harga by qty
            } else if (data.getCustom() == 3 && data.getPromo() != null) {
                String nama = "";
                // For reward 52 the title is marked (Rp) when the promo is an amount and (%)
                // otherwise. The sub is negated before formatting, so a sub of -5000 is formatted
                // as 5000 inside parentheses.
                if (data.getPromo().getReward() == 52) {
                    String tipe = "(%)";
                    if (data.getPromo().isAmount()) {
                        tipe = "(Rp)";
                    }
                    itemHolder.txtTitle.setText("Diskon Promo " + tipe);
                    itemHolder.txtHarga.setText("(" + Tools.rupiah(String.valueOf(data.getSub() * -1)) + ")"); //data promo

                    String syarats = "";
                    int index = 1;
                    // Joins the product names of the promo conditions with ", " between them.
                    // Because index starts at 1, three conditions A, B and C give "A, B, C" with
                    // no trailing comma.
                    for (BillingPromo bp : data.getBillingPromos()) {
                        syarats += bp.getSyarat().getProduct().getNama();
                        if (index < data.getBillingPromos().size()) {
                            syarats += ", ";
                        }
                        index++;
                    }
                    //data syarat
                    desc = data.getPromo().getNama() + ": " + syarats;
                } else if (data.getPromo().getReward() == 51) {
                    // For reward 51 the product's normal price is struck through after its name
                    // using an HTML strike tag, and the shown price is the sub after the promo.
                    nama = data.getProduct().getNama() + " <strike>" + Tools.rupiah(String.valueOf(data.getProduct().getHarga())) + "</strike>";
                    itemHolder.txtTitle.setText(Html.fromHtml(nama)); //nama product
                    itemHolder.txtHarga.setText(Tools.rupiah(String.valueOf(data.getSub()))); //total harga after cutoff promo

                    String syarats = "";
                    int index = 1;
                    for (BillingPromo bp : data.getBillingPromos()) {
                        syarats += bp.getSyarat().getProduct().getNama();
                        if (index < data.getBillingPromos().size()) {
                            syarats += ", ";
                        }
                        index++;
                    }

                    //data syarat
                    desc = data.getPromo().getNama() + ": " + syarats;
                }
                // Null notes become an empty string, so the promo text is never followed by
                // "null".
                itemHolder.txtDesc.setText(desc + " " + (data.getNotes() == null ? "" : data.getNotes()));

                itemHolder.btnDelete.setVisibility(View.VISIBLE);
                itemHolder.kosongan.setVisibility(View.GONE);
                itemHolder.txtDesc.setVisibility(View.VISIBLE);
            }

            // A quantity label appears only above 1. A quantity of 3 shows "3 x", while 1 or 0
            // shows nothing.
            if (data.getQty() > 1) {
                itemHolder.txtQty.setText(String.valueOf(data.getQty()) + " x");
            } else {
                itemHolder.txtQty.setText("");
            }


            // The delete and topping listeners are reattached on every bind, so each one captures
            // this bind's position.
            itemHolder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemBilingDeleteClick(posisi);
                }
            });

            itemHolder.btnAddToping.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemBillingAddToping(posisi);
                }
            });
            // This hides an empty description even after the product or promo branch has made it
            // visible.
            if (itemHolder.txtDesc.getText().toString().isEmpty()) {
                itemHolder.txtDesc.setVisibility(View.GONE);
            }

            // A new layout manager, animator and nested adapter are created on every bind, from
            // this row's modifier groups.
            itemHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
            itemHolder.recyclerView.setItemAnimator(new DefaultItemAnimator());
            TableBillingItemModifierAdapter adapter = new TableBillingItemModifierAdapter(context, list.get(position).getBillingModifierGroups());
            itemHolder.recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row views once per inflated layout, so binding only sets their values.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        private ImageView btnDelete;
        private ImageView btnAddToping;
        private ImageView btnCheck;
        private AppCompatTextView txtTitle;
        private AppCompatTextView txtQty;
        private AppCompatTextView txtHarga;
        private AppCompatTextView txtDesc;
        private LinearLayout content;
        private LinearLayout contentToping;
        private RecyclerView recyclerView;
        private View kosongan;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            contentToping = itemView.findViewById(R.id.content_toping);
            txtTitle = itemView.findViewById(R.id.txt_nama);
            txtQty = itemView.findViewById(R.id.txt_qty);
            txtHarga = itemView.findViewById(R.id.txt_total);
            txtDesc = itemView.findViewById(R.id.txt_desc);
            btnDelete = itemView.findViewById(R.id.btn_delete);
            btnAddToping = itemView.findViewById(R.id.btn_toping);
            btnCheck = itemView.findViewById(R.id.btn_check);
            kosongan = itemView.findViewById(R.id.kosongan);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }
}
