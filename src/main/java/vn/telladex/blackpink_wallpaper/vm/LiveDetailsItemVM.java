/*
 * Per-page view model for a live wallpaper detail item. It shows the wallpaper as a cached video
 * when one exists, otherwise as a cached GIF or thumbnail while the video downloads, and switches
 * to the video once the matching download succeeds. The "vm" binding adapter stores the page's
 * VideoView, GifImageView and wave loading view in the view model and picks the display path;
 * onDownloadMessageEvent, registered between onCreate and onDestroy, finishes the switch. The
 * progress bar is hidden when the video is prepared or when Picasso reports success through the
 * Callback interface.
 */
package vn.telladex.blackpink_wallpaper.vm;

import android.annotation.SuppressLint;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.example.basemodule.base.vms.BaseVM;
import com.example.basemodule.events.DownloadEvent;
import com.example.basemodule.events.DownloadStatus;
import com.example.basemodule.models.Optional;
import com.example.basemodule.utils.Logger;
import com.example.basemodule.utils.SingleDisposableObserver;
import com.example.basemodule.utils.ViewUtils;
import com.example.basemodule.views.ExWaveLoadingView;
import com.squareup.picasso.Callback;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.download.VideoDownloader;

public class LiveDetailsItemVM extends BaseVM implements Callback {
    /**
     * Starts true, and setVM sets it true again on every bind until the video is prepared.
     */
    private boolean progressBarVisible = true;
    /**
     * The view references are filled in by setVM and stay null until the layout binds, which is
     * why onDestroy and the download handler check for null.
     */
    private VideoView videoView;

    private GifImageView imageView;

    private Map<String, Integer> downloadProgressMap = new HashMap<>();
    private MLiveWallpaper selectedImage;
    private View.OnClickListener imageClickListener;
    private ExWaveLoadingView waveLoadingView;


    public LiveDetailsItemVM(MLiveWallpaper selectedImage, View.OnClickListener imageClickListener) {
        this.selectedImage = selectedImage;
        this.imageClickListener = imageClickListener;
    }


    @Bindable
    public boolean isProgressBarVisible() {
        return progressBarVisible;
    }

    public void setProgressBarVisible(boolean progressBarVisible) {
        this.progressBarVisible = progressBarVisible;
        notifyPropertyChanged(BR.progressBarVisible);
    }


    @Bindable
    public MLiveWallpaper getSelectedImage() {
        return selectedImage;
    }

    public void setSelectedImage(MLiveWallpaper selectedImage) {
        this.selectedImage = selectedImage;
        notifyPropertyChanged(BR.selectedImage);
    }



    @Override
    public int getLayoutResId() {
        return R.layout.fragment_live_details_item;
    }

    @Override
    public int getVariableId() {
        return BR.vm;
    }

    @Override
    public void onSuccess() {
        setProgressBarVisible(false);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Unregistering first means a second onCreate does not register the same object twice.
        EventBus.getDefault().unregister(LiveDetailsItemVM.this);
        EventBus.getDefault().register(LiveDetailsItemVM.this);
    }

    @Override
    public void onDestroy() {
        if (videoView != null) {
            // Playback is stopped and the URI cleared so the media player lets go of the file;
            // clearing the drawable drops the GIF.
            videoView.stopPlayback();
            videoView.setVideoURI(null);
        }
        if (imageView != null){
            imageView.setImageDrawable(null);
        }
        EventBus.getDefault().unregister(LiveDetailsItemVM.this);
        downloadProgressMap.clear();
        super.onDestroy();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDownloadMessageEvent(DownloadEvent event) {
        Logger.logD(TAG, "onDownloadMessageEvent: " + event);
        // Events are matched on the wallpaper's full name, which is also the key passed to
        // downloadVideo, so downloads for other pages are ignored; only success is acted on.
        if (!TextUtils.isEmpty(event.getVideoUrl()) && selectedImage != null && event.getVideoUrl().equals(selectedImage.getFullName())) {
            if (event.getDownloadStatus() == DownloadStatus.DOWNLOAD_SUCCESS) {
                if (imageView != null) {
                    imageView.setVisibility(View.GONE);
                }
                if (videoView != null) {
                    videoView.setVisibility(View.VISIBLE);
                    // Setting the path starts preparation, and the prepared listener from setVM
                    // then starts playback and hides the progress bar.
                    videoView.setVideoPath(event.getDownloadedFilePath());
                }
            }
        }
    }
    @SuppressLint({"CheckResult", "ClickableViewAccessibility"})
    @BindingAdapter("vm")
    public static void setVM(FrameLayout frameLayout, final LiveDetailsItemVM vm) {
        final VideoView videoView = frameLayout.findViewById(R.id.videoView);
        final GifImageView imageView = frameLayout.findViewById(R.id.imageView);
        // The views are stored before the null check below, so onDestroy can still release them
        // when there is no wallpaper.
        vm.videoView = videoView;
        vm.imageView = imageView;
        vm.waveLoadingView = frameLayout.findViewById(R.id.exWaveLoadingView);

        final MLiveWallpaper selectedImage = vm.selectedImage;
        if (selectedImage == null) {
            return;
        }
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                videoView.start();
                vm.setProgressBarVisible(false);
            }
        });

        // Restarting on completion loops the video.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoView.start();
            }
        });


        // thumbName is loaded as an image, fullName is the download and event key, and
        // originalFullName and originalGifName are the local cache keys checked through
        // VideoDownloader.
        final String thumbName = selectedImage.getThumbName();

        final String fullName = selectedImage.getFullName();
        final String originalFullName = selectedImage.getOriginalFullName();
        String originalGifName = selectedImage.getOriginalGifName();

        vm.setProgressBarVisible(true);
        // Three cases: a cached video plays at once; a cached GIF is decoded on an io thread and
        // shown on the main thread; otherwise the thumbnail is loaded. In the last two the video
        // download starts unless it is already running, so the image is a placeholder until the
        // download event arrives.
        if (VideoDownloader.INSTANCE.isVideoDownloaded(originalFullName)) {
            imageView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoPath(VideoDownloader.INSTANCE.getLocalVideo(originalFullName).getAbsolutePath());
        } else {
            imageView.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
            if (VideoDownloader.INSTANCE.isVideoDownloaded(originalGifName)) {
                VideoDownloader.INSTANCE.getLocalVideoGifDrawable(originalGifName)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // If the GIF fails to decode, the thumbnail is shown instead,
                                // and the video is downloaded as after a shown GIF.
                                throwable.printStackTrace();
                                ViewUtils.loadImageUrl(thumbName, imageView);
                                if (!VideoDownloader.INSTANCE.isVideoDownloading(fullName))
                                    VideoDownloader.INSTANCE.downloadVideo(fullName, originalFullName);
                            }
                        })
                        .subscribe(new SingleDisposableObserver<Optional<GifDrawable>>() {
                            @Override
                            protected void handleData(Optional<GifDrawable> gifDrawableOptional) {
                                // An empty Optional falls back to the thumbnail, and the download
                                // starts in either case.
                                if (gifDrawableOptional.isValid())
                                    imageView.setImageDrawable(gifDrawableOptional.getValue());
                                else
                                    ViewUtils.loadImageUrl(thumbName, imageView);
                                if (!VideoDownloader.INSTANCE.isVideoDownloading(fullName))
                                    VideoDownloader.INSTANCE.downloadVideo(fullName, originalFullName);
                            }
                        });
            } else {
                ViewUtils.loadImageUrl(thumbName, imageView);
                if (!VideoDownloader.INSTANCE.isVideoDownloading(fullName))
                    VideoDownloader.INSTANCE.downloadVideo(fullName, originalFullName);
            }
        }
    }
}
