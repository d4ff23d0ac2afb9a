/*
 * Shows a grid of all wallpapers from ApiGetAllImages. When the activity is created, the view
 * model subscribes to the API output and then starts a request. Each result, whether from the
 * local cache or the server, replaces the grid data and ends any swipe refresh. A swipe refresh
 * simply re-runs the same request, and onDestroy releases the API.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.annotation.SuppressLint;
import android.view.View;

import com.example.basemodule.base.apis.ApiFrom;
import com.example.basemodule.base.framents.BaseBindingFragment;

import vn.telladex.blackpink_wallpaper.apis.ApiGetAllImages;
import vn.telladex.blackpink_wallpaper.utils.Utils;
import vn.telladex.blackpink_wallpaper.vm.BaseLiveTabVM;

/**
 * A simple {@link Fragment} subclass.
 */
public class FrgTabAll extends BaseBindingFragment<FrgTabAll.TabAllVM> {

    @Override
    protected TabAllVM createViewModel() {
        return new TabAllVM();
    }

    @Override
    protected void initViews(View view) {

    }

    public static class TabAllVM extends BaseLiveTabVM {
        private ApiGetAllImages apiGetAllImages;

        public TabAllVM() {
            apiGetAllImages = new ApiGetAllImages();
        }

        @SuppressLint("CheckResult")
        @Override
        public void onActivityCreated() {
            super.onActivityCreated();

            // The subscription is made before the first execute call, and later refreshes reuse
            // it.
            apiGetAllImages.getOutput()
                    .compose(Utils.applySchedulers())
                    .subscribe(pair -> {
                        // A cached result keeps the spinner only while the cache is empty, because
                        // a server result is still expected. Example: 0 cached items keep it
                        // visible, 20 hide it. Any server result hides it.
                        if (pair.first == ApiFrom.LOCAL_CACHE) {
                            setProgressBarVisible(Utils.empty(pair.second));
                        } else {
                            setProgressBarVisible(false);
                        }

                        setSwipeRefreshing(false);
                        setAdapterData(pair.second);
                    });

            apiGetAllImages.execute(null);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            apiGetAllImages.release();
        }

        @Override
        protected void onSwipeRefresh() {
            // The existing subscription handles the new result and clears the refreshing state.
            apiGetAllImages.execute(null);
        }


    }


}
