/*
 * Saves, queries, counts and deletes RealmObject types through the default Realm. Most synchronous
 * methods open their own Realm in try-with-resources and close it before returning, so query
 * results come back as detached copies. Exceptions are printed and swallowed, and the method falls
 * back to the input, null, an empty list or zero. The Async variants wrap the synchronous calls in
 * RxJava Observable or Completable, which run them on subscription. Callers shape queries through
 * IRealmCondition, which takes the RealmQuery and returns the filtered one; a null condition means
 * no filter, except in delete.
 */
package com.example.basemodule.utils;

import com.example.basemodule.base.apis.IRealmCondition;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public class RealmUtils
{
    public static <T extends RealmObject> T save(T object)
    {
        try (Realm realm = Realm.getDefaultInstance())
        {
            // copyToRealmOrUpdate inserts the object or overwrites the stored row with the same
            // primary key, and it must run inside this transaction. The object is returned as
            // passed, still unmanaged, even when the write failed.
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(object);
            realm.commitTransaction();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return object;
    }

    public static <T extends RealmObject> List<T> save(List<T> objectList)
    {
        try (Realm realm = Realm.getDefaultInstance())
        {
            realm.beginTransaction();
            realm.copyToRealmOrUpdate(objectList);
            realm.commitTransaction();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return objectList;
    }

    public static <T extends RealmObject> Observable<List<T>> saveAsync(T object)
    {
        // A null object completes without emitting, so subscribers get no onNext.
        if (object == null)
            return Observable.empty();
        return saveAsync(Collections.singletonList(object));
    }

    public static <T extends RealmObject> Observable<List<T>> saveAsync(final List<T> objectList)
    {
        // fromCallable defers the save until subscription and then emits the list once.
        return Observable.fromCallable(new Callable<List<T>>()
        {
            @Override
            public List<T> call() throws Exception
            {
                return save(objectList);
            }
        });
    }

    public static <T extends RealmObject> T findFirst(Class<T> clazz, IRealmCondition<T> condition)
    {
        try (Realm realm = Realm.getDefaultInstance())
        {
            RealmQuery<T> query = realm.where(clazz);
            if (condition != null)
                query = condition.makeCondition(query);
            // copyFromRealm detaches the match so it stays usable after the Realm closes; no match
            // yields null.
            return query.findFirst() == null ? null : realm.copyFromRealm(query.findFirst());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return null;
    }

    public static <T extends RealmObject> Observable<T> findFirstAsync(final Class<T> clazz, final IRealmCondition<T> condition)
    {
        // When findFirst returns null (no match or a caught failure), RxJava 2's fromCallable
        // signals a NullPointerException instead of a value; doOnError prints it and still passes
        // it to the subscriber.
        return Observable.fromCallable(new Callable<T>()
        {
            @Override
            public T call() throws Exception
            {
                return findFirst(clazz, condition);
            }
        }).doOnError(new Consumer<Throwable>()
        {
            @Override
            public void accept(Throwable throwable) throws Exception
            {
                throwable.printStackTrace();
            }
        });
    }

    // The Realm instance stays open so the returned results remain live.
    public static <T extends RealmObject> RealmResults<T> findAllBinding(Class<T> clazz, IRealmCondition<T> condition)
    {
        RealmQuery<T> query = Realm.getDefaultInstance().where(clazz);
        if (condition != null)
            query = condition.makeCondition(query);
        // These results are managed and bound to the Realm of the calling thread, and they update
        // as the stored data changes.
        return query.findAll();
    }

    public static <T extends RealmObject> List<T> findAll(Class<T> clazz, IRealmCondition<T> condition)
    {
        try (Realm realm = Realm.getDefaultInstance())
        {
            RealmQuery<T> query = realm.where(clazz);
            if (condition != null)
                query = condition.makeCondition(query);
            return realm.copyFromRealm(query.findAll());
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Errors give an empty list, never null, so findAllAsync always emits one list.
        return new ArrayList<>();
    }

    public static <T extends RealmObject> Observable<List<T>> findAllAsync(final Class<T> clazz, final IRealmCondition<T> condition)
    {
        return Observable.fromCallable(new Callable<List<T>>()
        {
            @Override
            public List<T> call() throws Exception
            {
                return findAll(clazz, condition);
            }
        });
    }

    public static <T extends RealmObject> void delete(Class<T> clazz, IRealmCondition<T> condition)
    {
        // Without a condition, the query would match every row of clazz, so a null condition
        // deletes nothing.
        if (condition == null)
            return;

        try (Realm realm = Realm.getDefaultInstance())
        {
            realm.beginTransaction();

            RealmQuery<T> query = realm.where(clazz);
            query = condition.makeCondition(query);
            RealmResults<T> results = query.findAll();
            results.deleteAllFromRealm();

            realm.commitTransaction();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static <T extends RealmObject> void delete(T entity)
    {
        if (entity == null)
            return;
        try (Realm realm = Realm.getDefaultInstance())
        {
            realm.beginTransaction();
            // deleteFromRealm works only on a managed object, so the entity is first written, and
            // inserted if absent, to get its managed copy; both steps share one transaction.
            T managed = realm.copyToRealmOrUpdate(entity);
            managed.deleteFromRealm();
            realm.commitTransaction();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static <T extends RealmObject> Completable deleteAsync(final T entity)
    {
        return Completable.fromAction(new Action()
        {
            @Override
            public void run() throws Exception
            {
                // delete catches its own exceptions, so this Completable completes normally even
                // when nothing was deleted.
                delete(entity);
            }
        });
    }

    public static <T extends RealmObject> int count(Class<T> clazz, IRealmCondition<T> condition)
    {
        try (Realm realm = Realm.getDefaultInstance())
        {
            RealmQuery<T> query = realm.where(clazz);
            if (condition != null)
                query = condition.makeCondition(query);
            long count = query.count();
            // The long count is narrowed to int, so values above Integer.MAX_VALUE wrap; e.g.
            // 2147483648 becomes -2147483648.
            return (int) count;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return 0;
    }
}
