/*
 * Renders library categories as clickable cards in a RecyclerView and reports taps back to the
 * host by list position. The host supplies the list and a listener at construction.
 * onCreateViewHolder inflates one card layout per row. onBindViewHolder fills the card from the
 * LibraryCategory at that index and chooses between a text badge and a drawable. The adapter
 * stores the caller's list reference rather than a copy, so changes to that list show only after
 * the host notifies the adapter.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.model.LibraryCategory;

import java.util.List;

public class PosLibraryCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<LibraryCategory> list;
    private PosLibraryCategoryAdapterListener listener;

    public interface PosLibraryCategoryAdapterListener {
        void onItemCategoryLibraryClick(int position);
    }

    public PosLibraryCategoryAdapter(Context context, List<LibraryCategory> list, PosLibraryCategoryAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_tablet_library_category, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder h = (ItemHolder) holder;
            LibraryCategory s = list.get(position);
            // Type 3 categories show up to two leading characters of their name as a text badge in
            // place of an image. For example, "Snack" gives "Sn", and a one-letter name gives just
            // that letter. Math.min keeps substring in bounds for names shorter than two
            // characters; an empty name gives an empty badge.
            if (s.getType()==3){
                String icon = s.getNama().substring(0, Math.min(2, s.getNama().length()));
                h.txtIcon.setVisibility(View.VISIBLE);
                h.txtIcon.setText(icon);
                h.imgIcon.setVisibility(View.GONE);
            }else {
                h.txtIcon.setVisibility(View.GONE);
                h.imgIcon.setVisibility(View.VISIBLE);
                h.imgIcon.setImageResource(s.getDrawable());
            }
            h.txtNama.setText(s.getNama());
            // The listener reports the position captured at bind time, not the holder's current
            // adapter position.
            h.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemCategoryLibraryClick(position);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the card's child views once per inflated row, so binding does not repeat
     * findViewById.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {

        private CardView content;
        private AppCompatTextView txtIcon, txtNama;
        private AppCompatImageView imgIcon;

        public ItemHolder(View v) {
            super(v);
            content = v.findViewById(R.id.content);
            txtIcon = v.findViewById(R.id.txt_icon);
            txtNama = v.findViewById(R.id.txt_title);
            imgIcon = v.findViewById(R.id.img_icon);
        }
    }
}
