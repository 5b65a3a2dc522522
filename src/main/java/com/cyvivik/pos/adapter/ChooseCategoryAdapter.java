/*
 * Drives a spinner of categories in which position 0 is a prompt row, not a category. getItem and
 * getView each inflate a fresh row and return it. Each row's title holds the category's name, or
 * the choose-category string at position 0. The list's first element is never read, so callers
 * must keep a placeholder at index 0. With an empty list the spinner shows no rows, not even the
 * prompt.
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
import com.cyvivik.pos.db.Category;

import java.util.List;

public class ChooseCategoryAdapter extends BaseAdapter implements SpinnerAdapter {

    private Context context;
    private List<Category> list;


    public ChooseCategoryAdapter(Context context, List<Category> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Returns the title TextView rather than a Category, so code that needs the chosen category
     * has to index the list by position itself.
     */
    @Override
    public Object getItem(int position) {
        View view = View.inflate(context, R.layout.item_dd_outlet, null);

        TextView txt_title = view.findViewById(R.id.txt_title);

        // Any position above 0 reads list.get(position), so index 0 of the list can hold anything,
        // including null.
        if (position > 0) {
            txt_title.setText(list.get(position).getNama());
        } else {
            txt_title.setText(context.getResources().getString(R.string.txt_choose_category));
        }

        return txt_title;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The closed spinner uses the category row layout, while getItem uses the outlet layout.
        // convertView is not reused, so every call inflates a new view.
        View view = View.inflate(context, R.layout.item_dd_category, null);

        TextView txt_title = view.findViewById(R.id.txt_title);
        FrameLayout content = view.findViewById(R.id.content);

        if (position > 0) {
            txt_title.setText(list.get(position).getNama());
        } else {
            // Only the prompt row gets an explicit text colour; category rows keep the layout's
            // default.
            txt_title.setTextColor(context.getResources().getColor(R.color.grey_900));
            txt_title.setText(context.getResources().getString(R.string.txt_choose_category));
        }

        return view;
    }
}
