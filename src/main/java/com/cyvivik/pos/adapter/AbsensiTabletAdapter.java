/*
 * Shows a list of Absensi attendance records in a RecyclerView, one item_absensi_tablet row per
 * list entry. onCreateViewHolder inflates a row, and ItemHolder looks up its views once.
 * onBindViewHolder then fills those views from the entry at the bound position. The constructor
 * keeps the caller's list reference, so any later change to that list shows only after the adapter
 * is notified.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.db.Absensi;
import com.cyvivik.pos.utils.Tools;

import java.util.List;

public class AbsensiTabletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Absensi> list;

    public AbsensiTabletAdapter(Context context, List<Absensi> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_absensi_tablet, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder myHolder = (ItemHolder) holder;
            myHolder.txtNama.setText(list.get(position).getKaryawan().getNama());
            // The view held as txtOutlet is filled with the entry's getTgl value.
            myHolder.txtOutlet.setText(list.get(position).getTgl());
            myHolder.txtTglIn.setText(list.get(position).getCheckIn());
            myHolder.txtTglOut.setText(list.get(position).getCheckOut());

            // Both the check-in and the check-out photo go through Tools.displayImageFromFile,
            // using the adapter's context and the path or name the entry returns.
            Tools.displayImageFromFile(context, myHolder.imgIn, list.get(position).getFotoIn());
            Tools.displayImageFromFile(context, myHolder.imgOut, list.get(position).getFotoOut());

            // Both branches set the text and the colour, so a recycled row never keeps the
            // previous entry's sync label or colour.
            if (list.get(position).isSync()) {
                myHolder.txtSync.setText("Terkirim");
                myHolder.txtSync.setTextColor(context.getResources().getColor(R.color.success));
            } else {
                myHolder.txtSync.setText("Belum Terkirim");
                myHolder.txtSync.setTextColor(context.getResources().getColor(R.color.danger));
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ItemHolder extends RecyclerView.ViewHolder {

        /**
         * These fields are looked up once when the holder is built, so binding does no
         * findViewById calls.
         */
        AppCompatTextView txtNama, txtTglIn, txtOutlet, txtTglOut, txtSync;

        ImageView imgIn, imgOut;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);

            txtNama = itemView.findViewById(R.id.txt_nama);
            txtTglIn = itemView.findViewById(R.id.txt_tgl_in);
            txtOutlet = itemView.findViewById(R.id.txt_outlet);
            txtTglOut = itemView.findViewById(R.id.txt_tgl_out);
            txtSync = itemView.findViewById(R.id.txt_sync);

            imgIn = itemView.findViewById(R.id.img_in);
            imgOut = itemView.findViewById(R.id.img_out);
        }
    }
}
