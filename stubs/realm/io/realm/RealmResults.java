/*
 * Stand-in for io.realm.RealmResults (Realm's library loads only on Android): the rows that a
 * query found, which can be sorted, queried again, deleted, and observed for changes to their
 * class.
 */
package io.realm;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RealmResults<E extends RealmObject> extends ArrayList<E> {
    private final Realm realm;
    private final Class<E> clazz;

    RealmResults(Realm realm, Class<E> clazz, List<E> rows) {
        super(rows);
        this.realm = realm;
        this.clazz = clazz;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> sort(final String field, final Sort sort) {
        List<E> sorted = new ArrayList<>(this);
        Collections.sort(sorted, (a, b) -> {
            Comparable<Object> left = (Comparable<Object>) Realm.fieldValue(a, field);
            Object right = Realm.fieldValue(b, field);
            int order = left == null ? (right == null ? 0 : -1) : (right == null ? 1 : left.compareTo(right));
            return sort == Sort.DESCENDING ? -order : order;
        });
        return new RealmResults<>(realm, clazz, sorted);
    }

    public RealmQuery<E> where() {
        return new RealmQuery<>(realm, clazz, new ArrayList<>(this));
    }

    public boolean deleteAllFromRealm() {
        for (E row : this) {
            realm.delete(row);
        }
        boolean deleted = !isEmpty();
        clear();
        return deleted;
    }

    /** Emits the class's rows anew, on the main thread, after each commit that changed them. */
    public Observable<RealmResults<E>> asChangesetObservable() {
        return Realm.CHANGES
                .filter(changed -> changed == clazz)
                .map(changed -> {
                    try (Realm fresh = Realm.getDefaultInstance()) {
                        return fresh.where(clazz).findAll();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
