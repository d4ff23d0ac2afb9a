/*
 * Stand-in for io.realm.RealmSchema (Realm's library loads only on Android).
 */
package io.realm;

public class RealmSchema {
}
