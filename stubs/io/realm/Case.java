/*
 * Stand-in for Realm Java's io.realm.Case (Realm's native core does not load on a desktop JVM).
 */
package io.realm;

public enum Case {
    SENSITIVE,
    INSENSITIVE
}
