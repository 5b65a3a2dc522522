/*
 * Drives a spinner of outlets in which position 0 is a prompt row and the rest show outlet names.
 * Every call to getItem or getView inflates a new outlet row and fills its title, so no view is
 * recycled. The list's element at index 0 is never read, so the caller has to reserve that slot.
 * An empty list gives an empty spinner with no prompt.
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
import com.cyvivik.pos.model.LoginModel;

import java.util.List;

public class ChooseOutletAdapter extends BaseAdapter implements SpinnerAdapter {

    private Context context;
    private List<LoginModel.OutLet> list;


    public ChooseOutletAdapter(Context context, List<LoginModel.OutLet> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Hands back the filled title TextView, not the outlet, so a caller after the selected outlet
     * has to look it up by position.
     */
    @Override
    public Object getItem(int position) {
        View view = View.inflate(context, R.layout.item_dd_outlet, null);

        TextView txt_title = view.findViewById(R.id.txt_title);

        // For position 2 this shows list.get(2).getNama(); at position 0 the prompt string is
        // shown and list.get(0) is not touched.
        if (position > 0) {
            txt_title.setText(list.get(position).getNama());
        } else {
            txt_title.setText(context.getResources().getString(R.string.txt_choose_outlet));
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
            // The prompt row alone gets the grey_1 background and grey_900 text, which sets it
            // apart from real outlets.
            content.setBackgroundColor(content.getResources().getColor(R.color.grey_1));
            txt_title.setTextColor(context.getResources().getColor(R.color.grey_900));
            txt_title.setText(context.getResources().getString(R.string.txt_choose_outlet));
        }

        return view;
    }
}
