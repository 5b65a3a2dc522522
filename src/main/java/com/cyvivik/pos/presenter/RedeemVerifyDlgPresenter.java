/*
 * Asks the remote service to send a customer's QR code to an email address, and reports success or
 * failure to the dialog's view. The loading indicator is shown before the request and hidden
 * before either outcome is reported.
 */
package com.cyvivik.pos.presenter;

import com.cyvivik.pos.base.BasePresenter;
import com.cyvivik.pos.listener.RedeemVerifyDlgListener;
import com.cyvivik.pos.model.DefaultModel;
import com.cyvivik.pos.network.RequestCallback;

public class RedeemVerifyDlgPresenter extends BasePresenter<RedeemVerifyDlgListener> {
    public RedeemVerifyDlgPresenter(RedeemVerifyDlgListener listener) {
        super.attachView(listener);
    }

    public void sentEmail(String email){
        view.showLoading();
        // The email is passed on as given, without any format or empty check in this method.
        onSubscribe(service.sendQrCodeCustomer(email), new RequestCallback<DefaultModel>() {
            @Override
            public void onFailure(String error) {
                view.hideLoading();
                view.onFailSentEmail(error);
            }

            @Override
            public void onSuccess(DefaultModel result) {
                view.hideLoading();
                view.onSuccessSentEmail(result);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
