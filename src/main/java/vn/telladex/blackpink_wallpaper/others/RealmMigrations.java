/*
 * Realm migration hook that only logs the old and new schema versions and fetches the schema
 * without changing it, so a version bump alters no data or schema.
 */
package vn.telladex.blackpink_wallpaper.others;

import android.support.annotation.NonNull;
import android.util.Log;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

public class RealmMigrations implements RealmMigration {
    private static final String TAG = "RealmMigrations";

    @Override
    public void migrate(@NonNull DynamicRealm realm, long oldVersion, long newVersion) {
        Log.d(TAG, "migrate() called with: realm = [" + realm + "], oldVersion = [" + oldVersion + "], newVersion = [" + newVersion + "]");
        realm.getSchema();
    }
}
