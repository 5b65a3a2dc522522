/*
 * Stand-in for Realm Java's io.realm.Realm (Realm's native core does not load on a desktop JVM).
 * A small in-memory object store: one store per configuration name, kept for the whole process,
 * so data outlives Realm instances. Model fields are read and written by reflection.
 */
package io.realm;

import android.content.Context;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import io.realm.annotations.LinkingObjects;

public class Realm {
    private static final Map<String, Store> STORES = new HashMap<>();
    private static final Map<Class<?>, Map<String, Field>> FIELDS = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    final Store store;
    private boolean closed;

    /**
     * The objects of one configuration by class, in insertion order. version moves on with every
     * write, so live results know when to run their query again.
     */
    static final class Store {
        final Map<Class<?>, List<RealmObject>> tables = new HashMap<>();
        final List<RealmResults<?>> observed = new ArrayList<>();
        boolean inTransaction;
        long version;

        List<RealmObject> rows(Class<?> clazz) {
            return tables.computeIfAbsent(clazz, k -> new ArrayList<>());
        }
    }

    public interface Transaction {
        void execute(Realm realm);
    }

    private Realm(RealmConfiguration configuration) {
        store = STORES.computeIfAbsent(configuration.name, k -> new Store());
    }

    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        return defaultConfiguration;
    }

    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(defaultConfiguration);
    }

    /**
     * Empties the store of this configuration; Realm instances already open see it empty.
     */
    public static synchronized boolean deleteRealm(RealmConfiguration configuration) {
        Store store = STORES.get(configuration.name);
        if (store != null) {
            store.tables.clear();
            store.observed.clear();
            store.inTransaction = false;
            store.version++;
        }
        return true;
    }

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    public boolean isInTransaction() {
        return store.inTransaction;
    }

    public void beginTransaction() {
        if (store.inTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        store.inTransaction = true;
        store.version++;
    }

    /**
     * Ends the write and tells every results with listeners, whose contents changed, at once.
     */
    public void commitTransaction() {
        if (!store.inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        store.inTransaction = false;
        store.version++;
        for (RealmResults<?> results : new ArrayList<>(store.observed)) {
            results.changed();
        }
    }

    /**
     * Runs the transaction inside begin/commit. If it throws, the write ends and the error is
     * passed on; changes made before the error are not rolled back.
     */
    public void executeTransaction(Transaction transaction) {
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (store.inTransaction) {
                store.inTransaction = false;
                store.version++;
            }
            throw e;
        }
        if (store.inTransaction) {
            commitTransaction();
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkWrite();
        E object = newObject(clazz);
        manage(object);
        return object;
    }

    /**
     * Stores a copy of the object and of the unmanaged objects it links to, and returns the
     * managed copy. The object passed in stays unmanaged. A managed object is returned as it is.
     */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealm(E object) {
        checkWrite();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return (E) copy(object, new IdentityHashMap<>());
    }

    private RealmObject copy(RealmObject source, Map<RealmObject, RealmObject> copies) {
        if (source.realm != null && source.realm.store == store) {
            return source;
        }
        RealmObject copy = copies.get(source);
        if (copy == null) {
            copy = newObject(source.getClass());
            copies.put(source, copy);
            for (Field field : columns(source.getClass())) {
                Object value = get(field, source);
                set(field, copy, value instanceof RealmObject ? copy((RealmObject) value, copies) : value);
            }
            manage(copy);
        }
        return copy;
    }

    private static <E> E newObject(Class<E> clazz) {
        try {
            java.lang.reflect.Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
    }

    /**
     * Adds the object to its table and fills its @LinkingObjects fields with live inverse results.
     */
    private void manage(RealmObject object) {
        object.realm = this;
        store.rows(object.getClass()).add(object);
        for (Field field : fields(object.getClass()).values()) {
            LinkingObjects linking = field.getAnnotation(LinkingObjects.class);
            if (linking != null) {
                set(field, object, backlinks(target(field), linking.value(), object));
            }
        }
        store.version++;
    }

    private <T extends RealmObject> RealmResults<T> backlinks(Class<T> source, String name, RealmObject target) {
        Field link = field(source, name);
        RealmQuery<T> query = new RealmQuery<>(this, source);
        query.add(o -> get(link, o) == target);
        return new RealmResults<>(this, query, false);
    }

    /**
     * Removes the objects from the store; links to them become null, as in Realm.
     */
    void delete(Collection<? extends RealmObject> objects) {
        checkWrite();
        Set<RealmObject> gone = Collections.newSetFromMap(new IdentityHashMap<>());
        gone.addAll(objects);
        for (RealmObject object : gone) {
            store.rows(object.getClass()).removeIf(row -> row == object);
            object.deleted = true;
        }
        for (Map.Entry<Class<?>, List<RealmObject>> table : store.tables.entrySet()) {
            for (Field field : columns(table.getKey())) {
                if (RealmObject.class.isAssignableFrom(field.getType())) {
                    for (RealmObject row : table.getValue()) {
                        if (gone.contains(get(field, row))) {
                            set(field, row, null);
                        }
                    }
                }
            }
        }
        store.version++;
    }

    void checkWrite() {
        if (!store.inTransaction) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    /**
     * The stored fields of a model class by name (static, transient and RealmObject's own fields
     * are not stored), the @LinkingObjects fields included.
     */
    static synchronized Map<String, Field> fields(Class<?> clazz) {
        Map<String, Field> fields = FIELDS.get(clazz);
        if (fields == null) {
            fields = new LinkedHashMap<>();
            for (Class<?> c = clazz; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    int modifiers = field.getModifiers();
                    if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers)) {
                        field.setAccessible(true);
                        fields.putIfAbsent(field.getName(), field);
                    }
                }
            }
            FIELDS.put(clazz, fields);
        }
        return fields;
    }

    /**
     * The stored fields without the @LinkingObjects ones.
     */
    static List<Field> columns(Class<?> clazz) {
        List<Field> columns = new ArrayList<>();
        for (Field field : fields(clazz).values()) {
            if (!field.isAnnotationPresent(LinkingObjects.class)) {
                columns.add(field);
            }
        }
        return columns;
    }

    /**
     * The field by name; a name the class does not store is refused, as Realm does.
     */
    static Field field(Class<?> clazz, String name) {
        Field field = fields(clazz).get(name);
        if (field == null) {
            throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                    + clazz.getSimpleName() + "'.");
        }
        return field;
    }

    /**
     * The class that a link field, or the elements of a @LinkingObjects field, belong to.
     */
    @SuppressWarnings("unchecked")
    static <T extends RealmObject> Class<T> target(Field field) {
        if (RealmObject.class.isAssignableFrom(field.getType())) {
            return (Class<T>) field.getType();
        }
        if (field.getGenericType() instanceof ParameterizedType) {
            return (Class<T>) ((ParameterizedType) field.getGenericType()).getActualTypeArguments()[0];
        }
        throw new IllegalArgumentException("Invalid query: field '" + field.getName() + "' is not a link.");
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
