/*
 * Shows a splash screen that decides between going straight to MainActivity and a first-run
 * download of wallpaper data. The saved PREFS_DATA_INITIALIZED flag picks the branch, and only
 * startMainActivity sets it. The first-run path fetches the newest wallpaper list on an IO thread,
 * hands it to SplashInitDataDownloader, and turns each finished item into progress until every
 * item is done. Any failure closes the progress dialog and shows a Retry dialog, which runs
 * initData again from a clean state.
 */
package vn.telladex.blackpink_wallpaper.activities

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import com.example.basemodule.base.activities.BaseActivity
import com.example.basemodule.dialogs.MessageDialog
import com.example.basemodule.utils.CommonUtils
import com.example.basemodule.utils.SavedStore
import com.example.basemodule.utils.SingleDisposableObserver
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import vn.telladex.blackpink_wallpaper.R
import vn.telladex.blackpink_wallpaper.apis.base.ApiService
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper
import vn.telladex.blackpink_wallpaper.models.RImage
import vn.telladex.blackpink_wallpaper.others.download.OnInitDataListener
import vn.telladex.blackpink_wallpaper.others.download.SplashInitDataDownloader
import vn.telladex.blackpink_wallpaper.others.download.VideoDownloader
import vn.telladex.blackpink_wallpaper.utils.Constant

class SplashActivity : BaseActivity() {
    companion object {
        private val TAG = SplashActivity::class.java.simpleName
    }

    var progressDialog: ProgressDialog? = null
    var messageFailedDialog: MessageDialog? = null
    // The delayed steps and the first-run request, disposed when the activity is destroyed.
    private val disposables = CompositeDisposable()

    /**
     * Holds the full list from the API and serves as the progress denominator; doneWallpapers
     * grows by one per finished download.
     */
    private val allWallpapers = mutableListOf<MLiveWallpaper>()
    private val doneWallpapers = mutableListOf<MLiveWallpaper>()
    private val initDataDownloader = SplashInitDataDownloader(object : OnInitDataListener {
        override fun onInitDataFailed() {
            handleFailed()
        }

        override fun onInitDataDone(wallpaper: MLiveWallpaper) {
            doneWallpapers.add(wallpaper)
            // For example, 3 done of 8 gives 37.5, and the bar shows 37. The list size is never
            // zero here, because downloads start only after an empty list has been rejected.
            val progress = doneWallpapers.size * 100.0f / allWallpapers.size
            progressDialog?.progress = progress.toInt()
            // The >= check still ends the flow if extra completion callbacks arrive.
            if (doneWallpapers.size >= allWallpapers.size) {
                CommonUtils.showSnackbar(applicationContext, "Initialization complete.")
                startMainActivity()
            }
        }
    })

    /**
     * This may be called from IO-thread callbacks, so all dialog work is moved onto the UI thread.
     */
    val handleFailed = {
        runOnUiThread {
            progressDialog?.dismiss()
            // Skip when the failure dialog is already on screen
            messageFailedDialog?.let {
                if (it.isShowing) {
                    // Returning here keeps a second failure from stacking another Retry dialog
                    // over the first.
                    return@runOnUiThread
                }
            }

            messageFailedDialog = MessageDialog().setButtonName("Retry").setMessage("Initialization of the data source failed. Please retry again.").setCancelable(false).setOkClickListener { _, _ ->
                initData()
            }.show(this@SplashActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        actionBar?.hide()
        supportActionBar?.hide()
        // The downloader is set up here, before initData can ask it to start.
        initDataDownloader.onCreate()

        // A past successful run waits 2 seconds and skips the download; a first run starts it
        // after 300 ms. Both delays are kept in disposables so onDestroy cancels them.
        if (SavedStore.getBoolean(Constant.PREFS_DATA_INITIALIZED, false)) {
            disposables.add(CommonUtils.runOnMainDelayed(Action {
                startMainActivity()
            }, 2000))
        } else {
            disposables.add(CommonUtils.runOnMainDelayed(Action {
                initData()
            }, 300))

        }
    }


    private fun startMainActivity() {
        progressDialog?.dismiss()
        // The splash is finished so that Back from MainActivity does not return here. The flag is
        // saved afterwards, so it is set only on this success path.
        finish()
        startActivity(Intent(this, MainActivity::class.java))
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        SavedStore.saveBoolean(Constant.PREFS_DATA_INITIALIZED, true)
    }


    internal fun initData() {
        // Downloaded files and both lists are cleared so that a retry counts progress from zero
        // again.
        VideoDownloader.deleteAllFiles()
        allWallpapers.clear()
        doneWallpapers.clear()
        progressDialog?.dismiss()
        // Any earlier dialog is dismissed and replaced, so only one progress dialog is ever on
        // screen.
        progressDialog = ProgressDialog(this)
        progressDialog?.let { dialog ->
            dialog.setCancelable(false)
            dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
            dialog.isIndeterminate = false
            dialog.max = 100
            dialog.progress = 0
            dialog.setTitle("Downloading the package data for the first time...")
            dialog.show()
        }

        disposables.add(ApiService.apis().getNewestImages(Constant.ImageApiType.GET_NEWEST, Constant.APP_ID).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .doOnError { e ->
                e.printStackTrace()
                handleFailed.invoke()
            }.subscribeWith(object : SingleDisposableObserver<RImage>() {
                override fun handleData(t: RImage?) {
                    // An unsuccessful or empty response takes the same Retry path as a network
                    // error.
                    if (t == null || !t.isSuccess || t.data == null || t.data.isEmpty()) {
                        handleFailed.invoke()
                        return
                    }

                    // The total is stored before the download starts, so progress always has its
                    // denominator when the first callback arrives.
                    allWallpapers.addAll(t.data)
                    initDataDownloader.setWallpapers(t.data)
                    initDataDownloader.startDownload()
                }
            }))
    }

    override fun onDestroy() {
        // Cancels any pending delayed step or request so that none of them touches the activity
        // after it is gone.
        disposables.dispose()
        initDataDownloader.onDestroy()
        super.onDestroy()
    }
}
