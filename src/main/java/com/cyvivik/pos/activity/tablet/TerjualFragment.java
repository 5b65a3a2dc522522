/*
 * Lists sold items for the tablet layout and lets the user search them. A presenter built with
 * this fragment as its listener loads every row at start, or filtered rows when the keyboard's
 * search action fires. It hands the rows back through onLoadData, which refills the list the
 * adapter was built with. A clear button appears only while the search box has text, and it
 * empties the box when tapped.
 */
package com.cyvivik.pos.activity.tablet;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.adapter.TerjualTabletAdapter;
import com.cyvivik.pos.listener.TerjualTabletListener;
import com.cyvivik.pos.model.TerjualModel;
import com.cyvivik.pos.presenter.TerjualTabletPresenter;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.List;

public class TerjualFragment extends Fragment implements View.OnClickListener, TerjualTabletListener {

    private RecyclerView recyclerView;
    private TerjualTabletAdapter adapter;
    private List<TerjualModel> list = new ArrayList<>();
    private TerjualTabletPresenter presenter;
    private TextInputEditText inputSearch;
    private AppCompatImageButton btnClear;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tablet_terjual, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist before presenter.show() at the end of this method; its results
        // arrive later through onLoadData.
        presenter = new TerjualTabletPresenter(this);
        recyclerView = view.findViewById(R.id.recyclerView);
        adapter = new TerjualTabletAdapter(getContext(), list);
        btnClear = view.findViewById(R.id.btn_clear_search);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration itemDecoration = new DividerItemDecoration(recyclerView.getContext(), ((LinearLayoutManager) mLayoutManager).getOrientation());
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);

        inputSearch = view.findViewById(R.id.input_search);
        // Starts hidden because the search box is empty at creation; the text watcher below keeps
        // it in step afterwards.
        btnClear.setVisibility(View.GONE);
        inputSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action runs a query, with surrounding whitespace trimmed;
                // returning true consumes it, and any other action returns false so default
                // handling goes on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String search = inputSearch.getText().toString().trim();
                    presenter.showSearch(search);
                    return true;
                }
                return false;
            }
        });

        inputSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

            @Override
            public void afterTextChanged(Editable editable) {
                // A tap on the clear button also passes through here and hides the button again;
                // nothing here calls the presenter, so the last results stay on screen.
                if (editable.toString().isEmpty()) {
                    btnClear.setVisibility(View.GONE);
                } else {
                    btnClear.setVisibility(View.VISIBLE);
                }
            }
        });

        view.findViewById(R.id.btn_menu).setOnClickListener(this);
        view.findViewById(R.id.btn_clear_search).setOnClickListener(this);

        presenter.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_menu) {
            MainTabletActivity.openMenuDrawer();
        } else if (v.getId() == R.id.btn_clear_search) {
            inputSearch.setText("");
        }
    }

    @Override
    public void onLoadData(List<TerjualModel> list) {
        // The field is cleared and refilled rather than reassigned, so the instance given to the
        // adapter's constructor is the one that changes. A null goes at position 0 ahead of the
        // rows: for 5 loaded rows the list holds 6 entries, and the adapter gets a null first
        // item.
        this.list.clear();
        this.list.add(null);
        this.list.addAll(list);
        adapter.notifyDataSetChanged();
    }
}
