/*
 * Callback contract extending BaseListener with two success/failure pairs, one for an OrderModel
 * and one for an OrderDetailModel. Each failure method receives only a String.
 */
package com.cyvivik.pos.listener;

import com.cyvivik.pos.base.BaseListener;
import com.cyvivik.pos.model.OrderDetailModel;
import com.cyvivik.pos.model.OrderModel;

public interface OrderListener extends BaseListener{
    void onSuccessLoadOrder(OrderModel model);
    void onFailLoadOrder(String s);
    void onLoadDetailSuccess(OrderDetailModel model);
    void onLoadDetailFail(String s);

}
