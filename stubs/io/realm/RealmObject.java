/*
 * Stand-in for Realm Java's io.realm.RealmObject (Realm's native core does not load on a desktop
 * JVM). Model classes stay plain Java objects; a managed one is simply the instance that the
 * in-memory store holds, so its fields are the stored values.
 */
package io.realm;

import java.util.Collections;

public abstract class RealmObject {
    /**
     * The Realm that made this object managed, or null while it is unmanaged.
     */
    transient Realm realm;

    /**
     * Set once the object has been deleted from its Realm.
     */
    transient boolean deleted;

    public final boolean isManaged() {
        return realm != null;
    }

    /**
     * Unmanaged objects are always valid; managed ones until deleted.
     */
    public final boolean isValid() {
        return !deleted;
    }

    /**
     * The Realm managing this object, or null when it is unmanaged.
     */
    public Realm getRealm() {
        return realm;
    }

    /**
     * Removes this object from its Realm; links to it become null. Needs a write transaction.
     */
    public final void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        if (deleted) {
            throw new IllegalStateException("Object malformed: missing object in Realm.");
        }
        realm.delete(Collections.singletonList(this));
    }
}
