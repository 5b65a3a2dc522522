/*
 * Success/failure pair extending BaseListener. Success passes a CustomerNewModel with an isEdit
 * flag, so one method reports both the edit and non-edit cases.
 */
package com.cyvivik.pos.listener;

import com.cyvivik.pos.base.BaseListener;
import com.cyvivik.pos.model.CustomerNewModel;

public interface CustomerFormDialogListener extends BaseListener{
    void onSuccessResponse(boolean isEdit, CustomerNewModel model);
    void onFailResponse(String s);
}
