package com.cyvivik.pos.db;

import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

/**
 * One item of a ProductModifierGroup; product is the product picked as modifier. No field is a
 * Realm primary key.
 */
public class ProductModifierItem extends RealmObject {
    @Getter @Setter
    private long id;

    /**
     * ProductModifierGroup.productModifierItems links back through this field name.
     */
    @Getter @Setter
    private ProductModifierGroup productModifierGroup;

    @Getter @Setter
    private Product product;
}
