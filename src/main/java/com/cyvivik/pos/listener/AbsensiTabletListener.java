/*
 * Callback contract extending BaseListener with four success/failure pairs: loading Karyawan
 * records, syncing a KaryawanModel, a check that yields one Absensi, and an upload that yields a
 * DefaultModel. Each failure method carries only a String.
 */
package com.cyvivik.pos.listener;

import com.cyvivik.pos.base.BaseListener;
import com.cyvivik.pos.db.Absensi;
import com.cyvivik.pos.db.Karyawan;
import com.cyvivik.pos.model.DefaultModel;
import com.cyvivik.pos.model.KaryawanModel;

import java.util.List;

public interface AbsensiTabletListener extends BaseListener{
    void onSuccessLoadKaryawan(List<Karyawan> items);
    void onFailLoadKaryawan(String s);
    void onSyncKaryawanSuccess(KaryawanModel model);
    void onSyncKaryawanFail(String s);

    void onFailCheck(String s);
    void onSuccessChecking(Absensi absensi);

    void onSuccessUpload(DefaultModel defaultModel);
    void onFailUpload(String s);
}
