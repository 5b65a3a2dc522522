/*
 * Callback pair extending BaseListener for sending an email, delivering a DefaultModel on success
 * or a String on failure.
 */
package com.cyvivik.pos.listener;

import com.cyvivik.pos.base.BaseListener;
import com.cyvivik.pos.model.DefaultModel;

public interface RedeemVerifyDlgListener extends BaseListener{
    void onSuccessSentEmail(DefaultModel model);
    void onFailSentEmail(String s);
}
