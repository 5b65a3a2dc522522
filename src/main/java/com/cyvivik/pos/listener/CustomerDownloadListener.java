/*
 * Standalone success/failure pair for a customer sync, delivering a SyncCustomerModel or a String.
 * It does not extend BaseListener.
 */
package com.cyvivik.pos.listener;

import com.cyvivik.pos.model.SyncCustomerModel;

public interface CustomerDownloadListener {

    void onCustomerSuccess(SyncCustomerModel model);
    void onCustomerFail(String s);
}
