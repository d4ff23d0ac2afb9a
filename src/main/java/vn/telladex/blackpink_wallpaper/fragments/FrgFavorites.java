/*
 * Shows the user's saved favorite wallpapers in a grid and keeps their details current. loadData
 * reads the favorites from local storage, shows them with a count in the title, then sends the ids
 * of the non-local items to ApiGetImagesByIdList. The output of that API, subscribed once in the
 * view model's constructor, swaps each shown item for its server copy while keeping the local
 * order. Bus events reload the whole list or patch one item. Selection mode takes priority over
 * closing: dismiss, the back press and the toolbar navigation icon all leave selection mode first.
 */
package vn.telladex.blackpink_wallpaper.fragments;

import android.annotation.SuppressLint;
import android.databinding.BindingAdapter;
import android.support.v7.widget.Toolbar;
import android.util.Pair;
import android.view.View;

import com.example.basemodule.base.apis.ApiFrom;
import com.example.basemodule.base.framents.BaseBindingFragment;
import com.example.basemodule.dialogs.YesNoQuestionDialog;
import com.example.basemodule.events.EventType;
import com.example.basemodule.events.MessageEvent;
import com.example.basemodule.utils.CommonUtils;
import com.example.basemodule.utils.SingleDisposableObserver;
import com.example.basemodule.utils.ViewUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.MainApplication;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.apis.ApiGetImagesByIdList;
import vn.telladex.blackpink_wallpaper.models.MLiveFavorite;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.download.MyDownloader;
import vn.telladex.blackpink_wallpaper.utils.Utils;
import vn.telladex.blackpink_wallpaper.vm.BaseLiveSelectionVM;

/**
 * A simple {@link Fragment} subclass.
 */
public class FrgFavorites extends BaseBindingFragment<FrgFavorites.FavoriteVM> {


    @Override
    protected FrgFavorites.FavoriteVM createViewModel() {
        return new FrgFavorites.FavoriteVM();
    }

    @Override
    protected void initViews(View view) {

    }

    /**
     * While items are being selected, closing is turned into leaving selection mode, so a first
     * dismiss only clears the selection and a second one closes the screen.
     */
    @Override
    public void dismiss() {
        if (vm != null && vm.isSelecting()) {
            vm.goToNormalMode();
        } else {
            super.dismiss();
        }
    }

    /**
     * True only when the view model exists and is in selection mode, the same condition dismiss
     * uses to stay open.
     */
    @Override
    public boolean forceHandleBackPress() {
        return vm != null && vm.isSelecting();
    }

    public static class FavoriteVM extends BaseLiveSelectionVM {
        private ApiGetImagesByIdList apiGetImagesByIdList;
        /**
         * Created with the view model and released in onDestroy.
         */
        private MyDownloader myDownloader = new MyDownloader();

        /**
         * The API subscription is set up here, before loadData can call execute.
         */
        public FavoriteVM() {
            initData();
        }

        /**
         * Refreshes the shown favorites with the data returned by the id-list API
         */
        private void initData() {
            apiGetImagesByIdList = new ApiGetImagesByIdList();

            //subscribe APIs
            Disposable disposable = apiGetImagesByIdList.getOutput()
                    .map((Pair<ApiFrom, List<MLiveWallpaper>> pair) -> {
                        // The grid's current order and length are kept, not the server's. Server
                        // items that are not already in the grid are dropped. Example: grid [A, B,
                        // L] and server [B', A'] gives [A', B', L].
                        List<MLiveWallpaper> result = new ArrayList<>();
                        List<MLiveWallpaper> serverImages = pair.second;

                        for (MLiveWallpaper image : getGridAdapter().getItems()) {
                            // The lookup relies on MLiveWallpaper equality, so a server copy
                            // matches its grid item even when other fields differ.
                            int index = serverImages.indexOf(image);
                            // indexOf returns -1 for items the server did not return, such as
                            // local images, so the shown item is kept unchanged.
                            if (CommonUtils.isPositionValid(serverImages, index)) {
                                result.add(serverImages.get(index));
                            } else {
                                result.add(image);
                            }
                        }
                        return new Pair<>(pair.first, result);
                    })
                    .compose(Utils.applySchedulers())
                    .subscribe(pair -> {
                        // An empty result leaves the grid as it is rather than clearing it.
                        if (Utils.notEmpty(pair.second)) {
                            getGridAdapter().setItems(pair.second);
                        }
                    });
            // Kept in compositeDisposable with the view model's other subscriptions.
            compositeDisposable.add(disposable);
        }


        @Override
        protected void onSwipeRefresh() {

        }

        @Override
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onMessageEvent(MessageEvent event) {
            // A full reload re-reads local storage and calls the id-list API again.
            if (event.getEventType() == EventType.RELOAD_FAVORITE) {
                loadData();

            } else if (event.getEventType() == EventType.RELOAD_RATING
                    || event.getEventType() == EventType.RELOAD_VIEW_COUNT) {

                // Rating and view-count events carry the updated wallpaper as their tag; any other
                // tag is ignored.
                if (!(event.getTag() instanceof MLiveWallpaper)) {
                    return;
                }
                if (getGridAdapter() == null) {
                    return;
                }

                // A negative position means the wallpaper is not among the favorites, so nothing
                // changes.
                int position = getGridAdapter().getPosition((MLiveWallpaper) event.getTag());
                if (position >= 0) {
                    getGridAdapter().setItem(position, (MLiveWallpaper) event.getTag());
                }
            }
        }

        @Override
        public void onCreate() {
            super.onCreate();

            setTitle(ViewUtils.getString(R.string.my_favorites));
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            myDownloader.release();
        }

        @SuppressLint("CheckResult")
        @Override
        public void loadData() {
            //Read data from offline
            MLiveFavorite.Companion.findAll()
                    .compose(Utils.applySchedulers())
                    .doFinally(() -> {
                        setProgressBarVisible(false);
                    })
                    .subscribe(new SingleDisposableObserver<List<MLiveWallpaper>>() {
                        @Override
                        protected void handleData(List<MLiveWallpaper> data) {
                            getGridAdapter().setItems(data);
                            setEmptyVisible(Utils.empty(data));

                            // With three favorites, the format "%s (%s)" gives the my_favorites
                            // string followed by " (3)".
                            setTitle(String.format("%s (%s)", ViewUtils.getString(R.string.my_favorites), data.size()));

                            callApiGetImagesByIdArr(data);
                        }
                    });
        }

        /**
         * Builds a comma-separated id list and skips local images, which the server cannot know.
         * Example: ids 5, a local image and 9 give "5,9". If the list is empty or holds only local
         * images, the API is not called.
         */
        private void callApiGetImagesByIdArr(List<MLiveWallpaper> data) {
            if (Utils.notEmpty(data)) {
                StringBuilder imageIDs = new StringBuilder();
                for (MLiveWallpaper item : data) {
                    if (item.isLocalImage()) {
                        continue;
                    }
                    imageIDs.append(item.getId());
                    imageIDs.append(",");
                }
                if (imageIDs.length() > 0) {
                    //remove last character (,)
                    imageIDs.deleteCharAt(imageIDs.length() - 1);

                    if (apiGetImagesByIdList != null) {
                        apiGetImagesByIdList.execute(imageIDs.toString());
                    }
                }
            }

        }

        @SuppressLint("CheckResult")
        @Override
        public void onActivityCreated() {
            super.onActivityCreated();
            // The first load happens once the activity exists, so the grid adapter and title can
            // be set.
            loadData();
        }

        @Override
        public int getLayoutResId() {
            return R.layout.fragment_favorites;
        }

        @Override
        public int getVariableId() {
            return BR.vm;
        }

        @SuppressLint("CheckResult")
        @Override
        public void onShareClicked(View view) {
        }

        @Override
        public void onDeleteClicked(View view) {
            // The button is disabled for 500 ms so a double tap cannot open two confirmation
            // dialogs.
            ViewUtils.disableViewWithTransparentTemporarily(view, 500);

            new YesNoQuestionDialog()
                    .setMessage(ViewUtils.getString(R.string.message_delete_item))
                    .setYesClickListener((dialog, which) -> {
                        // Deletion happens only after the user confirms. Leaving selection mode
                        // and reloading then show the shortened list and its new count.
                        MLiveFavorite.Companion.delete(getSelectedImages());
                        setSelecting(false);
                        loadData();
                    })
                    .show(view.getContext());
        }

    }

    /**
     * Binds the toolbar navigation icon: in selection mode it only clears the selection, otherwise
     * it opens the app's left menu.
     */
    @BindingAdapter("vm")
    public static void setVM(Toolbar toolbar, FavoriteVM vm) {

        toolbar.setNavigationOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vm.isSelecting()) {
                    vm.setSelecting(false);
                } else {
                    MainApplication.activity().openLeftMenu();
                }
            }
        });
    }

}
