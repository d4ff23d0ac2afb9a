/*
 * Lists categories with a name filter applied in the app and opens a category's details with a
 * reveal animation. CategoryVM subscribes to ApiGetCategories output in its constructor and keeps
 * the full result in originalCategories. Every search pass filters that list into the grid
 * adapter. The request runs when the activity is created and on swipe refresh, while the debounced
 * EditText and exitSearching re-run the filter. Binding adapters hand the toolbar, RecyclerView
 * and EditText to the view model, so the toolbar field is set only once the toolbar binding has
 * run.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.annotation.SuppressLint;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Pair;
import android.view.View;
import android.widget.EditText;

import com.example.basemodule.EmptyMode;
import com.example.basemodule.base.apis.ApiFrom;
import com.example.basemodule.base.framents.BaseBindingFragment;
import com.example.basemodule.utils.AnimationUtils;
import com.example.basemodule.utils.SingleDisposableObserver;
import com.example.basemodule.utils.ViewUtils;
import com.example.basemodule.views.ExToolbar;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.MainApplication;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.adapters.CategoryGridAdapter;
import vn.telladex.blackpink_wallpaper.apis.ApiGetCategories;
import vn.telladex.blackpink_wallpaper.models.MLiveCategory;
import vn.telladex.blackpink_wallpaper.others.OnItemClickListener;
import vn.telladex.blackpink_wallpaper.utils.Utils;
import vn.telladex.blackpink_wallpaper.vm.BaseLiveTabVM;

public class FrgCategories extends BaseBindingFragment<FrgCategories.CategoryVM> {

    @Override
    protected void initViews(View view) { }

    @Override
    protected CategoryVM createViewModel() {
        return new CategoryVM();
    }

    public static class CategoryVM extends BaseLiveTabVM {
        /**
         * True while the toolbar is in search mode; it decides what back handling and the
         * navigation button do.
         */
        private boolean isSearching;

        private String searchText;

        private ExToolbar toolbar;

        private ApiGetCategories apiGetCategories = new ApiGetCategories();

        private String title = ViewUtils.getString(R.string.categories);

        /**
         * Unfiltered list from the latest API result; each search starts from this list, never
         * from the adapter contents.
         */
        private List<MLiveCategory> originalCategories = new ArrayList<>();

        private CategoryGridAdapter adapter = new CategoryGridAdapter(new ArrayList<>());

        @Override
        public int getLayoutResId() {
            return R.layout.fragment_categories;
        }

        @Override
        public int getVariableId() {
            return BR.vm;
        }

        @SuppressLint("CheckResult")
        public CategoryVM() {
            // Clicking a category pushes its details screen, revealed from the center of the
            // clicked tile.
            adapter.setOnItemClickListener(new OnItemClickListener<MLiveCategory>() {
                @Override
                public void onItemClicked(View view, MLiveCategory item, int position) {
                    Fragment fragment = MainApplication.activity().getCurrentFragment();
                    // The reveal needs the current fragment's root view for its size, so if the
                    // current fragment is not a binding fragment the click does nothing.
                    if (fragment instanceof BaseBindingFragment) {
                        BaseBindingFragment bindingFragment = (BaseBindingFragment)fragment;
                        View root = bindingFragment.getDataBinding().getRoot();
                        int[] location = new int[2];
                        view.getLocationOnScreen(location);
                        // The center is the view's screen position plus half its size: a tile at
                        // x=40 with width 300 gives x=190. The reveal spans the current root's
                        // width and height.
                        AnimationUtils.RevealAnimationSetting setting = AnimationUtils.RevealAnimationSetting.with(
                                (int)(location[0] + view.getWidth() / 2f),
                                (int)(location[1] + view.getHeight() / 2f),
                                root.getWidth(), root.getHeight(), ViewUtils.getColor(R.color.colorPrimaryDark),
                                ViewUtils.getColor(R.color.colorPrimaryDark));
                        MainApplication.activity().pushFragmentWithoutHidingCurrent(FrgCategoryDetails.newInstance(item, setting),
                                true);
                        ViewUtils.hideKeyboardDelayed(MainApplication.activity());
                    }
                }
            });

            // Each emission, from cache or network, replaces originalCategories and then
            // re-applies the current filter.
            apiGetCategories.getOutput().compose(Utils.<Pair<ApiFrom, List<MLiveCategory>>>applySchedulers())
                    .subscribe(new Consumer<Pair<ApiFrom, List<MLiveCategory>>>() {
                        @Override
                        public void accept(Pair<ApiFrom, List<MLiveCategory>> data) throws Exception {
                            // A cached result keeps the spinner only when that result is empty;
                            // any result not from the local cache hides it.
                            if (data.first == ApiFrom.LOCAL_CACHE) {
                                setProgressBarVisible(Utils.empty(data.second));
                            } else {
                                setProgressBarVisible(false);
                            }
                            setSwipeRefreshing(false);
                            // Copied into a new list so that searches work from this view model's
                            // own list and not the emitted one.
                            originalCategories = new ArrayList<>(data.second);
                            performSearching();
                        }
                    });
        }

        /**
         * Builds the filtered list through searchObservable on the schedulers from applySchedulers
         * and pushes the result to the adapter. searchText and originalCategories are read when
         * the callable runs, not when this is called.
         */
        @SuppressLint("CheckResult")
        public void performSearching() {
            searchObservable()
                    .compose(Utils.<List<MLiveCategory>>applySchedulers())
                    .subscribeWith(new SingleDisposableObserver<List<MLiveCategory>>() {
                        @Override
                        protected void handleData(List<MLiveCategory> list) {
                            setAdapterItems(list);
                        }
                    });
        }

        /**
         * Matches the trimmed, lowercased query as a substring of each trimmed, lowercased name,
         * so the query ' LI ' matches 'Cliffs' but not 'Ocean'. When Utils.emptyWithTrim reports
         * the query blank, a copy of all categories is returned. An empty source gives an empty
         * list.
         */
        public Observable<List<MLiveCategory>> searchObservable() {
            return Observable.fromCallable(new Callable<List<MLiveCategory>>() {
                @Override
                public List<MLiveCategory> call() throws Exception {
                    List<MLiveCategory> items = new ArrayList<MLiveCategory>();
                    if (Utils.notEmpty(originalCategories)) {
                        if (Utils.emptyWithTrim(searchText)) {
                            return  new ArrayList<MLiveCategory>(originalCategories);
                        } else {
                            for (MLiveCategory c : originalCategories) {
                                if (c.getName().trim().toLowerCase().contains(searchText.trim().toLowerCase())) {
                                    items.add(c);
                                }
                            }
                        }
                    }
                    return items;
                }
            });
        }

        /**
         * Empty results clear the adapter. The empty view appears only when there are no items and
         * the spinner is hidden. Its mode is OFFLINE without a connection and NO_DATA otherwise,
         * so a filter that matches nothing while online shows NO_DATA.
         */
        private void setAdapterItems(List<MLiveCategory> items) {
            if (Utils.notEmpty(items)) {
                adapter.setItems(items);
            } else {
                adapter.clearAll();
            }
            setEmptyVisible(Utils.empty(items) && !isProgressBarVisible());

            if (Utils.empty(items)) {
                if (!Utils.checkInternetConnection(MainApplication.application())) {
                    setEmptyMode(EmptyMode.OFFLINE);
                } else {
                    setEmptyMode(EmptyMode.NO_DATA);
                }
            }
        }

        @Override
        protected void onSwipeRefresh() {
            apiGetCategories.execute(null);
        }

        @Override
        public void onActivityCreated() {
            super.onActivityCreated();
            setShouldRefreshSpan(true);
            // First fetch, with a null argument; swipe refresh repeats the same call.
            apiGetCategories.execute(null);
        }

        /**
         * Uses the toolbar stored by the Toolbar binding adapter, so that binding must have run
         * before this click.
         */
        public void onSearchClicked(View v) {
            setSearching(!isSearching());
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            // Releases the API object this view model created.
            apiGetCategories.release();
        }

        public void setSearchText(String searchText) {
            this.searchText = searchText;
            notifyPropertyChanged(BR.searchText);
        }

        @Bindable
        public String getSearchText() {
            return searchText;
        }

        @Bindable
        public boolean isSearching() {
            return isSearching;
        }

        public void setSearching(boolean searching) {
            isSearching = searching;
            notifyPropertyChanged(BR.searching);
        }

        @Bindable
        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
            notifyPropertyChanged(BR.title);
        }

        public CategoryGridAdapter getAdapter() {
            return adapter;
        }

    }

    /**
     * While searching, dismiss only leaves search mode and keeps the screen; the next dismiss
     * closes it.
     */
    @Override
    public void dismiss() {
        if (vm != null && vm.isSearching()) {
            exitSearching(vm, vm.toolbar);
            return;
        }
        super.dismiss();
    }

    /**
     * Returns true exactly in the case where dismiss stays on this screen, that is while
     * searching.
     */
    @Override
    public boolean forceHandleBackPress() {
        return vm != null && vm.isSearching();
    }

    /**
     * Stores the toolbar for later icon changes and resets the title. The navigation button opens
     * the left menu normally and exits search mode while searching.
     */
    @BindingAdapter("vm")
    public static void setVM(Toolbar toolbar, final CategoryVM vm) {
        vm.toolbar = (ExToolbar)toolbar;
        vm.setTitle(ViewUtils.getString(R.string.categories));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!vm.isSearching()) {
                    MainApplication.activity().openLeftMenu();
                } else {
                    exitSearching(vm, toolbar);
                }
            }
        });
    }

    /**
     * Both callers reach this only while searching, so the toggle turns search off. Clearing the
     * text and re-running the filter then restores the full list before the keyboard is hidden.
     */
    public static void exitSearching(CategoryVM vm, Toolbar toolbar) {
        vm.setSearching(!vm.isSearching());
        toolbar.setNavigationIcon(R.drawable.ic_menu_white);
        vm.setTitle(ViewUtils.getString(R.string.categories));
        vm.setSearchText("");
        vm.performSearching();
        ViewUtils.hideKeyboard(MainApplication.activity());
    }

    /**
     * Sets up a vertical list with fixed size and no item animator, showing the adapter the view
     * model owns.
     */
    @BindingAdapter("vm")
    public static void setVM(RecyclerView view, CategoryVM vm) {
        view.setLayoutManager(new LinearLayoutManager(view.getContext(), LinearLayoutManager.VERTICAL, false));
        view.setHasFixedSize(true);
        view.setItemAnimator(null);
        view.setAdapter(vm.adapter);
    }

    /**
     * Text changes are debounced by 200 ms, so typing several characters quickly triggers one
     * search. The text is written straight to the field, which skips setSearchText and its change
     * notification.
     */
    @SuppressLint("CheckResult")
    @BindingAdapter("vm")
    public static void setVM(EditText editText, final CategoryVM vm) {
        ViewUtils.observeTextChanged(editText)
                .debounce(200L, TimeUnit.MILLISECONDS)
                .compose(Utils.<String>applySchedulers())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        vm.searchText = s;
                        vm.performSearching();
                    }
                });
    }
}
