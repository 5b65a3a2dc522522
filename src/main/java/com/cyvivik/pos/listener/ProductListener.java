/*
 * Callback contract extending BaseListener for product and category settings. It has a separate
 * loading flag for each, success/failure pairs delivering SettingProductModel and
 * SettingCategoryModel, and an update pair delivering a DefaultModel.
 */
package com.cyvivik.pos.listener;

import com.cyvivik.pos.base.BaseListener;
import com.cyvivik.pos.model.DefaultModel;
import com.cyvivik.pos.model.SettingCategoryModel;
import com.cyvivik.pos.model.SettingProductModel;

public interface ProductListener extends BaseListener {
    /**
     * Takes a boolean rather than separate start and stop methods, so one call reports both
     * states.
     */
    void onProductLoading(boolean isLoading);
    void onCategoryLoading(boolean isLoading);
    void onSuccessProduct(SettingProductModel model);
    void onErrorProduct(String s);
    void onSuccessCategory(SettingCategoryModel model);
    void onErrorCategory(String s);
    void onSuccessUpdate(DefaultModel model);
    void onFailureUpdate(String s);
}
