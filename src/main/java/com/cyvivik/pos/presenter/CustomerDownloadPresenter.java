/*
 * Downloads customers for an outlet from the server and stores them in the local Realm store. sync
 * passes the outlet id and a date to the service. When the response status is true, it upserts
 * every returned customer through addCustomer before notifying the view, and the view still hears
 * of success when the status is false. Saved customers are flagged synced because they came from
 * the server.
 */
package com.cyvivik.pos.presenter;

import com.cyvivik.pos.base.BasePresenter;
import com.cyvivik.pos.db.Customer;
import com.cyvivik.pos.listener.CustomerDownloadListener;
import com.cyvivik.pos.model.SyncCustomerModel;
import com.cyvivik.pos.network.RequestCallback;
import com.cyvivik.pos.utils.Tools;

import io.realm.Realm;

import java.util.List;

public class CustomerDownloadPresenter extends BasePresenter<CustomerDownloadListener> {

    public CustomerDownloadPresenter(CustomerDownloadListener view) {
        super.attachView(view);
    }

    public void sync(String outletId, long date) {
        onSubscribe(service.syncCustomerService(outletId, date, "true"), new RequestCallback<SyncCustomerModel>() {
            @Override
            public void onFailure(String message) {
                view.onCustomerFail(message);
            }

            @Override
            public void onSuccess(SyncCustomerModel response) {
                if (response.isStatus()) {
                    addCustomer(response.getData());
                }
                view.onCustomerSuccess(response);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Upserts by id inside one transaction: a customer already stored is overwritten field by
     * field, an unknown id gets a new object, and customers missing from the list are kept.
     */
    public void addCustomer(List<SyncCustomerModel.DataBean> dataBeans) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncCustomerModel.DataBean data : dataBeans) {
                    Customer result = realm
                            .where(Customer.class)
                            .equalTo("id", data.getId()).findFirst();

                    if (result == null) {
                        result = realm.createObject(Customer.class);
                    }

                    result.setId(data.getId());
                    result.setPhone(data.getPhone());
                    result.setNama(data.getNama());
                    result.setEmail(data.getEmail());
                    result.setStatus(data.isStatus());
                    result.setSync(true);
                    // The server date is converted with Tools.getDate2Str before storing; the
                    // other fields are copied as received.
                    result.setDate(Tools.getDate2Str(data.getDate()));
                    result.setJml_trx(data.getJml_trx());
                    result.setLast_visit(data.getLast_visit());
                    result.setPoint_actual(data.getPoint());
                    result.setPoint_redeem(data.getRedeem());
                    result.setTglAktivasi(data.getTglAktivasi());
                    result.setTglExpired(data.getTglExpired());
                }
            }
        });
    }

}
