/*
 * Shows the library's full item list as cards with a text badge, a name and a formatted price.
 * Tapping a card passes its position to PosLibraryAllItemsAdapterListener. The holder has both a
 * text badge and an image badge, and every bind shows the text one and hides the image.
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
import com.cyvivik.pos.model.LibraryAllItems;
import com.cyvivik.pos.utils.Tools;

import java.util.List;

public class PosLibraryAllItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<LibraryAllItems> list;
    private PosLibraryAllItemsAdapterListener listener;

    public PosLibraryAllItemAdapter(Context context, List<LibraryAllItems> list, PosLibraryAllItemsAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_tablet_library_all_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder view = (ItemHolder) holder;
            LibraryAllItems itemLibrary = list.get(position);

            // Up to the first two characters of the name. The letters keep their original case,
            // so "latte" gives "la".
            String huruf = itemLibrary.getNama().substring(0, Math.min(2, itemLibrary.getNama().length()));
            // Both visibilities are set on every bind, so a recycled card always ends up with the
            // text badge showing and the image hidden.
            view.txtIcon.setVisibility(View.VISIBLE);
            view.txtIcon.setText(huruf);
            view.imgIcon.setVisibility(View.GONE);

            view.txtNama.setText(itemLibrary.getNama());
            // The price is converted to a String before formatting, because Tools.rupiah is called
            // with a String here.
            view.txtHarga.setText(Tools.rupiah(String.valueOf(itemLibrary.getHarga())));
            view.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is the one captured when the card was bound. The list owner
                    // must notify the adapter of changes so this index still matches.
                    listener.onItemAllItemsLibraryClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        private CardView content;
        private AppCompatTextView txtIcon, txtNama, txtHarga;
        private AppCompatImageView imgIcon;

        public ItemHolder(View itemView) {
            super(itemView);

            content = (CardView) itemView.findViewById(R.id.content);
            txtIcon = (AppCompatTextView) itemView.findViewById(R.id.txt_icon);
            txtNama = (AppCompatTextView) itemView.findViewById(R.id.txt_title);
            txtHarga = (AppCompatTextView) itemView.findViewById(R.id.txt_harga);
            imgIcon = (AppCompatImageView) itemView.findViewById(R.id.img_icon);
        }
    }

    public interface PosLibraryAllItemsAdapterListener {
        void onItemAllItemsLibraryClick(int position);
    }
}
