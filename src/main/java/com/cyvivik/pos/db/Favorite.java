package com.cyvivik.pos.db;

import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

/**
 * One tile on the favourites page. tipe ("Diskon", "All Item", "Category", ...) says what the tile
 * lists; category is set for "Category". No field is a Realm primary key.
 */
public class Favorite extends RealmObject {
    @Getter @Setter
    private int id;

    @Getter @Setter
    private String nama;

    @Getter @Setter
    private String tipe;

    @Getter @Setter
    private Category category;

    @Getter @Setter
    private Product product;

    @Getter @Setter
    private long ref_id;
}
