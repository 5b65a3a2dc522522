/*
 * Stand-in for Realm Java's io.realm.OrderedCollectionChangeSet (Realm's native core does not load
 * on a desktop JVM). The app reads nothing from it, so it carries no details of the change.
 */
package io.realm;

public interface OrderedCollectionChangeSet {
}
