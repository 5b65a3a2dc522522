package com.cyvivik.pos.db;

import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

/**
 * Modifier group from the master sync. selectMin and selectMax bound how many items may be picked.
 * No field is a Realm primary key.
 */
public class ModifierGroup extends RealmObject {
    @Getter @Setter
    private long id;

    @Getter @Setter
    private String nama;

    @Getter @Setter
    private String ket;

    @Getter @Setter
    private int seq;

    @Getter @Setter
    private int selectMax;

    @Getter @Setter
    private int selectMin;
}
