package com.cyvivik.pos.db;

import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

/**
 * One redeem step of a Loyalty: point needed and the diskon it gives. No field is a Realm primary
 * key.
 */
public class LoyaltyRedeem extends RealmObject {
    @Getter @Setter
    private float diskon;

    @Getter @Setter
    private int type;

    @Getter @Setter
    private float point;

    /**
     * Loyalty.loyaltyRedeems links back through this field name.
     */
    @Getter @Setter
    private Loyalty loyalty;
}
