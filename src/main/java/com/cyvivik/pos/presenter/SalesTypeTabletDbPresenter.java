/*
 * Loads every stored SalesType and passes the rows to a listener. Unlike the other presenters, it
 * does not extend BasePresenter; it keeps its own Realm, taken from the app instance, and declares
 * its own listener interface.
 */
package com.cyvivik.pos.presenter;

import com.cyvivik.pos.ArahApp;
import com.cyvivik.pos.db.SalesType;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

public class SalesTypeTabletDbPresenter {

    private Realm realm;
    private SalesTypeTableDbListener listener;

    public SalesTypeTabletDbPresenter(SalesTypeTableDbListener listener) {
        this.listener = listener;
        // The Realm is fetched once at construction and reused by every later show call.
        realm = ArahApp.getInstance().getRealm();
    }


    public void show(){
        RealmResults<SalesType> salesTypes = realm.where(SalesType.class).findAll();
        // The live RealmResults is handed over as a List.
        listener.onLoadResponse(salesTypes);
    }


    public interface SalesTypeTableDbListener{
        void onLoadResponse(List<SalesType> items);
    }
}
