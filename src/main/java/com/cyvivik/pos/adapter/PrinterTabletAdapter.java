/*
 * Shows printers as cards, each with two buttons whose taps go to separate listener callbacks
 * along with the row position. The host passes the PrinterModel list and the listener at
 * construction. Binding copies the device name, IP and target into the text fields and attaches
 * fresh click listeners each time. The adapter holds no selection state, so what the two callbacks
 * do is left to the listener's owner.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.model.PrinterModel;
import com.github.nikartm.button.FitButton;

import java.util.List;

public class PrinterTabletAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<PrinterModel> list;
    private PrinterTabletAdapterListener listener;

    public interface PrinterTabletAdapterListener {
        void onPrinterUtamaClick(int position);

        void onPrinterKeduaClick(int position);
    }

    public PrinterTabletAdapter(Context context, List<PrinterModel> list, PrinterTabletAdapterListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(context).inflate(R.layout.item_printer_tablet, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemHolder) {
            ItemHolder h = (ItemHolder) holder;
            PrinterModel s = list.get(position);
            h.txtTitle.setText(s.getDeviceName());
            h.txtIp.setText(s.getIp());
            // The target value is shown in the field looked up as txt_mac.
            h.txtMac.setText(s.getTarget());
            // setOnClickListener replaces the listener from the holder's previous binding, so a
            // recycled row never reports an earlier row's position.
            h.btnUtama.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onPrinterUtamaClick(position);
                }
            });
            // The second button reports the same position through its own callback.
            h.btnKedua.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onPrinterKeduaClick(position);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the row's text fields and the two buttons, looked up once when the row is inflated.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {

        private CardView cardView;
        private AppCompatTextView txtTitle, txtIp, txtMac;
        private FitButton btnUtama, btnKedua;

        public ItemHolder(View v) {
            super(v);
            cardView = v.findViewById(R.id.cardView);
            txtTitle = v.findViewById(R.id.txt_title);
            txtIp = v.findViewById(R.id.txt_ip);
            txtMac = v.findViewById(R.id.txt_mac);
            btnUtama = v.findViewById(R.id.btn_utama);
            btnKedua = v.findViewById(R.id.btn_kedua);
        }
    }
}
