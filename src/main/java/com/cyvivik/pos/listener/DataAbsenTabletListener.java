/*
 * Callback contract extending BaseListener for a List of Absensi records and for an upload result
 * as a DefaultModel. Only loading has a failure method; upload declares success only.
 */
package com.cyvivik.pos.listener;

import com.cyvivik.pos.base.BaseListener;
import com.cyvivik.pos.db.Absensi;
import com.cyvivik.pos.model.DefaultModel;

import java.util.List;

public interface DataAbsenTabletListener extends BaseListener{
    void onSuccessLoad(List<Absensi> items);
    void onFailLoad(String s);
    void onSuccessUpload(DefaultModel model);
}
