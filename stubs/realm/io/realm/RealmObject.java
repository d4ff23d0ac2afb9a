/*
 * Stand-in for io.realm.RealmObject (Realm's library loads only on Android). A row read from the
 * store remembers it, so that it can delete itself.
 */
package io.realm;

public abstract class RealmObject {
    transient Realm realm;

    public void deleteFromRealm() {
        if (realm == null) {
            throw new IllegalStateException("This object is not stored in a Realm");
        }
        realm.delete(this);
    }
}
