/*
 * Loads the order list for the current outlet and the details of a single order from the server,
 * showing loading while each request runs. Either the response or the failure message is passed to
 * the matching view callback after loading is hidden.
 */
package com.cyvivik.pos.presenter;

import android.util.Log;

import com.cyvivik.pos.base.BasePresenter;
import com.cyvivik.pos.listener.OrderListener;
import com.cyvivik.pos.model.OrderDetailModel;
import com.cyvivik.pos.model.OrderModel;
import com.cyvivik.pos.network.RequestCallback;
import com.cyvivik.pos.utils.SettingSession;
import com.google.gson.Gson;

public class OrderPresenter extends BasePresenter<OrderListener> {

    public OrderPresenter(OrderListener view) {
        super.attachView(view);
    }

    public void load() {
        view.showLoading();
        // The outlet comes from `SettingSession` and must be set, because its id is read without a
        // null check.
        String outletid = String.valueOf(SettingSession.getOutlet().getId());
        onSubscribe(service.order(outletid), new RequestCallback<OrderModel>() {
            @Override
            public void onSuccess(OrderModel response) {
                view.hideLoading();
                view.onSuccessLoadOrder(response);
            }

            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onFailLoadOrder(message);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    public void detail(String order_id){
        view.showLoading();
        onSubscribe(service.orderDetail(order_id), new RequestCallback<OrderDetailModel>() {
            @Override
            public void onSuccess(OrderDetailModel response) {
                // The whole response is serialised with Gson and written to the debug log before
                // the view receives it.
                Log.d("Response", new Gson().toJson(response));
                view.hideLoading();
                view.onLoadDetailSuccess(response);
            }

            @Override
            public void onFailure(String message) {
                view.hideLoading();
                view.onLoadDetailFail(message);
            }

            @Override
            public void onFinish() {

            }
        });
    }

}
