/*
 * Loads topping products whose name matches a search keyword asynchronously and pushes each result
 * set to the view as it arrives.
 */
package com.cyvivik.pos.presenter;

import com.cyvivik.pos.base.BasePresenter;
import com.cyvivik.pos.db.Product;
import com.cyvivik.pos.listener.TopingProductListener;

import io.realm.Case;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

public class TopingProductPresenter extends BasePresenter<TopingProductListener> {
    /**
     * Holds the live async query so its listener can be removed when a new search starts.
     */
    private RealmResults<Product> results;

    public TopingProductPresenter(TopingProductListener listener) {
        super.attachView(listener);
    }

    public void showProduct(String keyword) {
        view.showLoading();
        // Dropping the old listener keeps a slower earlier search from overwriting the newer
        // result in the view.
        if (results != null) results.removeAllChangeListeners();
        results = realm.where(Product.class).equalTo("category.toping", true)
                .contains("nama", keyword, Case.INSENSITIVE)
                .sort("category.nama")
                .findAllAsync();
        // Fires once the async query finishes and again whenever the matching products change.
        results.addChangeListener(new RealmChangeListener<RealmResults<Product>>() {
            @Override
            public void onChange(RealmResults<Product> element) {
                view.hideLoading();
                view.onLoadProductTopings(element);
            }
        });
    }


}
