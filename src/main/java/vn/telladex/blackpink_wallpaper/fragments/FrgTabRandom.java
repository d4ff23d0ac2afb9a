/*
 * Lists randomly chosen wallpapers from ApiGetRandomImages. Once the activity is created, the view
 * model subscribes to the API output and issues the first request. Every result, cached or from
 * the server, replaces the grid, ends the swipe refresh and decides the spinner. Server results
 * are also stored offline under "PREFS_IMAGE_RANDOM" so later cache reads have data.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.annotation.SuppressLint;
import android.view.View;

import com.example.basemodule.base.apis.ApiFrom;
import com.example.basemodule.base.framents.BaseBindingFragment;

import io.reactivex.schedulers.Schedulers;

import vn.telladex.blackpink_wallpaper.apis.ApiGetRandomImages;
import vn.telladex.blackpink_wallpaper.others.OfflineManager;
import vn.telladex.blackpink_wallpaper.utils.Utils;
import vn.telladex.blackpink_wallpaper.vm.BaseLiveTabVM;

/**
 * A simple {@link Fragment} subclass.
 */
public class FrgTabRandom extends BaseBindingFragment<FrgTabRandom.TabRandomVM> {

    @Override
    protected TabRandomVM createViewModel() {
        return new TabRandomVM();
    }

    @Override
    protected void initViews(View view) {

    }

    public static class TabRandomVM extends BaseLiveTabVM {
        private ApiGetRandomImages apiGetRandomImages;

        public TabRandomVM() {
            apiGetRandomImages = new ApiGetRandomImages();
        }

        @SuppressLint("CheckResult")
        @Override
        public void onActivityCreated() {
            super.onActivityCreated();

            // The subscription is set up once, before the first execute. Refresh requests reuse
            // it.
            apiGetRandomImages.getOutput()
                    .compose(Utils.applySchedulers())
                    .subscribe(pair -> {
                        // For a cached list the spinner tracks emptiness: 0 items keep it spinning
                        // until the server answers, and 12 hide it. A server response hides it
                        // whatever it holds.
                        if (pair.first == ApiFrom.LOCAL_CACHE) {
                            setProgressBarVisible(Utils.empty(pair.second));
                        } else {
                            setProgressBarVisible(false);
                        }

                        setSwipeRefreshing(false);
                        setAdapterData(pair.second);

                        // Only server responses are persisted. The write is moved to the io
                        // scheduler and its outcome is not observed.
                        if (pair.first == ApiFrom.SERVER) {
                            OfflineManager.saveImages("PREFS_IMAGE_RANDOM", pair.second)
                                    .subscribeOn(Schedulers.io())
                                    .subscribe();
                        }
                    });

            apiGetRandomImages.execute(null);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Releases the API when the view model is destroyed.
            apiGetRandomImages.release();
        }

        @Override
        protected void onSwipeRefresh() {
            // A pull-to-refresh issues the same request again, and the existing subscriber clears
            // the refreshing state.
            apiGetRandomImages.execute(null);
        }


    }

}
