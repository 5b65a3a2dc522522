/*
 * Stand-in for Realm Java's io.realm.DynamicRealm (Realm's native core does not load on a desktop
 * JVM). The in-memory store starts empty in every process, so there is never an older schema to
 * migrate and no instance is ever made; the type exists for RealmMigration.migrate.
 */
package io.realm;

public final class DynamicRealm {
    private DynamicRealm() {
    }
}
