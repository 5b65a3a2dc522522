/*
 * Callback contract extending BaseListener for a sales screen. It covers a saved Sales, Diskon
 * lists, a Promo together with its Billing, library categories and items, billing lists, and
 * billing being cleared. It also repeats the master, product, modifier, promo, loyalty and setting
 * sync pairs declared in the outlet and shift listeners, and adds order-check results.
 */
package com.cyvivik.pos.listener;

import com.cyvivik.pos.base.BaseListener;
import com.cyvivik.pos.db.Billing;
import com.cyvivik.pos.db.Diskon;
import com.cyvivik.pos.db.PaymentMethod;
import com.cyvivik.pos.db.Promo;
import com.cyvivik.pos.db.Sales;
import com.cyvivik.pos.db.SalesType;
import com.cyvivik.pos.model.LibraryAllItems;
import com.cyvivik.pos.model.LibraryCategory;
import com.cyvivik.pos.model.OrderCheckModel;
import com.cyvivik.pos.model.OrderDetailModel;
import com.cyvivik.pos.model.SettingModel;
import com.cyvivik.pos.model.SyncLoyaltyModel;
import com.cyvivik.pos.model.SyncMasterModel;
import com.cyvivik.pos.model.SyncProductModel;
import com.cyvivik.pos.model.SyncProductModifierModel;
import com.cyvivik.pos.model.SyncPromoModel;

import java.util.List;

public interface PosTabletFragmentListener extends BaseListener {
    void onSaveSalesSuccess(Sales model);
    void onDiscountSuccess(List<Diskon> items);
    void onResultGetPromo(Billing billing,Promo promo);


    void onLibraryCategorySuccess(List<LibraryCategory> libraryCategory);
    void onLibraryAllItemsSuccess(List<LibraryAllItems> libraryAllItems);
    void onGetItemsBilling(List<Billing> billings);

    /**
     * Takes no parameters and has no failure counterpart.
     */
    void onClearBillingSuccessfully();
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
    void onSyncSettingFail(String s);
    /**
     * Has the same signature as in AktivitasTabletListener, so a class implementing both
     * interfaces satisfies both with one method.
     */
    void onResultSavesFromOrder(Sales model);
    /**
     * Delivers an OrderDetailModel together with its Billing list, SalesType and PaymentMethod in
     * one call, so all four arrive at once.
     */
    void onLoadBillingFromOrderOnline(OrderDetailModel model,List<Billing> items, SalesType salesType, PaymentMethod paymentmethod);

    void onCheckSuccess(OrderCheckModel model);
    void onCheckFailed(String s);
}
