package com.cyvivik.pos.db;

import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

/**
 * Product category. toping marks a category whose products are offered as toppings. No field is a
 * Realm primary key.
 */
public class Category extends RealmObject {
    @Getter @Setter
    private long id;

    @Getter @Setter
    private String nama;

    @Getter @Setter
    private String ket;

    @Getter @Setter
    private int type;

    @Getter @Setter
    private boolean toping;
}
