/*
 * Downloads a batch of live wallpapers during startup through VideoDownloader: five downloads
 * start at once, and then one more each time a result event comes back for a wallpaper in the
 * batch. setWallpapers fills a stack of pending items and a separate list used to map result URLs
 * back to wallpapers. onCreate must register with EventBus before startDownload is called, or the
 * result events are missed. A failure while offline tells the listener and starts nothing more.
 */
package vn.telladex.blackpink_wallpaper.others.download

import com.example.basemodule.events.DownloadEvent
import com.example.basemodule.events.DownloadStatus
import com.example.basemodule.utils.DeviceUtils
import com.example.basemodule.utils.Logger

import java.util.Stack

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import vn.telladex.blackpink_wallpaper.MainApplication
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper

class SplashInitDataDownloader(val listener: OnInitDataListener) {
    companion object {
        private val TAG = SplashInitDataDownloader::class.java.simpleName
    }

    /**
     * Pending items are popped from the top, so the last wallpaper in the list given to
     * setWallpapers downloads first.
     */
    private val wallpaperStack = Stack<MLiveWallpaper>()
    /**
     * This full copy survives after the stack drains, so late events can still be matched to a
     * wallpaper by gifName.
     */
    private val originalWallpapers = mutableListOf<MLiveWallpaper>()

    /**
     * A null list leaves both collections as they were; otherwise both are replaced, not appended
     * to.
     */
    fun setWallpapers(wallpapers: List<MLiveWallpaper>?) {
        wallpapers?.let {
            wallpaperStack.clear()
            wallpaperStack.addAll(wallpapers)
            originalWallpapers.clear()
            originalWallpapers.addAll(wallpapers)
        }
    }

    /**
     * Unregistering first lets onCreate run again without EventBus rejecting a second registration
     * of the same subscriber.
     */
    fun onCreate() {
        try {
            EventBus.getDefault().unregister(this)
            EventBus.getDefault().register(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onDestroy() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Five calls start up to five downloads; with three wallpapers, the last two calls find the
     * stack empty and return.
     */
    fun startDownload() {
        startOne()
        startOne()
        startOne()
        startOne()
        startOne()
    }

    private fun startOne() {
        Logger.logD(TAG, "startDownload: wallpaperStack= ${wallpaperStack.size}")
        if (wallpaperStack.isEmpty()) {
            return
        }
        val wallpaper = wallpaperStack.pop()
        wallpaper?.let {
            VideoDownloader.downloadVideo(wallpaper.gifName, wallpaper.originalGifName)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadEvent(downloadEvent: DownloadEvent?) {
        downloadEvent ?: return
        val videoUrl = downloadEvent.videoUrl
        // Events whose URL matches no gifName in this batch are ignored.
        val wallpaper = originalWallpapers.find { it.gifName == videoUrl } ?: return
        val onWallpaperDone = {
            listener.onInitDataDone(wallpaper)
            startOne()
            Logger.logD("SplashInitDataDownloader", "onDownloadSuccess: videoUrl= $videoUrl, wallpaper= $wallpaper")
        }
        // START and DOWNLOADING events fall to the empty branch and start nothing.
        when (downloadEvent.downloadStatus) {
            DownloadStatus.DOWNLOAD_SUCCESS -> {
                onWallpaperDone()
            }
            DownloadStatus.DOWNLOAD_FAILED -> {
                // Online, a failure still counts as done so the batch keeps moving; offline, the
                // listener is told to fail and the stack is left as it is.
                if (DeviceUtils.checkInternetConnection(MainApplication.application)) {
                    onWallpaperDone()
                } else {
                    listener.onInitDataFailed()
                }
            }
            else -> {
            }
        }
    }
}
