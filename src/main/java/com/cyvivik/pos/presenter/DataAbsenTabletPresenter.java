/*
 * Shows today's attendance records from Realm and uploads an unsynced record to the server as a
 * multipart form. The caller gets an unsynced record from `checkSync` and passes it to `upload`.
 * `upload` always sends the employee id, date, check-in time and check-in photo, and adds the
 * check-out time and photo when a check-out exists. A record is marked synced only when the server
 * replies with a true status; otherwise `checkSync` can return it again later.
 */
package com.cyvivik.pos.presenter;

import com.cyvivik.pos.base.BasePresenter;
import com.cyvivik.pos.db.Absensi;
import com.cyvivik.pos.listener.DataAbsenTabletListener;
import com.cyvivik.pos.model.DefaultModel;
import com.cyvivik.pos.network.RequestCallback;
import com.cyvivik.pos.utils.Tools;

import io.realm.Realm;
import io.realm.RealmResults;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DataAbsenTabletPresenter extends BasePresenter<DataAbsenTabletListener> {

    public DataAbsenTabletPresenter(DataAbsenTabletListener view) {
        super.attachView(view);
    }

    public void show() {
        // Only records whose `tgl` equals `Tools.toTanggalString()` are listed; the query is
        // synchronous, so the view receives loaded rows.
        RealmResults<Absensi> absensis = realm.where(Absensi.class).equalTo("tgl", Tools.toTanggalString()).findAll();
        view.onSuccessLoad(absensis);

    }

    /**
     * Returns the first record with `sync` false, or null when every record is synced.
     */
    public Absensi checkSync() {
        Absensi absensi = realm.where(Absensi.class).equalTo("sync", false).findFirst();
        return absensi;
    }

    /**
     * `absensi` must be a managed Realm object, because `setSync` is called on it inside a
     * transaction. Its employee, date, check-in time and check-in photo path must not be null;
     * `new File(null)` throws NullPointerException.
     */
    public void upload(final Absensi absensi) {
        view.showLoading();
        RequestBody idKaryawan = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(absensi.getKaryawan().getId()));
        RequestBody tgl = RequestBody.create(MediaType.parse("text/plain"), absensi.getTgl());
        RequestBody jamMasuk = RequestBody.create(MediaType.parse("text/plain"), absensi.getCheckIn());
        File FotoFileIn = new File(absensi.getFotoIn());
        // OkHttp reads the file only when the request body is written, so a missing photo fails
        // during the request, not here.
        RequestBody filePartIn = RequestBody.create(MediaType.parse("image/*"), FotoFileIn);
        MultipartBody.Part multiFotoIn = MultipartBody.Part.createFormData("fotoin", FotoFileIn.getName(), filePartIn);
        // A null check-out means the employee has only checked in, so the four-part check-in
        // endpoint is used; otherwise the six-part endpoint also sends `jamKeluar` and the
        // `fotoout` photo.
        if (absensi.getCheckOut() == null) {

            onSubscribe(service.presensiAbsenCheckIn(idKaryawan, tgl, jamMasuk, multiFotoIn), new RequestCallback<DefaultModel>() {
                @Override
                public void onSuccess(DefaultModel response) {
                    // A response with a false status still reaches `onSuccessUpload`, but the
                    // record stays unsynced.
                    if (response.isStatus()) {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                // Realm allows writes to a managed object only inside a
                                // transaction.
                                absensi.setSync(true);
                            }
                        });
                    }
                    view.hideLoading();
                    view.onSuccessUpload(response);
                }

                @Override
                public void onFailure(String message) {
                    view.hideLoading();
                    view.onFailLoad(message);
                }

                @Override
                public void onFinish() {

                }
            });
        } else {
            // On this branch the check-out photo path must not be null either.
            RequestBody jamKeluar = RequestBody.create(MediaType.parse("text/plain"), absensi.getCheckOut());
            File FotoFileOut = new File(absensi.getFotoOut());
            RequestBody fileOut = RequestBody.create(MediaType.parse("image/*"), FotoFileOut);
            MultipartBody.Part multiFotoOut = MultipartBody.Part.createFormData("fotoout", FotoFileOut.getName(), fileOut);
            onSubscribe(service.presensiAbsen(idKaryawan, tgl, jamMasuk, multiFotoIn, jamKeluar, multiFotoOut), new RequestCallback<DefaultModel>() {
                @Override
                public void onSuccess(DefaultModel response) {
                    if (response.isStatus()) {
                        realm.executeTransaction(new Realm.Transaction() {
                            @Override
                            public void execute(Realm realm) {
                                absensi.setSync(true);
                            }
                        });
                    }
                    view.hideLoading();
                    view.onSuccessUpload(response);
                }

                @Override
                public void onFailure(String message) {
                    view.hideLoading();
                    view.onFailLoad(message);
                }

                @Override
                public void onFinish() {

                }
            });
        }
    }

}
