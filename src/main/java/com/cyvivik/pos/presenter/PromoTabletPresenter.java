/*
 * Reads promos from the local Realm and hands them to the view: either every promo not marked
 * deleted, or the single promo with a given id.
 */
package com.cyvivik.pos.presenter;

import com.cyvivik.pos.base.BasePresenter;
import com.cyvivik.pos.db.Promo;
import com.cyvivik.pos.listener.PromoTabletLisener;

import io.realm.RealmResults;

public class PromoTabletPresenter extends BasePresenter<PromoTabletLisener> {
    public PromoTabletPresenter(PromoTabletLisener lisener) {
        super.attachView(lisener);
    }

    public void showPromo(){
        RealmResults<Promo> promos = realm.where(Promo.class).equalTo("deleted",false).findAll();
        view.onLoadPromo(promos);
    }

    public void showDetail(long id){
        // When no promo has this id, findFirst yields null and the view receives null.
        Promo promo = realm.where(Promo.class).equalTo("id",id).findFirst();
        view.onPromoDetail(promo);
    }
}
