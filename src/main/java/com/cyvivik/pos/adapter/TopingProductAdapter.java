/*
 * Shows topping products that can be picked for an item. Each card has a badge with up to two
 * initials, the name, the category and the price. selectedList holds the picked products: a row
 * whose product id matches an entry in it shows a red badge with an image instead of the initials.
 * Products with several prices show the price for the given sales type. Taps only report the bound
 * position. The caller changes the selection through addSelectedProduct or removeSelectedProduct,
 * and those calls do not refresh the rows, so changes appear only when the rows are bound again.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.db.Product;
import com.cyvivik.pos.db.ProductPrice;
import com.cyvivik.pos.db.SalesType;
import com.cyvivik.pos.utils.Tools;

import java.util.ArrayList;
import java.util.List;

public class TopingProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Product> list;
    private TopingProductAdapterListener listener;
    private SalesType salesType;
    /**
     * Starts empty and belongs to this adapter. getSelectedList returns this same live list, so
     * changes made through it change what the next bind shows.
     */
    private List<Product> selectedList = new ArrayList<Product>();

    public TopingProductAdapter(Context context, List<Product> list, TopingProductAdapterListener listener, SalesType salesType) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        this.salesType = salesType;
    }

    public List<Product> getSelectedList() {
        return selectedList;
    }

    /**
     * Nothing checks for duplicates, so adding the same product twice stores it twice.
     */
    public void addSelectedProduct(Product v) {
        this.selectedList.add(v);
    }

    /**
     * The index refers to selectedList, not to an adapter position. An index outside the list
     * makes ArrayList throw IndexOutOfBoundsException.
     */
    public void removeSelectedProduct(int posisi) {
        this.selectedList.remove(posisi);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_product_toping, parent, false));

    }

    public interface TopingProductAdapterListener {
        public void onItemProductTopingClick(int posisi);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int posisi) {
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            final int position = posisi;
            Product data = list.get(position);
            // The badge is reset to the unselected look on every bind, so a holder recycled from a
            // selected row does not stay red.
            itemHolder.contentIcon.setBackgroundColor(context.getResources().getColor(R.color.accent));
            // Takes at most the first two characters and uppercases them: "tea" gives "TE" and "a"
            // gives "A". Math.min keeps substring within bounds for short names, and an empty name
            // gives an empty badge.
            String subnama = data.getNama().substring(0, Math.min(2, data.getNama().length())).toUpperCase();
            itemHolder.txtIcon.setVisibility(View.VISIBLE);
            itemHolder.txtIcon.setText(subnama);
            itemHolder.imgIcon.setVisibility(View.GONE);

            boolean isAvailable = false;
            // Matches by product id, not by object, so a separate Product instance with the same
            // id still counts as selected.
            for (Product p : selectedList) {
                if (p.getId() == data.getId()) {
                    isAvailable = true;
                }
            }

            if (isAvailable) {
                itemHolder.contentIcon.setBackgroundColor(context.getResources().getColor(R.color.red_800));
                itemHolder.txtIcon.setVisibility(View.GONE);
                itemHolder.imgIcon.setVisibility(View.VISIBLE);
            }

            itemHolder.txtNama.setText(data.getNama()); //nama produk
            itemHolder.txtCategory.setText(data.getCategory().getNama());
            // The base price is shown first and stays unless a price for the matching sales type
            // is found below.
            itemHolder.txtHarga.setText(Tools.rupiah(String.valueOf(data.getHarga())));
            if (data.isMultiple_price()) {
                // Each price whose sales type id equals salesType's id overwrites the text, so the
                // last match wins. Prices with no sales type are only logged. salesType must be
                // non-null whenever such a product has a price with a sales type.
                for (ProductPrice pp : data.getProductPrices()) {
                    if (pp.getSalesType() != null){
                        if (pp.getSalesType().getId() == salesType.getId()) {
                            itemHolder.txtHarga.setText(Tools.rupiah(String.valueOf(pp.getHarga())));
                        }
                    }else{
                        Log.d("TOPING ADAPTER", "KOSONG "+data.getNama());
                    }
                }
            }

            // The click only reports the position. Selecting or unselecting the product is left to
            // the listener through the add and remove methods.
            itemHolder.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemProductTopingClick(posisi);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView txtIcon;
        private AppCompatTextView txtNama;
        private AppCompatTextView txtCategory;
        private AppCompatTextView txtHarga;
        private LinearLayout contentIcon;
        private AppCompatImageView imgIcon;
        private CardView content;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            content = itemView.findViewById(R.id.content);
            contentIcon = itemView.findViewById(R.id.content_icon);
            txtIcon = itemView.findViewById(R.id.txt_icon);
            txtNama = itemView.findViewById(R.id.txt_title);
            txtCategory = itemView.findViewById(R.id.txt_category);
            txtHarga = itemView.findViewById(R.id.txt_harga);
            imgIcon = itemView.findViewById(R.id.img_icon);
        }
    }
}
