/*
 * Drives the live wallpaper detail screen: a ViewPager of wallpapers, the selected item's rating
 * and view count, favorite toggling, saving, sharing and setting it as wallpaper. Page swipes in
 * the binding adapter update selectedImage and post a view-count request, and replies from the
 * rating and view-count APIs come back through streams subscribed in the constructor. Saving
 * either copies an already cached video on an IO thread or starts a download whose result arrives
 * later as a DownloadEvent on the EventBus. currentActionType connects those two steps, and the
 * bindable setters push every state change to the layout.
 */
package vn.telladex.blackpink_wallpaper.vm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;

import com.example.basemodule.MyKotlinExtensionKt;
import com.example.basemodule.base.BaseApplication;
import com.example.basemodule.base.activities.BaseActivity;
import com.example.basemodule.base.apis.ApiFrom;
import com.example.basemodule.base.framents.BaseBindingFragment;
import com.example.basemodule.base.vms.BaseVM;
import com.example.basemodule.events.DownloadEvent;
import com.example.basemodule.events.DownloadStatus;
import com.example.basemodule.events.EventType;
import com.example.basemodule.events.MessageEvent;
import com.example.basemodule.utils.CommonUtils;
import com.example.basemodule.utils.DeviceUtils;
import com.example.basemodule.utils.FileUtils;
import com.example.basemodule.utils.Logger;
import com.example.basemodule.utils.RealmUtils;
import com.example.basemodule.utils.SavedStore;
import com.example.basemodule.utils.SingleDisposableObserver;
import com.example.basemodule.utils.ViewUtils;
import com.github.angads25.filepicker.controller.DialogSelectionListener;
import com.github.angads25.filepicker.model.DialogConfigs;
import com.github.angads25.filepicker.model.DialogProperties;
import com.github.angads25.filepicker.view.FilePickerDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.io.FilenameUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.adapters.LiveDetailsAdapter;
import vn.telladex.blackpink_wallpaper.apis.ApiPostImageRating;
import vn.telladex.blackpink_wallpaper.apis.ApiPostImageViewCount;
import vn.telladex.blackpink_wallpaper.apis.models.ReqPostRating;
import vn.telladex.blackpink_wallpaper.dialogs.RatingDialog;
import vn.telladex.blackpink_wallpaper.models.MLiveDownload;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.download.VideoDownloader;
import vn.telladex.blackpink_wallpaper.services.LiveWallpaperService;
import vn.telladex.blackpink_wallpaper.utils.Constant;

public class LiveDetailsVM extends BaseVM {
    private static final String TAG = LiveDetailsVM.class.getSimpleName();

    private ApiPostImageRating apiPostImageRating = new ApiPostImageRating();

    private ApiPostImageViewCount apiPostImageViewCount = new ApiPostImageViewCount();
    /**
     * Never null after the constructor, which swaps a null argument for an empty list; page
     * positions index into it directly.
     */
    private List<MLiveWallpaper> images;
    private MLiveWallpaper selectedImage;
    private String title;
    /**
     * Created with an empty list and filled in onActivityCreated, so it has no pages before then.
     */
    private LiveDetailsAdapter adapter;
    private boolean isShareVisible;
    private boolean isFullScreen;
    /**
     * Stays null when initFilePicker returns early, which onDownloadClicked checks before showing
     * it.
     */
    private FilePickerDialog filePickerDialog;

    /**
     * Marks what a pending download was started for, so the later DownloadEvent handler knows
     * whether to report it.
     */
    public enum ActionType {
        DOWNLOAD, SHARE, NONE
    }

    /**
     * Set to DOWNLOAD only when a save has to wait for a network download, and reset to NONE by
     * any matching success or failure event.
     */
    private ActionType currentActionType = ActionType.NONE;

    public LiveDetailsVM(List<MLiveWallpaper> _images, MLiveWallpaper _selectedImage, FragmentManager fm) {
        images = _images;
        if (images == null) {
            images = new ArrayList<>();
        }

        selectedImage = _selectedImage;

        // The click listener flips full screen on each tap, so the bars hide on one tap and come
        // back on the next.
        adapter = new LiveDetailsAdapter(fm, new ArrayList<>(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setFullScreen(!isFullScreen);
            }
        });

        init();
    }

    private void init() {
        // Only the first returned item is checked, and it is applied only if its id still matches
        // the selected wallpaper, so a reply for a page the user has swiped away is dropped.
        // Calling setSelectedImage with the same object fires the property change so the bound
        // rating refreshes, and the event lets other screens reload too.
        Disposable ratingDisposable = apiPostImageRating.getOutput().compose(CommonUtils.applySchedulers()).subscribe(new Consumer<Pair<ApiFrom, List<MLiveWallpaper>>>() {
            @Override
            public void accept(Pair<ApiFrom, List<MLiveWallpaper>> data) {
                if (CommonUtils.notEmpty(data.second) && selectedImage.getId() == data.second.get(0).getId()) {
                    selectedImage.setRate(data.second.get(0).getRate());
                    setSelectedImage(selectedImage);

                    EventBus.getDefault().post(new MessageEvent(EventType.RELOAD_RATING, selectedImage));
                }
            }
        });

        // Follows the same id check as the rating stream; replies come from callPostAPIViewCount,
        // which runs on first binding and on each page change.
        Disposable viewCountDisposable = apiPostImageViewCount.getOutput().compose(CommonUtils.applySchedulers()).subscribe(new Consumer<Pair<ApiFrom, List<MLiveWallpaper>>>() {
            @Override
            public void accept(Pair<ApiFrom, List<MLiveWallpaper>> data) {
                if (CommonUtils.notEmpty(data.second) && selectedImage.getId() == data.second.get(0).getId()) {
                    selectedImage.setViewCount(data.second.get(0).getViewCount());
                    setSelectedImage(selectedImage);

                    EventBus.getDefault().post(new MessageEvent(EventType.RELOAD_VIEW_COUNT, selectedImage));
                }
            }
        });

        // Kept in the base class's composite so these subscriptions can be disposed together with
        // the VM.
        compositeDisposable.add(ratingDisposable);
        compositeDisposable.add(viewCountDisposable);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onCreate() {
        super.onCreate();
        initFilePicker();
        updateTitle();
        // Unregistering first keeps a repeated onCreate from registering twice, since EventBus
        // rejects a second registration of the same subscriber.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().register(this);
        // The share button shows only when the original video is already stored on the device; a
        // null selection checks an empty name.
        setShareVisible(VideoDownloader.INSTANCE.isVideoDownloaded(selectedImage != null ? selectedImage.getOriginalGifName() : ""));
    }

    private void initFilePicker() {
        // Without a live activity there is nothing to host the dialog, so the picker is left null.
        if (BaseApplication.activity == null) {
            return;
        }

        if (BaseApplication.activity instanceof BaseActivity &&
                !((BaseActivity) BaseApplication.activity).isAlive()) {
            return;
        }

        // Lets the user pick exactly one directory under external storage; with extensions set to
        // null no file-type filter is given.
        DialogProperties properties = new DialogProperties();
        properties.selection_mode = DialogConfigs.SINGLE_MODE;
        properties.selection_type = DialogConfigs.DIR_SELECT;
        properties.root = new File(Environment.getExternalStorageDirectory().getAbsolutePath());
        properties.error_dir = new File("/mnt");
        properties.offset = new File("/mnt");
        properties.extensions = null;
        filePickerDialog = new FilePickerDialog(BaseApplication.activity, properties);
        filePickerDialog.setTitle("Select a Folder");

        filePickerDialog.setDialogSelectionListener(new DialogSelectionListener() {
            @Override
            public void onSelectedFilePaths(String[] files) {
                Log.d(TAG, "onSelectedFilePaths() called with: files = [" + Arrays.toString(files) + "]");
                // The first path is the chosen folder; the file keeps the last part of the
                // original name, so "x/y/clip.mp4" is saved as "clip.mp4" inside it.
                if (CommonUtils.notEmpty(files)) {
                    String originalName = FilenameUtils.getName(selectedImage.getOriginalGifName());
                    String dirUrl = files[0];

                    File destFile = new File(dirUrl, originalName);
                    downloadFile(destFile);
                }
            }
        });
    }

    @Override
    public void onActivityCreated() {
        super.onActivityCreated();
        // Pages are loaded only here, after the activity exists.
        adapter.setImages(images);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        apiPostImageRating.release();

        System.gc();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 699 is the request code used when setting the live wallpaper
        if (requestCode == 699 && resultCode == Activity.RESULT_OK) {
            CommonUtils.showSnackbar(BaseApplication.activity, R.string.set_wallpaper_success);
        }
    }

    /**
     * Runs on the main thread, so the share flag and snackbar can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadMessageEvent(DownloadEvent event) {
        Logger.logD(TAG, "onDownloadMessageEvent: " + event);

        DownloadStatus downloadStatus = event.getDownloadStatus();
        // Progress and other statuses are ignored; only a finished download, good or bad, ends the
        // pending action.
        if (downloadStatus == DownloadStatus.DOWNLOAD_SUCCESS || downloadStatus == DownloadStatus.DOWNLOAD_FAILED) {
            // Events are matched on the gif name, the same key passed as the first argument to
            // downloadVideo, so downloads of other wallpapers leave this screen alone.
            if (!TextUtils.isEmpty(event.getVideoUrl()) && selectedImage != null && event.getVideoUrl().equals(selectedImage.getGifName())) {
                setShareVisible(VideoDownloader.INSTANCE.isVideoDownloaded(selectedImage.getOriginalGifName()));

                // Only a download started from Save As shows a result snackbar; any other action
                // type finishes silently.
                switch (currentActionType) {
                    case DOWNLOAD:
                        CommonUtils.showSnackbar(BaseApplication.activity, (downloadStatus == DownloadStatus.DOWNLOAD_SUCCESS) ? R.string.download_successful : R.string.download_failed);
                        break;
                    default:
                        break;
                }

                currentActionType = ActionType.NONE;
            }
        }
    }

    public LiveDetailsAdapter getAdapter() {
        return adapter;
    }

    public void onBackClicked(View v) {
        // Closes the detail screen by dismissing whatever fragment is on top, if it is a binding
        // fragment.
        Fragment fragment = BaseApplication.stackViewActivity().getCurrentFragment();
        if (fragment instanceof BaseBindingFragment) {
            ((BaseBindingFragment) fragment).dismiss();
        }
    }

    /**
     * Two paths: if the original video is already cached, it is copied to destFile off the main
     * thread and the result is reported at once; otherwise the download is started and the result
     * comes later through onDownloadMessageEvent.
     */
    private void downloadFile(File destFile) {
        if (VideoDownloader.INSTANCE.isVideoDownloaded(selectedImage.getOriginalGifName())) {
            File sourceFile = VideoDownloader.INSTANCE.getLocalVideo(selectedImage.getOriginalGifName());
            FileUtils.INSTANCE.copyFile(sourceFile, destFile)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError(new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            throwable.printStackTrace();
                            CommonUtils.showSnackbar(BaseApplication.activity, R.string.download_failed);
                        }
                    })
                    .subscribe(new SingleDisposableObserver<Boolean>() {
                        @Override
                        protected void handleData(Boolean success) {
                            CommonUtils.showSnackbar(BaseApplication.activity, success ? R.string.download_successful : R.string.download_failed);
                            // On success the copied file is added to the media store and recorded
                            // against the wallpaper id.
                            if (success) {
                                MyKotlinExtensionKt.insertToMediaStore(destFile, BaseApplication.application, "gif");
                                MLiveDownload.Companion.insert(selectedImage.getId(), destFile.getAbsolutePath());
                            }
                        }
                    });
        } else {
            // Set before starting, so a DownloadEvent that arrives quickly still finds DOWNLOAD.
            currentActionType = ActionType.DOWNLOAD;
            // Avoids starting a second download while one for the same gif is still running.
            if (!VideoDownloader.INSTANCE.isVideoDownloading(selectedImage.getGifName())) {
                VideoDownloader.INSTANCE.downloadVideo(selectedImage.getGifName(), selectedImage.getOriginalGifName(), true);
            }
        }
    }

    public void onDownloadClicked(View v) {
        // Disabled for one second so a double tap does not open two dialogs; the rate, share and
        // wallpaper buttons do the same.
        ViewUtils.disableViewWithTransparentTemporarily(v, 1000);

        AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());

        builder.setTitle("Save As").setItems(R.array.save_as, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // Choice 0 saves into the default download folder; choice 1 opens the folder
                // picker, whose selection then calls downloadFile too.
                switch (which) {
                    case 0: {
                        String originalName = FilenameUtils.getName(selectedImage.getOriginalGifName());
                        File destFile = new File(Constant.DEFAULT_DOWNLOAD_FOLDER, originalName);
                        downloadFile(destFile);
                    }
                    break;

                    case 1: {
                        if (filePickerDialog != null) {
                            filePickerDialog.show();
                        }
                    }
                    break;
                }
            }
        });

        builder.setCancelable(true);

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    public void onFavoriteClicked(View v) {
        // Flips the favorite flag, saves it through Realm, then rebinds and tells other screens to
        // reload their favorites.
        if (selectedImage.isFavorite()) {
            selectedImage.removeFavorite();
        } else {
            selectedImage.addFavorite();
        }
        RealmUtils.save(selectedImage);
        setSelectedImage(selectedImage);

        EventBus.getDefault().post(new MessageEvent(EventType.RELOAD_FAVORITE));
    }

    public void onWallpaperClicked(View v) {
        ViewUtils.disableViewWithTransparentTemporarily(v, 1000);

        // Needs the full-size video stored locally; its path is saved under the wallpaper-path
        // preference before setToWallPaper is called, otherwise the user is told to wait.
        if (VideoDownloader.INSTANCE.isVideoDownloaded(selectedImage.getOriginalFullName())) {
            SavedStore.saveString(Constant.PREFS_WALLPAPER_PATH, VideoDownloader.INSTANCE.getLocalVideo(selectedImage.getOriginalFullName()).getAbsolutePath());
            LiveWallpaperService.Companion.setToWallPaper(BaseApplication.activity);
        } else {
            CommonUtils.showSnackbar(BaseApplication.activity, "High resolution is loading. Please wait until completed.");
        }
    }

    public void onRateClicked(View v) {
        ViewUtils.disableViewWithTransparentTemporarily(v, 1000);

        // The rating goes out with the device id and image id; the updated rate comes back through
        // the rating stream set up in init.
        RatingDialog.show(selectedImage, new RatingDialog.OnRatingListener() {
            @Override
            public void onRatingSubmitted(MLiveWallpaper selectedImage, float rating) {
                apiPostImageRating.execute(new ReqPostRating(DeviceUtils.getDeviceID(), selectedImage.getId(), rating));
            }
        });
    }

    public void onShareClicked(View v) {
        ViewUtils.disableViewWithTransparentTemporarily(v, 1000);

        // Sharing uses the locally stored original video, the same file whose presence controls
        // the share button.
        if (VideoDownloader.INSTANCE.isVideoDownloaded(selectedImage.getOriginalGifName())) {
            File localVideo = VideoDownloader.INSTANCE.getLocalVideo(selectedImage.getOriginalGifName());
            CommonUtils.shareGif(BaseApplication.activity, localVideo.getAbsolutePath());
        } else {
            CommonUtils.showSnackbar(BaseApplication.activity, R.string.something_went_wrong);
        }
    }

    @Bindable
    public MLiveWallpaper getSelectedImage() {
        return selectedImage;
    }

    /**
     * Also used with the same object after changing its fields, since notifyPropertyChanged is
     * what makes the layout redraw.
     */
    public void setSelectedImage(MLiveWallpaper selectedImage) {
        this.selectedImage = selectedImage;
        notifyPropertyChanged(BR.selectedImage);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public boolean isShareVisible() {
        return isShareVisible;
    }

    public void setShareVisible(boolean shareVisible) {
        this.isShareVisible = shareVisible;
        notifyPropertyChanged(BR.shareVisible);
    }

    @Bindable
    public boolean isFullScreen() {
        return isFullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
        notifyPropertyChanged(BR.fullScreen);
    }

    private void updateTitle() {
    }

    /**
     * Skipped when nothing is selected; the reply updates viewCount through the stream in init.
     */
    private void callPostAPIViewCount() {
        if (selectedImage != null) {
            apiPostImageViewCount.execute(selectedImage.getId());
        }
    }

    /**
     * Binds the VM to the pager: it counts a view for the first shown wallpaper, opens at the
     * selected item's position and keeps three pages on each side alive. Nothing is set up when
     * the list is empty.
     */
    @BindingAdapter(value = "vm")
    @SuppressLint("ClickableViewAccessibility")
    public static void setVM(ViewPager viewPager, LiveDetailsVM vm) {
        if (CommonUtils.notEmpty(vm.images)) {
            vm.callPostAPIViewCount();

            viewPager.setAdapter(vm.adapter);
            viewPager.setCurrentItem(vm.images.indexOf(vm.selectedImage));
            viewPager.setOffscreenPageLimit(3);

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    Log.d(TAG, "onPageSelected() called with: position = [" + position + "]");
                    // Each swipe makes the new page's wallpaper the selection and posts a view for
                    // it.
                    vm.setSelectedImage(vm.images.get(position));
                    vm.updateTitle();
                    vm.callPostAPIViewCount();
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_live_details;
    }

    @Override
    public int getVariableId() {
        return BR.vm;
    }

    @BindingAdapter("fullscreenTop")
    public static void setFullScreenTop(LinearLayout layout, boolean isFullScreen) {
        // translationYBy moves relative to the current offset. For a bar 120 px high, entering
        // full screen moves it by -120 (up and out) and leaving moves it by +120, because 0 +
        // height is just height.
        float height = layout.getHeight();
        float y = isFullScreen ? -height : 0 + height;
        layout.animate().translationYBy(y).setDuration(200).start();
    }

    @BindingAdapter("fullscreenBottom")
    public static void setFullScreenBottom(LinearLayout layout, boolean isFullScreen) {
        // Mirrors the top bar: for a height of 120, entering full screen moves it by +120 (down
        // and out) and leaving moves it back by -120.
        float height = layout.getHeight();
        float y = !isFullScreen ? -height : 0 + height;
        layout.animate().translationYBy(y).setDuration(200).start();
    }
}
