/*
 * Callback pair extending BaseListener. Success carries no data, while failure passes a String.
 */
package com.cyvivik.pos.listener;

import com.cyvivik.pos.base.BaseListener;

public interface EksportListener extends BaseListener{
    void onSuccessEksport();
    void onFailEksport(String s);
}
