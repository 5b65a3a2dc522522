/*
 * Lists setting categories, each row showing a short uppercase icon and the full name, and passes
 * the tapped row's position to the listener. The adapter only reads the list; the caller keeps it
 * and resolves the category from that position.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.model.SettingCategoryModel;

import java.util.List;

public class SettingCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<SettingCategoryModel.Databean> list;
    private SettingCategoryAdapterListener listener;

    public interface SettingCategoryAdapterListener {
        /**
         * The position indexes the list given to the constructor.
         */
        void onClickCategory(int position);
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        private LinearLayout content;
        private AppCompatTextView txtTitle, txtIcon;

        public ItemHolder(View v) {
            super(v);
            content = v.findViewById(R.id.content);
            txtTitle = v.findViewById(R.id.txt_title);
            txtIcon = v.findViewById(R.id.txt_icon);
        }
    }

    public SettingCategoryAdapter(Context context, List<SettingCategoryModel.Databean> list, SettingCategoryAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_setting_category, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int posisi) {
        if (holder instanceof ItemHolder) {
            // Math.min caps the end index at the name length, so an empty name gives an empty icon
            // instead of an exception.
            ItemHolder h = (ItemHolder) holder;
            // Up to the first two characters of the name; for example, "coffee" gives the icon
            // "CO".
            h.txtIcon.setText(list.get(posisi).getNama().substring(0, Math.min(2, list.get(posisi).getNama().length())).toUpperCase());
            h.txtTitle.setText(list.get(posisi).getNama());

            h.content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // posisi is captured when the row is bound, so the listener gets the index
                    // that was valid at that bind.
                    listener.onClickCategory(posisi);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
