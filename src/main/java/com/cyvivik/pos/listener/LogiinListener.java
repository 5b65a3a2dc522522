/*
 * Login callback pair extending BaseListener: success delivers a LoginModel, and failure delivers
 * a String.
 */
package com.cyvivik.pos.listener;

import com.cyvivik.pos.base.BaseListener;
import com.cyvivik.pos.model.LoginModel;

public interface LogiinListener extends BaseListener{
    void onSuccessLogin(LoginModel response);
    void onFailLogin(String s);
}
