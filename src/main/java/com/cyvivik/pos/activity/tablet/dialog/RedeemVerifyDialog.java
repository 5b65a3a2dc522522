/*
 * Shows a full-screen dialog in which the cashier waits for a customer to verify a loyalty
 * redemption, with the customer's email in the subtitle. From here the cashier can go back to the
 * redeem confirmation dialog, open the scanner activity, or ask the presenter to resend the
 * message. The presenter reports back through showLoading/hideLoading and
 * onSuccessSentEmail/onFailSentEmail. A successful resend disables the resend button and runs a
 * 30-second countdown that re-enables it when it ends. A static instance lets other code call
 * showBayar() to switch from this dialog to the payment dialog while this dialog is registered.
 */
package com.cyvivik.pos.activity.tablet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyvivik.pos.R;
import com.cyvivik.pos.activity.scanner.ScannerActivity;
import com.cyvivik.pos.activity.tablet.PosTabletFragment;
import com.cyvivik.pos.db.Customer;
import com.cyvivik.pos.listener.RedeemVerifyDlgListener;
import com.cyvivik.pos.model.DefaultModel;
import com.cyvivik.pos.presenter.RedeemVerifyDlgPresenter;
import com.cyvivik.pos.view.Alert;
import com.cyvivik.pos.view.LoadingDialog;
import com.github.nikartm.button.FitButton;

public class RedeemVerifyDialog extends Dialog implements View.OnClickListener, RedeemVerifyDlgListener {

    /**
     * The constructor and onStart assign this and onStop clears it, so it refers to the most
     * recently constructed or shown dialog while that dialog is open.
     */
    private static RedeemVerifyDialog mInstance;
    /**
     * Shown and hidden by the presenter through showLoading and hideLoading while a resend request
     * runs.
     */
    private LoadingDialog loadingDialog;
    private RedeemVerifyDlgPresenter presenter;
    private Customer customer;
    private LinearLayout content;
    private AppCompatTextView txtTimer, txtSubtitle;
    private FitButton btnCountDown;
    /**
     * Countdown tick length in milliseconds; Panjang is 30 of these ticks, 30,000 ms in total.
     */
    private static final long interval = 1000;
    private static final long Panjang = 30 * interval;
    private CountDownTimer countDownTimer;

    /**
     * A static synchronized method locks on RedeemVerifyDialog.class, the same lock that onStart
     * and onStop take.
     */
    private synchronized static RedeemVerifyDialog getInstance() {
        return mInstance;
    }

    /**
     * Registers the dialog again whenever it is shown, so a dialog shown after an earlier stop can
     * still be reached by showBayar.
     */
    @Override
    protected void onStart() {
        super.onStart();
        synchronized (RedeemVerifyDialog.class) {
            mInstance = this;
        }
    }

    /**
     * Clears the instance only if it still points to this dialog, so an older dialog stopping does
     * not remove a newer dialog's registration.
     */
    @Override
    protected void onStop() {
        super.onStop();
        synchronized (RedeemVerifyDialog.class) {
            if (mInstance == this) {
                mInstance = null;
            }
        }
    }

    public RedeemVerifyDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_redeem_verify_tablet);

        // One timer per dialog, started on each successful resend; the resend button is disabled
        // while it runs, so it cannot be started again mid-count.
        countDownTimer = new CountDownTimer(Panjang, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 29,999 ms left shows as 29 seconds.
                long timerResult = millisUntilFinished / 1000;
                String sTimer = getContext().getResources().getString(R.string.txt_timer_countdown, String.valueOf(timerResult));
                txtTimer.setText(sTimer);
            }

            @Override
            public void onFinish() {
                // At the end the countdown text is hidden and resending is allowed again.
                txtTimer.setVisibility(View.GONE);
                btnCountDown.setEnabled(true);
            }
        };

        // Copies the window's current attributes and overrides only the size, so the dialog fills
        // the screen.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(getWindow().getAttributes());
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);

        // Registered here as well, so showBayar can reach the dialog before show() has triggered
        // onStart.
        mInstance = this;

        loadingDialog = new LoadingDialog(getContext());
        presenter = new RedeemVerifyDlgPresenter(this);
        // Taken from the fragment at construction; it must be non-null because its email is read
        // below and its phone on resend.
        customer = PosTabletFragment.getCustomer();

        content = (LinearLayout) findViewById(R.id.content);
        txtSubtitle = (AppCompatTextView) findViewById(R.id.txt_subtitle);
        txtTimer = (AppCompatTextView) findViewById(R.id.txt_timer);
        btnCountDown = (FitButton) findViewById(R.id.btn_kirim_ulang);

        txtSubtitle.setText(getContext().getResources().getString(R.string.txt_customer_validasi_subtitle, customer.getEmail()));
        // The countdown text stays hidden until a resend succeeds.
        txtTimer.setVisibility(View.GONE);

        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_scan).setOnClickListener(this);
        findViewById(R.id.btn_kirim_ulang).setOnClickListener(this);
    }

    /**
     * Static entry point; does nothing when no dialog is registered.
     */
    public static void showBayar(){
        RedeemVerifyDialog instance = getInstance();
        if (instance != null){
            instance.tampilBayar();
        }
    }

    /**
     * Sets the fragment's redeem flag before the payment dialog opens, then closes this dialog.
     */
    private void tampilBayar(){
        PosTabletFragment.setGetRedeem(true);
        BayarTabletDialog dialog = new BayarTabletDialog(getContext());
        dialog.show();
        dismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_back){
            // Rebuilds the confirmation dialog from the customer and loyalty redeem currently held
            // by the fragment, not from this dialog's own copy.
            KonfirmasiRedeemTabletDialog dialog = new KonfirmasiRedeemTabletDialog(getContext(),
                    PosTabletFragment.getCustomer(), PosTabletFragment.getLoyaltyRedeem());
            dialog.show();
            dismiss();
        }else if (v.getId() == R.id.btn_scan){
            // The scanner opens as a separate activity, and this dialog is not dismissed.
            Intent intent = new Intent(getContext(), ScannerActivity.class);
            getContext().startActivity(intent);
        }else if (v.getId() == R.id.btn_kirim_ulang){
            // Passes the customer's phone to the presenter's resend request.
            presenter.sentEmail(customer.getPhone());
        }
    }

    @Override
    public void onFailSentEmail(String t) {
        Alert.danger(content, t);
    }

    @Override
    public void onSuccessSentEmail(DefaultModel result) {
        // A response with status false shows its message and leaves the button and timer
        // untouched, so the cashier can try again.
        if (!result.isStatus()) {
            Alert.danger(content, result.getMsg());
            return;
        }

        Alert.success(content, result.getMsg());
        txtTimer.setVisibility(View.VISIBLE);
        // Stays disabled until the timer's onFinish.
        btnCountDown.setEnabled(false);
        countDownTimer.start();
    }

    @Override
    public void showLoading() {
        loadingDialog.showDialog();
    }

    @Override
    public void hideLoading() {
        loadingDialog.hideDialog();
    }
}
