package com.cyvivik.pos.db;

import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

/**
 * Pairs a bonus line of a saved bill with the line it was earned by. No field is a Realm primary
 * key.
 */
public class TempBillItemPromo extends RealmObject {
    /**
     * TempBillItems.tempBillItemPromos links back through this field name.
     */
    @Getter @Setter
    private TempBillItems bonus;

    @Getter @Setter
    private TempBillItems ref;
}
