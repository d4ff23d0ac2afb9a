/*
 * Starts file downloads through PRDownloader and reports each finish or failure to observers
 * through one PublishSubject. Callers get the stream from subscribe() and pass in one request or a
 * list. Each finished download then produces a DownloadResult that carries the shared list of
 * every request added since the last reset. The list overload walks its items on an RxJava io
 * thread and passes each one to the single-request download. release() completes and drops the
 * subject, and reset() empties the list and creates a fresh subject, so callers must subscribe
 * again after a reset.
 */
package vn.telladex.blackpink_wallpaper.others.download;

import android.annotation.SuppressLint;
import android.util.Log;

import com.downloader.OnDownloadListener;
import com.downloader.PRDownloader;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import vn.telladex.blackpink_wallpaper.utils.Utils;

public class MyDownloader {
    private static final String TAG = MyDownloader.class.getSimpleName();

    /**
     * Grows by one entry for each single download call and is emptied only by reset().
     */
    private List<DownloadSingleRequest> requests = new ArrayList<>();
    private PublishSubject<DownloadResult> publishSubject;

    public MyDownloader() {
        publishSubject = PublishSubject.create();
    }

    public Observable<DownloadResult> subscribe() {
        return publishSubject;
    }

    /**
     * Observers receive onComplete; until reset() runs, the field holds null and subscribe()
     * returns null.
     */
    public void release() {
        publishSubject.onComplete();
        publishSubject = null;
    }

    /**
     * The old subject is completed before its replacement is created, so earlier subscribers never
     * receive results from the new subject.
     */
    public void reset() {
        requests.clear();
        release();
        publishSubject = PublishSubject.create();
    }

    public void download(final DownloadSingleRequest singleRequest) {
        // The request is added before the transfer starts, so the list in any later result already
        // contains it.
        requests.add(singleRequest);

        // PRDownloader takes the destination folder and file name as separate arguments, so the
        // destination File is split into its parent and its name.
        PRDownloader
                .download(singleRequest.getUrl(), singleRequest.getDestFile().getParent(), singleRequest.getDestFile().getName())
                .build()
                .start(new OnDownloadListener() {
                    @Override
                    public void onDownloadComplete() {
                        Log.d(TAG, "onDownloadComplete: " + singleRequest.getUrl());
                        // The result gets the field's whole list of requests added so far, not
                        // just the one that finished.
                        publishSubject.onNext(new DownloadResult(true, requests));
                    }

                    @Override
                    public void onError(com.downloader.Error error) {
                        Log.d(TAG, "onError: " + singleRequest.getUrl());
                        publishSubject.onNext(new DownloadResult(false, error, requests));
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void download(List<DownloadSingleRequest> requests) {
        // Nothing is scheduled unless Utils.notEmpty accepts the list.
        if (Utils.notEmpty(requests)) {
            Observable
                    .just(requests)
                    .flatMap(new Function<List<DownloadSingleRequest>, Observable<DownloadSingleRequest>>() {
                        @Override
                        public Observable<DownloadSingleRequest> apply(List<DownloadSingleRequest> requests) throws Exception {
                            return Observable.fromIterable(requests);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .doOnNext(new Consumer<DownloadSingleRequest>() {
                        @Override
                        public void accept(DownloadSingleRequest request) throws Exception {
                            download(request);
                        }
                    })
                    .toList()
                    .subscribe();
        }
    }
}
