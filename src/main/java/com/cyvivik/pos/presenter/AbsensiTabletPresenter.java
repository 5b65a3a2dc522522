/*
 * Keeps daily employee attendance in the local Realm store and refreshes the employee list from
 * the server. The reads in show and check hand their results straight to the view. checkin creates
 * today's record and checkOut completes an existing one by its id, each in a write transaction
 * that leaves the record flagged unsynced. karyawan fetches employees remotely and, when the
 * response status is true, upserts them through addKaryawan before telling the view.
 */
package com.cyvivik.pos.presenter;

import com.cyvivik.pos.base.BasePresenter;
import com.cyvivik.pos.db.Absensi;
import com.cyvivik.pos.db.Karyawan;
import com.cyvivik.pos.listener.AbsensiTabletListener;
import com.cyvivik.pos.model.KaryawanModel;
import com.cyvivik.pos.network.RequestCallback;
import com.cyvivik.pos.utils.Tools;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class AbsensiTabletPresenter extends BasePresenter<AbsensiTabletListener> {

    public AbsensiTabletPresenter(AbsensiTabletListener view) {
        super.attachView(view);
    }

    public void show() {
        RealmResults<Karyawan> karyawans = realm
                .where(Karyawan.class)
                .findAll();
        view.onSuccessLoadKaryawan(karyawans);
    }

    /**
     * Looks up today's record for the given employee id by matching the date string from
     * Tools.toTanggalString. The view receives null when the employee has not checked in today.
     */
    public void check(int id) {
        String tgl = Tools.toTanggalString();
        Absensi absensi = realm
                .where(Absensi.class)
                .equalTo("tgl", tgl)
                .equalTo("karyawan.id", id)
                .findFirst();
        view.onSuccessChecking(absensi);
    }

    public void checkin(String path, Karyawan karyawan) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The next id is one above the current maximum, or 1 on an empty table; with
                // records up to id 7, the new record gets 8.
                Number currentIdNum = realm.where(Absensi.class).max("id");
                int nextId;
                if (currentIdNum == null) {
                    nextId = 1;
                } else {
                    nextId = currentIdNum.intValue() + 1;
                }
                Absensi absensi = realm.createObject(Absensi.class);
                absensi.setTgl(Tools.toTanggalString());
                absensi.setCheckIn(Tools.toDateString());
                absensi.setFotoIn(path);
                absensi.setKaryawan(karyawan);
                absensi.setId(nextId);
                absensi.setSync(false);
            }
        });
    }

    /**
     * Finds the record by its attendance id, not the employee id, and stamps the check-out time
     * and photo. Resetting sync to false flags an already uploaded record as changed again.
     */
    public void checkOut(int id, String path) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Absensi absensi = realm
                        .where(Absensi.class)
                        .equalTo("id", id)
                        .findFirst();
                absensi.setCheckOut(Tools.toDateString());
                absensi.setFotoOut(path);
                absensi.setSync(false);
            }
        });
    }

    public void karyawan() {
        view.showLoading();
        onSubscribe(service.presensiDataKaryawan(), new RequestCallback<KaryawanModel>() {
            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onSyncKaryawanFail(message);
            }

            @Override
            public void onSuccess(KaryawanModel response) {
                // The view gets onSyncKaryawanSuccess even when status is false; only the local
                // upsert depends on it.
                if (response.isStatus()) {
                    addKaryawan(response.getData());
                }
                view.hideLoading();
                view.onSyncKaryawanSuccess(response);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void addKaryawan(List<KaryawanModel.DataBean> dataBean) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {

                // Upserts by numeric id: an existing employee keeps its id and has nama and kode
                // overwritten, a new one is created, and employees absent from the list are left
                // in place. A non-numeric id makes Integer.parseInt throw, which cancels the whole
                // transaction.
                for (KaryawanModel.DataBean data:dataBean) {
                    Karyawan karyawan = realm
                            .where(Karyawan.class)
                            .equalTo("id", Integer.parseInt(data.getId()))
                            .findFirst();

                    if (karyawan == null) {
                        karyawan = realm.createObject(Karyawan.class);
                        karyawan.setId(Integer.parseInt(data.getId()));
                    }
                    karyawan.setNama(data.getNama());
                    karyawan.setKode(data.getKode());
                }

            }
        });
    }

}
