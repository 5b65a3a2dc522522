/*
 * Shows the sales validation records for a shift, serving them from local Realm storage when any
 * exist and otherwise downloading them. show is the entry point: it queries by shift and, on an
 * empty result, calls loadSync. loadSync stores the server data through addValidasi and then calls
 * show again, so the view receives the freshly stored rows.
 */
package com.cyvivik.pos.presenter;

import com.cyvivik.pos.base.BasePresenter;
import com.cyvivik.pos.db.Validasi;
import com.cyvivik.pos.db.ValidasiDetail;
import com.cyvivik.pos.listener.ValidasiTabletListeber;
import com.cyvivik.pos.model.ValidasiModel;
import com.cyvivik.pos.network.RequestCallback;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class ValidasiTabletPresenter extends BasePresenter<ValidasiTabletListeber> {
    public ValidasiTabletPresenter(ValidasiTabletListeber listeber) {
        super.attachView(listeber);
    }

    /**
     * Example: for a shift with no stored rows, show calls loadSync; after three records are
     * saved, the second show call finds them and passes all three to onResultShow.
     */
    public void show(String shift) {
        RealmResults<Validasi> validasis = realm.where(Validasi.class).equalTo("shift", shift).findAll();
        // Only an empty local result triggers a download; once any row exists for the shift, the
        // server is not asked again here.
        if (validasis.size() > 0) {
            view.onResultShow(validasis);
        } else {
            loadSync(shift);
        }

    }

    private void loadSync(final String shift) {
        view.showLoading();
        onSubscribe(service.getValidasiSales(shift), new RequestCallback<ValidasiModel>() {
            @Override
            public void onFailure(String errorMessage) {
                view.hideLoading();
                view.onErrorSync(errorMessage);
            }

            @Override
            public void onSuccess(ValidasiModel response) {
                // A false status skips storage, so the next show call for this shift will download
                // again.
                if (response.isStatus()) {
                    addValidasi(shift, response.getData());
                }

                view.hideLoading();
                // When the status fails or the response has no data, the view gets no result
                // callback, only hideLoading.
                if (response.isStatus() && response.getData().size() > 0) {
                    show(shift);
                }
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Creates a new Validasi for each record and a ValidasiDetail for each of its line items, all
     * in one transaction; nothing is looked up first, so storing the same data twice yields two
     * copies.
     */
    private void addValidasi(final String shift, final List<ValidasiModel.DataBean> dataBeans) {
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (ValidasiModel.DataBean dataBean : dataBeans) {
                    Validasi validasi = realm.createObject(Validasi.class);

                    validasi.setBayar(dataBean.getBayar());
                    validasi.setCustEmail(dataBean.getCustEmail());
                    validasi.setCustNama(dataBean.getCustNama());
                    validasi.setCustPhone(dataBean.getCustPhone());
                    validasi.setGrandTotal(dataBean.getGrandTotal());
                    validasi.setId(dataBean.getId());
                    validasi.setKembali(dataBean.getKembali());
                    validasi.setKode(dataBean.getKode());
                    validasi.setPayment(dataBean.getPayment());
                    validasi.setPromoAmount(dataBean.getPromoAmount());
                    validasi.setPromoDetail(dataBean.getPromoDetail());
                    validasi.setSalestype(dataBean.getSalestype());
                    // The shift comes from the request argument rather than the response, which is
                    // what lets show find these rows by shift afterwards.
                    validasi.setShift(shift);
                    validasi.setTgl(dataBean.getTgl());
                    validasi.setTotal(dataBean.getTotal());

                    for (ValidasiModel.Detail detail : dataBean.getDetails()) {
                        ValidasiDetail validasiDetail = realm.createObject(ValidasiDetail.class);

                        validasiDetail.setCustom(detail.getCustom());
                        validasiDetail.setDiskon(detail.getDiskon());
                        validasiDetail.setDiskon_amount(detail.getDiskon_amount());
                        validasiDetail.setHarga(detail.getHarga());
                        validasiDetail.setId(detail.getId());
                        validasiDetail.setProduct(detail.getProduct());
                        validasiDetail.setPromo(detail.getPromo());
                        validasiDetail.setQty(detail.getQty());
                        validasiDetail.setPromo_amount(detail.getPromo_amount());
                        validasiDetail.setSubtotal(detail.getSubtotal());
                        validasiDetail.setSyaratPromo(detail.getSyaratPromo());
                        validasiDetail.setTotal(detail.getTotal());
                        // Each detail links back to its parent through this field, which is the
                        // only tie made between them in this method.
                        validasiDetail.setValidasi(validasi);
                    }

                }
            }
        });
    }
}
