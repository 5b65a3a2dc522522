/*
 * Callback contract extending BaseListener with a DefaultModel success, a SyncPromoModel success,
 * and a single failure method that takes a String.
 */
package com.cyvivik.pos.listener;

import com.cyvivik.pos.base.BaseListener;
import com.cyvivik.pos.model.DefaultModel;
import com.cyvivik.pos.model.SyncPromoModel;

public interface ThankSuccessDlgListener extends BaseListener{
    void onSuccessResponse(DefaultModel model);
    void onSyncPromoSuccess(SyncPromoModel model);
    void onFailResponse(String s);
}
