/*
 * Single-method callback extending BaseListener that receives a List of CustomProductModifierModel
 * items. It declares no failure path.
 */
package com.cyvivik.pos.listener;

import com.cyvivik.pos.base.BaseListener;
import com.cyvivik.pos.model.CustomProductModifierModel;

import java.util.List;

public interface ProductModifierListener extends BaseListener {
    void onLoadProductModifier(List<CustomProductModifierModel> items);
}
