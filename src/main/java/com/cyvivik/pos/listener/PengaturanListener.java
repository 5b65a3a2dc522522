/*
 * Callback pair extending BaseListener for a shift-data sync. It yields a DefaultModel on success
 * or a String on failure.
 */
package com.cyvivik.pos.listener;

import com.cyvivik.pos.base.BaseListener;
import com.cyvivik.pos.model.DefaultModel;

public interface PengaturanListener extends BaseListener{
    void onSyncDataShiftSuccess(DefaultModel model);
    void onSyncDataShiftFail(String s);
}
