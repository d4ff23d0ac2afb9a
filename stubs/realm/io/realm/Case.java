/*
 * Stand-in for io.realm.Case (Realm's library loads only on Android).
 */
package io.realm;

public enum Case {
    SENSITIVE, INSENSITIVE
}
