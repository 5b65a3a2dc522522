/*
 * Serialises every Sales row, with its items and their modifier groups and items, into one JSON
 * export document. `backup` needs an open shift (one with `closing` false): without one it returns
 * null, and otherwise that shift's id goes into the file header along with the time, outlet and
 * user. Each optional relation is written as its id string, or as null when absent. `restore`
 * parses such a document with Gson and returns at once when parsing yields null.
 */
package com.cyvivik.pos.presenter;

import android.util.Log;

import com.cyvivik.pos.base.BasePresenter;
import com.cyvivik.pos.db.Sales;
import com.cyvivik.pos.db.SalesItem;
import com.cyvivik.pos.db.SalesModifierGroup;
import com.cyvivik.pos.db.SalesModifierItem;
import com.cyvivik.pos.db.Shift;
import com.cyvivik.pos.db.VariantSize;
import com.cyvivik.pos.listener.EksportListener;
import com.cyvivik.pos.model.EksportModel;
import com.cyvivik.pos.model.ExportFileModel;
import com.cyvivik.pos.utils.SettingSession;
import com.google.gson.Gson;

import io.realm.RealmResults;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EksportPresenter extends BasePresenter<EksportListener> {

    public EksportPresenter(EksportListener view) {
        super.attachView(view);
    }

    public String backup() {
        // This default size supplies the variant id for items that have no variant of their own.
        VariantSize size = realm
                .where(VariantSize.class)
                .equalTo("def", true)
                .findFirst();
        // Only the first open shift is used, and only for the header; the sales exported are not
        // filtered by shift.
        Shift shift = realm.where(Shift.class).equalTo("closing", false).findFirst();
        if (shift == null) {
            return null;
        }
        // Loads every sale in Realm, whatever its shift or sync state.
        RealmResults<Sales> salesAll = realm.where(Sales.class).findAll();
        List<EksportModel> exportModels = new ArrayList<>();
        for (Sales sls : salesAll) {
            Log.d("Export", sls.getKode());
            List<EksportModel.Detail> details = new ArrayList<>();
            for (SalesItem slsItem : sls.getSalesItems()) {

                List<EksportModel.DetailModifierGroup> listGroup = new ArrayList<>();
               // Each modifier item must have a product and each group a modifier group, since
               // their ids are read without null checks.
               for (SalesModifierGroup mdGroup: slsItem.getSalesModifierGroups()){
                   List<EksportModel.DetailModifierItem> listItem = new ArrayList<>();
                   for (SalesModifierItem mdItem: mdGroup.getSalesModifierItems()){
                       EksportModel.DetailModifierItem md = new EksportModel.DetailModifierItem(mdItem.getProduct().getId(),mdItem.getQty(),mdItem.getHarga(),mdItem.getSubtotal());
                       listItem.add(md);
                   }
                   EksportModel.DetailModifierGroup mdg = new EksportModel.DetailModifierGroup(mdGroup.getModifierGroup().getId(),listItem);
                   listGroup.add(mdg);
               }

                // Item fields are copied as stored. The variant id falls back to the default size:
                // with no variant and a default size of id 3, the value is 3; with no default size
                // at all, it is 0.
                EksportModel.Detail dt = new EksportModel.Detail(
                        slsItem.getId(),
                        slsItem.getCustom(),
                        slsItem.getProduct() != null ? String.valueOf(slsItem.getProduct().getId()) : null,
                        slsItem.getQty(),
                        slsItem.getHarga(),
                        slsItem.getDiskon() != null ? String.valueOf(slsItem.getDiskon().getId()) : null,
                        slsItem.getPromoSyarat() != null ? String.valueOf(slsItem.getPromoSyarat().getId()) : null,
                        slsItem.getPromo() != null ? String.valueOf(slsItem.getPromo().getId()) : null,
                        slsItem.getDiskonAmount(),
                        slsItem.getPromoAmount(),
                        slsItem.getSub(),
                        slsItem.getTotal(),
                        slsItem.getNotes(),
                        slsItem.isSyaratPromo(),
                        slsItem.isRefunded(),
                        slsItem.getRefund_date(),
                        slsItem.getVariantSize() != null ? slsItem.getVariantSize().getId() : size == null ? 0L : size.getId(),
                        slsItem.getJmlModifier(),
                        slsItem.getTotalWithModifier(),
                        listGroup
                );
                details.add(dt);
            }
            // Sale-level relations (sales type, customer, payment method, shift, promo) become id
            // strings, or null when unset.
            EksportModel ex = new EksportModel(
                    sls.getId(),
                    sls.getSeq(),
                    sls.getKode(),
                    sls.getDate(),
                    sls.getSalesType() != null ? String.valueOf(sls.getSalesType().getId()) : null,
                    sls.getCustomer() != null ? String.valueOf(sls.getCustomer().getId()) : null,
                    sls.getPaymentMethod() != null ? String.valueOf(sls.getPaymentMethod().getId()) : null,
                    sls.getShift() != null ? String.valueOf(sls.getShift().getId()) : null,
                    sls.getSubtotal(),
                    sls.getRefundAmount(),
                    sls.getPotPromo(),
                    sls.getPotDiskon(),
                    sls.getTotal(),
                    sls.getPromo() != null ? String.valueOf(sls.getPromo().getId()) : null,
                    sls.getPromoAmount(),
                    sls.getGrandTotal(),
                    sls.getRedeemPoint(),
                    sls.getPotonganRedeem(),
                    sls.getFinalTotal(),
                    sls.getCash(),
                    sls.getChange(),
                    sls.isSync(),
                    sls.getPoint(),
                    sls.isUpdated(),
                    sls.getOrderFrom(),
                    sls.getOrderID(),
                    details);
            exportModels.add(ex);
        }
        // The timestamp uses the device's local time zone and default locale.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        ExportFileModel model = new ExportFileModel(
                date,
                SettingSession.getOutlet().getId() + "",
                SettingSession.getUsers().getId() + "",
                shift.getId() + "",
                exportModels
        );
        Gson gson = new Gson();
       return gson.toJson(model);
    }

    public void restore(String json) {
        Gson gson = new Gson();
        ExportFileModel file = gson.fromJson(json, ExportFileModel.class);
        // Gson returns null for empty input, which ends the restore without touching Realm.
        if (file == null) {
            return;
        }
        List<EksportModel> eksport = file.getData();
        for (EksportModel ex : eksport) {
            Sales sales = realm.where(Sales.class).findFirst();
        }
    }

}
