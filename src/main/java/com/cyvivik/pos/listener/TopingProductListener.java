/*
 * Single-method callback extending BaseListener that receives a List of Product items, with no
 * failure method.
 */
package com.cyvivik.pos.listener;

import com.cyvivik.pos.base.BaseListener;
import com.cyvivik.pos.db.Product;

import java.util.List;

public interface TopingProductListener extends BaseListener{
    void onLoadProductTopings(List<Product> items);
}
