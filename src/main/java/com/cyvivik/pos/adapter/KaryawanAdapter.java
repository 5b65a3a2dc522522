/*
 * Drives an employee spinner whose position 0 is a fixed "Pilih Karyawan" prompt, not an employee.
 * getItem and getView each inflate a new outlet-style row. Either one puts the employee's name, or
 * the prompt at position 0, into its title. The list's element 0 is never read, so callers keep a
 * placeholder there. An empty list shows no prompt.
 */
package com.cyvivik.pos.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.db.Karyawan;

import java.util.List;

public class KaryawanAdapter extends BaseAdapter implements SpinnerAdapter {

    private Context context;
    private List<Karyawan> list;


    public KaryawanAdapter(Context context, List<Karyawan> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns a TextView rather than a Karyawan, so a selected employee has to be read from the
     * list by position.
     */
    @Override
    public Object getItem(int position) {
        View view = View.inflate(context, R.layout.item_dd_outlet, null);

        TextView txt_title = view.findViewById(R.id.txt_title);

        if (position > 0) {
            txt_title.setText(list.get(position).getNama());
        } else {
            // The prompt is a literal string here, not a string resource as in the other spinner
            // adapters.
            txt_title.setText("Pilih Karyawan");
        }

        return txt_title;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = View.inflate(context, R.layout.item_dd_outlet, null);

        TextView txt_title = view.findViewById(R.id.txt_title);
        FrameLayout content = view.findViewById(R.id.content);

        if (position > 0) {
            txt_title.setText(list.get(position).getNama());
        } else {
            // Only the prompt row gets the grey_1 background and grey_900 text; employee rows keep
            // the layout defaults.
            content.setBackgroundColor(content.getResources().getColor(R.color.grey_1));
            txt_title.setTextColor(context.getResources().getColor(R.color.grey_900));
            txt_title.setText("Pilih Karyawan");
        }

        return view;
    }
}
