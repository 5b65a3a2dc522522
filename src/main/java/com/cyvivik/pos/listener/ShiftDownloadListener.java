/*
 * Download callback pair extending BaseListener, delivering a ShiftDownloadModel or a String.
 * SalesMonitorListener declares identical methods.
 */
package com.cyvivik.pos.listener;

import com.cyvivik.pos.base.BaseListener;
import com.cyvivik.pos.model.ShiftDownloadModel;

public interface ShiftDownloadListener extends BaseListener{
    void onSuccessDownload(ShiftDownloadModel model);
    void onFailDownload(String s);
}
