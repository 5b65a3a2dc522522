/*
 * Realm record for a store with an id, text fields nama, alamat, phone, email and logo, and a
 * status flag.
 */
package com.cyvivik.pos.db;

import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

public class Store extends RealmObject {
    @Getter @Setter
    private long  id;

    @Getter @Setter
    private String nama;

    @Getter @Setter
    private String alamat;

    @Getter @Setter
    private String phone;

    @Getter @Setter
    private String email;

    @Getter @Setter
    private String logo;

    /**
     * New records start with status false.
     */
    @Getter @Setter
    private boolean status = false;


}
