/*
 * Standalone callbacks, not extending BaseListener, for a finished save and for a List of CashFlow
 * entries to show.
 */
package com.cyvivik.pos.listener;

import com.cyvivik.pos.db.CashFlow;

import java.util.List;

public interface KeluarMasukDialogListener {
    void onSaveSuccess();
    void onResulShow(List<CashFlow> items);
}
