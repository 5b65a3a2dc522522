/*
 * Finds products whose price equals the numeric value of the given text and hands them to the
 * view.
 */
package com.cyvivik.pos.presenter;

import com.cyvivik.pos.base.BasePresenter;
import com.cyvivik.pos.db.Product;
import com.cyvivik.pos.listener.OrderEditProductListener;

import io.realm.RealmResults;

public class OrderEditProductPresenter extends BasePresenter<OrderEditProductListener> {

    public OrderEditProductPresenter(OrderEditProductListener view) {
        super.attachView(view);
    }

    public void show(String order){
        view.showLoading();
        // Non-numeric text makes this throw NumberFormatException before `hideLoading` runs;
        // "12000" matches a `harga` of exactly 12000.0.
        float harga = Float.valueOf(order);
        RealmResults<Product> products = realm.where(Product.class).equalTo("harga", harga).findAll();
        view.hideLoading();
        view.onShowProduct(products);

    }

}
