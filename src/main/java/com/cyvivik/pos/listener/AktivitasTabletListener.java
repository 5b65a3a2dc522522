/*
 * Callback contract extending BaseListener for Sales-related results: a Sales list, a
 * SalesCheckingModel, a BatchSyncModel from sync, a DefaultModel after a status update, a Sales
 * built from an order, and an OrderCheckModel.
 */
package com.cyvivik.pos.listener;

import com.cyvivik.pos.base.BaseListener;
import com.cyvivik.pos.db.Sales;
import com.cyvivik.pos.model.BatchSyncModel;
import com.cyvivik.pos.model.DefaultModel;
import com.cyvivik.pos.model.OrderCheckModel;
import com.cyvivik.pos.model.SalesCheckingModel;

import java.util.List;

public interface AktivitasTabletListener extends BaseListener{

    void onResultSales(List<Sales> items);

    void onCheckingSuccess(SalesCheckingModel model);

    void onSuccessSync(BatchSyncModel model);

    void onUpdatedStatusSuccess(DefaultModel model);

    void onResultSavesFromOrder(Sales model);

    void onFailSync(String message);

    /**
     * Only sync and order-check declare failure methods here; the other results have no
     * String-taking counterpart.
     */
    void onCheckFailed(String message);
    void onCheckSuccess(OrderCheckModel model);
}
