/*
 * Standalone callbacks for a List of Promo and for a single Promo's detail. Neither has a failure
 * method.
 */
package com.cyvivik.pos.listener;

import com.cyvivik.pos.db.Promo;

import java.util.List;

public interface PromoTabletLisener {
    void onLoadPromo(List<Promo> promos);
    void onPromoDetail(Promo model);
}
