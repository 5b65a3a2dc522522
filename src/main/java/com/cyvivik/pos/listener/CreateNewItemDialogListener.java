/*
 * Marker interface with no methods of its own; implementing it brings in only what BaseListener
 * declares.
 */
package com.cyvivik.pos.listener;

import com.cyvivik.pos.base.BaseListener;

public interface CreateNewItemDialogListener extends BaseListener {
}
