/*
 * Full-screen payment dialog for the sale held by PosTabletFragment. It offers four groups of
 * tiles (cash amounts, and the E-Wallet, EDC and Other payment methods stored in Realm), plus a
 * free cash amount typed into inputCash. One selection, bayarModel, is shared by all four
 * adapters, so picking a tile in one group replaces any other, and typing an amount clears the
 * tile and sets isCustom. Saving checks the amount against the total, picks a PaymentMethod and a
 * note, hands them to PosTabletFragment and asks it to save the sale. Cancelling opens the loyalty
 * dialog instead.
 */
package com.cyvivik.pos.activity.tablet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.ArahApp;
import com.cyvivik.pos.R;
import com.cyvivik.pos.activity.tablet.PosTabletFragment;
import com.cyvivik.pos.adapter.BayarTabletAdapter;
import com.cyvivik.pos.db.PaymentMethod;
import com.cyvivik.pos.db.Sales;
import com.cyvivik.pos.db.SalesPayment;
import com.cyvivik.pos.db.SalesType;
import com.cyvivik.pos.model.BayarModel;
import com.cyvivik.pos.utils.Tools;
import com.cyvivik.pos.view.Alert;
import com.google.android.material.textfield.TextInputEditText;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

import me.abhinay.input.CurrencyEditText;

public class BayarTabletDialog extends Dialog implements View.OnClickListener {
    //KOMPONEN
    private LinearLayout content;
    private LinearLayout contentBayar;
    private LinearLayout contentCash;
    private LinearLayout contentWallet;
    private LinearLayout contentEdc;
    private LinearLayout contentOther;
    private AppCompatTextView txtInfo;
    private AppCompatTextView txtTitle;

    private RecyclerView recyclerCash;
    private RecyclerView recyclerWallet;
    private RecyclerView recyclerEdc;
    private RecyclerView recyclerOther;

    private TextInputEditText inputNoteWallet;
    private TextInputEditText inputNoteEdc;
    private TextInputEditText inputNoteLainnya;
    private CurrencyEditText inputCash;

    //ADAPTER
    private BayarTabletAdapter cashAdapter;
    private BayarTabletAdapter walletAdapter;
    private BayarTabletAdapter edcAdapter;
    private BayarTabletAdapter otherAdapter;

    //DATA
    private float total;
    /**
     * Cash tiles. Each id is the amount as text, for example "50000.0", which save parses back as
     * the amount paid.
     */
    private List<BayarModel> cashList = new ArrayList<>();
    /**
     * Non-cash tiles. Their ids are PaymentMethod ids as text, looked up again by getPaymentById.
     */
    private List<BayarModel> walletList = new ArrayList<>();
    private List<BayarModel> edcList = new ArrayList<>();
    private List<BayarModel> otherList = new ArrayList<>();
    private Realm realm = ArahApp.getInstance().getRealm();
    /**
     * The single selected tile across all four groups. It is null when none is chosen or when a
     * cash amount has been typed.
     */
    private BayarModel bayarModel = null;
    private Sales sales;

    /**
     * True while inputCash holds text, as set by textWatcher; save then pays the typed amount in
     * cash.
     */
    private boolean isCustom = false;

    public BayarTabletDialog(@NonNull Context context) {
        super(context);
        // The title feature must be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_tablet_bayar);

        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        initComponent();
    }

    private void initComponent(){
        //KOMPONEN
        content = findViewById(R.id.content);
        contentBayar = findViewById(R.id.content_bayar);
        contentCash = findViewById(R.id.content_cash);
        contentWallet = findViewById(R.id.content_wallet);
        contentEdc = findViewById(R.id.content_edc);
        contentOther = findViewById(R.id.content_other);
        txtInfo = findViewById(R.id.txt_info_redeem);
        txtTitle = findViewById(R.id.txt_title);

        // Read once here; save and reloadData call getTotal again for their checks.
        total = PosTabletFragment.getTotal();
        txtTitle.setText(Tools.rupiah(String.valueOf(total)));

        inputNoteWallet = findViewById(R.id.input_note_ewallet);
        inputNoteEdc = findViewById(R.id.input_note_edc);
        inputNoteLainnya = findViewById(R.id.input_note_other);
        inputCash = findViewById(R.id.input_cash);
        // Configures the cash field for whole amounts; save reads the number back with
        // getCleanDoubleValue.
        inputCash.setDelimiter(false);
        inputCash.setSpacing(false);
        inputCash.setDecimals(false);
        inputCash.setSeparator(".");


        recyclerCash = findViewById(R.id.recyclerCash);
        // Each adapter starts with bayarModel, which is still null here; notifyAdapter pushes the
        // selection later. Every adapter routes its clicks to reloadPayment with its own group
        // name.
        cashAdapter = new BayarTabletAdapter(getContext(), cashList, new BayarTabletAdapter.BayarTabletAdapterListener() {
            @Override
            public void onClickBayarItems(int position) {
                reloadPayment("Cash", position);
            }
        }, bayarModel);
        // Four tiles per row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 4);
        recyclerCash.setLayoutManager(mLayoutManager);
        recyclerCash.setItemAnimator(new DefaultItemAnimator());
        recyclerCash.setAdapter(cashAdapter);

        recyclerWallet = findViewById(R.id.recyclerEWallet);
        walletAdapter = new BayarTabletAdapter(getContext(), walletList, new BayarTabletAdapter.BayarTabletAdapterListener() {
            @Override
            public void onClickBayarItems(int position) {
                reloadPayment("E-Wallet", position);
            }
        }, bayarModel);
        GridLayoutManager mLayoutManager1 = new GridLayoutManager(getContext(), 4);
        recyclerWallet.setLayoutManager(mLayoutManager1);
        recyclerWallet.setItemAnimator(new DefaultItemAnimator());
        recyclerWallet.setAdapter(walletAdapter);

        recyclerEdc = findViewById(R.id.recyclerEdc);
        edcAdapter = new BayarTabletAdapter(getContext(), edcList, new BayarTabletAdapter.BayarTabletAdapterListener() {
            @Override
            public void onClickBayarItems(int position) {
                reloadPayment("EDC", position);
            }
        }, bayarModel);
        GridLayoutManager mLayoutManager2 = new GridLayoutManager(getContext(), 4);
        recyclerEdc.setLayoutManager(mLayoutManager2);
        recyclerEdc.setItemAnimator(new DefaultItemAnimator());
        recyclerEdc.setAdapter(edcAdapter);

        recyclerOther = findViewById(R.id.recyclerOther);
        otherAdapter = new BayarTabletAdapter(getContext(), otherList, new BayarTabletAdapter.BayarTabletAdapterListener() {
            @Override
            public void onClickBayarItems(int position) {
                reloadPayment("Other", position);
            }
        }, bayarModel);
        GridLayoutManager mLayoutManager3 = new GridLayoutManager(getContext(), 4);
        recyclerOther.setLayoutManager(mLayoutManager3);
        recyclerOther.setItemAnimator(new DefaultItemAnimator());
        recyclerOther.setAdapter(otherAdapter);

        // Attached after the adapters exist, since the watcher calls notifyAdapter.
        inputCash.addTextChangedListener(textWatcher);

        // reloadData must run before getPaymentMethod, which searches the filled lists for the
        // method to preselect.
        reloadData();
        getPaymentMethod();
        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    /**
     * Toggles the selection: tapping the selected tile again clears it, and tapping another tile
     * selects that one. Selecting empties inputCash, which resets isCustom through textWatcher.
     * Cash tiles keep inputCash visible; the other groups hide it and show it again on deselect.
     * position indexes the list of the named group, so tipe must match the adapter that sent the
     * click.
     */
    private void reloadPayment(String tipe, int position){
        if (tipe.equals("Cash")){
            if (bayarModel != null){
                // Deselecting a cash tile leaves inputCash visible, as it already is.
                if (bayarModel.getId().equals(cashList.get(position).getId())){
                    bayarModel = null;
                } else {
                    bayarModel = cashList.get(position);
                    inputCash.setText("");
                    inputCash.setVisibility(View.VISIBLE);
                }
            } else {
                bayarModel = cashList.get(position);
                inputCash.setText("");
                inputCash.setVisibility(View.VISIBLE);
            }
        } else if (tipe.equals("E-Wallet")){
            if (bayarModel != null){
                if (bayarModel.getId().equals(walletList.get(position).getId())){
                    bayarModel = null;
                    inputCash.setVisibility(View.VISIBLE);
                } else {
                    bayarModel = walletList.get(position);
                    inputCash.setText("");
                    inputCash.setVisibility(View.GONE);
                }
            } else {
                bayarModel = walletList.get(position);
                inputCash.setText("");
                inputCash.setVisibility(View.GONE);
            }
        } else if (tipe.equals("EDC")){
            if (bayarModel != null){
                if (bayarModel.getId().equals(edcList.get(position).getId())){
                    bayarModel = null;
                    inputCash.setVisibility(View.VISIBLE);
                } else {
                    bayarModel = edcList.get(position);
                    inputCash.setText("");
                    inputCash.setVisibility(View.GONE);
                }
            } else {
                bayarModel = edcList.get(position);
                inputCash.setText("");
                inputCash.setVisibility(View.GONE);
            }
        } else if (tipe.equals("Other")){
            if (bayarModel != null){
                if (bayarModel.getId().equals(otherList.get(position).getId())){
                    bayarModel = null;
                    inputCash.setVisibility(View.VISIBLE);
                } else {
                    bayarModel = otherList.get(position);
                    inputCash.setText("");
                    inputCash.setVisibility(View.GONE);
                }
            } else {
                bayarModel = otherList.get(position);
                inputCash.setText("");
                inputCash.setVisibility(View.GONE);
            }
        }
        notifyAdapter();
    }

    /**
     * Gives every adapter the same selection and redraws all of them, so every group draws against
     * one shared choice.
     */
    private void notifyAdapter(){
        cashAdapter.setBayarModel(bayarModel);
        cashAdapter.notifyDataSetChanged();
        walletAdapter.setBayarModel(bayarModel);
        walletAdapter.notifyDataSetChanged();
        edcAdapter.setBayarModel(bayarModel);
        edcAdapter.notifyDataSetChanged();
        otherAdapter.setBayarModel(bayarModel);
        otherAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel){
            // Cancelling opens the loyalty dialog for the current customer before this one closes.
            LoyaltyTabletDialog dialog = new LoyaltyTabletDialog(getContext(), PosTabletFragment.getCustomer());
            dialog.show();
            dismiss();
        } else if (v.getId() == R.id.btn_save){
            save();
        }
    }

    private void save(){
        // Blocks only when the total is above 0 and there is neither a selected tile nor a typed
        // amount. An empty inputCash reads as 0 here.
        if (bayarModel == null && inputCash.getCleanDoubleValue() == 0
                && PosTabletFragment.getTotal() > 0){
            Alert.danger(content, "Pembayaran Belum dipilih !");
            inputCash.requestFocus();
            return;
        }

        float amount = total;
        PaymentMethod method = null;
        // A zero total is saved as a zero cash payment, whatever is selected.
        if (PosTabletFragment.getTotal() == 0){
            total = 0;
            amount = 0;
            method = getPaymentByType("Cash");
        }
        if (method == null) {
            // A typed amount always pays as Cash with the typed value. A cash tile pays its own
            // amount; for example, the 50000.0 tile gives 50000 against a total of 37500. Other
            // methods keep amount equal to total, so the check below passes for them.
            if (isCustom) {
                method = getPaymentByType("Cash");
                amount = (float) inputCash.getCleanDoubleValue();
            } else {
                if (bayarModel.getTipe().equals("Cash")) {
                    amount = Float.parseFloat(bayarModel.getId());
                    method = getPaymentByType("Cash");
                } else {
                    method = getPaymentById(bayarModel.getId());
                }
            }
        }

        // Rejects a typed amount below the total, for example 30000 typed for 37500. Cash tiles
        // are the total or larger, so they pass.
        if (amount < PosTabletFragment.getTotal()){
            Alert.danger(content, "Pembayaran Kurang dari total !");
            return;
        }

        // The note comes from the field of the method's group; Cash keeps an empty note.
        String note = "";
        if (method.getTipe().equals("E-Wallet")){
            note = inputNoteWallet.getText().toString();
        } else if (method.getTipe().equals("EDC")){
            note = inputNoteEdc.getText().toString();
        } else if (method.getTipe().equals("Other")){
            note = inputNoteLainnya.getText().toString();
        }

        // The payment is set on PosTabletFragment first so that saveSales stores the sale with it.
        PosTabletFragment.setPaymentMethod(method, amount, note);
        PosTabletFragment.saveSales();
        dismiss();
    }

    private PaymentMethod getPaymentById(String id){
        // id is parsed as a long, so it must be a PaymentMethod id, not a cash amount.
        return realm.where(PaymentMethod.class).equalTo("id", Long.parseLong(id)).findFirst();
    }

    private PaymentMethod getPaymentByType(String type){
        // Returns the first method of that type, or null when there is none.
        return realm.where(PaymentMethod.class).equalTo("tipe", type).findFirst();
    }

    private void reloadData(){
        // With a zero total, the payment choices are hidden, only the info text is shown, and the
        // lists stay empty.
        if (PosTabletFragment.getTotal() > 0) {
            txtInfo.setVisibility(View.GONE);
            contentBayar.setVisibility(View.VISIBLE);
            cashList.clear();
            // The first cash tile is the exact total, followed by each denomination from
            // Tools.pecahan that is above it. For example, with a total of 37500 and denominations
            // 20000, 50000 and 100000, the tiles are 37500, 50000 and 100000.
            cashList.add(new BayarModel(String.valueOf(total), Tools.rupiah(String.valueOf(total)), "Cash"));
            for (float f : Tools.pecahan()) {
                if (f > total) {
                    cashList.add(new BayarModel(String.valueOf(f), Tools.rupiah(String.valueOf(f)), "Cash"));
                }
            }
            cashAdapter.notifyDataSetChanged();
            inputCash.setHint(Tools.rupiah(String.valueOf(total)));


            walletList.clear();
            walletList.addAll(gets("E-Wallet"));
            walletAdapter.notifyDataSetChanged();
            // A group with no methods is hidden.
            if (walletList.size() == 0){
                contentWallet.setVisibility(View.GONE);
            }


            edcList.clear();
            edcList.addAll(gets("EDC"));
            edcAdapter.notifyDataSetChanged();
            if (edcList.size() == 0){
                contentEdc.setVisibility(View.GONE);
            }


            otherList.clear();
            otherList.addAll(gets("Other"));
            otherAdapter.notifyDataSetChanged();
            if (otherList.size() == 0){
                contentOther.setVisibility(View.GONE);
            }
        } else {
            txtInfo.setVisibility(View.VISIBLE);
            contentBayar.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one tile for each PaymentMethod of the given tipe, using the method id as text for
     * the tile id.
     */
    private List<BayarModel> gets(String tipe){
        RealmResults<PaymentMethod> realmResults = realm.where(PaymentMethod.class).equalTo("tipe", tipe).findAll();
        List<BayarModel> list = new ArrayList<>();
        for (PaymentMethod m : realmResults){
            list.add(new BayarModel(String.valueOf(m.getId()), m.getNama(), m.getTipe()));
        }
        return list;
    }

    /**
     * Preselects the payment method linked through SalesPayment to the order's SalesType, and
     * returns early when no link exists. Otherwise it looks for that method's id in each non-cash
     * list and selects the matching tile through reloadPayment, so the dialog opens with the
     * method chosen.
     */
    private void getPaymentMethod(){
        SalesType tipePesanan = PosTabletFragment.getSalesType();
        SalesPayment payments = realm.where(SalesPayment.class)
                .equalTo("salesType.id", tipePesanan.getId())
                .findFirst();
        if (payments == null) {
            return;
        }
        PaymentMethod method = realm.where(PaymentMethod.class).equalTo("id", payments.getPaymentMethod().getId()).findFirst();
        String id = String.valueOf(method.getId());
        int position = 0;
        for (BayarModel m : walletList){
            if (m.getId().equals(id)){
                reloadPayment("E-Wallet", position);
            }
            position++;
        }
        position = 0;
        for (BayarModel m : edcList){
            if (m.getId().equals(id)){
                reloadPayment("EDC", position);
            }
            position++;
        }
        position = 0;
        for (BayarModel m : otherList){
            if (m.getId().equals(id)){
                reloadPayment("Other", position);
            }
            position++;
        }
    }

    /**
     * Switches to a typed cash amount: any text clears the tile selection and sets isCustom.
     * Emptying the field only clears isCustom, leaving no selection.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.toString().length() > 0){
                bayarModel = null;
                isCustom = true;
                notifyAdapter();
            } else {
                isCustom = false;
            }
        }
    };
}
