/*
 * Shows the cashier's current shift. With no open shift it shows a form for starting cash and an
 * optional barista; with an open shift it shows a summary and per-payment-group totals. Opening a
 * shift online starts a chain of presenter calls: master, product, product modifier, promo,
 * loyalty, setting, then karyawan, where each success callback issues the next request and any
 * failure stops the chain with an alert. Closing a shift asks for the counted cash, then sends
 * unsynced sales batch by batch until none remain, and finally closes the shift with its cash-flow
 * details. A static instance lets other screens call reloadShift to redraw this view.
 */
package com.cyvivik.pos.activity.tablet.shift;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.activity.tablet.MainTabletActivity;
import com.cyvivik.pos.activity.tablet.dialog.KeluarMasukDialog;
import com.cyvivik.pos.activity.tablet.dialog.TutupShiftDialog;
import com.cyvivik.pos.adapter.KaryawanAdapter;
import com.cyvivik.pos.adapter.TabletShiftCurrentAdapter;
import com.cyvivik.pos.db.CashFlow;
import com.cyvivik.pos.db.Karyawan;
import com.cyvivik.pos.db.Sales;
import com.cyvivik.pos.db.SalesItem;
import com.cyvivik.pos.db.Shift;
import com.cyvivik.pos.db.ShiftDetail;
import com.cyvivik.pos.listener.TabletCurrentShiftListener;
import com.cyvivik.pos.model.CurrentShiftModel;
import com.cyvivik.pos.model.DefaultModel;
import com.cyvivik.pos.model.KaryawanModel;
import com.cyvivik.pos.model.OpenShiftModel;
import com.cyvivik.pos.model.SalesPostItemModel;
import com.cyvivik.pos.model.SalesPostModel;
import com.cyvivik.pos.model.SettingModel;
import com.cyvivik.pos.model.SyncCustomerModel;
import com.cyvivik.pos.model.SyncLoyaltyModel;
import com.cyvivik.pos.model.SyncMasterModel;
import com.cyvivik.pos.model.SyncProductModel;
import com.cyvivik.pos.model.SyncProductModifierModel;
import com.cyvivik.pos.model.SyncPromoModel;
import com.cyvivik.pos.model.TutupShiftModel;
import com.cyvivik.pos.presenter.TabletCurrentShiftPresenter;
import com.cyvivik.pos.utils.SettingSession;
import com.cyvivik.pos.utils.Tools;
import com.cyvivik.pos.view.Alert;
import com.cyvivik.pos.view.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

import me.abhinay.input.CurrencyEditText;

public class TabletShiftCurrentFragment extends Fragment implements View.OnClickListener, TabletCurrentShiftListener, TabletShiftCurrentAdapter.ShiftCurrentAdapterListener {
    /**
     * Holds the fragment whose view was created most recently; onViewCreated sets it and
     * reloadShift reads it.
     */
    private static TabletShiftCurrentFragment fragment;
    private static synchronized TabletShiftCurrentFragment getInstance(){
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_tablet_shift_current, container, false);
        return root;
    }

    /**
     * The same list instance is handed to the adapter, so checkShift must clear and refill it in
     * place; assigning a new list would leave the adapter showing stale rows.
     */
    private List<CurrentShiftModel> list = new ArrayList<>();
    private TabletShiftCurrentAdapter adapter;
    private KaryawanAdapter adapterSpinner;
    private TabletCurrentShiftPresenter presenter;
    private LinearLayout contentOpenShift, contentCloseShift, content;
    private LoadingDialog loadingDialog;
    private CurrencyEditText etInput;
    private RecyclerView recyclerView;
    private AppCompatTextView txtNama, txtOutlet, txtMulai, txtJmlTrx, txtProdukJual, txtProductRefund, txtSaldoAwal;
    private AppCompatTextView txtTotal, txtNonTunai, txtNomor, txtBarista;
    private Spinner spinner;
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragment = this;
        content = view.findViewById(R.id.content);
        contentCloseShift = view.findViewById(R.id.close_shift);
        contentOpenShift = view.findViewById(R.id.open_shift);
        loadingDialog  = new LoadingDialog(getActivity());
        presenter = new TabletCurrentShiftPresenter(this, getContext());
        adapter = new TabletShiftCurrentAdapter(getContext(), list, this);
        etInput = view.findViewById(R.id.input_open_shift);
        // These input settings shape the value that openShift later reads back through
        // getCleanDoubleValue.
        etInput.setDelimiter(false);
        etInput.setSpacing(false);
        etInput.setDecimals(false);
        etInput.setSeparator(".");
        spinner = view.findViewById(R.id.spinner);
        // listKary is a field initialized before onViewCreated runs, so the adapter gets a
        // non-null, initially empty list that onSuccessLoadKaryawan fills later.
        adapterSpinner= new KaryawanAdapter(getContext(), listKary);
        spinner.setAdapter(adapterSpinner);
        // The selection is not tracked here; openShift reads the selected position directly when
        // the button is pressed.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        recyclerView = view.findViewById(R.id.recyclerView);
        txtNama= view.findViewById(R.id.txt_nama);
        txtOutlet = view.findViewById(R.id.txt_outlet);
        txtMulai = view.findViewById(R.id.txt_mulai);
        txtProdukJual = view.findViewById(R.id.txt_product_terjual);
        txtProductRefund = view.findViewById(R.id.txt_product_refund);
        txtSaldoAwal = view.findViewById(R.id.txt_saldo_awal);
        txtJmlTrx = view.findViewById(R.id.txt_jml_trx);
        txtTotal = view.findViewById(R.id.txt_total_diharapkan);
        txtNonTunai = view.findViewById(R.id.txt_non_total_diharapkan);
        txtNomor = view.findViewById(R.id.txt_nomor);
        txtBarista = view.findViewById(R.id.txt_barista);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        // Runs before the click listeners are set; it chooses which panel is visible and, with no
        // open shift, asks the presenter for employees.
        checkShift();
        view.findViewById(R.id.btn_open_shift).setOnClickListener(this);
        view.findViewById(R.id.btn_tutup_shift).setOnClickListener(this);
        view.findViewById(R.id.btn_cetak_shift).setOnClickListener(this);
        view.findViewById(R.id.btn_kirim_cash).setOnClickListener(this);
    }


    /**
     * Static entry point for redrawing from outside; it does nothing until some fragment has
     * created its view and set the static instance.
     */
    public static void reloadShift(){
        TabletShiftCurrentFragment fragment = getInstance();
        if(fragment != null){
            fragment.checkShift();
        }

    }

    /**
     * Switches between the two panels depending on presenter.checkIfOpened. The open-shift branch
     * only requests employees, and the result arrives in onSyncKaryawanSuccess. The closed-shift
     * branch fills the summary texts and rebuilds the payment list from four detail groups: Cash,
     * E-Wallet, EDC and Other.
     */
    private void checkShift(){
        Shift shift = presenter.checkIfOpened();
        if(shift == null){
            contentOpenShift.setVisibility(View.VISIBLE);
            contentCloseShift.setVisibility(View.GONE);
            presenter.karyawan();
        }else{
            contentOpenShift.setVisibility(View.GONE);
            contentCloseShift.setVisibility(View.VISIBLE);
            txtNama.setText(SettingSession.getUsers().getNama());
            txtOutlet.setText(SettingSession.getOutlet().getNama());
            txtMulai.setText(shift.getStarting());
            txtProdukJual.setText(Tools.rupiah(String.valueOf(shift.getSold_item())));
            txtProductRefund.setText(Tools.rupiah(String.valueOf(shift.getRefounded_item())));
            txtJmlTrx.setText(Tools.rupiah(String.valueOf(shift.getJml_trx())));
            txtSaldoAwal.setText(Tools.rupiah(String.valueOf(shift.getKas_awal())));
            // The shift sequence number goes through the same rupiah formatter as the amounts.
            txtNomor.setText(Tools.rupiah(String.valueOf(shift.getSeq())));
            if(shift.getKaryawan() != null){
                txtBarista.setText(shift.getKaryawan().getNama());
            }else{
                txtBarista.setText("-");
            }
            // Clearing first keeps repeated calls, such as reloadShift or the post-sync redraw,
            // from duplicating rows.
            list.clear();
            float totalTunai  = 0;
            List<ShiftDetail> listPayment = presenter.getCurrentShiftDetail(shift, "Cash");
            if(listPayment.size() > 0){
                // Each group starts with a TYPE_TITLE row holding only its label, followed by one
                // TYPE_SUB row per payment method. A group with no details is left out entirely.
                list.add(new CurrentShiftModel(CurrentShiftModel.TYPE_TITLE,"Tunai", ""));
                for (ShiftDetail sd : listPayment){
                    Log.d("CASHINOUT", sd.getPaymentMethod().getNama() +": "+sd.getTotal());
                    float total = 0f;
                    // Cash details are signed by their payment method: isplus keeps the total,
                    // otherwise it is negated, so a cash-out of 30000 adds -30000 to totalTunai.
                    // Only these cash rows are built with their ShiftDetail, which
                    // onCurrentShiftPaymentMethodClick needs.
                    if(sd.getPaymentMethod().isIsplus()){
                        total = sd.getTotal();
                    }else{
                        total = sd.getTotal() * -1;
                    }
                    list.add(new CurrentShiftModel(CurrentShiftModel.TYPE_SUB, sd, sd.getPaymentMethod().getNama(),  Tools.rupiah(String.valueOf(total)), sd.getPaymentMethod().isCustom(), sd.getPaymentMethod().isIsplus()));
                    totalTunai+= total;
                }
            }

            // Non-cash totals from E-Wallet, EDC and Other are summed as stored, with no sign
            // adjustment, and are kept out of the expected-cash figure.
            float nontunai = 0;
            List<ShiftDetail> listPayment2 = presenter.getCurrentShiftDetail(shift, "E-Wallet");
            if(listPayment2.size() > 0){
                list.add(new CurrentShiftModel(CurrentShiftModel.TYPE_TITLE,"Wallet", ""));
                for (ShiftDetail sd : listPayment2){
                    list.add(new CurrentShiftModel(CurrentShiftModel.TYPE_SUB, sd.getPaymentMethod().getNama(), Tools.rupiah(String.valueOf(sd.getTotal()))));
                    nontunai+= sd.getTotal();
                }
            }
            List<ShiftDetail> listPayment3 = presenter.getCurrentShiftDetail(shift, "EDC");
            if(listPayment3.size() > 0){
                list.add(new CurrentShiftModel(CurrentShiftModel.TYPE_TITLE,"EDC", ""));
                for (ShiftDetail sd : listPayment3){
                    list.add(new CurrentShiftModel(CurrentShiftModel.TYPE_SUB, sd.getPaymentMethod().getNama(), Tools.rupiah(String.valueOf(sd.getTotal()))));
                    nontunai+= sd.getTotal();
                }
            }
            List<ShiftDetail> listPayment4 = presenter.getCurrentShiftDetail(shift, "Other");
            if(listPayment4.size() > 0){
                list.add(new CurrentShiftModel(CurrentShiftModel.TYPE_TITLE,"Lainnya", ""));
                for (ShiftDetail sd : listPayment4){
                    list.add(new CurrentShiftModel(CurrentShiftModel.TYPE_SUB, sd.getPaymentMethod().getNama(), Tools.rupiah(String.valueOf(sd.getTotal()))));
                    nontunai+= sd.getTotal();
                }
            }
            // Expected cash in the drawer is the starting cash plus the signed cash total; for
            // example, kas_awal 100000 with 250000 in cash sales and a 30000 cash-out gives 100000
            // + 250000 - 30000 = 320000.
            float totalDiharapkan = totalTunai + shift.getKas_awal();
            txtTotal.setText(Tools.rupiah(String.valueOf(totalDiharapkan)));
            txtNonTunai.setText(Tools.rupiah(String.valueOf(nontunai)));
            // Notified once, after all groups are appended, because the list was changed in place.
            adapter.notifyDataSetChanged();

        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id: open shift, start closing, print the current shift, or send cash
        // flows.
        if(v.getId() == R.id.btn_open_shift){
            openShift();
        }else if(v.getId() == R.id.btn_tutup_shift){
            akhiri();
        }else if(v.getId() == R.id.btn_cetak_shift){
            // Prints whatever shift checkIfOpened returns at the moment of the click.
            Shift shift = presenter.checkIfOpened();
            MainTabletActivity.cetakShift(shift);
        }else if(v.getId() == R.id.btn_kirim_cash){
            KirimCashFLow();
        }

    }


    /**
     * Maps every cash flow the presenter returns to a close-shift detail, keyed by the payment
     * method id of its shift detail, and sends them for the open shift. It requires an open shift,
     * since shift.getId() is dereferenced.
     */
    private void KirimCashFLow(){
        Shift shift = presenter.checkIfOpened();
        List<TutupShiftModel.Detail> details = new ArrayList<>();
        List<CashFlow> cashFlows = presenter.getCashFlow();
        for(CashFlow c : cashFlows){
            details.add(new TutupShiftModel.Detail(c.getId(), String.valueOf(c.getShiftDetail().getPaymentMethod().getId()), c.getJumlah(), c.getDesc(), c.isMasuk()));
        }
        presenter.syncCash(String.valueOf(shift.getId()), details);
    }

    /**
     * Counted cash entered in the close dialog; it must survive across the asynchronous batch
     * rounds until akhirShift puts it in the close request.
     */
    private float aktualKas = 0;
    /**
     * Passes only the Cash details to the dialog; the close sequence starts only when the dialog
     * reports a result.
     */
    private void akhiri(){
        Shift shift = presenter.checkIfOpened();
        List<ShiftDetail> listPayment = presenter.getCurrentShiftDetail(shift, "Cash");
        new TutupShiftDialog(getContext(), shift, listPayment, new TutupShiftDialog.TutupShiftDialogListener() {
            @Override
            public void onResultTutupShift(float aktual) {
                aktualKas = aktual;
                tutupShift();
            }
        }).show();
    }

    // Unsynced sales are sent in batches; the shift is closed once none are left.
    private void tutupShift(){
        // Each call converts one limited batch from salesSyncFalseWithLimit into post models,
        // keeping listSales next to its models so the presenter receives both.
        // onBatchSuccessResponse calls this method again, so the loop repeats until a query
        // returns no unsynced sales.
        Shift shift = presenter.checkIfOpened();
        List<SalesPostModel> models = new ArrayList<>();
        List<Sales> listSales = presenter.salesSyncFalseWithLimit();
        for (Sales models1 : listSales) {
            SalesPostModel salesPostModel = new SalesPostModel();
            // The server identifies the customer by phone; walk-in sales send an empty id.
            if(models1.getCustomer() == null){
                salesPostModel.setCustomer_id("");
            }else{
                salesPostModel.setCustomer_id(models1.getCustomer().getPhone());
            }
            salesPostModel.setSubtotal(models1.getSubtotal());
            salesPostModel.setPotDiskon(models1.getPotDiskon() );
            salesPostModel.setPotPromo(models1.getPotPromo());
            salesPostModel.setOutlet(String.valueOf(SettingSession.getOutlet().getId()));
            salesPostModel.setKode(models1.getKode());
            salesPostModel.setPayment_method_id(models1.getPaymentMethod().getId());
            salesPostModel.setPoint(models1.getPoint());
            salesPostModel.setSales_type_id(models1.getSalesType().getId());
            salesPostModel.setShift_id(shift.getId());
            salesPostModel.setTgl(models1.getDate());
            salesPostModel.setTotal(models1.getTotal());
            salesPostModel.setPotonganRedeem(models1.getPotonganRedeem());
            salesPostModel.setFinalTotal(models1.getFinalTotal());
            salesPostModel.setRedeemPoint(models1.getRedeemPoint());
            salesPostModel.setRefundAmount(models1.getRefundAmount());
            salesPostModel.setUpdated(models1.isUpdated());
            // Without a sale-level promo the promo id is empty and its amount is forced to 0,
            // whatever the sale has stored.
            if(models1.getPromo() == null){
                salesPostModel.setPromo_id("");
                salesPostModel.setPromoAmount(0f);
            }else{
                salesPostModel.setPromo_id(String.valueOf(models1.getPromo().getId()));
                salesPostModel.setPromoAmount(models1.getPromoAmount());
            }
            salesPostModel.setGrandTotal(models1.getGrandTotal());
            salesPostModel.setCash(models1.getCash());
            salesPostModel.setKembalian(models1.getChange());
            List<SalesPostItemModel> itemModels = new ArrayList<>();
            for(SalesItem item: models1.getSalesItems()){
                SalesPostItemModel itemModel = new SalesPostItemModel();
                itemModel.setIsCustom(item.getCustom());
                itemModel.setDiskon_amount(item.getDiskonAmount());
                // Optional item references are left unset when absent, instead of being sent as
                // empty values.
                if(item.getDiskon() != null)
                    itemModel.setDiskon_id(item.getDiskon().getId());
                itemModel.setHarga(item.getHarga());
                itemModel.setNote(item.getNotes());
                if(item.getProduct() != null)
                    itemModel.setProduct_id(item.getProduct().getId());
                if(item.getPromo() != null)
                    itemModel.setPromo_id(item.getPromo().getId());
                itemModel.setPromo_amount(item.getPromoAmount());
                itemModel.setQty(item.getQty());
                itemModel.setSubtotal(item.getSub());
                itemModel.setTotal(item.getTotal());
                itemModel.setRefunded(item.isRefunded());
                itemModel.setRefund_date(item.getRefund_date());
                if(item.getPromoSyarat() != null){
                    itemModel.setSyarat_promo_id(item.getPromoSyarat().getId());
                }
                itemModels.add(itemModel);
            }
            salesPostModel.setItemModelList(itemModels);
            models.add(salesPostModel);
        }
        // An empty batch means every sale has been sent, so the shift itself can be closed;
        // otherwise the batch response drives the next round.
        if(models.size() > 0) {
            presenter.batch(listSales, models);
        }else{
            akhirShift();
        }
    }

    /**
     * Final close step: bundles the counted cash, the shift id and the same cash-flow detail
     * mapping that KirimCashFLow uses, and the outcome arrives in onCLoseSuccessResponse or
     * onCloseFailResponse.
     */
    private void akhirShift(){
        Shift shift = presenter.checkIfOpened();
        TutupShiftModel model = new TutupShiftModel();
        model.setAktual(aktualKas);
        model.setShift_id(String.valueOf(shift.getId()));
        List<TutupShiftModel.Detail> details = new ArrayList<>();
        List<CashFlow> cashFlows = presenter.getCashFlow();
        for(CashFlow c : cashFlows){
            details.add(new TutupShiftModel.Detail(c.getId(), String.valueOf(c.getShiftDetail().getPaymentMethod().getId()), c.getJumlah(), c.getDesc(), c.isMasuk()));
        }
        model.setDetails(details);
        presenter.closeShift(model);
    }

    /**
     * Position 0 holds the null placeholder and -1 means nothing is selected, so both send
     * employee id 0. The starting cash is sent as a double's string, so 150000 becomes "150000.0".
     */
    public void openShift(){
        int position = spinner.getSelectedItemPosition();
        double modal = etInput.getCleanDoubleValue();
        presenter.openShift(String.valueOf(SettingSession.getOutlet().getId()), String.valueOf(modal), position < 0 || listKary.get(position) == null ? 0 :listKary.get(position).getId());
    }

    @Override
    public void onFailOpenShift(String msg) {
        Alert.danger2(content, msg);
    }

    @Override
    public void onSuccessOpenShift(boolean localData, OpenShiftModel openShiftModel) {
        // The session is marked open before branching. A locally saved shift only redraws, while a
        // server-accepted shift starts the sync chain with master data.
        SettingSession.setOpenShift(true);
        if(localData){
            Alert.success2(content, "Open Shift Tersimpan di local data!");
            checkShift();
        }else{
            Alert.success2(content, openShiftModel.getMsg());
            presenter.syncMaster(String.valueOf(SettingSession.getOutlet().getId()));
        }
    }

    //LOAD MASTER SERVICE
    @Override
    public void onSyncMasterfail(String msg) {
        Alert.danger2(content, msg);
    }

    @Override
    public void onSyncMasterSuccessfully(SyncMasterModel syncMaster) {
        // Every sync step follows this pattern: a false status shows the server message and stops
        // the chain, with no retry.
        if(!syncMaster.isStatus()){
            Alert.danger2(content, syncMaster.getMsg());
            return;
        }
      presenter.syncProduct(String.valueOf(SettingSession.getOutlet().getId()));
    }

    @Override
    public void onSyncProductFail(String msg) {
        Alert.danger2(content, msg);
    }

    @Override
    public void onSyncProductSuccess(SyncProductModel syncProduct) {
        if(!syncProduct.isStatus()){
            Alert.danger2(content, syncProduct.getMsg());
            return;
        }
      presenter.syncProductModifier(String.valueOf(SettingSession.getOutlet().getId()));
    }

    @Override
    public void onSyncProductModifierFail(String msg) {
        Alert.danger2(content, msg);
    }

    @Override
    public void onSyncProductModifierSuccess(SyncProductModifierModel syncProductModifiers) {
        if(!syncProductModifiers.isStatus()){
            Alert.danger2(content, syncProductModifiers.getMsg());
            return;
        }
       presenter.syncPromo(String.valueOf(SettingSession.getOutlet().getId()));
    }

    /**
     * Running offset for paged customer sync. If two responses carry 100 and 40 customers, the
     * next requests use offsets 100 and 140, and an empty page resets it to 0 and moves on to
     * promo sync.
     */
    private int custSynced = 0;
    @Override
    public void onSyncCustomerFail(String msg) {
        Alert.danger2(content, msg);
    }

    @Override
    public void onSyncCustomerSuccess(SyncCustomerModel syncCustomerModel) {
        if(!syncCustomerModel.isStatus()){
            Alert.danger2(content, syncCustomerModel.getMsg());
            return;
        }
        // An empty page ends the paging; the offset is reset so a later customer sync starts from
        // the beginning.
        if(syncCustomerModel.getData().size() == 0){
            custSynced = 0;
           presenter.syncPromo(String.valueOf(SettingSession.getOutlet().getId()));
        }else{
            custSynced +=syncCustomerModel.getData().size();
            presenter.syncCustomer(String.valueOf(SettingSession.getOutlet().getId()), custSynced);
        }
    }

    @Override
    public void onSyncPromoFail(String msg) {
        Alert.danger2(content, msg);
    }

    @Override
    public void onSyncPromoSuccess(SyncPromoModel syncPromo) {
        if(!syncPromo.isStatus()){
            Alert.danger2(content, syncPromo.getMsg());
            return;
        }
      presenter.syncLoyalty(String.valueOf(SettingSession.getOutlet().getId()));
    }

    @Override
    public void onSyncLoyaltyFail(String msg) {
        Alert.danger2(content, msg);
    }

    @Override
    public void onSyncLoyaltySuccess(SyncLoyaltyModel loyaltyModel) {
        if(!loyaltyModel.isStatus()){
            Alert.danger2(content, loyaltyModel.getMsg());
            return;
        }
      presenter.syncSetting();
    }

    @Override
    public void onSyncSettingyFail(String msg) {
        Alert.danger2(content, msg);
    }

    @Override
    public void onSyncSettingSuccess(SettingModel settingModel) {
        if(!settingModel.isStatus()){
            Alert.danger2(content, settingModel.getMsg());
            return;
        }
        // The setting response is stored as the receipt setting before employees are requested,
        // the last step of the chain.
        SettingSession.setStruk(settingModel);
       presenter.karyawan();
    }
    /**
     * Counts karyawan responses. The first one, and any while no shift is open, only fills the
     * spinner. Later ones come at the end of the open-shift sync chain, so they start the customer
     * service and redraw the shift view.
     */
    private int loadKaryawan = 1;
    @Override
    public void onSyncKaryawanFail(String msg) {
        Alert.danger2(content, msg);
    }
    /**
     * After loading, index 0 is a null placeholder, so spinner positions line up with list indexes
     * when openShift reads them.
     */
    private List<Karyawan> listKary  = new ArrayList<>();
    @Override
    public void onSyncKaryawanSuccess(KaryawanModel karyawanModel) {
        if(!karyawanModel.isStatus()){
            Alert.danger2(content, karyawanModel.getMsg());
            return;
        }
        // Example: with no shift, the first response (counter 1) only fills the spinner and the
        // counter becomes 2; after an online open, the chain's karyawan response finds an open
        // shift and the counter above 1, so it starts the customer service and redraws.
        if(loadKaryawan == 1 || presenter.checkIfOpened() == null){
            presenter.showKaryawan();
        }else{
            MainTabletActivity.syncCustomerService();
            checkShift();
        }
        loadKaryawan++;
    }

    @Override
    public void onSuccessLoadKaryawan(List<Karyawan> karyawans) {
        // Refilled in place because adapterSpinner holds this same list instance.
        listKary.clear();
        // first entry stands for "no barista selected"
        listKary.add(null);
        listKary.addAll(karyawans);
        adapterSpinner.notifyDataSetChanged();
    }

    @Override
    public void onCloseFailResponse(String msg) {
        Alert.danger2(content, msg);
    }

    @Override
    public void onCLoseSuccessResponse(DefaultModel model, Shift shift) {
        if(!model.isStatus()){
            Alert.danger2(content, model.getMsg());
            return;
        }
        // Resets the counter so the next open-shift cycle treats its first employee response as a
        // spinner load again.
        loadKaryawan = 1;
        // Prints the closed shift handed back by the presenter before the session flag is cleared
        // and the view returns to the open-shift form.
        MainTabletActivity.cetakShift(shift);
        Alert.success2(content, model.getMsg());
        SettingSession.setOpenShift(false);
        checkShift();
    }

    @Override
    public void onBatchFailResponse(String msg) {
        Alert.danger2(content, msg);
    }

    @Override
    public void onBatchSuccessResponse(DefaultModel defaultModel) {
        if(!defaultModel.isStatus()){
            Alert.danger2(content, defaultModel.getMsg());
            return;
        }
        // Re-enters tutupShift for the next batch; a false status stops the close sequence with an
        // alert.
        tutupShift();
    }

    //end close shift

    @Override
    public void onSyncDataShiftFail(String msg) {
        Alert.danger2(content, msg);
    }

    @Override
    public void onSyncDataShiftSuccess(DefaultModel defaultModel) {
        if(!defaultModel.isStatus()){
            Alert.danger2(content, defaultModel.getMsg());
            return;
        }
        // Only reports the server message; the shift view is not redrawn here.
        Alert.success2(content, defaultModel.getMsg());
    }

    @Override
    public void showLoading() {
        // The presenter calls this pair around its requests.
        loadingDialog.showDialog();
    }

    @Override
    public void hideLoading() {
        loadingDialog.hideDialog();
    }

    @Override
    public void onCurrentShiftPaymentMethodClick(int position) {
        // The position indexes the same list the adapter renders; only Cash rows carry a
        // ShiftDetail, so only those open the cash in/out dialog.
        ShiftDetail shiftDetail = list.get(position).getShiftDetail();
        if(shiftDetail != null){
            new KeluarMasukDialog(getContext(), shiftDetail).show();
        }
    }
}
