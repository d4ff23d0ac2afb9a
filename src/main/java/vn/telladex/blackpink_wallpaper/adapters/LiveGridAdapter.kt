/*
 * Shows live wallpapers in a RecyclerView grid, where each cell plays a local GIF once it has been
 * downloaded, or shows a thumbnail and a progress bar while the download runs. A tap opens a
 * details fragment with a reveal animation that starts from the cell. When selection is enabled
 * and active, taps and long presses toggle the item's selected flag instead. While attached to a
 * RecyclerView, the adapter listens on the default EventBus. A download-success event marks the
 * matching item and rebinds its cell, which then switches to the GIF. Each holder keeps its
 * pending GIF load so it can be cancelled on rebind or detach.
 */
package vn.telladex.blackpink_wallpaper.adapters

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import com.example.basemodule.base.BaseApplication
import com.example.basemodule.base.activities.BaseStackViewActivity
import com.example.basemodule.base.adapters.BaseAdapter
import com.example.basemodule.base.adapters.BaseHolder
import com.example.basemodule.base.framents.BaseBindingFragment
import com.example.basemodule.events.DownloadEvent
import com.example.basemodule.events.DownloadStatus
import com.example.basemodule.utils.AnimationUtils
import com.example.basemodule.utils.Logger
import com.example.basemodule.utils.ViewUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pl.droidsonroids.gif.GifDrawable
import pl.droidsonroids.gif.GifImageView
import vn.telladex.blackpink_wallpaper.BR
import vn.telladex.blackpink_wallpaper.R
import vn.telladex.blackpink_wallpaper.fragments.FrgLiveDetails
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper
import vn.telladex.blackpink_wallpaper.others.download.VideoDownloader
import vn.telladex.blackpink_wallpaper.others.listeners.OnLiveSelectionListener

open class LiveGridAdapter(items: List<MLiveWallpaper>) : BaseAdapter<MLiveWallpaper, LiveGridAdapter.LiveGridHolder>(items) {
    private val TAG = LiveGridAdapter::class.java.simpleName
    private var liveSelectionListener: OnLiveSelectionListener? = null

    private var selecting: Boolean = false
    private var selectionEnabled: Boolean = false
    private var showRating: Boolean = false

    /**
     * Turning selection off also clears every item's flag, so a new selection session never starts
     * with stale picks.
     */
    fun setSelecting(selecting: Boolean) {
        this.selecting = selecting
        if (!selecting) setAllSelectedImages(false)
        notifyDataSetChanged()
    }

    fun setSelectionEnabled(selectionEnabled: Boolean) {
        this.selectionEnabled = selectionEnabled
        notifyDataSetChanged()
    }

    fun setShowRating(showRating: Boolean) {
        this.showRating = showRating
        notifyDataSetChanged()
    }

    /**
     * Reads each item's isSelected flag, so it reflects both single toggles and
     * setAllSelectedImages, and returns an empty list when nothing is picked.
     */
    fun getSelectedImages(): List<MLiveWallpaper> {
        return items.filter { t ->
            t.isSelected
        }
    }

    fun setLiveSelectionListener(imageSelectionListener: OnLiveSelectionListener) {
        liveSelectionListener = imageSelectionListener
    }

    fun setAllSelectedImages(selected: Boolean) {
        for (image in items) image.isSelected = selected

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveGridHolder {
        val v = ViewUtils.inflate(R.layout.item_grid_live, parent, false)
        return LiveGridHolder(v)
    }

    override fun onBindViewHolder(holder: LiveGridHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        val image = this.getItem(position)

        // Only when selectionEnabled and selecting are both true does a tap toggle selection; in
        // every other case it opens the details screen.
        holder.itemView.setOnClickListener { view ->
            if (!selectionEnabled || !selecting) {
                (BaseApplication.activity as BaseStackViewActivity).run {
                    (currentFragment as? BaseBindingFragment<*>?)?.let { baseBindingFragment ->
                        baseBindingFragment.dataBinding.let { fragmentBinding ->
                            val root = fragmentBinding.root
                            // The reveal is centred on the cell in screen coordinates, so a
                            // 300x200 cell at (100, 400) reveals from (250, 500), sized to the
                            // current fragment's root view.
                            val location = IntArray(2)
                            holder.itemView.getLocationOnScreen(location)
                            val revealSetting = AnimationUtils.RevealAnimationSetting.with(location[0] + holder.itemView.width / 2, location[1] + holder.itemView.height / 2,
                                    root.width, root.height, ViewUtils.getColor(R.color.colorPrimaryDark),
                                    ViewUtils.getColor(R.color.colorPrimaryDark))

                            // The details fragment receives a one-item list holding just this
                            // wallpaper, pushed on top while the grid fragment stays visible
                            // beneath.
                            pushFragmentWithoutHidingCurrent(FrgLiveDetails.newInstance(listOf(image), image, revealSetting), true)

                        }
                    }
                }
            } else {
                handleWhenItemSelected(image)
            }
        }
        // With selection disabled, no long-press handler is set here.
        if (selectionEnabled) {
            holder.itemView.setOnLongClickListener { view ->
                handleWhenItemSelected(image)
                true
            }
        }
    }

    /**
     * Flips the flag, rebinds only this item's cell via its position, then tells the listener,
     * which sees the already-updated flag.
     */
    private fun handleWhenItemSelected(image: MLiveWallpaper) {
        image.isSelected = !image.isSelected
        notifyItemChanged(getPosition(image))
        liveSelectionListener?.onImageSelected(image)
    }


    /**
     * Cancels an in-flight GIF load so a view that has scrolled away does not later receive a
     * drawable.
     */
    override fun onViewDetachedFromWindow(holder: LiveGridHolder?) {
        super.onViewDetachedFromWindow(holder)
        holder?.disposable?.apply {
            dispose()
        }
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView?) {
        super.onAttachedToRecyclerView(recyclerView)
        try {
            // EventBus throws when an already registered subscriber registers again, so
            // unregistering first lets re-attachment succeed.
            EventBus.getDefault().unregister(this@LiveGridAdapter)
            EventBus.getDefault().register(this@LiveGridAdapter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView?) {
        super.onDetachedFromRecyclerView(recyclerView)
        try {
            EventBus.getDefault().unregister(this@LiveGridAdapter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * MAIN delivery keeps notifyItemChanged on the UI thread whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadMessageEvent(event: DownloadEvent) {
        Logger.logD(TAG, "onDownloadMessageEvent: $event")
        // Only success events are handled; the item is found by comparing its gifName with the
        // event's videoUrl, the same name passed first to downloadVideo in bindData.
        if (event.downloadStatus == DownloadStatus.DOWNLOAD_SUCCESS) {
            items.first { m ->
                m.gifName == event.videoUrl
            }.run {
                downloadStatus = event.downloadStatus
                notifyItemChanged(this@LiveGridAdapter.getPosition(this))
            }
        }
    }

    class LiveGridHolder(itemView: View) : BaseHolder<MLiveWallpaper>(itemView) {

        var ivPhoto: GifImageView
        /**
         * The subscription for the current GIF load, replaced on each showGifPhoto call and
         * disposed by the adapter on detach.
         */
        var disposable: Disposable? = null

        init {
            ivPhoto = itemView.findViewById(R.id.iv_photo)
        }

        private fun showGifPhoto(originalGifUrl: String) {
            val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
            // The GIF is already stored locally, so there is no download progress to show.
            progressBar.visibility = View.GONE
            disposable?.dispose()
            // Disposing the previous load first keeps a recycled holder from showing an older
            // item's GIF; the file is read on the io scheduler and the drawable is set on the main
            // thread.
            disposable = VideoDownloader.getLocalVideoGifDrawable(originalGifUrl)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ optional ->
                        if (optional?.isValid != true) {
                            return@subscribe
                        }
                        Logger.logD(TAG, "showGifPhoto: " + originalGifUrl)
                        // Recycling the outgoing GifDrawable releases its frame buffers before the
                        // new drawable replaces it.
                        if (ivPhoto.drawable is GifDrawable) {
                            (ivPhoto.drawable as GifDrawable).recycle()
                        }
                        ivPhoto.setImageDrawable(optional.value)

                    }, { it.printStackTrace() })
        }

        override fun bindData(item: MLiveWallpaper, position: Int) {
            dataBinding.setVariable(BR.data, item)

            // The downloaded check uses originalGifName, while the in-progress check uses gifName.
            if (VideoDownloader.isVideoDownloaded(item.originalGifName)) {
                showGifPhoto(item.originalGifName)
            } else {
                ViewUtils.loadImageUrl(item.thumbName, ivPhoto, R.drawable.ic_thumb_placeholder)
                val progressBar: ProgressBar = itemView.findViewById(R.id.progressBar)
                progressBar.visibility = View.VISIBLE
                // Skips starting a second download when an earlier bind of this or another cell
                // already began one; the cell updates when the success event arrives.
                if (!VideoDownloader.isVideoDownloading(item.gifName))
                    VideoDownloader.downloadVideo(item.gifName, item.originalGifName)
            }

        }

        companion object {
            private val TAG = LiveGridAdapter.LiveGridHolder::class.java.simpleName

        }
    }
}
