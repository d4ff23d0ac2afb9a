/*
 * Shows the wallpapers recorded as downloaded in a grid and lets the user select and delete them.
 * DownloadedVM loads the records from MLiveDownload on an IO thread and puts them into the
 * adapter. It sets the title to include the count, then asks the server for fresh versions of the
 * non-local images. The server's result comes back through a stream subscribed at construction,
 * which swaps refreshed items into the list. Back press and the toolbar's navigation button leave
 * selection mode first. Deleting removes the records, and optionally the files, then reloads.
 */
package vn.telladex.blackpink_wallpaper.fragments

import android.annotation.SuppressLint
import android.databinding.BindingAdapter
import android.support.v7.app.AlertDialog
import android.support.v7.widget.Toolbar
import android.util.Pair
import android.view.View

import com.example.basemodule.base.framents.BaseBindingFragment
import com.example.basemodule.events.EventType
import com.example.basemodule.events.MessageEvent
import com.example.basemodule.utils.CommonUtils
import com.example.basemodule.utils.FileUtils
import com.example.basemodule.utils.Logger
import com.example.basemodule.utils.SingleDisposableObserver
import com.example.basemodule.utils.ViewUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import vn.telladex.blackpink_wallpaper.BR
import vn.telladex.blackpink_wallpaper.MainApplication
import vn.telladex.blackpink_wallpaper.R
import vn.telladex.blackpink_wallpaper.adapters.ImageDownloadedAdapter
import vn.telladex.blackpink_wallpaper.apis.ApiGetImagesByIdList
import vn.telladex.blackpink_wallpaper.models.MLiveDownload
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper
import vn.telladex.blackpink_wallpaper.utils.Utils
import vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM

class FrgDownloaded : BaseBindingFragment<FrgDownloaded.DownloadedVM>() {
    override fun createViewModel(): DownloadedVM {
        return DownloadedVM()
    }

    override fun initViews(rootView: View) {

    }

    override fun dismiss() {
        // While items are being selected, back only leaves selection mode; forceHandleBackPress
        // reports the same condition so the host routes the back press here.
        if (vm != null && vm!!.isSelecting) {
            vm!!.goToNormalMode()
        } else {
            super.dismiss()
        }
    }

    override fun forceHandleBackPress(): Boolean {
        return vm != null && vm!!.isSelecting
    }

    class DownloadedVM :BaseLiveSelectionVM() {
        /**
         * Its output is subscribed in initData during construction, so every later execute call
         * from callApiGetImagesByIdArr reaches that subscription.
         */
        private var apiGetImagesByIdList = ApiGetImagesByIdList()

        protected override fun createAdapter(): ImageDownloadedAdapter {
            return ImageDownloadedAdapter(ArrayList())
        }

        init {
            initData()
        }

        private fun initData() {
            compositeDisposable.add(
                apiGetImagesByIdList.output
                    .map { apiFromListPair ->
                        // Replace downloaded items with their refreshed server versions when available
                        val second = apiFromListPair.second
                        val list = ArrayList<MLiveWallpaper>()
                        for (wallpaper in adapter.getItems()) {
                            // indexOf depends on MLiveWallpaper equality; a wallpaper with no
                            // match gives -1, and when the index is not a valid position in the
                            // server list the local item is kept.
                            val index = second.indexOf(wallpaper)
                            if (CommonUtils.isPositionValid(second, index))
                                list.add(second[index])
                            else
                                list.add(wallpaper)
                        }
                        // Order follows the adapter, not the server: adapter [A, B] with server
                        // list [B'] gives [A, B'].
                        Pair(apiFromListPair.first, list)
                    }
                    .compose(Utils.applySchedulers())
                    .subscribe {
                        // An empty result leaves the adapter as it is rather than clearing it.
                        if (Utils.notEmpty(it.second)) setAdapterItems(it.second)
                    }
            )
        }

        @SuppressLint("CheckResult")
        override fun onActivityCreated() {
            super.onActivityCreated()
            title = ViewUtils.getString(R.string.downloads)
            loadData()
        }

        internal fun setAdapterItems(items: List<MLiveWallpaper>) {
            adapter.setItems(items)
            // The empty-state view is tied to every item change, including reloads after a delete.
            isEmptyVisible = Utils.empty(items)
        }

        private fun deleteItems(deleteOnDisk: Boolean) {
            // Reads the selection once into a local copy that hides the property for the rest of
            // the method.
            val selectedImages = selectedImages
            if (selectedImages.isEmpty()) return
            val ids = ArrayList<Int>()
            for (image in selectedImages) {
                ids.add(image.id)
            }
            if (deleteOnDisk) {
                // The paths are read before the records are deleted below.
                val filePaths = ArrayList<String>()
                // File paths are looked up while the records still exist, because the records are
                // deleted further down.
                for (download in MLiveDownload.findAll(ids.toTypedArray())) {
                    filePaths.add(download.filePath)
                }
                // Files are deleted in the background, and the records are removed without waiting
                // for that to finish.
                Utils.runOnBackground {
                    Logger.logD(TAG, "deleteItems: filePaths= $filePaths")
                    FileUtils.deleteFiles(filePaths)
                }
            }
            MLiveDownload.delete(ids.toTypedArray())
            // Leaves selection mode, then reloads so the list, the empty state and the counted
            // title match the database.
            setSelecting(false)
            loadData()
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        override fun onMessageEvent(messageEvent: MessageEvent) {
            super.onMessageEvent(messageEvent)
            // Other screens can post this event to make the list reload.
            if (messageEvent.eventType == EventType.RELOAD_DOWNLOADED) loadData()
        }

        override fun onDeleteClicked(view: View) {
            // The button is disabled for 500 ms so a quick double tap can't open two dialogs.
            ViewUtils.disableViewWithTransparentTemporarily(view, 500L)

            // Option index 1 also deletes the files on disk; any other choice removes only the
            // download records.
            AlertDialog.Builder(view.context).setTitle("Delete?").setItems(R.array.delete_file_options) { _, i -> deleteItems(i == 1) }.create().show()
        }

        protected override fun onSwipeRefresh() {

        }

        override fun loadData() {
            MLiveDownload.findAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { isProgressBarVisible = false }
                .subscribe(object : SingleDisposableObserver<List<MLiveWallpaper>>() {
                    override fun handleData(wallpapers: List<MLiveWallpaper>) {
                        setAdapterItems(wallpapers)
                        // With three items the title becomes the downloads string followed by "
                        // (3)".
                        title = String.format("%s (%s)", ViewUtils.getString(R.string.downloads),
                                adapter.itemCount)
                        // The server refresh runs after every load, so each reload also triggers a
                        // network request.
                        callApiGetImagesByIdArr(wallpapers)
                    }
                })
        }

        private fun callApiGetImagesByIdArr(images: List<MLiveWallpaper>?) {
            if (Utils.notEmpty(images)) {
                val id = StringBuilder()
                for (image in images!!) {
                    // Local images have no server copy, so only remote ids are collected, each
                    // followed by a comma.
                    if (!image.isLocalImage) id.append(image.id).append(",")
                }
                if (id.isNotEmpty()) {
                    // Drops the trailing comma, so ids 5 and 9 give "5,9". If every image is local
                    // the builder stays empty and no request is made.
                    id.deleteCharAt(id.length - 1)
                    apiGetImagesByIdList.execute(id.toString())
                }
            }
        }

        override fun getLayoutResId(): Int {
            return R.layout.fragment_downloaded
        }

        override fun getVariableId(): Int {
            return BR.vm
        }

        /**
         * The cast relies on gridAdapter having been made by createAdapter.
         */
        val adapter: ImageDownloadedAdapter
            get() = gridAdapter as ImageDownloadedAdapter
    }
}

@BindingAdapter("vm")
fun Toolbar.setVM(vm: FrgDownloaded.DownloadedVM) {
    // The navigation icon first leaves selection mode; only when nothing is being selected does it
    // open the left menu.
    setNavigationOnClickListener {
        if (vm.isSelecting)
            vm.isSelecting = false
        else
            MainApplication.activity().openLeftMenu()
    }
}
