/*
 * Runs blocks on the Android main thread or the RxJava io scheduler, either at once or after a
 * delay, by subscribing to one-item Observables. Each subscription goes into a shared
 * CompositeDisposable, so clearAll cancels blocks that have not yet run and keeps the handler
 * usable.
 */
package com.example.basemodule.utils

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class MyHandler {

    private var compositeDisposable: CompositeDisposable? = null

    init {
        compositeDisposable = CompositeDisposable()
    }

    /**
     * Post runnable into UI thread
     */
    fun postOnMain(block: () -> Unit) {
        // The single emitted item only triggers the subscriber, and its value is ignored.
        val disposable = Observable.just(0)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { block() }
        compositeDisposable?.add(disposable)
    }

    /**
     * Post runnable into Background
     */
    fun postOnBackground(block: () -> Unit) {
        val disposable = Observable.just(0)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe { block() }
        compositeDisposable?.add(disposable)
    }

    /**
     * Post runnable into UI thread delayed
     */
    fun postDelayedOnMain(block: () -> Unit, milliSecs: Long) {
        // The delay is timed on the main-thread scheduler, so the block still runs on the UI
        // thread.
        val disposable = Observable.just(0)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .delay(milliSecs, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe { block() }
        compositeDisposable?.add(disposable)
    }

    /**
     * Post runnable into Background thread delayed
     */
    fun postDelayedOnBackground(block: () -> Unit, milliSecs: Long) {
        // A delay without a scheduler uses RxJava's computation scheduler, so the block runs there
        // instead of on io.
        val disposable = Observable.just(0)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .delay(milliSecs, TimeUnit.MILLISECONDS)
            .subscribe { block() }
        compositeDisposable?.add(disposable)
    }

    fun clearAll() {
        compositeDisposable?.dispose()
        // A disposed CompositeDisposable disposes anything added to it later, so a fresh one
        // replaces it.
        compositeDisposable = CompositeDisposable()
    }
}
