/*
 * Creates a customer either on the server or, when offline, only in the local Realm store. save
 * picks the path from ConnectivityDetector: online, saveCloud posts the customer and keeps a local
 * copy with the server id and sync true. Offline, a local customer is stored with sync false and
 * no server id. Both paths end with onSuccessResponse, whose first argument is true for the
 * offline path and false for the online one, and the two check methods search only the local
 * store.
 */
package com.cyvivik.pos.presenter;

import android.content.Context;

import com.cyvivik.pos.base.BasePresenter;
import com.cyvivik.pos.db.Customer;
import com.cyvivik.pos.listener.CustomerFormDialogListener;
import com.cyvivik.pos.model.CustomerNewModel;
import com.cyvivik.pos.network.RequestCallback;
import com.cyvivik.pos.utils.ConnectivityDetector;
import com.cyvivik.pos.utils.Tools;

import io.realm.Realm;

public class CustomerFormDialogPresenter extends BasePresenter<CustomerFormDialogListener> {

    private Context context;

    public CustomerFormDialogPresenter(CustomerFormDialogListener view, Context context) {
        super.attachView(view);
        this.context = context;
    }

    /**
     * The loading indicator shown here is hidden in every branch: right away when offline, or in
     * either network callback when online.
     */
    public void save(String email, String phone, String nama) {
        view.showLoading();
        if (ConnectivityDetector.isConnected(context)) {
            saveCloud(email, phone, nama);
        } else {
            Customer result = new Customer();
            result.setSync(false);
            result.setStatus(true);
            result.setPhone(phone);
            result.setEmail(email);
            result.setNama(nama);
            result.setDate(Tools.toDateString());
            saveLocalCustomer(result);
            view.hideLoading();
            view.onSuccessResponse(true, null);
        }
    }

    /**
     * True when any local customer has this phone; customers not yet downloaded are not seen.
     */
    public boolean checkPhoneExist(String phone) {
        Customer customer = realm.where(Customer.class)
                .equalTo("phone", phone)
                .findFirst();

        if(customer != null) {
            return true;
        } else {
            return false;
        }
    }

    public boolean checkEmailExist(String email) {
        Customer customer = realm.where(Customer.class)
                .equalTo("email", email)
                .findFirst();

        if(customer != null) {
            return true;
        } else {
            return false;
        }
    }

    private void saveCloud(String email, String phone, String nama) {
        onSubscribe(service.customerNew(phone, email, nama), new RequestCallback<CustomerNewModel>() {
            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onFailResponse(message);
            }

            @Override
            public void onSuccess(CustomerNewModel response) {
                // A status of false saves nothing locally but is still passed to the view as a
                // response; only a network failure goes to onFailResponse.
                if (response.isStatus()) {
                    Customer result = new Customer();
                    result.setPhone(response.getData().getPhone());
                    result.setId(response.getData().getId());
                    result.setNama(response.getData().getNama());
                    result.setEmail(response.getData().getEmail());
                    result.setStatus(response.getData().isStatus());
                    result.setSync(true);
                    result.setDate(Tools.toDateString());

                    saveLocalCustomer(result);
                }
                view.hideLoading();
                view.onSuccessResponse(false, response);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * copyToRealm stores a managed copy of the given unmanaged customer; the object passed in
     * stays unmanaged.
     */
    private void saveLocalCustomer(Customer result) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealm(result);
            }
        });
    }
}
