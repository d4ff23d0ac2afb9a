/*
 * Runs small callbacks on the Android main thread through RxJava and reports whether the device is
 * on API level 26 or higher. Both helpers hand their work to the main-thread scheduler instead of
 * calling it directly, and neither returns its subscription, so a caller cannot cancel a queued
 * callback.
 */
package com.telladex.adsnetworkmodule.utils

import android.os.Build
import com.example.basemodule.utils.SingleDisposableObserver
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

object AdsUtils {

    fun post(runnable: (() -> Unit)) {
        Completable.fromAction { runnable.invoke() }.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe()
    }

    /**
     * A single dummy value is emitted and delayed on the main scheduler, so the callback fires
     * once on the main thread after delayMillis.
     */
    fun postDelay(runnable: (() -> Unit), delayMillis: Long) {
        Observable.just(0).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
            .delay(delayMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
            .subscribe(object : SingleDisposableObserver<Int>() {
                override fun handleData(t: Int?) {
                    runnable.invoke()
                }
            })
    }

    fun isAndroid8AndLarger(): Boolean {
        return Build.VERSION.SDK_INT >= 26
    }
}
