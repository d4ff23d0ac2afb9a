/*
 * Lists the most-viewed wallpapers from ApiGetTopViewingImages, and like the rating tab it enables
 * the rating display on grid items. When the activity is created, the view model subscribes to the
 * API output, then requests data. Cached and server results both refill the grid, stop the swipe
 * refresh and update the spinner. Server results are also persisted under
 * "PREFS_IMAGE_TOP_VIEWING". The API is released in onDestroy.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.annotation.SuppressLint;
import android.view.View;

import com.example.basemodule.base.apis.ApiFrom;
import com.example.basemodule.base.framents.BaseBindingFragment;

import io.reactivex.schedulers.Schedulers;

import vn.telladex.blackpink_wallpaper.apis.ApiGetTopViewingImages;
import vn.telladex.blackpink_wallpaper.others.OfflineManager;
import vn.telladex.blackpink_wallpaper.utils.Utils;
import vn.telladex.blackpink_wallpaper.vm.BaseLiveTabVM;

/**
 * A simple {@link Fragment} subclass.
 */
public class FrgTabTopViewing extends BaseBindingFragment<FrgTabTopViewing.TabTopViewingVM> {

    @Override
    protected TabTopViewingVM createViewModel() {
        return new TabTopViewingVM();
    }

    @Override
    protected void initViews(View view) {

    }

    public static class TabTopViewingVM extends BaseLiveTabVM {
        private ApiGetTopViewingImages apiGetTopViewingImages;

        public TabTopViewingVM() {
            apiGetTopViewingImages = new ApiGetTopViewingImages();
        }

        @SuppressLint("CheckResult")
        @Override
        public void onActivityCreated() {
            super.onActivityCreated();

            // The rating display is switched on here too, before the first result, so this tab's
            // items show their rating like the rating tab's.
            getGridAdapter().setShowRating(true);

            // Subscribed once ahead of the first execute, and later refreshes reuse it.
            apiGetTopViewingImages.getOutput()
                    .compose(Utils.applySchedulers())
                    .subscribe(pair -> {
                        // When the cache returns nothing, the spinner keeps running while the
                        // server request is pending. When the cache returns items, for example 15,
                        // or when any server reply arrives, it is hidden.
                        if (pair.first == ApiFrom.LOCAL_CACHE) {
                            setProgressBarVisible(Utils.empty(pair.second));
                        } else {
                            setProgressBarVisible(false);
                        }

                        setSwipeRefreshing(false);
                        setAdapterData(pair.second);

                        // Server results alone are written offline, on the io scheduler, without
                        // waiting for or checking the outcome.
                        if (pair.first == ApiFrom.SERVER) {
                            OfflineManager.saveImages("PREFS_IMAGE_TOP_VIEWING", pair.second)
                                    .subscribeOn(Schedulers.io())
                                    .subscribe();
                        }
                    });

            apiGetTopViewingImages.execute(null);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Releases the API when the view model is destroyed.
            apiGetTopViewingImages.release();
        }

        @Override
        protected void onSwipeRefresh() {
            // Swipe refresh reissues the request, and its result arrives through the same
            // subscriber, which ends the refresh.
            apiGetTopViewingImages.execute(null);
        }


    }


}
