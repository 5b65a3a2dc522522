/*
 * Callback contract extending BaseListener that receives a List of Validasi records to show, or a
 * String on a sync error.
 */
package com.cyvivik.pos.listener;

import com.cyvivik.pos.base.BaseListener;
import com.cyvivik.pos.db.Validasi;

import java.util.List;

public interface ValidasiTabletListeber extends BaseListener{
    void onResultShow(List<Validasi> items);
    void onErrorSync(String s);
}
