package com.cyvivik.pos.db;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import lombok.Getter;
import lombok.Setter;

/**
 * Loyalty programme settings of the outlet. No field is a Realm primary key.
 */
public class Loyalty extends RealmObject {
    @Getter @Setter
    private long id;

    @Getter @Setter
    private int type;

    @Getter @Setter
    private int cust_need;

    @Getter @Setter
    private float spend;

    @Getter @Setter
    private float gaint_point;

    @Getter @Setter
    private boolean persen;

    @Getter @Setter
    private int for_redeem_item;

    @Getter @Setter
    private float min_purchase;

    @Getter @Setter
    private boolean with_min_purchase;

    @Getter @Setter
    private float max_discount;

    @Getter @Setter
    private boolean with_max_discount;

    @Getter @Setter
    private int point_new_member;

    @Getter @Setter
    private int redeem_tipe;

    /**
     * Backlinks over the loyalty field of each child class; filled by Realm, null when unmanaged.
     */
    @Getter
    @LinkingObjects("loyalty")
    private final RealmResults<LoyaltyNeedCategory> loyaltyNeedCategories = null;

    @Getter
    @LinkingObjects("loyalty")
    private final RealmResults<LoyaltyNeedProduct> loyaltyNeedProducts = null;

    @Getter
    @LinkingObjects("loyalty")
    private final RealmResults<LoyaltyRedeem> loyaltyRedeems = null;
}
