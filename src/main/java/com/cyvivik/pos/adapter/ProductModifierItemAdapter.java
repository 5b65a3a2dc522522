/*
 * Lists the items of one modifier group as rows with a name, a formatted price and a checkbox, and
 * reports each checkbox change with the item position and the new state. The adapter holds no
 * selection state of its own. The checkbox is set from the item's isChecked value on each bind,
 * and the listener decides what to store.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.model.CustomProductModifierModel;
import com.cyvivik.pos.utils.Tools;

import java.util.List;

public class ProductModifierItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<CustomProductModifierModel.CustomProductItemModel> list;
    private ProductModifierItemAdapterListsner listsner;

    public interface ProductModifierItemAdapterListsner {
        void onSelectedModifierItem(int pos, boolean checked);
    }

    public ProductModifierItemAdapter(Context context, List<CustomProductModifierModel.CustomProductItemModel> list, ProductModifierItemAdapterListsner listsner) {
        this.context = context;
        this.list = list;
        this.listsner = listsner;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_product_modifier_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder h = (ItemHolder) holder;
            h.txtTitle.setText(list.get(position).getNama());
            // The price is turned into a string and then formatted by Tools.rupiah.
            h.txtHarga.setText(Tools.rupiah(String.valueOf(list.get(position).getHarga())));
            // The old listener is removed before setChecked. Otherwise the listener left from the
            // row's previous binding would fire on this programmatic change and report a toggle
            // the user never made, using that earlier row's position.
            h.checkSelected.setOnCheckedChangeListener(null);
            h.checkSelected.setChecked(list.get(position).isChecked());
            // Only user toggles after binding reach the listener. The model is not updated here,
            // so unless the listener writes the new state into the item, a rebind restores the old
            // isChecked value.
            h.checkSelected.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    listsner.onSelectedModifierItem(position,b);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the name, price and checkbox views, looked up once per inflated row.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {

        private AppCompatTextView txtTitle, txtHarga;
        private AppCompatCheckBox checkSelected;

        public ItemHolder(View v) {
            super(v);
            txtTitle = v.findViewById(R.id.txt_title);
            txtHarga = v.findViewById(R.id.txt_harga);
            checkSelected = v.findViewById(R.id.checked);
        }
    }
}
