/*
 * Shows the newest wallpapers from ApiGetNewestImages in a grid. The view model subscribes to the
 * API output when the activity is created and then requests data. Results from the cache or the
 * server fill the grid, stop the swipe refresh and set the spinner. Only server results are then
 * written offline under the "PREFS_IMAGE_NEW" key.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.annotation.SuppressLint;
import android.view.View;

import com.example.basemodule.base.apis.ApiFrom;
import com.example.basemodule.base.framents.BaseBindingFragment;

import io.reactivex.schedulers.Schedulers;

import vn.telladex.blackpink_wallpaper.apis.ApiGetNewestImages;
import vn.telladex.blackpink_wallpaper.others.OfflineManager;
import vn.telladex.blackpink_wallpaper.utils.Utils;
import vn.telladex.blackpink_wallpaper.vm.BaseLiveTabVM;

/**
 * A simple {@link Fragment} subclass.
 */
public class FrgTabNew extends BaseBindingFragment<FrgTabNew.TabNewVM> {

    @Override
    protected TabNewVM createViewModel() {
        return new TabNewVM();
    }

    @Override
    protected void initViews(View view) {

    }

    public static class TabNewVM extends BaseLiveTabVM {
        private ApiGetNewestImages apiGetNewestImages;

        public TabNewVM() {
            apiGetNewestImages = new ApiGetNewestImages();
        }

        @SuppressLint("CheckResult")
        @Override
        public void onActivityCreated() {
            super.onActivityCreated();

            // Subscribed before the first execute, and this subscription serves every later swipe
            // refresh.
            apiGetNewestImages.getOutput()
                    .compose(Utils.applySchedulers())
                    .subscribe(pair -> {
                        // The spinner stays on only for an empty cache result, for example 0
                        // cached items, while the server call is pending. A server result always
                        // turns it off.
                        if (pair.first == ApiFrom.LOCAL_CACHE) {
                            setProgressBarVisible(Utils.empty(pair.second));
                        } else {
                            setProgressBarVisible(false);
                        }

                        setSwipeRefreshing(false);
                        setAdapterData(pair.second);

                        // Cached data is not saved again, only fresh server data. The save runs on
                        // the io scheduler and is not awaited, so the grid updates without waiting
                        // for storage.
                        if (pair.first == ApiFrom.SERVER) {
                            OfflineManager.saveImages("PREFS_IMAGE_NEW", pair.second)
                                    .subscribeOn(Schedulers.io())
                                    .subscribe();
                        }
                    });

            apiGetNewestImages.execute(null);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Releases the API when the view model is destroyed.
            apiGetNewestImages.release();
        }

        @Override
        protected void onSwipeRefresh() {
            // A swipe refresh reruns the request, and its result comes through the subscription
            // made above.
            apiGetNewestImages.execute(null);
        }


    }


}
