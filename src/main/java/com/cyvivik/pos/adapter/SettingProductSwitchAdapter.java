/*
 * Shows each product variant with its status text and a switch, checking the switch only when the
 * status is "AVAILABLE". The listener is detached while the row is bound and attached again
 * afterwards, so only later changes to the switch reach the callback with the variant position and
 * new state.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.model.SettingProductModel;

import java.util.List;

public class SettingProductSwitchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<SettingProductModel.ProductOutletVariant> list;
    private SettingProductSwitchAdapterListener listener;

    public interface SettingProductSwitchAdapterListener {
        /**
         * posisi indexes the variant list and status is the switch's new checked state.
         */
        void onSwitchStatus(int posisi, boolean status);
    }

    public class ItemHolder extends RecyclerView.ViewHolder {
        private AppCompatTextView txtVariant, txtStatus;
        private SwitchCompat switchStatus;

        public ItemHolder(View v) {
            super(v);
            txtVariant = v.findViewById(R.id.txt_variant);
            txtStatus = v.findViewById(R.id.txt_status);
            switchStatus = v.findViewById(R.id.switch_status);
        }
    }

    public SettingProductSwitchAdapter(Context context, List<SettingProductModel.ProductOutletVariant> list, SettingProductSwitchAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_setting_product_switch, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int posisi) {
        if (holder instanceof ItemHolder) {
            ItemHolder h = (ItemHolder) holder;
            h.txtVariant.setText(list.get(posisi).getVariant());
            // The text colour is reset to the dark overlay on every bind; only an "AVAILABLE"
            // status changes it to the success colour.
            h.txtStatus.setTextColor(context.getResources().getColor(R.color.overlay_dark_40));
            h.txtStatus.setText(list.get(posisi).getGrab_status());
            // detach the listener of a recycled holder so binding does not report a switch change
            h.switchStatus.setOnCheckedChangeListener(null);
            // The switch starts unchecked, so any non-null status other than "AVAILABLE" shows its
            // own text with the switch off.
            h.switchStatus.setChecked(false);
            if (list.get(posisi).getGrab_status() != null) {
                if (list.get(posisi).getGrab_status().equals("AVAILABLE")) {
                    h.switchStatus.setChecked(true);
                    h.txtStatus.setTextColor(context.getResources().getColor(R.color.success));
                }
            } else {
                // A null status shows the text "UNAVAILABLE" with the switch off.
                h.txtStatus.setText("UNAVAILABLE");
            }

            // Attached after the checked state is set, so the setChecked calls above do not reach
            // the listener.
            h.switchStatus.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                    listener.onSwitchStatus(posisi, checked);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
