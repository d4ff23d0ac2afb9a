/*
 * Stand-in for io.realm.Realm (Realm's library loads only on Android). Rows are kept as JSON, one
 * table per class keyed by the @PrimaryKey field (@Ignore and transient fields are not stored), in
 * the configured file under the app's files folder. One lock serialises the threads; a commit
 * writes the file and tells the change observers which classes changed.
 */
package io.realm;

import android.content.Context;

import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ExclusionStrategy;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Closeable;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Unlike Realm, whose readers never wait for a writer, every read here takes the same lock that an
 * open transaction holds, so a query on another thread waits for the commit; a second
 * beginTransaction on the same thread does not throw as it does in Realm.
 */
public class Realm implements Closeable {
    static final Gson GSON = new GsonBuilder().addSerializationExclusionStrategy(new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return f.getAnnotation(Ignore.class) != null;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    }).create();
    private static final ReentrantLock LOCK = new ReentrantLock();
    static final Subject<Class<?>> CHANGES = PublishSubject.<Class<?>>create().toSerialized();

    private static File filesDir;
    private static RealmConfiguration configuration;
    /** class name -> (primary key -> row) */
    private static Map<String, LinkedHashMap<String, JsonObject>> tables;
    private static long storedVersion;

    private final Set<Class<?>> changed = new HashSet<>();

    public static void init(Context context) {
        filesDir = context.getFilesDir();
    }

    public static void setDefaultConfiguration(RealmConfiguration config) {
        LOCK.lock();
        try {
            configuration = config;
            tables = null;
        } finally {
            LOCK.unlock();
        }
    }

    public static Realm getDefaultInstance() {
        LOCK.lock();
        try {
            if (configuration == null) {
                throw new IllegalStateException("Call Realm.init and Realm.setDefaultConfiguration first");
            }
            if (tables == null) {
                load();
            }
            return new Realm();
        } finally {
            LOCK.unlock();
        }
    }

    private static File file() {
        return new File(filesDir, configuration.name);
    }

    private static void load() {
        tables = new LinkedHashMap<>();
        storedVersion = configuration.schemaVersion;
        File file = file();
        if (file.exists()) {
            try (Reader reader = new FileReader(file)) {
                Stored stored = GSON.fromJson(reader, Stored.class);
                if (stored != null && stored.tables != null) {
                    tables = stored.tables;
                    storedVersion = stored.version;
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        // A stored version above the configured one is silently taken down to it with no
        // migration, where Realm throws.
        if (storedVersion < configuration.schemaVersion && configuration.migration != null) {
            configuration.migration.migrate(new DynamicRealm(), storedVersion, configuration.schemaVersion);
        }
        storedVersion = configuration.schemaVersion;
    }

    private static void save() {
        Stored stored = new Stored();
        stored.version = storedVersion;
        stored.tables = tables;
        try (Writer writer = new FileWriter(file())) {
            GSON.toJson(stored, writer);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void beginTransaction() {
        LOCK.lock();
    }

    public void commitTransaction() {
        if (!LOCK.isHeldByCurrentThread()) {
            throw new IllegalStateException("No transaction is open");
        }
        try {
            save();
        } finally {
            LOCK.unlock();
        }
        for (Class<?> clazz : changed) {
            CHANGES.onNext(clazz);
        }
        changed.clear();
    }

    @Override
    public void close() {
        // A transaction left open by a failure is given up, as Realm does on close.
        while (LOCK.isHeldByCurrentThread()) {
            LOCK.unlock();
        }
        changed.clear();
    }

    private void checkInTransaction() {
        if (!LOCK.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction");
        }
    }

    public <T extends RealmObject> RealmQuery<T> where(Class<T> clazz) {
        return new RealmQuery<>(this, clazz, rows(clazz));
    }

    <T extends RealmObject> List<T> rows(Class<T> clazz) {
        LOCK.lock();
        try {
            List<T> rows = new ArrayList<>();
            LinkedHashMap<String, JsonObject> table = tables.get(clazz.getName());
            if (table != null) {
                for (JsonObject row : table.values()) {
                    T object = GSON.fromJson(row, clazz);
                    object.realm = this;
                    rows.add(object);
                }
            }
            return rows;
        } finally {
            LOCK.unlock();
        }
    }

    public <T extends RealmObject> T copyToRealmOrUpdate(T object) {
        checkInTransaction();
        JsonObject row = GSON.toJsonTree(object).getAsJsonObject();
        String key = primaryKey(object);
        LinkedHashMap<String, JsonObject> table = tables.get(object.getClass().getName());
        if (table == null) {
            table = new LinkedHashMap<>();
            tables.put(object.getClass().getName(), table);
        }
        table.put(key, row);
        changed.add(object.getClass());
        @SuppressWarnings("unchecked")
        T stored = (T) GSON.fromJson(row, object.getClass());
        stored.realm = this;
        return stored;
    }

    public <T extends RealmObject> List<T> copyToRealmOrUpdate(Iterable<T> objects) {
        List<T> stored = new ArrayList<>();
        for (T object : objects) {
            stored.add(copyToRealmOrUpdate(object));
        }
        return stored;
    }

    @SuppressWarnings("unchecked")
    public <T extends RealmObject> T copyFromRealm(T object) {
        JsonElement row = GSON.toJsonTree(object);
        return (T) GSON.fromJson(row, object.getClass());
    }

    public <T extends RealmObject> List<T> copyFromRealm(Iterable<T> objects) {
        List<T> copies = new ArrayList<>();
        for (T object : objects) {
            copies.add(copyFromRealm(object));
        }
        return copies;
    }

    void delete(RealmObject object) {
        checkInTransaction();
        LinkedHashMap<String, JsonObject> table = tables.get(object.getClass().getName());
        if (table != null && table.remove(primaryKey(object)) != null) {
            changed.add(object.getClass());
        }
    }

    private static String primaryKey(Object object) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.getAnnotation(PrimaryKey.class) != null) {
                    return String.valueOf(fieldValue(object, field.getName()));
                }
            }
        }
        return UUID.randomUUID().toString();
    }

    static Object fieldValue(Object object, String name) {
        for (Class<?> c = object.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(object);
            } catch (NoSuchFieldException e) {
                // looked up in the superclass next
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Field not found: " + name);
    }

    private static class Stored {
        long version;
        Map<String, LinkedHashMap<String, JsonObject>> tables;
    }
}
