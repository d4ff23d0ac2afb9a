/*
 * Starts background downloads of the newest API items whose media is neither on disk nor already
 * downloading: the animated version in one method, the full video in the other. Each chain fetches
 * the list, flattens it into single items, screens each item through VideoDownloader, then calls
 * downloadVideo. Errors reach empty handlers, so a failure ends the chain silently; the returned
 * Disposable lets the caller cancel it.
 */
package vn.telladex.blackpink_wallpaper.others

import com.example.basemodule.base.BaseApplication
import com.example.basemodule.utils.CommonUtils
import com.example.basemodule.utils.DeviceUtils
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import vn.telladex.blackpink_wallpaper.apis.base.ApiService
import vn.telladex.blackpink_wallpaper.others.download.VideoDownloader
import vn.telladex.blackpink_wallpaper.utils.Constant

object LivePreparation {
    fun prepareGifImage(): Disposable? {
        // Network state is read once, when this method is called; if it is offline, the filter
        // drops the value and the chain completes without a request.
        return Observable.just(DeviceUtils.isNetworkAvailable(BaseApplication.application))
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .filter {
                it
            }
            .flatMap {
                ApiService.apis().getNewestImages(Constant.ImageApiType.GET_NEWEST, Constant.APP_ID)
                    .subscribeOn(Schedulers.io())
            }
            .filter {
                it.isSuccess && CommonUtils.notEmpty(it.data)
            }
            .flatMap {
                Observable.fromIterable(it.data)
            }
            .filter {
                // The finished check uses the original name, while the in-progress check and the
                // download use gifName, so both names must refer to the same file.
                !VideoDownloader.isVideoDownloaded(it.originalGifName) && !VideoDownloader.isVideoDownloading(it.gifName)
            }
            .doOnNext {
                VideoDownloader.downloadVideo(it.gifName, it.originalGifName)
            }
            .toList()
            .doOnError { }
            .subscribeOn(Schedulers.io())
            .subscribe({ }, { })


    }

    fun prepareFullVideo(): Disposable? {
        // Unlike the animated version, this has no subscribeOn at the top, so the network check
        // and first filter run on the calling thread until the API call moves the work to io.
        return Observable.just(DeviceUtils.isNetworkAvailable(BaseApplication.application))
            .filter {
                it
            }
            .flatMap {
                ApiService.apis().getNewestImages(Constant.ImageApiType.GET_NEWEST, Constant.APP_ID)
                    .subscribeOn(Schedulers.io())
            }
            .filter {
                it.isSuccess && CommonUtils.notEmpty(it.data)
            }
            .flatMap {
                Observable.fromIterable(it.data)
            }
            .filter {
                !VideoDownloader.isVideoDownloaded(it.originalFullName) && !VideoDownloader.isVideoDownloading(
                    it.fullName
                )
            }
            .doOnNext {
                VideoDownloader.downloadVideo(it.fullName, it.originalFullName)
            }
            .toList()
            .doOnError { }
            .subscribe({ }, { })

    }
}
