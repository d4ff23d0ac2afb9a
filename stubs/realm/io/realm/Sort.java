/*
 * Stand-in for io.realm.Sort (Realm's library loads only on Android).
 */
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
