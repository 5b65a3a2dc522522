/*
 * Single-method callback extending BaseListener that receives a List of Product items to show,
 * with no failure path.
 */
package com.cyvivik.pos.listener;

import com.cyvivik.pos.base.BaseListener;
import com.cyvivik.pos.db.Product;

import java.util.List;

public interface OrderEditProductListener extends BaseListener{
    void onShowProduct(List<Product> items);
}
