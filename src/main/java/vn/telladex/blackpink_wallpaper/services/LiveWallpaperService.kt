/*
 * Shows a looping, silent video as the live wallpaper. The companion's setToWallPaper sends the
 * user to the system chooser preset to this service, and the system then calls onCreateEngine for
 * each engine it needs. Each VideoEngine owns one MediaPlayer that draws onto its surface. The
 * player is built in onSurfaceCreated from the path read from SavedStore at that moment, paused
 * and resumed by visibility, and released in onSurfaceDestroyed.
 */
package vn.telladex.blackpink_wallpaper.services

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.media.MediaPlayer
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.example.basemodule.utils.SavedStore
import vn.telladex.blackpink_wallpaper.utils.Constant

/**
 * Live wallpaper that loops, muted, the video whose path is saved under PREFS_WALLPAPER_PATH.
 */
class LiveWallpaperService : WallpaperService() {
    companion object {
        /**
         * Opens the system's live wallpaper chooser on this service; the result comes back with
         * request code 699.
         */
        fun setToWallPaper(activity: Activity) {
            val intent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(activity, LiveWallpaperService::class.java))
            activity.startActivityForResult(intent, 699)
        }
    }

    override fun onCreateEngine(): Engine = VideoEngine()

    inner class VideoEngine : Engine() {
        var mediaPlayer: MediaPlayer? = null

        override fun onSurfaceCreated(holder: SurfaceHolder) {
            super.onSurfaceCreated(holder)
            mediaPlayer = MediaPlayer().apply {
                setSurface(holder.surface)
                setDataSource(SavedStore.getString(Constant.PREFS_WALLPAPER_PATH, null))
                isLooping = true
                setVolume(0f, 0f)
                // prepare() is synchronous, so the surface callback waits until the file is ready
                // to play.
                prepare()
                start()
            }
        }

        override fun onVisibilityChanged(visible: Boolean) {
            if (visible) mediaPlayer?.start() else mediaPlayer?.pause()
        }

        override fun onSurfaceDestroyed(holder: SurfaceHolder) {
            mediaPlayer?.release()
            // Nulling the field turns later visibility calls into no-ops instead of touching a
            // released player.
            mediaPlayer = null
            super.onSurfaceDestroyed(holder)
        }
    }
}
