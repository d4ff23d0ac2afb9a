package com.example.basemodule.base.apis;

import io.realm.RealmObject;
import io.realm.RealmQuery;

/**
 * Narrows a Realm query to the rows that a caller wants.
 */
public interface IRealmCondition<T extends RealmObject> {
    RealmQuery<T> makeCondition(RealmQuery<T> where);
}
