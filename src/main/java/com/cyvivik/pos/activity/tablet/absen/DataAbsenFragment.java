/*
 * Shows Absensi records in a list and uploads them one at a time. onViewCreated builds the adapter
 * over the shared list and asks the presenter to load. The presenter answers through the listener
 * methods here: onSuccessLoad refills the list, onFailLoad shows an alert, and showLoading and
 * hideLoading drive the loading dialog. The upload button sends the record that checkSync returns.
 * Each successful upload asks checkSync again, so records go out in a chain until none is
 * returned, and then the list reloads.
 */
package com.cyvivik.pos.activity.tablet.absen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.adapter.AbsensiTabletAdapter;
import com.cyvivik.pos.db.Absensi;
import com.cyvivik.pos.listener.DataAbsenTabletListener;
import com.cyvivik.pos.model.DefaultModel;
import com.cyvivik.pos.presenter.DataAbsenTabletPresenter;
import com.cyvivik.pos.view.Alert;
import com.cyvivik.pos.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

public class DataAbsenFragment extends Fragment implements DataAbsenTabletListener, View.OnClickListener {
    //KOMPONEN
    private LinearLayout content;

    private RecyclerView recyclerView;
    private AbsensiTabletAdapter adapter;
    /**
     * Owned by this fragment and handed to the adapter once. It is refilled in place so the
     * adapter keeps seeing the same list.
     */
    private List<Absensi> list = new ArrayList<>();

    //OBJECT
    private LoadingDialog loadingDialog;
    private DataAbsenTabletPresenter presenter;

    public DataAbsenFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_absen_tablet_history, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        //OBJECT
        loadingDialog = new LoadingDialog(getContext());
        presenter = new DataAbsenTabletPresenter(this);
        // Created before presenter.show() below, because load results arrive through
        // onSuccessLoad, which notifies this adapter.
        adapter = new AbsensiTabletAdapter(getContext(), list);

        //KOMPONEN
        content = view.findViewById(R.id.content);

        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                recyclerView.getContext(), mLayoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);
        presenter.show();

        view.findViewById(R.id.btn_upload).setOnClickListener(this);
    }

    @Override
    public void onFailLoad(String msg) {
        Alert.danger2(content, msg);
    }

    @Override
    public void onSuccessLoad(List<Absensi> absensis) {
        // Uses clear and addAll rather than reassigning the field, so the adapter's reference
        // stays valid. An empty result simply empties the list.
        list.clear();
        list.addAll(absensis);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccessUpload(DefaultModel model) {
        // Chains uploads: after each success the next record from checkSync is sent. Only when
        // checkSync returns null is the list reloaded and the last response message shown as a
        // success alert.
        Absensi absensi = presenter.checkSync();
        if (absensi != null) {
            presenter.upload(absensi);
        } else {
            presenter.show();
            Alert.success2(content, model.getMsg());
        }
    }

    @Override
    public void showLoading() {
        loadingDialog.showDialog();
    }

    @Override
    public void hideLoading() {
        loadingDialog.hideDialog();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_upload){
            // When checkSync returns null, nothing is sent and no message is shown.
            Absensi absensi = presenter.checkSync();
            if (absensi != null){
                presenter.upload(absensi);
            }
        }
    }
}
