/*
 * Stand-in for Realm Java's io.realm.annotations.LinkingObjects (Realm's native core does not
 * load on a desktop JVM). Kept at run time so the in-memory store can fill the field.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a RealmResults field as the inverse of a link: it holds every object of the element class
 * whose field named by value() points at the owner.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface LinkingObjects {
    String value();
}
