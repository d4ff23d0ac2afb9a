package com.example.basemodule.base.apis;

import android.util.Pair;

import com.example.basemodule.utils.RealmUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;
import io.realm.RealmObject;

import java.util.List;

/**
 * One API call of the app. Each execute emits on getOutput: with BOTH, the Realm rows that
 * defineCondition selects as LOCAL_CACHE, then the server's list, saved to Realm and sorted, as
 * SERVER; with ONLY_SERVER, the server's list alone. A failed call or a response that is not a
 * success emits nothing and leaves the output open. The screens subscribe on an io thread, which
 * can come after the results, so the output hands a new subscriber the latest pair.
 */
public abstract class BaseApiCalling<I, T extends RealmObject> {
    protected Subject<Pair<ApiFrom, List<T>>> publishSubject = BehaviorSubject.create();
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public abstract Class<T> defineClass();

    public abstract IRealmCondition<T> defineCondition(I input);

    public abstract <R extends BaseResponse<T>> Observable<R> defineAPI(I input);

    public abstract ApiStrategy defineStrategy();

    public abstract List<T> sort(List<T> datas);

    public Observable<Pair<ApiFrom, List<T>>> getOutput() {
        return publishSubject;
    }

    public void execute(I input) {
        Observable<Pair<ApiFrom, List<T>>> local = Observable.empty();
        if (defineStrategy() == ApiStrategy.BOTH) {
            local = RealmUtils.findAllAsync(defineClass(), defineCondition(input))
                    .map(list -> new Pair<>(ApiFrom.LOCAL_CACHE, list))
                    .onErrorResumeNext(Observable.<Pair<ApiFrom, List<T>>>empty());
        }
        Observable<Pair<ApiFrom, List<T>>> server = defineAPI(input)
                .filter(response -> response.isSuccess() && response.getData() != null)
                .map(response -> {
                    List<T> data = response.getData();
                    if (defineStrategy() == ApiStrategy.BOTH) {
                        RealmUtils.save(data);
                    }
                    return new Pair<>(ApiFrom.SERVER, sort(data));
                });
        compositeDisposable.add(Observable.concat(local, server)
                .subscribeOn(Schedulers.io())
                .subscribe(publishSubject::onNext, Throwable::printStackTrace));
    }

    public void release() {
        compositeDisposable.clear();
    }
}
