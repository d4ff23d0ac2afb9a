/*
 * Stand-in for io.realm.DynamicRealm (Realm's library loads only on Android). A migration sees the
 * stored schema through it; this store keeps rows as JSON, so its schema has nothing to change.
 */
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() {
        return schema;
    }
}
