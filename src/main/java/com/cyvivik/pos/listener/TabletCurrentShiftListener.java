/*
 * Callback contract extending BaseListener for the current shift. It covers opening and closing,
 * batch and shift-data sync results, and a Karyawan list. It also has sync pairs for customer,
 * master, product, modifier, promo, loyalty, setting and Karyawan. Every failure method carries
 * only a String.
 */
package com.cyvivik.pos.listener;

import com.cyvivik.pos.base.BaseListener;
import com.cyvivik.pos.db.Karyawan;
import com.cyvivik.pos.db.Shift;
import com.cyvivik.pos.model.DefaultModel;
import com.cyvivik.pos.model.KaryawanModel;
import com.cyvivik.pos.model.OpenShiftModel;
import com.cyvivik.pos.model.SettingModel;
import com.cyvivik.pos.model.SyncCustomerModel;
import com.cyvivik.pos.model.SyncLoyaltyModel;
import com.cyvivik.pos.model.SyncMasterModel;
import com.cyvivik.pos.model.SyncProductModel;
import com.cyvivik.pos.model.SyncProductModifierModel;
import com.cyvivik.pos.model.SyncPromoModel;

import java.util.List;

public interface TabletCurrentShiftListener extends BaseListener{
    void onFailOpenShift(String s);
    /**
     * The create flag comes with the OpenShiftModel, so the implementer can tell the two success
     * cases apart without a second method.
     */
    void onSuccessOpenShift(boolean create,OpenShiftModel model);
    /**
     * Karyawan loading has no failure counterpart in this interface.
     */
    void onSuccessLoadKaryawan(List<Karyawan> items);
    void onSyncCustomerSuccess(SyncCustomerModel model);
    void onSyncCustomerFail(String s);
    void onSyncDataShiftSuccess(DefaultModel model);
    void onSyncDataShiftFail(String s);
    void onBatchSuccessResponse(DefaultModel model);
    void onBatchFailResponse(String s);
    /**
     * Close success also hands back the active Shift alongside the DefaultModel response.
     */
    void onCLoseSuccessResponse(DefaultModel model, Shift active);
    void onCloseFailResponse(String s);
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
    void onSyncSettingSuccess(SettingModel model);
    /**
     * The name onSyncSettingyFail differs from onSyncSettingFail in PosTabletFragmentListener, so
     * a class implementing both interfaces must define two separate methods.
     */
    void onSyncSettingyFail(String s);

    void onSyncKaryawanSuccess(KaryawanModel model);
    void onSyncKaryawanFail(String s);
}
