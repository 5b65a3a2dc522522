/*
 * Stand-in for Realm Java's io.realm.RealmResults (Realm's native core does not load on a desktop
 * JVM). A read-only, live List: it runs its query again whenever the store has been written
 * since the last run (and on every read during a write transaction).
 */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private static final OrderedCollectionChangeSet CHANGES = new OrderedCollectionChangeSet() {
    };

    private final Realm realm;
    private final RealmQuery<E> query;
    private List<E> rows;
    private long version = -1;
    /**
     * Set by findAllAsync until its first listener call is on its way.
     */
    private boolean firstCallDue;
    private final List<Object> listeners = new ArrayList<>();
    /**
     * What the listeners last saw: each row followed by its stored values.
     */
    private List<Object> seen;

    RealmResults(Realm realm, RealmQuery<E> query, boolean async) {
        this.realm = realm;
        this.query = query;
        this.firstCallDue = async;
    }

    private List<E> rows() {
        if (rows == null || version != realm.store.version || realm.store.inTransaction) {
            rows = query.run();
            version = realm.store.version;
        }
        return rows;
    }

    @Override
    public E get(int location) {
        return rows().get(location);
    }

    @Override
    public int size() {
        return rows().size();
    }

    /**
     * Iterates over the rows as they are now, so deleting them while looping is safe.
     */
    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableList(new ArrayList<>(rows())).iterator();
    }

    public E first() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    public E last() {
        if (isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(size() - 1);
    }

    /**
     * Deletes every object in the results; false when there was none. Needs a write transaction.
     */
    public boolean deleteAllFromRealm() {
        realm.checkWrite();
        List<E> all = new ArrayList<>(rows());
        if (all.isEmpty()) {
            return false;
        }
        List<RealmObject> objects = new ArrayList<>();
        for (E row : all) {
            objects.add((RealmObject) row);
        }
        realm.delete(objects);
        return true;
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean isValid() {
        return !realm.isClosed();
    }

    public void addChangeListener(RealmChangeListener<RealmResults<E>> listener) {
        listen(listener);
    }

    public void addChangeListener(OrderedRealmCollectionChangeListener<RealmResults<E>> listener) {
        listen(listener);
    }

    public void removeAllChangeListeners() {
        listeners.clear();
        realm.store.observed.removeIf(results -> results == this);
    }

    private void listen(Object listener) {
        if (listeners.isEmpty()) {
            seen = snapshot();
            realm.store.observed.add(this);
        }
        listeners.add(listener);
        if (firstCallDue) {
            firstCallDue = false;
            Looper looper = Looper.myLooper();
            if (looper != null) {
                new Handler(looper).post(this::callListeners);
            } else {
                callListeners();
            }
        }
    }

    /**
     * Called after each commit: the listeners hear of it when the rows or their values changed.
     */
    void changed() {
        List<Object> now = snapshot();
        if (!now.equals(seen)) {
            seen = now;
            callListeners();
        }
    }

    @SuppressWarnings("unchecked")
    private void callListeners() {
        for (Object listener : new ArrayList<>(listeners)) {
            if (listener instanceof RealmChangeListener) {
                ((RealmChangeListener<RealmResults<E>>) listener).onChange(this);
            } else {
                ((OrderedRealmCollectionChangeListener<RealmResults<E>>) listener).onChange(this, CHANGES);
            }
        }
    }

    private List<Object> snapshot() {
        List<Object> values = new ArrayList<>();
        for (E row : rows()) {
            values.add(row);
            for (Field field : Realm.columns(row.getClass())) {
                values.add(Realm.get(field, row));
            }
        }
        return values;
    }
}
