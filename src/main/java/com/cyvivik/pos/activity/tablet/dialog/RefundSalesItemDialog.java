/*
 * Shows a completed sale with its items, totals, promo, redeem and refund rows, and lets the
 * cashier refund single items. Tapping an item whose custom value is 1 or 2 opens a confirmation.
 * Confirming runs one Realm transaction that marks the item refunded, moves its total out of the
 * sale's totals into the refund amount and change, and updates the open shift's refund counters.
 * The same transaction rebinds the view. After the transaction the listener is notified so its
 * owner can refresh.
 */
package com.cyvivik.pos.activity.tablet.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyvivik.pos.ArahApp;
import com.cyvivik.pos.R;
import com.cyvivik.pos.adapter.RefundProductAdapter;
import com.cyvivik.pos.db.Sales;
import com.cyvivik.pos.db.SalesItem;
import com.cyvivik.pos.db.Shift;
import com.cyvivik.pos.db.ShiftDetail;
import com.cyvivik.pos.utils.Tools;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

public class RefundSalesItemDialog extends Dialog implements View.OnClickListener, RefundProductAdapter.RefundProductAdapterListener {

    private AppCompatTextView txtKode,txtMember,txtPembayaran,txtWaktu,txtSalesType,txtPoint,
            txtTotal,txtGrandTot,txtBayar,txtKembali, txtPromoDesc, txtPromoTot, txtRedeem, txtFinalTotal,
            txtRefund;
    private RecyclerView recyclerView;
    private LinearLayout contentPromo, contentRedeem, contentRefund;
    private RefundProductAdapter adapter;
    /**
     * The dialog owns this list and shares it with the adapter; reload clears and refills the same
     * instance so the adapter sees the changes.
     */
    private List<SalesItem> salesItems = new ArrayList<>();
    /**
     * Obtained from the application when the dialog is created and used for every refund
     * transaction.
     */
    private Realm realm = ArahApp.getInstance().getRealm();
    private RefundSalesItemDialogListener listener;
    private Sales sales;

    public RefundSalesItemDialog(Context context, Sales sales, RefundSalesItemDialogListener listener) {
        super(context);
        this.sales = sales;
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_refund_sales_item);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);

        initComponent();
    }

    private void initComponent(){
        contentPromo = (LinearLayout) findViewById(R.id.content_with_promo);
        contentRedeem = (LinearLayout) findViewById(R.id.contentRedeem);
        contentRefund = (LinearLayout) findViewById(R.id.content_refund);

        txtKode = (AppCompatTextView) findViewById(R.id.txt_kode);
        txtMember = (AppCompatTextView) findViewById(R.id.txt_member);
        txtPembayaran = (AppCompatTextView) findViewById(R.id.txt_pembayaran);
        txtPoint = (AppCompatTextView) findViewById(R.id.txt_point);
        txtWaktu = (AppCompatTextView) findViewById(R.id.txt_waktu);
        txtSalesType = (AppCompatTextView) findViewById(R.id.txt_sales_type);
        txtTotal = (AppCompatTextView) findViewById(R.id.txt_total);
        txtBayar = (AppCompatTextView) findViewById(R.id.txt_bayar);
        txtKembali = (AppCompatTextView) findViewById(R.id.txt_kembali);
        txtPromoDesc = (AppCompatTextView) findViewById(R.id.txt_promo_txt);
        txtPromoTot = (AppCompatTextView) findViewById(R.id.txt_promo_tot);
        txtGrandTot = (AppCompatTextView) findViewById(R.id.txt_grand);
        txtRedeem = (AppCompatTextView) findViewById(R.id.txt_redeem);
        txtFinalTotal = (AppCompatTextView) findViewById(R.id.txt_final_total);
        txtRefund = (AppCompatTextView) findViewById(R.id.txt_refund);

        adapter = new RefundProductAdapter(getContext(), salesItems, this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerProduct);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        reload();

        findViewById(R.id.btn_back).setOnClickListener(this);
    }

    /**
     * Rebinds every row from the sale; it runs once at construction and again inside each refund
     * transaction.
     */
    private void reload(){
        salesItems.clear();
        salesItems.addAll(sales.getSalesItems());
        adapter.notifyDataSetChanged();

        txtKode.setText(sales.getKode());
        txtSalesType.setText(sales.getSalesType().getNama());
        txtPembayaran.setText(sales.getPaymentMethod().getNama());
        txtWaktu.setText(Tools.getDateTimeTrx(sales.getDate()));

        // A sale without a customer shows "-" as the member and an empty point value.
        if (sales.getCustomer() != null){
            txtMember.setText(sales.getCustomer().getNama());
            txtPoint.setText(Tools.rupiah(String.valueOf(sales.getPoint())));
        }else{
            txtMember.setText("-");
            txtPoint.setText("");
        }

        // A positive refund amount is shown negated; for example, 15000 is formatted from
        // "-15000".
        if (sales.getRefundAmount() > 0) {
            contentRefund.setVisibility(View.VISIBLE);
            txtRefund.setText(Tools.rupiah(String.valueOf(sales.getRefundAmount() * -1)));
        } else {
            contentRefund.setVisibility(View.GONE);
        }

        txtTotal.setText(Tools.rupiah(String.valueOf(sales.getTotal())));

        if (sales.getPromo() == null){
            contentPromo.setVisibility(View.GONE);
        }else{
            contentPromo.setVisibility(View.VISIBLE);
            // An amount promo shows its discount in parentheses; a percentage promo adds "%", so a
            // discount of 10 shows as " (" + rupiah("10") + "%)".
            String sAmout = sales.getPromo().isAmount() ? " ("+Tools.rupiah(String.valueOf(sales.getPromo().getPotongan()))+")" :
                    " ("+Tools.rupiah(String.valueOf(sales.getPromo().getPotongan()))+"%)";

            txtPromoDesc.setText(sales.getPromo().getNama()+sAmout);
            txtPromoTot.setText(Tools.rupiah(String.valueOf(sales.getPromoAmount())));
        }

        // The redeem and final-total row appears only when a redeem discount was applied.
        if (sales.getPotonganRedeem() > 0){
            contentRedeem.setVisibility(View.VISIBLE);
            txtRedeem.setText(Tools.rupiah(String.valueOf(sales.getPotonganRedeem())));
            txtFinalTotal.setText(Tools.rupiah(String.valueOf(sales.getFinalTotal())));
        }else{
            contentRedeem.setVisibility(View.GONE);
        }

        txtGrandTot.setText(Tools.rupiah(String.valueOf(sales.getGrandTotal())));
        txtBayar.setText(Tools.rupiah(String.valueOf(sales.getCash())));
        txtKembali.setText(Tools.rupiah(String.valueOf(sales.getChange())));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back){
            dismiss();
        }
    }

    @Override
    public void onItemProductClick(final int position) {
        // Only items with custom value 1 or 2 can be refunded; taps on other items are ignored.
        if (salesItems.get(position).getCustom() == 2 || salesItems.get(position).getCustom() == 1){
            new AlertDialog.Builder(getContext())
                    .setTitle("Konfirmasi !")
                    .setMessage("Apakah yakin untuk Refund product ini ?")
                    .setIcon(android.R.drawable.ic_dialog_alert)
                    .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            // The item is looked up by the captured position at the moment the
                            // cashier confirms.
                            setRefunded(salesItems.get(position));
                        }
                    })
                    .setNegativeButton(android.R.string.no, null)
                    .show();
        }
    }

    /**
     * Every change below happens in one transaction, so the item, sale and shift are updated
     * together.
     */
    private void setRefunded(final SalesItem salesItem){
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                salesItem.setRefunded(true);
                salesItem.setRefund_date(Tools.toDateString());
                // Example: an item total of 20000 on a sale with total, grand total and final
                // total 100000, change 0 and refund 0 leaves refund 20000, all three totals 80000
                // and change 20000.
                sales.setRefundAmount(sales.getRefundAmount() + salesItem.getTotal());
                sales.setTotal(sales.getTotal() - salesItem.getTotal());
                sales.setGrandTotal(sales.getGrandTotal() - salesItem.getTotal());
                sales.setFinalTotal(sales.getFinalTotal() - salesItem.getTotal());
                sales.setChange(sales.getChange() + salesItem.getTotal());
                // Marks the sale as changed locally.
                sales.setUpdated(true);

//                update shift
                Shift shift = realm.where(Shift.class).equalTo("closing", false).findFirst();
                if (shift != null){
                    shift.setRefounded_item(shift.getRefounded_item() + 1);

                    // Finds the open shift's cash refund detail (type "Cash", code "CASH_REFUND")
                    // and adds one entry and the item's total to it.
                    ShiftDetail detailCash = realm.where(ShiftDetail.class).equalTo("shift.id", shift.getId()).equalTo("paymentMethod.tipe", "Cash").equalTo("paymentMethod.kode", "CASH_REFUND").findFirst();
                    if (detailCash != null){
                        detailCash.setJml(detailCash.getJml() + 1);
                        detailCash.setTotal(detailCash.getTotal() + salesItem.getTotal());
                    }
                }
                // Rebinding inside the transaction makes the view show the values just written.
                reload();
            }
        });

        // Called after executeTransaction returns, which Realm runs synchronously on the calling
        // thread.
        listener.onResultRefundedItems();
    }

    /**
     * Owner callback, fired once after each confirmed item refund.
     */
    public interface RefundSalesItemDialogListener{
        void onResultRefundedItems();
    }
}
