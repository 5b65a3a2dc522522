/*
 * Lists up to 20 customers from Realm, newest first, optionally filtered by search text, and pulls
 * pages of customers from the server to store locally. `show` runs an async query and pushes each
 * loaded or changed result set to the view through a change listener. The `results` field keeps
 * that query alive between calls, so each new search first detaches the previous one's listeners.
 * `syncCustomer` fetches one page, writes it into Realm with `addCustomer`, and then notifies the
 * view. Once that write commits, an open `show` query can fire again and deliver refreshed rows.
 */
package com.cyvivik.pos.presenter;

import com.cyvivik.pos.base.BasePresenter;
import com.cyvivik.pos.db.Customer;
import com.cyvivik.pos.listener.CustomerViewDialogListener;
import com.cyvivik.pos.model.SyncCustomerModel;
import com.cyvivik.pos.network.RequestCallback;
import com.cyvivik.pos.utils.Tools;

import io.realm.Case;
import io.realm.OrderedCollectionChangeSet;
import io.realm.OrderedRealmCollectionChangeListener;
import io.realm.Realm;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.List;

public class CustomerViewDialogPresenter extends BasePresenter<CustomerViewDialogListener> {

    /**
     * Live async query from the latest `show` call. Keeping it referenced lets its listener keep
     * firing, and lets the next call remove that listener so old searches stop calling
     * `onSuccessLoad`.
     */
    private RealmResults<Customer> results;

    public CustomerViewDialogPresenter(CustomerViewDialogListener view) {
        super.attachView(view);
    }

    /**
     * `string` must not be null, since `isEmpty` is called on it; empty text lists the 20 newest
     * customers without any filter.
     */
    public void show(String string) {
        if (results != null) {
            results.removeAllChangeListeners();
        }
        if (string.isEmpty()) {
            results = realm
                    .where(Customer.class)
                    .sort("date", Sort.DESCENDING)
                    .limit(20)
                    .findAllAsync();
            // `findAllAsync` returns before the rows are loaded, so the view gets data only here:
            // once when loading finishes, then again after each change to matching Customer rows.
            results.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<Customer>>() {
                @Override
                public void onChange(RealmResults<Customer> distributions, OrderedCollectionChangeSet changeSet) {
                    view.onSuccessLoad(distributions);
                }
            });
            // Returning here keeps the filtered query below from replacing the unfiltered one just
            // set up.
            return;
        }
        // Matches the text anywhere in `nama` or `email` ignoring case, or in `phone` with exact
        // case; for example "ani" finds nama "Ani" or email "ani@x". The same date ordering and
        // 20-row limit apply.
        results = realm
                .where(Customer.class)
                .contains("nama", string, Case.INSENSITIVE)
                .or()
                .contains("phone", string)
                .or()
                .contains("email", string, Case.INSENSITIVE)
                .sort("date", Sort.DESCENDING)
                .limit(20)
                .findAllAsync();
        results.addChangeListener(new OrderedRealmCollectionChangeListener<RealmResults<Customer>>() {
            @Override
            public void onChange(RealmResults<Customer> distributions, OrderedCollectionChangeSet changeSet) {
                view.onSuccessLoad(distributions);
            }
        });
    }

    /**
     * Loading stays visible until one of the callbacks runs; the third service argument is passed
     * as the literal string "true".
     */
    public void syncCustomer(String key, int page) {
        view.showLoading();
        onSubscribe(service.syncCustomer(key, page, "true"), new RequestCallback<SyncCustomerModel>() {
            @Override
            public void onSuccess(SyncCustomerModel response) {
                // Rows are written before the view is told, so anything it reads from Realm on
                // success already includes this page.
                addCustomer(response.getData());
                view.hideLoading();
                view.onSyncCustomerSuccess(response);
            }

            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onSyncCustomerFail(message);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * One synchronous transaction covers the whole list, so either every row is written or none
     * is; `dataBeans` must not be null.
     */
    public void addCustomer(List<SyncCustomerModel.DataBean> dataBeans) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SyncCustomerModel.DataBean o : dataBeans) {
                    // An existing row with the same id is reused and updated, including its
                    // phone.
                    Customer cek = realm.where(Customer.class).equalTo("id", o.getId()).findFirst();
                    if (cek == null) {
                        cek = realm.createObject(Customer.class);
                    }
                    cek.setId(o.getId());
                    cek.setPhone(o.getPhone());
                    cek.setNama(o.getNama());
                    cek.setEmail(o.getEmail());
                    cek.setStatus(o.isStatus());
                    // Rows that come from the server are flagged as synced.
                    cek.setSync(true);
                    cek.setDate(Tools.getDate2Str(o.getDate()));
                    cek.setJml_trx(o.getJml_trx());
                    cek.setLast_visit(o.getLast_visit());
                    // The server's `point` and `redeem` values map to `point_actual` and
                    // `point_redeem` respectively.
                    cek.setPoint_actual(o.getPoint());
                    cek.setPoint_redeem(o.getRedeem());
                    cek.setTglExpired(o.getTglExpired());
                    cek.setTglAktivasi(o.getTglAktivasi());
                }
            }
        });
    }

}
