/*
 * Supplies the new-item dialog with local data: the list of categories and one price entry per
 * sales type. salesTypes copies each type's id and name into a FormMultiPriceItem starting at
 * price 0, in the order Realm returns them, so the dialog can collect a separate price for each
 * type.
 */
package com.cyvivik.pos.presenter;

import com.cyvivik.pos.ArahApp;
import com.cyvivik.pos.base.BasePresenter;
import com.cyvivik.pos.db.Category;
import com.cyvivik.pos.db.SalesType;
import com.cyvivik.pos.listener.CreateNewItemDialogListener;
import com.cyvivik.pos.model.FormMultiPriceItem;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

public class CreateNewItemDialogPresenter extends BasePresenter<CreateNewItemDialogListener> {

    private Realm realm;

    public CreateNewItemDialogPresenter(CreateNewItemDialogListener view) {
        super.attachView(view);
        realm = ArahApp.getInstance().getRealm();
    }

    public List<Category> categories() {
        return realm.where(Category.class).findAll();
    }

    public List<FormMultiPriceItem> salesTypes() {
        RealmResults<SalesType> types = realm.where(SalesType.class).findAll();
        List<FormMultiPriceItem> data = new ArrayList<>();
        for (SalesType type : types) {
            FormMultiPriceItem item = new FormMultiPriceItem(type.getId(), type.getNama(), 0);
            data.add(item);
        }
        return data;
    }

}
