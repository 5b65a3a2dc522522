/*
 * Sends the username and password to the login service and passes either the response or the
 * failure message to the view, hiding the loading indicator first in both cases.
 */
package com.cyvivik.pos.presenter;

import com.cyvivik.pos.base.BasePresenter;
import com.cyvivik.pos.listener.LogiinListener;
import com.cyvivik.pos.model.LoginModel;
import com.cyvivik.pos.network.RequestCallback;

public class LoginPresenter extends BasePresenter<LogiinListener> {

    public LoginPresenter(LogiinListener view) {
        super.attachView(view);
    }

    public void login(String username, String password){
        view.showLoading();
       onSubscribe(service.login(username, password), new RequestCallback<LoginModel>() {
           @Override
           public void onSuccess(LoginModel response) {
               view.hideLoading();
               view.onSuccessLogin(response);
           }

           @Override
           public void onFailure(String message) {
               view.hideLoading();
               view.onFailLogin(message);
           }

           @Override
           public void onFinish() {

           }
       });
    }

}
