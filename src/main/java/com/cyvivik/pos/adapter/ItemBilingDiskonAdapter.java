/*
 * Lists the discounts that can be applied to a bill and marks the active one with a check image.
 * The active discount is kept as an object, not an index. A row shows the check only when its id
 * equals that object's id. setIdxActive only replaces the field, so the caller must notify the
 * adapter before rows redraw. Tapping a row reports its position to the listener, which decides
 * which discount becomes active.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.db.Diskon;
import com.cyvivik.pos.utils.Tools;

import java.util.List;

public class ItemBilingDiskonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Diskon> list;
    private ItemBillingDiskonAdapterListener listener;
    /**
     * Holds the selected Diskon; null means no row shows the check image.
     */
    private Diskon idxActive;

    public ItemBilingDiskonAdapter(Context context, List<Diskon> list, ItemBillingDiskonAdapterListener listener, Diskon idxActive) {
        this.context = context;
        this.list = list;
        this.listener = listener;
        this.idxActive = idxActive;
    }

    public Diskon getIdxActive() {
        return idxActive;
    }

    /**
     * Does not refresh any rows by itself. Follow it with a notify call so bound rows pick up the
     * new check state.
     */
    public void setIdxActive(Diskon idxActive) {
        this.idxActive = idxActive;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_discon_in_biling, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder itemHolder = (ItemHolder) holder;
            String diskon = "";
            // Both kinds pass potongan through Tools.rupiah. A percentage then gets "%" appended,
            // so a potongan of 10 shows as Tools.rupiah("10") followed by "%".
            if (list.get(position).isAmount()) {
                diskon = Tools.rupiah(String.valueOf(list.get(position).getPotongan()));
            } else {
                diskon = Tools.rupiah(String.valueOf(list.get(position).getPotongan())) + "%";
            }

            // The label is the name followed by the formatted value in brackets.
            itemHolder.txtTitle.setText(list.get(position).getNama() + " (" + diskon + ")");
            // Every row sets the image visibility explicitly, so recycled holders never keep a
            // stale check.
            if (idxActive == null) {
                itemHolder.imageView.setVisibility(View.GONE);
            } else {
                if (idxActive.getId() == list.get(position).getId()) {
                    itemHolder.imageView.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.imageView.setVisibility(View.GONE);
                }
            }


            itemHolder.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag sent is always true. Toggling or clearing the choice, if wanted, is
                    // up to the listener.
                    listener.onDiskonChangeItems(position, true);
                }
            });

        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface ItemBillingDiskonAdapterListener {
        void onDiskonChangeItems(int index, boolean checked);
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        LinearLayout content;
        AppCompatTextView txtTitle;
        ImageView imageView;

        public ItemHolder(View v) {
            super(v);

            content = v.findViewById(R.id.content);
            txtTitle = v.findViewById(R.id.txt_title);
            imageView = v.findViewById(R.id.img_view);
        }
    }
}
