/*
 * Adds a selection (edit) mode on top of the live wallpaper grid view model. From onCreate the
 * grid adapter accepts selections, and picking an image, tapping edit or toggling check-all all
 * lead through goToEditMode or setSelecting into updateTitle. While selecting, updateTitle
 * rewrites the plural "selected items" title, refreshes the selectedAll binding and shows the
 * bottom tool bar only when at least one image is selected. Leaving selection reloads data through
 * the subclass's loadData and hides the bar. The bar's state is a three-valued Boolean whose
 * changes drive a binding adapter that slides a FrameLayout up or down.
 */
package vn.telladex.blackpink_wallpaper.vm;

import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import com.example.basemodule.events.EventType;
import com.example.basemodule.events.MessageEvent;
import com.example.basemodule.utils.ViewUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import vn.telladex.blackpink_wallpaper.BR;
import vn.telladex.blackpink_wallpaper.R;
import vn.telladex.blackpink_wallpaper.models.MLiveWallpaper;
import vn.telladex.blackpink_wallpaper.others.SimpleAnimationListener;
import vn.telladex.blackpink_wallpaper.others.listeners.OnLiveSelectionListener;

public abstract class BaseLiveSelectionVM extends BaseLiveTabVM {

    /**
     * Mirrors the adapter's own selecting flag; setSelecting is the one place that changes both
     * together.
     */
    private boolean selecting;
    private String title;
    /**
     * Null means the bar has never been toggled; the binding adapter returns early on null, so the
     * bar is neither animated nor made visible before the first change.
     */
    private Boolean bottomToolVisible;

    @Override
    public void onCreate() {
        super.onCreate();
        getGridAdapter().setSelectionEnabled(true);
        // Every image selection enters edit mode (or just refreshes the title if already
        // selecting) and then posts RELOAD_FAVORITE_SELECTION on the default event bus.
        getGridAdapter().setLiveSelectionListener(new OnLiveSelectionListener() {
            @Override
            public void onImageSelected(MLiveWallpaper selectedImage) {
                goToEditMode();
                EventBus.getDefault().post(new MessageEvent(EventType.RELOAD_FAVORITE_SELECTION));
            }
        });
    }


    public void goToEditMode() {
        // The guard skips a repeated setSelecting(true), so the adapter is not told again; the
        // title is still refreshed because the selected count may have changed.
        if (!isSelecting()) {
            setSelecting(true);
        }
        updateTitle();
    }

    public void goToNormalMode() {
        setSelecting(false);
    }

    public void onCheckAllClicked(View view) {
        // The toggled activated state doubles as the select-all flag: activated selects every
        // image, not activated clears them all, then the whole grid is redrawn and the count title
        // updated.
        view.setActivated(!view.isActivated());
        getGridAdapter().setAllSelectedImages(view.isActivated());
        getGridAdapter().notifyDataSetChanged();
        updateTitle();
    }

    public void onDeleteClicked(View view) {

    }

    public void onShareClicked(View view) {

    }

    @Bindable
    public boolean isSelecting() {
        return selecting;
    }

    public void setSelecting(boolean selecting) {
        // The field must be set before updateTitle runs, since updateTitle branches on
        // isSelecting; setting false makes updateTitle call loadData.
        this.selecting = selecting;
        notifyPropertyChanged(BR.selecting);
        getGridAdapter().setSelecting(selecting);
        updateTitle();
    }

    @Bindable
    public boolean isSelectedAll() {
        // Compares selected count with item count, so an empty grid (0 == 0) reports true.
        return getGridAdapter().getSelectedImages().size() == getGridAdapter().getItemCount();
    }

    public void updateTitle() {
        if (isSelecting()) {
            int size = getGridAdapter().getSelectedImages().size();
            // For example with 3 selected images the plural resource is chosen for quantity 3 and
            // 3 is also passed as its format argument.
            setTitle(ViewUtils.getQuantityString(R.plurals.selected_items, size, size));
            notifyPropertyChanged(BR.selectedAll);
            if (size > 0) {
                // The setter is called only on a real change, so the slide animation is not
                // replayed for every selection; null counts as hidden, so the first selection
                // shows the bar.
                if (getBottomToolVisible() == null || !getBottomToolVisible()) {
                    setBottomToolVisible(true);
                }
            } else {
                if (getBottomToolVisible() != null && getBottomToolVisible()) {
                    setBottomToolVisible(false);
                }
            }
        } else {
            // Leaving edit mode reloads the list through the subclass and hides the bar if it was
            // shown.
            loadData();
            if (getBottomToolVisible() != null && getBottomToolVisible()) {
                setBottomToolVisible(false);
            }
        }
    }

    public abstract void loadData();

    public List<MLiveWallpaper> getSelectedImages() {
        return getGridAdapter().getSelectedImages();
    }

    public void onEditClicked(View view) {
        // The edit button is disabled for 500 ms so a double tap cannot trigger edit mode twice in
        // a row.
        ViewUtils.disableViewTemporarily(view, 500L);
        goToEditMode();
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
    public Boolean getBottomToolVisible() {
        return bottomToolVisible;
    }

    public void setBottomToolVisible(Boolean bottomToolVisible) {
        this.bottomToolVisible = bottomToolVisible;
        notifyPropertyChanged(BR.bottomToolVisible);
    }

    @BindingAdapter("bottomToolVisible")
    public static void setBottomToolVisible(final FrameLayout frameLayout, Boolean bottomToolVisible) {
        // Null is the initial unset state, so no animation runs and visibility is left as the
        // layout declared it.
        if (bottomToolVisible == null) {
            return;
        }
        Animation slideUpBottomToolAnimation = AnimationUtils.loadAnimation(frameLayout.getContext(), R.anim.slide_up_bottom_tool);
        Animation slideDownBottomToolAnimation = AnimationUtils.loadAnimation(frameLayout.getContext(), R.anim.slide_down_bottom_tool);
        // The frame is made visible before either animation so the slide-down is seen; only the
        // slide-down listener sets GONE, once its animation ends.
        frameLayout.setVisibility(View.VISIBLE);
        if (bottomToolVisible) {
            slideUpBottomToolAnimation.setAnimationListener(new SimpleAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationStart(Animation animation) {

                }
            });
            frameLayout.startAnimation(slideUpBottomToolAnimation);
        } else {
            slideDownBottomToolAnimation.setAnimationListener(new SimpleAnimationListener() {
                @Override
                public void onAnimationEnd(Animation animation) {
                    frameLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationStart(Animation animation) {

                }
            });
            frameLayout.startAnimation(slideDownBottomToolAnimation);
        }
    }
}
