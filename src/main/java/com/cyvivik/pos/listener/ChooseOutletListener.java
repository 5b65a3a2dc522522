/*
 * Callback contract extending BaseListener for an outlet response and a series of sync steps:
 * master, product, product modifier, promo, loyalty, customer, setting, sales and Karyawan. Each
 * step has its own success method, which takes that step's model type, and a failure method that
 * takes a String. An implementer therefore handles each step's outcome separately.
 */
package com.cyvivik.pos.listener;

import com.cyvivik.pos.base.BaseListener;
import com.cyvivik.pos.model.KaryawanModel;
import com.cyvivik.pos.model.OutletModel;
import com.cyvivik.pos.model.SettingModel;
import com.cyvivik.pos.model.SyncCustomerModel;
import com.cyvivik.pos.model.SyncLoyaltyModel;
import com.cyvivik.pos.model.SyncMasterModel;
import com.cyvivik.pos.model.SyncProductModel;
import com.cyvivik.pos.model.SyncProductModifierModel;
import com.cyvivik.pos.model.SyncPromoModel;
import com.cyvivik.pos.model.SyncSalesShiftModel;

public interface ChooseOutletListener extends BaseListener {

    void onSuccessResponse(OutletModel response);
    void onFailResponse(String response);

    /**
     * The name onSyncMasterfail uses a lowercase f, so an implementing method must be spelled the
     * same way for the override to compile.
     */
    void onSyncMasterSuccessfully(SyncMasterModel model);
    void onSyncMasterfail(String s);
    void onSyncProductSuccess(SyncProductModel model);
    void onSyncProductFail(String s);
    void onSyncProductModifierSuccess(SyncProductModifierModel model);
    void onSyncProductModifierFail(String s);
    void onSyncPromoSuccess(SyncPromoModel model);
    void onSyncPromoFail(String s);
    void onSyncLoyaltySuccess(SyncLoyaltyModel model);
    void onSyncLoyaltyFail(String s);
    void onSyncCustomerSuccess(SyncCustomerModel model);
    void onSyncCustomerFail(String s);
    void onSyncSettingSuccess(SettingModel model);
    void onSyncSettingFail(String s);
    void onSyncSalesSuccess(SyncSalesShiftModel model);
    void onSyncSalesFail(String s);

    void onSyncKaryawanSuccess(KaryawanModel model);
    void onSyncKaryawanFail(String s);
}
