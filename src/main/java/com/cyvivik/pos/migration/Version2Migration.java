/*
 * Realm migration callback whose empty migrate body alters no schema or data for any version pair.
 */
package com.cyvivik.pos.migration;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class Version2Migration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    }
}
