/*
 * Runs the loyalty step of a tablet sale, either for a given customer or after a phone-number
 * search that stores the found customer on PosTabletFragment. For a shown customer it displays
 * status and points and computes the points earned on the fragment's current total, using the
 * first Loyalty rule in Realm. Reward options (LoyaltyRedeem rows) are listed through
 * LoyaltyTabletAdapter; tapping one opens KonfirmasiRedeemTabletDialog. Skip opens
 * BayarTabletDialog directly. Adding points first records the earned amount with setPointCust and
 * then opens BayarTabletDialog. Each of these forward paths dismisses this dialog.
 */
package com.cyvivik.pos.activity.tablet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.ArahApp;
import com.cyvivik.pos.R;
import com.cyvivik.pos.activity.tablet.PosTabletFragment;
import com.cyvivik.pos.adapter.LoyaltyTabletAdapter;
import com.cyvivik.pos.db.Customer;
import com.cyvivik.pos.db.Loyalty;
import com.cyvivik.pos.db.LoyaltyRedeem;
import com.cyvivik.pos.utils.Tools;
import com.cyvivik.pos.view.Alert;
import com.github.nikartm.button.FitButton;
import com.google.android.material.textfield.TextInputEditText;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class LoyaltyTabletDialog extends Dialog implements View.OnClickListener, LoyaltyTabletAdapter.LoyaltyTbltAdapterListener {

    private static final int DARI_BILLING = 88;
    private static final int DARI_SPLIT = 250;
    private Realm realm;
    private AppCompatTextView txtNama, txtPhone, txtPoint, txtAktive;
    private LinearLayout content, contentSearch, contentCustomer, contentRegister;
    private TextInputEditText inputSearch;
    private RecyclerView recyclerView;
    /**
     * Null until a customer is passed in or found by search; a failed search sets it back to null.
     */
    private Customer customer;
    private List<LoyaltyRedeem> list = new ArrayList<>();
    private LoyaltyTabletAdapter adapter;
    private AppCompatImageButton btnClearText;
    /**
     * Earned points from the last setInfoCust run; it keeps its previous value when there is no
     * Loyalty rule or the total is below the spend threshold.
     */
    private float point = 0;
    private FitButton btnAddPoint;
    private int mode = DARI_BILLING;
    /**
     * The first Loyalty row, or null when none is stored, in which case no points are earned.
     */
    private Loyalty loyal;

    public LoyaltyTabletDialog(@NonNull Context context, Customer cust) {
        super(context);

        this.customer = cust;
        realm = ArahApp.getInstance().getRealm();

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_tablet_loyalty);

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);

        initComponent();
    }

    private void initComponent() {
        content = findViewById(R.id.content);
        contentSearch = findViewById(R.id.content_search);
        contentCustomer = findViewById(R.id.content_cust);
        inputSearch = findViewById(R.id.input_search);
        recyclerView = findViewById(R.id.recyclerView);
        btnClearText = findViewById(R.id.btn_clear_search);
        contentRegister = findViewById(R.id.content_register);

        txtNama = findViewById(R.id.txt_nama);
        txtPhone = findViewById(R.id.txt_phone);
        txtPoint = findViewById(R.id.txt_point);
        btnAddPoint = findViewById(R.id.btn_add_point);
        txtAktive = findViewById(R.id.txt_aktive);

        // Loaded before setInfoCust can run below, since the point calculation reads it.
        loyal = getLoyalty();

        btnClearText.setVisibility(View.GONE);
        contentRegister.setVisibility(View.GONE);

        // The adapter gets the customer and the total once here; search later pushes a newly found
        // customer through setCustomer.
        adapter = new LoyaltyTabletAdapter(getContext(), list, customer, PosTabletFragment.getTotal(), this);

        // Without a customer only the search panel is shown; with one the search panel is hidden
        // and the customer details are shown.
        if (customer == null) {
            contentSearch.setVisibility(View.VISIBLE);
            contentCustomer.setVisibility(View.GONE);
        } else {
            contentSearch.setVisibility(View.GONE);
            contentCustomer.setVisibility(View.VISIBLE);
            setInfoCust();
        }

        inputSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action triggers a lookup, with the phone text
                // trimmed; returning true marks the action as handled.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String phone = inputSearch.getText().toString().trim();
                    search(phone);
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
                // The clear button is shown only while the field has text.
                if (editable.toString().length() > 0) {
                    btnClearText.setVisibility(View.VISIBLE);
                } else {
                    btnClearText.setVisibility(View.GONE);
                }
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(recyclerView.getContext(), linearLayoutManager.getOrientation());
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        findViewById(R.id.btn_cancel).setOnClickListener(this);
        findViewById(R.id.btn_skip).setOnClickListener(this);
        findViewById(R.id.btn_clear_search).setOnClickListener(this);
        findViewById(R.id.btn_cari).setOnClickListener(this);
        findViewById(R.id.btn_add_point).setOnClickListener(this);

        // Fills the reward list once the adapter is attached, so the first data change is drawn.
        reloadList();
    }

    private void setInfoCust() {
        // Dereferences customer directly, so callers invoke this only after a customer is set.
        txtNama.setText(customer.getNama());
        txtPhone.setText(customer.getPhone());
        txtPoint.setText(Tools.rupiah(String.valueOf(customer.getPoint_actual())));

        if (customer.isStatus()) {
            txtAktive.setText("Active");
            txtAktive.setTextColor(getContext().getResources().getColor(R.color.green));
        } else {
            txtAktive.setText("Not Active");
            txtAktive.setTextColor(getContext().getResources().getColor(R.color.accent_red));
        }

        // Percent rule: total 125000, spend 10000, gaint_point 5 gives floor(12.5)=12, then
        // 12*10000=120000, then *5=600000, then /100 floored = 6000. Any total below spend floors
        // to 0.
        float p = 0;
        float total = PosTabletFragment.getTotal();
        if (loyal != null) {
            if (loyal.isPersen()) {
                double a = Math.floor(total / loyal.getSpend());
                Log.d("LOYALTY", String.valueOf(a));
                a = a * loyal.getSpend();
                Log.d("LOYALTY", String.valueOf(a));
                a = a * loyal.getGaint_point();
                a = Math.floor(a / 100);
                Log.d("LOYALTY", String.valueOf(a));
                p = (float) a;
                point = p;
            } else {
                // Flat rule: each full spend step earns gaint_point, so total 125000, spend 10000
                // and gaint_point 5 give 12*5=60; below spend, p stays 0 and point is not updated.
                if (total >= loyal.getSpend()) {
                    double a = Math.floor(total / loyal.getSpend());
                    a = a * loyal.getGaint_point();
                    p = (float) a;
                    point = p;
                }
            }
        }

        if (customer != null) {
            // Inactive customers cannot add points, so the button is hidden and their reward list
            // is emptied in reloadList.
            if (customer.isStatus()) {
                btnAddPoint.setVisibility(View.VISIBLE);
                btnAddPoint.setText("Tambahkan " + Tools.rupiah(String.valueOf(p)) + " Point Ke Saldo Anda");
            } else {
                btnAddPoint.setVisibility(View.GONE);
            }
        }
    }

    private void search(String phone) {
        if (phone.isEmpty()) {
            // An empty phone only raises an alert; the current state is left unchanged.
            Alert.danger(content, "Isian No. Handphone tidak boleh kosong!");
            return;
        }

        customer = searchCust(phone);
        // An unknown phone shows the registration panel and leaves the search panel visible.
        if (customer == null) {
            contentRegister.setVisibility(View.VISIBLE);
        } else {
            contentRegister.setVisibility(View.GONE);
            // The found customer is stored on the fragment, so later dialogs (for example going
            // back from the redeem confirmation) reopen with it.
            PosTabletFragment.setCustomer(customer);

            contentSearch.setVisibility(View.GONE);
            contentCustomer.setVisibility(View.VISIBLE);
            setInfoCust();

            adapter.setCustomer(customer);
            // Reloads because the customer's status decides whether any rewards are listed.
            reloadList();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_cancel) {
            dismiss();
        } else if (v.getId() == R.id.btn_skip) {
            showBayar();
        } else if (v.getId() == R.id.btn_cari) {
            search(inputSearch.getText().toString());
        } else if (v.getId() == R.id.btn_clear_search) {
            inputSearch.setText("");
        } else if (v.getId() == R.id.btn_add_point) {
            // Stores the points computed in setInfoCust before moving to payment.
            PosTabletFragment.setPointCust(point);
            showBayar();
        }
    }

    @Override
    public void onLoyaltyItemClick(int pos) {
        // pos indexes into the same list the adapter displays, so the rows and list entries stay
        // aligned.
        new KonfirmasiRedeemTabletDialog(getContext(),customer, list.get(pos)).show();
        dismiss();
    }

    private void showBayar() {
        new BayarTabletDialog(getContext()).show();
        dismiss();
    }

    /**
     * Inactive customer: empty list. Active customer or no customer yet: every stored
     * LoyaltyRedeem row.
     */
    private void reloadList() {
        if (customer != null) {
            if (customer.isStatus()) {
                RealmResults<LoyaltyRedeem> result = realm.where(LoyaltyRedeem.class).findAll();
                list.clear();
                list.addAll(result);
                adapter.notifyDataSetChanged();
            } else {
                list.clear();
                adapter.notifyDataSetChanged();
            }
        } else {
            RealmResults<LoyaltyRedeem> result = realm.where(LoyaltyRedeem.class).findAll();
            list.clear();
            list.addAll(result);
            adapter.notifyDataSetChanged();
        }
    }

    private Customer searchCust(String hp) {
        // The input is passed through Tools.getPhoneValid and then matched exactly on the phone
        // field; the result is the first match, or null.
        String phone = Tools.getPhoneValid(hp);
        return realm.where(Customer.class).equalTo("phone", phone).findFirst();
    }

    private Loyalty getLoyalty() {
        Loyalty loy = realm.where(Loyalty.class).findFirst();
        return loy;
    }
}
