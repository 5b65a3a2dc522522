/*
 * Fetches product settings from the remote service and reports the outcome to the attached view.
 * It loads categories, loads the products of one category for the session's outlet, and changes a
 * product's status. Each call first turns on a loading state, subscribes through onSubscribe with
 * a RequestCallback, and on either outcome clears the loading state before passing on the result
 * or the error. The category and product loads use separate loading flags, so both lists can be
 * loading at once; the status update uses the general showLoading and hideLoading pair. onFinish
 * does nothing in each callback.
 */
package com.cyvivik.pos.presenter;

import com.cyvivik.pos.base.BasePresenter;
import com.cyvivik.pos.listener.ProductListener;
import com.cyvivik.pos.model.DefaultModel;
import com.cyvivik.pos.model.SettingCategoryModel;
import com.cyvivik.pos.model.SettingProductModel;
import com.cyvivik.pos.network.RequestCallback;
import com.cyvivik.pos.utils.SettingSession;

public class ProductPresenter extends BasePresenter<ProductListener> {
    public ProductPresenter(ProductListener listener) {
        super.attachView(listener);
    }

    public void category() {
        view.onCategoryLoading(true);
        onSubscribe(service.settingCategory(), new RequestCallback<SettingCategoryModel>() {
            @Override
            public void onFailure(String error) {
                // The loading flag is cleared before the error is reported, so the view never
                // shows an error while its spinner is still on.
                view.onCategoryLoading(false);
                view.onErrorCategory(error);
            }

            @Override
            public void onSuccess(SettingCategoryModel result) {
                view.onCategoryLoading(false);
                view.onSuccessCategory(result);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void product(String category_id) {
        view.onProductLoading(true);
        // The outlet comes from SettingSession and must already be set, because its id is read
        // without a check. It is sent as a string.
        long outlet_id = SettingSession.getOutlet().getId();
        onSubscribe(service.settingProduct(String.valueOf(outlet_id),category_id), new RequestCallback<SettingProductModel>() {
            @Override
            public void onFailure(String error) {
                view.onProductLoading(false);
                view.onErrorProduct(error);
            }

            @Override
            public void onSuccess(SettingProductModel result) {
                view.onProductLoading(false);
                view.onSuccessProduct(result);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * All four arguments go to the service unchanged, and date_status is not checked here.
     */
    public void updateProduct(int status,int prod_id,int outlet_id,String date_status){
        view.showLoading();
        onSubscribe(service.productUpdateStatus(status,prod_id,outlet_id,date_status), new RequestCallback<DefaultModel>() {
            @Override
            public void onFailure(String error) {
                view.hideLoading();
                view.onFailureUpdate(error);
            }

            @Override
            public void onSuccess(DefaultModel result) {
                view.hideLoading();
                view.onSuccessUpdate(result);
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
