/*
 * Shows past shifts in a list and, on a tap, a detail panel for one shift. presenter.show loads
 * the shifts when the view is created and again on every pull-to-refresh, and onSuccessResponse
 * replaces the rows in place. A row tap stores the chosen shift, switches to the detail panel,
 * fills its fields and refills the detail list. The back button swaps back to the list. The
 * validation button opens the sales validation screen and passes it the stored shift.
 */
package com.cyvivik.pos.activity.tablet.shift;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvivik.pos.R;
import com.cyvivik.pos.activity.tablet.validasi.TabletValidasiPenjualanActivity;
import com.cyvivik.pos.adapter.HistoryShiftAdapter;
import com.cyvivik.pos.adapter.TabletShiftHistoryDetailAdapter;
import com.cyvivik.pos.listener.TabletShiftHistoryListener;
import com.cyvivik.pos.model.HistoryShiftModel;
import com.cyvivik.pos.presenter.TabletShiftHistoryPresenter;
import com.cyvivik.pos.utils.SettingSession;
import com.cyvivik.pos.utils.Tools;
import com.cyvivik.pos.view.Alert;

import java.util.ArrayList;
import java.util.List;

public class TabletShiftHistoryFragment extends Fragment implements
        TabletShiftHistoryListener, HistoryShiftAdapter.HistoryShiftAdapterListener, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    private LinearLayout content, contentView;
    private NestedScrollView contentDetail;
    private ImageButton btnBack;
    private RecyclerView recyclerDetail, recyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private AppCompatTextView txtNama, txtOutlet, txtMulai, txtProdukJual, txtProductRefund, txtSaldoAwal, txtJmlTrx, txtTotal, txtSelesai;
    private HistoryShiftAdapter adapter;
    /**
     * Rows behind the shift list. onSuccessResponse refills this list in place, so the adapter
     * built from it in onViewCreated only needs a notify call.
     */
    private List<HistoryShiftModel.DataBean> list = new ArrayList<>();
    /**
     * Rows behind the detail list of the selected shift. onItemClick refills it in place in the
     * same way.
     */
    private List<HistoryShiftModel.Detail> details = new ArrayList<>();
    private TabletShiftHistoryPresenter presenter;
    private TabletShiftHistoryDetailAdapter detailAdapter;
    /**
     * Shift chosen by the last onItemClick. It is null until a row is tapped, and showValidasi
     * sends it as it stands.
     */
    private HistoryShiftModel.DataBean historyShiftModel = null;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tablet_shift_history, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        content = view.findViewById(R.id.content);
        contentView = view.findViewById(R.id.content_view);
        contentDetail = view.findViewById(R.id.content_detail);
        btnBack = view.findViewById(R.id.btn_back);
        recyclerDetail = view.findViewById(R.id.recyclerDetail);
        recyclerView = view.findViewById(R.id.recyclerView);
        swipeRefreshLayout = view.findViewById(R.id.swipeRefresh);
        txtNama = view.findViewById(R.id.txt_nama);
        txtOutlet = view.findViewById(R.id.txt_outlet);
        txtMulai = view.findViewById(R.id.txt_mulai);
        txtProdukJual = view.findViewById(R.id.txt_product_terjual);
        txtProductRefund = view.findViewById(R.id.txt_product_refund);
        txtSaldoAwal = view.findViewById(R.id.txt_saldo_awal);
        txtJmlTrx = view.findViewById(R.id.txt_jml_trx);
        txtTotal = view.findViewById(R.id.txt_total_diharapkan);
        txtSelesai = view.findViewById(R.id.txt_selesai);

        // The adapter gets this fragment as its listener, which routes row taps to onItemClick.
        adapter = new HistoryShiftAdapter(getContext(), list, this);
        presenter = new TabletShiftHistoryPresenter(this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                ((LinearLayoutManager) layoutManager).getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);

        detailAdapter = new TabletShiftHistoryDetailAdapter(getContext(), details);
        RecyclerView.LayoutManager layout = new LinearLayoutManager(getContext());
        recyclerDetail.setLayoutManager(layout);
        recyclerDetail.setItemAnimator(new DefaultItemAnimator());
        recyclerDetail.setAdapter(detailAdapter);

        swipeRefreshLayout.setOnRefreshListener(this);
        // Starts on the list panel, then triggers the first load, whose rows arrive in
        // onSuccessResponse.
        setMain();
        presenter.show();

        view.findViewById(R.id.btn_back).setOnClickListener(this);
        view.findViewById(R.id.btn_validasi).setOnClickListener(this);

    }

    /**
     * setMain and setDetail swap the two panels, so the list and the detail are never visible
     * together. The back button shows only on the detail panel.
     */
    private void setMain() {
        contentDetail.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
        btnBack.setVisibility(View.GONE);
    }

    private void setDetail() {
        contentDetail.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);
        btnBack.setVisibility(View.VISIBLE);
    }

    /**
     * The swipe spinner serves as the loading indicator for both the first load and
     * pull-to-refresh.
     */
    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onFailResponse(String message) {
        Alert.danger2(content, message);
    }

    @Override
    public void onSuccessResponse(HistoryShiftModel data) {
        // clear then addAll replaces the old rows, so a refresh never duplicates shifts.
        list.clear();
        list.addAll(data.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        presenter.show();
    }

    /**
     * position indexes into list, so it matches a row only while the adapter shows the current
     * contents of that list.
     */
    @Override
    public void onItemClick(int position) {
        historyShiftModel = list.get(position);
        setDetail();
        // The cashier name and the outlet come from the session, not from the selected shift
        // record.
        txtNama.setText(SettingSession.getUsers().getNama());
        txtOutlet.setText(SettingSession.getOutlet().getNama());
        txtMulai.setText(historyShiftModel.getStarting());
        txtSelesai.setText(historyShiftModel.getClosing());
        // Counts and amounts alike go through Tools.rupiah, so item and transaction counts are
        // formatted the same way as money.
        txtProdukJual.setText(Tools.rupiah(historyShiftModel.getSoldItem()));
        txtProductRefund.setText(Tools.rupiah(historyShiftModel.getRefundItem()));
        txtJmlTrx.setText(Tools.rupiah(historyShiftModel.getJml_trx()));
        txtSaldoAwal.setText(Tools.rupiah(historyShiftModel.getKasAwal()));

        details.clear();
        details.addAll(historyShiftModel.getDetails());
        detailAdapter.notifyDataSetChanged();
        txtTotal.setText(Tools.rupiah(historyShiftModel.getDiharapkan()));

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            setMain();
        } else if (v.getId() == R.id.btn_validasi) {
            showValidasi();
        }
    }

    /**
     * The receiving activity reads this extra back with getParcelableExtra under the same PARAM
     * key, and uses it to load that shift's sales.
     */
    private void showValidasi() {
        Intent intent = new Intent(getContext(), TabletValidasiPenjualanActivity.class);
        intent.putExtra(TabletValidasiPenjualanActivity.PARAM, historyShiftModel);
        startActivity(intent);
    }

}
