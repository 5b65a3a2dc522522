package com.cyvivik.pos.db;

import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.LinkingObjects;
import lombok.Getter;
import lombok.Setter;

/**
 * A ModifierGroup offered on one product. No field is a Realm primary key.
 */
public class ProductModifierGroup extends RealmObject {
    @Getter @Setter
    private long id;

    @Getter @Setter
    private ModifierGroup modifierGroup;

    /**
     * Product.productModifierGroups links back through this field name.
     */
    @Getter @Setter
    private Product product;

    /**
     * Filled by Realm from ProductModifierItem.productModifierGroup; null when unmanaged.
     */
    @Getter
    @LinkingObjects("productModifierGroup")
    private final RealmResults<ProductModifierItem> productModifierItems = null;
}
