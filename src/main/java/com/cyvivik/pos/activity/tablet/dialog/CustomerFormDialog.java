/*
 * Collects a new customer's name, email and phone in a full-screen form, checks them locally and
 * hands valid input to CustomerFormDialogPresenter for saving. save validates in a fixed order and
 * stops at the first failure with an alert and focus on that field, and the duplicate checks go
 * through the presenter. The presenter reports back through onFailResponse or onSuccessResponse,
 * and the latter refreshes the customer list through CustomerViewDialog.refresh() before closing.
 */
package com.cyvivik.pos.activity.tablet.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.cyvivik.pos.R;
import com.cyvivik.pos.listener.CustomerFormDialogListener;
import com.cyvivik.pos.model.CustomerNewModel;
import com.cyvivik.pos.presenter.CustomerFormDialogPresenter;
import com.cyvivik.pos.utils.Tools;
import com.cyvivik.pos.view.Alert;
import com.cyvivik.pos.view.LoadingDialog;
import com.google.android.material.textfield.TextInputEditText;

public class CustomerFormDialog extends Dialog implements View.OnClickListener, CustomerFormDialogListener {

    private CustomerFormDialogPresenter presenter;
    /**
     * Used to build the loading dialog and presenter, so it must be assigned before initComponent
     * runs, as the constructor does.
     */
    private Context context;
    private LoadingDialog loadingDialog;
    private LinearLayout content;
    private TextInputEditText inputEmail, inputPhone, inputNama;

    public CustomerFormDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_tablet_cust_form);
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        this.context = context;
        initComponent();
    }

    private void initComponent() {
        loadingDialog = new LoadingDialog(context);
        presenter = new CustomerFormDialogPresenter(this, context);
        content = findViewById(R.id.content);
        inputEmail = findViewById(R.id.input_email);
        inputPhone = findViewById(R.id.input_phone);
        inputNama = findViewById(R.id.input_nama);
        findViewById(R.id.btn_back).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    /**
     * Called by the presenter around its save work.
     */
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
        if (v.getId() == R.id.btn_back) {
            dismiss();
        } else if (v.getId() == R.id.btn_save) {
            save();
        }
    }

    private void save(){
        // Checks run in this order: name empty, email empty, email format, phone empty, phone
        // format, email duplicate, then phone duplicate; only the first failing check alerts.
        if (inputNama.getText().toString().isEmpty()) {
            Alert.danger(content, getContext().getResources().getString(R.string.err_nama_empty));
            inputNama.requestFocus();
        } else if (inputEmail.getText().toString().isEmpty()) {
            Alert.danger(content, getContext().getResources().getString(R.string.err_email_empty));
            inputEmail.requestFocus();
        } else if (!Tools.isValidEmail(inputEmail.getText().toString())) {
            Alert.danger(content, getContext().getResources().getString(R.string.err_email_valid));
            inputEmail.requestFocus();
        } else if (inputPhone.getText().toString().isEmpty()) {
            Alert.danger(content, getContext().getResources().getString(R.string.err_phone_empty));
            inputPhone.requestFocus();
        } else if (!Tools.isValidPhone(inputPhone.getText().toString())) {
            Alert.danger(content, getContext().getResources().getString(R.string.err_phone_valid));
            inputPhone.requestFocus();
        } else if (presenter.checkEmailExist(inputEmail.getText().toString())) {
            Alert.danger(content, getContext().getResources().getString(R.string.err_email_exist));
            inputEmail.requestFocus();
        } else {
            // The phone is normalized by Tools.getPhoneValid first, so the duplicate check and the
            // save both use the normalized form rather than the raw input.
            String phone = Tools.getPhoneValid(inputPhone.getText().toString());
            if (presenter.checkPhoneExist(phone)) {
                Alert.danger(content, getContext().getResources().getString(R.string.err_phone_exist));
                inputPhone.requestFocus();
            } else {
                presenter.save(inputEmail.getText().toString(), phone, inputNama.getText().toString());
            }
        }
    }

    @Override
    public void onFailResponse(String msg) {
        Alert.danger(content, msg);
    }

    /**
     * success true shows the saved-locally message and closes; otherwise the model's status
     * decides between an error that keeps the form open and a success message that refreshes the
     * list and closes.
     */
    @Override
    public void onSuccessResponse(boolean success, CustomerNewModel model) {
        if (success) {
            Alert.success(content, content.getResources().getString(R.string.save_local));
            CustomerViewDialog.refresh();
            dismiss();
        } else {
            // A false status keeps the dialog open so the user can correct the input.
            if (!model.isStatus()) {
                Alert.danger(content, model.getMsg());
            } else {
                Alert.success(content, model.getMsg());
                CustomerViewDialog.refresh();
                dismiss();
            }
        }
    }
}
