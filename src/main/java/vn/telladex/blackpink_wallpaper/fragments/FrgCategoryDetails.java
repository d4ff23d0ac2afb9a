/*
 * Shows the wallpapers of one category in a grid that is entered and left with a circular reveal.
 * newInstance stores the category and the reveal setting built from the clicked tile.
 * createViewModel passes the category to CategoryDetailsVM, which subscribes to
 * ApiGetImagesByCateId in onCreate. It requests the category's images once the activity is created
 * and again on each swipe refresh. Dismissal plays the exit animation with the same setting before
 * the fragment is popped.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.annotation.SuppressLint;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.util.Pair;
import android.view.View;

import com.example.basemodule.base.apis.ApiFrom;
import com.example.basemodule.base.framents.BaseBindingFragment;
import com.example.basemodule.utils.AnimationUtils;
import com.example.basemodule.utils.ViewUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.MainApplication;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.apis.ApiGetImagesByCateId;
import vn.telladex.blackpink_wallpaper.models.MLiveCategory;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.utils.Utils;
import vn.telladex.blackpink_wallpaper.vm.BaseLiveTabVM;

public class FrgCategoryDetails extends BaseBindingFragment<FrgCategoryDetails.CategoryDetailsVM> {
    private MLiveCategory category;

    /**
     * Fields are assigned directly on the new instance: createViewModel later reads category, and
     * dismiss reads revealAnimationSetting.
     */
    public static FrgCategoryDetails newInstance(MLiveCategory category, AnimationUtils.RevealAnimationSetting setting) {
        FrgCategoryDetails fragment = new FrgCategoryDetails();
        fragment.category = category;
        fragment.revealAnimationSetting = setting;
        return fragment;
    }

    @Override
    protected void initViews(View view) {

    }

    @Override
    protected CategoryDetailsVM createViewModel() {
        return new CategoryDetailsVM(category);
    }

    /**
     * The navigation button dismisses whichever fragment is current; on this screen that runs the
     * animated dismiss below.
     */
    @BindingAdapter("vm")
    public static void setVM(Toolbar toolbar, CategoryDetailsVM vm) {
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fragment = MainApplication.activity().getCurrentFragment();
                if (fragment instanceof BaseBindingFragment) {
                    ((BaseBindingFragment) fragment).dismiss();
                }
            }
        });
    }

    /**
     * Plays the circular exit animation from the stored reveal setting and pops the fragment only
     * after the animation reports that it has finished.
     */
    @Override
    public void dismiss() {
        AnimationUtils.startCircularExitAnimation(getContext(), getView(), revealAnimationSetting,
                ViewUtils.getColor(R.color.colorPrimaryDark), ViewUtils.getColor(R.color.colorPrimaryDark),
                new AnimationUtils.Dismissible.OnDismissedListener() {
                    @Override
                    public void onDismissed() {
                        MainApplication.activity().popFragment();
                    }
                });
    }

    public static class CategoryDetailsVM extends BaseLiveTabVM {
        private MLiveCategory category;

        private ApiGetImagesByCateId apiGetImagesByCateId = new ApiGetImagesByCateId();

        private String title;


        public CategoryDetailsVM(MLiveCategory category) {
            this.category = category;
        }

        @SuppressLint("CheckResult")
        @Override
        public void onCreate() {
            super.onCreate();
            // Every result, cached or fresh, replaces the grid items and stops swipe refreshing;
            // the spinner stays visible while the list is empty.
            apiGetImagesByCateId.getOutput()
                    .compose(Utils.<Pair<ApiFrom, List<MLiveWallpaper>>>applySchedulers())
                    .subscribe(new Consumer<Pair<ApiFrom, List<MLiveWallpaper>>>() {
                        @Override
                        public void accept(Pair<ApiFrom, List<MLiveWallpaper>> data) throws Exception {
                            setProgressBarVisible(!Utils.notEmpty(data.second));
                            setSwipeRefreshing(false);
                            getGridAdapter().setItems(data.second);
                        }
                    });

            // A null category gives an empty title.
            setTitle(category != null ? category.getName() : "");
        }


        @Override
        public void onActivityCreated() {
            super.onActivityCreated();
            executeRequest();
        }

        /**
         * Requests images by the category's id; the first load and swipe refresh both come through
         * here.
         */
        private void executeRequest() {
            apiGetImagesByCateId.execute(category.getcId());
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Releases the request object this view model owns.
            apiGetImagesByCateId.release();
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fragment_category_details;
        }

        @Bindable
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
            notifyPropertyChanged(BR.title);
        }

        @Override
        public int getVariableId() {
            return BR.vm;
        }

        @Override
        protected void onSwipeRefresh() {
            executeRequest();
        }
    }
}
