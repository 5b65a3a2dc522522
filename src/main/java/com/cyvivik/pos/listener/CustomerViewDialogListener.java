/*
 * Two separate success/failure pairs extending BaseListener. One delivers a loaded List of
 * Customer records, and the other delivers a SyncCustomerModel from a customer sync. Failures
 * carry only a String.
 */
package com.cyvivik.pos.listener;

import com.cyvivik.pos.base.BaseListener;
import com.cyvivik.pos.db.Customer;
import com.cyvivik.pos.model.SyncCustomerModel;

import java.util.List;

public interface CustomerViewDialogListener extends BaseListener {
    void onSuccessLoad(List<Customer> items);
    void onFailLoad(String s);
    void onSyncCustomerSuccess(SyncCustomerModel model);
    void onSyncCustomerFail(String s);
}
