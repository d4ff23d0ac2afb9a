/*
 * Stand-in for io.realm.RealmMigration (Realm's library loads only on Android).
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
