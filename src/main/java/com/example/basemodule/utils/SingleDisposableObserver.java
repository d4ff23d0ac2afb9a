package com.example.basemodule.utils;

import io.reactivex.observers.DisposableObserver;

/**
 * Observer that hands each item to handleData; an error is only logged.
 */
public abstract class SingleDisposableObserver<T> extends DisposableObserver<T> {
    @Override
    public void onNext(T t) {
        handleData(t);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
        dispose();
    }

    protected abstract void handleData(T t);
}
