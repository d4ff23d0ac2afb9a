/*
 * Downloads encrypted media with PRDownloader into a temp folder and decrypts it into a download
 * folder on an RxJava io thread. Each stage is reported as a DownloadEvent on EventBus. Events are
 * keyed by the videoUrl passed in, while the local file name comes from originalUrl, so
 * getLocalVideo and isVideoDownloaded must be given that same original URL. downloadMap links each
 * requested URL to its PRDownloader id and is read only to tell whether that download is still
 * queued or running.
 */
package vn.telladex.blackpink_wallpaper.others.download

import android.net.Uri

import com.downloader.OnDownloadListener
import com.downloader.PRDownloader
import com.downloader.Priority
import com.downloader.Status
import com.example.basemodule.base.BaseApplication
import com.example.basemodule.events.DownloadEvent
import com.example.basemodule.events.DownloadStatus
import com.example.basemodule.models.Optional
import com.example.basemodule.utils.FileUtils
import com.example.basemodule.utils.Logger
import com.example.basemodule.utils.NotificationUtils
import com.example.basemodule.utils.ViewUtils

import io.reactivex.CompletableObserver
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import org.apache.commons.io.FilenameUtils
import org.greenrobot.eventbus.EventBus

import pl.droidsonroids.gif.GifDrawable

import vn.telladex.blackpink_wallpaper.R
import vn.telladex.blackpink_wallpaper.others.crypto.CryptoKey
import vn.telladex.blackpink_wallpaper.others.crypto.CryptoUtils

object VideoDownloader {
    private val TAG = VideoDownloader::class.java.simpleName
    /**
     * Both folders sit in app-private filesDir, so BaseApplication.application must already be set
     * when this object is first touched.
     */
    private val videoDownloadFolderFile = File(BaseApplication.application.filesDir, "video_downloaded")
    private val videoTempFolderFile = File(BaseApplication.application.filesDir, "video_temp")
    /**
     * Each getter recreates its folder when it is missing before returning it.
     */
    val videoDownloadFolder: File
        get() {
            if (!videoDownloadFolderFile.exists()) {
                videoDownloadFolderFile.mkdirs()
            }
            return videoDownloadFolderFile
        }
    val videoTempFolder: File
        get() {
            if (!videoTempFolderFile.exists()) {
                videoTempFolderFile.mkdirs()
            }
            return videoTempFolderFile
        }
    /**
     * Holds the latest PRDownloader id per videoUrl; entries are overwritten by a new download of
     * the same URL and never removed.
     */
    private val downloadMap = mutableMapOf<String, Int>()

    /**
     * Reading both getters creates the folders when the object is first initialised.
     */
    init {
        if (!videoDownloadFolder.exists()) {
            videoDownloadFolder.mkdirs()
        }
        if (!videoTempFolder.exists()) {
            videoTempFolder.mkdirs()
        }
    }

    @JvmOverloads
    fun downloadVideo(videoUrl: String?, originalUrl: String?, showNotificationIfSuccess: Boolean = false) {
        Logger.logD(TAG, "downloadVideo: videoUrl= $videoUrl, showNotificationIfSuccess= $showNotificationIfSuccess")
        if (videoUrl == null) {
            return
        }
        // A repeat request while the download is queued or running only posts DOWNLOAD_DOWNLOADING
        // and starts nothing.
        if (isVideoDownloading(videoUrl)) {
            EventBus.getDefault().post(DownloadEvent(DownloadStatus.DOWNLOAD_DOWNLOADING, videoUrl))
            return
        }
        // originalUrl must be non-null here; the !! throws otherwise.
        val fileName = extractFileName(originalUrl!!)
        Logger.logD(TAG, "fileName= $fileName")
        // The encrypted download goes to the temp folder under the same name the decrypted copy
        // will later use.
        val file = File(videoTempFolder, fileName)
        val startEvent = DownloadEvent(DownloadStatus.DOWNLOAD_START, videoUrl)
        EventBus.getDefault().post(startEvent)
        // URLs that FileUtils treats as videos get IMMEDIATE priority, and everything else gets
        // MEDIUM.
        val downloadId = PRDownloader.download(videoUrl, file.parent, file.name)
            .setPriority(if (FileUtils.isVideoFile(videoUrl)) Priority.IMMEDIATE else Priority.MEDIUM)
            .build()
            .setOnProgressListener { }
            .start(object : OnDownloadListener {
                override fun onDownloadComplete() {
                    Logger.logD(TAG, "onDownloadComplete: videoUrl= $videoUrl")
                    val decryptedFile = File(videoDownloadFolder, file.name)
                    // Decryption runs on the io scheduler, and its result is handled on the main
                    // thread.
                    CryptoUtils.decryptCompletable(CryptoKey.key(), file, decryptedFile)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : CompletableObserver {
                            override fun onComplete() {
                                // The success event carries the decrypted file's absolute path as
                                // its extra argument.
                                EventBus.getDefault().post(DownloadEvent(DownloadStatus.DOWNLOAD_SUCCESS, videoUrl, decryptedFile.absolutePath))
                                if (showNotificationIfSuccess) {
                                    NotificationUtils.showDownloadNotification(ViewUtils.getString(R.string.download_successful), decryptedFile)
                                }
                                // The encrypted temp file is removed only after a successful
                                // decrypt; on decrypt error it stays in the temp folder.
                                file.delete()
                            }

                            override fun onSubscribe(d: Disposable) {
                            }

                            // A decrypt failure posts the same DOWNLOAD_FAILED event as a network
                            // failure, so listeners cannot tell the two apart.
                            override fun onError(e: Throwable) {
                                e.printStackTrace()
                                EventBus.getDefault().post(DownloadEvent(DownloadStatus.DOWNLOAD_FAILED, videoUrl))

                            }
                        })
                }

                override fun onError(e: com.downloader.Error?) {
                    Logger.logD(TAG, "onError= $e")
                    EventBus.getDefault().post(DownloadEvent(DownloadStatus.DOWNLOAD_FAILED, videoUrl))
                }
            })
        // The id is stored once start returns, replacing any earlier id for the same URL.
        downloadMap[videoUrl] = downloadId
    }

    /**
     * Drive links use their id query parameter as the name, e.g. id=abc gives abc, and the !!
     * throws if that parameter is absent; other URLs use the last path segment, e.g. a path ending
     * /clips/b.gif gives b.gif.
     */
    private fun extractFileName(videoUrl: String): String {
        if (videoUrl.contains("drive.google.com", ignoreCase = true)) {
            val uri = Uri.parse(videoUrl)
            return uri.getQueryParameter("id")!!
        }
        return FilenameUtils.getName(videoUrl)
    }

    /**
     * Returns where the decrypted file would be, without checking that it exists; null only for a
     * null URL.
     */
    fun getLocalVideo(originalUrl: String?): File? {
        return originalUrl?.let {
            val fileName = extractFileName(originalUrl)
            File(videoDownloadFolder, fileName)
        }
    }

    /**
     * The GifDrawable is built on subscription, so a GIF that fails to decode reaches onError. Only
     * a null URL yields an empty Optional.
     */
    fun getLocalVideoGifDrawable(originalUrl: String?): Observable<Optional<GifDrawable>> {
        return getLocalVideo(originalUrl)?.let {
            Observable.fromCallable { Optional(GifDrawable(it)) }
        } ?: Observable.just(Optional(null))

    }


    /**
     * The decrypted location is checked with FileUtils.isFileValid; the temp folder is not
     * consulted.
     */
    fun isVideoDownloaded(originalUrl: String?) = FileUtils.isFileValid(getLocalVideo(originalUrl))
    fun isVideoDownloading(videoUrl: String?): Boolean {
        if (videoUrl == null) {
            return false
        }
        val downloadId = downloadMap[videoUrl] ?: return false
        // Any status other than QUEUED or RUNNING, such as completed, failed or cancelled, counts
        // as not downloading.
        return PRDownloader.getStatus(downloadId) == Status.QUEUED || PRDownloader.getStatus(downloadId) == Status.RUNNING
    }

    /**
     * Empties both the decrypted files and any leftover encrypted temp files.
     */
    fun deleteAllFiles() {
        FileUtils.deleteAllFiles(videoDownloadFolder.listFiles().asList())
        FileUtils.deleteAllFiles(videoTempFolder.listFiles().asList())
    }
}
