/*
 * Base view model for a tab that shows live wallpapers in a grid. It owns one LiveGridAdapter,
 * built in the constructor through the overridable createAdapter, plus bindable flags for the
 * progress bar, swipe refresh and grid span refresh. Between onCreate and onDestroy it is
 * registered on the default EventBus and swaps in an updated wallpaper when a rating or view-count
 * reload event carries one. Subclasses hand data to setAdapterData, which also picks the
 * empty-state visibility and mode, and implement onSwipeRefresh, which the "vm" binding adapter
 * wires to the SwipeRefreshLayout.
 */
package vn.telladex.blackpink_wallpaper.vm;

import android.content.res.Configuration;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.support.v4.widget.SwipeRefreshLayout;

import com.example.basemodule.EmptyMode;
import com.example.basemodule.base.BaseApplication;
import com.example.basemodule.base.vms.BaseVM;
import com.example.basemodule.events.EventType;
import com.example.basemodule.events.MessageEvent;
import com.example.basemodule.utils.CommonUtils;
import com.example.basemodule.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.adapters.LiveGridAdapter;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;

public abstract class BaseLiveTabVM extends BaseVM {
    private LiveGridAdapter gridAdapter;
    /**
     * Starts true, and setAdapterData keeps the empty view hidden while it is true, so nothing
     * reads as empty before the first load has finished.
     */
    private boolean progressBarVisible = true;
    private boolean swipeRefreshing;
    /**
     * Set true on every configuration change; nothing in this class sets it back to false.
     */
    private boolean shouldRefreshSpan;

    public BaseLiveTabVM() {
        // createAdapter runs inside the constructor, so a subclass override executes before that
        // subclass's own fields are initialised.
        gridAdapter = createAdapter();
    }

    protected LiveGridAdapter createAdapter() {
        return new LiveGridAdapter(new ArrayList<MLiveWallpaper>());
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
    public boolean isSwipeRefreshing() {
        return swipeRefreshing;
    }

    public void setSwipeRefreshing(boolean swipeRefreshing) {
        this.swipeRefreshing = swipeRefreshing;
        notifyPropertyChanged(BR.swipeRefreshing);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_base_live_tab;
    }

    @Override
    public int getVariableId() {
        return BR.vm;
    }

    @Bindable
    public boolean isShouldRefreshSpan() {
        return shouldRefreshSpan;
    }

    public void setShouldRefreshSpan(boolean shouldRefreshSpan) {
        this.shouldRefreshSpan = shouldRefreshSpan;
        notifyPropertyChanged(BR.shouldRefreshSpan);
    }

    public LiveGridAdapter getGridAdapter() {
        return gridAdapter;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setShouldRefreshSpan(true);
    }

    protected void setAdapterData(List<MLiveWallpaper> data) {
        getGridAdapter().setItems(data);
        // The empty view shows only when the list is empty and the progress bar is already hidden;
        // if empty data arrives while progress is still visible, the empty view stays hidden.
        setEmptyVisible(CommonUtils.empty(data) && !isProgressBarVisible());
        if (CommonUtils.empty(data)) {
            // The empty mode is left unchanged when data is present.
            if (!DeviceUtils.checkInternetConnection(BaseApplication.application)) {
                setEmptyMode(EmptyMode.OFFLINE);
            } else {
                setEmptyMode(EmptyMode.NO_DATA);
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

        // Only rating and view-count reloads are handled, and only when the tag is a wallpaper;
        // the matching cell is replaced so it shows the new values.
        if (event.getEventType() == EventType.RELOAD_RATING || event.getEventType() == EventType.RELOAD_VIEW_COUNT) {
            if (event.getTag() instanceof MLiveWallpaper) {
                if (getGridAdapter() == null) {
                    return;
                }
                int position = getGridAdapter().getPosition((MLiveWallpaper) event.getTag());
                // A negative position means this tab's list does not hold that wallpaper, so the
                // event is ignored.
                if (position >= 0) {
                    getGridAdapter().setItem(position, (MLiveWallpaper) event.getTag());
                }
            }
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registration here is paired with unregistration in onDestroy, which runs before
        // super.onDestroy.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @BindingAdapter("vm")
    public static void setVM(SwipeRefreshLayout swipeRefreshLayout, final BaseLiveTabVM vm) {
        // The refresh spinner cycles through these four colours.
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_dark,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_red_dark);


        // Each binding replaces the listener, so a pull always goes to the most recently bound
        // view model.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                vm.onSwipeRefresh();
            }
        });
    }

    protected abstract void onSwipeRefresh();
}
