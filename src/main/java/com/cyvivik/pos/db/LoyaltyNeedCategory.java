package com.cyvivik.pos.db;

import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

/**
 * Category whose products count towards a Loyalty. No field is a Realm primary key.
 */
public class LoyaltyNeedCategory extends RealmObject {
    /**
     * Loyalty.loyaltyNeedCategories links back through this field name.
     */
    @Getter @Setter
    private Loyalty loyalty;

    @Getter @Setter
    private Category category;
}
