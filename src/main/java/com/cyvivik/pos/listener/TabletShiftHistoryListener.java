/*
 * Callback pair extending BaseListener that delivers a HistoryShiftModel on success or a String on
 * failure.
 */
package com.cyvivik.pos.listener;

import com.cyvivik.pos.base.BaseListener;
import com.cyvivik.pos.model.HistoryShiftModel;

public interface TabletShiftHistoryListener extends BaseListener {
    void onSuccessResponse(HistoryShiftModel model);
    void onFailResponse(String s);
}
