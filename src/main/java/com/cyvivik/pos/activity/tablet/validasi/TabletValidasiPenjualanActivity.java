/*
 * Lets the user review and mark the sales of one shift. The shift comes in through the intent, its
 * start and end times fill the header, and the presenter loads its sales by shift id. onResultShow
 * wraps each sale with an unselected flag in the list that the adapter shows. Tapping a row fills
 * the detail panel from that sale. A row's checkbox flips one flag, and the mark button sets every
 * flag at once from the shared check toggle. Pull-to-refresh reloads the same shift.
 */
package com.cyvivik.pos.activity.tablet.validasi;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyvivik.pos.R;
import com.cyvivik.pos.adapter.ValidasiDetailAdapter;
import com.cyvivik.pos.adapter.ValidasiSaleAdapter;
import com.cyvivik.pos.base.BaseApp;
import com.cyvivik.pos.db.Validasi;
import com.cyvivik.pos.db.ValidasiDetail;
import com.cyvivik.pos.listener.ValidasiTabletListeber;
import com.cyvivik.pos.model.HistoryShiftModel;
import com.cyvivik.pos.model.ValidasiPenjualanModel;
import com.cyvivik.pos.presenter.ValidasiTabletPresenter;
import com.cyvivik.pos.utils.Tools;
import com.cyvivik.pos.view.Alert;

import java.util.ArrayList;
import java.util.List;

public class TabletValidasiPenjualanActivity extends BaseApp implements View.OnClickListener, ValidasiTabletListeber, SwipeRefreshLayout.OnRefreshListener, ValidasiSaleAdapter.ValidasiSaleAdapterListener {
    /**
     * Intent extra key shared with the shift history screen, which puts the chosen shift under it.
     */
    public static final String PARAM = "237";
    private AppCompatTextView txtKode, txtMember, txtPembayaran, txtPoint, txtWaktu, txtSalesType, txtTotal,
            txtBayar, txtKembali, txtPromoDesc, txtPromoTot, txtGrandTot;
    private ValidasiSaleAdapter adapter;
    /**
     * Holds one wrapper per loaded sale, pairing the sale with its selected flag. onResultShow
     * refills it in place.
     */
    private List<ValidasiPenjualanModel> list = new ArrayList<>();
    private List<ValidasiDetail> validasiDetails = new ArrayList<>();
    private RecyclerView recyclerView, recyclerItem;
    private LinearLayout content, contentPromo, contentDetail;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ValidasiTabletPresenter presenter;
    /**
     * Sale currently shown in the detail panel. It is null until a row is tapped.
     */
    private Validasi validasi = null;
    /**
     * Value that the next tandai press applies to every row. It starts true, so the first press
     * selects all rows, and each press flips it.
     */
    private boolean check = true;
    private ValidasiDetailAdapter detailAdapter;
    private HistoryShiftModel.DataBean dataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tablet_validasi);
        Tools.setSystemBarColor(this, R.color.white);
        Tools.setSystemBarLight(this);

        // dataBean must be read before initComponent, which uses it for the date range and for the
        // shift id to load.
        dataBean = getIntent().getParcelableExtra(PARAM);
        presenter = new ValidasiTabletPresenter(this);
        adapter = new ValidasiSaleAdapter(this, list, this);
        detailAdapter = new ValidasiDetailAdapter(this, validasiDetails);
        initComponent();
    }

    private void initComponent() {
        content = findViewById(R.id.content);
        recyclerView = findViewById(R.id.recyclerView);
        recyclerItem = findViewById(R.id.recyclerProduct);
        swipeRefreshLayout = findViewById(R.id.swipeRefresh);
        contentPromo = findViewById(R.id.content_with_promo);
        txtKode = findViewById(R.id.txt_kode);
        txtMember = findViewById(R.id.txt_member);
        txtPembayaran = findViewById(R.id.txt_pembayaran);
        txtPoint = findViewById(R.id.txt_point);
        txtWaktu = findViewById(R.id.txt_waktu);
        txtSalesType = findViewById(R.id.txt_sales_type);
        txtTotal = findViewById(R.id.txt_total);
        txtBayar = findViewById(R.id.txt_bayar);
        txtKembali = findViewById(R.id.txt_kembali);
        txtPromoDesc = findViewById(R.id.txt_promo_txt);
        txtPromoTot = findViewById(R.id.txt_promo_tot);
        txtGrandTot = findViewById(R.id.txt_grand);
        contentDetail = findViewById(R.id.content_detail);
        AppCompatTextView tglShift = findViewById(R.id.txt_tgl_shift);
        tglShift.setText(dataBean.getStarting() + " - " + dataBean.getClosing());

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(recyclerView.getContext(),
                linearLayoutManager.getOrientation());
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this);

        recyclerItem.setLayoutManager(new LinearLayoutManager(this));
        recyclerItem.setItemAnimator(new DefaultItemAnimator());
        recyclerItem.setAdapter(detailAdapter);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_tandai).setOnClickListener(this);
        // First load of the shift's sales. Results arrive in onResultShow, and errors arrive in
        // onErrorSync.
        presenter.show(String.valueOf(dataBean.getId()));
    }

    @Override
    public void onValidasiItemClick(int position) {
        showDetail(position);
    }

    /**
     * Flips only this row's flag and leaves check untouched.
     */
    @Override
    public void onCheckItem(int position) {
        if (list.get(position).isSelected()) {
            list.get(position).setSelected(false);
        } else {
            list.get(position).setSelected(true);
        }
        adapter.notifyDataSetChanged();
    }

    private void showDetail(int position) {
        validasi = list.get(position).getValidasi();
        // Tells the adapter which sale and which row are open, then redraws all rows.
        adapter.setValidasiPosisi(validasi, position);
        adapter.notifyDataSetChanged();

        txtKode.setText(validasi.getKode());
        txtSalesType.setText(validasi.getSalestype());
        txtPembayaran.setText(validasi.getPayment());
        txtWaktu.setText(Tools.getDateTimeTrx(validasi.getTgl()));

        // A sale with a customer name shows that name with a point value of 0. A sale without one
        // shows a dash and an empty point field.
        if (!validasi.getCustNama().isEmpty()) {
            txtMember.setText(validasi.getCustNama());
            txtPoint.setText("0");
        } else {
            txtMember.setText("-");
            txtPoint.setText("");
        }

        txtTotal.setText(Tools.rupiah(String.valueOf(validasi.getTotal())));
        // The promo block is shown only when the sale carries promo text.
        if (validasi.getPromoDetail().isEmpty()) {
            contentPromo.setVisibility(View.GONE);
        } else {
            contentPromo.setVisibility(View.VISIBLE);
            txtPromoDesc.setText(validasi.getPromoDetail());
            txtPromoTot.setText(Tools.rupiah(String.valueOf(validasi.getPromoAmount())));
        }

        validasiDetails.clear();
        validasiDetails.addAll(validasi.getValidasiDetails());
        detailAdapter.notifyDataSetChanged();


        txtGrandTot.setText(Tools.rupiah(String.valueOf(validasi.getGrandTotal())));
        txtBayar.setText(Tools.rupiah(String.valueOf(validasi.getBayar())));
        txtKembali.setText(Tools.rupiah(String.valueOf(validasi.getKembali())));

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            onBackPressed();
        } else if (v.getId() == R.id.btn_tandai) {
            tandai();
        }
    }

    /**
     * Sets every row to check, then flips check. With three rows, the first press selects all
     * three and sets check to false. The second press clears all three and sets check back to
     * true, whatever single rows were toggled in between.
     */
    private void tandai() {
        for (ValidasiPenjualanModel validasiPenjualanModel : list) {
            validasiPenjualanModel.setSelected(check);
        }
        if (check) {
            check = false;
        } else {
            check = true;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * finish runs after the default back handling, and the on-screen back button routes here too.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Stops the refresh spinner before showing the error in the content layout.
     */
    @Override
    public void onErrorSync(String message) {
        swipeRefreshLayout.setRefreshing(false);
        Alert.danger2(content, message);
    }

    @Override
    public void onResultShow(List<Validasi> result) {
        // Each result is wrapped as unselected. check is not reset here, so the next tandai press
        // still applies its current value.
        list.clear();
        for (Validasi item : result) {
            list.add(new ValidasiPenjualanModel(item, false));
        }
        swipeRefreshLayout.setRefreshing(false);
        adapter.notifyDataSetChanged();
    }

    /**
     * loadingDialog is not declared in this class, so it comes from BaseApp.
     */
    @Override
    public void showLoading() {
        loadingDialog.showDialog();
    }

    @Override
    public void hideLoading() {
        loadingDialog.hideDialog();
    }

    /**
     * Reloads the sales of the same shift, using the id received in the intent.
     */
    @Override
    public void onRefresh() {
        // onResultShow or onErrorSync switches the spinner off again.
        swipeRefreshLayout.setRefreshing(true);
        presenter.show(String.valueOf(dataBean.getId()));
    }

}
