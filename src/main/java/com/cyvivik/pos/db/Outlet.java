package com.cyvivik.pos.db;

import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;

/**
 * The outlet this device works for, from the master sync. No field is a Realm primary key.
 */
public class Outlet extends RealmObject {
    @Getter @Setter
    private long id;

    @Getter @Setter
    private String nama;

    @Getter @Setter
    private String alamat;

    @Getter @Setter
    private String email;

    @Getter @Setter
    private boolean ho;

    @Getter @Setter
    private String phone;

    @Getter @Setter
    private boolean status;
}
