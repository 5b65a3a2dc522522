/*
 * Requests the shift history from the server and passes the result or the error to the view. The
 * loading indicator is hidden before either is reported.
 */
package com.cyvivik.pos.presenter;

import com.cyvivik.pos.base.BasePresenter;
import com.cyvivik.pos.listener.TabletShiftHistoryListener;
import com.cyvivik.pos.model.HistoryShiftModel;
import com.cyvivik.pos.network.RequestCallback;

public class TabletShiftHistoryPresenter extends BasePresenter<TabletShiftHistoryListener> {
    public TabletShiftHistoryPresenter(TabletShiftHistoryListener listener) {
        super.attachView(listener);
    }

    public void show(){
        view.showLoading();
        // The request takes no arguments, so the view receives whatever history the service
        // returns as a single HistoryShiftModel.
        onSubscribe(service.shiftHistory(), new RequestCallback<HistoryShiftModel>() {
            @Override
            public void onFailure(String error) {
                view.hideLoading();
                view.onFailResponse(error);
            }

            @Override
            public void onSuccess(HistoryShiftModel result) {
                view.hideLoading();
                view.onSuccessResponse(result);
            }

            @Override
            public void onFinish() {

            }
        });
    }
}
