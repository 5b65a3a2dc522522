/*
 * Shows a full-screen confirmation for redeeming one loyalty reward: the customer's name, phone
 * and points, the points the reward costs and what would remain, the billing lines, and the
 * discount and final total. Billing lines come either from the split set held on PosTabletFragment
 * or from every Billing stored in Realm. Confirming passes the reward and its computed discount to
 * PosTabletFragment.setRedeem and opens RedeemVerifyDialog. Going back reopens LoyaltyTabletDialog
 * for the fragment's current customer. Both buttons open the next dialog before dismissing this
 * one.
 */
package com.cyvivik.pos.activity.tablet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.ArahApp;
import com.cyvivik.pos.R;
import com.cyvivik.pos.activity.tablet.PosTabletFragment;
import com.cyvivik.pos.adapter.KonfirmasiProductAdapter;
import com.cyvivik.pos.db.Billing;
import com.cyvivik.pos.db.Customer;
import com.cyvivik.pos.db.LoyaltyRedeem;
import com.cyvivik.pos.utils.Tools;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class KonfirmasiRedeemTabletDialog extends Dialog implements View.OnClickListener {

    private AppCompatTextView txtNama, txtPhone, txtPoint, txtRedeemTitle, txtRedeemNominal, txtPointReddem, txtPointSisa, txtTotal, txtSubtotal;
    private RecyclerView recyclerView;
    /**
     * Shared with the adapter by reference, so getBilling refills it in place instead of replacing
     * it.
     */
    private List<Billing> list = new ArrayList<>();
    private KonfirmasiProductAdapter adapter;
    private LoyaltyRedeem loyaltyRedeem;
    private Customer customer;
    /**
     * potongan is the discount amount and stays 0 when the reward type is neither 1 nor 2; total
     * is subTotal minus potongan, never below zero.
     */
    private float subTotal = 0, total = 0, potongan = 0;
    /**
     * Taken from the application when the instance is built, before the constructor body runs.
     */
    private Realm realm = ArahApp.getInstance().getRealm();

    /**
     * cust and redeem are dereferenced in initComponent without checks, so both must be non-null.
     */
    public KonfirmasiRedeemTabletDialog(@NonNull Context context, Customer cust, LoyaltyRedeem redeem) {
        super(context);
        this.customer = cust;
        this.loyaltyRedeem = redeem;

        // The window feature has to be requested before setContentView; Android rejects feature
        // requests after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_konfirmasi_redeem_tablet);

        // Copies the current window attributes and widens only the size, so the dialog fills the
        // screen and keeps its other settings.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        initComponent();
    }

    private void initComponent() {
        adapter = new KonfirmasiProductAdapter(getContext(), list);
        recyclerView = findViewById(R.id.recyclerView);
        txtNama = findViewById(R.id.txt_nama);
        txtPhone = findViewById(R.id.txt_phone);
        txtPoint = findViewById(R.id.txt_point);
        txtRedeemTitle = findViewById(R.id.txt_redeem_title);
        txtRedeemNominal = findViewById(R.id.txt_redeem_nominal);
        txtPointReddem = findViewById(R.id.txt_point_redeem);
        txtPointSisa = findViewById(R.id.txt_point_sisa);
        txtTotal = findViewById(R.id.txt_total);
        txtSubtotal = findViewById(R.id.txt_subtotal);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(recyclerView.getContext(), linearLayoutManager.getOrientation());
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);

        txtNama.setText(customer.getNama());
        txtPhone.setText(customer.getPhone());
        txtPoint.setText(Tools.rupiah(String.valueOf(customer.getPoint_actual())));

        txtPointReddem.setText(Tools.rupiah(String.valueOf(loyaltyRedeem.getPoint())));
        // Not clamped: a customer with 500 points redeeming a 200-point reward sees 300, and a
        // cost above the balance shows a negative number.
        float sisa = customer.getPoint_actual() - loyaltyRedeem.getPoint();
        txtPointSisa.setText(Tools.rupiah(String.valueOf(sisa)));

        // Runs after all the views are looked up, because it writes the subtotal, redeem and total
        // fields.
        getBilling();

        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_konfirmasi).setOnClickListener(this);
    }

    private void getBilling() {
        // Split billings take priority; otherwise every stored Billing row is shown, not a
        // filtered subset.
        if (PosTabletFragment.isSplitedBilings()) {
            list.clear();
            list.addAll(PosTabletFragment.getSpliedBillings());
        } else {
            RealmResults<Billing> result = realm.where(Billing.class).findAll();
            list.clear();
            list.addAll(result);
        }
        adapter.notifyDataSetChanged();

        // Reset so that the sums start from zero on every call.
        subTotal = 0;
        total = 0;
        for (Billing b : list) {
            subTotal += b.getSub();
        }

        txtSubtotal.setText(Tools.rupiah(String.valueOf(subTotal)));

        String redeem = "";
        // Type 1 is a fixed amount, so diskon 10000 gives potongan 10000. Type 2 treats diskon as
        // a percentage of subTotal.
        if (loyaltyRedeem.getType() == 1) {
            redeem += Tools.rupiah(String.valueOf(loyaltyRedeem.getDiskon()));
            potongan = loyaltyRedeem.getDiskon();
        } else if (loyaltyRedeem.getType() == 2) {
            redeem += Tools.rupiah(String.valueOf(loyaltyRedeem.getDiskon())) + " %";
            potongan = subTotal * (loyaltyRedeem.getDiskon() / 100);
        }
        txtRedeemTitle.setText(redeem + " Diskon Dari Total Pembelian");

        txtRedeemNominal.setText(Tools.rupiah(String.valueOf(potongan)));

        // Clamped so that a discount larger than the bill gives 0: a subtotal of 8000 with a fixed
        // 10000 discount yields 0, not -2000.
        total = subTotal - potongan;
        if (total < 0)
            total = 0;

        txtTotal.setText(Tools.rupiah(String.valueOf(total)));

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back) {
            new LoyaltyTabletDialog(getContext(), PosTabletFragment.getCustomer()).show();
            dismiss();
        } else if (v.getId() == R.id.btn_konfirmasi) {
            // Hands over the discount already computed here, so the next step uses the same value
            // shown on screen.
            PosTabletFragment.setRedeem(false, loyaltyRedeem, potongan);
            new RedeemVerifyDialog(getContext()).show();
            dismiss();
        }
    }
}
