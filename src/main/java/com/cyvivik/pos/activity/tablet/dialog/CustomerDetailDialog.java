/*
 * Shows one customer's stored details in a full-screen dialog and lets the user attach or detach
 * that customer to the current sale, or send a membership activation message. loadInfo looks the
 * customer up by id in Realm and picks which of the add and remove buttons to show by comparing
 * against the static customer held by PosTabletFragment. addToSale and removeToSale change that
 * static customer and then call loadInfo again so the buttons flip; adding also asks the listener
 * to close. The activation button builds a prefilled chat link and opens it only when the business
 * variant of WhatsApp is installed.
 */
package com.cyvivik.pos.activity.tablet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyvivik.pos.ArahApp;
import com.cyvivik.pos.R;
import com.cyvivik.pos.activity.tablet.PosTabletFragment;
import com.cyvivik.pos.db.Customer;
import com.cyvivik.pos.utils.SettingSession;
import com.cyvivik.pos.utils.Tools;
import com.cyvivik.pos.view.Alert;
import com.github.nikartm.button.FitButton;

import io.realm.Realm;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class CustomerDetailDialog extends Dialog implements View.OnClickListener{

    private Realm realm;
    private Customer customer;
    private boolean isBackWithClose = false;
    private LinearLayout content;
    /**
     * Realm id of the customer to show; loadInfo queries by it on every run.
     */
    private long custId;
    private AppCompatTextView txtTitle, txtNama, txtPhone, txtPoint, txtJmltrx, txtLastVisit, txtEmail, txtTglLahir, txtRegister, txtRedeem,
            txtStatus, txtTglAktivasi, txtTglExpired;
    private FitButton btnAddToSale, btnRemoveToSale, btnSendWaAktivasi;
    private CustomerDetailListener listener;
    public CustomerDetailDialog(Context context, long custId, CustomerDetailListener listener) {
        super(context);
        this.custId = custId;
        this.listener = listener;
        realm = ArahApp.getInstance().getRealm();
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_tablet_customer_detail);
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        initComponen();
        loadInfo();
    }

    private void initComponen() {
        content = findViewById(R.id.content);
        txtTitle = findViewById(R.id.txt_title);
        txtNama = findViewById(R.id.txt_nama);
        txtPhone = findViewById(R.id.txt_phone);
        txtPoint = findViewById(R.id.txt_point);
        txtJmltrx = findViewById(R.id.txt_jml_visit);
        txtLastVisit = findViewById(R.id.txt_last_visit);
        txtEmail = findViewById(R.id.txt_email);
        txtTglLahir = findViewById(R.id.txt_tgl_lahir);
        txtRegister = findViewById(R.id.txt_tgl_register);
        txtRedeem = findViewById(R.id.txt_with_draw);
        btnAddToSale = findViewById(R.id.btn_add_sale);
        btnRemoveToSale = findViewById(R.id.btn_del_sale);
        txtStatus = findViewById(R.id.txt_status);
        btnSendWaAktivasi = findViewById(R.id.btn_kirim_aktivasi);
        txtTglAktivasi = findViewById(R.id.txt_tgl_aktivasi);
        txtTglExpired = findViewById(R.id.txt_tgl_expired);

        findViewById(R.id.btn_add_sale).setOnClickListener(this);
        findViewById(R.id.btn_del_sale).setOnClickListener(this);
        findViewById(R.id.btn_edit).setOnClickListener(this);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_kirim_aktivasi).setOnClickListener(this);
    }

    /**
     * Re-reads the customer by the "id" field on each call, so shown values reflect the database
     * at that moment.
     */
    private void loadInfo() {
        customer = realm.where(Customer.class).equalTo("id", custId).findFirst();
        txtTitle.setText(customer.getNama());
        txtNama.setText(customer.getNama());
        // The stored phone is shown with +62 in front, the same prefix kirimAktivasi puts on the
        // chat link.
        txtPhone.setText("+62"+customer.getPhone());
        txtPoint.setText(Tools.rupiah(String.valueOf(customer.getPoint_actual())));
        txtJmltrx.setText(String.valueOf(customer.getJml_trx()));
        txtLastVisit.setText(customer.getLast_visit());
        txtEmail.setText(customer.getEmail());
        txtRegister.setText(customer.getDate());
        // Activation and expiry dates are set only when present, so null values leave the layout's
        // default text.
        if (customer.getTglAktivasi() != null) {
            txtTglAktivasi.setText(customer.getTglAktivasi());
        }
        if (customer.getTglExpired() != null) {
            txtTglExpired.setText(customer.getTglExpired());
        }

        // Active customers get a success-colored status and no activation button; inactive ones
        // see the button so an activation link can be sent.
        if (customer.isStatus()) {
            txtStatus.setText("Aktif");
            txtStatus.setTextColor(getContext().getResources().getColor(R.color.success));
            btnSendWaAktivasi.setVisibility(View.GONE);
        } else {
            txtStatus.setText("Belum Aktif");
            txtStatus.setTextColor(getContext().getResources().getColor(R.color.danger));
            btnSendWaAktivasi.setVisibility(View.VISIBLE);
        }

        // Exactly one of the add and remove buttons is visible: remove only when this customer has
        // the same id as the one attached to the sale, add when none or a different customer is
        // attached.
        if(PosTabletFragment.getCustomer() == null) {
            btnAddToSale.setVisibility(View.VISIBLE);
            btnRemoveToSale.setVisibility(View.GONE);
        } else {
            if (customer.getId() == PosTabletFragment.getCustomer().getId()) {
                btnAddToSale.setVisibility(View.GONE);
                btnRemoveToSale.setVisibility(View.VISIBLE);
            } else {
                btnAddToSale.setVisibility(View.VISIBLE);
                btnRemoveToSale.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_add_sale) {
            addToSale();
        } else if (v.getId() == R.id.btn_del_sale) {
            removeToSale();
        } else if (v.getId() == R.id.btn_edit) {
            edits();
        } else if (v.getId() == R.id.btn_back) {
            dismiss();
        } else if (v.getId() == R.id.btn_kirim_aktivasi) {
            kirimAktivasi();
        }
    }

    private void kirimAktivasi () {
        // An empty phone stops here with an alert, since the chat link needs a number.
        if (customer.getPhone().isEmpty()) {
            Alert.danger(content, "No. Handphone Customer Tidak ada!");
        } else {
            String link = "http://member.shop.example/aktivasi/"+customer.getId();
            String phone = "+62"+customer.getPhone();
            String header = "*Sample Cafe*\n";
            String outleName = SettingSession.getOutlet().getNama()+"\n";
            String hallo = "Hai, *"+customer.getNama()+"*\n";
            // The message is a bold header, the outlet name from SettingSession, a greeting with
            // the customer's name and the activation link; asterisks mark bold text in WhatsApp
            // formatting.
            String msg = header + outleName + "\n\n" + hallo + "Silahkan klik link berikut untuk melakukan aktivasi akun member anda.\n" + link ;
            String apiWA;
            try {
                // The message is URL-encoded as UTF-8 so line breaks and asterisks survive in the
                // text query parameter.
                apiWA = "https://api.whatsapp.com/send?phone=" + phone + "&text=" + URLEncoder.encode(msg, "UTF-8");


                try {
                    PackageManager pm = getContext().getPackageManager();
                    // getPackageInfo throws NameNotFoundException when the business app is absent,
                    // which skips the intent and shows the toast; having only the regular WhatsApp
                    // app does not pass this check.
                    pm.getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
                    Intent waIntent = new Intent(Intent.ACTION_VIEW);
                    waIntent.setData(Uri.parse(apiWA));
                    getContext().startActivity(waIntent);
                } catch (PackageManager.NameNotFoundException ex) {
                    Toast.makeText(getContext(), "Silahkan Install Whatsapp Business terlebih dahulu", Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Attaching replaces any customer already on the sale, redraws the buttons and asks the
     * listener to close through onBackWithClose(true).
     */
    private void addToSale() {
        PosTabletFragment.setCustomer(customer);
        loadInfo();
        isBackWithClose = true;
        listener.onBackWithClose(true);
    }

    /**
     * Detaching clears the sale's customer whoever it was and keeps the dialog open, with loadInfo
     * showing the add button again.
     */
    private void removeToSale() {
        PosTabletFragment.setCustomer(null);
        loadInfo();
    }

    private void edits() {

    }

    public interface CustomerDetailListener {
        void onBackWithClose(boolean back);
    }

}
