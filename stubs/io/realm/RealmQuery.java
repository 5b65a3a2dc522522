/*
 * Stand-in for Realm Java's io.realm.RealmQuery (Realm's native core does not load on a desktop
 * JVM). Conditions read the model fields by name; a dotted name follows links and
 * @LinkingObjects results, and matches when any object reached that way matches.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * Builds each condition as a Java predicate over the stored fields and checks it against every row
 * on each run. Unlike Realm, which refuses a value whose type does not fit the field with
 * IllegalArgumentException, this stub accepts it, and the condition then never matches.
 */
public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    /**
     * Groups joined by or(); the conditions inside a group must all hold.
     */
    private final List<List<Predicate<Object>>> groups = new ArrayList<>();
    private Comparator<E> order;
    private long limit = -1;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return where(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return where(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return where(fieldName, v -> Objects.equals(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return where(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        boolean insensitive = casing == Case.INSENSITIVE;
        String part = insensitive ? value.toLowerCase(Locale.ROOT) : value;
        return where(fieldName, v -> v instanceof String
                && (insensitive ? ((String) v).toLowerCase(Locale.ROOT) : (String) v).contains(part));
    }

    public RealmQuery<E> or() {
        groups.add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    /**
     * Orders by the field (a dotted name follows links); null comes first when ascending.
     */
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Field[] path = path(fieldName);
        Comparator<E> comparator = (a, b) -> compare(value(a, path), value(b, path));
        order = sortOrder == Sort.DESCENDING ? comparator.reversed() : comparator;
        return this;
    }

    /**
     * Unlike Realm, which refuses a limit below 1 with IllegalArgumentException, this stub takes
     * any value. A limit of 0 gives no rows, and a negative one, such as the default -1, means no
     * limit.
     */
    public RealmQuery<E> limit(long limit) {
        this.limit = limit;
        return this;
    }

    /**
     * The largest value of the field as Long (integer fields), Float or Double, or null when no
     * object matches.
     */
    public Number max(String fieldName) {
        Field field = Realm.field(clazz, fieldName);
        Number max = null;
        for (E row : run()) {
            Number value = (Number) Realm.get(field, row);
            if (value != null && (max == null || compare(value, max) > 0)) {
                max = value;
            }
        }
        if (max == null) {
            return null;
        }
        Class<?> type = field.getType();
        if (type == float.class || type == Float.class) {
            return max.floatValue();
        }
        if (type == double.class || type == Double.class) {
            return max.doubleValue();
        }
        return max.longValue();
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, this, false);
    }

    /**
     * The results hold their rows at once; listeners added to them are first called when the
     * current looper next runs, as when Realm finishes an async query.
     */
    public RealmResults<E> findAllAsync() {
        return new RealmResults<>(realm, this, true);
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }

    void add(Predicate<Object> condition) {
        groups.get(groups.size() - 1).add(condition);
    }

    /**
     * The matching objects of the class, in insertion order unless sorted.
     */
    List<E> run() {
        List<E> rows = new ArrayList<>();
        for (RealmObject row : realm.store.rows(clazz)) {
            if (matches(row)) {
                rows.add(clazz.cast(row));
            }
        }
        if (order != null) {
            rows.sort(order);
        }
        if (limit >= 0 && rows.size() > limit) {
            rows = new ArrayList<>(rows.subList(0, (int) limit));
        }
        return rows;
    }

    private boolean matches(Object row) {
        for (List<Predicate<Object>> group : groups) {
            boolean all = true;
            for (Predicate<Object> condition : group) {
                if (!condition.test(row)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    private RealmQuery<E> where(String fieldName, Predicate<Object> test) {
        Field[] path = path(fieldName);
        add(row -> any(row, path, 0, test));
        return this;
    }

    private Field[] path(String fieldName) {
        String[] names = fieldName.split("\\.");
        Field[] path = new Field[names.length];
        Class<?> c = clazz;
        for (int i = 0; i < names.length; i++) {
            path[i] = Realm.field(c, names[i]);
            if (i < names.length - 1) {
                c = Realm.target(path[i]);
            }
        }
        return path;
    }

    private static boolean any(Object object, Field[] path, int i, Predicate<Object> test) {
        Object value = Realm.get(path[i], object);
        if (i == path.length - 1) {
            return test.test(value);
        }
        if (value instanceof Collection) {
            for (Object element : (Collection<?>) value) {
                if (any(element, path, i + 1, test)) {
                    return true;
                }
            }
            return false;
        }
        return value != null && any(value, path, i + 1, test);
    }

    private static Object value(Object object, Field[] path) {
        for (Field field : path) {
            if (object == null) {
                return null;
            }
            object = Realm.get(field, object);
        }
        return object;
    }

    private static boolean same(Object value, Number number) {
        if (value instanceof Number && number != null) {
            return compare(value, number) == 0;
        }
        return Objects.equals(value, number);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            if ((a instanceof Float || a instanceof Double) || (b instanceof Float || b instanceof Double)) {
                return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            }
            return Long.compare(((Number) a).longValue(), ((Number) b).longValue());
        }
        if (a instanceof String && b instanceof String) {
            int c = ((String) a).compareToIgnoreCase((String) b);
            return c != 0 ? c : ((String) a).compareTo((String) b);
        }
        return ((Comparable) a).compareTo(b);
    }
}
