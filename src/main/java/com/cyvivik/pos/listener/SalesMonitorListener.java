/*
 * Standalone interface with three success/failure pairs: a DefaultModel response, a
 * ShiftDetailModel, and a ShiftDownloadModel download. Its download pair has the same signatures
 * as ShiftDownloadListener, but it does not extend that interface.
 */
package com.cyvivik.pos.listener;

import com.cyvivik.pos.model.DefaultModel;
import com.cyvivik.pos.model.ShiftDetailModel;
import com.cyvivik.pos.model.ShiftDownloadModel;

public interface SalesMonitorListener{
    void onSuccessResponse(DefaultModel model);
    void onFailResponse(String s);
    void onSuccessShift(ShiftDetailModel model);
    void onFailShift(String s);

    void onSuccessDownload(ShiftDownloadModel model);
    void onFailDownload(String s);
}
