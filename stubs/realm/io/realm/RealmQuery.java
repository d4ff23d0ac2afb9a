/*
 * Stand-in for io.realm.RealmQuery (Realm's library loads only on Android): conditions on field
 * values, found by name, over the rows of one class in their current order.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Works on the rows copied when the query was made, so later commits are not seen, unlike Realm's
 * live queries.
 */
public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private List<E> rows;

    RealmQuery(Realm realm, Class<E> clazz, List<E> rows) {
        this.realm = realm;
        this.clazz = clazz;
        this.rows = rows;
    }

    private interface Condition {
        boolean accept(Object value);
    }

    private RealmQuery<E> filter(String field, Condition condition) {
        List<E> kept = new ArrayList<>();
        for (E row : rows) {
            if (condition.accept(Realm.fieldValue(row, field))) {
                kept.add(row);
            }
        }
        rows = kept;
        return this;
    }

    private static boolean sameNumber(Object value, Number number) {
        return value instanceof Number && number != null && ((Number) value).longValue() == number.longValue();
    }

    /**
     * A null value matches no row here; Realm matches rows whose field is null.
     */
    public RealmQuery<E> equalTo(String field, final Integer value) {
        return filter(field, v -> sameNumber(v, value));
    }

    public RealmQuery<E> notEqualTo(String field, final Integer value) {
        return filter(field, v -> !sameNumber(v, value));
    }

    public RealmQuery<E> equalTo(String field, final String value, final Case casing) {
        return filter(field, v -> v instanceof String && (casing == Case.INSENSITIVE
                ? ((String) v).equalsIgnoreCase(value) : v.equals(value)));
    }

    public RealmQuery<E> in(String field, final Integer[] values) {
        final List<Integer> list = Arrays.asList(values);
        return filter(field, v -> {
            for (Integer value : list) {
                if (sameNumber(v, value)) {
                    return true;
                }
            }
            return false;
        });
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz, rows);
    }

    public E findFirst() {
        return rows.isEmpty() ? null : rows.get(0);
    }

    public long count() {
        return rows.size();
    }
}
