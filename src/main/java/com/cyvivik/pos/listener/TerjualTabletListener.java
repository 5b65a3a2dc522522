/*
 * Standalone single-method callback that receives a List of TerjualModel rows, with no failure
 * path.
 */
package com.cyvivik.pos.listener;

import com.cyvivik.pos.model.TerjualModel;

import java.util.List;

public interface TerjualTabletListener {
    void onLoadData(List<TerjualModel> items);
}
