package com.cyvivik.pos.db;

import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

/**
 * Product that counts towards a Loyalty. No field is a Realm primary key.
 */
public class LoyaltyNeedProduct extends RealmObject {
    /**
     * Loyalty.loyaltyNeedProducts links back through this field name.
     */
    @Getter @Setter
    private Loyalty loyalty;

    @Getter @Setter
    private Product product;
}
